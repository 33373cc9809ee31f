package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonTrafficStatisticsModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonTrafficStatisticsView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @Title PonTrafficStatisticsController.java
 */
public class PonTrafficStatisticsController extends AbstractTabController<LinkPortFlowInfo, PonTrafficStatisticsView, PonTrafficStatisticsModel> {
   /**
    * Also typed on LinkPortFlowInfo, like the TS controllers, but with its own model and view. The
    * class arguments go unchanged to the superclass, and it declares DradetiaException.
    */
   public PonTrafficStatisticsController(Class<PonTrafficStatisticsView> viewClass,Class<PonTrafficStatisticsModel> modelClass) throws DradetiaException {
      super( viewClass, modelClass);
   }

   
}

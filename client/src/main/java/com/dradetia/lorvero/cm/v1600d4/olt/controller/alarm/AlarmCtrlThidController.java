/*
 * Tab controller that pairs AlarmCtrlThidView with AlarmCtrlThidModel over rows typed as Bo. It
 * declares nothing of its own, so all of its behavior comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmCtrlThidModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmCtrlThidView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class AlarmCtrlThidController extends AbstractTabController<Bo, AlarmCtrlThidView, AlarmCtrlThidModel> {

    /**
     * Forwards both class objects to AbstractTabController unchanged. Because the parameters are
     * typed, only AlarmCtrlThidView and AlarmCtrlThidModel classes can be passed in.
     */
    public AlarmCtrlThidController(Class<AlarmCtrlThidView> viewClass, Class<AlarmCtrlThidModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}

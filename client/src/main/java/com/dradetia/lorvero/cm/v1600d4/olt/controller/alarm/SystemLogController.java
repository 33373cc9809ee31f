/*
 * Tab controller that pairs SystemLogView with SystemLogModel over rows typed as Bo. It adds
 * nothing to AbstractTabController beyond fixing these type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.SystemLogModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.SystemLogView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SystemLogController extends AbstractTabController<Bo, SystemLogView, SystemLogModel> {

    /**
     * Forwards the view and model classes unchanged. Their Class types let only this view and
     * model pair be supplied.
     */
    public SystemLogController(Class<SystemLogView> viewClass, Class<SystemLogModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}

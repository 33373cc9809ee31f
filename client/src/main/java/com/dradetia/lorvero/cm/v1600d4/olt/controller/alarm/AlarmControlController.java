/*
 * Tab controller that pairs AlarmControlView with AlarmControlModel over rows typed as Bo. It adds
 * no fields or overrides, so all of its behavior comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmControlModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmControlView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class AlarmControlController extends AbstractTabController<Bo, AlarmControlView, AlarmControlModel> {

    /**
     * Hands the view and model classes to the superclass unchanged. The Class parameter types mean
     * a caller cannot pass a view or model other than this pair without a compile error.
     */
    public AlarmControlController(Class<AlarmControlView> viewClass, Class<AlarmControlModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}

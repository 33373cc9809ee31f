/*
 * Tab controller that pairs AlarmOpticalView with AlarmOpticalModel over rows typed as Bo. It has
 * no members of its own beyond the constructor, so its behavior is AbstractTabController's.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmOpticalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmOpticalView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class AlarmOpticalController extends AbstractTabController<Bo, AlarmOpticalView, AlarmOpticalModel> {

    /**
     * Passes both class objects straight to the superclass. The typed Class parameters restrict
     * callers to exactly the AlarmOpticalView and AlarmOpticalModel classes.
     */
    public AlarmOpticalController(Class<AlarmOpticalView> viewClass, Class<AlarmOpticalModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}

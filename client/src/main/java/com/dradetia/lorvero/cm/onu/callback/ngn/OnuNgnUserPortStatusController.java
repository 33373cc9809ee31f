/*
 * Controller pairing OnuNgnUserPortStatusView with OnuNgnUserPortStatusModel; it adds no behaviour
 * and only forwards both classes to the AbstractClientController constructor.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuNgnUserPortStatusController extends
    AbstractClientController<Object, OnuNgnUserPortStatusView, OnuNgnUserPortStatusModel> {

    public OnuNgnUserPortStatusController(Class<OnuNgnUserPortStatusView> viewClass,
                                        Class<OnuNgnUserPortStatusModel> modelClass) {
        super(viewClass, modelClass);
    }
}

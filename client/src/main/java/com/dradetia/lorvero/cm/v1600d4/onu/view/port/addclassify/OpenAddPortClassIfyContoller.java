/*
 * Generic client controller that ties OnuPortClassifyInfo to the add-classify view and model by
 * forwarding both classes to the superclass constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.port.addclassify;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OpenAddPortClassIfyContoller extends AbstractClientController<OnuPortClassifyInfo, OpenAddPortClassIfyView, OpenAddPortClassIfyModel>{

    public OpenAddPortClassIfyContoller(Class<OpenAddPortClassIfyView> viewClass,
            Class<OpenAddPortClassIfyModel> modelClass) {
        super(viewClass, modelClass);
    }

}

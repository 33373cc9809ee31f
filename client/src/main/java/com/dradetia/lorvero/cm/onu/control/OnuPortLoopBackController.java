/*
 * Controller that binds OnuPortLoopBackView to OnuPortLoopBackModel over OnuPortLoopBack rows,
 * passing both classes to AbstractClientController and adding nothing else.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuPortLoopBackController extends AbstractClientController<OnuPortLoopBack, OnuPortLoopBackView, OnuPortLoopBackModel> {

    public OnuPortLoopBackController(Class<OnuPortLoopBackView> clientViewClass,
            Class<OnuPortLoopBackModel> clientModelClass) {
        
        super(clientViewClass, clientModelClass);
    }

}

/*
 * Controller that binds OnuPortAutonegotiateView to OnuPortAutonegotiateModel over
 * OnuPortAutonegotiate rows, passing both classes to AbstractClientController and adding nothing
 * else.
 */
package com.dradetia.lorvero.cm.onu.control;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuPortAutonegotiateController extends AbstractClientController<OnuPortAutonegotiate, OnuPortAutonegotiateView, OnuPortAutonegotiateModel> {

    public OnuPortAutonegotiateController(Class<OnuPortAutonegotiateView> clientViewClass,
            Class<OnuPortAutonegotiateModel> clientModelClass) {
        
        super(clientViewClass, clientModelClass);
    }

}

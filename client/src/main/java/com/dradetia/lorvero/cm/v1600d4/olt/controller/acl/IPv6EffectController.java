package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6EffectModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6EffectView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over IPv6AclEffect rows. Construction only forwards the view and model classes
 * and may throw DradetiaException.
 */
public class IPv6EffectController extends AbstractTabController<IPv6AclEffect, IPv6EffectView, IPv6EffectModel> {

    public IPv6EffectController(Class<IPv6EffectView> v, Class<IPv6EffectModel> m) throws DradetiaException {
        super(v, m);
    }
}

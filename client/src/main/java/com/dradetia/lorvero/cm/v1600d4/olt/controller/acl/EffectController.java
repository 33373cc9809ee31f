package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.EffectModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.EffectView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over AclEffect rows. Construction only forwards the view and model classes and
 * may throw DradetiaException.
 */
public class EffectController extends AbstractTabController<AclEffect, EffectView, EffectModel> {

    public EffectController(Class<EffectView> v, Class<EffectModel> m) throws DradetiaException {
        super(v, m);
    }
}

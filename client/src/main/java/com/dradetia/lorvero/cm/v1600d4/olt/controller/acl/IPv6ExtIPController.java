package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6ExtIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6ExtIPView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over IPv6AclExtIPFilterCfg rows. Construction only forwards the view and model
 * classes and may throw DradetiaException.
 */
public class IPv6ExtIPController extends AbstractTabController<IPv6AclExtIPFilterCfg, IPv6ExtIPView, IPv6ExtIPModel> {

    public IPv6ExtIPController(Class<IPv6ExtIPView> v, Class<IPv6ExtIPModel> m) throws DradetiaException {
        super(v, m);
    }
}

package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.PortBaseAclModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.PortBaseAclView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over AclPortBaseFilterCfg rows. Construction only forwards the view and model
 * classes and may throw DradetiaException.
 */
public class PortBaseAclController extends AbstractTabController<AclPortBaseFilterCfg, PortBaseAclView, PortBaseAclModel> {

    public PortBaseAclController(Class<PortBaseAclView> v, Class<PortBaseAclModel> m) throws DradetiaException {
        super(v, m);
    }
}

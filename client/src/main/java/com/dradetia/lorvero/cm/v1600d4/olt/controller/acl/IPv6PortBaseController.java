package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.IPv6PortBaseModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6PortBaseView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over IPv6AclPortBaseCfg rows. Construction only forwards the view and model
 * classes and may throw DradetiaException.
 */
public class IPv6PortBaseController extends AbstractTabController<IPv6AclPortBaseCfg, IPv6PortBaseView, IPv6PortBaseModel> {

    public IPv6PortBaseController(Class<IPv6PortBaseView> v, Class<IPv6PortBaseModel> m) throws DradetiaException {
        super(v, m);
    }
}

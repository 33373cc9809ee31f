package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.ExtIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.ExtIPView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over AclExtIPFilterCfg rows. Construction only forwards the view and model
 * classes and may throw DradetiaException.
 */
public class ExtIPController extends AbstractTabController<AclExtIPFilterCfg, ExtIPView, ExtIPModel> {

    public ExtIPController(Class<ExtIPView> v, Class<ExtIPModel> m) throws DradetiaException {
        super(v, m);
    }
}

package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.MacIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.MacIPView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over AclMacFilterCfg rows. Construction only forwards the view and model classes
 * and may throw DradetiaException.
 */
public class MacIPController extends AbstractTabController<AclMacFilterCfg, MacIPView, MacIPModel> {

    public MacIPController(Class<MacIPView> v, Class<MacIPModel> m) throws DradetiaException {
        super(v, m);
    }
}

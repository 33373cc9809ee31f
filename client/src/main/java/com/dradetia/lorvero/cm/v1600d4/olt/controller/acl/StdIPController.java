package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.StdIPModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.StdIPView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over AclStdIPFilterCfg rows. Construction only forwards the view and model
 * classes and may throw DradetiaException.
 */
public class StdIPController extends AbstractTabController<AclStdIPFilterCfg, StdIPView, StdIPModel> {

    public StdIPController(Class<StdIPView> v, Class<StdIPModel> m) throws DradetiaException {
        super(v, m);
    }
}

package com.dradetia.lorvero.cm.v1600d4.olt.controller.acl;

import com.dradetia.lorvero.cm.v1600d4.olt.model.acl.QosBaseModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.QosBaseView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over AclQosBaseFilterCfg rows. Construction only forwards the view and model
 * classes and may throw DradetiaException.
 */
public class QosBaseController extends AbstractTabController<AclQosBaseFilterCfg, QosBaseView, QosBaseModel> {

    public QosBaseController(Class<QosBaseView> v, Class<QosBaseModel> m) throws DradetiaException {
        super(v, m);
    }
}

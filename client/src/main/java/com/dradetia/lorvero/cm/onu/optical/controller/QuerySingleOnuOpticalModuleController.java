/*
 * Controller for the single-ONU query that binds OnuOpticalModuleInfo as its data type to
 * QuerySingleOnuOpticalModuleView and QuerySingleOnuOpticalModuleModel. It adds no behaviour of
 * its own: the constructor hands the view and model classes to AbstractClientController. Both
 * query actions obtain it through CmClientModule.getController.
 */
package com.dradetia.lorvero.cm.onu.optical.controller;

import com.dradetia.lorvero.cm.onu.optical.model.QuerySingleOnuOpticalModuleModel;
import com.dradetia.lorvero.cm.onu.optical.view.QuerySingleOnuOpticalModuleView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
 * 查询单个onu控制器
 * 
 *        
 */
public class QuerySingleOnuOpticalModuleController
        extends
        AbstractClientController<OnuOpticalModuleInfo, QuerySingleOnuOpticalModuleView, QuerySingleOnuOpticalModuleModel> {

    public QuerySingleOnuOpticalModuleController(Class<QuerySingleOnuOpticalModuleView> v,
            Class<QuerySingleOnuOpticalModuleModel> m) throws DradetiaException {
        super(v, m);
    }

}

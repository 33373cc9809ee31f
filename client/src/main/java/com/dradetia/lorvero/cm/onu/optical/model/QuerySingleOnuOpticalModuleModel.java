/*
 * Model for the single-ONU query holding OnuOpticalModuleInfo rows; init does nothing, and rows
 * arrive through setModel from QuerySingleOnuOpticalModuleAction.
 */
package com.dradetia.lorvero.cm.onu.optical.model;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 
 * 查询单个onu模型
 * 
 */
public class QuerySingleOnuOpticalModuleModel extends AbstractClientModel<OnuOpticalModuleInfo> {

    @Override
    public void init(Object... objects) {

    }

}

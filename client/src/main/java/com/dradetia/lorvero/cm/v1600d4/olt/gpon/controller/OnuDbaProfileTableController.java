package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.OnuDbaProfileTableModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.OnuDbaProfileTableView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller over OnuDbaProfileCfgInfo data, unlike the Object-typed profile name tabs. The
 * constructor may throw DradetiaException to callers.
 */
public class OnuDbaProfileTableController extends AbstractTabController<OnuDbaProfileCfgInfo, OnuDbaProfileTableView, OnuDbaProfileTableModel> {

    public OnuDbaProfileTableController(Class<OnuDbaProfileTableView> classView, Class<OnuDbaProfileTableModel> classModel) throws DradetiaException {
        super(classView,classModel);
    }
}

package com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan;

import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.ArpConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.vlan.ArpConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing ArpConfigView and ArpConfigModel over ArpProxyConfigInfo data. Its
 * constructor can throw DradetiaException, so callers must handle it.
 */
public class ArpConfigController extends AbstractTabController<ArpProxyConfigInfo, ArpConfigView, ArpConfigModel> {

    public ArpConfigController(Class<ArpConfigView> classView, Class<ArpConfigModel> classModel) throws DradetiaException {
        super(classView, classModel);
    }
}

/*
 * Controller for the per-slot ONU optical window, binding EqNaming as its data type to
 * SlotOnuOpticalModuleView and SlotOnuOpticalModuleModel.
 */
package com.dradetia.lorvero.cm.onu.optical.controller;

import com.dradetia.lorvero.cm.onu.optical.model.SlotOnuOpticalModuleModel;
import com.dradetia.lorvero.cm.onu.optical.view.SlotOnuOpticalModuleView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;

public class SlotOnuOpticalModuleController extends AbstractClientController<EqNaming, SlotOnuOpticalModuleView, SlotOnuOpticalModuleModel> {

    public SlotOnuOpticalModuleController(Class<SlotOnuOpticalModuleView> viewClass, Class<SlotOnuOpticalModuleModel> modelClass) {
       super(viewClass, modelClass);
    }

    /**
     * Returns the rows the view's table currently holds. The table exists only after the view has
     * built its content pane; before that, this call reaches a null table.
     */
    public List<OnuOpticalModuleInfo> getOpticalDetectSwitchStates() {
        return this.getClientView().getOnuOpticalModuleInfoTable().getAllDatas();
    }

}

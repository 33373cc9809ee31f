/*
 * Menu action that confirms the PM parameter filter dialog: it finds the "pm" module, gets its
 * filter controller, moves the entered values into the model, stores the first filter value on the
 * controller and then closes the dialog.
 */
package com.dradetia.lorvero.pm.action;

import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.controller.PmParameterFilterController;
import com.dradetia.lorvero.pm.model.PmParameterFilterModel;
import com.dradetia.lorvero.pm.view.PmParameterFilterView;

import java.awt.event.ActionEvent;
import java.util.List;

public class ApplyPmParameterFilterAction extends DradetiaAbstractAction {
    
    private static final long serialVersionUID = 2332067780790005234L;
    
    public ApplyPmParameterFilterAction(String actionId) {
        super(actionId);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // The id "pm" is the name PmClientModule reports, and the cast throws ClassCastException
        // if a module of another type is registered under it.
        PmClientModule pmClientModule = (PmClientModule) ClientContext.getModuleManager().getModule("pm");
        PmParameterFilterController pmParameterFilterController = pmClientModule.getController(PmParameterFilterModel.class, PmParameterFilterView.class,
                PmParameterFilterController.class);
        // Collecting must come first, since it fills the client model that the next line reads.
        pmParameterFilterController.collectData();
        List<PmParameterFilterVo> pmParameterFilterVos = pmParameterFilterController.getClientModel().getModel();
        // Only the first entry is used; an empty list makes get(0) throw IndexOutOfBoundsException
        // before the view is disposed.
        PmParameterFilterVo pmParameterFilterVo = pmParameterFilterVos.get(0);
        pmParameterFilterController.setPmParameterFilterVo(pmParameterFilterVo);
        pmParameterFilterController.getClientView().dispose();
    }
}

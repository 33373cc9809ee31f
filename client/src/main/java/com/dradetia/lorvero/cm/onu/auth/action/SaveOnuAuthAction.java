/*
 * Handles the save button of the ONU auth table. It collects the edited rows from
 * OnuAuthPropertyController and rejects the whole list if any row pairs manual mode with the MAC
 * or LOID_PASSWORD strategy. Otherwise it sends the list through the CM facade. Both controllers
 * are looked up from CmClientModule on every action.
 */
package com.dradetia.lorvero.cm.onu.auth.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.OltMainModel;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.cm.onu.auth.controller.OnuAuthPropertyController;
import com.dradetia.lorvero.cm.onu.auth.model.OnuAuthPropertyModel;
import com.dradetia.lorvero.cm.onu.auth.view.OnuAuthPropertyView;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.OnuAuthStrategy;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

/**
 * 保存ONU配置参数
 */
public class SaveOnuAuthAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4039724823341308932L;

    public SaveOnuAuthAction(String actionId) {
        super(actionId);
    }

    public void actionPerformed(ActionEvent arg0) {
        CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OnuAuthPropertyController controller = cmClientModule.getController(OnuAuthPropertyModel.class, OnuAuthPropertyView.class, OnuAuthPropertyController.class);
        OltMainController oltController = cmClientModule.getController(OltMainModel.class, OltMainView.class, OltMainController.class);

        // Called before getModel() is read, so the list that is checked and saved below is the one
        // collectData leaves in the model.
        controller.collectData();
        Window owner = controller.getClientView().getWindow();
        List<OnuAuthProperty> model = controller.getClientModel().getModel();
        //即使是在手业模式的状况下，业务层面也不允许选中LOID/PASSWORD和MAC地址作为自动添加的认证策略
        boolean isErrorCheck = true;
        for (OnuAuthProperty prop : model) {
            OnuAuthMode authMode = prop.getAuthMode();
            OnuAuthStrategy onuAuthStrategy = prop.getOnuAuthStrategy();
            if(authMode==OnuAuthMode.manual){
                if(onuAuthStrategy==OnuAuthStrategy.MAC ||
                        onuAuthStrategy==OnuAuthStrategy.LOID_PASSWORD)
                {
                    isErrorCheck = false;
                    break;
                }
            }
        }
        // On failure only an info dialog keyed OnuAuthView.wrong.manual is shown over the auth
        // view's window, and nothing is sent.
        if(!isErrorCheck){
            DialogUtils.showInfoDialog(owner, "OnuAuthView.wrong.manual");
            return;
        }
        //将数据保存到网管
        try {
            cmClientModule.getCmFacade().setOnuAuthProperties(model);
        } catch (Exception e) {
            // Save errors are shown over the OLT main window rather than over the auth view's
            // owner window.
            DialogUtils.showErrorExpandDialog(oltController.getClientView().getWindow(), e);
        }
    }

}

/*
 * Opens the OLT main window as a frame, then scans its navigation tree for an SWA card and passes
 * that card's device name to the controller's initData. The controller comes from CmClientModule,
 * and the tree is read only after openAsFrame has been called with that controller.
 */
package com.dradetia.lorvero.cm.onu.auth.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.OltMainModel;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Card;
import calralia.tree.TTree;

/**
 * 使用ONU配置参数的视图
 */
public class OpenOnuAuthViewAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4039724823341308932L;

    public OpenOnuAuthViewAction(String actionId) {
        super(actionId);
    }

    public void actionPerformed(ActionEvent event) {
        CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        OltMainController controller = cmModule.getController(OltMainModel.class, OltMainView.class, OltMainController.class);
        ClientContext.getWindowManager().openAsFrame(controller);

        //找到板卡上的OLT名称
        TTree navigationTree = controller.getClientView().getNavigationTree();
        // Every element in the tree's data box is visited, and elements that are not calralia
        // Cards are skipped.
        List<Object> allElements = navigationTree.getDataBox().getAllElements();
        // Stays null when no SWA card is found, and initData then receives null. The loop does not
        // stop at a match, so with several SWA cards the last one in element order supplies the
        // name.
        EqNaming deviceName = null;
        for (Object obj : allElements) {
            if (obj instanceof Card) {
                Card card = (Card) obj;
                Object bo = card.getBusinessObject();
                // Tree nodes are calralia Cards; only those whose business object is the framework
                // Card type are checked.
                if (bo instanceof com.dradetia.lorvero.framework.bo.eqm.Card) {
                    com.dradetia.lorvero.framework.bo.eqm.Card cmCard = (com.dradetia.lorvero.framework.bo.eqm.Card) bo;
                    if (cmCard.getCardType().equals(CardType.SWA)) {
                        deviceName = cmCard.getDeviceName();
                    }
                }
            }
        }
        //初始化OLT管理器
        controller.initData(deviceName);
    }
}

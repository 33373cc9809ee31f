/*
 * Opens the ONU additional-information list for a selected PON card. The controller comes from the
 * CM client module and is opened as a dialog through the window manager. Only after that is it
 * given the card naming, so it can load its data and the view knows which card it shows.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuAdditionalInfoListController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuAdditionalInfoListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuAdditionalInfoListView;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOnuAdditionalInfoListAction extends DefaultPopupMenuAction
{

    private static final long serialVersionUID = 8240804175645337038L;

    public OpenOnuAdditionalInfoListAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
            String paramClazz)
    {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }
    

    @Override
    public void actionPerformed(final ActionEvent e)
    {
        final CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);
        // The first selected element's user object must be a Card. Any other type throws
        // ClassCastException here, before a window opens.
        Card ponCard = (Card)((Element)selectedObjects[0]).getUserObject();
        OnuAdditionalInfoListController controller = module
                .getController(OnuAdditionalInfoListModel.class,
                        OnuAdditionalInfoListView.class,
                        OnuAdditionalInfoListController.class);
        WindowManager windowManager = ClientContext.getWindowManager();
        windowManager.openAsDialog(controller);
        
        // The dialog is already open when loading starts, and loading runs on the calling thread.
        // The same naming goes to both the controller and the view, so the two always refer to the
        // same card.
        EqNaming cardNaming = ponCard.getDeviceName();
        controller.initData(cardNaming);
        controller.getClientView().setCardNaming(cardNaming);
    }
}

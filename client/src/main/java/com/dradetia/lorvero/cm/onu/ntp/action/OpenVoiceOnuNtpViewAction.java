/*
 * Popup-menu action that opens the voice ONU NTP dialog for the first selected topology element.
 * It gets the controller from the CM client module, opens that controller as a dialog, and then
 * hands the element's NeNode to the view.
 */
package com.dradetia.lorvero.cm.onu.ntp.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.ntp.controller.VoiceOnuNtpController;
import com.dradetia.lorvero.cm.onu.ntp.model.VoiceOnuNtpModel;
import com.dradetia.lorvero.cm.onu.ntp.view.VoiceOnuNtpView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenVoiceOnuNtpViewAction extends DefaultPopupMenuAction {

   private static final long serialVersionUID = 8794138147657783088L;

   public OpenVoiceOnuNtpViewAction(final Boolean isMultiple, final String actionId, final Object[] selectedObjects, final Object paramObj,
            final String paramClazz){
      super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
   }

   @Override
   public boolean bussinessAllowabled(final Object[] selectedObjects){
      return false;
   }

   @Override
   public void actionPerformed(final ActionEvent event){
      CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
      VoiceOnuNtpController controller =
               module.getController(VoiceOnuNtpModel.class, VoiceOnuNtpView.class, VoiceOnuNtpController.class);
      // Only the first selection is used, and its user object must be an NeNode or the cast fails.
      NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
      ClientContext.getWindowManager().openAsDialog(controller);
      // The node is set after the dialog opens, and the view reads it only when the ONU tab's save
      // or refresh runs.
      controller.getClientView().setNeNode(neNode);
   }

}

/*
 * Handles expected card types for card holders: checkValid reads the edited holders from the view
 * and asks the user to confirm, with a stronger warning when an installed card differs from its
 * expected type; apply reads the edits again and refuses an empty set.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.SlotMgrModel;
import com.dradetia.lorvero.eqm.view.SlotMgrView;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Window;
import java.util.List;

import javax.swing.JOptionPane;

public class SlotMgrController extends AbstractClientController<CardHolder, SlotMgrView, SlotMgrModel> {

  public SlotMgrController(Class<SlotMgrView> viewClass, Class<SlotMgrModel> modelClass) {
    super(viewClass, modelClass);
  }

  public boolean checkValid(Window parentView){
    List<CardHolder> modifiedCardHolders = getClientView().collectData();
    boolean conflict = false;
    for(CardHolder cardHolder: modifiedCardHolders){
      CardType realCardType = cardHolder.getInstalledEqType();
      CardType modifiedCardType = cardHolder.getExceptedEqType();
      // A slot whose installed type is NONE never counts as a conflict, and the first mismatch
      // found ends the scan.
      if(realCardType != CardType.NONE && !realCardType.equals(modifiedCardType)){
        conflict = true;
        break;
      }
    }
    String dialogMessage = "";
    if (conflict) {
      dialogMessage = "设置的板卡期望类型与实际类型不匹配，会使板卡业务中断，是否确认继续下发？";
    }else {
      dialogMessage = "设置期望板卡可能会使设备业务中断，是否确认继续下发？";
    }
    // Any result other than YES_OPTION makes checkValid return false.
    int option = DialogUtils.showConfirmDialog(parentView, dialogMessage, "确认下发期望板卡类型", JOptionPane.YES_NO_OPTION);
    if(option != JOptionPane.YES_OPTION) {
      return false;
    }
    return true;
  }

  public boolean apply(){
    List<CardHolder> modifiedCardHolders = getClientView().collectData();
    // Null or empty edits return false before the facade is fetched; otherwise the method returns
    // true.
    if (modifiedCardHolders == null || modifiedCardHolders.isEmpty()) {
      return false;
    }
    EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);

    return true;
  }
}

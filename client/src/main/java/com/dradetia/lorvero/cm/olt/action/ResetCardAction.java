/*
 * Resets OLT cards, either from a card picked in the topology chassis view or from the selected
 * rows of a card table. actionPerformed chooses the path by whether selectedObjects holds
 * anything. Both paths ask for confirmation and then call the CM facade directly on the calling
 * thread. Mc or "SW" cards not marked with "(*)" go to resetBackupUnit, and all other cards go to
 * cardReset. The two bussinessAllowabled overloads disable the action for the marked SWA card in
 * each context.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.view.ChassisView;
import com.dradetia.lorvero.topo.view.components.CardView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class ResetCardAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -3194608163268238073L;
    public ResetCardAction(boolean isMultiple, String actionId) {
        super(isMultiple, actionId);
        // Only this constructor sets Action.NAME here.
        putValue(Action.NAME, "CARD_RESET");
    }

    public ResetCardAction(Boolean isMultiple, String actionId,
            Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // A non-empty selectedObjects means the action was built with chassis selections;
        // otherwise the selection is read from the table held in instanceProvider.
        if (this.selectedObjects != null && this.selectedObjects.length > 0) {
            // topo
            resetInChassis();
        } else {
            // table
            resetInTable();
        }
    }
    
    private void resetInChassis() {
      // Only the first selected object is reset, and it must be a CardView.
      CardView cardView = (CardView) selectedObjects[0];

      CardType cardType = cardView.getCardType();
      boolean oltCard = cardType.isOltCard();
      // A non-OLT card returns before the confirmation dialog, so nothing is shown to the user.
      if (!oltCard) {
          return;
      }

      TopoClientModule topoModule = ClientContext.getModuleManager()
              .getModule(TopoClientModule.class);
      ChassisController controller = topoModule.getController(
              ChassisModel.class, ChassisView.class, ChassisController.class);
      Window window = controller.getClientView().getWindow();
      final int option = DialogUtils.showConfirmDialog(window,
              "CARD_RESET.confirm", "CARD_RESET", JOptionPane.YES_NO_OPTION);
      if (JOptionPane.OK_OPTION != option) {
          return;
      }

      CmClientModule module = ClientContext.getModuleManager()
              .getModule(CmClientModule.class);

      List<Card> selected = new ArrayList<Card>();
      Card card = null;
      if (CardType.isMcCard(cardType)) {
          card = new McCard();

          // For an Mc card, only one whose name ends with "(SWA)(*)" is reset as a card. Any other
          // Mc card triggers resetBackupUnit on its NE and returns without the completion message.
          if (cardView.getName().endsWith("(SWA)(*)")) {
              // reset through cardReset below
          } else {
              module.getCmFacade().resetBackupUnit(cardView.getDeviceName().getNe());
              return;
          }
      } else {
          card = new Card();
      }
      card.setDeviceName(cardView.getDeviceName());
      card.setCardType(cardView.getCardType());
      selected.add(card);

      // A failure shows an error dialog and skips the completion message.
      try {
          module.getCmFacade().cardReset(card.getDeviceName().getNe(), selected);
      } catch (Exception ex) {
          DialogUtils.showErrorExpandDialog(window, ex);
          return;
      }

      DialogUtils.showInfoDialog(window, "process completed");
    }

    @SuppressWarnings("unchecked")
    private void resetInTable() {
        // Assumes the instance provider is a DradetiaTTable of ClientCard rows.
        DradetiaTTable<ClientCard> dradetiaTTable = (DradetiaTTable<ClientCard>) this.instanceProvider;

        List<ClientCard> selectRowDatas = dradetiaTTable.getSelectRowDatas();
        // An empty or null selection returns before the confirmation dialog.
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            return;
        }

        CmClientModule module = ClientContext.getModuleManager()
                .getModule(CmClientModule.class);

        Window window = module.getOltClientModule().getOltMainController()
                .getClientView().getWindow();
        final int option = DialogUtils.showConfirmDialog(window,
                "CARD_RESET.confirm", "CARD_RESET", JOptionPane.YES_NO_OPTION);
        if (JOptionPane.OK_OPTION != option) {
            return;
        }

        try {
          
          List<Card> selected = new ArrayList<Card>(selectRowDatas.size());
          
          Node initSelectedNode = module.getOltClientModule().getOltMainController()
                  .getClientModel().getInitSelectedNode();
          // Card names are built from the OLT selected when the main view was initialised plus
          // each row's slot number, not from a name stored in the row.
          EqNaming oltDeviceName = new EqNaming(initSelectedNode.getID().toString());
          boolean resetBackup = false;
          for (ClientCard clientCard : selectRowDatas) {
              Card card = null;
                // Example: with rows whose installed types are "SW1(*)", "SW2" and a type without
                // "SW", the first becomes an McCard and the third a Card in selected, while the
                // second only sets resetBackup.
                if (clientCard.getInstalledEqType().indexOf("SW") != -1) {
                    card = new McCard();
                    
                    if (clientCard.getInstalledEqType().endsWith("(*)")) {
                        // reset through cardReset below
                    } else {
                        // Any such row not ending with "(*)" marks the backup unit for one reset
                        // and is not added to the cardReset list. Later rows are still handled.
                        resetBackup = true;
                        continue;
                    }
                } else {
                    card = new Card();
                }
              EqNaming cardName = EqNamingFactory.createNoRackSlotNaming(
                      oltDeviceName, clientCard.getSlotNo().intValue());
              card.setDeviceName(cardName);
              selected.add(card);
          }

          // The backup reset is sent once, however many rows set the flag, and before cardReset;
          // if it throws, cardReset is not sent.
          if (resetBackup) {
              module.getCmFacade().resetBackupUnit(oltDeviceName);
          }
          // Skipped when every selected row went to the backup reset.
          if (!selected.isEmpty()) {
              module.getCmFacade().cardReset(oltDeviceName, selected);
          }
        } catch (Exception ex) {
            DialogUtils.showErrorExpandDialog(window, ex);
            return;
        }

        DialogUtils.showInfoDialog(window, "process completed");
    }

    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        @SuppressWarnings("unchecked")
        DradetiaTTable<ClientCard> dradetiaTTable = (DradetiaTTable<ClientCard>) instanceProvider;
        List<ClientCard> selectRowDatas = dradetiaTTable.getSelectRowDatas();
        if (CollectionUtils.isEmpty(selectRowDatas)) {
            return false;
        }

        for (ClientCard card : selectRowDatas) {
            // The table action is disabled if any selected row expects an SWA card and its
            // installed type ends with "(*)"; an empty selection also disables it.
            if (CardType.SWA.toString().equals(card.getExceptedEqType()) && card.getInstalledEqType().endsWith("(*)")) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
      // Only the first chassis selection is checked; the action is off for an SWA card whose name
      // ends with "(SWA)(*)".
      CardView cardView = (CardView) selectedObjects[0];
      
      CardType cardType = cardView.getCardType();
      if (cardType == CardType.SWA && cardView.getName().endsWith("(SWA)(*)")) {
          return false;
      }
      
      return true;
    }
}

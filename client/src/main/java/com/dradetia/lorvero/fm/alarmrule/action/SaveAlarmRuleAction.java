/*
 * Saves each Rule held by the current tab's model, updating the stored rule of the same type and
 * name when one exists and creating it otherwise. It collects the tab's edits, then for each Rule
 * loads all rules of that type from the facade and compares names. After a save it puts the rule
 * onto the tree node selected in the view and refreshes the tab with it. The first exception shows
 * an error dialog and stops the loop; rules saved before it stay saved.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Node;

public class SaveAlarmRuleAction extends DradetiaAbstractAction {

  private static final long serialVersionUID = 3143871440734108195L;

  public SaveAlarmRuleAction(String id) {
    super(id);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
    AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);

    AbstractTabController currentTabController = controller.getClientView().getCurrentTabController();
    Node node = controller.getClientView().getSelectedNode();

    // collectData has to run before getClientModel is read, or the list would lack the user's
    // latest edits.
    currentTabController.collectData();
    AbstractTabModel model = currentTabController.getClientModel();
    List bolist = model.getModel();
    FmFacade facade = module.getFmFacade();
    for (int i = 0; i < bolist.size(); i++) {
      Object object = bolist.get(i);
      try {
        // Items that are not Rule instances are skipped silently.
        if (object instanceof Rule) {
          Rule rule = (Rule) object;
          boolean isExist = false;
          List<Rule> rules = facade.getRules(rule.getRuleType());
          for (Rule old : rules) {
            // The first stored rule with an equal name wins; copying its id makes updateRules
            // target that record rather than adding a second one.
            if (old.getName().equals(rule.getName())) {
              isExist = true;
              rule.setId(old.getId());
              break;
            }
          }
          if (isExist) {
            facade.updateRules(new Rule[] { rule });
          } else {
            facade.createRules(new Rule[] { rule });
          }
          // Every saved rule is put onto the same selected node, so with several rules the node
          // ends up holding the last one.
          node.setBusinessObject(rule);
          currentTabController.refresh(rule);
        }
      } catch (Exception ex) {

        DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
        // Returning here leaves the rest of the list unsaved.
        return;
      }
    }
  }
}

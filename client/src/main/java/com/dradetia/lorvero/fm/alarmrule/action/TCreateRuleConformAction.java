/*
 * Confirms the create-rule dialog and turns its first business object into a saved rule with its
 * own tree node. It collects the dialog's data and closes the dialog. It registers the tab
 * controllers for the rule's type under the rule's node key in both the model and view tab maps,
 * and adds a leaf node under the node selected in the current tab. A SwingWorker then saves the
 * rule off the event thread: update when a rule with the same type and name exists, create
 * otherwise, then re-read it. done(), on the event thread, puts the stored rule onto the node and
 * navigates to it, or shows an error dialog.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.controller.CreateAlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.utils.AlarmRuleUtils;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class TCreateRuleConformAction extends DradetiaAbstractAction {

  private static final long serialVersionUID = 1804941318309191230L;

  public TCreateRuleConformAction(String id) {
    super(id);
  }

  @Override
  public void actionPerformed(ActionEvent arg0) {
    FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
    final FmFacade facade = module.getFmFacade();
    final AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);
    AlarmRuleModel model = controller.getClientModel();
    AlarmRuleView view = controller.getClientView();

    AbstractTabController currentTabController = view.getCurrentTabController();

    Node node = currentTabController.getSelectNode();

    CreateAlarmRuleController ruleController = module.getAlarmRuleModule().getCreateAlarmRuleController();
    // Data must be collected before the dialog's model is read.
    ruleController.collectData();
    List<Bo> list = ruleController.getClientModel().getModel();
    // The dialog is closed before the empty check, so it closes even when there is nothing to
    // save.
    ruleController.getClientView().getWindow().dispose();
    if (CollectionUtils.isEmpty(list)) {
      return;
    }
    // Only the first element is used, and it is cast to Rule without a check.
    final Rule newrule = (Rule) list.get(0);
    final String key = AlarmRuleUtils.getRuleNodeKey(newrule);
    List<AbstractTabController<?, ?, ?>> controllers = model.getRuleControllers(newrule.getRuleType());
    // The same controller list goes into both maps under the key that also becomes the node id,
    // which is what navigationByNodeId(key) later looks up.
    model.getTabMap().put(key, controllers);
    view.getTabMap().put(key, controllers);

    // The node is added to the tree before the save runs, so it stays there even if the save
    // fails.
    final Node newnode = new Node(key);
    newnode.setIcon(ResourceUtils.getLeafNodeIcon());
    newnode.setName(newrule.getName());
    newnode.setBusinessObject(newrule);
    newnode.setUserObject(key);
    newnode.setParent(node);

    // 1.將新建的中間問節點展示到結構樹中
    view.addNode(newnode);

    // 2.保存到數據,並重新更新節點業務對象
    new SwingWorker<Rule, Void>() {
      @Override
      protected Rule doInBackground() throws Exception {

        // A non-null result means a rule with this type and name is already stored; its id is
        // copied so updateRules replaces that record.
        Rule dbrule = facade.getRule(newrule.getRuleType(), newrule.getName());
        boolean isExist = false;
        if (dbrule != null) {
          isExist = true;
          newrule.setId(dbrule.getId());
        }
        if (isExist) {
          facade.updateRules(new Rule[] { newrule });
        } else {
          facade.createRules(new Rule[] { newrule });
        }
        // Reading the rule back gives done() the stored state, for example the id set by
        // createRules.
        return facade.getRule(newrule.getRuleType(), newrule.getName());
      }

      @Override
      protected void done() {
        try {
          // get() rethrows any exception from doInBackground, wrapped, so save failures reach the
          // catch below.
          Rule savedRule = get();
          // A null read-back leaves the unsaved rule on the node, but navigation still happens.
          if (savedRule != null) {
            newnode.setBusinessObject(savedRule);
          }
          controller.getClientView().navigationByNodeId(key);
        } catch (Exception e) {
          DialogUtils.showErrorExpandDialog(view.getWindow(), e);
        }
      }
    }.execute();

  }

}

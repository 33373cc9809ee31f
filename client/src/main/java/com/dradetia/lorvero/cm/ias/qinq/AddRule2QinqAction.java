package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.ias.RuleDefine;
import com.dradetia.lorvero.cm.ias.VlanRuleController;
import com.dradetia.lorvero.cm.ias.VlanRuleModel;
import com.dradetia.lorvero.cm.ias.VlanRuleView;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Copies the rules edited in the VLAN rule view onto one QinQ profile row.
 */
public class AddRule2QinqAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 4953824872221387448L;
    private QinqProfile qinqProfile;

    /**
     * The profile is fixed at construction, so this action always targets that same row.
     */
    public AddRule2QinqAction(String actionId, QinqProfile qinqProfile) {
        super(actionId);
        this.qinqProfile = qinqProfile;
    }

    public void actionPerformed(ActionEvent actionevent) {

        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        QinqController controller = module.getController(QinqModel.class, QinqView.class, QinqController.class);
        VlanRuleController ruleController = module.getController(VlanRuleModel.class, VlanRuleView.class,
                VlanRuleController.class);
        DradetiaTTable<QinqProfile> table = controller.getClientView().getTable();
        ruleController.collectData();
        VlanRuleModel ruleModel = ruleController.getClientModel();
        List<RuleDefine> model = ruleModel.getModel();
        // An empty rule list aborts with an unchecked exception before the profile is touched, so
        // a profile never gets zero rules from here.
        if (CollectionUtils.isEmpty(model)) {
            throw new RuntimeException();
        }
        List<PacketMatchRule> rules = new ArrayList<PacketMatchRule>();
        // Keeps the order of the rule definitions.
        for (RuleDefine ruleDefine : model) {
            rules.add(ruleDefine.getPacketMatchRule());
        }
        // Replaces the whole rule list rather than appending to it.
        qinqProfile.setRules(rules);
        // The row is matched on the id column, so ids must be unique in the table.
        table.updateRowDataByUniqueColumn(qinqProfile, "id");
    }
}

/*
 * Builds the alarm-rule navigation tree and maps each node key to the tab controllers shown for
 * it. getNavigationNodes returns a flat list: one root per displayed RuleType, followed by one
 * leaf per rule of that type, with each leaf linked to its root through setParent. Rules are
 * fetched synchronously, with one getRules call per type. The tab map is filled as a side effect
 * of building the tree.
 */
package com.dradetia.lorvero.fm.alarmrule.model;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.utils.AlarmRuleUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractNavigationModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.util.ArrayList;
import java.util.List;

import calralia.Element;
import calralia.Node;

public class AlarmRuleModel extends AbstractNavigationModel<Bo> {

	private FmClientModule module;

	@Override
	protected List<Element> getNavigationNodes() {
		// module is assigned here, so getRuleNodeControllers and getRuleControllers depend on
		// getNavigationNodes having run first.
		module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		return contructRuleNode();
	}
	
	private List<Element> contructRuleNode() {
		List<Element> datas = new ArrayList<Element>();
		FmFacade facade = module.getFmFacade();
		List<AbstractTabController<?, ?, ?>> ruleListControllers = getRuleNodeControllers();
		for (RuleType type : RuleType.values()) {
			//这几种规则类型不在树中显示
			if (type == RuleType.AlarmAutoAckRule
					|| type == RuleType.AlarmAutoClearRule
					|| type == RuleType.AlarmShieldRule
					|| type == RuleType.ShortMessageSendRule) {
				continue;
			}
			//规则列表的根节点
			List<Rule> rules = facade.getRules(type);
			// The root's node key is the RuleType itself, while its user object and its tab-map
			// key are type.toString().
			Node ruleRoot = new Node(AlarmRuleUtils.getRootRuleNodeKey(type));
			ruleRoot.setIcon(ResourceUtils.getRootNodeIcon());
			ruleRoot.setName(ClientContext.getString("AlarmRule." + type.name()));
			ruleRoot.setBusinessObject(type);
			ruleRoot.setUserObject(type.toString());
			datas.add(ruleRoot);
			getTabMap().put(type.toString(), ruleListControllers);
			
			//规则属性节点
			List<AbstractTabController<?, ?, ?>> propertyControllers = getRuleControllers(type);
			for (Rule rule : rules) {
				// For example, a rule R of type T gets the key "T:R". Two rules of the same type
				// with the same name share a key, and the later map entry wins.
				String nodeKey = AlarmRuleUtils.getRuleNodeKey(rule);
				Node propertyNode = new Node(nodeKey);
				propertyNode.setIcon(ResourceUtils.getLeafNodeIcon());
				propertyNode.setName(rule.getName());
				propertyNode.setBusinessObject(rule);
				propertyNode.setUserObject(nodeKey);
				propertyNode.setParent(ruleRoot);
				datas.add(propertyNode);
				getTabMap().put(nodeKey, propertyControllers);
			}
		}
		return datas;
	}

	public List<AbstractTabController<?, ?, ?>> getRuleNodeControllers() {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?, ?, ?>>();
		list.add(module.getAlarmRuleModule().getAlarmRuleListController());
		return list;
	}
	
	public List<AbstractTabController<?, ?, ?>> getRuleControllers(RuleType ruleType) {
		List<AbstractTabController<?, ?, ?>> list = new ArrayList<AbstractTabController<?,?,?>>();
		list.add(module.getAlarmRuleModule().getAlarmRulePropertyController(ruleType));
		return list;
	}

	@Override
	public void init(Object... objs) {
	}
}

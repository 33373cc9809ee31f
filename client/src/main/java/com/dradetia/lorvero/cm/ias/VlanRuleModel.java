/*
 * Turns the object the rule dialog is opened with into numbered RuleDefine rows for the view. init
 * clears boList, takes the rule list out of the first argument, and wraps each rule with a 1-based
 * index in list order. If a second argument is given, it is passed to observers, and the view
 * attaches it to its OK button.
 */
package com.dradetia.lorvero.cm.ias;

import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.awt.event.ActionListener;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * VLAN规则添加、编辑模型
 */
public class VlanRuleModel extends AbstractClientModel<RuleDefine> {

	/**
	 * 数据格式：第一个参数为QinqProfile、OnuFeBizItem、OnuAclRule或PacketMatchRule列表, 第二个参数（可选）为ActionListener
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void init(Object... objects) {
		// Clearing first means calling init again replaces the rows instead of appending to them.
		boList.clear();
		if (objects != null && objects.length > 0) {
			Object object = objects[0];
			if (object instanceof QinqProfile) {
				QinqProfile qinqProfile = (QinqProfile) object;
				List<PacketMatchRule> rules = qinqProfile.getRules();
				// Indexes follow list order starting at 1, so three rules get 1, 2 and 3; these
				// become the defineIndex keys the view matches rows by.
				for (int i = 0; i < rules.size(); i++) {
					PacketMatchRule packetMatchRule = rules.get(i);
					RuleDefine ruleDefine = new RuleDefine();
					ruleDefine.setDefineIndex(i + 1);
					ruleDefine.setPacketMatchRule(packetMatchRule);
					boList.add(ruleDefine);
				}
			} else if (object instanceof OnuFeBizItem) {
				OnuFeBizItem onuFeBizItem = (OnuFeBizItem) object;
				List<PacketMatchRule> serviceClassification = onuFeBizItem.getServiceClassification();
				for (int i = 0; i < serviceClassification.size(); i++) {
					PacketMatchRule packetMatchRule = serviceClassification.get(i);
					RuleDefine ruleDefine = new RuleDefine();
					ruleDefine.setDefineIndex(i + 1);
					ruleDefine.setPacketMatchRule(packetMatchRule);
					boList.add(ruleDefine);
				}
			}else if (object instanceof OnuAclRule) {
				OnuAclRule onuAclRule = (OnuAclRule) object;
				List<PacketMatchRule> rules = onuAclRule.getRules();
				
				// Only this branch checks for a null or empty rule list before looping.
				if(CollectionUtils.isNotEmpty(rules)) {
					for (int i = 0; i < rules.size(); i++) {
						PacketMatchRule packetMatchRule = rules.get(i);
						RuleDefine ruleDefine = new RuleDefine();
						ruleDefine.setDefineIndex(i + 1);
						ruleDefine.setPacketMatchRule(packetMatchRule);
						boList.add(ruleDefine);
					}
				}
			}else if (object instanceof List<?>) {
				// The cast is unchecked, so a list holding other element types makes the
				// assignment at the next get throw ClassCastException.
				List<PacketMatchRule> list = (List<PacketMatchRule>)object;
				for (int i = 0; i < list.size(); i++) {
					PacketMatchRule packetMatchRule = list.get(i);
					RuleDefine ruleDefine = new RuleDefine();
					ruleDefine.setDefineIndex(i + 1);
					ruleDefine.setPacketMatchRule(packetMatchRule);
					boList.add(ruleDefine);
				}
			}
			// Any first argument of another type leaves boList empty. The second argument must be
			// an ActionListener or the cast throws; setChanged must come before notifyObservers,
			// or Observable sends nothing.
			if (objects.length > 1) {
				ActionListener actionListener = (ActionListener) objects[1];
				setChanged();
				notifyObservers(actionListener);
			}
		}

	}

}

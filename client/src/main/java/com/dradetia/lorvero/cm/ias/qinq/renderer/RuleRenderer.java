/*
 * Renders a list of packet match rules as one line of text. Each rule is written as its localized
 * rule type, localized operator and raw value, followed by "; ", the same format the rule editor's
 * label uses. Anything that is not a List renders as an empty string, and an empty list does too.
 */
package com.dradetia.lorvero.cm.ias.qinq.renderer;

import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;

import java.util.List;

public class RuleRenderer extends DradetiaTableCellRenderer{
	private static final long serialVersionUID = -3353110427551419228L;

	@Override
	public String getRenderVaule(Object value) {
		if(value!=null&&value instanceof List<?>){
			List<PacketMatchRule> list=(List<PacketMatchRule>) value;
			StringBuffer buffer=new StringBuffer();
			for (PacketMatchRule packetMatchRule : list) {
					int ruleType=packetMatchRule.getRuleType();
					int operator=packetMatchRule.getOperator();
					String ruleValue=packetMatchRule.getRuleValue();
					String ruleTypeString=ClientContext.getString("PacketMatchRule.ruleType."+ruleType);
					String operatorString=ClientContext.getString("PacketMatchRule.operator."+operator);
					buffer.append(ruleTypeString).append(" ").append(operatorString).append(" ").append(ruleValue).append("; ");
				}
			return buffer.toString();
		}
		return "";
	}

}

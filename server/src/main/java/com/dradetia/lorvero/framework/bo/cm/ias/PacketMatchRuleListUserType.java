/*
 * Converts one PacketMatchRule to and from text such as ruleType=1,operator=2,ruleValue=3, the
 * same field layout OnuFePortBiz uses for each rule in its port-bind text.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.bo.userType.ListElementUserType;

import java.io.Serializable;

public class PacketMatchRuleListUserType implements ListElementUserType<PacketMatchRule>, Serializable{
	private static final long serialVersionUID = 6890073644532870121L;

	/**
	 * Fields may come in any order; unknown ones are ignored, absent ones keep the new rule's
	 * defaults, and text made only of commas splits to nothing and returns null.
	 */
	@Override
	public PacketMatchRule toObject(String str, Class<PacketMatchRule> type) {
        String[] fields = str.split(",");
        if (fields == null || fields.length == 0)
        	return null;

		PacketMatchRule rule = new PacketMatchRule();

		for(int i=0;i<fields.length;i++){
			if(fields[i].startsWith("ruleType=")){
				rule.setRuleType(Integer.valueOf(fields[i].substring(9)));
				continue;
			}
			
			if(fields[i].startsWith("operator=")){
				rule.setOperator(Integer.valueOf(fields[i].substring(9)));
				continue;
			}

			if(fields[i].startsWith("ruleValue=")){
				rule.setRuleValue(fields[i].substring(10));
				continue;
			}
		}
    	
    	return rule;
    }

	/**
	 * A null rule gives null instead of text.
	 */
	@Override
	public String toString(PacketMatchRule t, Class<PacketMatchRule> type) {
		if(t!=null){
        StringBuilder sb = new StringBuilder();
        sb.append("ruleType=").append(t.getRuleType()).append(",");
        sb.append("operator=").append(t.getOperator()).append(",");
        sb.append("ruleValue=").append(t.getRuleValue());
        return sb.toString();
		}
		return null;
	}

}

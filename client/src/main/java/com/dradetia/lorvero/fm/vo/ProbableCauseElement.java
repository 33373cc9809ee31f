/*
 * Leaf tree element for a probable cause, keyed by a ProbableCause and named from its localized
 * "ProbableCause." key. When built from an alarm event template, it takes the template's EMS
 * probable cause for its id and name but keeps the template as its user object. When built from a
 * bare cause, the cause is the user object, so callers reading the user object must handle both
 * types.
 */
package com.dradetia.lorvero.fm.vo;

import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import calralia.BaseElement;

public class ProbableCauseElement extends BaseElement{
	private static final long serialVersionUID = 8858265402733285729L;

	private static String icon = ResourceUtils.getLeafNodeIcon();
	
	public ProbableCauseElement(AlarmEventTemplate alarmEventTemplate){
		super(alarmEventTemplate.getEmsProbableCause());
		setName(ClientContext.getString(ProbableCause.class.getSimpleName()+"."+alarmEventTemplate.getEmsProbableCause().name()));
		setIcon(icon);
		// The user object is the whole template, not the cause used for the id.
		setUserObject(alarmEventTemplate);
	}
	
	public ProbableCauseElement(ProbableCause probableCause){
		super(probableCause);
		setName(ClientContext.getString(ProbableCause.class.getSimpleName()+"."+probableCause.name()));
		setIcon(icon);
		setUserObject(probableCause);
	}
	
}

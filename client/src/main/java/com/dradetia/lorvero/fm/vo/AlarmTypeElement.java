/*
 * Tree element for one AlarmType. The constant is both its id and its user object, and its name is
 * the localized text under "AlarmType." plus the constant's name.
 */
package com.dradetia.lorvero.fm.vo;

import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import calralia.BaseElement;

public class AlarmTypeElement extends BaseElement {
	private static final long serialVersionUID = -532694380192805529L;

	/**
	 * Shared by all instances and fetched once, when the class initializes.
	 */
	private static String icon = ResourceUtils.getRootNodeIcon();

	public AlarmTypeElement(AlarmType alarmType) {
		super(alarmType);
		setUserObject(alarmType);
		setName(ClientContext.getString(AlarmType.class.getSimpleName()+"."+alarmType.name()));
		setIcon(icon);
	}
}

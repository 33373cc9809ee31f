/*
 * Tree element for one EventType. The constant is both its id and its user object, and its name is
 * the localized text under "EventType." plus the constant's name.
 */
package com.dradetia.lorvero.fm.vo;

import com.dradetia.lorvero.framework.bo.fm.enums.EventType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;

import calralia.BaseElement;

public class EventTypeElement extends BaseElement {
	private static final long serialVersionUID = -532694380192805529L;

	/**
	 * Shared by all instances and fetched once, when the class initializes.
	 */
	private static String icon = ResourceUtils.getRootNodeIcon();

	public EventTypeElement(EventType eventType) {
		super(eventType);
		setUserObject(eventType);
		setName(ClientContext.getString(EventType.class.getSimpleName()+"."+eventType.name()));
		setIcon(icon);
	}
}

/*
 * Keeps a concurrent map from action id to action definition; writers fill it by id and readers
 * look definitions up by id.
 */
package com.dradetia.lorvero.framework.client.component;

import com.dradetia.lorvero.framework.client.component.menu.interpreter.xmldao.XAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 客户端动作定义的存储。
 * Every menu interpreter publishes the actions it reads here, so the toolbar can build an action by
 * its id.
 */
public class ActionStore {

	private Map<String, XAction> actions = new ConcurrentHashMap<String, XAction>();

	public XAction getAction(String actionId) {
		// A null id returns null up front, because ConcurrentHashMap.get throws on a null key.
		if (actionId == null) {
			return null;
		}
		return actions.get(actionId);
	}

	public void setAction(String actionId, XAction action) {
		// ConcurrentHashMap rejects null keys and values, so a null on either side is dropped
		// silently; a repeated id replaces the earlier action.
		if (actionId != null && action != null) {
			actions.put(actionId, action);
		}
	}
}

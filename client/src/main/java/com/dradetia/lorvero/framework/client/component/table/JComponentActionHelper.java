/*
 * Collects SensitiveAction objects in a protected set for subclasses to read; adding an equal
 * action twice keeps one copy, per HashSet rules.
 */
package com.dradetia.lorvero.framework.client.component.table;

import com.dradetia.lorvero.framework.client.component.menu.action.SensitiveAction;

import java.util.HashSet;
import java.util.Set;

/**
 *  JComponent action help
 */

public class JComponentActionHelper {
	protected Set<SensitiveAction> actionSet = new HashSet<SensitiveAction>();

	public void addSensitiveAction(SensitiveAction sensitiveAction) {
		actionSet.add(sensitiveAction);
	}
}

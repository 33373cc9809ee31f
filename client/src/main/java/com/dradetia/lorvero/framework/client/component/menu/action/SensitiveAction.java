/*
 * Callback for actions to react to a selection change, given its provider.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

public interface SensitiveAction {

	void selectionChanged(InstanceProvider client);
}

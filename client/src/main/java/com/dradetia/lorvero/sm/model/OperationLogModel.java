/*
 * Tab model for operation-log rows; its init marks the model changed and notifies observers with a
 * null payload, so it carries no data itself.
 */
package com.dradetia.lorvero.sm.model;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

/**
 * Function:OperationLogModel <br/>
 *
 */
public class OperationLogModel extends AbstractTabModel<OperationLog> {
	@Override
	public void init(Object... objects) {
		setChanged();
		notifyObservers(null);
	}

}

/*
 * Swing action base whose constructor runs the subclass permission hook only for a non-empty id,
 * and whose permission flag, once cleared, blocks later enable requests.
 */
package com.dradetia.lorvero.framework.client.component.menu.action;

import javax.swing.AbstractAction;

import org.apache.commons.lang.StringUtils;

public abstract class DradetiaActionBase extends AbstractAction implements BussinessAllowable {
	
	private static final long serialVersionUID = -6026282974596166596L;
	
	protected boolean permissionEnabled = true;

	public DradetiaActionBase(String actionId) {
        if (!StringUtils.isEmpty(actionId)) {
        	initPermission(actionId);
        }
    }

    protected abstract void initPermission(String actionId);
    
    /**
	 * @return the permissionEnabled
	 */
	public boolean isPermissionEnabled() {
		return this.permissionEnabled;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.AbstractAction#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean newValue) {
		// While permission is off, enable requests are dropped, so the action stays disabled until
		// setPermissionEnabled(true) is called.
		if (permissionEnabled)
			super.setEnabled(newValue);
	}

	/**
	 * @param permissionEnabled the permissionEnabled to set
	 */
	protected void setPermissionEnabled(boolean permissionEnabled) {
		final boolean oldValue = this.permissionEnabled;
        // Only a real change updates the flag and pushes the same value to the inherited enabled
        // state, so granting permission also re-enables the action.
        if (oldValue != permissionEnabled) {
            this.permissionEnabled = permissionEnabled;
            super.setEnabled(permissionEnabled);
        }
	}

	
}

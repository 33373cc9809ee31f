/*
 * Provides one status bar view per manager, creating the default view when the manager is
 * constructed.
 */
package com.dradetia.lorvero.framework.client.component.statusbar.view;

public class StatusBarManagerImpl implements StatusBarManager {

	private StatusBarView statusBarView;
	
	
	public StatusBarManagerImpl() {
		init();
	}


	private void init() {
		// The view is created only when none is set yet, so repeated init calls keep the same
		// instance.
		if(statusBarView == null) {
			statusBarView = new DefaultStatusBarView();
		}
	}
	
	@Override
	public StatusBarView getStatusBarView() {
		return statusBarView;
	}

}

/*
 * Binds the backup view and model to the framework's client controller with RemoteControlParam as
 * the data type, so BackupSystemSwAction reads typed parameters; it adds no behaviour of its own.
 */
package com.dradetia.lorvero.cm.upgrade.controller;

import com.dradetia.lorvero.cm.upgrade.model.BackupSystemSwModel;
import com.dradetia.lorvero.cm.upgrade.view.BackupSystemSwView;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class BackupSystemSwController extends AbstractClientController<RemoteControlParam, BackupSystemSwView, BackupSystemSwModel>{

	public BackupSystemSwController(Class<BackupSystemSwView> viewClass,
			Class<BackupSystemSwModel> modelClass) {
		super(viewClass, modelClass);
	}

}

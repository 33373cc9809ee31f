/*
 * Binds the database backup view and model to the client controller base with String as the data
 * type, adding no logic of its own.
 */
package com.dradetia.lorvero.sm.db.backup;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * 数据库还原
 */
public class DbBackupController extends AbstractClientController<String, DbBackupView, DbBackupModel> {

	public DbBackupController(Class<DbBackupView> viewClass, Class<DbBackupModel> modelClass) {
		super(viewClass, modelClass);
	}
}

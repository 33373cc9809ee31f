/*
 * Client model over String data; its init accepts any arguments and does nothing with them.
 */
package com.dradetia.lorvero.sm.db.backup;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * 整库备份
 * 
 */
public class DbBackupModel extends AbstractClientModel<String> {

	@Override
	public void init(Object... objects) {

	}

}

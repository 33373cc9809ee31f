/*
 * Client model bound to DbDataDumpRule; its init ignores any arguments and performs no setup.
 */
package com.dradetia.lorvero.db.datadump.model;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class DbDataDumpModel extends AbstractClientModel<DbDataDumpRule> {

	@Override
	public void init(Object... objects) {

	}

}

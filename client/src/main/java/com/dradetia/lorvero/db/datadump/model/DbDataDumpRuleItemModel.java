/*
 * Client model bound to DbDataDumpRuleItem; init ignores whatever arguments it gets and does no
 * setup of its own.
 */
package com.dradetia.lorvero.db.datadump.model;

import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRuleItem;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class DbDataDumpRuleItemModel extends AbstractClientModel<DbDataDumpRuleItem> {

	@Override
	public void init(Object... objects) {

	}

}

/*
 * Handles the mail configuration as a single row. Reads return the first stored row, or create one
 * through merge when the table is empty. Updates call copyPropertyToNewInst between the given
 * object and that row, then save the row.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.dao.MailGlobalConfigDao;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class MailGlobalConfigDaoImpl extends BaseDaoSupport<MailGlobalConfig>
		implements MailGlobalConfigDao {

	@Override
	protected Class<?> getEntityClass() {
		return MailGlobalConfig.class;
	}

	public MailGlobalConfig getMailGlobalConfig() {

		// When several rows exist, only the first one returned by getAllEntities is used.
		List result = this.getAllEntities();
		if (CollectionUtils.isEmpty(result)) {
			MailGlobalConfig config = new MailGlobalConfig();
			return merge(config);
		}

		return (MailGlobalConfig) result.get(0);
	}

	@Override
	public void updateMailGlobalConfig(MailGlobalConfig config) {
		// The saveEntity branch runs only if getMailGlobalConfig returns null, because an empty
		// table is already handled by merging a new instance.
		MailGlobalConfig dbconfig = getMailGlobalConfig();

		if (dbconfig == null) {
			saveEntity(config);

		} else {
			config.copyPropertyToNewInst(dbconfig);
			updateEntity(dbconfig);
		}
	}
}

/*
 * Declares reading and updating the mail global configuration, which is handled as a single
 * object, over BaseDao.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface MailGlobalConfigDao extends BaseDao<MailGlobalConfig> {
	public MailGlobalConfig getMailGlobalConfig();
	public void updateMailGlobalConfig(MailGlobalConfig config);
}

/*
 * Contract for dumping and restoring the database from files in one backup folder, listing those
 * files, and reading or changing the automatic backup setting.
 */
package com.dradetia.lorvero.db.datadump.service;

import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;

public interface DbBackupService {
	
	/**备份数据库(分表备份)
	 * @param file 保存文件名字(不包括路径)
	 */
	public void backupDB(String file);
	
	/**还原数据库
	 */
	public void restoreDB(String file);
	
	/**返回备份文件夹下的所有文件名字,最后一项为备份文件夹路径
	 */
	public String[] getBackupFiles();
	
	public AutoBackupDbItem getAutoBackuDbValue();
	
	/**
	 * Returns whether the new setting was both saved and applied.
	 */
	public boolean configAutoBackuDb(AutoBackupDbItem autoBackupDbItem);
	
}

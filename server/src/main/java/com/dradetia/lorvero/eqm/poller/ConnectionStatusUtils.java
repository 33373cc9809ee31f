/*
 * Holds connection-status helpers that share mutable instance fields instead of locals. One
 * instance therefore should not be used from several threads at once.
 */
package com.dradetia.lorvero.eqm.poller;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;

@SuppressWarnings("unchecked")
public class ConnectionStatusUtils {
	String path = null;
	StringBuffer backPath = null;

	/**
	 * Builds a temp folder path beside the working directory, using Windows separators. For
	 * example, user.dir "C:\app\bin" gives "C:\app\temp\". The result is also kept in the path and
	 * backPath fields.
	 */
	private String getConfigFilePath() {
		path = System.getProperty("user.dir");
		backPath = new StringBuffer();
		backPath.append(path.substring(0, path.lastIndexOf("\\")));
		backPath.append("\\").append("temp").append("\\");
		return backPath.toString();
	}

	StringBuffer fileName = new StringBuffer();
	String filePath = null;
	File file = null;
	Properties props = null;
	FileInputStream fileInputStream = null;

	String needAutoSetTrapServerEqNaming = null;
	String needAutoSetAgingTimeEqNaming = null;
	StringBuffer needToRestoreEqNamings_trapServer = new StringBuffer();
	StringBuffer needToRestoreEqNamings_agingTime = new StringBuffer();
	FileOutputStream output = null;
	EqmService eqmService = null;

	StringBuffer buffer = new StringBuffer();

	// 将List中的非空字符串以逗号连接
	private String getNeedToRestoreEqNamings(List<String> needToStore) {
		buffer.delete(0, buffer.length());
		if (CollectionUtils.isNotEmpty(needToStore)) {
			for (String eqNaming : needToStore) {
				if (!eqNaming.equals("")) {
					buffer.append(eqNaming).append(",");
				}
			}
		}
		if (buffer.length() > 0) {
			// Drops the trailing comma that the loop leaves after the last name.
			buffer.delete(buffer.length() - 1, buffer.length());
		}
		return buffer.toString();
	}

	public void autoSetCnuAuth(EqNaming ne, EqmService eqmService) {
	}
}

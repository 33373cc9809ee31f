/*
 * Static access point for the sync module: it holds the "sync" logger created when the class
 * loads, fetches the sync and message services by bean name from BizContext, and reads settings
 * from system.properties on the classpath.
 */
package com.dradetia.lorvero.sync;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.sync.service.SyncService;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;

/**
 * 同步命令相关上下文
 */
public class SyncContext {
	
	private static Logger logger;
	static {
		DradetiaLogFactory logFactory = BizContext.getLogFactory();
		logger = logFactory.getLogger("sync");
	}
	
	public static Logger getLogger() {
		return logger;
	}
	
	/**
	 * 获取同步服务
	 * 
	 * @return 同步服务
	 */
	public static SyncService getSyncService() {
		return (SyncService) BizContext.getBean("syncService");
	}
	
	public static MessageService getMessageService() {
		return (MessageService)BizContext.getBean("messageService");
	}
	public static long getSyncTaskTimeOut() {
		// A missing key gives null, which parseLong rejects like any non-numeric text; either way
		// the stack trace is printed and 1800000 is returned.
		String timeout = getParameters().getProperty("syncTask.timeout");
		try {
			return Long.parseLong(timeout);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return 1800000;
	}
	public static Properties getParameters() {
		// The file is read anew on every call with nothing cached; if loading fails, the returned
		// Properties is empty.
		String path = "classpath:resource/META-INF/config/system.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}
}

/*
 * Serves key/value settings read from a properties file through one lazily created instance.
 * getProperty loads the file through getGlobalParameters on its first call and caches the loaded
 * Properties for later lookups. Any exception during loading or lookup makes it return null
 * instead of throwing.
 */
package com.dradetia.lorvero.framework.launch.global;

import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * <p>
 * 全局参数管理类
 * </p>
 * 
 */
public class GlobalParametersManager {
	/**
	 * 失败告警是否重发标志，为"REPEAT_ALARM_CHECK_FLAG"
	 */
	public static final String REPEAT_ALARM_CHECK_FLAG = "REPEAT_ALARM_CHECK_FLAG";

	/**
	 * 获得实例
	 * 
	 * @return 实例
	 */
	public static GlobalParametersManager getInstance() {
		if (null == globalParametersManager) {
			globalParametersManager = new GlobalParametersManager();
		}
		return globalParametersManager;
	}

	private static GlobalParametersManager globalParametersManager = null;

	private Properties properties = null;

	private GlobalParametersManager() {
	}

	/**
	 * 获得属性
	 * 
	 * @param key
	 *            属性名称
	 * @return 属性
	 */
	public String getProperty(String key) {
		try {
			if (null == this.properties) {
				// If loading throws, properties stays null, so the next call tries to load the
				// file again.
				this.properties = getGlobalParameters();
			}
			return this.properties.getProperty(key);
		} catch (Exception e) {
			return null;
		}
	}

	private Properties getGlobalParameters() {
		String path = "classpath:resource/META-INF/config/system.properties";
		InputStream inputStream = FileLoader.getInputStream(path);

		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			// After an IOException, the keys read so far are still returned and cached.
			e.printStackTrace();
		}
		return properties;
	}
}

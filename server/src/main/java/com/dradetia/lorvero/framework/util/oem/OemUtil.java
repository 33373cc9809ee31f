/*
 * Reads the OEM mode name from a classpath properties file and checks names against the two known
 * modes. oemMap maps each known name to itself and is filled once when the class loads.
 */
package com.dradetia.lorvero.framework.util.oem;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class OemUtil {
	
	/**
	 * 对应的OEM模式值来自于oemName
	 * 自定义模式
	 */
	public static final String OEM_CUSTOM = "custom";
	/**
	 * OEM客户模式
	 */
	public static final String OEM_JINHONGWEI = "jhw";
	
	public static Map<String, String> oemMap = new HashMap<String, String>();

	static {
		oemMap.put(OemUtil.OEM_CUSTOM, OemUtil.OEM_CUSTOM);
		oemMap.put(OemUtil.OEM_JINHONGWEI, OemUtil.OEM_JINHONGWEI);
	}
	
	public static boolean containOemName(String oemName) {
		if(null != oemName && oemMap.containsKey(oemName)) {
			return true;
		}
		return false;
	}
	
	/**
	 * 读取oem.properties中的oemName，读取失败时返回null
	 */
	public static String getOemName() {
		//获取oem模式
		URL url = OemUtil.class.getResource("/com/dradetia/lorvero/framework/util/oem/oem.properties");
	     InputStream in = null;
		// A missing resource leaves url null, so openStream throws. The catch swallows that, and
		// the still-null stream makes the method return null below.
		try {
			in = url.openStream();
		} catch (Exception e) {
			//配置文件不存在时忽略
		}
	     if(null == in) {
	    	 return null;
	     }
	     Properties p = new Properties();
	     try {
			p.load(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	     if(p.isEmpty()) {
	    	 return null;
	     }
	     // The result is also null when the file loads but has no oemName key.
	     return p.getProperty("oemName");
	}
}

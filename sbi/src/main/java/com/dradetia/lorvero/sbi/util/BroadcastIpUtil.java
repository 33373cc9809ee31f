/*
 * Reads settings from broadcastIp.properties, found through the SbiContext resource factory: a
 * broadcast address and a send timeout. Each call loads the file again. Any failure is logged and
 * a default is returned: null for the address, 3000 for the timeout.
 */
package com.dradetia.lorvero.sbi.util;

import com.dradetia.lorvero.sbi.bean.SbiContext;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class BroadcastIpUtil {
	public static String getBroadcastIpString() {
		String broadcastIp = null;
		try {
			URL url = SbiContext.getResourceFactory().getConfigFile("broadcastIp.properties");
			FileInputStream fis = new FileInputStream(new File(url.toURI()));
			InputStream in = new BufferedInputStream(fis);
			Properties p = new Properties();
			p.load(in);
			// Stays null when the key is absent.
			broadcastIp = p.getProperty("broadcastIp");
		} catch (Exception e) {
			SbiContext.getLogger().error(e.getMessage(), e);
		}
		return broadcastIp;
	}
	
	public static int getSendTimeOut(){
		int sendTimeOut = 3000;
		try {
			URL url = SbiContext.getResourceFactory().getConfigFile("broadcastIp.properties");
			FileInputStream fis = new FileInputStream(new File(url.toURI()));
			InputStream in = new BufferedInputStream(fis);
			Properties p = new Properties();
			p.load(in);
			// A missing key passes null to parseInt, which throws, so the 3000 default is kept, as
			// it is for non-numeric text.
			sendTimeOut = Integer.parseInt(p.getProperty("SendTimeOut"));
		} catch (Exception e) {
			SbiContext.getLogger().error(e.getMessage(), e);
		}
		return sendTimeOut;
	}
	
}

/*
 * Looks up icon locations through the client context's resource factory and loads the system
 * properties file from the classpath. Each icon method asks the factory for a URL from a fixed
 * category and file name and returns it as a string. getIconUrl picks the file by the element
 * class, and any class it does not list gets the generic ne icon.
 */
package com.dradetia.lorvero.framework.client.util;

import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.topo.view.components.v1600d4.V1600D4Card;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ResourceUtils {

	public static String getIconUrl(Class<?> neClass) {
		String iconUrl = null;
		// The class is compared with equals, so subclasses of Onu, Olt or V1600D4Card do not match
		// and get the generic icon.
		if(Onu.class.equals(neClass)) {
			iconUrl = ClientContext.getResourceFactory().getIconUrl("topo", "onu-icon.png").toString();
		} else if(Olt.class.equals(neClass)) {
			iconUrl = ClientContext.getResourceFactory().getIconUrl("topo", "olt-icon.png").toString();
		} else if(V1600D4Card.class.equals(neClass)) {
			iconUrl = ClientContext.getResourceFactory().getIconUrl("topo", "V1600D4-icon.png").toString();
		} else {
			iconUrl = ClientContext.getResourceFactory().getIconUrl("topo", "ne-icon.png").toString();
		}
		return iconUrl;
	}

	/**
	 * 获取树的根节点的资源
	 */
	public static String getRootNodeIcon(){
		return ClientContext.getResourceFactory().getIconUrl("fm","packagefolder_obj.gif").toString();
	}

	/**
	 * 获取树的叶子节点的资源
	 */
	public static String getLeafNodeIcon(){
		return ClientContext.getResourceFactory().getIconUrl("fm","package_obj.gif").toString();
	}

	/**
	 * 获取网管图形中以太网端口图标
	 */
	public static String getPortIcon(){
		return ClientContext.getResourceFactory().getIconUrl("topo", "chassis/ethernet-port-d.png").toString();
	}

	/**
	 * 获取网管图形中PON端口图标
	 */
	public static String getPonPortIcon(){
		return ClientContext.getResourceFactory().getIconUrl("topo", "chassis/pon-port.png").toString();
	}

	/**
	 * 获取网管图形中CATV端口图标
	 */
	public static String getCablePortIcon(){
		return ClientContext.getResourceFactory().getIconUrl("topo", "chassis/catv-port.png").toString();
	}

	/**
	 * Returns null if opening the stream fails, because Properties is not created yet. If load
	 * fails afterwards, the Properties object that was created is still returned, empty or partly
	 * filled. Errors are printed and never thrown to the caller.
	 */
	public static Properties getSystemProperties() {
		Properties prop = null;
		InputStream inputStream = null;
		try {
			String path = "classpath:resource/META-INF/config/system.properties";
			inputStream = FileLoader.getInputStream(path);
			prop = new Properties();
			prop.load(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream whether loading worked or failed; a stream that
			// was never opened is skipped.
			try {
				if(inputStream != null)
					inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return prop;
	}

}

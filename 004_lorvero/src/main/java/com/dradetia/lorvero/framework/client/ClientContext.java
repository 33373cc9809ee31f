/*
 * Holds client-wide services and settings in static fields, so any class can reach them without
 * passing references around. The setters store references; most getters just return the field and
 * give null until the matching setter has run, while getActionStore and the two property putters
 * create their object on first use. Locale changes and string lookups go through the resource
 * factory, and logger lookups through the log manager, so each must be set before those calls.
 */
package com.dradetia.lorvero.framework.client;

import com.dradetia.lorvero.framework.cache.CacheManager;
import com.dradetia.lorvero.framework.client.component.ActionStore;
import com.dradetia.lorvero.framework.client.component.output.OutputManager;
import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusBarManager;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.main.MainFrame;
import com.dradetia.lorvero.framework.client.main.login.controller.LoginController;
import com.dradetia.lorvero.framework.client.main.login.model.LoginInfo;
import com.dradetia.lorvero.framework.client.module.ModuleManager;
import com.dradetia.lorvero.framework.client.vo.FtpServerInfo;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;
import com.dradetia.lorvero.sm.ClientSession;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;

public class ClientContext {
	/**
	 * Stays simplified Chinese until setLocale is called.
	 */
	private static Locale locale = Locale.SIMPLIFIED_CHINESE;

	private static ActionStore actionStore;

	private static ApplicationContext applicationContext;

	private static ResourceFactory resourceFactory;

	private static FacadeProxyFactory facadeProxyFactory;
	
	private static MainFrame mainFrame;

	private static LoginInfo loginInfo;
	
	private static LoginController loginController;

	private static ClientSession clientSession;

	private static ModuleManager moduleManager;
	
	private static MessageDispatchCenter messageDispatcher;
	
	private static LogManager logManager;
	
	private static WindowManager windowManager;
	
	private static StatusBarManager statusBarManager;
	
	private static OutputManager outputManager;

	/**
	 * ConcurrentHashMap rejects null keys and values, so setSystemProperty with a null name or
	 * value, or getSystemProperty with a null name, throws NullPointerException.
	 */
	private static Map<String, Object> systemPropMap = new
	 ConcurrentHashMap<String, Object>();

	/**
	 * File name constants only; nothing in this class reads these files, as the properties arrive
	 * through setProfileProperties and setHideNeProperties.
	 */
	public static final String CLIENT_PROFILE_PROPERTIES_FILE = "profile.properties";

	private static Properties profileProperties;

	public static final String CLIENT_HIDENE_PROPERTIES_FILE = "hidene.properties";

	private static Properties hideNe;
	
	private static boolean mvcCache = true; 
	
	private static CacheManager cacheManager;
	
	/**
	 * One shared instance created with all nulls; setFtpServer changes it in place, so a reference
	 * taken from getFtpServer sees later updates.
	 */
	private static FtpServerInfo ftpServer = new FtpServerInfo(null,null,null);
	
	private static String tftpServer = "";
	
	public static long refreshTime = 0;
	
	public static long refreshInterval = 5000;//refresh interval, default 5000
	
	public static  boolean isMvcCache() {
		return mvcCache;
	}

	public static  void setMvcCache(boolean mvcCache) {
		ClientContext.mvcCache = mvcCache;
	}

	public static Locale getLocale() {
		return locale;
	}
	
	public static Logger getLogger(String moduleName) {
		// Needs setLogManager first; with no log manager this throws NullPointerException.
		return logManager.getLogger(moduleName);
	}

	public static ActionStore getActionStore() {
		// Created on the first call; every later call returns that same store.
		if(actionStore == null){
			actionStore = new ActionStore();
		}
		return actionStore;
	}

	public static void setLocale(Locale locale) {
		// Compares references rather than equals, so an equal Locale built separately still
		// triggers reset; both this and the next call require setResourceFactory to have run.
		if(ClientContext.locale!=locale) {
			resourceFactory.reset();
		}
		ClientContext.locale = locale;
		resourceFactory.setLocale(locale);
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	public static void setApplicationContext(
			ApplicationContext applicationContext) {
		ClientContext.applicationContext = applicationContext;
	}

	public static MainFrame getMainFrame() {
		return mainFrame;
	}

	public static void setMainFrame(MainFrame mainFrame) {
		ClientContext.mainFrame = mainFrame;
	}

	public static ResourceFactory getResourceFactory() {
		return resourceFactory;
	}

	public static String getString(String key) {
		// Delegates to the resource factory, which must already be set.
		String value = resourceFactory.getString(key);
		return value;
	}
	
	public static String getString(String key, Object ... objects) {
		return resourceFactory.getString(key, objects);
	}

	/**
	 * Created at class load and shared; it forwards back to getString(key, params).
	 */
	private static DisplayNameInterface defDisplayNameIf = new DisplayNameIfImpl();
	
	public static DisplayNameInterface getDefaultDisplayNameInterface() {
		return defDisplayNameIf;
	}
	
	public static void setResourceFactory(ResourceFactory resourceFactory) {
		ClientContext.resourceFactory = resourceFactory;
	}

	public static FacadeProxyFactory getFacadeProxyFactory() {
		return facadeProxyFactory;
	}

	public static void setFacadeProxyFactory(
			FacadeProxyFactory facadeProxyFactory) {
		ClientContext.facadeProxyFactory = facadeProxyFactory;
	}

	public static ModuleManager getModuleManager() {
		return moduleManager;
	}

	public static void setModuleManager(ModuleManager moduleManager) {
		ClientContext.moduleManager = moduleManager;
	}

	public static MessageDispatchCenter getMessageDispatcher() {
		return messageDispatcher;
	}

	public static void setMessageDispatcher(MessageDispatchCenter dispatcher) {
		messageDispatcher = dispatcher;
	}

	public static LogManager getLogManager() {
		return logManager;
	}

	public static void setLogManager(LogManager logManager) {
		ClientContext.logManager = logManager;
	}

	public static WindowManager getWindowManager() {
		return windowManager;
	}
	
	public static CacheManager getCacheManager() {
		return cacheManager;
	}

	public static void setCacheManager(CacheManager cacheManager) {
		ClientContext.cacheManager = cacheManager;
	}
	
	public static void setWindowManager(WindowManager windowManager) {
		ClientContext.windowManager = windowManager;
	}

	public static StatusBarManager getStatusBarManager() {
		return statusBarManager;
	}

	public static void setStatusBarManager(StatusBarManager statusBarManager) {
		ClientContext.statusBarManager = statusBarManager;
	}
	
	public static LoginInfo getLoginInfo() {
		return loginInfo;
	}

	public static void setLoginInfo(LoginInfo loginInfo) {
		ClientContext.loginInfo = loginInfo;
	}

	public static LoginController getLoginController() {
		return loginController;
	}

	public static void setLoginController(LoginController loginController) {
		ClientContext.loginController = loginController;
	}
	
	public static OutputManager getOutputManager() {
		return outputManager;
	}

	public static void setOutputManager(OutputManager outputManager) {
		ClientContext.outputManager = outputManager;
	}

	public static ClientSession getClientSession() {
		return clientSession;
	}

	public static void setClientSession(ClientSession clientSession) {
		ClientContext.clientSession = clientSession;
	}

	public static void setSystemProperty(String propName, Object value) {
		systemPropMap.put(propName, value);
	}

	public static Object getSystemProperty(String propName) {
		return systemPropMap.get(propName);
	}

	public static void setProfileProperties(Properties properties) {
		profileProperties = properties;

	}

	public static void setHideNeProperties(Properties prop) {
		hideNe = prop;
	}

	public static Properties putHideNeProperty(String propKey, String propValue) {
		// Creates the Properties on first use, so this works even if setHideNeProperties was never
		// called; the returned object is the stored one itself.
		if (hideNe == null)
			hideNe = new Properties();
		hideNe.setProperty(propKey, propValue);
		return hideNe;
	}

	public static Properties getHideNeProperties() {
		return hideNe;
	}

	public static Properties putProfileProperty(String propKey, String propValue) {
		// Same on-demand creation as the hidden-NE putter, returning the stored profile object.
		if (profileProperties == null)
			profileProperties = new Properties();
		profileProperties.setProperty(propKey, propValue);
		return profileProperties;
	}

	public static Properties getProfileProperties() {
		return profileProperties;
	}
	
	public static FtpServerInfo getFtpServer() {
		return ftpServer;
	}

	public static void setFtpServer(String ip,String user,String password) {
		// Updates the shared instance rather than replacing it.
		ClientContext.ftpServer.setServerIp(ip);
		ClientContext.ftpServer.setUser(user);
		ClientContext.ftpServer.setPassword(password);
	}
	
	public static String getTFTPServer() {
		return tftpServer;
	}

	public static void setTFTPServer(String ip) {
		ClientContext.tftpServer = ip;
	}
}

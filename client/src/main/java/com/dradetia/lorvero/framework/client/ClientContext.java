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

/**
 * Static holder for client-wide services. Apart from the action store, display name interface and
 * FTP holder, nothing here creates them; each getter returns null until its setter has run.
 */
public class ClientContext {
	/**
	 * Used until setLocale is called; setLocale also pushes the new locale into the resource
	 * factory.
	 */
	private static Locale locale = Locale.SIMPLIFIED_CHINESE;
	private static ActionStore actionStore;
	/** Spring context */
	private static ApplicationContext applicationContext;
	/** Contains a resource bundle and its related utilities */
	private static ResourceFactory resourceFactory;
	/** Creates client side proxies for our server side services */
	private static FacadeProxyFactory facadeProxyFactory;
	/** 主窗口 */
	private static MainFrame mainFrame;
	/** WindowsManager */
	private static WindowManager windowManager;
	/** 当前登录用户信息 */
	private static LoginInfo loginInfo;
	/** 登录控制器 */
	private static LoginController loginController;
	/** Interactive communication channel with the server */
	private static ClientSession clientSession;
	/** module component manager */
	private static ModuleManager moduleManager;
	/** Provides message dispatch */
	private static MessageDispatchCenter messageDispatcher;
	/** Common log interface */
	private static LogManager logManager;
	/** 状态条资源 */
	private static StatusBarManager statusBarManager;
	/** Common GUI for providing output */
	private static OutputManager outputManager;
	/**
	 * ConcurrentHashMap rejects null keys and values, so a null name or value passed to
	 * setSystemProperty or getSystemProperty throws NullPointerException.
	 */
	private static Map<String, Object> systemPropMap = new ConcurrentHashMap<>();
	/** Customized client preferences properties file */
	public static final String CLIENT_PROFILE_PROPERTIES_FILE = "profile.properties";
	private static Properties profileProperties;
	/** Customized client hidene,用以过滤NE */
	public static final String CLIENT_HIDENE_PROPERTIES_FILE = "hidene.properties";
	private static Properties hideNe;
	/**
	 * Caching is on unless setMvcCache(false) is called.
	 */
	private static boolean mvcCache=true;
	
	/**
	 * 是否开启缓存，开放测试设置mvc缓存，相应界面没有显示问题时，可以关闭，我们应该分析问题的原因，一般问题都跟缓存相关
	 * @return
	 */
	public static boolean isMvcCache() {
		return mvcCache;
	}
	
	/**
	 * mvc缓存
	 * @param mvcCache
	 */
	public static void setMvcCache(boolean mvcCache) {
		ClientContext.mvcCache = mvcCache;
	}

	/** 
	 * 缓存管理器
	 */
	private static CacheManager cacheManager;

	/** 
	 * Get the language locale. 
	 * By default, Locale.SIMPLIFIED_CHINESE
	 * @return locale
	 */
	public static Locale getLocale() {
		return locale;
	}

	/**
	 * Get module-specific logger by name. 
	 * @param moduleName
	 * @return
	 */
	public static Logger getLogger(String moduleName) {
		// Throws NullPointerException if setLogManager has not been called yet.
		return logManager.getLogger(moduleName);
	}
	
	public static ActionStore getActionStore(){
		// Lazily created without synchronization; two threads calling this first at the same time
		// may each get a different store.
		if(actionStore==null){
			actionStore = new ActionStore();
		}
		return actionStore;
	}
	
	/** 
	 * Set language locale.
	 * Resets the resource factory when the locale changes.
	 */
	public static void setLocale(Locale locale) {
		// Compares by reference, so an equal but distinct Locale instance still resets the
		// factory. resourceFactory must be set first, or this throws NullPointerException even
		// when the locale is unchanged.
		if(ClientContext.locale != locale)
			resourceFactory.reset();
		ClientContext.locale = locale;
		ClientContext.resourceFactory.setLocale(locale);
	}

	/** 
	 * @return spring application context 
	 */
	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/** 
	 * Set spring application context. 
	 * @param applicationContext spring context 
	 */
	public static void setApplicationContext(ApplicationContext applicationContext) {
		ClientContext.applicationContext = applicationContext;
	}

	/**
	 * Get the application Main dialog which consist of Main menu/tool bar/desktop/output
	 * @return mainFrame
	 */
	public static MainFrame getMainFrame() {
		return mainFrame;
	}

	/**
	 * Set the main frame of the application. 
	 * @param mainFrame the main frame of the application
	 */
	public static void setMainFrame(MainFrame mainFrame) {
		ClientContext.mainFrame = mainFrame;
	}

	/**
	 * @return the resource factory of the client side
	 */
	public static ResourceFactory getResourceFactory() {
		return resourceFactory;
	}

	/** 
	 * Get the value of the specified string in the resource bundle
	 * @return specified string in the resource bundle
	 */
	public static String getString(String key) {
		// Requires setResourceFactory to have run; otherwise this throws NullPointerException.
		return resourceFactory.getString(key);
	}
	
	/** 
	 * Get the value of the specified string in the resource bundle
	 * @return specified string in the resource bundle
	 */
	public static String getString(String key, Object... objects) {
		return  resourceFactory.getString(key, objects);
	}
	
	/**
	 * Created when the class loads. Its lookups go back through getString, so they need the
	 * resource factory to be set.
	 */
	private static DisplayNameInterface defDisplayNameIf=new DisplayNameIfImpl();
	public static DisplayNameInterface getDefaultDisplayNameInterface(){
		return defDisplayNameIf;
	}

	/**
	 * Set the resource factory of the client side. 
	 * @param resourceFactory the resource factory of the client side
	 */
	public static void setResourceFactory(ResourceFactory resourceFactory) {
		ClientContext.resourceFactory = resourceFactory;
	}

	/**
	 * @return the facade proxy factory to remote service
	 */
	public static FacadeProxyFactory getFacadeProxyFactory() {
		return facadeProxyFactory;
	}

	/** 
	 * Set the facade proxy factory to comunicate with server. 
	 * @param facadeProxyFactory facade proxy factory to remote service
	 */
	public static void setFacadeProxyFactory(FacadeProxyFactory facadeProxyFactory) {
		ClientContext.facadeProxyFactory = facadeProxyFactory;
	}

	/**
	 * @return ModuleManager
	 */
	public static ModuleManager getModuleManager() {
		return moduleManager;
	}

	/**
	 * Set the ModuleManager
	 * @param moduleManager the moduleManager
	 */
	public static void setModuleManager(ModuleManager moduleManager) {
		ClientContext.moduleManager = moduleManager;
	}

	/** 
	 * @return dispatches messages to all applicable modules in the client
	 */
	public static MessageDispatchCenter getMessageDispatcher() {
		return messageDispatcher;
	}

	/** 
	 * Set the MessageDispatchCenter. 
	 * @param dispatcher mothod for message dispatch within the whole application
	 */
	public static void setMessageDispatcher(MessageDispatchCenter dispatcher) {
		messageDispatcher = dispatcher;
	}

	/** 
	 * @return log manager, for module logger get, init, remove...
	 */
	public static LogManager getLogManager() {
		return logManager;
	}

	/**
	 * Set the log manager.
	 * @param logManager log manager, for module logger get, init, remove...
	 */
	public static void setLogManager(LogManager logManager) {
		ClientContext.logManager = logManager;
	}

	/** 
	 * @return WindowManager
	 */
	public static WindowManager getWindowManager() {
		return windowManager;
	}
	
	
	/**
	 * 
	 * @return CacheManager
	 */
	public static CacheManager getCacheManager(){
		return cacheManager;
	}
	
	public static void setCacheManager(CacheManager cacheManager) {
		ClientContext.cacheManager = cacheManager;
	}

	/** 
	 * Set WindowManager. 
	 * @param windowManager WindowManager
	 */
	public static void setWindowManager(WindowManager windowManager) {
		ClientContext.windowManager = windowManager;
	}

	/** 
	 * @return 状态条资源 
	 */
	public static StatusBarManager getStatusBarManager() {
		return statusBarManager;
	}

	/**
	 * Set StatusBarManager. 
	 * @param statusBarManager StatusBarManager
	 */
	public static void setStatusBarManager(StatusBarManager statusBarManager) {
		ClientContext.statusBarManager = statusBarManager;
	}

	/** @return login user info */
	public static LoginInfo getLoginInfo() {
		return loginInfo;
	}

	/** 
	 * Set user info. 
	 * @param loginInfo login user info
	 */
	public static void setLoginInfo(LoginInfo loginInfo) {
		ClientContext.loginInfo = loginInfo;
	}

	public static LoginController getLoginController() {
		return loginController;
	}

	public static void setLoginController(LoginController loginController) {
		ClientContext.loginController = loginController;
	}

	/** @return Output manager  */
	public static OutputManager getOutputManager() {
		return outputManager;
	}

	public static void setOutputManager(OutputManager outputManager) {
		ClientContext.outputManager = outputManager;
	}

	/** @return Comunication session */
	public static ClientSession getClientSession() {
		return clientSession;
	}

	public static void setClientSession(ClientSession clientSession) {
		ClientContext.clientSession = clientSession;
	}
	
	/** Set a non-bundle property value */
	public static void setSystemProperty(String propName, Object value){
		// Replaces any earlier value stored under the same name.
		systemPropMap.put(propName, value);
	}
	
	/** Get a property other than bundle properties. For bundle ones, use ClientContext.getString(key) instead */
	public static Object getSystemProperty(String propName){
		return systemPropMap.get(propName);
	}
	
	/** 
	 * Set user additional preference properties.
	 * Use putProfileProperty to add a single property instead.
	 * @param properties user profile properties
	 */
	public static void setProfileProperties(Properties properties) {
		// Replaces the whole table; passing null makes getProfileProperties return null again, and
		// the next put starts an empty table.
		ClientContext.profileProperties = properties;
	}
	
	/** 
	 * Set Hidene. 
	 * Use public static Properties putHideNeProperty(String propKey, String propValue) to add a single property instead
	 * @param prop hide ne properties
	 */
	public static void setHideNeProperties(Properties prop){
		hideNe = prop;
	}
	
	/** Add one more pair of hideNE key-values and return them... */
	public static Properties putHideNeProperty(String propKey, String propValue){
		// Creates the table on first put, so this never returns null; getHideNeProperties still
		// returns null until a set or put has run.
		if(hideNe == null)
			hideNe = new Properties();
		hideNe.setProperty(propKey, propValue);
		return hideNe;
	}
	
	/** Get hidene too... */
	public static Properties getHideNeProperties(){
		return hideNe;
	}
	
	/** 
	 * Add and return user additional preference properties. 
	 * Return the new properties with null check performed beforehand...
	 * @param propKey property key
	 * @param propValue property value
	 */
	public static Properties putProfileProperty(String propKey, String propValue){
		// Creates the table on first put, so this never returns null and later puts add to the
		// same instance.
		if(profileProperties == null)
			profileProperties = new Properties();
		profileProperties.setProperty(propKey, propValue);
		return profileProperties;
	}
	
	/** 
	 * @return user profile properties. 
	 * Null if no profile is set before. 
	 * Use putProfileProperty to add properties...
	 */
	public static Properties getProfileProperties() {
		return profileProperties;
	}

	/**
	 * One shared instance whose fields start null. setFtpServer changes it in place, so a
	 * reference taken from getFtpServer sees later updates.
	 */
	private static FtpServerInfo ftpServer=new FtpServerInfo(null, null, null);
	public static FtpServerInfo getFtpServer() {
		return ftpServer;
	}
	/**
	 * The three fields are set one after another without locking, so a reader running in between
	 * can see old and new values mixed.
	 */
	public static void setFtpServer(String ip,String user,String password) {
		ClientContext.ftpServer.setServerIp(ip);
		ClientContext.ftpServer.setUser(user);
		ClientContext.ftpServer.setPassword(password);
	}
	
	/**
	 * Starts as an empty string rather than null, so getTFTPServer does not return null unless
	 * null is set.
	 */
	private static String tftpServer="";
	public static String getTFTPServer() {
		return tftpServer;
	}
	public static void setTFTPServer(String ip) {
		ClientContext.tftpServer=ip;
	}
	
	public static long refreshTime = 0;
	public static long refreshInterval = 5000;
	
	
}

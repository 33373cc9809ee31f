/*
 * Static holder for server-wide state: the Spring context, loggers, a cache manager, named fixed
 * thread pools, per-equipment locks, the bind address and a stop flag. setCtx stores the first
 * context and runs init, which resolves the bind address, loads the log factory and builds the
 * ResourceFactory with a Chinese or English locale. Until setLogger is called, getLogger returns a
 * SimpleLogger, so early errors can still be logged. getBean and getLogFactory need setCtx to have
 * run first.
 */
package com.dradetia.lorvero.framework.launch;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.cache.CacheManager;
import com.dradetia.lorvero.framework.cache.DefaultCacheManager;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.SimpleLogger;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;

public class BizContext {

	public static final String PROP_BIND_IP_ADDRESS = "bind.address";
	/**
	 * These are default paths; StartServer.execute overwrites runHomeDir and emsRunHomeDir from
	 * user.dir before the context is built.
	 */
	public static String runHomeDir = "/../build/server";
	public static String emsRunHomeDir = "/../build/server/lorvero/";
	public static final String THREADPOOL3 = "T3";
	public static final String THREADPOOL10 = "T10";
	public static final String THREADPOOL20 = "T20";
	public static final String BACKUPTHREADPOOL = "B1";
	public static final String CMTHREADPOOL10 = "CM10";
	public static final String THREADPOOL30 = "T30";
	public static final String ALARMPOOL10 = "A10";
	public static final String AUTO_BACKUP_POOL = "ABP10";
	public static final String AUTO_TOPO_POOL = "P10";
	private static String runningCurDir = "";
	public static String deployFilePath = "/../";

	private static Logger serverLogger = null;
	private static Logger simpleLogger = new SimpleLogger();
	private static boolean stopFlag = false;
	private static CacheManager cacheManager = new DefaultCacheManager();
	/**
	 * This is a public map from EqNaming keys to ReentrantLocks, and it is concurrent so threads
	 * can share it without outside locking.
	 */
	public static ConcurrentMap<EqNaming, ReentrantLock> neLock = new ConcurrentHashMap<EqNaming, ReentrantLock>();

	/**
	 * The pools are built once in the static block below and looked up by the name constants; this
	 * class never shuts any of them down.
	 */
	private static Map<String, ExecutorService> threadPoolFactory = new ConcurrentHashMap<String, ExecutorService>();
	static {
		ExecutorService t3 = Executors.newFixedThreadPool(3);
		ExecutorService t10 = Executors.newFixedThreadPool(10);
		ExecutorService t20 = Executors.newFixedThreadPool(20);
		ExecutorService t30 = Executors.newFixedThreadPool(20);
		ExecutorService c10 = Executors.newFixedThreadPool(10);
		ExecutorService b1 = Executors.newSingleThreadExecutor();
		ExecutorService a10 = Executors.newFixedThreadPool(60);
		ExecutorService ABP10 = Executors.newFixedThreadPool(10);
		ExecutorService P10 = Executors.newFixedThreadPool(100);
		threadPoolFactory.put(THREADPOOL3, t3);
		threadPoolFactory.put(THREADPOOL10, t10);
		threadPoolFactory.put(THREADPOOL20, t20);
		threadPoolFactory.put(CMTHREADPOOL10, c10);
		threadPoolFactory.put(BACKUPTHREADPOOL, b1);
		threadPoolFactory.put(THREADPOOL30, t30);
		threadPoolFactory.put(ALARMPOOL10, a10);
		threadPoolFactory.put(AUTO_BACKUP_POOL, ABP10);
		threadPoolFactory.put(AUTO_TOPO_POOL, P10);
	}

	private static ApplicationContext ctx = null;
	private static DradetiaLogFactory dradetiaLogFactory = null;
	private static ResourceFactory resourceFactory = null;

	private static ServerRunConfig serverRunConfig = new ServerRunConfig();

	public static ApplicationContext getCtx() {
		return ctx;
	}

	/**
	 * Only the first non-null context is kept, and init runs only then. ServerLaunch and
	 * StartServer both call this, and whichever comes first wins. A null argument leaves ctx null,
	 * so a later call can still set it.
	 */
	public static void setCtx(ApplicationContext appCtx) {
		if (ctx == null) {
			ctx = appCtx;
			init();
		}
	}

	/**
	 * This throws NullPointerException if setCtx has not run yet, because ctx is still null.
	 */
	public static Object getBean(String beanName) {
		return ctx.getBean(beanName);
	}

	/**
	 * beanClazz only fixes T. The cast is unchecked, so a bean of another type fails with
	 * ClassCastException at the caller's assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getBean(String beanName, Class<T> beanClazz) {
		return (T) getBean(beanName);
	}

	public static ResourceFactory getResourceFactory() {
		return resourceFactory;
	}

	public static CacheManager getCacheManager() {
		return cacheManager;
	}

	/**
	 * This reads user.dir once and caches it; an empty cached value makes the next call read it
	 * again.
	 */
	public static synchronized String getRunningCurDir() {
		if (StringUtils.isEmpty(runningCurDir)) {
			try {
				runningCurDir = System.getProperty("user.dir");
			} catch (Exception ex) {
				getLogger().error(
						"can not get user.dir,ex="
								+ ExceptionUtils.getCommonExceptionInfo(ex));
			}
		}
		return runningCurDir;
	}

	public static DradetiaLogFactory getLogFactory() {
		// The factory is looked up lazily from the Spring context on first use, so setCtx must
		// already have run.
		if (dradetiaLogFactory == null)
			dradetiaLogFactory = (DradetiaLogFactory) BizContext.getBean("dradetiaLogFactory");
		return dradetiaLogFactory;
	}

	/**
	 * This falls back to the SimpleLogger created at class load until setLogger installs the
	 * server logger.
	 */
	public static Logger getLogger() {
		if (serverLogger != null)
			return serverLogger;
		else
			return simpleLogger;
	}

	public static void setLogger(Logger logger) {
		serverLogger = logger;
	}

	/**
	 * Order matters: getLogFactory must fill dradetiaLogFactory before the "framework" logger is
	 * taken from it. It also reads the bind.address property, so that property must be set first.
	 */
	private static void init() {
		try {
			runningCurDir = System.getProperty("user.dir");
		} catch (Exception ex) {
			getLogger().error("can not get user.dir,ex=" + ex.getMessage());
		}

		String serverIp = getServerIp();
		serverRunConfig.setServerBindAddress(serverIp);
		getLogFactory();
		Logger logger = dradetiaLogFactory.getLogger("framework");
		resourceFactory = new ResourceFactory();
		// Chinese, Taiwan and China default locales all map to Locale.CHINESE resources; any other
		// default locale uses English.
		if (Locale.getDefault().equals(Locale.CHINESE)
				|| Locale.getDefault().equals(Locale.TAIWAN)
				|| Locale.getDefault().equals(Locale.CHINA)) {
			resourceFactory.setLocale(Locale.CHINESE);
		} else {
			resourceFactory.setLocale(Locale.ENGLISH);
		}
		resourceFactory.setApplicationContext(ctx);
		logger.debug("***********************************************************************");
		logger.debug("File:" + resourceFactory.getConfigFile("mapping/bo-mapping.xml"));
		logger.debug("***********************************************************************");
	}

	public static String getServerIp() {
		String serverIp = "127.0.0.1";
		try {
			String configIp = System.getProperty(PROP_BIND_IP_ADDRESS);
			if (StringUtils.isEmpty(configIp) || "0.0.0.0".equals(configIp)) {
				configIp = getFirstLocalIpAddress();
				if (!StringUtils.isEmpty(configIp)) {
					serverIp = configIp;
				}
			} else {
				serverIp = configIp;
			}
		} catch (Exception ex) {
			getLogger()
					.error("get ${bind.address} failed,will use 127.0.0.1,ex="
							+ ex.getMessage());
		}
		return serverIp;
	}

	public static ServerRunConfig getServerRunConfig() {
		return serverRunConfig;
	}

	/**
	 * This also sets java.rmi.server.hostname, so RMI stubs exported afterwards advertise this
	 * address.
	 */
	public static void setServerBindIp(String serverBindAddress) {
		if (serverRunConfig == null)
			serverRunConfig = new ServerRunConfig();
		serverRunConfig.setServerBindAddress(serverBindAddress);
		System.setProperty("java.rmi.server.hostname", serverBindAddress);
	}

	/**
	 * This returns null for a name not registered in the static block.
	 */
	public static ExecutorService getThreadPoolFromFactory(String threadPoolName) {
		return threadPoolFactory.get(threadPoolName);
	}

	/**
	 * The method is synchronized so that a flag set on one thread is seen by threads polling
	 * isServerStopped.
	 */
	public static synchronized boolean isServerStopped() {
		return stopFlag;
	}

	public static synchronized void setServerStop() {
		stopFlag = true;
	}

	public static String getFirstLocalIpAddress() {
		String localIp = "127.0.0.1";
		try {
			Properties properties = getSystemProperties();
			localIp = properties.getProperty("serverNICIP");
			if (localIp == null || localIp.isEmpty() || localIp.equals("")
					|| localIp.equals("0.0.0.0")) {
				localIp = "127.0.0.1";
			}
		} catch (Exception ex) {
			localIp = "127.0.0.1";
		}
		return localIp;
	}

	/**
	 * The method tries the path under resource/META-INF first, then META-INF/config when the first
	 * stream could not be opened. Failures on the second try are swallowed, so the result is null
	 * when neither file can be opened.
	 */
	public static Properties getSystemProperties(){
		String filePath = "classpath:resource/META-INF/config/system.properties";
		InputStream inputStream = null;
		Properties properties = null;
		try {
			inputStream = FileLoader.getInputStream(filePath);
			properties = new Properties();
			properties.load(inputStream);
		} catch (Exception e) {
			try {
				if (inputStream == null) {
					filePath = "classpath:META-INF/config/system.properties";
				}
				inputStream = FileLoader.getInputStream(filePath);
				properties = new Properties();
				properties.load(inputStream);
			} catch (Exception ex) {
			}
		}finally{
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
			}
		}
		return properties;
	}
}

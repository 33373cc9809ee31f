/*
 * Holds the server's process-wide shared state as static members: the Spring context, the active
 * logger, the resource factory, bind-address settings, a stop flag, a per-equipment lock map and a
 * fixed set of named thread pools created when the class loads. Startup code must call setCtx once
 * with a built context, because init resolves the dradetiaLogFactory bean through it before
 * anything else can use getLogFactory. Until setLogger is called, getLogger hands out a
 * SimpleLogger, so messages written during init go there. The bind address comes from the
 * bind.address system property, or from a local interface on the gateway's /24 network, or falls
 * back to 127.0.0.1.
 */
package com.dradetia.lorvero.framework.launch;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.cache.CacheManager;
import com.dradetia.lorvero.framework.cache.DefaultCacheManager;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.log.SimpleLogger;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;

@SuppressWarnings("unchecked")
public class BizContext {
	public final static String PROP_BIND_IP_ADDRESS = "bind.address";

	public static String runHomeDir = "/../build/server";// 系统的根目录
	
	public static String emsRunHomeDir = "/../build/server/lorvero/";// EMS 的根目录

	// 线程池名称
	public static final String THREADPOOL3 = "T3";
	public final static String THREADPOOL10 = "T10";
	public final static String THREADPOOL20 = "T20";
	public final static String BACKUPTHREADPOOL = "B1";
	public final static String CMTHREADPOOL10 = "CM10";
	public final static String THREADPOOL30 = "T30";
	public final static String ALARMPOOL10 = "A10";
	public final static String AUTO_BACKUP_POOL = "ABP10";
	public final static String AUTO_TOPO_POOL = "P10";

	private static String runningCurDir = "";
	public static String deployFilePath = "/../";

	private static Logger serverLogger = null;
	private static Logger simpleLogger = new SimpleLogger();
	private static boolean stopFlag = false;

	private static CacheManager cacheManager = new DefaultCacheManager();
	/**
	 * One lock per equipment naming, shared by all threads that touch the same equipment; the
	 * concurrent map lets callers add entries without outside locking.
	 */
	public static ConcurrentMap<EqNaming, ReentrantLock> neLock = new ConcurrentHashMap<EqNaming, ReentrantLock>();

	/**
	 * Filled once in the static block below and never changed afterwards; a name that is not one
	 * of the constants gives null from getThreadPoolFromFactory.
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
		ExecutorService P10 = Executors.newFixedThreadPool(10);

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

	private static ResourceFactory resourceFactory = null;// 资源的工厂
	private static ServerRunConfig serverRunConfig = new ServerRunConfig();// 服务器启动的配置信息

	public static ApplicationContext getCtx() {
		return ctx;
	}

	public static void setCtx(ApplicationContext appCtx) {
		// Only the first call stores the context and runs init; later calls, even with another
		// context, do nothing.
		if (ctx == null) {
			ctx = appCtx;
			init();
		}
	}

	public static Object getBean(String beanName) {
		return ctx.getBean(beanName);
	}

	/**
	 * The class argument is not used for the lookup and the cast is unchecked, so a wrong type
	 * shows up as a ClassCastException where the caller assigns the result.
	 */
	public static <T> T getBean(String beanName, Class<T> beanClazz) {
		Object obj = getBean(beanName);
		return (T) obj;
	}

	public static ResourceFactory getResourceFactory() {
		return BizContext.resourceFactory;
	}

	public static CacheManager getCacheManager() {
		return BizContext.cacheManager;
	}

	public synchronized static String getRunningCurDir() {
		// Loaded lazily and cached; synchronized so two threads cannot read the property at the
		// same time. An empty string means not yet loaded.
		if (StringUtils.isEmpty(BizContext.runningCurDir)) {
		   try{ 
			   BizContext.runningCurDir = System.getProperty("user.dir");
		    }catch(Exception ex){
		    	getLogger().error("can not get user.dir,ex="+ExceptionUtils.getCommonExceptionInfo(ex));
		    			
		    }
		}
		return BizContext.runningCurDir;
	}

	public static DradetiaLogFactory getLogFactory() {
		// Needs ctx to be set already; called before setCtx, getBean fails because ctx is still
		// null.
		if (dradetiaLogFactory == null) {
			dradetiaLogFactory = ((DradetiaLogFactory) BizContext.getBean("dradetiaLogFactory"));
		}
		return dradetiaLogFactory;
	}

	public static Logger getLogger() {
		if (serverLogger != null)
			return BizContext.serverLogger;
		else
			return BizContext.simpleLogger;
	}

	public static void setLogger(Logger logger) {
		BizContext.serverLogger = logger;
	}

	private static void init() {
		try {
			BizContext.runningCurDir = System.getProperty("user.dir");
		} catch (Exception ex) {
			BizContext.getLogger().error("can not get user.dir,ex=" + ex.getMessage());
		}
		// The resolved address is stored in serverRunConfig here; unlike setServerBindIp, this
		// path does not set java.rmi.server.hostname.
		String serverIp = getServerIp();
		serverRunConfig.setServerBindAddress(serverIp);

		// Fills dradetiaLogFactory, which the next line uses directly.
		getLogFactory();
		Logger logger = dradetiaLogFactory.getLogger("framework");
		resourceFactory = new ResourceFactory();

		// 其他的配置信息
		if ((Locale.getDefault().equals(Locale.CHINESE) == true) || (Locale.getDefault().equals(Locale.TAIWAN) == true)
				|| (Locale.getDefault().equals(Locale.CHINA) == true)) {
			BizContext.resourceFactory.setLocale(Locale.CHINESE);
		} else {
			BizContext.resourceFactory.setLocale(Locale.ENGLISH);
		}
		// The resource factory gets the same context that was just stored, so it can load
		// resources through Spring.
		BizContext.resourceFactory.setApplicationContext(ctx);
		logger.debug("***********************************************************************");
		logger.debug("File:" + BizContext.resourceFactory.getConfigFile("mapping/bo-mapping.xml"));
		logger.debug("***********************************************************************");

	}


	
	/**
	 * 获取服务器的IP
	 * 
	 * @return
	 */
	public static String getServerIp() {
		String serverIp = "127.0.0.1";
		try {
			String configIp = System.getProperty(PROP_BIND_IP_ADDRESS);
			if (StringUtils.isEmpty(configIp) == false && "0.0.0.0".equals(configIp) == false) {
				serverIp = configIp;
			} else {
				// 用路由表
				configIp = getFirstLocalIpAddress();
				if (StringUtils.isEmpty(configIp) == false) {
					serverIp = configIp;
				}
			}
		} catch (Exception ex) {
			BizContext.getLogger().error("get ${bind.address} failed,will use 127.0.0.1,ex=" + ex.getMessage());
		}
		return serverIp;
	}

	public static ServerRunConfig getServerRunConfig() {
		return serverRunConfig;
	}

	public static void setServerBindIp(String serverBindAddress) {
		if (serverRunConfig == null)
			serverRunConfig = new ServerRunConfig();
		serverRunConfig.setServerBindAddress(serverBindAddress);
		// Sets the RMI host name so remote stubs point at the same address the server binds to.
		System.setProperty("java.rmi.server.hostname", serverBindAddress);
	}

	/**
	 * 从线程池工厂获取想要的线程池
	 * 
	 * @param threadPoolName
	 * @return
	 */
	public static ExecutorService getThreadPoolFromFactory(String threadPoolName) {
		return threadPoolFactory.get(threadPoolName);
	}

	/**
	 * 判断是否服务器已经停止
	 * 
	 * @return
	 */
	public synchronized static boolean isServerStopped() {
		return BizContext.stopFlag;
	}

	/**
	 * 将服务器的stop标记置位true
	 */
	public synchronized static void setServerStop() {
		BizContext.stopFlag = true;
	}
	/**
	 * 获取第一个本地网络IP
	 * @return
	 */
	public static String getFirstLocalIpAddress(){
		try{
			String localIp="";
			String localGateway = IpUtils.getLocalGatewayByCmd();
			// 网关地址和子网掩码进行计算，说明属于同样一个网段，得倒的ip即为本机ip地址
		    Map<String, String> ipMaskMap = IpUtils.getLocalIpAndMask();
		    Iterator<String> it=ipMaskMap.keySet().iterator();
		    while(it.hasNext()){
		    	localIp=it.next();
		    	if (IpUtils.isInSameNet(localGateway, "255.255.255.0", localIp, "255.255.255.0") == true) {
		    		return localIp;
				}
		    }
			// When no address shares the gateway's network, the last address iterated is returned,
			// which depends on the map's iteration order.
			return localIp;
		}catch(Exception ex){
			// Any failure, including failure to run the gateway command, gives the loopback
			// address.
			return "127.0.0.1";
		}
	}
}

/*
 * Holds the process-wide static state of sbi. This includes managed elements keyed by EqNaming,
 * the per-element read/write locks that SbiMgrInterceptor fills, trap receivers by port, and ping
 * status by IP. It also keeps the server and exporter addresses, which the Spring beans in this
 * package write and read. The logger, the Spring context and the ResourceFactory are built lazily
 * on first use and cached afterwards. getLogger and getContext both locate their config files
 * through getResourceFactory. The fixed thread pool is created once, when the class loads.
 */
package com.dradetia.lorvero.sbi.bean;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.model.sbi.SbiConfigParameter;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.model.MoStatus;
import com.dradetia.lorvero.sbi.trap.TrapReceiver;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;

import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;
import org.springframework.util.Log4jConfigurer;

/**
 * sbi全局运行期静态参数类
 * 
 */
public class SbiContext {
    /**
     * Concurrent so lookups from many threads need no extra locking; getManagedElementByIp scans
     * its values rather than looking up by key.
     */
    public static Map<EqNaming, ManagedElement> managedElements = new ConcurrentHashMap<EqNaming, ManagedElement>(); // 管辖网元容器
    /**
     * 并发环境下，网元对象的读写锁
     */
    public static Map<EqNaming, ReadWriteLock> neLock = new ConcurrentHashMap<>();
    /**
     * Keyed by trap port number, so only one receiver is kept per port.
     */
    public static Map<Integer, TrapReceiver> trapReceivers = new HashMap<>();// key是Trap端口号，value是Trap监听器
    public static ConcurrentMap<String, MoStatus> pingNes = new ConcurrentHashMap<String, MoStatus>(); // ping网元
                                                                                                       // ip与网元状态映射容器
    public static boolean isServerPingOk = false; // 标识sbi与server之间ping是否正常
    public static boolean isServerDown = false; // 标识sbi启时server是否存活
    public static boolean firstPing = true;// 用来标识是否经历第一次ping
    public static long lastPingTime = 0; // 记录最后一次ping包被回复的时间
    private static String exporterIp; // sbi暴露出来的ip地址
    private static String exporterPort; // sbi暴露出来的port，即rmi注册端口
    /**
     * Defaults to loopback; ServerJndiTemplate and ServerRmiFactoryBean read it when Spring sets
     * their properties, so a later change does not reach beans already configured.
     */
    private static String serverIp = "127.0.0.1"; // 远端server的ip地址
    public static SbiConfigParameter sbiConfigParameter; // sbi配置信息
    private static List<SbiPingParameter> pingParameters; // ping设置信息
    private static Logger logger;
    private static ApplicationContext context; // 运行期上下文
    private static ResourceFactory resourceFactory;
    public static ExecutorService threadPool;
    private static final String THREAD_POOL_NUM = "THREAD_POOL_NUM";

    static {
        // THREAD_POOL_NUM falls back to "20"; a non-numeric value makes parseInt throw, which
        // fails class initialization and leaves SbiContext unusable.
        Properties properties = SbiUtils.getParameters();
        String sPoolNum = properties.getProperty(THREAD_POOL_NUM, "20");
        int poolNum = Integer.parseInt(sPoolNum);
        threadPool = Executors.newFixedThreadPool(poolNum);
    }

    public static List<SbiPingParameter> getPingParameters() {
        return pingParameters;
    }

    public static void setPingParameters(List<SbiPingParameter> pingParameters) {
        SbiContext.pingParameters = pingParameters;
    }

    public static String getServerIp() {
        return serverIp;
    }

    public static void setServerIp(String serverIp) {
        SbiContext.serverIp = serverIp;
    }

    public static String getExporterIp() {
        return exporterIp;
    }

    public static void setExporterIp(String exporterIp) {
        SbiContext.exporterIp = exporterIp;
    }

    public static String getExporterPort() {
        return exporterPort;
    }

    public static void setExporterPort(String exporterPort) {
        SbiContext.exporterPort = exporterPort;
    }

    /**
     * 获取系统logger对象
     */
    public static Logger getLogger() {
        // Built once and cached; every later call returns the same logger.
        if (logger != null) {
            return logger;
        }
        // 初始化log4j日志对象
        Exception log4jException = null;
        // A log4j setup failure is not fatal: the exception is kept and logged through the logback
        // logger afterwards, since no logger exists yet at this point.
        try {
            Log4jConfigurer.initLogging(getResourceFactory().getConfigFile("log4j.properties").getFile());
        } catch (Exception ex) {
            log4jException = ex;
        }

        // 初始化logback日志对象
        DradetiaLogFactory logFactory = new DradetiaLogFactory(
                getResourceFactory().getConfigFile("logback.xml"));
        logger = logFactory.getLogger("sbi");
        if (log4jException != null) {
            logger.info(ExceptionUtils.getCommonExceptionInfo(log4jException));
        }
        return logger;
    }

    /**
     * 获取sbi运行期上下文对象
     */
    public static ApplicationContext getContext() {
        if (context != null) {
            return context;
        }
        // URLs, not getFile(): FileSystemXmlApplicationContext reads "/a/b" as relative to the
        // working directory.
        String[] fileList = { getResourceFactory().getConfigFile("sbi-beans.xml").toString(),
                getResourceFactory().getConfigFile("sbi-jms-importer.xml").toString() };
        // Constructing the context refreshes it, so all bean creation in both XML files happens
        // during this call; the result is cached for later calls.
        context = new FileSystemXmlApplicationContext(fileList);
        return context;
    }

    /**
     * 根据ip地址获取相应的网元
     * 
     * @param ip
     */
    public static ManagedElement getManagedElementByIp(String ip) {
        // Linear scan over all elements, skipping those without login parameters or IP and all
        // ONU-type elements; returns the first match in map iteration order, or null if none
        // matches.
        Collection<ManagedElement> elements = managedElements.values();
        Iterator<ManagedElement> its = elements.iterator();
        while (its.hasNext()) {
            ManagedElement me = its.next();
            if (null != me.getLoginParams() && null != me.getLoginParams().getIpAddress()
                    && me.getNeType() != DeviceType.Onu) {
                if (me.getLoginParams().getIpAddress().equals(ip)) {
                    return me;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first configured entry whose device type equals type; otherwise builds a fresh
     * default (10000 frequency, 3 retries) on every call and logs that the default was used.
     */
    public static SbiPingParameter getSbiPingParameterByType(DeviceType type) {

        if (pingParameters != null) {
            for (SbiPingParameter temp : pingParameters) {
                if (temp.getDeviceType().equals(type)) {
                    return temp;
                }
            }
        }

        // 定义默认值
        SbiPingParameter defaultParameter = new SbiPingParameter();
        defaultParameter.setDeviceType(type);
        defaultParameter.setPingFrequency(10000);
        defaultParameter.setRetryNum(3);
        getLogger().info("device type:" + type + " use default SbiPingParameter");
        return defaultParameter;
    }

    public static ResourceFactory getResourceFactory() {
        if (resourceFactory == null) {
            resourceFactory = new ResourceFactory();
        }
        return resourceFactory;
    }

    /**
     * Any failure, including a config URL that cannot become a file URI, is logged and yields an
     * empty Properties rather than an exception.
     */
    public static Properties getSystemParams() {
        URL url = getResourceFactory().getConfigFile("system.properties");
        Properties properties = new Properties();
        try {
            FileInputStream inputStream = new FileInputStream(new File(url.toURI()));
            properties.load(inputStream);
        } catch (Exception e) {
            getLogger().error(e.getMessage(), e);
        }
        return properties;
    }
}

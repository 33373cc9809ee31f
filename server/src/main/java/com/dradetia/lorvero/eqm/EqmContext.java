/*
 * Static access point for the eqm module. It gives a logger fetched once from the framework log
 * factory when the class loads, a lookup of the message service bean, and read and write access to
 * a classpath system properties file. Each read loads the file again into a new Properties. I/O
 * errors on read or write are logged and swallowed, so callers get no exception.
 */
package com.dradetia.lorvero.eqm;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.springframework.util.ResourceUtils;

public class EqmContext {

    private static Logger logger;

    static {
        DradetiaLogFactory logFactory = BizContext.getLogFactory();
        logger = logFactory.getLogger("eqm");
    }

    private static String SYSTEM_CLASS_PATH = "classpath:resource/META-INF/config/system.properties";

    public static Logger getLogger() {
        return logger;
    }

    public static MessageService getMessageService() {
        return (MessageService) BizContext.getBean("messageService");
    }


    /**
     * 获取系统参数
     */
    public static Properties getSystemParams() {
        Properties properties = new Properties();
        try (InputStream inputStream = FileLoader.getInputStream(SYSTEM_CLASS_PATH)) {
            properties.load(inputStream);
        } catch (IOException e) {
            // Only logged, so the caller gets an empty or partly loaded Properties, and the key
            // lookup below falls back to its default.
            logger.error(e.getMessage(), e);
        }

        return properties;
    }

    /**
     * 获取系统参数.
     * 如果没有配置相应的值，则返回给定的defaultValue
     */
    public static Object getSystemParams(String key, Object defaultValue) {
        // Reloads the whole file on every call. Properties cannot hold null values, so null here
        // means only that the key is absent.
        Object obj = getSystemParams().get(key);
        if(obj == null){
            obj = defaultValue;
        }
        return obj;
    }

    public static void setSysteParams(Properties properties) {
        try {
            // Spring resolves the classpath location to a file on the file system. It throws if
            // the resource is not a plain file, for example inside a jar, and the catch below only
            // logs that.
            File file = ResourceUtils.getFile(SYSTEM_CLASS_PATH);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                properties.store(fos, null);
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

}

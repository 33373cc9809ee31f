/*
 * Scans compiled classes matching a classpath pattern and builds an operation-log message key for
 * each logged facade method, then checks each key for Chinese text in a Spring message source.
 * getAllOperationLogKey keeps only classes whose Facade annotation has isProxied set. Within
 * those, it keeps public methods whose FacadeMethod annotation has needLog set and whose name does
 * not start with "get". checkI18n reads messages from appCtx, so initSpringBean must run first, as
 * main does before printing each key that has no text and a final count.
 */
package com.dradetia.lorvero.test.client.utils;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;

public class OperationLogI18nTool {

	/**
	 * Stays null until initSpringBean runs; a checkI18n call before that hits a
	 * NullPointerException, which its catch turns into false, so every key would be reported as
	 * missing.
	 */
	private ApplicationContext appCtx;

	public List<String> getAllOperationLogKey(String facadeDir) {

		List<String> logKey = new ArrayList<String>();
		
		
		ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
		MetadataReaderFactory factory = new CachingMetadataReaderFactory(
				resourceResolver);
		Resource[] resources = null;
		try {
			// If the pattern cannot be resolved, the stack trace is printed and an empty list
			// comes back.
			resources = resourceResolver.getResources(facadeDir);
		} catch (Exception ex) {
			ex.printStackTrace();
			return logKey;
		}
		for (Resource res : resources) {
			try {
				MetadataReader reader = factory.getMetadataReader(res);

				String facadeClassName = reader.getClassMetadata()
						.getClassName();

				// Loading by name uses this class's loader and initializes the class; any failure
				// is caught below and only this resource is skipped.
				Class<?> clazz = Class.forName(facadeClassName);

				if (clazz == null || clazz.getAnnotation(Facade.class) == null
						|| !clazz.getAnnotation(Facade.class).isProxied()) {
					continue;
				}

				// getMethods includes inherited public methods, so annotated methods from
				// supertypes also yield keys, and overloads with one name add the same key more
				// than once.
				Method[] methods = clazz.getMethods();
				if (methods == null || methods.length == 0) {
					continue;
				}

				// For example, a class UserFacade with a logged method addUser yields
				// "oplog.UserFacade.addUser".
				String logPrefix = "oplog." + clazz.getSimpleName() + ".";
				for (Method method : methods) {
					FacadeMethod facadeMethod = method
							.getAnnotation(FacadeMethod.class);
					if (facadeMethod == null
							|| method.getName().startsWith("get")
							|| !facadeMethod.needLog()) {
						continue;
					}

					logKey.add(logPrefix + method.getName());
				}

			} catch (Exception ex) {
				// One bad resource prints its trace and the scan goes on with the next one.
				ex.printStackTrace();
				continue;
			}
		}

		return logKey;
	}

	public boolean checkI18n(String logKey) {
		try {
			String cnText = appCtx.getMessage(logKey,new Object[]{}, Locale.CHINESE);
			// Text that is empty or equal to the key itself counts as missing, as does any
			// exception from the lookup.
			if(cnText == null || cnText.equals("") || cnText.equals(logKey)) {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}

		return true;
	}

	public void initSpringBean() {
		appCtx = new ClassPathXmlApplicationContext(
				"com/dradetia/lorvero/test/client/utils/check-oplog-i18n.xml");
	}

	public static void main(String[] args) {
		System.out.println("开始检测操作日志中没有国际化的method");
		OperationLogI18nTool tool = new OperationLogI18nTool();
		tool.initSpringBean();

		List<String> keys = tool
				.getAllOperationLogKey("classpath*:com/dradetia/lorvero/interfaces/client/**/*Facade.class");

		// Counts the keys that have no Chinese text, for the summary line.
		int i = 0;
		for (String key : keys) {
            if(!tool.checkI18n(key)) {
            	i++;
            	System.out.println(key + " have no i18n");
            }
		}

		System.out.println("总共" + keys.size() + "个方法，其中未国际化的有" + i + "个");
	}
}

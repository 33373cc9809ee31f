/*
 * Exposes sbi-module facades over RMI. init scans com.dradetia.lorvero for classes carrying Facade
 * and keeps only those whose module is "sbi". For each one it exports the bean named by
 * serviceBean under serviceName on the configured port. It then registers the exporter as a
 * singleton named after the lowercased simple class name. destroy repeats the same scan and
 * filter, then fetches and destroys those singletons by the same name. That means init must run
 * first, and the bean factory must be a DefaultListableBeanFactory.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.util.ClassScaner;

import java.rmi.RemoteException;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.remoting.rmi.RmiServiceExporter;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MgrExporterAware implements BeanFactoryAware {
	protected Logger logger = LoggerFactory.getLogger(this.getClass());
	private BeanFactory beanFactory;
	// Default RMI registry port; setRmiPort must change it before init for the new value to take
	// effect.
	private Integer rmiPort = 1612;

	public void init() {
		Set<Class<?>> clazzes = new ClassScaner().scan("com.dradetia.lorvero",
				new Class[] { Facade.class });
		int count = 0;
		for (Class clazz : clazzes) {
			try {
				if (!((Facade) clazz.getAnnotation(Facade.class)).module().equals("sbi"))
					continue;
				this.logger.debug("Aware mgr:" + clazz);
				RmiServiceExporter exporter = new RmiServiceExporter();
				exporter.setRegistryPort(this.rmiPort);
				exporter.setServiceName(((Facade) clazz
						.getAnnotation(Facade.class)).serviceName());
				exporter.setService(this.beanFactory
						.getBean(((Facade) clazz.getAnnotation(Facade.class))
								.serviceBean()));
				exporter.setServiceInterface(clazz);
				// This call performs the export. If it throws RemoteException, the class is logged
				// and skipped, so no singleton is registered and count is not increased.
				exporter.afterPropertiesSet();
				((DefaultListableBeanFactory) this.beanFactory)
						.registerSingleton(
								clazz.getSimpleName().toLowerCase(), exporter);
				this.logger.info("Success to export mgr:" + clazz.getName());
				count++;
			} catch (RemoteException e) {
				this.logger.error("", e);
			}
		}
		this.logger.info("Auto exporter mgr count:" + count);
	}

	public void destroy() {
		Set<Class<?>> clazzes = new ClassScaner().scan("com.dradetia.lorvero",
				new Class[] { Facade.class });
		for (Class clazz : clazzes)
			try {
				if (!((Facade) clazz.getAnnotation(Facade.class)).module().equals("sbi"))
					continue;
				// The lookup name must match the one built in init; for example, a facade named
				// FooMgr is stored and fetched as "foomgr".
				RmiServiceExporter exporter = (RmiServiceExporter) this.beanFactory
						.getBean(clazz.getSimpleName().toLowerCase());
				if (exporter != null)
					exporter.destroy();
				this.logger.info("Success to destroy mgr:" + clazz.getName());
			} catch (RemoteException e) {
				this.logger.error("", e);
			}
	}

	public void setBeanFactory(BeanFactory factory) throws BeansException {
		this.beanFactory = factory;
	}

	public Integer getRmiPort() {
		return this.rmiPort;
	}

	public void setRmiPort(Integer rmiPort) {
		this.rmiPort = rmiPort;
	}
}

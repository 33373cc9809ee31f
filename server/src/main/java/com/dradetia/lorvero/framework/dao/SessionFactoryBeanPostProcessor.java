/*
 * Hands the one shared SessionFactory to every HibernateDaoSupport bean and every DaoFactoryBean
 * as Spring creates them, so DAO beans need no individual wiring.
 */
package com.dradetia.lorvero.framework.dao;

import org.hibernate.SessionFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 
 * 对实现HibernateDaoSupport 接口的实体方法需要为其设置SessionFactory属性，否则调用的会报异常
 * 在本类中处理
 * 
 */
public class SessionFactoryBeanPostProcessor implements BeanPostProcessor {

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {

		// Runs before the initialization callbacks, so HibernateDaoSupport's configuration check,
		// which fails without a SessionFactory or template, already finds one.
		if (bean instanceof HibernateDaoSupport) {
			HibernateDaoSupport daoSupport = (HibernateDaoSupport) bean;
			daoSupport.setSessionFactory(sessionFactory);
		} else if (bean instanceof DaoFactoryBean) {
			DaoFactoryBean daoFactory = (DaoFactoryBean) bean;
			daoFactory.setSessionFactory(sessionFactory);
		}

		return bean;
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}
}

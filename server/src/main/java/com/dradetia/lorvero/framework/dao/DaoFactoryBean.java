/*
 * Spring factory that builds one BaseDaoBean for the configured entity class name. The class is
 * loaded with Class.forName, so a wrong name fails at getObject. The SessionFactory must be set
 * first, which SessionFactoryBeanPostProcessor does. Because isSingleton returns true, Spring
 * caches the built DAO.
 */
package com.dradetia.lorvero.framework.dao;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.FactoryBean;

public class DaoFactoryBean implements FactoryBean {

	private SessionFactory sessionFactory;

	private String boClassName;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	public void setBoClassName(String boClassName) {
		this.boClassName = boClassName;
	}

	@Override
	public Object getObject() throws Exception {
		Class<?> clazz = Class.forName(boClassName);
		BaseDaoBean bean = new BaseDaoBean(clazz);
		bean.setSessionFactory(sessionFactory);
		return bean;
	}

	@Override
	public Class getObjectType() {
		return BaseDaoBean.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

}

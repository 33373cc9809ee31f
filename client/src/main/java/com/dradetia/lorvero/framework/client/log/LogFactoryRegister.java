package com.dradetia.lorvero.framework.client.log;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

public class LogFactoryRegister implements BeanFactoryAware{
	private DefaultListableBeanFactory beanFactory;
	
	@Override
	public void setBeanFactory(BeanFactory beanfactory) throws BeansException {
		// Only a DefaultListableBeanFactory is accepted; any other factory type throws
		// ClassCastException.
		this.beanFactory = (DefaultListableBeanFactory)beanfactory;
	}

	/**
	 * Must run after setBeanFactory. It registers the client's log factory as singleton
	 * "DradetiaLogFactory" so beans can refer to it by that name.
	 */
	public void init(){
		LogManager logManager = ClientContext.getLogManager();
		DradetiaLogFactory logFactory = logManager.getDradetiaLogFactory();
		beanFactory.registerSingleton("DradetiaLogFactory", logFactory);
	}
	
}

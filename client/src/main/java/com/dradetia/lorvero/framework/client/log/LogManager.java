/*
 * Holds the client's single DradetiaLogFactory, built once in the constructor from the logback.xml
 * config file supplied by the resource factory, and hands out per-module loggers from it.
 */
package com.dradetia.lorvero.framework.client.log;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;

import org.slf4j.Logger;

public class LogManager{
	private DradetiaLogFactory dradetiaLogFactory;

	//通过配置文件获取日志的默认配置信息
	public LogManager(){
		dradetiaLogFactory = new DradetiaLogFactory(ClientContext.getResourceFactory().getConfigFile("logback.xml"));
	}
	
	public DradetiaLogFactory getDradetiaLogFactory() {
		return this.dradetiaLogFactory;
	}
	
	/**
	 * 获取指定模块的日志
	 */
	public Logger getLogger(String moduleName){
		return this.dradetiaLogFactory.getLogger(moduleName);
	}
	

	
	
}

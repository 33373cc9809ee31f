/*
 * Holds process-wide SBI proxy settings that the static initializer builds once: the "sbiproxy"
 * logger, and a SbiConfigParameter carrying the server bind address and a fixed timeout of 60000.
 * The static getters return these same shared instances.
 */
package com.dradetia.lorvero.sbiproxy;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.model.sbi.SbiConfigParameter;

import org.slf4j.Logger;

/**
 * SBI上下文 - 存放系统配置信息及对象
 */
public class SbiProxyContext {
	
	private static Logger logger;
	
	private static SbiConfigParameter param;

	/**
	 * Public and not final, so any code can reassign this default of 10.
	 */
	public static int SBI_FAILED_NUM = 10;
	
	static {
		// BizContext must already supply its log factory and server run config when this class is
		// first used.
		DradetiaLogFactory logFactory = BizContext.getLogFactory();
		logger = logFactory.getLogger("sbiproxy");
		
		String serverIp = BizContext.getServerRunConfig().getServerBindAddress();
		
		param = new SbiConfigParameter();
		param.setServerIp(serverIp);
		param.setServerTimeout(60000L);
	}
	
	/**
	 * 获取SBIproxy 日志对象
	 */
	public static Logger getLogger() {
		return logger;
	}
	
	public static SbiConfigParameter getSbiConfigParameter() {
		return param;
	}
	
}

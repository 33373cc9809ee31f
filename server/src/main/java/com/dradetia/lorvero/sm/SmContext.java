/*
 * Shared SM-module helpers: a logger named sm that is created once at class load from the
 * framework log factory, a message service fetched by bean name, and an audit switch.
 */
package com.dradetia.lorvero.sm;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;

import org.slf4j.Logger;

// 此类用于存放SM模块范围内的公共属性
public class SmContext {

	private static Logger logger;
	static {
		DradetiaLogFactory logFactory = BizContext.getLogFactory();
		logger = logFactory.getLogger("sm");
	}

	public static Logger getLogger() {
		return logger;
	}

	public static MessageService getMessageService() {
		// Looked up from the context on every call rather than kept in a field.
		return (MessageService) BizContext
				.getBean("messageService");
	}

	// 是否需要记录审计日志
	public static Boolean isAuditing() {
		return true;
	}

}

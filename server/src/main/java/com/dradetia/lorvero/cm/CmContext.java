/*
 * Holds the "cm" logger, fetched once from BizContext's log factory when the class loads, and
 * looks up the messageService bean from BizContext on every call.
 */
package com.dradetia.lorvero.cm;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;

import org.slf4j.Logger;

public class CmContext {

	private static Logger logger;
	
	static {
		DradetiaLogFactory logFactory = BizContext.getLogFactory();
		logger = logFactory.getLogger("cm");
	}
	
	public static Logger getLogger(){
		return logger;
	}
	
	public static MessageService getMessageService(){
		return (MessageService)BizContext.getBean("messageService");
	}
}

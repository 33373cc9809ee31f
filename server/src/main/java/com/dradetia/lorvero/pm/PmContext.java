/*
 * Holds shared objects for the pm code as static members: a logger named pm taken from
 * BizContext's log factory when the class is first used, and one fixed pool of 10 threads shared
 * by every caller. The service getters look up beans by name from BizContext on each call and cast
 * them, so BizContext must be ready before the class loads and the beans registered before the
 * getters run.
 */
package com.dradetia.lorvero.pm;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.receive.MessageDispatchCenter;
import com.dradetia.lorvero.pm.service.PmService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;

/**
 * <p>Description: 比如日志记录器,一些公共接口</p>
 *
 */
public class PmContext {

	private static Logger logger;

	private static final ExecutorService executor = Executors
			.newFixedThreadPool(10);

	static {
		DradetiaLogFactory logFactory = BizContext.getLogFactory();

		logger = logFactory.getLogger("pm");
	}

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * <p>Title: getExecutorThreadPool</p>
	 * <p>Description: PM module have a thread pool,it will use Executor framework</p>
	 */
	public static ExecutorService getExecutorThreadPool() {
		return executor;
	}

	public static PmService getPmService() {
		return (PmService) BizContext.getBean("pmService");
	}

	public static MessageDispatchCenter getMessageDispatchCenter() {
		return (MessageDispatchCenter) BizContext
				.getBean("messageDispatcher");
	}

	public static MessageService getMessageService() {
		return (MessageService) BizContext
				.getBean("messageService");
	}

}

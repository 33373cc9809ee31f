/*
 * Lazily creates one shared holder for the "topo" logger, which it takes from the log factory in
 * BizContext. Callers reach it through getInstance and then getLogger.
 */
package com.dradetia.lorvero.topo;

import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;

import org.slf4j.Logger;

public class TopoContext {
	private Logger logger;
	private static TopoContext instance;

	private TopoContext() {
		DradetiaLogFactory logFactory = BizContext.getLogFactory();
		this.logger = logFactory.getLogger("topo");
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance; BizContext's log
	 * factory must be available by the first call.
	 */
	public static synchronized TopoContext getInstance() {
		if (null == instance) {
			instance = new TopoContext();
		}

		return instance;
	}

	public Logger getLogger() {
		return this.logger;
	}
}

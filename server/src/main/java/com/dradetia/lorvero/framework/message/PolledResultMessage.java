/*
 * Carries one polling result as an untyped object with its collect type; readers must cast the
 * result themselves. Both fields are final.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;

/**
 * 性能轮询结果Message
 * 
 */
public class PolledResultMessage extends BaseMessage {
	private static final long serialVersionUID = -2989751141865645723L;

	private final CollectType collectType;

	private final Object polledResult;

	public PolledResultMessage(Object polledResult, CollectType collectType) {
		this.polledResult = polledResult;
		this.collectType = collectType;
	}

	public CollectType getCollectType() {
		return collectType;
	}

	public Object getPolledResult() {
		return polledResult;
	}

}

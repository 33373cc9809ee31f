/*
 * Wraps one network-element sync result, and uses that element's name as the message source.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.sync.enums.NeSyncProcessResult;

public class SyncMessage extends BaseMessage {

	private static final long serialVersionUID = -3479776823280050930L;

	private NeSyncProcessResult neSyncProcessResult;

	public SyncMessage(NeSyncProcessResult neSyncProcessResult) {
		// Needs a non-null result with a non-null NE, or construction throws.
		super(neSyncProcessResult.getNe().getName());
		this.neSyncProcessResult = neSyncProcessResult;
	}

	public NeSyncProcessResult getNeSyncProcessResult() {
		return neSyncProcessResult;
	}

}

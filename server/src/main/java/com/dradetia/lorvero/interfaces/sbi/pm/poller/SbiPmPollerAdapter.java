/*
 * Gives every SbiPmPollerListener callback an empty body, so a subclass overrides only the events
 * it handles and the rest are ignored.
 */
package com.dradetia.lorvero.interfaces.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;

import java.util.List;

/** 轮询器监听者的空实现，子类按需覆盖 */
public abstract class SbiPmPollerAdapter implements SbiPmPollerListener

{

	public void cancel(List<PolledData> thresholdRuleSources) {
	}

	public void endPmPoller(SbiPmPoller pmPoller) {
	}

	/**
	 * Polled results are dropped here unless a subclass overrides this method.
	 */
	public void callbackPolledResults(List<PolledResult> pmDataList) {
	}

	public void startPmPoller(SbiPmPoller pmPoller) {
	}

	public void submit(List<PolledData> thresholdRuleSources) {
	}

}

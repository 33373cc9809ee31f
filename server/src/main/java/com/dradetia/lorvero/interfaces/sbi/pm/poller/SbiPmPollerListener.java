package com.dradetia.lorvero.interfaces.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;

import java.util.List;

/** 接收智能轮询器事件的监听者 */
public interface SbiPmPollerListener {

	/** 智能轮询器开始获取到了需要轮询的性能数据 */
	public void startPmPoller(SbiPmPoller pmPoller);

	/** 智能轮询器销毁 */
	public void endPmPoller(SbiPmPoller pmPoller);

	/** 回调轮询的性能数据 */
	public void callbackPolledResults(List<PolledResult> pollResults);

	/** 提交需要的被轮训的性能数据类型 */
	public void submit(List<PolledData> thresholdRuleSources);

	/** 撤消性能轮询器对指定的性能数据类型的关注 */
	public void cancel(List<PolledData> thresholdRuleSources);
}

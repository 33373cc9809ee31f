/*
 * Listener added to each history poller that sends every polled result, successful or failed, as a
 * history-type PM message through the message service, one message per result in list order;
 * submit and cancel notices are ignored.
 */
package com.dradetia.lorvero.sbi.pm.poller;

import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledResult;
import com.dradetia.lorvero.framework.message.PolledResultMessage;
import com.dradetia.lorvero.interfaces.sbi.pm.poller.SbiPmPollerAdapter;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class SbiPmPolledResultProcessor extends SbiPmPollerAdapter {

	public SbiPmPolledResultProcessor() {
	}

	@Override
	public void callbackPolledResults(List<PolledResult> polledResults) {
		// A null or empty list sends nothing.
		if (CollectionUtils.isEmpty(polledResults)) {
			return;
		}
		for (PolledResult polledResult : polledResults) {
			SbiBeanFactory.getMessageServiceBean()
					.sendPmMsg(new PolledResultMessage(polledResult, CollectType.history));
		}
	}

	@Override
	public void submit(List<PolledData> polledDatas) {
	}

	@Override
	public void cancel(List<PolledData> polledDatas) {
	}
}

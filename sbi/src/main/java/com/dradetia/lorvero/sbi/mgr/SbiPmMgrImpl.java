/*
 * Exposes performance-monitoring operations to the rest of the system and routes them down two
 * paths. Polling work, meaning submitting, cancelling and reading polled data and pausing,
 * resuming, rescheduling or shutting down realtime pollers, goes to the process-wide
 * SbiPmPollerManager singleton. Realtime entries are keyed by the element naming and a task id,
 * and history entries by the element naming alone. Switch-state reads and writes and the ONU
 * statistic reset instead resolve a PmMgrAdaptor for the given network element on each call and
 * forward to it. This class keeps no state of its own.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.sbi.adaptor.PmMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.pm.poller.SbiPmPollerManager;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SbiPmMgrImpl implements SbiPmMgr {

	@Override
	public void clearPmData(EqNaming neId) {
	}

	@Override
	public void cancelHistoryPolledDatas(EqNaming neId,List<PolledData> polledDatas) {
		// History polled data carries no task id, so the poller manager can match what to cancel
		// only by the element naming and the PolledData entries themselves.
		SbiPmPollerManager.getInstance().cancelHistoryPolledDatas(neId, polledDatas);
	}

	@Override
	public void cancelRealtimePolledDatas(EqNaming neId,Long taskId, List<PolledData> polledDatas) {
		// A realtime task is identified by the pair of element naming and taskId, so the same
		// taskId under a different element names a different task.
		SbiPmPollerManager.getInstance().cancelRealtimePolledDatas(neId, taskId, polledDatas);
	}

	@Override
	public void pauseRealtimePoller(EqNaming neId,
			Long taskId) {
		SbiPmPollerManager.getInstance().pauseRealtimePoller(neId, taskId);
	}

	@Override
	public void resetRealtimePollerInterval(EqNaming neId, Long taskId,
			int seconds) {
		// The new interval is given in seconds and passed through unchanged, so any range check is
		// left to the poller manager.
		SbiPmPollerManager.getInstance().resetRealtimePollerInterval(neId, taskId, seconds);
	}

	@Override
	public void resumeRealtimePoller(EqNaming neId, Long taskId) {
		SbiPmPollerManager.getInstance().resumeRealtimePoller(neId, taskId);
	}

	@Override
	public void shutdownRealtimePoller(EqNaming neId, Long taskId) {
		SbiPmPollerManager.getInstance().shutdownRealtimePoller(neId, taskId);
	}

	@Override
	public void submitHistoryPolledDatas(EqNaming neId,
			List<PolledData> polledDatas) {
		SbiPmPollerManager.getInstance().submitHistoryPolledDatas(neId, polledDatas);
	}

	@Override
	public void submitRealtimePolledDatas(EqNaming neId, Long taskId,
			List<PolledData> polledDatas, Date starttime, Date endtime) {
		// starttime and endtime bound the realtime task's collection window and are handed to the
		// poller manager together with the data to poll.
		SbiPmPollerManager.getInstance().submitRealtimePolledDatas(neId, taskId, polledDatas, starttime, endtime);
	}

	@Override
	public List<PolledData> getRealtimePolledDatas(EqNaming neId,Long taskId) {
		// Reads back the polled data currently held for this element and task, as the poller
		// manager keeps it.
		return SbiPmPollerManager.getInstance().getRealtimePolledDatas(neId, taskId);
	}

    @Override
    public List<PerfSwitchState> getECCardPerfSwitchStates(EqNaming ne,List<EqNaming> ecCardNamings) {
        // The adaptor is looked up from the element naming on every call rather than cached, so
        // each element gets whatever adaptor the factory maps it to at that moment.
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        return pmMgr.getECCardPerfSwitchStates(ne,ecCardNamings);
    }

    @Override
    public List<PerfSwitchState> getOnuPerfSwitchStates(EqNaming ne,boolean isAllOnu,List<OnuParam> onuParams) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        // When isAllOnu is true the adaptor is asked about every ONU, and onuParams presumably
        // narrows the query only when it is false; either way both values are forwarded unchanged.
        return pmMgr.getOnuPerfSwitchStates(ne,isAllOnu,onuParams);
    }

    @Override
    public PerfSwitchState getUpLinkCardPerfSwitchState(EqNaming ne,EqNaming upLinkCard) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        // Reads the switch state for one uplink card, named by upLinkCard, on element ne.
        return pmMgr.getUpLinkCardPerfSwitchState(ne,upLinkCard);
    }

    @Override
    public void setECCardPerfSwitchState(EqNaming ne,PerfSwitchState perfSwitchState) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        pmMgr.setECCardPerfSwitchState(ne,perfSwitchState);
    }

    @Override
    public void setOnuPerfSwitchState(EqNaming ne,OnuParam onuParam, PerfSwitchState perfSwitchState) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        pmMgr.setOnuPerfSwitchState(ne,onuParam, perfSwitchState);
    }

    @Override
    public void setUpLinkCardPerfSwitchState(EqNaming ne, PerfSwitchState perfSwitchState) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        // Unlike the other two setters, no card or ONU naming is passed, so the PerfSwitchState
        // object itself must say which uplink card it targets.
        pmMgr.setUpLinkCardPerfSwitchState(ne,perfSwitchState);
    }

    @Override
    public void resetOnuStatistic(EqNaming ne, List<OnuParam> onuParams) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        // Resets the statistics counters of the listed ONUs through the element's adaptor.
        pmMgr.resetOnuStatistic(ne,onuParams);
    }

    @Override
    public List<OpticalDetectSwitchState> getOpticalDetectSwitchStates(EqNaming ne,
    		boolean isAllOnu,List<OnuParam> onuParams) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        // Follows the same isAllOnu and onuParams pattern as getOnuPerfSwitchStates, but reads the
        // optical detection switch instead.
        return pmMgr.getOpticalDetectSwitchStates(ne,isAllOnu,onuParams);
    }

    @Override
    public void setOpticalDetectSwitchState(EqNaming ne, OnuParam onuParam,
    		OpticalDetectSwitchState opticalDetectSwitchState) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        pmMgr.setOpticalDetectSwitchState(ne,onuParam,opticalDetectSwitchState);
    }

    @Override
    public void setPortPerfSwitchState(EqNaming ne,Map<String,Integer> indexMap, Integer value) {
        PmMgrAdaptor pmMgr = SbiBeanFactory.getPmMgrAdaptor(ne);
        // indexMap holds named index parts that pick out the port, and value is the switch setting
        // to write; both are forwarded without interpretation.
        pmMgr.setPortPerfSwitchState(ne,indexMap,value);
    }

}

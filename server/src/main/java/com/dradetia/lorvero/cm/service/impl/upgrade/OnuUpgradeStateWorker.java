/*
 * Polls the upgrade state of one card's ONUs and reports each ONU's state as a topology message
 * until the whole batch has finished. The constructor indexes the ONUs by auth number and fetches
 * sbiCmMgr and messageService from BizContext. call queries the card's slot every 10 seconds, or
 * retries after 1 second when no state came back. It remembers finished ONUs in haveFinishedOnu,
 * and it sends one closing success message with no device name before returning null.
 */
package com.dradetia.lorvero.cm.service.impl.upgrade;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.UpgradeStateMessage;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class OnuUpgradeStateWorker implements Callable<Object>
{
	private EqNaming cardNaming;
	/**
	 * ONUs of the batch keyed by auth number; a later ONU with the same number replaces an earlier
	 * one, so the batch size counts distinct numbers.
	 */
	private Map<Integer, OnuParam> authNoOnu;
	private SbiCmMgr sbiCmMgr;
	private MessageService messageService;
	/**
	 * Kept across polls and never cleared, so each ONU's finished state is sent only once.
	 */
	private Set<Integer> haveFinishedOnu;
	
	public OnuUpgradeStateWorker(EqNaming cardNaming, List<OnuParam> onus)
	{
		super();
		this.authNoOnu = new HashMap<Integer, OnuParam>();
		this.haveFinishedOnu = new HashSet<Integer>();
		this.cardNaming = cardNaming;
		for (OnuParam onu : onus)
			authNoOnu.put(onu.getAuthNo(), onu);
		sbiCmMgr = BizContext.getBean("sbiCmMgr", SbiCmMgr.class);
		messageService = BizContext.getBean("messageService",
				MessageService.class);
	}

	public Object call() throws Exception
	{
		EqNaming neName = cardNaming.getNe();
		// The card instance serves as the slot number; state comes back for the whole slot and is
		// filtered against authNoOnu below.
		int slotNo = cardNaming.getInstance().intValue();
		while (true)
		{
			boolean allFinished = true;
			Map<Integer, OnuUpgradeState> onuUpgradeState = null;
			try
			{
				//获取onu的升级状态
				onuUpgradeState = sbiCmMgr.getOnuUpgradeState(neName, slotNo);
			} catch (SbiException ex)
			{
				// The failure is only printed, so onuUpgradeState stays null and the check below
				// waits and retries.
				ex.printStackTrace();
			}
			if(onuUpgradeState == null)//出现异常，等待1秒后进入下一次循环
			{
				SysUtils.sleepNotException(1000);
				continue;
			}
			for (Iterator<Integer> it = onuUpgradeState.keySet().iterator(); it.hasNext();)
			{
				Integer authNo = it.next();
				if (haveFinishedOnu.contains(authNo))
					continue;
				OnuUpgradeState state = onuUpgradeState.get(authNo);
				OnuParam onuParam = authNoOnu.get(authNo);
				// Auth numbers reported for the slot but absent from this batch are skipped and
				// never counted as finished.
				if(onuParam == null)
					continue;
				UpgradeStateMessage msg = new UpgradeStateMessage(onuParam.getDeviceName(),
						OamOperationType.ONU_UPGRADE, state);
				// An unfinished ONU is reported again on every poll, a finished one only on the
				// poll that first sees it finished.
				messageService.sendTopoMessage(msg);
				if (state.isFinished())
					haveFinishedOnu.add(authNo);
				else
					allFinished = false;
			}
			// Only known ONUs enter haveFinishedOnu, so reaching the batch size ends polling even
			// if other ONUs are still unfinished. Polling continues until every ONU of the batch
			// has finished; an empty ONU list ends it.
			allFinished = haveFinishedOnu.size() >= authNoOnu.size();
			if (allFinished)
			{
				// The closing message carries a success state whatever each ONU's own final state
				// was.
				UpgradeStateMessage msg = new UpgradeStateMessage(null, OamOperationType.ONU_UPGRADE,
						OnuUpgradeState.success);
				msg.setAdditionInfo("all onu upgrade finished");
				messageService.sendTopoMessage(msg);
				break;
			}
			// Waits 10 seconds between polls of a slot that still has unfinished ONUs.
			SysUtils.sleepNotException(10000);
		}
		return null;
	}
}

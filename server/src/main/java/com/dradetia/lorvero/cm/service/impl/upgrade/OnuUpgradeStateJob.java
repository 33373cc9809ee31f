/*
 * Tracks a batch ONU upgrade split by PON card: each card's ONU list becomes a polling worker, and
 * the job then collects the workers' results one by one. A failure in one card's worker is logged
 * and does not stop collection for the other cards. Progress is reported mainly through the log.
 */
package com.dradetia.lorvero.cm.service.impl.upgrade;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.exception.EqmException;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.UpgradeStateMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs one OnuUpgradeStateWorker per PON card on the "T10" pool and blocks until every worker
 * returns. Workers have no timeout, so this thread can wait indefinitely.
 */
public class OnuUpgradeStateJob implements Runnable
{
	/**
	 * Keys are PON cards, and each value is the ONU list handed to that card's worker.
	 */
	private Map<EqNaming, List<OnuParam>> ponCardOnus;
	private MessageService messageService;
	
	public OnuUpgradeStateJob(Map<EqNaming, List<OnuParam>> ponCardOnus)
	{
		super();
		this.ponCardOnus = ponCardOnus;
		// Looked up once here and reused for every disconnection message this job sends.
		messageService = BizContext.getBean("messageService",
				MessageService.class);
	}

	public void run()
	{
		ExecutorService threadPool = BizContext.getThreadPoolFromFactory("T10");
		Map<EqNaming, Future<Object>> futureMap = new HashMap<EqNaming, Future<Object>>();
		// 1.创建OnuUpgradeStateWorker并提交到线程池
		for (Iterator<EqNaming> it = ponCardOnus.keySet().iterator(); it.hasNext();)
		{
			EqNaming ponCard = it.next();
			List<OnuParam> onus = ponCardOnus.get(ponCard);
			OnuUpgradeStateWorker worker = new OnuUpgradeStateWorker(ponCard, onus);
			// Every worker is submitted before any wait starts, so all cards poll in parallel.
			Future<Object> future = threadPool.submit(worker);
			futureMap.put(ponCard, future);
		}
		// 2.等待所有的工具执行完毕
		for (Iterator<EqNaming> it = futureMap.keySet().iterator(); it.hasNext();)
		{
			EqNaming ponCard = it.next();
			Future<Object> future = futureMap.get(ponCard);
			try
			{
				// Waits follow the map's iteration order, so a slow card delays the log lines of
				// later cards but not their work.
				future.get();
			} catch (Exception e)
			{
				BizContext.getLogger().error(ExceptionUtils.getCommonExceptionInfo(e));
				// Only an EqmException thrown inside a worker with error code 3006 triggers a
				// card-independent communicationerror message (null device name).
				if(e instanceof ExecutionException && e.getCause() instanceof EqmException)
				{
					EqmException cause = (EqmException)e.getCause();
					if(cause.getErrorCode() == EqmException.NE_DISCONNECTION)
					{
						UpgradeStateMessage msg = new UpgradeStateMessage(null, OamOperationType.ONU_UPGRADE, OnuUpgradeState.communicationerror);
						messageService.sendTopoMessage(msg);
					}
				}
			}
			// Logged even when the worker failed, so this line does not mean the upgrade
			// succeeded.
			BizContext.getLogger().info("pon card " + ponCard.toString() + " onu batch upgrade finished.");
		}
		BizContext.getLogger().info("all onu batch upgrade finished.");
	}
}

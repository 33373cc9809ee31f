/*
 * Turns an MDU upgrade result alarm into a topology message. It finds the ONU from the alarm's
 * slot, port and ONU number, reads the numeric result from the description and maps it to an
 * upgrade state. It then sends an MduUpgradeMessage naming the ONU's device.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.mdu.data.DataMduOnuUpgradeState;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.mdu.MduUpgradeMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

/**
 * 
 *  <p>Title:com.dradetia.lorvero.fm.event.alarmevent.intercept.DataMduUpgradeCompleteIntercept.java</p>
 * <p>Description: 设备在进行数据/话音MDU升级时，ONU升级有如下3种返回结果，按照告警来解释，</p>
 *  升级中，升级失败，升级成功
 *
 */
public class DataMduUpgradeCompleteIntercept implements AlarmEventIntercept
{

	/**
	 * Fetched from the context on each intercept call, not injected like eqmService.
	 */
	private MessageService messageService;
	
	private EqmService eqmService;
	
	public void setEqmService(EqmService eqmService)
	{
		this.eqmService = eqmService;
	}

	@Override
	public void intercept(AlarmEvent event)
	{
		messageService  = BizContext.getBean("messageService", MessageService.class);
		
		// The ONU is found by PON port and auth number. If none is found, reading its device name
		// below fails.
		EqNaming oltPonPort = EqNamingFactory.createPortNaming(event.getNe(), event.getSlotNo(), event.getPortNo());
		Onu onu = eqmService.getOnuByPonPortAndAuthNo(oltPonPort, event.getOnuNo());
		/*升级结果状态*/
		int state = (int)Double.parseDouble(event.getDes());
		// Codes other than 1 and 2 count as success. For example, 0 gives success, 1 gives fail
		// and 2 gives upgrading.
		DataMduOnuUpgradeState s = DataMduOnuUpgradeState.success;
		/*升级中*/
		if(state == 2)
		{
			s = DataMduOnuUpgradeState.upgrading;
		}else if(state == 1)
		{
			/*升级失败*/
			s = DataMduOnuUpgradeState.fail;
		}
		MduUpgradeMessage msg = new MduUpgradeMessage(onu.getDeviceName(),s);
		messageService.sendTopoMessage(msg);
	}
}

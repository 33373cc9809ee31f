/*
 * Handles a successful ONU replacement in two stages. It first writes a description of the old and
 * new MACs onto the event, then pushes the new MAC into the stored ONU and into the topology view.
 * The ONU is located from the event's own element, slot, port and ONU number, not from the
 * payload. The EQM service must be injected through its setter before intercept runs.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.topo.service.TopoService;

/**
 * 处理Onu替换 成功后的事件
 */
public class OnuReplaceSuccessAlarmEventIntercept implements AlarmEventIntercept{

	
	/**
	 * intercept dereferences this without a null check, so setEqmService must be called first.
	 */
	private EqmService eqmService;
	 

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	/**
	 * 告警事件Format：
	 *Old Onu Mac(Byte[]; 6 Byte  Onu Mac)
	 *New Onu Mac(Byte[]; 6 Byte  Onu Mac)
	 */
	@Override
	public void intercept(AlarmEvent alarmEvent){

		byte []alarmDetail = alarmEvent.getAlarm_detail();
		
		int index = 3;
		// The old MAC is at offsets 3 to 8 and the new MAC at 9 to 14; only the new one is used
		// past the description.
		String oldOnuMac= ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarmDetail, index, 6));
		index +=6;
		String newOnuMac= ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(alarmDetail, index, 6));
		index += 6;
		StringBuffer sb = new StringBuffer();
		sb.append(BizContext.getResourceFactory().getString("Old.Onu.MAC"));
		sb.append(oldOnuMac).append("\n");
		sb.append(BizContext.getResourceFactory().getString("New.Onu.MAC"));
		sb.append(newOnuMac);
		
		// The description is set before the lookup, so it stays on the event even when no ONU
		// matches and the method returns early.
		alarmEvent.setDes(sb.toString());
		
		//构造OLT PON 口命名
		EqNaming oltPonPort = EqNamingFactory.createPortNaming(alarmEvent.getNe(), Integer.valueOf(alarmEvent.getSlotNo()),
				Integer.valueOf(alarmEvent.getPortNo()));
		
		//通过OLTPON 和授权序列获取ONU 虚拟网元
		
		Onu onu = eqmService.getOnuByPonPortAndAuthNo(oltPonPort, alarmEvent.getOnuNo());
		// With no matching ONU, nothing is written to the database or the topology.
		if (onu == null) {
			return;
		}
		
		onu.setMacAddress(newOnuMac);
		
		// If this database update throws, the topology update below is never reached.
		eqmService.updateNetworkElementToDb(onu);
		
		
		TopoService topoService = (TopoService)BizContext.getBean("topoService");
		
		NeNode neNode = new NeNode();
		neNode.setNe(onu.getDeviceName());
		neNode.setMacAddr(newOnuMac);
		
		// Names macAddr as the changed property, alongside the node's own MAC field, for
		// updateTopoElementProperty.
		neNode.setToModifiedValueMap("macAddr", newOnuMac);
		
		topoService.updateTopoElementProperty(neNode, 1);
		
	}

 
}

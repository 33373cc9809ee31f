/*
 * Converts a VoIP ping-test alarm into a VoipPingTestMessage and sends it to the topo layer. The
 * ONU is located from the event's NE, slot, port and ONU number, and the ping statistics are read
 * as strings from the event parameters and parsed to integers. eqmService must be injected through
 * its setter before intercept runs.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.mdu.voip.PingResult;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.mdu.VoipPingTestMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.Map;

/**
 * voip在线检测结果告警转topo层message
 * 
 *
 */
public class PingTestResultIntercept implements AlarmEventIntercept {

	private MessageService messageService;
	private EqmService eqmService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	@Override
	public void intercept(AlarmEvent event) {

		// The message service is looked up from BizContext on every call, so this field is
		// overwritten each time rather than injected.
		messageService = BizContext.getBean("messageService", MessageService.class);

		EqNaming oltPonPort = EqNamingFactory.createPortNaming(event.getNe(),
				event.getSlotNo(), event.getPortNo());
		Onu onu = eqmService
				.getOnuByPonPortAndAuthNo(oltPonPort, event.getOnuNo());
		Map<String, String> params = event.getParams();
		// pingResult is the only parameter without a default, so it must be present and numeric;
		// every counter below falls back to "0" when absent.
		String pingResult = params.get("pingResult");
		String pingTotalSendPackts = params.get("pingTotalSendPackts");
		if(pingTotalSendPackts == null){
			pingTotalSendPackts ="0";
		}
		String pingTotalRecvPackts = params.get("pingTotalRecvPackts");
		if(pingTotalRecvPackts == null){
			pingTotalRecvPackts ="0";
		}
		
		String pingLossPackts = params.get("pingLossPackts");
		if( pingLossPackts == null){
			 pingLossPackts = "0";
		}
		String pingLossRate = params.get("pingLossRate");
		if( pingLossRate == null){
			 pingLossRate = "0";
		}
		String pingMinDelay = params.get("pingMinDelay");
		if( pingMinDelay == null){
			 pingMinDelay = "0";
		}
		String pingMaxDelay = params.get("pingMaxDelay");
		if( pingMaxDelay == null){
			 pingMaxDelay = "0";
		}
		String pingAvgeDelay = params.get("pingAvgeDelay");
		if(pingAvgeDelay == null){
			 pingAvgeDelay = "0";
		}
		
		
		// Each value is parsed as a decimal int, so a non-numeric parameter throws
		// NumberFormatException. For example, sent "10", received "8" and no pingLossRate give 10,
		// 8 and 0.
		VoipPingTestMessage msg = new VoipPingTestMessage(onu.getDeviceName(),PingResult.getPingResult(Integer.parseInt(pingResult))
				, Integer.parseInt(pingTotalSendPackts), Integer.parseInt(pingTotalRecvPackts)
				, Integer.parseInt(pingLossPackts), Integer.parseInt(pingLossRate)
				, Integer.parseInt(pingMinDelay), Integer.parseInt(pingMaxDelay)
				, Integer.parseInt(pingAvgeDelay), 1);
		
		messageService.sendTopoMessage(msg);
	}

}

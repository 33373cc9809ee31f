/*
 * Turns an upgrade trap from an ONU into a VoipMduUpgradeMessage sent on the topology channel. The
 * ONU is looked up from the event's NE, slot, port and ONU number, and the FTP load state and
 * progress rate come from the event parameters. eqmService must be injected first, while
 * messageService is fetched from BizContext on each call.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept.mdu;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.framework.bo.cm.mdu.voip.FtpLoadState;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.mdu.VoipMduUpgradeMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class VoipMduUpgradeTrapIntercept implements AlarmEventIntercept {

    private MessageService messageService;
    private EqmService eqmService;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    @Override
    public void intercept(AlarmEvent event) {
    	messageService = BizContext.getBean("messageService", MessageService.class);
		 EqNaming oltPonPort =EqNamingFactory.createPortNaming(event.getNe(),Integer.valueOf(event.getSlotNo()),Integer.valueOf(event.getPortNo()));
		 Onu onu=eqmService.getOnuByPonPortAndAuthNo(oltPonPort, event.getOnuNo());
		 Map<String, String> params=event.getParams();
		 // Without a non-empty iadFtpLoadState the state stays FtpLoadState.success. Otherwise the
		 // value is parsed to an int and mapped by getFtpLoadState, and a non-numeric value throws
		 // NumberFormatException.
		 FtpLoadState s = FtpLoadState.success;
		 if(!StringUtils.isEmpty(params.get("iadFtpLoadState"))){
			 s = FtpLoadState.getFtpLoadState(Integer.parseInt(params.get("iadFtpLoadState")));
		 }
		 // The rate stays 0 when iadFtpLoadProRate is null or empty, so a trap with neither
		 // parameter reports success at rate 0.
		 int rate =0;
		 if(!StringUtils.isEmpty(params.get("iadFtpLoadProRate"))){
			  rate=Integer.parseInt(params.get("iadFtpLoadProRate"));
		 }
		 VoipMduUpgradeMessage msg=new VoipMduUpgradeMessage(onu.getDeviceName(),s,rate);
        messageService.sendTopoMessage(msg);
    }
}

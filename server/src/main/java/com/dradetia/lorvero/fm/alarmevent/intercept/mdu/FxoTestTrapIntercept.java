/*
 * Turns an FXO test trap for an ONU into a VoipFxoMessage sent on the topology channel. intercept
 * finds the ONU from the event's NE, slot, port and ONU number, fills the message from the event's
 * parameter map, then sends it. eqmService must be set through its setter before intercept runs,
 * while messageService is looked up on each call.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept.mdu;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.alarmevent.intercept.AlarmEventIntercept;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.mdu.VoipFxoMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class FxoTestTrapIntercept implements AlarmEventIntercept{
   
	private MessageService messageService;
	
   private EqmService eqmService;
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
    
    @Override
    public void intercept(AlarmEvent event) {
    	// Fetched from BizContext on every call rather than injected, so the field holds whatever
    	// bean the last call returned.
    	messageService = BizContext.getBean("messageService", MessageService.class);
		 // The ONU is found under the OLT PON port built from the event's NE, slot and port, with
		 // the event's ONU number used as the auth number.
		 EqNaming oltPonPort =EqNamingFactory.createPortNaming(event.getNe(),Integer.valueOf(event.getSlotNo()),Integer.valueOf(event.getPortNo()));
		 Onu onu=eqmService.getOnuByPonPortAndAuthNo(oltPonPort, event.getOnuNo());
		 VoipFxoMessage msg= new VoipFxoMessage();
		 msg.setDeviceName(onu.getDeviceName());
		 Map<String, String> params=event.getParams();
         // Each key is copied only when its value is neither null nor empty, so keys missing from
         // the trap leave that message field at its default. For example, params {fxoResult="1",
         // fxoTest3=""} sets only the result, to 1.
         if(!StringUtils.isEmpty(params.get("fxoResult"))){
            // Only fxoResult is parsed to an int, and a non-numeric value throws
            // NumberFormatException out of intercept before anything is sent. The fifteen fxoTest
            // values pass through as strings.
            msg.setFxoResult(Integer.parseInt(params.get("fxoResult")));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest1"))){
            msg.setFxoTest1(params.get("fxoTest1"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest2"))){
            msg.setFxoTest2(params.get("fxoTest2"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest3"))){
            msg.setFxoTest3(params.get("fxoTest3"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest4"))){
            msg.setFxoTest4(params.get("fxoTest4"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest5"))){
            msg.setFxoTest5(params.get("fxoTest5"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest6"))){
            msg.setFxoTest6(params.get("fxoTest6"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest7"))){
            msg.setFxoTest7(params.get("fxoTest7"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest8"))){
            msg.setFxoTest8(params.get("fxoTest8"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest9"))){
            msg.setFxoTest9(params.get("fxoTest9"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest10"))){
            msg.setFxoTest10(params.get("fxoTest10"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest11"))){
            msg.setFxoTest11(params.get("fxoTest11"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest12"))){
            msg.setFxoTest12(params.get("fxoTest12"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest13"))){
            msg.setFxoTest13(params.get("fxoTest13"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest14"))){
            msg.setFxoTest14(params.get("fxoTest14"));
         }
         if(!StringUtils.isEmpty(params.get("fxoTest15"))){
            msg.setFxoTest15(params.get("fxoTest15"));
         }
        // Sent once, after all present fields are set; nothing is sent if any earlier step throws.
        messageService.sendTopoMessage(msg);

    }
}

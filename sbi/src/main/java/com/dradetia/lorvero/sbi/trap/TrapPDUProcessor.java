/*
 * Turns one received SNMP trap into an alarm event and publishes it. The sender's UDP address is
 * matched to a managed element, a vendor-specific GetAlarmEventIf bean converts the PDU, the event
 * is stamped with the element's meid and sent through the message service, and some codes cause a
 * second send. process() runs the whole path, while the public getAlarmEvent() only looks up and
 * converts, so a caller can read the code without sending anything.
 */
package com.dradetia.lorvero.sbi.trap;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VendorType;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.message.SbiFmMessage;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.message.MessageService;
import com.dradetia.lorvero.sbi.model.ManagedElement;

import java.util.Vector;

import org.slf4j.Logger;

/**
 * 
 * 功能描述：trap 报文处理类
 *
 */
public class TrapPDUProcessor {

	protected static Logger logger = SbiContext.getLogger();
	protected final SnmpPDU pdu;
	
	/**
	 * 告警快照
	 */
	AlarmEvent cloneAlarmEvent = null;
	
	/**
	 * 构造方法
	 * @param pdu
	 */
	public TrapPDUProcessor(SnmpPDU pdu) {
		this.pdu = pdu;
	}
	
	/**
	 * 功能描述：处理pdu
	 */
	public void process() {
		logger.info("**process alarm** ");
		int i = 1;
		Vector variableBindings= pdu.getVariableBindings();
		for(Object obj: variableBindings){
			logger.info("** pdu"+i+"="+obj);
			i++;
		}
		/* 取得设备IP地址 */
		UDPProtocolOptions opt = (UDPProtocolOptions)pdu.getProtocolOptions();
		String ip = opt.getRemoteHost();
		logger.info("**process alarm**  deviceIp="+ip);		
		ManagedElement me = SbiContext.getManagedElementByIp(ip);
		// Traps from addresses with no managed element stop here, with only a log line.
		if (me == null) {
			logger.info("**process alarm**    SbiContext.getManagedElementByIp(ip) = null  , return");
			return;
		}

		/* 取得AlarmEvent */
		AlarmEvent alarmEvent = null;
		try {
			logger.info("**process alarm**    getAlarmEvent By PDU   start--- ");
			alarmEvent = getAlarmEvent(me, pdu);
			logger.info("**process alarm**    getAlarmEvent By PDU   end--- ");
		} catch (Exception e) {
			logger.error("**process alarm**    getAlarmEvent By PDU error ", e);
		}
		if (alarmEvent == null) {
			logger.info("**process alarm**    getAlarmEvent By PDU , result = null  , return");
			return; 
		}
		// Both messages sent below take their key from this value, so it must be set before
		// sending.
		alarmEvent.setNe(me.getMeid());
		
		/* 发送AlarmEvent */
		sendAlarmEvent(alarmEvent, ip);

		/* 设备断开事件需要产生２才告警 */
		after(alarmEvent,ip);
	}
		
	/**
	 * 功能描述：根据告警事件产生信令告警
	 * @param alarmEvent
	 * @param ip
	 */
	private void after(AlarmEvent alarmEvent,String ip) {
		// Runs only after the first send, because it overwrites the code on the same event object
		// and then resends it.
		String code = alarmEvent.getAlarmCode();
		if (null == code) {
			return;
		}
		
		// 设备断开事件需要产生２才告警 
		if (code.equals("16203")) {
			// Code "16203" is resent as NE_DISCONNECTION and "16204" as NE_DISCONNECTION_RESUME,
			// so such a trap gives two messages: first the raw code, then the rewritten one. Other
			// codes are sent once.
			alarmEvent.setAlarmCode(ProbableCause.NE_DISCONNECTION.toString());
			sendAlarmEvent(alarmEvent, ip);
		} else if (code.equals("16204")) {
			alarmEvent.setAlarmCode(ProbableCause.NE_DISCONNECTION_RESUME.toString());
			sendAlarmEvent(alarmEvent, ip);
		}
	}

	/**
	 * 功能描述：发送AlarmEvent
	 * @param alarmEvent
	 * @param ip
	 */
	private void sendAlarmEvent(AlarmEvent alarmEvent,String ip) {
		logger.info("**  sendAlarmEvent  - start - ");
		MessageService service = SbiBeanFactory.getMessageServiceBean();
		SbiFmMessage message = new SbiFmMessage(alarmEvent.getNe(), alarmEvent);
		service.sendTrapMsg(message);	
		logger.info("send a AlarmEvent from ip:" + ip+" alarmCode="+alarmEvent.getAlarmCode()
				+ " slot"+alarmEvent.getSlotNo()+" portNo="+ alarmEvent.getPortNo()
				+" onuno="+alarmEvent.getOnuNo()+" onuPortNo="+alarmEvent.getOnuPortNo());
	}

	/**
	 * 功能描述：处理
	 * @param me
	 * @param pdu
	 * @return
	 */
	private AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		DeviceType neType = me.getNeType();
		GetAlarmEventIf getAlarmEventIf = null;
		// PHOTON vendors use the PHOTON_TrapAlarm bean, types accepted by VSType.isExitType use
		// V1600D4_TrapAlarm, and all others use PHOTON_OLT_TrapAlarm. Beans are fetched from the
		// context on every call, so these names must match its bean ids.
		if (  neType.getVendor() == VendorType.PHOTON ) {
			getAlarmEventIf= (GetAlarmEventIf)SbiContext.getContext().getBean("PHOTON_TrapAlarm");
		}else if (VSType.isExitType(neType)) {
			getAlarmEventIf= (GetAlarmEventIf)SbiContext.getContext().getBean("V1600D4_TrapAlarm");
		}else{
			getAlarmEventIf= (GetAlarmEventIf)SbiContext.getContext().getBean("PHOTON_OLT_TrapAlarm");
		}

		return getAlarmEventIf.getAlarmEvent(me, pdu);
	}
	
	/**
	 * 功能描述：外部入口
	 * 
	 * @return
	 */
	public AlarmEvent getAlarmEvent() {
		/* 取得设备IP地址 */
		UDPProtocolOptions opt = (UDPProtocolOptions)pdu.getProtocolOptions();
		String ip = opt.getRemoteHost();
		logger.info("**getAlarmEvent()**  deviceIp="+ip);
		
		ManagedElement me = SbiContext.getManagedElementByIp(ip);
		if (me == null) {
			logger.info("**getAlarmEvent()**    SbiContext.getManagedElementByIp(ip) = null  , return");
			return null;
		}
		
		/* 取得AlarmEvent */
		AlarmEvent alarmEvent = null;
		try {
			logger.info("**getAlarmEvent()**    getAlarmEvent By PDU   start--- ");
			// TrapReceiver uses this to read a queued trap's code. If conversion throws, the error
			// is logged and the method returns null, and nothing is sent.
			alarmEvent= getAlarmEvent(me, pdu);
			alarmEvent.setNe(me.getMeid());
			logger.info("**getAlarmEvent()**    getAlarmEvent By PDU   end--- ");
		} catch (Exception e) {
			logger.error("**getAlarmEvent()**    getAlarmEvent By PDU error ", e);
		}

		return alarmEvent;
	}
}

/*
 * Mutable alarm record that carries the network element, an alarm code or type, a timestamp, and
 * where on the device the alarm applies (slot, port, ONU, ONU port, object type). It also holds
 * raw detail bytes, a description and free-form string parameters. Location fields start at -1 and
 * neTime at the moment of construction unless set. The copy constructor builds a second event from
 * an existing one field by field.
 */
package com.dradetia.lorvero.framework.model.sbi;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Map;

import javax.persistence.Transient;

public class AlarmEvent extends Bo implements Cloneable {

	private static final long serialVersionUID = -4538117034792899352L;
	private EqNaming ne ;
	private String alarmCode;//告警码（传统）
	private int alarmType ;//告警类型AlarmEventType中定义的值，传统告警可以不用填，只关注AlarmCode即可
	/**
	 * Filled from the clock when the object is built; the copy constructor overwrites it with the
	 * source's value, so a copy keeps the original time, not its own creation time.
	 */
	private long neTime = System.currentTimeMillis();//告警上报时间
	private int alarmIndex; 
	/**
	 * -1 is the default for slot, port, ONU and ONU port, while alarmIndex and alarmType default
	 * to 0.
	 */
	private int slotNo = -1;
	private int portNo = -1;
	private int onuNo= -1;
	private int onuPortNo = -1;
	private int objType = -1;//表类型dw,dg...
	private byte[] alarm_detail;
	private String des;
	private Map<String,String> params ;
	private boolean sync;
	/**
	 * javax.persistence.Transient keeps this field out of JPA persistence mapping.
	 */
	@Transient
	private int deviceIndex;
	
	public AlarmEvent() {}
	
	/**
	 * Copies field by field through the source's getters, so a null source throws
	 * NullPointerException. ne, alarm_detail and params are copied as references: changing the
	 * byte array or map through one event changes it for the other.
	 */
	public AlarmEvent(AlarmEvent alarmEvent) {
		this();
		this.ne = alarmEvent.getNe();
		this.alarmCode = alarmEvent.getAlarmCode();
		this.alarmType = alarmEvent.getAlarmType();
		this.neTime = alarmEvent.getNeTime();
		this.alarmIndex = alarmEvent.getAlarmIndex();
		this.slotNo = alarmEvent.getSlotNo();
		this.portNo = alarmEvent.getPortNo();
		this.onuNo = alarmEvent.getOnuNo();
		this.onuPortNo = alarmEvent.getOnuPortNo();
		this.objType = alarmEvent.getObjType();
		this.alarm_detail = alarmEvent.getAlarm_detail();
		this.des = alarmEvent.getDes();
		this.params = alarmEvent.getParams();
		this.sync = alarmEvent.isSync();
	}
	
	public String getAlarmCode() {
		return alarmCode;
	}
	public void setAlarmCode(String alarmCode) {
		this.alarmCode = alarmCode;
	}
	public long getNeTime() {
		return neTime;
	}
	public void setNeTime(long neTime) {
		this.neTime = neTime;
	}
	public EqNaming getNe() {
		return ne;
	}
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	public int getSlotNo() {
		return slotNo;
	}
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	public int getPortNo() {
		return portNo;
	}
	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}
	public int getOnuNo() {
		return onuNo;
	}
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	public int getOnuPortNo() {
		return onuPortNo;
	}
	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}
	public int getObjType() {
		return objType;
	}
	public void setObjType(int objType) {
		this.objType = objType;
	}
	public int getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(int alarmType) {
		this.alarmType = alarmType;
	}

	public int getAlarmIndex() {
		return alarmIndex;
	}

	public void setAlarmIndex(int alarmIndex) {
		this.alarmIndex = alarmIndex;
	}

	public byte[] getAlarm_detail() {
		return alarm_detail;
	}

	public void setAlarm_detail(byte[] alarm_detail) {
		this.alarm_detail = alarm_detail;
	}

	public Map<String, String> getParams() {
		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public boolean isSync() {
		return sync;
	}

	public void setSync(boolean sync) {
		this.sync = sync;
	}

	public int getDeviceIndex() {
		return deviceIndex;
	}

	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}
	
}

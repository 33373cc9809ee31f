/*
 * Holds the basic voice settings for one ONU, addressed by an OLT naming plus slot, PON and ONU
 * numbers: its MAC address, the voice protocol as a ProtocolSupportted value, the IAD hardware and
 * software version strings and a POTS port total. Values are stored and returned unchanged through
 * getter and setter pairs. Nothing checks the MAC format, and potsTotal is not compared with any
 * port list.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.ProtocolSupportted;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * <p>名称：软交换协议配置</p>
 */
public class VoiceBasicInfo extends Bo {

	/**
	 * Fixed serialization version; changing it breaks the reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 5805750638973116841L;
	private EqNaming oltNaming;
	private int slotNo;
	private int ponNo;
	private int onuNo;
	private String macAddr;
	/**
	 * The accessors are getCVoiceProtocol and setCVoiceProtocol, so bean introspection reports the
	 * property as CVoiceProtocol rather than cVoiceProtocol.
	 */
	private ProtocolSupportted cVoiceProtocol;
	private String iadHwVersion;
	private String iadSwVersion;
	/**
	 * A plain int that reads 0 until set; nothing here derives it from other fields.
	 */
	private int potsTotal;
	/**
	 * <B>PON板位号</B>
	 */
	public int getPonNo() {
		return ponNo;
	}
	/**
	 * <B>PON板位号</B>
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	/**
	 * <B>OLT板位</B>
	 */
	public EqNaming getOltNaming() {
		return oltNaming;
	}
	/**
	 * <B>OLT板位</B>
	 */
	public void setOltNaming(EqNaming oltNaming) {
		this.oltNaming = oltNaming;
	}
	/**
	 * <B>ONU槽位号</B>
	 */
	public int getSlotNo() {
		return slotNo;
	}
	/**
	 * <B>ONU槽位号</B>
	 */
	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}
	/**
	 * <B>ONU端口号</B>
	 */
	public int getOnuNo() {
		return onuNo;
	}
	/**
	 * <B>ONU端口号</B>
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	/**
	 * <B>ONU MAC地址</B>
	 */
	public String getMacAddr() {
		return macAddr;
	}
	/**
	 * <B>ONU MAC地址</B>
	 */
	public void setMacAddr(String macAddr) {
		this.macAddr = macAddr;
	}
	/**
	 * <B>语音协议</B>
	 */
	public ProtocolSupportted getCVoiceProtocol() {
		return cVoiceProtocol;
	}
	/**
	 * <B>语音协议</B>
	 */
	public void setCVoiceProtocol(ProtocolSupportted cVoiceProtocol) {
		this.cVoiceProtocol = cVoiceProtocol;
	}
	/**
	 * <B>IAD硬件版本</B>
	 */
	public String getIadHwVersion() {
		return iadHwVersion;
	}
	/**
	 * <B>IAD硬件版本</B>
	 */
	public void setIadHwVersion(String iadHwVersion) {
		this.iadHwVersion = iadHwVersion;
	}
	/**
	 * <B>IAD软件版本</B>
	 */
	public String getIadSwVersion() {
		return iadSwVersion;
	}
	/**
	 * <B>IAD软件版本</B>
	 */
	public void setIadSwVersion(String iadSwVersion) {
		this.iadSwVersion = iadSwVersion;
	}
	/**
	 * <B>POTS口合计</B>
	 */
	public int getPotsTotal() {
		return potsTotal;
	}
	/**
	 * <B>POTS口合计</B>
	 */
	public void setPotsTotal(int potsTotal) {
		this.potsTotal = potsTotal;
	}
	
}

package com.dradetia.lorvero.framework.bo.cm.xt4044;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComCheckType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComFlowControlType;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComPortMode;
import com.dradetia.lorvero.framework.bo.cm.xt4404.enums.ComStopType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Com 串口参数配置
 * 
 * 
 * 
 */
@Entity
@Proxy(lazy = false)
public class ComPortConfig extends Bo {

	private static final long serialVersionUID = -1717186221912251789L;
	/** 主键 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;

	/** 网元 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** ONU的名称 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming onuNaming;

	/** 槽位号 */
	private int slotNo;

	/** PON口号 */
	private int ponNo;

	/** ONU认证号 */
	private int authNo;

	/** 端口号 */
	private int uniNo;

	/** 接口模式 默认为 RS485 半双工*/
	private ComPortMode portComMode = ComPortMode.RS485_Half;

	/** 波特率 默认9600*/
	private int bitRate = 9600;

	/** 数据位长度 默认 5*/
	private int dataBit = 5;

	/** 校验方式 默认 无校验 None*/
	private ComCheckType comCheckType = ComCheckType.None;

	/** 停止位类型 默认 1 Bit*/
	private ComStopType comStopType = ComStopType.STOP_1;

	/** 数据流控方式 默认 无数据流控 */
	private ComFlowControlType comFlowControlType = ComFlowControlType.NONE;

	/** 最小的打包大小 字节 默认 960 Byte*/
	private int minimumSendPacket = 960;

	/** 最大的打包延迟 默认6*/
	private int minimumSenTime = 6;

	/** Keepalive信息使能 默认不开启*/
	private Enable keepAlive = Enable.Disable;

	/** Keepalive信息发送间隔 默认1*/
	private int keepAliveTime = 1;

	/** Keepalive信息发送的目的udp端口号 默认 1*/
	private int keepAlivePort = 1;

	/** 每个byte数据的延迟时间 */
	private int portDelay = 0;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public EqNaming getOnuNaming() {
		return onuNaming;
	}

	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}

	public int getSlotNo() {
		return slotNo;
	}

	public void setSlotNo(int slotNo) {
		this.slotNo = slotNo;
	}

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getAuthNo() {
		return authNo;
	}

	public void setAuthNo(int authNo) {
		this.authNo = authNo;
	}

	public int getUniNo() {
		return uniNo;
	}

	public void setUniNo(int uniNo) {
		this.uniNo = uniNo;
	}

	public ComPortMode getPortComMode() {
		return portComMode;
	}

	/**
	 * Stores any ComPortMode, null included. Nothing here checks that the mode fits the
	 * flow-control or check settings, so keeping them consistent is the caller's job.
	 */
	public void setPortComMode(ComPortMode portComMode) {
		this.portComMode = portComMode;
	}

	public int getBitRate() {
		return bitRate;
	}

	/**
	 * The rate is a plain int rather than an enum, so any value is stored unchanged, whether
	 * 115200, 0 or a negative number.
	 */
	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	public int getDataBit() {
		return dataBit;
	}

	public void setDataBit(int dataBit) {
		this.dataBit = dataBit;
	}

	public ComCheckType getComCheckType() {
		return comCheckType;
	}

	public void setComCheckType(ComCheckType comCheckType) {
		this.comCheckType = comCheckType;
	}

	public ComStopType getComStopType() {
		return comStopType;
	}

	public void setComStopType(ComStopType comStopType) {
		this.comStopType = comStopType;
	}

	public ComFlowControlType getComFlowControlType() {
		return comFlowControlType;
	}

	public void setComFlowControlType(ComFlowControlType comFlowControlType) {
		this.comFlowControlType = comFlowControlType;
	}

	public int getMinimumSendPacket() {
		return minimumSendPacket;
	}

	/**
	 * The byte count is kept as given. Nothing ties it to the baud rate or to the packing delay
	 * set through setMinimumSenTime.
	 */
	public void setMinimumSendPacket(int minimumSendPacket) {
		this.minimumSendPacket = minimumSendPacket;
	}

	public int getMinimumSenTime() {
		return minimumSenTime;
	}

	/**
	 * Holds what the field comment calls the maximum packing delay, default 6. No unit conversion
	 * or range check is applied.
	 */
	public void setMinimumSenTime(int minimumSenTime) {
		this.minimumSenTime = minimumSenTime;
	}

	public Enable getKeepAlive() {
		return keepAlive;
	}

	/**
	 * Switching keep-alive off does not clear keepAliveTime or keepAlivePort. Both keep their last
	 * values (1 and 1 by default) and are persisted either way.
	 */
	public void setKeepAlive(Enable keepAlive) {
		this.keepAlive = keepAlive;
	}

	public int getKeepAliveTime() {
		return keepAliveTime;
	}

	public void setKeepAliveTime(int keepAliveTime) {
		this.keepAliveTime = keepAliveTime;
	}

	public int getKeepAlivePort() {
		return keepAlivePort;
	}

	public void setKeepAlivePort(int keepAlivePort) {
		this.keepAlivePort = keepAlivePort;
	}

	public int getPortDelay() {
		return portDelay;
	}

	/**
	 * Default 0. The per-byte delay is stored unchecked and persisted with the rest of the line
	 * settings.
	 */
	public void setPortDelay(int portDelay) {
		this.portDelay = portDelay;
	}

}

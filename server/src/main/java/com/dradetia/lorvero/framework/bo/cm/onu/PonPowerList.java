/*
 * Holds one set of ONU optical and electrical readings for a network element: PON and ONU ids, the
 * peer device index, working voltage, transmit and receive optical power, bias current,
 * temperature and test distance. The id field carries JPA identity annotations with a generated
 * value, and the naming field is mapped through a custom Hibernate user type. The readings are
 * boxed Doubles, so each can be null, while the int fields read 0 until set.
 */
package com.dradetia.lorvero.framework.bo.cm.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Type;

/**
 * <p>名称：PON口单板运行参数检测功率</p>
 */
public class PonPowerList extends Bo {

	private static final long serialVersionUID = -1882896710175798035L;
	
	/**
	 * Left to the persistence provider under GenerationType.AUTO, so a new instance has a null id
	 * until the provider assigns one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Hibernate reads and writes this EqNaming through the named user type class, so that class
	 * decides how it maps to database columns.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int ponId;
	private int onuId;
	private int deviceIndex;     //对端onu设备索引
	
	/**
	 * The Double readings are stored without any unit conversion or rounding; the trailing
	 * comments give the unit each one is expected in.
	 */
	private Double onuWorkingVoltage;  //adtran onu 工作电压V
	private Double onuTramsmittedOpticalPower; //onu发送光功率 dBm
	private Double onuReceivedOpticalPower;//onu接收光功率  dBm
	private Double onuBiasCurrent;     //onu激光器偏置电流 mA
	private Double onuWorkingTemperature; //onu工作温度 C
	
	/**
	 * An int rather than a Double like the readings above, so it reads 0 instead of null until it
	 * is set.
	 */
	private int onuTestDistance;//adtran onu测试距离:m	
	
	public int getPonId() {
		return ponId;
	}
	public void setPonId(int ponId) {
		this.ponId = ponId;
	}
	public int getOnuId() {
		return onuId;
	}
	public void setOnuId(int onuId) {
		this.onuId = onuId;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public EqNaming getNe() {
		return ne;
	}
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	public int getDeviceIndex() {
		return deviceIndex;
	}
	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
	}
	public int getOnuTestDistance() {
		return onuTestDistance;
	}
	public void setOnuTestDistance(int onuTestDistance) {
		this.onuTestDistance = onuTestDistance;
	}
	/**
	 * <B>adtran onu 工作电压V<B>
	 */
	public Double getOnuWorkingVoltage() {
		return onuWorkingVoltage;
	}
	public void setOnuWorkingVoltage(Double onuWorkingVoltage) {
		this.onuWorkingVoltage = onuWorkingVoltage;
	}
	/**
	 * <B>onu发送光功率 dBm<B>
	 */
	public Double getOnuTramsmittedOpticalPower() {
		return onuTramsmittedOpticalPower;
	}
	public void setOnuTramsmittedOpticalPower(Double onuTramsmittedOpticalPower) {
		this.onuTramsmittedOpticalPower = onuTramsmittedOpticalPower;
	}
	/**
	 * <B>onu接收光功率  dBm<B>
	 */
	public Double getOnuReceivedOpticalPower() {
		return onuReceivedOpticalPower;
	}
	public void setOnuReceivedOpticalPower(Double onuReceivedOpticalPower) {
		this.onuReceivedOpticalPower = onuReceivedOpticalPower;
	}
	/**
	 * <B>onu激光器偏置电流 mA<B>
	 */
	public Double getOnuBiasCurrent() {
		return onuBiasCurrent;
	}
	public void setOnuBiasCurrent(Double onuBiasCurrent) {
		this.onuBiasCurrent = onuBiasCurrent;
	}
	/**
	 * <B>onu工作温度 C<B>
	 */
	public Double getOnuWorkingTemperature() {
		return onuWorkingTemperature;
	}
	public void setOnuWorkingTemperature(Double onuWorkingTemperature) {
		this.onuWorkingTemperature = onuWorkingTemperature;
	}
	
	
	
	
}

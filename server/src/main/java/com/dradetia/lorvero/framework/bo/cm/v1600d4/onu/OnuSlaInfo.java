package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU的带宽分配信息<br>
 */

@Entity
@Proxy(lazy=false)
public class OnuSlaInfo extends Bo{

	/**
	 * Changing this value invalidates previously serialized OnuSlaInfo instances.
	 */
	private static final long serialVersionUID = 8858667871602141772L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo ;  // PON端口  
	private int onuNo ;  // ONU编号
	/**
	 * The enum class is named by string, so a rename of Enable or OnuSlaMode fails only at
	 * runtime. Both fields are null until set.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable onuSlaEn ; // sla使能
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode")})
	private   OnuSlaMode  onuSlaMode  ;  //SLA模式   0:ETSI EPON模式   1:非ETSI EPON模式   2:ETSI GPON模式
	private int  highPriBoundary  ; // 高优先级边界
	/**
	 * setCycleLength does not look at onuSlaMode. Whoever sends the settings must leave this value
	 * out in mode 2.
	 */
	private int  cycleLength  ;// 一个周期的长度  SLA模式为0和1时，可下发；SLA模式为2时,Cycle-Length为固定值，不可下发 
	private int  numServices  ; // 业务数
	/**
	 * These single values and the *ListStr strings below cover the same six quantities. Nothing in
	 * this class keeps the two forms in step, so updating one does not change the other.
	 */
	private int  queueId  ;// 队列id
	private int  fixPacketSize ; // 固定包长
	private int  queweight  ; // 队列权重
	private int  fixBandwidth  ;// 固定带宽
	private int	 guaranteedBandwidth ; // 保证带宽
	/**
	 * The spelling differs between besterffortBandwith and besteffortBandwithListStr, and the
	 * accessors follow each spelling exactly. Any name-based binding must use both spellings as
	 * written.
	 */
	private int	 besterffortBandwith ;// 最大有效带宽
	private String  queueIdListStr  ;// 队列id
	private String  fixPacketSizeListStr ; // 固定包长
	private String  queweightListStr  ; // 队列权重
	private String  fixBandwidthListStr  ;// 固定带宽
	private String	 guaranteedBandwidthListStr ; // 保证带宽
	private String	 besteffortBandwithListStr ;// 最大有效带宽
	/**
	 * The default of 1 means a freshly built object asks for no synchronisation with the ONU. Only
	 * 0 and 2 trigger it, and 0 also records that reading the ONU's SLA failed.
	 */
	private int      slaAction = 1;  //=1，表示数据库中信息保持不变，不和ONU同步
									// =2，表示数据库中信息需要和ONU同步
									// =0, 表示数据库中信息需要和ONU同步; 获取ONU SLA信息未成功
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the ne
	 */
	public EqNaming getNe() {
		return ne;
	}
	/**
	 * @param ne the ne to set
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	/**
	 * @return the ponNo
	 */
	public int getPonNo() {
		return ponNo;
	}
	/**
	 * @param ponNo the ponNo to set
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}
	/**
	 * @return the onuNo
	 */
	public int getOnuNo() {
		return onuNo;
	}
	/**
	 * @param onuNo the onuNo to set
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}
	/**
	 * @return the onuSlaEn
	 */
	public Enable getOnuSlaEn() {
		return onuSlaEn;
	}
	/**
	 * @param onuSlaEn the onuSlaEn to set
	 */
	public void setOnuSlaEn(Enable onuSlaEn) {
		this.onuSlaEn = onuSlaEn;
	}
	/**
	 * @return the onuSlaMode
	 */
	public OnuSlaMode getOnuSlaMode() {
		return onuSlaMode;
	}
	/**
	 * @param onuSlaMode the onuSlaMode to set
	 */
	public void setOnuSlaMode(OnuSlaMode onuSlaMode) {
		this.onuSlaMode = onuSlaMode;
	}
	/**
	 * @return the highPriBoundary
	 */
	public int getHighPriBoundary() {
		return highPriBoundary;
	}
	/**
	 * @param highPriBoundary the highPriBoundary to set
	 */
	public void setHighPriBoundary(int highPriBoundary) {
		this.highPriBoundary = highPriBoundary;
	}
	/**
	 * @return the cycleLength
	 */
	public int getCycleLength() {
		return cycleLength;
	}
	/**
	 * @param cycleLength the cycleLength to set
	 */
	public void setCycleLength(int cycleLength) {
		this.cycleLength = cycleLength;
	}
	/**
	 * @return the numServices
	 */
	public int getNumServices() {
		return numServices;
	}
	/**
	 * @param numServices the numServices to set
	 */
	public void setNumServices(int numServices) {
		this.numServices = numServices;
	}
	/**
	 * @return the queueIdListStr
	 */
	public String getQueueIdListStr() {
		return queueIdListStr;
	}
	/**
	 * @param queueIdListStr the queueIdListStr to set
	 */
	public void setQueueIdListStr(String queueIdListStr) {
		this.queueIdListStr = queueIdListStr;
	}
	/**
	 * @return the fixPacketSizeListStr
	 */
	public String getFixPacketSizeListStr() {
		return fixPacketSizeListStr;
	}
	/**
	 * @param fixPacketSizeListStr the fixPacketSizeListStr to set
	 */
	public void setFixPacketSizeListStr(String fixPacketSizeListStr) {
		this.fixPacketSizeListStr = fixPacketSizeListStr;
	}
	/**
	 * @return the queweightListStr
	 */
	public String getQueweightListStr() {
		return queweightListStr;
	}
	/**
	 * @param queweightListStr the queweightListStr to set
	 */
	public void setQueweightListStr(String queweightListStr) {
		this.queweightListStr = queweightListStr;
	}
	/**
	 * @return the fixBandwidthListStr
	 */
	public String getFixBandwidthListStr() {
		return fixBandwidthListStr;
	}
	/**
	 * @param fixBandwidthListStr the fixBandwidthListStr to set
	 */
	public void setFixBandwidthListStr(String fixBandwidthListStr) {
		this.fixBandwidthListStr = fixBandwidthListStr;
	}
	/**
	 * @return the guaranteedBandwidthListStr
	 */
	public String getGuaranteedBandwidthListStr() {
		return guaranteedBandwidthListStr;
	}
	/**
	 * @param guaranteedBandwidthListStr the guaranteedBandwidthListStr to set
	 */
	public void setGuaranteedBandwidthListStr(String guaranteedBandwidthListStr) {
		this.guaranteedBandwidthListStr = guaranteedBandwidthListStr;
	}
	/**
	 * @return the besteffortBandwithListStr
	 */
	public String getBesteffortBandwithListStr() {
		return besteffortBandwithListStr;
	}
	/**
	 * @param besteffortBandwithListStr the besteffortBandwithListStr to set
	 */
	public void setBesteffortBandwithListStr(String besteffortBandwithListStr) {
		this.besteffortBandwithListStr = besteffortBandwithListStr;
	}
	/**
	 * @return the queueId
	 */
	public int getQueueId() {
		return queueId;
	}
	/**
	 * @param queueId the queueId to set
	 */
	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}
	/**
	 * @return the fixPacketSize
	 */
	public int getFixPacketSize() {
		return fixPacketSize;
	}
	/**
	 * @param fixPacketSize the fixPacketSize to set
	 */
	public void setFixPacketSize(int fixPacketSize) {
		this.fixPacketSize = fixPacketSize;
	}
	/**
	 * @return the queweight
	 */
	public int getQueweight() {
		return queweight;
	}
	/**
	 * @param queweight the queweight to set
	 */
	public void setQueweight(int queweight) {
		this.queweight = queweight;
	}
	/**
	 * @return the fixBandwidth
	 */
	public int getFixBandwidth() {
		return fixBandwidth;
	}
	/**
	 * @param fixBandwidth the fixBandwidth to set
	 */
	public void setFixBandwidth(int fixBandwidth) {
		this.fixBandwidth = fixBandwidth;
	}
	/**
	 * @return the slaAction
	 */
	public int getSlaAction() {
		return slaAction;
	}
	/**
	 * @return the guaranteedBandwidth
	 */
	public int getGuaranteedBandwidth() {
		return guaranteedBandwidth;
	}
	/**
	 * @param guaranteedBandwidth the guaranteedBandwidth to set
	 */
	public void setGuaranteedBandwidth(int guaranteedBandwidth) {
		this.guaranteedBandwidth = guaranteedBandwidth;
	}
	/**
	 * @return the besterffortBandwith
	 */
	public int getBesterffortBandwith() {
		return besterffortBandwith;
	}
	/**
	 * @param besterffortBandwith the besterffortBandwith to set
	 */
	public void setBesterffortBandwith(int besterffortBandwith) {
		this.besterffortBandwith = besterffortBandwith;
	}
	/**
	 * @param slaAction the slaAction to set
	 */
	public void setSlaAction(int slaAction) {
		this.slaAction = slaAction;
	}

	
}

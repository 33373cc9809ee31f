package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU设备信息<br>
 */

@Entity
@Proxy(lazy=false)
public class OnuSnInfo extends Bo{

	/**
	 * This is the same number as in other classes here, which is harmless because the check is per
	 * class.
	 */
	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * ne, ponNo and onuNo identify which ONU this row describes. The remaining fields are
	 * descriptive values read from that device.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private int ponNo;
	private int onuNo;
	private String onuVendorId;
	private String onuModel;
	private String onuId;
	private String onuHardwareVer;
	private String onuSoftwareVer;
	private String fwVersion;
	private String chipVerderId;
	private String chipModel;
	private String chipDate;
	private String fecability;
	/**
	 * The codes for state are not defined in this class. A never-set object holds 0, which cannot
	 * be told apart from a real state of 0.
	 */
	private int state;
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
	 * @return the onuVendorId
	 */
	public String getOnuVendorId() {
		return onuVendorId;
	}
	/**
	 * @param onuVendorId the onuVendorId to set
	 */
	public void setOnuVendorId(String onuVendorId) {
		this.onuVendorId = onuVendorId;
	}
	/**
	 * @return the onuModel
	 */
	public String getOnuModel() {
		return onuModel;
	}
	/**
	 * @param onuModel the onuModel to set
	 */
	public void setOnuModel(String onuModel) {
		this.onuModel = onuModel;
	}
	/**
	 * @return the onuId
	 */
	public String getOnuId() {
		return onuId;
	}
	/**
	 * @param onuId the onuId to set
	 */
	public void setOnuId(String onuId) {
		this.onuId = onuId;
	}
	/**
	 * @return the onuHardwareVer
	 */
	public String getOnuHardwareVer() {
		return onuHardwareVer;
	}
	/**
	 * @param onuHardwareVer the onuHardwareVer to set
	 */
	public void setOnuHardwareVer(String onuHardwareVer) {
		this.onuHardwareVer = onuHardwareVer;
	}
	/**
	 * @return the onuSoftwareVer
	 */
	public String getOnuSoftwareVer() {
		return onuSoftwareVer;
	}
	/**
	 * @param onuSoftwareVer the onuSoftwareVer to set
	 */
	public void setOnuSoftwareVer(String onuSoftwareVer) {
		this.onuSoftwareVer = onuSoftwareVer;
	}
	/**
	 * @return the fwVersion
	 */
	public String getFwVersion() {
		return fwVersion;
	}
	/**
	 * @param fwVersion the fwVersion to set
	 */
	public void setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
	}
	/**
	 * @return the chipVerderId
	 */
	public String getChipVerderId() {
		return chipVerderId;
	}
	/**
	 * @param chipVerderId the chipVerderId to set
	 */
	public void setChipVerderId(String chipVerderId) {
		this.chipVerderId = chipVerderId;
	}
	/**
	 * @return the chipModel
	 */
	public String getChipModel() {
		return chipModel;
	}
	/**
	 * @param chipModel the chipModel to set
	 */
	public void setChipModel(String chipModel) {
		this.chipModel = chipModel;
	}
	/**
	 * @return the chipDate
	 */
	public String getChipDate() {
		return chipDate;
	}
	/**
	 * @param chipDate the chipDate to set
	 */
	public void setChipDate(String chipDate) {
		this.chipDate = chipDate;
	}
	/**
	 * @return the fecability
	 */
	public String getFecability() {
		return fecability;
	}
	/**
	 * @param fecability the fecability to set
	 */
	public void setFecability(String fecability) {
		this.fecability = fecability;
	}
	/**
	 * @return the state
	 */
	public int getState() {
		return state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(int state) {
		this.state = state;
	}
	
	

	
}

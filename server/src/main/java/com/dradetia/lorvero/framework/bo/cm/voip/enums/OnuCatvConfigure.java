/*
 * Holds one ONU's CATV module record as a Hibernate entity keyed by the ONU's EqNaming, which
 * getSource also returns. It stores descriptive strings, alarm thresholds as high/low int pairs,
 * readings for temperature, VPD and RF, several Enable switches and a FlashCtrl value. Every
 * member is a plain getter or setter. No instance field has an initializer, so a new object starts
 * with null object fields and 0 int fields.
 */
package com.dradetia.lorvero.framework.bo.cm.voip.enums;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.FlashCtrl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxies are off, so loads return real OnuCatvConfigure objects.
 */
@Entity
@Proxy( lazy = false )
public class OnuCatvConfigure extends ServiceBo {
    private static final long serialVersionUID = -6644402885228001434L;
    /**
     * Primary key with no generator, mapped by EqNamingUserType. It must be set before saving, and
     * changing it changes the entity's identity.
     */
    @Id
    @Type( type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType" )
    private EqNaming onuNaming;
	
    /**
     * This switch and the other Enable fields below start null rather than Disable, unlike the
     * defaults in OnuVoiceBasicConfigure.
     */
    private Enable catvEnable;//CATV端口
	/**
	 * The descriptive values, including manuDate, are free strings with no format check in this
	 * class.
	 */
	private String customerNum;//软件版本
	private String vendorName;//设备名称
	private String reversionLevel;//硬件版本
	private String serialNum;//序列号
	private String manuDate;//生产日期
	private String vendorNum;//供应商
	/**
	 * Each Hi/Lo threshold pair is two separate ints starting at 0, and this class does not check
	 * that Hi is at least Lo.
	 */
	private int tempArmHi;//光高温门限
	private int tempArmLo;//光低温门限
	private int vpdmodArmHi;//vpdmod告警开的门限
	private int vpdmodArmLo;//vpdmod告警关的门限
	private int rfArmHi;//射频门限的上限
	private int rfArmLo;//射频门下限
	private Enable rfCtrl;//射频开关
	/**
	 * A signed int, so negative offsets can be stored.
	 */
	private int rfOffset;//射频偏差
	/**
	 * temp, vpdMod and rfMod hold whatever numbers the caller supplies, and all start at 0.
	 */
	private int temp;//模块温度
	private int vpdMod;//VPD电流
	private int rfMod;//rf输出功率
	private Enable agcHold;//AGC开关
	/**
	 * No default, so it stays null until set.
	 */
	private FlashCtrl flashCtrl;
    
	
    public String getCustomerNum() {
		return customerNum;
	}
	public void setCustomerNum(String customerNum) {
		this.customerNum = customerNum;
	}
	public String getVendorName() {
		return vendorName;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	public String getReversionLevel() {
		return reversionLevel;
	}
	public void setReversionLevel(String reversionLevel) {
		this.reversionLevel = reversionLevel;
	}
	public String getSerialNum() {
		return serialNum;
	}
	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}
	public String getManuDate() {
		return manuDate;
	}
	public void setManuDate(String manuDate) {
		this.manuDate = manuDate;
	}
	public String getVendorNum() {
		return vendorNum;
	}
	public void setVendorNum(String vendorNum) {
		this.vendorNum = vendorNum;
	}
	public int getTempArmHi() {
		return tempArmHi;
	}
	public void setTempArmHi(int tempArmHi) {
		this.tempArmHi = tempArmHi;
	}
	public int getTempArmLo() {
		return tempArmLo;
	}
	public void setTempArmLo(int tempArmLo) {
		this.tempArmLo = tempArmLo;
	}
	public int getVpdmodArmHi() {
		return vpdmodArmHi;
	}
	public void setVpdmodArmHi(int vpdmodArmHi) {
		this.vpdmodArmHi = vpdmodArmHi;
	}
	public int getVpdmodArmLo() {
		return vpdmodArmLo;
	}
	public void setVpdmodArmLo(int vpdmodArmLo) {
		this.vpdmodArmLo = vpdmodArmLo;
	}
	public int getRfArmHi() {
		return rfArmHi;
	}
	public void setRfArmHi(int rfArmHi) {
		this.rfArmHi = rfArmHi;
	}
	public int getRfArmLo() {
		return rfArmLo;
	}
	public void setRfArmLo(int rfArmLo) {
		this.rfArmLo = rfArmLo;
	}
	public Enable getRfCtrl() {
		return rfCtrl;
	}
	public void setRfCtrl(Enable rfCtrl) {
		this.rfCtrl = rfCtrl;
	}
	public int getRfOffset() {
		return rfOffset;
	}
	public void setRfOffset(int rfOffset) {
		this.rfOffset = rfOffset;
	}
	public int getTemp() {
		return temp;
	}
	public void setTemp(int temp) {
		this.temp = temp;
	}
	public int getVpdMod() {
		return vpdMod;
	}
	public void setVpdMod(int vpdMod) {
		this.vpdMod = vpdMod;
	}
	public int getRfMod() {
		return rfMod;
	}
	public void setRfMod(int rfMod) {
		this.rfMod = rfMod;
	}
	public Enable getAgcHold() {
		return agcHold;
	}
	public void setAgcHold(Enable agcHold) {
		this.agcHold = agcHold;
	}
	public FlashCtrl getFlashCtrl() {
		return flashCtrl;
	}
	public void setFlashCtrl(FlashCtrl flashCtrl) {
		this.flashCtrl = flashCtrl;
	}
	/**
	 * Returns the same EqNaming that serves as the primary key.
	 */
	@Override
	public EqNaming getSource() {
		return this.onuNaming;
	}
	public EqNaming getOnuNaming() {
		return onuNaming;
	}
	public void setOnuNaming(EqNaming onuNaming) {
		this.onuNaming = onuNaming;
	}
	public Enable getCatvEnable() {
		return catvEnable;
	}
	public void setCatvEnable(Enable catvEnable) {
		this.catvEnable = catvEnable;
	}
	

}

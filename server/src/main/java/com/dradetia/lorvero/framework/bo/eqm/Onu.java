/*
 * Hibernate entity for one ONU network element, loaded eagerly together with its OLT and its
 * general-info record, and adding ONU-specific naming and property-table output to the
 * NetworkElement base. Display names are built from inherited fields (emsName, hostName, login
 * parameters, upLinkPort) plus the OLT's own name and this ONU's authNo. getEmsName tries several
 * sources in turn and only then calls getDefaultEmsName. getSimpleName derives a short
 * "port:number" label from the uplink port. getBasicPropertieMaps extends the parent's map with
 * ONU entries, reading the serial number through the general-info record.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.eqm.enums.EqType;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToOne;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Proxy;

/**
 * ONU 对象
 */
@Entity
@Proxy(lazy = false)
public class Onu extends NetworkElement {

    private static final long serialVersionUID = 2502910273527791972L;

    /**
     * Starts at 0 and is the number printed after ":" in both getSimpleName and getDefaultEmsName,
     * so changing it renames the ONU wherever those names are shown.
     */
    private int authNo = 0;

    /**
     * Starts at -1 rather than 0. It is independent of authNo, which is what the naming methods
     * use.
     */
    private int onuIndex = -1;

    private String onuName;

    /**
     * 分光一级号
     */
    private int branchNo = 0;

    /**
     * 分光二级号
     */
    private int branchPortNo = 0;

    /**
     * ONU所对应的OLT设备。
     */
    @OneToOne(targetEntity = Olt.class, fetch = FetchType.EAGER)
    @Exclude
    private Olt olt;

    /**
     * Copied unchecked into the property table by getBasicPropertieMaps, so a null here becomes a
     * null map value.
     */
    private String macAddress;

    /**
     * Loid认证的码
     */
    private String authLoid;

    private String authPassword;

    /**
     * ONU和OLT之间的物理距离
     */
    @Exclude
    private int authDistance;


    /**
     * Cascades every operation to the general info. With DELETE_ORPHAN, replacing or clearing the
     * reference lets Hibernate delete the old row.
     */
    @OneToOne(cascade = { CascadeType.ALL }, targetEntity = OnuGeneralInfo.class, fetch = FetchType.EAGER)
    @Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
    @Exclude
    private OnuGeneralInfo onuGeneralInfo = new OnuGeneralInfo();

    /**
     * onu注册时间
     */
    private String authRegisterTime;

    private int geNum;

    private int feNum;

    /**
     * Port counts default to 0 until set. This class only stores them and does no arithmetic on
     * them.
     */
    private int potsNum;
    
    @Exclude
    private int e1Num;
    
    @Exclude
    private boolean hasEthPort;
    
    @Exclude
    private boolean hasVoipPort;

    @Exclude
    private boolean hasPriPort;
    
    /**
     * Reported as the device type in the property table. It has no default, so that entry is null
     * until the setter is called.
     */
    @Exclude
    private String onuType;
    /**
     * ONU描述
     */
    private String onuDesc;
    
    
    public String getOnuDesc() {
		return onuDesc;
	}

	public void setOnuDesc(String onuDesc) {
		this.onuDesc = onuDesc;
	}

	/**
	 * The int field is boxed on return. The setter unboxes, so passing null throws
	 * NullPointerException.
	 */
	public Integer getAuthNo() {
        return this.authNo;
    }

    public void setAuthNo(final Integer authNo) {
        this.authNo = authNo;
    }

    public int getOnuIndex() {
        return this.onuIndex;
    }

    public void setOnuIndex(final int index) {
        this.onuIndex = index;
    }

    public String getOnuName() {
        return this.onuName;
    }

    public void setOnuName(final String onuName) {
        this.onuName = onuName;
    }

    public Olt getOlt() {
        return olt;
    }

    public void setOlt(Olt olt) {
        this.olt = olt;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * 如果设备显示名为空，依次使用主机名、登录IP，否则默认显示 OLT名称 + - + 上联端口 + : + ONU号
     */
    @Override
    public String getEmsName() {
        // Only a null emsName falls through. An empty emsName is returned as is, whereas the
        // hostName check uses isNotEmpty, so an empty host name does fall through.
        if (this.emsName != null) {
            return this.emsName;
        }
        if(StringUtils.isNotEmpty(this.hostName)){
            return  this.hostName;
        }
        if (this.getLoginParam() != null
                && this.getLoginParam().getIpAddress() != null
                && !this.getLoginParam().getIpAddress().equals("0.0.0.0")) {
            return this.getLoginParam().getIpAddress();
        }
        // Reached when the explicit name, host name and usable IP are all absent.
        return getDefaultEmsName(); 

    }
    
    /**
     * The OLT name with "-" and the uplink port are left out when null. The ":" and the formatted
     * authNo are always appended. olt.getEmsName applies the OLT's own fallbacks.
     */
    public String getDefaultEmsName(){
        // With neither an OLT nor an uplink port, the result is just ":" followed by the formatted
        // authNo, so this method never returns null or an empty string.
        StringBuilder sb = new StringBuilder();
        if(olt!=null){
            sb.append(olt.getEmsName()).append("-");
        }
        if (this.upLinkPort != null){
            sb.append(this.upLinkPort.getSimpleName());
        }
        // The int authNo is widened to a Long because the two-argument helper is called with a
        // Long value here.
        sb.append(":").append(DradetiaStringUtils.toString(new Long(this.authNo), 2));
        return sb.toString();
    }

    public String getAuthLoid() {
        return this.authLoid;
    }

    public void setAuthLoid(final String authLoid) {
        this.authLoid = authLoid;
    }

    public String getAuthPassword() {
        return this.authPassword;
    }

    public void setAuthPassword(final String authPassword) {
        this.authPassword = authPassword;
    }

    public int getAuthDistance() {
        return this.authDistance;
    }

    public void setAuthDistance(final int authDistance) {
        this.authDistance = authDistance;
    }

    public OnuGeneralInfo getOnuGeneralInfo() {
        return this.onuGeneralInfo;
    }

    public void setOnuGeneralInfo(final OnuGeneralInfo onuGeneralInfo) {
        this.onuGeneralInfo = onuGeneralInfo;
    }

    
    @Override
    public String getCoType() {
        // Returns the enum constant's name, so the result is fixed for every instance and does not
        // depend on any field.
        return EqType.ONU.name();
    }

    @Override
    public Map<String, String> getBasicPropertieMaps(
            final DisplayNameInterface displayNameIf) {
        // Entries may be null: the MAC, the ONU type, and the serial number when general info is
        // missing. Distance is written as a decimal string, e.g. "0" when unset.
        Map<String, String> basicPropertieMaps = super
                .getBasicPropertieMaps(displayNameIf);
        
        // Goes through getEmsName, so this entry follows the same fallback order as the display
        // name and can end up as the OLT-based default.
        basicPropertieMaps.put("propertytable.onu.devicename", this.getEmsName());
        basicPropertieMaps.put("propertytable.onu.macaddress", this.getMacAddress());
        basicPropertieMaps.put("propertytable.onu.distance", this.getAuthDistance() + "");
        basicPropertieMaps.put("propertytable.onu.devicetype", this.getOnuType());
        // Null when the general-info record has been cleared, and also when that record holds no
        // serial number.
        basicPropertieMaps.put("propertytable.onu.serialnumber", this.getSn());
        
        return basicPropertieMaps;
    }

    /**
     * 得到ONU的串号
     */
    private String getSn() {
        // The field starts non-null, but the setter accepts null, so this check is needed.
        if(this.onuGeneralInfo!=null){
            return this.onuGeneralInfo.getGeneralSerialNumber();
        }
        return null;
    }

    public int getBranchNo() {
        return this.branchNo;
    }

    public void setBranchNo(final int branchNo) {
        this.branchNo = branchNo;
    }

    public int getBranchPortNo() {
        return this.branchPortNo;
    }

    public void setBranchPortNo(final int branchPortNo) {
        this.branchPortNo = branchPortNo;
    }

    public String getAuthRegisterTime() {
        return this.authRegisterTime;
    }

    public void setAuthRegisterTime(final String authRegisterTime) {
        this.authRegisterTime = authRegisterTime;
    }

    @Override
    public String getSimpleName(){
        // Null when there is no uplink port or its name is null or empty. Example: uplink simple
        // name "1/2" with authNo 3 gives "1/2:03", and with authNo 12 gives "1/2:12".
        if(this.upLinkPort!=null){
            // The emptiness test reads the port's getName, while the text appended below comes
            // from its getSimpleName. A port with a full name but an empty simple name still
            // yields a label such as ":05".
            String name = this.upLinkPort.getName();
            if(name == null || name.length() == 0){
                return null;
            }
            // Pads a single leading zero only below 10. Values of 100 or more are appended whole,
            // e.g. authNo 100 gives "1/2:100", with no truncation.
            if(this.authNo < 10){
                return this.upLinkPort.getSimpleName() + ":0" + this.authNo;
            }else{
                return this.upLinkPort.getSimpleName() + ":" + this.authNo;
            }
        }else{
            return null;
        }
    }
    
    public int getGeNum() {
        return geNum;
    }

    public void setGeNum(int geNum) {
        this.geNum = geNum;
    }

    public int getFeNum() {
        return feNum;
    }

    public void setFeNum(int feNum) {
        this.feNum = feNum;
    }

    public int getPotsNum() {
        return potsNum;
    }

    public void setPotsNum(int potsNum) {
        this.potsNum = potsNum;
    }

    public int getE1Num() {
        return e1Num;
    }

    public void setE1Num(int e1Num) {
        this.e1Num = e1Num;
    }
    
    /**
     * The three port flags are plain booleans defaulting to false, so an ONU reports no Ethernet,
     * VoIP or PRI port until a setter marks it.
     */
    public boolean isHasEthPort() {
        return hasEthPort;
    }

    public void setHasEthPort(boolean hasEthPort) {
        this.hasEthPort = hasEthPort;
    }

    public boolean isHasVoipPort() {
        return hasVoipPort;
    }

    public void setHasVoipPort(boolean hasVoipPort) {
        this.hasVoipPort = hasVoipPort;
    }

    public boolean isHasPriPort() {
        return hasPriPort;
    }

    public void setHasPriPort(boolean hasPriPort) {
        this.hasPriPort = hasPriPort;
    }
    
    public String getOnuType() {
        return onuType;
    }

    public void setOnuType(String onuType) {
        this.onuType = onuType;
    }
}

/*
 * Holds one ONU authentication entry of a network element as a JPA entity: position numbers, line
 * status, MAC, type, authentication mode, the LOID and its password, a deregistration reason and a
 * priority-support number. Most members are plain accessors, but three carry logic. getTenToTwo
 * renders priSupport as a left-padded binary string, getAuthInfoRtt converts the stored value on
 * every read, and compareTo orders entries by authInfoIndex so lists can be sorted into index
 * order. The LOID and LOID password fields each have two accessor pairs that differ only in letter
 * case and share one field.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DeregReasonCause;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OnuAuthInfo extends Bo implements Comparable<OnuAuthInfo> {

	private static final long serialVersionUID = 3681018191801908911L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	
	/**
	 * Sort key for compareTo; entries sort ascending by this number.
	 */
	private int authInfoIndex;
	
	private int authInfoPonNo;

	
	private int authInfoOnuNo;

	
	private int authInfoLlid;
	
	/**
	 * Starts as an empty string, so getAuthInfoDescription returns "" rather than null unless a
	 * caller sets null explicitly.
	 */
	private String authInfoDescription = "";
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus"))
	private LineStatus lineStatus;

	private String onuMacAddr;

	private String onuType;
	
	private String onuTypeShow;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange"))
	private Exchange exchange;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode"))
	private OnuAuthMode authMode;

	private String  authInfoLoid;
	
	private String  authInfoLoidPwd;
	
	private int authInfoRtt;
	
	private String manageIp;
	
	private int finish;
	
	private String	portNumAndType;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DeregReasonCause"))
	private DeregReasonCause deregReason;
	
	/**
	 * Read bit by bit by getTenToTwo; a value of zero makes that method return null.
	 */
	private int priSupport;

	/**
	 * 将10进制转换为2进制
	 */
	public String getTenToTwo(){
		// Each new digit is prepended, so the most significant bit ends up first.
		String binaryDigits = "";
		// Zero is handled separately because the loop below would produce no digits for it; the
		// method returns null instead of a string of zeros.
		if(0 == priSupport)
		{
			return null;
		}
		// Repeated halving with integer division yields the bits from lowest to highest. For 5:
		// i=5 gives 1, i=2 gives 0, i=1 gives 1, then i becomes 0 and the loop stops, leaving
		// "101". A negative value never enters the loop and leaves the string empty.
		for (int i = priSupport; i >= 1; i/=2) {
			if(i%2 == 0){
				binaryDigits = 0+binaryDigits;
			}else{
				binaryDigits = 1+binaryDigits;				
			}
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append(binaryDigits);

		// Pads on the left to six characters. The bound uses the unpadded length, which stays
		// fixed while sb grows. For "101" the loop runs for i = 0, 1, 2, giving "000101". Values
		// needing six or more bits get no padding, and the empty string from a negative input
		// becomes "000000".
		for(int i=0;i<=5-binaryDigits.length();i++){
			sb.insert(0, '0');
		}
		
		return sb.toString();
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
	
	public int getAuthInfoIndex() {
		return authInfoIndex;
	}
	
	public void setAuthInfoIndex(int authInfoIndex) {
		this.authInfoIndex = authInfoIndex;
	}
	
	public int getAuthInfoPonNo() {
		return authInfoPonNo;
	}
	
	public void setAuthInfoPonNo(int authInfoPonNo) {
		this.authInfoPonNo = authInfoPonNo;
	}
	
	
	public String getOnuTypeShow() {
		return onuTypeShow;
	}

	public void setOnuTypeShow(String onuTypeShow) {
		this.onuTypeShow = onuTypeShow;
	}

	public int getAuthInfoOnuNo() {
		return authInfoOnuNo;
	}
	
	public void setAuthInfoOnuNo(int authInfoOnuNo) {
		this.authInfoOnuNo = authInfoOnuNo;
	}
	
	public int getAuthInfoLlid() {
		return authInfoLlid;
	}
	
	public void setAuthInfoLlid(int authInfoLlid) {
		this.authInfoLlid = authInfoLlid;
	}
	
	public LineStatus getLineStatus() {
		return lineStatus;
	}
	
	public void setLineStatus(LineStatus lineStatus) {
		this.lineStatus = lineStatus;
	}
	
	public String getOnuMacAddr() {
		return onuMacAddr;
	}
	
	public void setOnuMacAddr(String onuMacAddr) {
		this.onuMacAddr = onuMacAddr;
	}
	
	public String getOnuType() {
		return onuType;
	}
	
	public void setOnuType(String onuType) {
		this.onuType = onuType;
	}
	
	public Exchange getExchange() {
		return exchange;
	}
	
	public void setExchange(Exchange exchange) {
		this.exchange = exchange;
	}
	
	public OnuAuthMode getAuthMode() {
		return authMode;
	}
	
	public void setAuthMode(OnuAuthMode authMode) {
		this.authMode = authMode;
	}
	
	/**
	 * Writes the same field as setAuthInfoLoid; both spellings of the accessors read and write one
	 * value.
	 */
	public void setauthInfoLoid(String authinfoloid) {
		this.authInfoLoid = authinfoloid;
	}
	
	public String getauthInfoLoid() {
		return authInfoLoid;
	}

	/**
	 * Same field as setAuthInfoLoidPwd, reached through a second accessor pair spelled in lower
	 * case.
	 */
	public void setauthInfoLoidPwd(String authinfoloidpwd) {
		this.authInfoLoidPwd = authinfoloidpwd;
	}
	
	public String getauthInfoLoidPwd() {
		return authInfoLoidPwd;
	}

	@Override
	public int compareTo(OnuAuthInfo other) {
		// Subtracts the indexes, so a lower authInfoIndex sorts first: 3 against 7 gives -4,
		// placing this entry before the other. Equal indexes compare as equal.
		return this.authInfoIndex - other.getAuthInfoIndex();
	}

	public String getAuthInfoDescription() {
		return authInfoDescription;
	}

	public void setAuthInfoDescription(String authInfoDescription) {
		this.authInfoDescription = authInfoDescription;
	}

	public String getAuthInfoLoid() {
		return authInfoLoid;
	}

	public void setAuthInfoLoid(String authInfoLoid) {
		this.authInfoLoid = authInfoLoid;
	}

	public String getAuthInfoLoidPwd() {
		return authInfoLoidPwd;
	}

	public void setAuthInfoLoidPwd(String authInfoLoidPwd) {
		this.authInfoLoidPwd = authInfoLoidPwd;
	}

	/**
	 * Returns the stored value after passing it through ObjectUtil.getOnuDistanceByRtt, not the
	 * raw value given to setAuthInfoRtt. A get after a set therefore need not return the same
	 * number.
	 */
	public int getAuthInfoRtt() {
		return ObjectUtil.getOnuDistanceByRtt(authInfoRtt);
		
	}

	public void setAuthInfoRtt(int authInfoRtt) {
		this.authInfoRtt = authInfoRtt;
	}

	public String getManageIp() {
		return manageIp;
	}

	public void setManageIp(String manageIp) {
		this.manageIp = manageIp;
	}

	public int getFinish() {
		return finish;
	}

	public void setFinish(int finish) {
		this.finish = finish;
	}

	public String getPortNumAndType() {
		return portNumAndType;
	}

	public void setPortNumAndType(String portNumAndType) {
		this.portNumAndType = portNumAndType;
	}

	public int getPriSupport() {
		return priSupport;
	}
	public void setPriSupport(int priSupport) {
		this.priSupport = priSupport;
	}

	public DeregReasonCause getDeregReason() {
		return deregReason;
	}

	public void setDeregReason(DeregReasonCause deregReason) {
		this.deregReason = deregReason;
	}	
}

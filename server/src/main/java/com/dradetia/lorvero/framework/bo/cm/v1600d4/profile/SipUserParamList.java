/*
 * Persisted entity holding one SIP user parameter row under a VOIP profile number on a network
 * element. The row has a POTS number, an account, a user name and a password, all stored as given.
 * An action enum is held in memory but is excluded from the table. Accessors set or return single
 * fields with no validation.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class SipUserParamList extends Bo {
	
	/**
	 * 用于存储OLT上面sip用户参数表
	 */

	private static final long serialVersionUID = 5665903260963432752L;

	/**
	 * Generated on first save, and null until then.
	 */
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
    private Long id;
	
	/**
	 * The network element reference is stored through a custom user type.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;// 网管
	
	private int voipProfileNo;//VOIP模板序号
	
	/**
	 * The POTS number is a primitive int, so it reads 0 until set.
	 */
	private int ctcUserPotsNo;
	
	private String ctcUserAccount;
	
	private String ctcUserName;
	
	private String ctcUserPw;
	
	@Transient
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction ctcUserAction;

	
	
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

	public int getVoipProfileNo() {
		return voipProfileNo;
	}

	public void setVoipProfileNo(int voipProfileNo) {
		this.voipProfileNo = voipProfileNo;
	}

	public int getCtcUserPotsNo() {
		return ctcUserPotsNo;
	}

	public void setCtcUserPotsNo(int ctcUserPotsNo) {
		this.ctcUserPotsNo = ctcUserPotsNo;
	}

	public String getCtcUserAccount() {
		return ctcUserAccount;
	}

	public void setCtcUserAccount(String ctcUserAccount) {
		this.ctcUserAccount = ctcUserAccount;
	}

	public String getCtcUserName() {
		return ctcUserName;
	}

	public void setCtcUserName(String ctcUserName) {
		this.ctcUserName = ctcUserName;
	}

	public String getCtcUserPw() {
		return ctcUserPw;
	}

	public void setCtcUserPw(String ctcUserPw) {
		this.ctcUserPw = ctcUserPw;
	}

	public ProfileAction getCtcUserAction() {
		return ctcUserAction;
	}

	public void setCtcUserAction(ProfileAction ctcUserAction) {
		this.ctcUserAction = ctcUserAction;
	}

	
	

	
	
}

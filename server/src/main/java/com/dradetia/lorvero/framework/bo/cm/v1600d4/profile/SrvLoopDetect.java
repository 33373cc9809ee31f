/*
 * Persisted entity for one loop-detection setting under an SRV profile number on a network
 * element. It stores an Ethernet port number and an enable enum, and it also holds an action enum
 * only in memory. Accessors just read or write one field each.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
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
public class SrvLoopDetect extends Bo {

	
	private static final long serialVersionUID = -6391046852530011999L;
	
    /**
     * Generated on first save and null before that. getId and setId sit at the end of the class
     * but work like those in the sibling entities.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Exclude
	private Long id;

    @Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;//网管
	
	private int srvProfileNo;//SRV模板序号
	
	private int loopEthNo;// 以太口号
	
    /**
     * The enable enum goes through the generic enum user type, which is told the enum class by its
     * parameter. It is null until set rather than having a default value.
     */
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable ctcLoopdetectEn ;// 是否配置loop
	
    @Transient
    @Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters={@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction")})
	private ProfileAction ctcLoopdetectAction ;// 操作类型



	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getSrvProfileNo() {
		return srvProfileNo;
	}

	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}

	public int getLoopEthNo() {
		return loopEthNo;
	}

	public void setLoopEthNo(int loopEthNo) {
		this.loopEthNo = loopEthNo;
	}

	public Enable getCtcLoopdetectEn() {
		return ctcLoopdetectEn;
	}

	public void setCtcLoopdetectEn(Enable ctcLoopdetectEn) {
		this.ctcLoopdetectEn = ctcLoopdetectEn;
	}

	public ProfileAction getCtcLoopdetectAction() {
		return ctcLoopdetectAction;
	}

	public void setCtcLoopdetectAction(ProfileAction ctcLoopdetectAction) {
		this.ctcLoopdetectAction = ctcLoopdetectAction;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

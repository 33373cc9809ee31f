/*
 * Persists one multicast VLAN setting of a switch as a Hibernate entity: the multicast VLAN
 * number, the unknown-multicast state, whether IGMP packets are sent in that VLAN, and an Action
 * value. Each row is tied to a network element through ne and gets its id from the persistence
 * provider. Each of the three enum fields is stored through EnumUserType, with its enum class
 * passed as a parameter. No field has a preset value, so the enums read null and the VLAN number
 * reads 0 until set.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpPacket;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpUnMul;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 交换机IGMP多播VLAN信息配置对象
 */
@Entity
@Proxy(lazy = false)
public class IgmpMVlanInfo extends Bo{

	/**
	 * Unlike most sibling entities here, this class uses 1L. The value only has to stay fixed for
	 * this class so that existing serialized forms still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	//主键ID
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO) 
	@Exclude
	private Long id;
	
	/**
	 * Applies to ne: the EqNaming reference is persisted through the named custom Hibernate user
	 * type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	//NE状态表——外键
    private EqNaming ne;
	
	//IGMP多播ID
	private int igmpMVlanId;
	
	//取消组播未知组播的状态  
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpUnMul")})
	private IgmpUnMul igmpUnMul;
	
	//在多播VLAN下是否发送IGMP数据包  
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpPacket")})
	private IgmpPacket igmpPacket;
	
	//配置IGMP上行多播设置 
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action igmpMVlanAction;
	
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

	public int getIgmpMVlanId() {
		return igmpMVlanId;
	}

	public void setIgmpMVlanId(int igmpMVlanId) {
		this.igmpMVlanId = igmpMVlanId;
	}

	public IgmpUnMul getIgmpUnMul() {
		return igmpUnMul;
	}

	public void setIgmpUnMul(IgmpUnMul igmpUnMul) {
		this.igmpUnMul = igmpUnMul;
	}

	public IgmpPacket getIgmpPacket() {
		return igmpPacket;
	}

	public void setIgmpPacket(IgmpPacket igmpPacket) {
		this.igmpPacket = igmpPacket;
	}

	public Action getIgmpMVlanAction() {
		return igmpMVlanAction;
	}

	public void setIgmpMVlanAction(Action igmpMVlanAction) {
		this.igmpMVlanAction = igmpMVlanAction;
	}

}

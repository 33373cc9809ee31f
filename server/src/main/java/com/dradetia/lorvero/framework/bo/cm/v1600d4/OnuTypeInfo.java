/*
 * Holds one ONU type definition of a network element as a JPA entity: a type index, vendor and
 * model codes, a LAN port number, a type value and a configuration action. Hibernate generates the
 * id, maps the element reference through a custom user type and the action through the enum user
 * type, whose enumClassName parameter names the Action enum used to rebuild the stored value.
 * Lists of types sort by onuTypeIndex via compareTo. All other members are plain accessors with no
 * checks, so any number or null string is accepted as given.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * ONU类型信息表
 * 
 *
 */
@Entity
@Proxy(lazy = false)
public class OnuTypeInfo extends Bo implements Comparable<OnuTypeInfo> {
	
	private static final long serialVersionUID = 3681018191801908911L;
	/**
	 * Null until first save, when the persistence layer assigns it using the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * Stored through the named user type rather than as a link to another entity.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//ONU类型索引
	private int onuTypeIndex;
	//ONU厂商代码
	private String onuVerdorId;
	//ONU模块代码
	private String onuModelId;
	//onu类型中包含的以太网口数
	private int  onuTpyeLanPortNo;
	//ONU类型值
	private String onuTypeValue;	
	//ONU类型配置操作
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action"))
	private Action onuTypeAction;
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
	public int getOnuTypeIndex() {
		return onuTypeIndex;
	}
	public void setOnuTypeIndex(int onuTypeIndex) {
		this.onuTypeIndex = onuTypeIndex;
	}
	public String getOnuVerdorId() {
		return onuVerdorId;
	}
	public void setOnuVerdorId(String onuVerdorId) {
		this.onuVerdorId = onuVerdorId;
	}
	public String getOnuModelId() {
		return onuModelId;
	}
	public void setOnuModelId(String onuModelId) {
		this.onuModelId = onuModelId;
	}
	public String getOnuTypeValue() {
		return onuTypeValue;
	}
	public void setOnuTypeValue(String onuTypeValue) {
		this.onuTypeValue = onuTypeValue;
	}
	public Action getOnuTypeAction() {
		return onuTypeAction;
	}
	public void setOnuTypeAction(Action onuTypeAction) {
		this.onuTypeAction = onuTypeAction;
	}
	public int getOnuTpyeLanPortNo() {
		return onuTpyeLanPortNo;
	}
	public void setOnuTpyeLanPortNo(int onuTpyeLanPortNo) {
		this.onuTpyeLanPortNo = onuTpyeLanPortNo;
	}
	/**
	 * Ascending by onuTypeIndex: 1 against 4 gives -3, so type 1 sorts first. Equal indexes
	 * compare as equal whatever the vendor, model or action.
	 */
	@Override
	public int compareTo(OnuTypeInfo other) {
		return this.onuTypeIndex - other.getOnuTypeIndex();
	}
	
	

}

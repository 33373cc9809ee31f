/*
 * Persists the IGMP settings of one switch port, tied to a network element through ne: the port
 * index, the group count, the tag-stripping mode and whether fast leave is on. Both enum fields
 * are stored through EnumUserType, with tagstrip drawing its enum from the QoS package rather than
 * this one. Objects order by port index through compareTo.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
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
 * 交换机IGMP端口信息
 */
@Entity
@Proxy(lazy = false)
public class IgmpPortInfo extends Bo implements Comparable<IgmpPortInfo>{
	private static final long serialVersionUID = 3681018191801908911L;
	//主键ID
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO) 
	@Exclude
	private Long id;
	
	/**
	 * Applies to ne, which is mapped through the named custom user type.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	//NE状态表——外键
    private EqNaming ne;
	
	//物理端口
	private int igmpPortIndex;
	
	//IGMP组数量
	private int groupCount;
	
	//TAG标签数据包的TAG剥离模式  
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag")})
	private QosTag tagstrip;
	
	//IGMP端口的快速模式  
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable")})
	private Enable fastLeave;
	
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

	public int getIgmpPortIndex() {
		return igmpPortIndex;
	}

	public void setIgmpPortIndex(int igmpPortIndex) {
		this.igmpPortIndex = igmpPortIndex;
	}

	public int getGroupCount() {
		return groupCount;
	}

	public void setGroupCount(int groupCount) {
		this.groupCount = groupCount;
	}

	public QosTag getTagstrip() {
		return tagstrip;
	}

	public void setTagstrip(QosTag tagstrip) {
		this.tagstrip = tagstrip;
	}

	/**
	 * Null until set, since neither enum field has a preset value.
	 */
	public Enable getFastLeave() {
		return fastLeave;
	}

	public void setFastLeave(Enable fastLeave) {
		this.fastLeave = fastLeave;
	}

	/**
	 * Orders by igmpPortIndex alone: port 2 against port 5 yields -3, so port 2 comes first. Two
	 * entries for the same port compare as 0 whatever their other fields hold.
	 */
	@Override
	public int compareTo(IgmpPortInfo o) {
		return this.igmpPortIndex - o.getIgmpPortIndex();
	}
}

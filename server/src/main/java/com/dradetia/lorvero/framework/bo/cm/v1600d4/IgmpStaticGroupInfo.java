/*
 * Persists one static multicast group entry of a switch, tied to a network element through ne. It
 * holds an entry index, the port, the group IP as text, the VLAN and an Action value. The id is
 * generated on save and the Action is stored through EnumUserType. compareTo orders entries by
 * entry index, so sorted collections list them from the lowest index up.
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
 * 交换机IGMP静态组播端口信息
 */
@Entity
@Proxy(lazy = false)
public class IgmpStaticGroupInfo extends Bo implements Comparable<IgmpStaticGroupInfo>{

	private static final long serialVersionUID = 3681018191801908911L;
	//主键ID
	@Id 
	@GeneratedValue(strategy=GenerationType.AUTO) 
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	//NE状态表——外键
    private EqNaming ne;
	
	//静态组播条目索引
	private int igmpStaticItem;
	
	//静态组播端口
	private int staticGroupPortId;
	
	//组播IP
	private String staticGroupIp;
	
	//组播VLAN
	private int staticGroupVlan;
	
	//增加、删除动作
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action")})
	private Action staticGroupAction;
	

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

	public int getIgmpStaticItem() {
		return igmpStaticItem;
	}

	public void setIgmpStaticItem(int igmpStaticItem) {
		this.igmpStaticItem = igmpStaticItem;
	}

	public int getStaticGroupPortId() {
		return staticGroupPortId;
	}

	public void setStaticGroupPortId(int staticGroupPortId) {
		this.staticGroupPortId = staticGroupPortId;
	}

	/**
	 * Returns the IP string exactly as stored, with no parsing or format check here; it is null
	 * until set.
	 */
	public String getStaticGroupIp() {
		return staticGroupIp;
	}

	public void setStaticGroupIp(String staticGroupIp) {
		this.staticGroupIp = staticGroupIp;
	}

	public int getStaticGroupVlan() {
		return staticGroupVlan;
	}

	public void setStaticGroupVlan(int staticGroupVlan) {
		this.staticGroupVlan = staticGroupVlan;
	}

	public Action getStaticGroupAction() {
		return staticGroupAction;
	}

	public void setStaticGroupAction(Action staticGroupAction) {
		this.staticGroupAction = staticGroupAction;
	}

	/**
	 * Returns the difference of the entry indexes: entry 10 against entry 4 gives 6, placing 10
	 * after 4. Equal indexes give 0, so a TreeSet keeps only one of two entries that share an
	 * index.
	 */
	@Override
	public int compareTo(IgmpStaticGroupInfo o) {
		return this.igmpStaticItem - o.getIgmpStaticItem();
	}
}

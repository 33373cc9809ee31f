/*
 * Hibernate entity for a packet-rate setting on a network element: each row holds the element, a
 * packet type, a speed value and an on/off flag. Rows are keyed by a generated numeric id rather
 * than by the element, so nothing in this class stops one element from having several rows.
 */
package com.dradetia.lorvero.framework.bo.cm.qos;

import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.PacketType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/** 
 * 流速速率
 */
@Entity
@Proxy(lazy = false)
public class QosPacketsRate extends ServiceBo {

	private static final long serialVersionUID = 6756964486009204878L;

	/**
	 * The persistence provider assigns this under the AUTO strategy; a new object carries 0 until
	 * it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long id;
	
	/**
	 * 网元
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/*
	 * 数据包类型
	 */
	private PacketType packetType;
	
	/**
	 * 流速速率
	 */
	private int speed;
	
	private Enable enable;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public PacketType getPacketType() {
		return packetType;
	}

	public void setPacketType(PacketType packetType) {
		this.packetType = packetType;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public Enable getEnable() {
		return enable;
	}

	public void setEnable(Enable enable) {
		this.enable = enable;
	}

	/**
	 * Satisfies the ServiceBo contract by reporting the network element as the source; this is
	 * null until setNe is called.
	 */
	@Override
	public EqNaming getSource() {
		return ne;
	}
	
}

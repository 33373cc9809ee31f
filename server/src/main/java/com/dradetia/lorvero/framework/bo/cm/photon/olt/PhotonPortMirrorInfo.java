/*
 * Persistent JPA entity describing one port-mirroring group of a network element: its index and
 * name, the destination ports that collect mirrored traffic, the source ports mirrored on ingress
 * and on egress, and a row status. The port lists and the row status are plain strings, so their
 * format is whatever the code filling them writes. @Proxy(lazy = false) makes Hibernate load the
 * real object rather than a lazy proxy when the entity is fetched.
 */
package com.dradetia.lorvero.framework.bo.cm.photon.olt;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 端口镜像表
 * 
 */
@Entity
@Proxy(lazy = false)
public class PhotonPortMirrorInfo extends Bo {

	private static final long serialVersionUID = 1L;

	/**
	 * Left null until the persistence provider assigns it with the AUTO strategy when the entity
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Persisted through the custom EqNamingUserType.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	// 镜像组的索引
	private int sniMirrorGroupIndex;

	// 镜像组的名字
	private String sniMirrorGroupName;

	// 目标收集端口
	private String sniMirrorGroupDstPortList;

	// 镜像的入端口
	private String sniMirrorGroupSrcInPortList;

	// 镜像的出端口
	private String sniMirrorGroupSrcOutPortList;

	// 端口的镜像状态
	private String sniMirrorGroupRowStatus;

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

	/**
	 * Primitive, so an unset group index reads as 0.
	 */
	public int getSniMirrorGroupIndex() {
		return sniMirrorGroupIndex;
	}

	public void setSniMirrorGroupIndex(int sniMirrorGroupIndex) {
		this.sniMirrorGroupIndex = sniMirrorGroupIndex;
	}

	public String getSniMirrorGroupName() {
		return sniMirrorGroupName;
	}

	public void setSniMirrorGroupName(String sniMirrorGroupName) {
		this.sniMirrorGroupName = sniMirrorGroupName;
	}

	public String getSniMirrorGroupDstPortList() {
		return sniMirrorGroupDstPortList;
	}

	public void setSniMirrorGroupDstPortList(String sniMirrorGroupDstPortList) {
		this.sniMirrorGroupDstPortList = sniMirrorGroupDstPortList;
	}

	public String getSniMirrorGroupSrcInPortList() {
		return sniMirrorGroupSrcInPortList;
	}

	public void setSniMirrorGroupSrcInPortList(String sniMirrorGroupSrcInPortList) {
		this.sniMirrorGroupSrcInPortList = sniMirrorGroupSrcInPortList;
	}

	public String getSniMirrorGroupSrcOutPortList() {
		return sniMirrorGroupSrcOutPortList;
	}

	public void setSniMirrorGroupSrcOutPortList(String sniMirrorGroupSrcOutPortList) {
		this.sniMirrorGroupSrcOutPortList = sniMirrorGroupSrcOutPortList;
	}

	public String getSniMirrorGroupRowStatus() {
		return sniMirrorGroupRowStatus;
	}

	public void setSniMirrorGroupRowStatus(String sniMirrorGroupRowStatus) {
		this.sniMirrorGroupRowStatus = sniMirrorGroupRowStatus;
	}

	/**
	 * Static helper exposing the serialization constant; being static, it is not an instance
	 * property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


}

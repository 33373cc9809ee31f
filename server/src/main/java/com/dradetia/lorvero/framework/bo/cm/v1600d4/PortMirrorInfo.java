/*
 * Hibernate entity for one port mirroring entry on a network element: an index, a session number,
 * the destination port, the source port held both as an int and as a string, the mirror type and
 * an Action status. Here the Action is not marked Transient, so it is persisted through
 * EnumUserType. compareTo sorts entries by mirror session rather than by the index field, and lazy
 * proxies are turned off.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType;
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
 * 端口镜像信息
 */
@Entity
@Proxy(lazy = false)
public class PortMirrorInfo extends Bo implements Comparable <PortMirrorInfo> {

	/** 
	 * 主键
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/** 
	 * 网元设备 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType") 
	private EqNaming ne;
	
	/** 
	 * 索引
	 */
	private int mirrorindex;

	/**
	 * 镜像Session
	 */
	private int mirrorSession;

	/**
	 * 镜像目的端口
	 */
	private int mirrorDstPort;

	/**
	 * 镜像端口
	 */
	private int srcPort;

	/**
	 * 镜像源端口
	 */
	private String mirrorSrcPort;

	/**
	 * 镜像类型
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType") })  
	private MirrorType mirrorType;
	
	/**
	 * 状态
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;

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

	public int getMirrorindex() {
		return mirrorindex;
	}

	public void setMirrorindex(int mirrorindex) {
		this.mirrorindex = mirrorindex;
	}

	public int getMirrorSession() {
		return mirrorSession;
	}

	public void setMirrorSession(int mirrorSession) {
		this.mirrorSession = mirrorSession;
	}

	public int getMirrorDstPort() {
		return mirrorDstPort;
	}

	public void setMirrorDstPort(int mirrorDstPort) {
		this.mirrorDstPort = mirrorDstPort;
	}

	/**
	 * Kept separately from srcPort, and setting one does not update the other. Callers that use
	 * both must keep them in step.
	 */
	public String getMirrorSrcPort() {
		return mirrorSrcPort;
	}

	public void setMirrorSrcPort(String mirrorSrcPort) {
		this.mirrorSrcPort = mirrorSrcPort;
	}

	/**
	 * Mapped through EnumUserType with the MirrorType enum class; its setter, placed below
	 * getSrcPort, accepts null without checking.
	 */
	public MirrorType getMirrorType() {
		return mirrorType;
	}

	public int getSrcPort() {
		return srcPort;
	}

	public void setSrcPort(int srcPort) {
		this.srcPort = srcPort;
	}

	public void setMirrorType(MirrorType mirrorType) {
		this.mirrorType = mirrorType;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * Ascending by mirrorSession: session 2 against session 1 returns 1, so session 1 comes first.
	 * Entries that share a session compare as equal whatever their mirrorindex. o must not be
	 * null.
	 */
	@Override
	public int compareTo(PortMirrorInfo o) {
		return this.mirrorSession - o.getMirrorSession();
	}
}

/*
 * Persists line-identification settings per EqNaming, which is the identifier. It holds two Enable
 * switches, option82Switch and pppoeSwitch, which both start Disable, plus an accessNode string
 * and the ints rackNo and frameNo. Accessors only copy values; nothing ties the node, rack and
 * frame values to whether either switch is on.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class LineIdentifier extends Bo{

	private static final long serialVersionUID = -8051002360936394421L;

	@Id
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private Enable option82Switch = Enable.Disable; 
	
	private Enable pppoeSwitch = Enable.Disable;
	
	private String accessNode;
	
	/**
	 * rackNo and frameNo are plain ints, so an unset value reads as 0 and cannot be told apart
	 * from an explicit 0.
	 */
	private int rackNo;
	
	private int frameNo;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public Enable getOption82Switch() {
		return option82Switch;
	}

	public void setOption82Switch(Enable option82Switch) {
		this.option82Switch = option82Switch;
	}

	public Enable getPppoeSwitch() {
		return pppoeSwitch;
	}

	public void setPppoeSwitch(Enable pppoeSwitch) {
		this.pppoeSwitch = pppoeSwitch;
	}

	public String getAccessNode() {
		return accessNode;
	}

	public void setAccessNode(String accessNode) {
		this.accessNode = accessNode;
	}

	public int getRackNo() {
		return rackNo;
	}

	public void setRackNo(int rackNo) {
		this.rackNo = rackNo;
	}

	public int getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(int frameNo) {
		this.frameNo = frameNo;
	}
	
}

/*
 * Entity for one OSPF area setting on a network element: area, network, area type, no-summary
 * flag, area address and mask, and an integer action code. Both enum fields are converted through
 * the enum user type, with their class names passed as parameters. Instances load as real objects
 * rather than proxies.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AreaType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class OSPFAreaInfo extends Bo{

	
	/**
	 * Serialization version. Changing it breaks deserialization of objects written under the old
	 * value.
	 */
	private static final long serialVersionUID = 7926584228113659508L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * Area and network are free-form strings. No format or range check happens here.
	 */
	private String area;
	private String network;
	
	
	/**
	 * The enumClassName parameter must name the same enum as the field's type, AreaType, for the
	 * user type to map it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AreaType") })
	private AreaType areaType;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType",parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable noSummary;
	
	/**
	 * areaIp and areaMask are stored apart from network. Nothing in this class derives one from
	 * the others.
	 */
	private String areaIp;
	private String areaMask;
	/**
	 * A plain int that starts at 0. This class defines no meaning for its values.
	 */
	private int action;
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
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getNetwork() {
		return network;
	}
	public void setNetwork(String network) {
		this.network = network;
	}
	
	public AreaType getAreaType() {
		return areaType;
	}
	public void setAreaType(AreaType areaType) {
		this.areaType = areaType;
	}

	public Enable getNoSummary() {
		return noSummary;
	}
	public void setNoSummary(Enable noSummary) {
		this.noSummary = noSummary;
	}
	public String getAreaIp() {
		return areaIp;
	}
	public void setAreaIp(String areaIp) {
		this.areaIp = areaIp;
	}
	public String getAreaMask() {
		return areaMask;
	}
	public void setAreaMask(String areaMask) {
		this.areaMask = areaMask;
	}
	public int getAction() {
		return action;
	}
	public void setAction(int action) {
		this.action = action;
	}
	
	
}

/*
 * Persistent access-list entry for one network element: a list number, a filter action and a mode,
 * then a source match and a destination match. Each match is made of a RouteType, an IP address
 * string and two mask strings, and an integer action code follows. Three fields are enums stored
 * through a custom Hibernate type that is told the enum class by parameter. Every field is reached
 * only through plain getters and setters that do no checks.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteAccessType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteFilterType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 访问控制列表表
 *
 */
@Entity
@Proxy(lazy=false)
public class ROUTEAccessInfo extends Bo {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * Integer rather than int, so a missing list number stays null instead of defaulting to 0.
	 */
	private Integer listId;
	
	/**
	 * The enumClassName parameter tells the custom user type which enum to map. Keep it in step
	 * with the field type if the enum is moved or renamed.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteFilterType")})
	private RouteFilterType listFilterAction;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteAccessType")})
	private RouteAccessType accessListMode;
	
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteType")})
	private RouteType accessListSrcType;
	
	private String listSrcIpAddress;
	
	private String listSrcSubnetMask;
	
	/**
	 * Kept apart from listSrcSubnetMask. Both are free strings with no format check in this class.
	 */
	private String srcIpMask;

	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters={@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RouteType")})
	private RouteType listDestType; 
	
	private String listDestIpAddress;
	
	private String listDestSubnetMask;
	
	private String destIpMask;

	/**
	 * Primitive int, so a new object carries action 0 until set, and Hibernate cannot load a null
	 * column into it.
	 */
	private int accessListAction;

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
	

	public Integer getListId() {
		return listId;
	}

	public void setListId(Integer listId) {
		this.listId = listId;
	}

	public RouteAccessType getAccessListMode() {
		return accessListMode;
	}

	public void setAccessListMode(RouteAccessType accessListMode) {
		this.accessListMode = accessListMode;
	}

	public RouteFilterType getListFilterAction() {
		return listFilterAction;
	}

	public void setListFilterAction(RouteFilterType listFilterAction) {
		this.listFilterAction = listFilterAction;
	}

	public RouteType getAccessListSrcType() {
		return accessListSrcType;
	}

	public void setAccessListSrcType(RouteType accessListSrcType) {
		this.accessListSrcType = accessListSrcType;
	}

	public String getListSrcIpAddress() {
		return listSrcIpAddress;
	}

	public void setListSrcIpAddress(String listSrcIpAddress) {
		this.listSrcIpAddress = listSrcIpAddress;
	}

	public String getListSrcSubnetMask() {
		return listSrcSubnetMask;
	}

	public void setListSrcSubnetMask(String listSrcSubnetMask) {
		this.listSrcSubnetMask = listSrcSubnetMask;
	}

	public RouteType getListDestType() {
		return listDestType;
	}
	
	public String getSrcIpMask() {
		return srcIpMask;
	}

	public void setSrcIpMask(String srcIpMask) {
		this.srcIpMask = srcIpMask;
	}
	
	public String getDestIpMask() {
		return destIpMask;
	}

	public void setDestIpMask(String destIpMask) {
		this.destIpMask = destIpMask;
	}
	
	public void setListDestType(RouteType listDestType) {
		this.listDestType = listDestType;
	}

	public String getListDestIpAddress() {
		return listDestIpAddress;
	}

	public void setListDestIpAddress(String listDestIpAddress) {
		this.listDestIpAddress = listDestIpAddress;
	}

	public String getListDestSubnetMask() {
		return listDestSubnetMask;
	}

	public void setListDestSubnetMask(String listDestSubnetMask) {
		this.listDestSubnetMask = listDestSubnetMask;
	}

	public int getAccessListAction() {
		return accessListAction;
	}

	public void setAccessListAction(int accessListAction) {
		this.accessListAction = accessListAction;
	}
	
}

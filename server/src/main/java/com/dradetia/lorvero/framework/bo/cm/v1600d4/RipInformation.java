/*
 * Stores one row of RIP-named routing data as a Hibernate entity. Each row holds a generated key,
 * the owning ne reference stored through a custom user type, and text fields for network, next
 * hop, gateway, times and route values. It also holds integer counters and metrics, and a status
 * enum. The class has no behavior of its own: callers fill it through the setters, and the
 * persistence layer reads and writes the annotated fields. Because the counters are primitive
 * ints, an unset counter reads as 0 and cannot be told apart from a stored zero, while unset
 * strings and the enum stay null.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipStatus;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy=false)
public class RipInformation extends Bo
{
	private static final long serialVersionUID = -6308416482072817831L;

	/**
	 * The key is a wrapper Long, so it stays null until the entity is persisted.
	 * GenerationType.AUTO leaves the choice of sequence, identity or table generation to the
	 * configured dialect.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * ne is converted by the named custom UserType rather than mapped as a relation, so a change
	 * to how EqNaming is stored belongs in that user type, not in this class.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	private String ripType;
	private String ripNetwork;
	private String ripNextHop;
	private int ripMetric;
	private String ripFrom;
	private int ripTag;
	/**
	 * The route* distance and metric values are Strings, unlike the int ripDistance and ripMetric,
	 * so callers set them as text and no numeric range is checked on them.
	 */
	private String routeDistance;
	private String routeMetric;
	private String routeInterface;
	private String ripTime;
	private String ripGateWay;
	private int ripBadPackets;
	private int ripBadRoutes;
	private int ripDistance;
	private String ripUpdate;
	/**
	 * EnumUserType learns which enum to build from the enumClassName parameter. The string is not
	 * checked at compile time, so it must be edited by hand if RipStatus is moved or renamed.
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EnumUserType",
			parameters=@Parameter(name="enumClassName",value="com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RipStatus"))
	private RipStatus ripStatus;
	
	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}
	
	public int getRipDistance()
	{
		return ripDistance;
	}

	public void setRipDistance(int ripDistance)
	{
		this.ripDistance = ripDistance;
	}

	public EqNaming getNe()
	{
		return ne;
	}

	public void setNe(EqNaming ne)
	{
		this.ne = ne;
	}

	public String getRipType()
	{
		return ripType;
	}

	public void setRipType(String ripType)
	{
		this.ripType = ripType;
	}

	public String getRipNetwork()
	{
		return ripNetwork;
	}

	public void setRipNetwork(String ripNetwork)
	{
		this.ripNetwork = ripNetwork;
	}

	public String getRipNextHop()
	{
		return ripNextHop;
	}

	public void setRipNextHop(String ripNextHop)
	{
		this.ripNextHop = ripNextHop;
	}

	public int getRipMetric()
	{
		return ripMetric;
	}

	public void setRipMetric(int ripMetric)
	{
		this.ripMetric = ripMetric;
	}

	public String getRipFrom()
	{
		return ripFrom;
	}

	public void setRipFrom(String ripFrom)
	{
		this.ripFrom = ripFrom;
	}

	public int getRipTag()
	{
		return ripTag;
	}

	public void setRipTag(int ripTag)
	{
		this.ripTag = ripTag;
	}

	public String getRipTime()
	{
		return ripTime;
	}

	public void setRipTime(String ripTime)
	{
		this.ripTime = ripTime;
	}

	public String getRipGateWay()
	{
		return ripGateWay;
	}

	public void setRipGateWay(String ripGateWay)
	{
		this.ripGateWay = ripGateWay;
	}

	public int getRipBadPackets()
	{
		return ripBadPackets;
	}

	public void setRipBadPackets(int ripBadPackets)
	{
		this.ripBadPackets = ripBadPackets;
	}

	public int getRipBadRoutes()
	{
		return ripBadRoutes;
	}

	public void setRipBadRoutes(int ripBadRoutes)
	{
		this.ripBadRoutes = ripBadRoutes;
	}

	public String getRipUpdate()
	{
		return ripUpdate;
	}

	public void setRipUpdate(String ripUpdate)
	{
		this.ripUpdate = ripUpdate;
	}

	public RipStatus getRipStatus()
	{
		return ripStatus;
	}

	public void setRipStatus(RipStatus ripStatus)
	{
		this.ripStatus = ripStatus;
	}

	public String getRouteInterface()
	{
		return routeInterface;
	}

	public void setRouteInterface(String routeInterface)
	{
		this.routeInterface = routeInterface;
	}

	public String getRouteDistance()
	{
		return routeDistance;
	}

	public void setRouteDistance(String routeDistance)
	{
		this.routeDistance = routeDistance;
	}

	public String getRouteMetric()
	{
		return routeMetric;
	}

	public void setRouteMetric(String routeMetric)
	{
		this.routeMetric = routeMetric;
	}
}

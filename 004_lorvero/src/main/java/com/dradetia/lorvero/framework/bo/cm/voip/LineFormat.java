/*
 * Holds the line-format settings of one network element: a format type with its string, plus two
 * optional trust rules, one for IP DSLAM and one for VLAN. Each rule has an enable flag, an
 * IPDslamType parameter and a string. The network element itself is the primary key, so each
 * element has at most one row.
 */
package com.dradetia.lorvero.framework.bo.cm.voip;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPDslamType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.LineFormatType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 行格式设置
 */
@Entity
@Proxy(lazy=false)
public class LineFormat extends Bo
{
	private static final long serialVersionUID = -2012251097508603600L;
	@Id
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;//网元名称
	private LineFormatType formatType=LineFormatType.CTC;
	private String formatString;
	/**
	 * Both trust rules start disabled with parameter B, and their strings start null.
	 */
	private Enable trustIPDslamEnable=Enable.DISABLE;
	private IPDslamType ipDslamParam=IPDslamType.B;
	private String dslamString;
	/**
	 * The VLAN rule reuses IPDslamType for its parameter, so both rules draw from the same set of
	 * constants.
	 */
	private Enable trustVlan=Enable.DISABLE;
	private IPDslamType vlanParam=IPDslamType.B;
	private String vlanString;
	
	public EqNaming getNe()
	{
		return ne;
	}
	public void setNe(EqNaming ne)
	{
		this.ne = ne;
	}
	public LineFormatType getFormatType()
	{
		return formatType;
	}
	public void setFormatType(LineFormatType formatType)
	{
		this.formatType = formatType;
	}
	public String getFormatString()
	{
		return formatString;
	}
	public void setFormatString(String formatString)
	{
		this.formatString = formatString;
	}
	public Enable getTrustIPDslamEnable()
	{
		return trustIPDslamEnable;
	}
	public void setTrustIPDslamEnable(Enable trustIPDslamEnable)
	{
		this.trustIPDslamEnable = trustIPDslamEnable;
	}
	public IPDslamType getIpDslamParam()
	{
		return ipDslamParam;
	}
	public void setIpDslamParam(IPDslamType ipDslamParam)
	{
		this.ipDslamParam = ipDslamParam;
	}
	public String getDslamString()
	{
		return dslamString;
	}
	public void setDslamString(String dslamString)
	{
		this.dslamString = dslamString;
	}
	public Enable getTrustVlan()
	{
		return trustVlan;
	}
	public void setTrustVlan(Enable trustVlan)
	{
		this.trustVlan = trustVlan;
	}
	public IPDslamType getVlanParam()
	{
		return vlanParam;
	}
	public void setVlanParam(IPDslamType vlanParam)
	{
		this.vlanParam = vlanParam;
	}
	public String getVlanString()
	{
		return vlanString;
	}
	public void setVlanString(String vlanString)
	{
		this.vlanString = vlanString;
	}
}

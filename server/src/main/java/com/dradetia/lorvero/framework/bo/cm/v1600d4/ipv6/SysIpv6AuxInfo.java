/*
 * Carries one system auxiliary IPv6 setting per network element: the address, its prefix length, a
 * type code, a gateway and an action code, held as plain fields with getters and setters.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * 系统辅助地址
 */
public class SysIpv6AuxInfo extends Bo {
	private static final long serialVersionUID = -5485600324745294600L;

	/**
	 * 主键为ne
	 */
	@Type(type="com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
    private EqNaming ne;

	/**系统辅助IPv6地址，需要添加mask前缀的一条*/
	private String auxIPV6;

	/** 默认前缀长度 */
	private int prefixlen;

	/** 类型 normal or router */
	private int type;

	/** 网关 gateway */
	private String gateway;

	/** 操作符(1添加 2修改 3删除 4查询) */
	private int action;

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * The address string is stored exactly as given, with no parsing and no check against
	 * prefixlen.
	 */
	public String getAuxIPV6() {
		return auxIPV6;
	}

	public void setAuxIPV6(String auxIPV6) {
		this.auxIPV6 = auxIPV6;
	}

	public int getPrefixlen() {
		return prefixlen;
	}

	public void setPrefixlen(int prefixlen) {
		this.prefixlen = prefixlen;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	/**
	 * action reads 0 until set, which none of the four listed codes uses.
	 */
	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}

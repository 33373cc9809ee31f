/*
 * Stores the user termination ID for one POTS port of one ONU, located by ne, ponNo and onuNo, as
 * an eagerly loaded Hibernate entity with a generated id and an action code.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class H248UserTidInfo extends Bo {
	private static final long serialVersionUID = 3681018191801908911L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id; // 主健

	/** 精确定位到ONU */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;

	/** pon号 */
	private int ponNo;

	/** onu编号 */
	private int onuNo;

	/** POTS口id */
	private int userTidPotsNo;

	/** 包含后缀的POTS口用户id。例如 POTS用户 ID如果是： 1 00 00 02 03 ，那么参数该取值为01000203 */
	private String userTid;

	/** 操作符(0表示啥都不做 1添加 2修改 3删除 4查询) */
	private int userTidAction = 1;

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

	public int getPonNo() {
		return ponNo;
	}

	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	public int getOnuNo() {
		return onuNo;
	}

	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	public int getUserTidPotsNo() {
		return userTidPotsNo;
	}

	public void setUserTidPotsNo(int userTidPotsNo) {
		this.userTidPotsNo = userTidPotsNo;
	}

	public String getUserTid() {
		return userTid;
	}

	/**
	 * userTid is kept as text rather than a number, so a value such as "01000203" keeps its
	 * leading zero. It is stored without any format check.
	 */
	public void setUserTid(String userTid) {
		this.userTid = userTid;
	}

	public int getUserTidAction() {
		return userTidAction;
	}

	/**
	 * userTidAction starts at 1, so a freshly built object requests an add until the caller sets
	 * another code.
	 */
	public void setUserTidAction(int userTidAction) {
		this.userTidAction = userTidAction;
	}
}

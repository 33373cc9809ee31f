/*
 * Carries one row of an ONU MAC table: the PON port, ONU and port it belongs to, its VLAN, address
 * and age, plus two further numbers, learningMacNumber and reportMacNumber. It is not marked as an
 * entity, and its id is a plain int with no generation, so every value comes from whoever fills
 * the object. compareTo sorts rows by ONU number.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import org.hibernate.annotations.Type;

/**
 * ONU信息，MAC表
 *
 */

public class OnuMacInfo extends Bo implements Comparable<OnuMacInfo>{
	
	private static final long serialVersionUID = 3681018191801908911L;

	private int id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//ONU信息PON口号
	private int ponNo;
	//onu信息，ONU号
	private int onuNo;
	//ONU信息，端口
	private int onuPort;
	//onu MAC表编号
	private int onuMacNum;
	//ONU MAC表VLAN
	private int onuMacVlan;
	//ONU MAC表MAC地址
	private String onuMacAddress;
	//ONU MAC表年龄
	private int onuMacAge;
	/**
	 * Carried alongside the table fields with their own accessor pairs; nothing in this class
	 * derives them from the other fields.
	 */
	private int learningMacNumber;
	private int reportMacNumber;

	public int getId() {
		return id;
	}

	public void setId(int id) {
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

	public int getOnuPort() {
		return onuPort;
	}

	public void setOnuPort(int onuPort) {
		this.onuPort = onuPort;
	}

	public int getOnuMacNum() {
		return onuMacNum;
	}

	public void setOnuMacNum(int onuMacNum) {
		this.onuMacNum = onuMacNum;
	}

	public int getOnuMacVlan() {
		return onuMacVlan;
	}

	public void setOnuMacVlan(int onuMacVlan) {
		this.onuMacVlan = onuMacVlan;
	}

	public String getOnuMacAddress() {
		return onuMacAddress;
	}

	public void setOnuMacAddress(String onuMacAddress) {
		this.onuMacAddress = onuMacAddress;
	}

	public int getOnuMacAge() {
		return onuMacAge;
	}

	public void setOnuMacAge(int onuMacAge) {
		this.onuMacAge = onuMacAge;
	}

	public int getLearningMacNumber() {
		return learningMacNumber;
	}

	public void setLearningMacNumber(int learningMacNumber) {
		this.learningMacNumber = learningMacNumber;
	}

	public int getReportMacNumber() {
		return reportMacNumber;
	}

	public void setReportMacNumber(int reportMacNumber) {
		this.reportMacNumber = reportMacNumber;
	}

	/**
	 * Compares only onuNo: a row for ONU 4 sorts before one for ONU 9 (result -5). Several MAC
	 * rows of one ONU compare as equal, so a stable sort such as Collections.sort keeps them in
	 * their original order.
	 */
	@Override
	public int compareTo(OnuMacInfo newInfo) {
		return this.onuNo - newInfo.getOnuNo();
	}

}

/*
 * Persistent model of one flow-classification rule on an ONU port: where it applies, its
 * precedence and queue settings, eleven match criteria and the action taken on a match. Each
 * criterion is a pair of fields: an EqualType selector saying how to compare, and a value to
 * compare against. The MAC, Ethernet type and IP values are Strings; the other values are ints.
 * Hibernate reads and writes the fields directly because the id annotation is on a field. The
 * getters and setters copy values with no validation or cross-field checks, so callers must keep
 * each selector consistent with its value.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.onu;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Proxying is turned off, so loads always yield this concrete class, not a lazy proxy subclass.
 */
@Entity
@Proxy(lazy = false)
public class OnuPortClassifyInfo extends Bo {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized earlier
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * The provider's AUTO strategy assigns the id on first persist, and it stays null before that.
	 * Putting this annotation on a field makes Hibernate use field access for the whole entity.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The network element goes through a custom user type, so its column layout is decided there,
	 * not by this class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * 分类条目
	 */
	private int classifyItem;

	/**
	 * pon口编号
	 * pon口编号
	 */
	private int ponNo;

	/**
	 * onu编号
	 * onu编号
	 */
	private int onuNo;

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	private int onuPortNo;

	/**
	 * 分类优先级
	 * 分类优先级
	 */
	private int classPrecedence;

	/**
	 * 分类优先级
	 * 分类优先级
	 */
	private int classPri;

	/**
	 * 端口队列
	 * 端口队列
	 */
	private int classQueue;

	/**
	 * 目的MAC地址比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType dstMacEqualSel;

	/**
	 * Held as free text: nothing here checks MAC syntax, and the value stays null if never set.
	 */
	private String dstMacValue;

	/**
	 * 源MAC地址比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType srcMacEqualSel;

	/**
	 * Same free-text storage as the destination MAC value, paired with srcMacEqualSel.
	 */
	private String srcMacValue;

	/**
	 * VLAN比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType vlanEqualSel;

	/**
	 * An int, so an unset VLAN value reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int vlanValue;

	/**
	 * COS比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType cosEqualSel;

	/**
	 * Also an int that defaults to 0; no range check is done here.
	 */
	private int cosValue;

	/**
	 * 以太网类型比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType ethTypeEqualSel;

	/**
	 * Kept as a String rather than a number, so its textual form, for example hex or decimal, is
	 * whatever the caller supplies.
	 */
	private String ethTypeValue;

	/**
	 * 源IP地址比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType srcIpEqualSel;

	/**
	 * Free text like the MAC values; IP address syntax is not checked.
	 */
	private String srcIpValue;

	/**
	 * 目的IP地址比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType destIpEqualSel;

	/**
	 * Paired with destIpEqualSel and stored as given, with no parsing.
	 */
	private String destIpValue;

	/**
	 * 协议比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType protocolEqualSel;

	/**
	 * Protocol value paired with protocolEqualSel; it is 0 when unset.
	 */
	private int protocolValue;

	/**
	 * TOS/DSCP比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType tosDscpEuqalSel;

	/**
	 * One int serves for both TOS and DSCP comparisons; this class stores no flag saying which
	 * interpretation applies.
	 */
	private int tosDscpValue;

	/**
	 * 源UDP端口号比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType srcPortEqualSel;

	/**
	 * Paired with srcPortEqualSel; as an int it reads as 0 when never set.
	 */
	private int srcPortValue;

	/**
	 * 目的UDP端口号比较
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType") })
	private EqualType destPortEqualSel;

	/**
	 * Paired with destPortEqualSel; values outside a valid port range are not rejected here.
	 */
	private int destPortValue;

	/**
	 * 删除条目
	 * 删除条目
	 */
	private int classDelPrecedence;

	/**
	 * 流分类动作
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", 
			parameters = {
			@Parameter(name = "enumClassName", 
					value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction") })
	private OnuPortClassifyAction action;

	/**
	 * Returns null for an object not yet persisted, since the id is generated on insert.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Normally the provider assigns the id; setting one by hand on a new object can make Hibernate
	 * treat it as already stored.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 端口队列
	 * 端口队列
	 */
	public int getClassQueue() {
		// Plain field read; no default or conversion is applied.
		return this.classQueue;
	}

	/**
	 * 端口队列
	 * 端口队列
	 */
	public void setClassQueue(int classQueue) {
		this.classQueue = classQueue;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	/**
	 * pon口编号
	 * pon口编号
	 */
	public int getPonNo() {
		return this.ponNo;
	}

	/**
	 * pon口编号
	 * pon口编号
	 */
	public void setPonNo(int ponNo) {
		this.ponNo = ponNo;
	}

	/**
	 * onu编号
	 * onu编号
	 */
	public int getOnuNo() {
		return this.onuNo;
	}

	/**
	 * onu编号
	 * onu编号
	 */
	public void setOnuNo(int onuNo) {
		this.onuNo = onuNo;
	}

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	public int getOnuPortNo() {
		return this.onuPortNo;
	}

	/**
	 * onu端口编号
	 * onu端口编号
	 */
	public void setOnuPortNo(int onuPortNo) {
		this.onuPortNo = onuPortNo;
	}

	/**
	 * 分类优先级
	 * 分类优先级
	 */
	public int getClassPrecedence() {
		return this.classPrecedence;
	}

	/**
	 * 分类优先级
	 * 分类优先级
	 */
	public void setClassPrecedence(int classPrecedence) {
		this.classPrecedence = classPrecedence;
	}

	/**
	 * 分类优先级
	 * 分类优先级
	 */
	public int getClassPri() {
		return this.classPri;
	}

	/**
	 * 分类优先级
	 * 分类优先级
	 */
	public void setClassPri(int classPri) {
		this.classPri = classPri;
	}

	/**
	 * 目的MAC地址比较
	 * 目的MAC地址比较
	 */
	public EqualType getDstMacEqualSel() {
		return this.dstMacEqualSel;
	}

	/**
	 * 目的MAC地址比较
	 * 目的MAC地址比较
	 */
	public void setDstMacEqualSel(EqualType dstMacEqualSel) {
		// Changing the selector neither clears nor checks dstMacValue; the two fields of the pair
		// are updated independently.
		this.dstMacEqualSel = dstMacEqualSel;
	}

	/**
	 * 目的MAC地址比较
	 * 目的MAC地址比较
	 */
	public String getDstMacValue() {
		return this.dstMacValue;
	}

	/**
	 * 目的MAC地址比较
	 * 目的MAC地址比较
	 */
	public void setDstMacValue(String dstMacValue) {
		// Any string, including null or an empty one, is stored unchanged.
		this.dstMacValue = dstMacValue;
	}

	/**
	 * 源MAC地址比较
	 * 源MAC地址比较
	 */
	public EqualType getSrcMacEqualSel() {
		return this.srcMacEqualSel;
	}

	/**
	 * 源MAC地址比较
	 * 源MAC地址比较
	 */
	public void setSrcMacEqualSel(EqualType srcMacEqualSel) {
		this.srcMacEqualSel = srcMacEqualSel;
	}

	/**
	 * 源MAC地址比较
	 * 源MAC地址比较
	 */
	public String getSrcMacValue() {
		return this.srcMacValue;
	}

	/**
	 * 源MAC地址比较
	 * 源MAC地址比较
	 */
	public void setSrcMacValue(String srcMacValue) {
		this.srcMacValue = srcMacValue;
	}

	/**
	 * VLAN比较
	 * VLAN比较
	 */
	public EqualType getVlanEqualSel() {
		return this.vlanEqualSel;
	}

	/**
	 * VLAN比较
	 * VLAN比较
	 */
	public void setVlanEqualSel(EqualType vlanEqualSel) {
		this.vlanEqualSel = vlanEqualSel;
	}

	/**
	 * VLAN比较
	 * VLAN比较
	 */
	public int getVlanValue() {
		// Returns 0 if never set, the same as an explicit VLAN 0.
		return this.vlanValue;
	}

	/**
	 * VLAN比较
	 * VLAN比较
	 */
	public void setVlanValue(int vlanValue) {
		this.vlanValue = vlanValue;
	}

	/**
	 * COS比较
	 * COS比较
	 */
	public EqualType getCosEqualSel() {
		return this.cosEqualSel;
	}

	/**
	 * COS比较
	 * COS比较
	 */
	public void setCosEqualSel(EqualType cosEqualSel) {
		this.cosEqualSel = cosEqualSel;
	}

	/**
	 * COS比较
	 * COS比较
	 */
	public int getCosValue() {
		return this.cosValue;
	}

	/**
	 * COS比较
	 * COS比较
	 */
	public void setCosValue(int cosValue) {
		this.cosValue = cosValue;
	}

	/**
	 * 以太网类型比较
	 * 以太网类型比较
	 */
	public EqualType getEthTypeEqualSel() {
		return this.ethTypeEqualSel;
	}

	/**
	 * 以太网类型比较
	 * 以太网类型比较
	 */
	public void setEthTypeEqualSel(EqualType ethTypeEqualSel) {
		this.ethTypeEqualSel = ethTypeEqualSel;
	}

	/**
	 * 以太网类型比较
	 * 以太网类型比较
	 */
	public String getEthTypeValue() {
		return this.ethTypeValue;
	}

	/**
	 * 以太网类型比较
	 * 以太网类型比较
	 */
	public void setEthTypeValue(String ethTypeValue) {
		// The text is kept exactly as passed, so callers must agree on one notation for Ethernet
		// types.
		this.ethTypeValue = ethTypeValue;
	}

	/**
	 * 源IP地址比较
	 * 源IP地址比较
	 */
	public EqualType getSrcIpEqualSel() {
		return this.srcIpEqualSel;
	}

	/**
	 * 源IP地址比较
	 * 源IP地址比较
	 */
	public void setSrcIpEqualSel(EqualType srcIpEqualSel) {
		this.srcIpEqualSel = srcIpEqualSel;
	}

	/**
	 * 源IP地址比较
	 * 源IP地址比较
	 */
	public String getSrcIpValue() {
		return this.srcIpValue;
	}

	/**
	 * 源IP地址比较
	 * 源IP地址比较
	 */
	public void setSrcIpValue(String srcIpValue) {
		this.srcIpValue = srcIpValue;
	}

	/**
	 * 目的IP地址比较
	 * 目的IP地址比较
	 */
	public EqualType getDestIpEqualSel() {
		return this.destIpEqualSel;
	}

	/**
	 * 目的IP地址比较
	 * 目的IP地址比较
	 */
	public void setDestIpEqualSel(EqualType destIpEqualSel) {
		this.destIpEqualSel = destIpEqualSel;
	}

	/**
	 * 目的IP地址比较
	 * 目的IP地址比较
	 */
	public String getDestIpValue() {
		return this.destIpValue;
	}

	/**
	 * 目的IP地址比较
	 * 目的IP地址比较
	 */
	public void setDestIpValue(String destIpValue) {
		this.destIpValue = destIpValue;
	}

	/**
	 * 协议比较
	 * 协议比较
	 */
	public EqualType getProtocolEqualSel() {
		return this.protocolEqualSel;
	}

	/**
	 * 协议比较
	 * 协议比较
	 */
	public void setProtocolEqualSel(EqualType protocolEqualSel) {
		this.protocolEqualSel = protocolEqualSel;
	}

	/**
	 * 协议比较
	 * 协议比较
	 */
	public int getProtocolValue() {
		return this.protocolValue;
	}

	/**
	 * 协议比较
	 * 协议比较
	 */
	public void setProtocolValue(int protocolValue) {
		this.protocolValue = protocolValue;
	}

	/**
	 * TOS/DSCP比较
	 * TOS/DSCP比较
	 */
	public EqualType getTosDscpEuqalSel() {
		return this.tosDscpEuqalSel;
	}

	/**
	 * TOS/DSCP比较
	 * TOS/DSCP比较
	 */
	public void setTosDscpEuqalSel(EqualType tosDscpEuqalSel) {
		// The accessor names follow the field tosDscpEuqalSel as spelled; Hibernate maps the field
		// itself, so renaming these accessors would not change the mapping.
		this.tosDscpEuqalSel = tosDscpEuqalSel;
	}

	/**
	 * TOS/DSCP比较
	 * TOS/DSCP比较
	 */
	public int getTosDscpValue() {
		return this.tosDscpValue;
	}

	/**
	 * TOS/DSCP比较
	 * TOS/DSCP比较
	 */
	public void setTosDscpValue(int tosDscpValue) {
		this.tosDscpValue = tosDscpValue;
	}

	/**
	 * 源UDP端口号比较
	 * 源UDP端口号比较
	 */
	public EqualType getSrcPortEqualSel() {
		return this.srcPortEqualSel;
	}

	/**
	 * 源UDP端口号比较
	 * 源UDP端口号比较
	 */
	public void setSrcPortEqualSel(EqualType srcPortEqualSel) {
		this.srcPortEqualSel = srcPortEqualSel;
	}

	/**
	 * 源UDP端口号比较
	 * 源UDP端口号比较
	 */
	public int getSrcPortValue() {
		return this.srcPortValue;
	}

	/**
	 * 源UDP端口号比较
	 * 源UDP端口号比较
	 */
	public void setSrcPortValue(int srcPortValue) {
		this.srcPortValue = srcPortValue;
	}

	/**
	 * 目的UDP端口号比较
	 * 目的UDP端口号比较
	 */
	public EqualType getDestPortEqualSel() {
		return this.destPortEqualSel;
	}

	/**
	 * 目的UDP端口号比较
	 * 目的UDP端口号比较
	 */
	public void setDestPortEqualSel(EqualType destPortEqualSel) {
		this.destPortEqualSel = destPortEqualSel;
	}

	/**
	 * 目的UDP端口号比较
	 * 目的UDP端口号比较
	 */
	public int getDestPortValue() {
		return this.destPortValue;
	}

	/**
	 * 目的UDP端口号比较
	 * 目的UDP端口号比较
	 */
	public void setDestPortValue(int destPortValue) {
		this.destPortValue = destPortValue;
	}

	/**
	 * classifyItem is kept apart from classPrecedence and classDelPrecedence; nothing in this
	 * class ties the three together.
	 */
	public int getClassifyItem() {
		return classifyItem;
	}

	public void setClassifyItem(int classifyItem) {
		this.classifyItem = classifyItem;
	}

	/**
	 * 删除条目
	 * 删除条目
	 */
	public int getClassDelPrecedence() {
		return classDelPrecedence;
	}

	/**
	 * 删除条目
	 * 删除条目
	 */
	public void setClassDelPrecedence(int classDelPrecedence) {
		// Stored independently of classPrecedence; setting one does not change the other.
		this.classDelPrecedence = classDelPrecedence;
	}

	/**
	 * 流分类动作
	 * 流分类动作
	 */
	public OnuPortClassifyAction getAction() {
		return action;
	}

	/**
	 * 流分类动作
	 * 流分类动作
	 */
	public void setAction(OnuPortClassifyAction action) {
		// Null is accepted here without a check.
		this.action = action;
	}

}

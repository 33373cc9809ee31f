/*
 * Hibernate entity holding the voice settings of one profile number on one network element. The
 * settings are split into sections: POTS count, global IP and VLAN, SIP servers, SIP users, digit
 * map, fax and modem, port management, timers and VAD. Each section has a transient edit flag, and
 * several have a transient action enum. These markers and the three lists travel with the object
 * in memory but are never written to its table; only the non-transient scalar fields form the
 * stored row. Every accessor just reads or assigns its field, with no validation and no copying of
 * lists.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * 语音 Profile 信息
 *
 */
@Entity
@Proxy(lazy = false)
public class VoipProfile extends Bo {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Key filled by the provider-chosen generator on insert; it is null on any profile not yet
	 * saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	/**
	 * 网元
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	/**
	 * profile号
	 */
	private int voipProfileNo;
	
	/* POTS 参数设置 */
	
	/** 应用 POTS 参数设置 */
	@Transient
	private boolean editPots;
	/** 语音端口数 */
	private int potsCount;
	/** 语音端口数删除时操作模式 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction") })
	private CommitRemoveAction potsCountAction;
	
	
	/* 语音 Global 参数设置 */
	
	/** 应用 语音Global 参数设置 */
	@Transient
	private boolean editGlobalConfig;
	
	/** IP Mode */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode") })
	private OnuVoipMode ctcIpMode;	
	/** 静态 IP 地址 */
	private String ctcStaticIpAddr;
	/** 静态 IP 掩码 */
	private String ctcStaticIpMask;
	/** 静态 IP 网关 */
	private String ctcStaticIpGW;
	/** PPPOE 模式 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode") })
	private PPPOEMode ctcPppoeMode;
	/** PPPOE 用户 */
	private String ctcPppoeUsr;
	/** PPPOE 密码 */
	private String ctcPppoePw;
	/** VOIP 的 VLAN 模式 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode") })
	private VoipVlanMode voipVlanMode;
	/** 语音 CVLAN */
	private int voipCvlan;
	/** 语音 SVLAN */
	private int voipSvlan;
	/** Pri */
	private int voipPri;
	
	/** 语音 Global 参数设置 操作 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcGlobalAction;
	
		
	/** 语音 SIP 参数设置 应用语音 */
	@Transient
	private boolean editCtcSipParam;
	/** MGPORT */
	private int ctcMgPortVal;
	/** 外呼服务器 IP*/
	private String ctcOutBoundServIp;
	/** 外呼服务器 端口 */
	private int ctcOutBoundServPort;
	/** 代理服务器 IP 地址 */
	private String ctcProxySrvIp;
	/** 代理服务器 端口 */
	private int ctcProxySrvPort;
	/** 备用代理服务器 IP 地址 */
	private String ctcBakProxySrvIp;
	/** 备用代理服务器 端口 */
	private int ctcBakProxySrvPort;
	/** 注册服务器 IP 地址 */
	private String ctcRegSrvIp;
	/** 注册服务器 端口 */
	private int ctcRegSrvPort;
	/** 备用注册服务器 IP 地址 */
	private String ctcBakRegSrvIp;
	/** 备用注册服务器 端口 */
	private int ctcBakRegSrvPort;
	/** 注册间隔 */
	private int ctcRegInterVal;
	/** 心跳使能 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcHbeartEn;
	/** 心跳周期 */
	private int ctcHbeatCycle;
	/** 心跳次数 */
	private int ctcHbeatCount;
	
	/** 语音 SIP 参数设置 操作 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcRegSrvAction;
	
	
	/** 语音 SIP 用户参数设置 应用 SIP 用户参数设置 */
	@Transient
	private boolean editCtcSipUserParam;
	/**
	 * SIP user entries held only in memory. As a transient field it is neither saved nor loaded,
	 * so it is null on a profile read from the database until a caller sets it.
	 */
	@Transient
	private List<SipUserParamList> userParamLists;
	
	
	/** 语音 SIP digit 设置 应用 SIP digit设置 */
	@Transient
	private boolean editCtcSipDigit;
	/** CTC数字映射数量 */
	private int ctcDigitNum;
	/** CTC数字映射数量(block) */
	private int ctcDigitNumBlock;
	/** CTC数字映射内容*/
	private String ctcDigitMap;
	/** 操作*/
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction") })
	private AddCommitAction ctcDigitMapAction;
	

	/** 语音 FAX modem 设置 应用 语音 FAX modem 设置*/
	@Transient
	private boolean editFaxModem;
	/** T38使能*/
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcT38En;
	/** VBD模式*/
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl") })
	private OnuSipFaxModemControl ctcControl;

	
	/** 语音 FAX modem 设置 操作 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcFaxModemAction;
	
	
	/** 语音端口管理业务设置 */
	/** 应用 语音端口管理业务设置 */
	@Transient
	private boolean editPotsManage;
	/**
	 * Port management entries for the section marked by editPotsManage. Like the other lists, this
	 * one is transient and null after loading.
	 */
	@Transient
	private List<PotsManageList> potsManageLists;
	
	
	/** 语音端口定时设置 */
	/** 应用 语音端口定时设置 */
	@Transient
	private boolean editVoipTimer;
	/** 第一次拨号等待超时时间 */
	private int waitTime;
	/** 号码间等待时间 */
	private int startTime;
	/** 长lg空号延迟时间 */
	private int longTime;
	/** 短lg空号延迟时间 */
	private int shortTime;
	/** digitmap notify 使能 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable digitmapNotify;
	private int actionVoip;
	
	
	/** 语音端口 VAD 管理设置 */
	/** 应用 语音端口VAD管理设置 */
	@Transient
	private boolean editPotsVAD;
	/**
	 * Pots parameter entries for the VAD section. The list is transient and is reached only
	 * through getPotsparameterList and setPotsparameterList.
	 */
	@Transient
	private List<OnuPrivatePotsProfileInfo> PotsparameterList;
	
	/**
	 * Returns null for a profile that has not been persisted, since the key comes from the
	 * generator.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	/**
	 * Stores the reference as given, without checks; the naming user type declared on the field
	 * maps it to storage.
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getVoipProfileNo() {
		return voipProfileNo;
	}

	/**
	 * Accepts any int; the profile number is not checked against a range here.
	 */
	public void setVoipProfileNo(int voipProfileNo) {
		this.voipProfileNo = voipProfileNo;
	}

	/**
	 * Transient flag, so it reads false on every profile freshly loaded from the database until it
	 * is set again. The other edit flags behave the same way.
	 */
	public boolean isEditPots() {
		return editPots;
	}

	public void setEditPots(boolean editPots) {
		this.editPots = editPots;
	}

	public int getPotsCount() {
		return potsCount;
	}

	/**
	 * Persisted column; together with ne and voipProfileNo it is part of the stored row.
	 */
	public void setPotsCount(int potsCount) {
		this.potsCount = potsCount;
	}

	/**
	 * Transient marker, so it is null after a load even if it was set before saving.
	 */
	public CommitRemoveAction getPotsCountAction() {
		return potsCountAction;
	}

	/**
	 * The gateway, like the address and mask, is kept as free text with no address format check.
	 */
	public String getCtcStaticIpGW() {
		return ctcStaticIpGW;
	}

	public void setCtcStaticIpGW(String ctcStaticIpGW) {
		this.ctcStaticIpGW = ctcStaticIpGW;
	}

	public void setPotsCountAction(CommitRemoveAction potsCountAction) {
		this.potsCountAction = potsCountAction;
	}

	public String getCtcStaticIpAddr() {
		return ctcStaticIpAddr;
	}

	public void setCtcStaticIpAddr(String ctcStaticIpAddr) {
		this.ctcStaticIpAddr = ctcStaticIpAddr;
	}

	public String getCtcStaticIpMask() {
		return ctcStaticIpMask;
	}

	public void setCtcStaticIpMask(String ctcStaticIpMask) {
		this.ctcStaticIpMask = ctcStaticIpMask;
	}

	public PPPOEMode getCtcPppoeMode() {
		return ctcPppoeMode;
	}

	/**
	 * Stored through the enum user type named on the field; null is accepted.
	 */
	public void setCtcPppoeMode(PPPOEMode ctcPppoeMode) {
		this.ctcPppoeMode = ctcPppoeMode;
	}

	public String getCtcPppoeUsr() {
		return ctcPppoeUsr;
	}

	public void setCtcPppoeUsr(String ctcPppoeUsr) {
		this.ctcPppoeUsr = ctcPppoeUsr;
	}

	public String getCtcPppoePw() {
		return ctcPppoePw;
	}

	public void setCtcPppoePw(String ctcPppoePw) {
		this.ctcPppoePw = ctcPppoePw;
	}

	public VoipVlanMode getVoipVlanMode() {
		return voipVlanMode;
	}

	/**
	 * Like the other enum fields, the mode is persisted through EnumUserType, configured by its
	 * enumClassName parameter.
	 */
	public void setVoipVlanMode(VoipVlanMode voipVlanMode) {
		this.voipVlanMode = voipVlanMode;
	}

	public int getVoipCvlan() {
		return voipCvlan;
	}

	/**
	 * No range check, so values outside the 802.1Q VLAN id range pass through to the database
	 * unchanged; the same holds for voipSvlan.
	 */
	public void setVoipCvlan(int voipCvlan) {
		this.voipCvlan = voipCvlan;
	}

	public int getVoipSvlan() {
		return voipSvlan;
	}

	public void setVoipSvlan(int voipSvlan) {
		this.voipSvlan = voipSvlan;
	}

	public int getVoipPri() {
		return voipPri;
	}

	/**
	 * Priority is kept as an unrestricted int.
	 */
	public void setVoipPri(int voipPri) {
		this.voipPri = voipPri;
	}

	public boolean isEditGlobalConfig() {
		return editGlobalConfig;
	}

	public void setEditGlobalConfig(boolean editGlobalConfig) {
		this.editGlobalConfig = editGlobalConfig;
	}

	public OnuVoipMode getCtcIpMode() {
		return ctcIpMode;
	}

	public void setCtcIpMode(OnuVoipMode ctcIpMode) {
		this.ctcIpMode = ctcIpMode;
	}

	public ProfileAction getCtcGlobalAction() {
		return ctcGlobalAction;
	}

	/**
	 * Transient action for the global section; it is not stored, and it reads null after loading.
	 */
	public void setCtcGlobalAction(ProfileAction ctcGlobalAction) {
		this.ctcGlobalAction = ctcGlobalAction;
	}

	public boolean isEditCtcSipParam() {
		return editCtcSipParam;
	}

	public void setEditCtcSipParam(boolean editCtcSipParam) {
		this.editCtcSipParam = editCtcSipParam;
	}

	public int getCtcMgPortVal() {
		return ctcMgPortVal;
	}

	public void setCtcMgPortVal(int ctcMgPortVal) {
		this.ctcMgPortVal = ctcMgPortVal;
	}

	public String getCtcProxySrvIp() {
		return ctcProxySrvIp;
	}

	public void setCtcProxySrvIp(String ctcProxySrvIp) {
		this.ctcProxySrvIp = ctcProxySrvIp;
	}

	public int getCtcProxySrvPort() {
		return ctcProxySrvPort;
	}

	/**
	 * Port numbers here and in the other server setters are ints with no check against the 0 to
	 * 65535 port range.
	 */
	public void setCtcProxySrvPort(int ctcProxySrvPort) {
		this.ctcProxySrvPort = ctcProxySrvPort;
	}

	public String getCtcBakProxySrvIp() {
		return ctcBakProxySrvIp;
	}

	public void setCtcBakProxySrvIp(String ctcBakProxySrvIp) {
		this.ctcBakProxySrvIp = ctcBakProxySrvIp;
	}

	public int getCtcBakProxySrvPort() {
		return ctcBakProxySrvPort;
	}

	public void setCtcBakProxySrvPort(int ctcBakProxySrvPort) {
		this.ctcBakProxySrvPort = ctcBakProxySrvPort;
	}

	public String getCtcRegSrvIp() {
		return ctcRegSrvIp;
	}

	public void setCtcRegSrvIp(String ctcRegSrvIp) {
		this.ctcRegSrvIp = ctcRegSrvIp;
	}

	public int getCtcRegSrvPort() {
		return ctcRegSrvPort;
	}

	public void setCtcRegSrvPort(int ctcRegSrvPort) {
		this.ctcRegSrvPort = ctcRegSrvPort;
	}

	public String getCtcBakRegSrvIp() {
		return ctcBakRegSrvIp;
	}

	public void setCtcBakRegSrvIp(String ctcBakRegSrvIp) {
		this.ctcBakRegSrvIp = ctcBakRegSrvIp;
	}

	public int getCtcBakRegSrvPort() {
		return ctcBakRegSrvPort;
	}

	public void setCtcBakRegSrvPort(int ctcBakRegSrvPort) {
		this.ctcBakRegSrvPort = ctcBakRegSrvPort;
	}

	public String getCtcOutBoundServIp() {
		return ctcOutBoundServIp;
	}

	public void setCtcOutBoundServIp(String ctcOutBoundServIp) {
		this.ctcOutBoundServIp = ctcOutBoundServIp;
	}

	public int getCtcOutBoundServPort() {
		return ctcOutBoundServPort;
	}

	public void setCtcOutBoundServPort(int ctcOutBoundServPort) {
		this.ctcOutBoundServPort = ctcOutBoundServPort;
	}

	public int getCtcRegInterVal() {
		return ctcRegInterVal;
	}

	/**
	 * The registration interval is stored as a plain int with no unit or minimum enforced in this
	 * class.
	 */
	public void setCtcRegInterVal(int ctcRegInterVal) {
		this.ctcRegInterVal = ctcRegInterVal;
	}

	public Enable getCtcHbeartEn() {
		return ctcHbeartEn;
	}

	/**
	 * Heartbeat enable is an Enable value; ctcHbeatCycle and ctcHbeatCount are stored whether or
	 * not it is enabled.
	 */
	public void setCtcHbeartEn(Enable ctcHbeartEn) {
		this.ctcHbeartEn = ctcHbeartEn;
	}

	public int getCtcHbeatCycle() {
		return ctcHbeatCycle;
	}

	public void setCtcHbeatCycle(int ctcHbeatCycle) {
		this.ctcHbeatCycle = ctcHbeatCycle;
	}

	public int getCtcHbeatCount() {
		return ctcHbeatCount;
	}

	public void setCtcHbeatCount(int ctcHbeatCount) {
		this.ctcHbeatCount = ctcHbeatCount;
	}

	public ProfileAction getCtcRegSrvAction() {
		return ctcRegSrvAction;
	}

	public void setCtcRegSrvAction(ProfileAction ctcRegSrvAction) {
		this.ctcRegSrvAction = ctcRegSrvAction;
	}

	public boolean isEditCtcSipUserParam() {
		return editCtcSipUserParam;
	}

	public void setEditCtcSipUserParam(boolean editCtcSipUserParam) {
		this.editCtcSipUserParam = editCtcSipUserParam;
	}

	/**
	 * Returns the same list object that was set, not a copy, so changes made through it affect
	 * this profile.
	 */
	public List<SipUserParamList> getUserParamLists() {
		return userParamLists;
	}

	/**
	 * Keeps the caller's list reference; the list is transient, so it is not persisted with the
	 * profile.
	 */
	public void setUserParamLists(List<SipUserParamList> userParamLists) {
		this.userParamLists = userParamLists;
	}

	public boolean isEditCtcSipDigit() {
		return editCtcSipDigit;
	}

	public void setEditCtcSipDigit(boolean editCtcSipDigit) {
		this.editCtcSipDigit = editCtcSipDigit;
	}

	public int getCtcDigitNum() {
		return ctcDigitNum;
	}

	/**
	 * Stored independently of ctcDigitMap and ctcDigitNumBlock; nothing in this class keeps the
	 * three consistent.
	 */
	public void setCtcDigitNum(int ctcDigitNum) {
		this.ctcDigitNum = ctcDigitNum;
	}

	public int getCtcDigitNumBlock() {
		return ctcDigitNumBlock;
	}

	public void setCtcDigitNumBlock(int ctcDigitNumBlock) {
		this.ctcDigitNumBlock = ctcDigitNumBlock;
	}

	public String getCtcDigitMap() {
		return ctcDigitMap;
	}

	public void setCtcDigitMap(String ctcDigitMap) {
		this.ctcDigitMap = ctcDigitMap;
	}

	/**
	 * This section's action uses AddCommitAction, whereas the global, SIP server and fax sections
	 * use ProfileAction.
	 */
	public AddCommitAction getCtcDigitMapAction() {
		return ctcDigitMapAction;
	}

	public void setCtcDigitMapAction(AddCommitAction ctcDigitMapAction) {
		this.ctcDigitMapAction = ctcDigitMapAction;
	}

	public boolean isEditFaxModem() {
		return editFaxModem;
	}

	public void setEditFaxModem(boolean editFaxModem) {
		this.editFaxModem = editFaxModem;
	}

	public Enable getCtcT38En() {
		return ctcT38En;
	}

	public void setCtcT38En(Enable ctcT38En) {
		this.ctcT38En = ctcT38En;
	}

	public OnuSipFaxModemControl getCtcControl() {
		return ctcControl;
	}

	/**
	 * Fax and modem control mode, persisted through EnumUserType configured for
	 * OnuSipFaxModemControl.
	 */
	public void setCtcControl(OnuSipFaxModemControl ctcControl) {
		this.ctcControl = ctcControl;
	}

	public ProfileAction getCtcFaxModemAction() {
		return ctcFaxModemAction;
	}

	public void setCtcFaxModemAction(ProfileAction ctcFaxModemAction) {
		this.ctcFaxModemAction = ctcFaxModemAction;
	}

	public boolean isEditPotsManage() {
		return editPotsManage;
	}

	public void setEditPotsManage(boolean editPotsManage) {
		this.editPotsManage = editPotsManage;
	}

	/**
	 * Returns the live transient list, or null if none was set since the profile was loaded.
	 */
	public List<PotsManageList> getPotsManageLists() {
		return potsManageLists;
	}

	public void setPotsManageLists(List<PotsManageList> potsManageLists) {
		this.potsManageLists = potsManageLists;
	}

	public boolean isEditVoipTimer() {
		return editVoipTimer;
	}

	public void setEditVoipTimer(boolean editVoipTimer) {
		this.editVoipTimer = editVoipTimer;
	}

	/**
	 * Timer values are plain ints with no unit or range enforced here; the same applies to
	 * startTime, longTime and shortTime.
	 */
	public int getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}

	public int getStartTime() {
		return startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getLongTime() {
		return longTime;
	}

	public void setLongTime(int longTime) {
		this.longTime = longTime;
	}

	public int getShortTime() {
		return shortTime;
	}

	public void setShortTime(int shortTime) {
		this.shortTime = shortTime;
	}

	public Enable getDigitmapNotify() {
		return digitmapNotify;
	}

	public void setDigitmapNotify(Enable digitmapNotify) {
		this.digitmapNotify = digitmapNotify;
	}

	/**
	 * Persisted int, so unlike the transient action enums it survives a save and load.
	 */
	public int getActionVoip() {
		return actionVoip;
	}

	public void setActionVoip(int actionVoip) {
		this.actionVoip = actionVoip;
	}

	public boolean isEditPotsVAD() {
		return editPotsVAD;
	}

	public void setEditPotsVAD(boolean editPotsVAD) {
		this.editPotsVAD = editPotsVAD;
	}

	/**
	 * Returns the stored list reference itself, or null when unset.
	 */
	public List<OnuPrivatePotsProfileInfo> getPotsparameterList() {
		return PotsparameterList;
	}

	/**
	 * The assignment needs no this. because the field name differs from the parameter in the case
	 * of its first letter.
	 */
	public void setPotsparameterList(
			List<OnuPrivatePotsProfileInfo> potsparameterList) {
		PotsparameterList = potsparameterList;
	}

}

/*
 * Holds one service profile of settings as a Hibernate entity. Scalar settings such as counts,
 * modes, IP and SNMP strings, VLAN numbers, SLA figures and power-save values are mapped as
 * columns. Per-port lists, boolean edit flags and most action markers are @Transient, so they
 * exist only in memory. Settings are declared in groups that usually pair an edit flag with value
 * fields and a ProfileAction or CommitRemoveAction, and a caller sets them together. The class has
 * only a no-arg constructor and plain accessors, so every rule about which group is applied, and
 * how, lives in the code that reads these fields.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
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
 * With lazy proxies switched off, Hibernate hands back the real SrvProfile object rather than a
 * placeholder subclass. Code that receives an instance from the session therefore gets a loaded
 * object whose getters read its own fields.
 */
@Entity
@Proxy(lazy=false)
public class SrvProfile extends Bo{
	/**
	 * When an instance is read back through Java serialization, the reader's value must match the
	 * writer's. Change it only when serialized forms written by the current class should be
	 * rejected.
	 */
	private static final long serialVersionUID = 3681018191801908911L;

	/**
	 * Primary key, filled in by the persistence provider on the first save using its default
	 * generation strategy. It stays null on a profile that has not been saved yet.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * The network element value is written and read through a custom Hibernate user type named by
	 * a plain string. The compiler does not check that string, so moving or renaming the user type
	 * class needs this literal updated too.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	//模板编号D100-D1100
	private int srvProfileNo;

	/**
	 * Transient, so it is not stored. Hibernate leaves it at false when it builds a profile from a
	 * row, whatever value it held when the profile was saved.
	 */
	@Transient
	private boolean editLan;// lan端口个数
	//ONU的Ethernet端口个数
	private int lanCount;	
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction lanCountAction;
	
	/**
	 * Declared with ctcFastLeave and ctcFastLeaveAction. Only the Enable value below is persisted;
	 * this flag and the action are memory-only.
	 */
	@Transient
	private boolean editCtcFastLeave;//CTC功能快速离开
	/**
	 * Persisted through the generic enum user type, which learns the enum class from the
	 * enumClassName parameter string. A package move or rename of Enable must update that string
	 * by hand, because the compiler cannot see it.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcFastLeave;
	/**
	 * Memory-only action for the fast-leave group, null until set.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcFastLeaveAction;
	
	/**
	 * Flag for the FEC group; the FEC mode itself is a persisted Enable column mapped the same way
	 * as ctcFastLeave.
	 */
	@Transient
	private boolean editCtcFec;//CTC功能fec模式
	//ONU FEC的工作模式： 0：disable 1：enable
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcFecMode;
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcFecModeAction;
	
	/**
	 * Flag for the IGMP mode group, whose mode value is stored through the enum user type with
	 * OnuIgmpMode as the named class.
	 */
	@Transient
	private boolean editCtcMc;//CTC功能多播
	//ONU Igmp模式：0：flood 1：exclusive 2：snooping
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode") })
	private OnuIgmpMode ctcMcMode;
	/**
	 * Memory-only action for the IGMP mode group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcMcModeAction;
	
	/**
	 * Flag for the multi-LLID group; the count beside it is a plain persisted int with no range
	 * check in this class.
	 */
	@Transient
	private boolean editCtcMultiLlid;//CTC功能MultiLlid
	//ONU多LLID同时激活的个数
	private int ctcMultiLlid;
	/**
	 * Memory-only action for the multi-LLID group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcMultiLlidAction;
	
	/**
	 * Flag for the ActivePon group. The value is an int rather than an enum, so any int is
	 * accepted, not only the two codes listed in the field comment.
	 */
	@Transient
	private boolean editCtcActivePon;//CTC功能ActivePon
	//0：auto activate 1：auto deactivate
	private int ctcActivePon;
	/**
	 * Memory-only action for the ActivePon group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcActivePonAction;
	
	/**
	 * Flag for the holdover group, whose mode is likewise a raw int with no check against the two
	 * codes listed above.
	 */
	@Transient
	private boolean editCtcHoldover;//CTC功能Holdover
	//ONU DBU功能模式：0：model1 1：model2
	private int ctcHoldover;
	/**
	 * Memory-only action for the holdover group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcHoldoverAction;
	
	/**
	 * Flag for the management IP group. That group has six persisted values and one transient
	 * action.
	 */
	@Transient
	private boolean editOnuMgmtIp;//ONU管理IP配置
	/**
	 * Address, mask and gateway are plain text with no format check here. A string left unset is
	 * stored as null, while the int fields of this group default to 0.
	 */
	private String onuMgmtIpAddr;//管理IP地址
	private String onuMgmtIpMask;//管理IP地址掩码
	private String onuMgmtIpGw;//管理IP地址网关
	/**
	 * An unset VLAN or priority is saved as 0, the int default, and reads back as 0. It cannot be
	 * told apart from an explicit 0.
	 */
	private int onuMgmtCvlan;//管理IP Cvlan
	private int onuMgmtSvlan;//管理IP Svlan
	private int onuMgmtPri;//管理IP优先权
	/**
	 * Memory-only action for the management IP group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction onuMgmtAction;
	
	/**
	 * Flag for the SNMP group: host, two ports, three community strings and a transient action.
	 */
	@Transient
	private boolean editCtcSnmp;//snmp配置
	/**
	 * The field comment marks the host as required, but nothing in this class enforces it; a null
	 * host is stored as null.
	 */
	private String ctcSnmpHost;//host IP地址必填项
	/**
	 * Ports are plain ints with no range check, so a value outside 0 to 65535 would be stored as
	 * given.
	 */
	private int ctcSnmpTrapPort;//目的端口trapport必填项
	private int ctcSnmpPort;//自身端口snmpport必填项
	/**
	 * Community names are kept as plain string columns, exactly as the caller sets them.
	 */
	private String ctcCommunityName;//社区名字符串
	private String ctcRoCommunityName;//读参数
	private String ctcRwCommunityName;//写参数
	/**
	 * Memory-only action for the SNMP group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcSnmpAction;
	
	/**
	 * Flag for the SLA group: an enable value, a mode, four queue numbers and a transient action.
	 */
	@Transient
	private boolean editCtcSla;//SLA功能
	/**
	 * Stored through the enum user type with Enable as the named class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcSlaEn;//SLA状态
	/**
	 * Stored through the enum user type with OnuSlaMode as the named class; the same
	 * literal-string rule applies as for Enable.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode") })
	private OnuSlaMode ctcSlaMode;//SLA模式
	/**
	 * Queue id and weight are ints with no range check here.
	 */
	private int ctcQueueId;//queue ID
	private int ctcQueweight;//queue权重
	/**
	 * The two bandwidth figures are stored unchanged with no unit conversion, so callers must
	 * agree on the unit they use.
	 */
	private int ctcGuaranteedBandwidth;//queue的安全带宽
	private int ctcBesteffortBandwith;//queue的best-effort带宽
	/**
	 * Memory-only action for the SLA group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcSlaAction;
	
	/**
	 * This group, like the other list groups below, has no action field of its own: only the flag
	 * and the list.
	 */
	@Transient
	private boolean editCtcPause;//PAUSE功能
	/**
	 * The list and its elements are not saved with the profile. The getter returns the same
	 * reference the setter stored, with no copy, so changes made through either side are visible
	 * to the other.
	 */
	@Transient
	private List<OnuCtcPauseInfo> ctcPauseInfoList;
	
	/**
	 * Flag for the loop-detection list group.
	 */
	@Transient
	private boolean editCtcLoopdetect;//loop功能
	/**
	 * Memory-only list, null until a caller sets it.
	 */
	@Transient
	private List<SrvLoopDetect> loopDetectList;
	
	/**
	 * Flag for the tag-strip list group.
	 */
	@Transient
	private boolean editCtcTagstrip;
	/**
	 * Memory-only list, shared by reference like every list field here.
	 */
	@Transient
	private List<SrvTagstrip> tagstrip;
	
	/**
	 * Flag for the VLAN translation list group. This group is separate from the three fixed
	 * translation pairs stored further down.
	 */
	@Transient
	private boolean editCtcMcTransVlan;
	/**
	 * The field name starts with a capital letter, unlike the other fields, while its accessors
	 * are named getVlanTranslist and setVlanTranslist.
	 */
	@Transient
	private List<SrvVlantransList> VlanTranslist;
	
	/**
	 * Flag for the port admin list group.
	 */
	@Transient
	private boolean editCtcPortAdmin;// 端口管理
	/**
	 * Memory-only list of per-port admin entries.
	 */
	@Transient
	private List<OnuPortPhyAdmin> onuPortPhyAdminList;
	
	/**
	 * Flag for the auto-negotiation list group.
	 */
	@Transient
	private boolean editCtcAutoNeg;//autoneg 自协商
	/**
	 * Memory-only list of per-port auto-negotiation entries.
	 */
	@Transient
	private List<OnuPortAutoNegConfig> onuPortAutoNegConfigList;
	
	/**
	 * Flag for the per-port maximum multicast group list.
	 */
	@Transient
	private boolean editCtcMcMaxGrp;// 最大组播组
	/**
	 * Memory-only list, not persisted with the profile.
	 */
	@Transient
	private List<OnuPortMaxIgmpGrp> onuPortMaxIgmpGrpList;
	
	/**
	 * Flag for the upstream limit list group.
	 */
	@Transient
	private boolean editCtcUpLimit;
	/**
	 * Memory-only list of upstream limit entries.
	 */
	@Transient
	private List<SrvPortUpLimitList> upLimitList;
	
	/**
	 * Flag for the downstream limit list group.
	 */
	@Transient
	private boolean editCtcDownLimit;// 端口宽带限制
	/**
	 * Memory-only list of downstream limit entries.
	 */
	@Transient
	private List<DownLimitList> downLimitlist;
	
	
	/**
	 * Flag for the port VLAN mode group. Unlike the other list groups, it also carries an action.
	 */
	@Transient
	private boolean editCtcVlanMode;// 端口Vlan模式
	/**
	 * Memory-only list of per-port VLAN entries.
	 */
	@Transient
	private List<SrvOnuPortVlanInfo> portVlanList;
	@Transient
	private CommitRemoveAction  ctcVlanModeAction;
	
	// 端口PVID配置
	@Transient
	private boolean editCtcPvid;
	/**
	 * The PVID group applies to a single port, given by this number. Port number, PVID and TPID
	 * are persisted, while the flag and the action are not.
	 */
	private int pvidEthNo;
	/**
	 * PVID as an int with no range check in this class.
	 */
	private int ctcPvidVal;
	/**
	 * Kept as a string, unlike the int PVID, so it is stored in whatever textual form the caller
	 * supplies.
	 */
	private String ctcTpidVal;
	/**
	 * Memory-only CommitRemoveAction for the PVID group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction") })
	private CommitRemoveAction  ctcPvidAction;
	
	
	//VLAN translation xlated VLAN  1-4095
	/** Ctc Vlan Translation */	
	@Transient
	private boolean editCtcTransVlan;
	/**
	 * The fixed translation group applies to a single port, given by this number.
	 */
	private int vlanTransEthNo;// Ethernet端口号
	//xlated VLAN that incoming packets are translated to
	private int ctcTransOldVlan1;
	/**
	 * Translations are held as three fixed old/new pairs in separate columns, so this entity has
	 * room for three mappings. A pair that is never set stays 0/0.
	 */
	private int ctcTransNewVlan1;
	private int ctcTransOldVlan2;
	private int ctcTransNewVlan2;
	/**
	 * The third pair; there is no fourth slot.
	 */
	private int ctcTransOldVlan3;
	private int ctcTransNewVlan3;
	/**
	 * Memory-only action for the fixed translation group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction  ctcTransAction;
		
	//trunnk vlan
	@Transient
	private boolean editCtcTrunkVlan;
	/**
	 * Port number for the trunk VLAN group, persisted along with the single trunk VID below.
	 */
	private int trunkEthNo;// Ethernet端口号
	//trunk port上的VLAN 1-4095
	private int ctcTrunkVid;
	/**
	 * Memory-only action for the trunk group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction  ctcTrunkVidAction;	

	//VLAN Aggregation sub vlan 1-4094
	
	@Transient
	private boolean editCtcAggVlan;
	/**
	 * Port number for the VLAN aggregation group.
	 */
	private int aggEthNo;// Ethernet端口号
	//2-8个sub vlan vlans that incoming untagged packets are re-assigned to
	private int ctcAggNewVlan;
	/**
	 * Eight fixed columns hold the sub VLANs. If a caller sets only the first two, for example to
	 * 100 and 200, slots 3 to 8 keep 0.
	 */
	private int ctcAggOldVlan1;
	private int ctcAggOldVlan2;
	private int ctcAggOldVlan3;
	private int ctcAggOldVlan4;
	private int ctcAggOldVlan5;
	private int ctcAggOldVlan6;
	private int ctcAggOldVlan7;
	/**
	 * The eighth slot is the last; there is no field for a ninth sub VLAN.
	 */
	private int ctcAggOldVlan8;
	/**
	 * Memory-only action for the aggregation group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction  ctcAggAction;
	
	/**
	 * The lower-case c in this name carries into isEditctcMcVlan and setEditctcMcVlan, so any
	 * caller or property-name binding must use that spelling.
	 */
	@Transient
	private boolean editctcMcVlan;
	/**
	 * Memory-only list of per-port multicast VLAN entries.
	 */
	@Transient
	private List<SrvPortIGMPVlan> vlanIGMPList;
	
	/**
	 * Flag for the stream classification group.
	 */
	@Transient
	private boolean editCtcPrecedence;
	/**
	 * Memory-only list of per-port stream policy entries.
	 */
	@Transient
	private List<SrvPortStreamPolicy> classifyList;
	
	/**
	 * Flag for the MAC aging group. The aging time is persisted, while the flag and the action are
	 * not.
	 */
	@Transient
	private boolean editCtcAgetime;// MAC表老化时间
	private int ctcAgetime;//Aging time in second 
	/**
	 * Memory-only CommitRemoveAction for the aging group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction") })
	private CommitRemoveAction  ctcAgeAction;
	
	/**
	 * Flag for the LOS and MPCP group: two persisted ints, a protect-priority int and a transient
	 * action.
	 */
	@Transient
	private boolean editCtcLosMpCp;// LOS监控PON协议
	/**
	 * Both values are raw ints, stored unchanged.
	 */
	private int ctcLosOptical; // Optical Channel
	private int ctcLosMpcp; //PON MPCP
	/**
	 * The only instance field given an initializer, so a profile built in code starts at 1 instead
	 * of 0. When loading, Hibernate overwrites it with the column value, so a stored 0 comes back
	 * as 0.
	 */
	private int ctcPonProtectAction = 1; //PON口光纤保护的优先功能，默认LOS监控
	/**
	 * Memory-only CommitRemoveAction for the LOS and MPCP group.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction") })
	private CommitRemoveAction  ctcLosMpCpAction;
	
	
	/**
	 * Flag for the power-save group; its early wake-up value and maximum sleep duration are
	 * persisted.
	 */
	@Transient
	private boolean editCtcPowerSave;// 省电模式
	/**
	 * Stored through the enum user type with Enable as the named class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable ctcEarlyWakeupEn;// Early Wake-up control (0/1)
	/**
	 * Int with no unit or range handling in this class.
	 */
	private int ctcSleepDurationMax;// maximum sleep duration
	/**
	 * Action for the power-save group. It is a separate field from onuPwSavAction, which belongs
	 * to the parameter group below.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction") })
	private CommitRemoveAction  onuPowerSaveAction;
	
	
	/**
	 * Flag for the power-save parameter group: two durations, a flag enum and a mode enum, all
	 * persisted.
	 */
	@Transient
	private boolean editCtcPowerSaveParam;// 节电配置参数
	/**
	 * Sleep and wake durations are stored as given, with no check that one fits within
	 * ctcSleepDurationMax.
	 */
	private int ctcSleepDuration; // sleep duration (time units)
	private int ctcWakeDuration; // wake duration (time units)
	/**
	 * Stored through the enum user type with OnuSleepFlag as the named class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag") })
	private OnuSleepFlag ctcSleepFlag;
	/**
	 * Stored through the enum user type with OnuSleepMode as the named class.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode") })
	private OnuSleepMode  ctcSleepMode;
	/**
	 * Memory-only action for the parameter group. It is distinct from onuPowerSaveAction, so the
	 * two groups can carry different actions.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction") })
	private CommitRemoveAction  onuPwSavAction;
	
	/**
	 * Flag for the loop-disable list group.
	 */
	@Transient
	private boolean editDisableLoopEn;// ONU的lldp协议LOOP配置
	/**
	 * Memory-only list of loop-disable entries.
	 */
	@Transient
	private List<OnuDisableLoopConfigInfo> onuDisableLoopConfigInfoList;
	
	/** Ctc Vlan Ctc Monitor 监控端口性能*/
	@Transient
	private boolean editCtcMonitor;
	/**
	 * Memory-only list of port statistics entries, paired with the monitor flag above.
	 */
	@Transient
	private List<PortStatList> listPortStat;
	
	//Ethernet/PON clear (按管理口、业务口（以太口和PON口）)
	@Transient
	private boolean editCtcClear ;
	//final models always set to 0(管理口对应的端口号)
	private int ctcClearEthNo;
	/**
	 * Memory-only action for the clear group. The field comment asks for port 0 on some models,
	 * but ctcClearEthNo accepts any int.
	 */
	@Transient
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction") })
	private ProfileAction ctcClearAction;
	
	
	
	/**
	 * Private ONU配置 PriPortMacLimitList
	 */
	@Transient
	private boolean editPriMacLimit; //ONU配置MAC表上限
	/**
	 * Memory-only list of per-port MAC limit entries.
	 */
	@Transient
	private List<PriPortMacLimitList> priPortMacLimitLists;
	
	/**
	 * Flag for the packet suppression list group.
	 */
	@Transient
	private boolean editPriPkgSuppress; //ONU配置PkgSuppress
	/**
	 * Memory-only list of packet suppression entries.
	 */
	@Transient
	private List<PriPortPkgSuppressList> priPortPkgSuppressLists;
	
	/**
	 * Flag for the port mode control list group.
	 */
	@Transient
	private boolean editPriModeControl; //ONU配置PortModeControl
	/**
	 * Memory-only list of port mode control entries.
	 */
	@Transient
	private List<PriPortModeControlList> priPortModeControlLists;
		
	/**
	 * Flag for the security list group.
	 */
	@Transient
	private boolean editPriSecurity; //ONU配置PriSecurity
	/**
	 * Its elements are the nested OnuSecurityInfo type from PriGlobal. Like the other lists, it is
	 * memory-only.
	 */
	@Transient
	private List<OnuSecurityInfo> securityLists;
	
	
	/**
	 * Hibernate needs a no-arg constructor to create the object before filling its mapped fields
	 * from a row. Every field starts at its Java default except ctcPonProtectAction.
	 */
	public SrvProfile() {
		super();
	}
	
	

	/**
	 * Returns null until the profile has been saved and an id generated.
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


	public void setNe(EqNaming ne) {
		this.ne = ne;
	}


	/**
	 * Returns the stored profile number. The range in the field comment is not enforced.
	 */
	public int getSrvProfileNo() {
		return srvProfileNo;
	}


	/**
	 * Accepts any int, including values outside the range noted on the field.
	 */
	public void setSrvProfileNo(int srvProfileNo) {
		this.srvProfileNo = srvProfileNo;
	}


	public boolean isEditLan() {
		return editLan;
	}


	public void setEditLan(boolean editLan) {
		this.editLan = editLan;
	}


	public int getLanCount() {
		return lanCount;
	}


	/**
	 * Accepts any int. The count is not tied to the size of any of the port lists in this class.
	 */
	public void setLanCount(int lanCount) {
		this.lanCount = lanCount;
	}

	


	public ProfileAction getLanCountAction() {
		return lanCountAction;
	}



	public void setLanCountAction(ProfileAction lanCountAction) {
		this.lanCountAction = lanCountAction;
	}



	public boolean isEditCtcFastLeave() {
		return editCtcFastLeave;
	}


	public void setEditCtcFastLeave(boolean editCtcFastLeave) {
		this.editCtcFastLeave = editCtcFastLeave;
	}


	public Enable getCtcFastLeave() {
		return ctcFastLeave;
	}


	public void setCtcFastLeave(Enable ctcFastLeave) {
		this.ctcFastLeave = ctcFastLeave;
	}



	public ProfileAction getCtcFastLeaveAction() {
		return ctcFastLeaveAction;
	}



	public void setCtcFastLeaveAction(ProfileAction ctcFastLeaveAction) {
		this.ctcFastLeaveAction = ctcFastLeaveAction;
	}



	public boolean isEditCtcFec() {
		return editCtcFec;
	}


	public void setEditCtcFec(boolean editCtcFec) {
		this.editCtcFec = editCtcFec;
	}


	public Enable getCtcFecMode() {
		return ctcFecMode;
	}


	public void setCtcFecMode(Enable ctcFecMode) {
		this.ctcFecMode = ctcFecMode;
	}



	public ProfileAction getCtcFecModeAction() {
		return ctcFecModeAction;
	}



	public void setCtcFecModeAction(ProfileAction ctcFecModeAction) {
		this.ctcFecModeAction = ctcFecModeAction;
	}



	public boolean isEditCtcMc() {
		return editCtcMc;
	}


	public void setEditCtcMc(boolean editCtcMc) {
		this.editCtcMc = editCtcMc;
	}


	public OnuIgmpMode getCtcMcMode() {
		return ctcMcMode;
	}


	public void setCtcMcMode(OnuIgmpMode ctcMcMode) {
		this.ctcMcMode = ctcMcMode;
	}


	public ProfileAction getCtcMcModeAction() {
		return ctcMcModeAction;
	}



	public void setCtcMcModeAction(ProfileAction ctcMcModeAction) {
		this.ctcMcModeAction = ctcMcModeAction;
	}



	public boolean isEditCtcMultiLlid() {
		return editCtcMultiLlid;
	}


	public void setEditCtcMultiLlid(boolean editCtcMultiLlid) {
		this.editCtcMultiLlid = editCtcMultiLlid;
	}


	public int getCtcMultiLlid() {
		return ctcMultiLlid;
	}


	public void setCtcMultiLlid(int ctcMultiLlid) {
		this.ctcMultiLlid = ctcMultiLlid;
	}


	public ProfileAction getCtcMultiLlidAction() {
		return ctcMultiLlidAction;
	}



	public void setCtcMultiLlidAction(ProfileAction ctcMultiLlidAction) {
		this.ctcMultiLlidAction = ctcMultiLlidAction;
	}



	public boolean isEditCtcActivePon() {
		return editCtcActivePon;
	}


	public void setEditCtcActivePon(boolean editCtcActivePon) {
		this.editCtcActivePon = editCtcActivePon;
	}


	public int getCtcActivePon() {
		return ctcActivePon;
	}


	public void setCtcActivePon(int ctcActivePon) {
		this.ctcActivePon = ctcActivePon;
	}


	public ProfileAction getCtcActivePonAction() {
		return ctcActivePonAction;
	}



	public void setCtcActivePonAction(ProfileAction ctcActivePonAction) {
		this.ctcActivePonAction = ctcActivePonAction;
	}



	public boolean isEditCtcHoldover() {
		return editCtcHoldover;
	}


	public void setEditCtcHoldover(boolean editCtcHoldover) {
		this.editCtcHoldover = editCtcHoldover;
	}


	public int getCtcHoldover() {
		return ctcHoldover;
	}


	public void setCtcHoldover(int ctcHoldover) {
		this.ctcHoldover = ctcHoldover;
	}



	public ProfileAction getCtcHoldoverAction() {
		return ctcHoldoverAction;
	}



	public void setCtcHoldoverAction(ProfileAction ctcHoldoverAction) {
		this.ctcHoldoverAction = ctcHoldoverAction;
	}





	


	public boolean isEditOnuMgmtIp() {
		return editOnuMgmtIp;
	}


	public void setEditOnuMgmtIp(boolean editOnuMgmtIp) {
		this.editOnuMgmtIp = editOnuMgmtIp;
	}


	public String getOnuMgmtIpAddr() {
		return onuMgmtIpAddr;
	}


	public void setOnuMgmtIpAddr(String onuMgmtIpAddr) {
		this.onuMgmtIpAddr = onuMgmtIpAddr;
	}


	public String getOnuMgmtIpMask() {
		return onuMgmtIpMask;
	}


	public void setOnuMgmtIpMask(String onuMgmtIpMask) {
		this.onuMgmtIpMask = onuMgmtIpMask;
	}


	public String getOnuMgmtIpGw() {
		return onuMgmtIpGw;
	}


	public void setOnuMgmtIpGw(String onuMgmtIpGw) {
		this.onuMgmtIpGw = onuMgmtIpGw;
	}


	public int getOnuMgmtCvlan() {
		return onuMgmtCvlan;
	}


	public void setOnuMgmtCvlan(int onuMgmtCvlan) {
		this.onuMgmtCvlan = onuMgmtCvlan;
	}


	public int getOnuMgmtSvlan() {
		return onuMgmtSvlan;
	}


	public void setOnuMgmtSvlan(int onuMgmtSvlan) {
		this.onuMgmtSvlan = onuMgmtSvlan;
	}


	public int getOnuMgmtPri() {
		return onuMgmtPri;
	}


	public void setOnuMgmtPri(int onuMgmtPri) {
		this.onuMgmtPri = onuMgmtPri;
	}



	public ProfileAction getOnuMgmtAction() {
		return onuMgmtAction;
	}



	public void setOnuMgmtAction(ProfileAction onuMgmtAction) {
		this.onuMgmtAction = onuMgmtAction;
	}



	public boolean isEditCtcSnmp() {
		return editCtcSnmp;
	}


	public void setEditCtcSnmp(boolean editCtcSnmp) {
		this.editCtcSnmp = editCtcSnmp;
	}


	public String getCtcSnmpHost() {
		return ctcSnmpHost;
	}


	public void setCtcSnmpHost(String ctcSnmpHost) {
		this.ctcSnmpHost = ctcSnmpHost;
	}


	public int getCtcSnmpTrapPort() {
		return ctcSnmpTrapPort;
	}


	public void setCtcSnmpTrapPort(int ctcSnmpTrapPort) {
		this.ctcSnmpTrapPort = ctcSnmpTrapPort;
	}


	public int getCtcSnmpPort() {
		return ctcSnmpPort;
	}


	public void setCtcSnmpPort(int ctcSnmpPort) {
		this.ctcSnmpPort = ctcSnmpPort;
	}


	public String getCtcCommunityName() {
		return ctcCommunityName;
	}


	public void setCtcCommunityName(String ctcCommunityName) {
		this.ctcCommunityName = ctcCommunityName;
	}


	public String getCtcRoCommunityName() {
		return ctcRoCommunityName;
	}


	public void setCtcRoCommunityName(String ctcRoCommunityName) {
		this.ctcRoCommunityName = ctcRoCommunityName;
	}


	public String getCtcRwCommunityName() {
		return ctcRwCommunityName;
	}


	public void setCtcRwCommunityName(String ctcRwCommunityName) {
		this.ctcRwCommunityName = ctcRwCommunityName;
	}



	public ProfileAction getCtcSnmpAction() {
		return ctcSnmpAction;
	}



	public void setCtcSnmpAction(ProfileAction ctcSnmpAction) {
		this.ctcSnmpAction = ctcSnmpAction;
	}


	public boolean isEditCtcSla() {
		return editCtcSla;
	}


	public void setEditCtcSla(boolean editCtcSla) {
		this.editCtcSla = editCtcSla;
	}


	public Enable getCtcSlaEn() {
		return ctcSlaEn;
	}


	public void setCtcSlaEn(Enable ctcSlaEn) {
		this.ctcSlaEn = ctcSlaEn;
	}


	public OnuSlaMode getCtcSlaMode() {
		return ctcSlaMode;
	}


	public void setCtcSlaMode(OnuSlaMode ctcSlaMode) {
		this.ctcSlaMode = ctcSlaMode;
	}


	public int getCtcQueueId() {
		return ctcQueueId;
	}


	public void setCtcQueueId(int ctcQueueId) {
		this.ctcQueueId = ctcQueueId;
	}


	public int getCtcQueweight() {
		return ctcQueweight;
	}


	public void setCtcQueweight(int ctcQueweight) {
		this.ctcQueweight = ctcQueweight;
	}


	public int getCtcGuaranteedBandwidth() {
		return ctcGuaranteedBandwidth;
	}


	public void setCtcGuaranteedBandwidth(int ctcGuaranteedBandwidth) {
		this.ctcGuaranteedBandwidth = ctcGuaranteedBandwidth;
	}


	public int getCtcBesteffortBandwith() {
		return ctcBesteffortBandwith;
	}


	public void setCtcBesteffortBandwith(int ctcBesteffortBandwith) {
		this.ctcBesteffortBandwith = ctcBesteffortBandwith;
	}



	public ProfileAction getCtcSlaAction() {
		return ctcSlaAction;
	}



	public void setCtcSlaAction(ProfileAction ctcSlaAction) {
		this.ctcSlaAction = ctcSlaAction;
	}



	public boolean isEditCtcPause() {
		return editCtcPause;
	}


	public void setEditCtcPause(boolean editCtcPause) {
		this.editCtcPause = editCtcPause;
	}


	/**
	 * Returns the stored reference, which is null until set. It is not rebuilt from the database
	 * on load.
	 */
	public List<OnuCtcPauseInfo> getCtcPauseInfoList() {
		return ctcPauseInfoList;
	}


	/**
	 * Keeps the caller's list itself, with no copy, so later changes the caller makes to that list
	 * show through this profile.
	 */
	public void setCtcPauseInfoList(List<OnuCtcPauseInfo> ctcPauseInfoList) {
		this.ctcPauseInfoList = ctcPauseInfoList;
	}


	public boolean isEditCtcLoopdetect() {
		return editCtcLoopdetect;
	}


	public void setEditCtcLoopdetect(boolean editCtcLoopdetect) {
		this.editCtcLoopdetect = editCtcLoopdetect;
	}


	public List<SrvLoopDetect> getLoopDetectList() {
		return loopDetectList;
	}


	public void setLoopDetectList(List<SrvLoopDetect> loopDetectList) {
		this.loopDetectList = loopDetectList;
	}



	public boolean isEditCtcTagstrip() {
		return editCtcTagstrip;
	}



	public void setEditCtcTagstrip(boolean editCtcTagstrip) {
		this.editCtcTagstrip = editCtcTagstrip;
	}



	public List<SrvTagstrip> getTagstrip() {
		return tagstrip;
	}



	public void setTagstrip(List<SrvTagstrip> tagstrip) {
		this.tagstrip = tagstrip;
	}





	public boolean isEditCtcMcTransVlan() {
		return editCtcMcTransVlan;
	}



	public void setEditCtcMcTransVlan(boolean editCtcMcTransVlan) {
		this.editCtcMcTransVlan = editCtcMcTransVlan;
	}



	public List<SrvVlantransList> getVlanTranslist() {
		return VlanTranslist;
	}



	/**
	 * The parameter differs from the field only in the case of its first letter. That is why the
	 * assignment works without a this prefix; renaming the parameter to match the field exactly
	 * would make it assign the field to itself.
	 */
	public void setVlanTranslist(List<SrvVlantransList> vlanTranslist) {
		VlanTranslist = vlanTranslist;
	}



	public boolean isEditCtcPortAdmin() {
		return editCtcPortAdmin;
	}



	public void setEditCtcPortAdmin(boolean editCtcPortAdmin) {
		this.editCtcPortAdmin = editCtcPortAdmin;
	}



	public List<OnuPortPhyAdmin> getOnuPortPhyAdminList() {
		return onuPortPhyAdminList;
	}



	public void setOnuPortPhyAdminList(List<OnuPortPhyAdmin> onuPortPhyAdminList) {
		this.onuPortPhyAdminList = onuPortPhyAdminList;
	}



	public boolean isEditCtcAutoNeg() {
		return editCtcAutoNeg;
	}



	public void setEditCtcAutoNeg(boolean editCtcAutoNeg) {
		this.editCtcAutoNeg = editCtcAutoNeg;
	}



	public List<OnuPortAutoNegConfig> getOnuPortAutoNegConfigList() {
		return onuPortAutoNegConfigList;
	}



	/**
	 * Keeps the given list by reference, as the other list setters do.
	 */
	public void setOnuPortAutoNegConfigList(
			List<OnuPortAutoNegConfig> onuPortAutoNegConfigList) {
		this.onuPortAutoNegConfigList = onuPortAutoNegConfigList;
	}



	public boolean isEditCtcMcMaxGrp() {
		return editCtcMcMaxGrp;
	}



	public void setEditCtcMcMaxGrp(boolean editCtcMcMaxGrp) {
		this.editCtcMcMaxGrp = editCtcMcMaxGrp;
	}



	public List<OnuPortMaxIgmpGrp> getOnuPortMaxIgmpGrpList() {
		return onuPortMaxIgmpGrpList;
	}



	public void setOnuPortMaxIgmpGrpList(
			List<OnuPortMaxIgmpGrp> onuPortMaxIgmpGrpList) {
		this.onuPortMaxIgmpGrpList = onuPortMaxIgmpGrpList;
	}



	public boolean isEditCtcUpLimit() {
		return editCtcUpLimit;
	}



	public void setEditCtcUpLimit(boolean editCtcUpLimit) {
		this.editCtcUpLimit = editCtcUpLimit;
	}



	public List<SrvPortUpLimitList> getUpLimitList() {
		return upLimitList;
	}



	public void setUpLimitList(List<SrvPortUpLimitList> upLimitList) {
		this.upLimitList = upLimitList;
	}



	public boolean isEditCtcDownLimit() {
		return editCtcDownLimit;
	}



	public void setEditCtcDownLimit(boolean editCtcDownLimit) {
		this.editCtcDownLimit = editCtcDownLimit;
	}



	public List<DownLimitList> getDownLimitlist() {
		return downLimitlist;
	}



	public void setDownLimitlist(List<DownLimitList> downLimitlist) {
		this.downLimitlist = downLimitlist;
	}



	public boolean isEditCtcVlanMode() {
		return editCtcVlanMode;
	}



	public void setEditCtcVlanMode(boolean editCtcVlanMode) {
		this.editCtcVlanMode = editCtcVlanMode;
	}



	public List<SrvOnuPortVlanInfo> getPortVlanList() {
		return portVlanList;
	}



	public void setPortVlanList(List<SrvOnuPortVlanInfo> portVlanList) {
		this.portVlanList = portVlanList;
	}



	




	public boolean isEditCtcPvid() {
		return editCtcPvid;
	}



	public void setEditCtcPvid(boolean editCtcPvid) {
		this.editCtcPvid = editCtcPvid;
	}



	public int getPvidEthNo() {
		return pvidEthNo;
	}



	public void setPvidEthNo(int pvidEthNo) {
		this.pvidEthNo = pvidEthNo;
	}



	public int getCtcPvidVal() {
		return ctcPvidVal;
	}



	public void setCtcPvidVal(int ctcPvidVal) {
		this.ctcPvidVal = ctcPvidVal;
	}



	/**
	 * Returns the TPID in the textual form it was given.
	 */
	public String getCtcTpidVal() {
		return ctcTpidVal;
	}



	public void setCtcTpidVal(String ctcTpidVal) {
		this.ctcTpidVal = ctcTpidVal;
	}


	


	/**
	 * Returns the port VLAN mode action, null until set. It is not restored on load.
	 */
	public CommitRemoveAction getCtcVlanModeAction() {
		return ctcVlanModeAction;
	}



	public void setCtcVlanModeAction(CommitRemoveAction ctcVlanModeAction) {
		this.ctcVlanModeAction = ctcVlanModeAction;
	}



	public CommitRemoveAction getCtcPvidAction() {
		return ctcPvidAction;
	}



	public void setCtcPvidAction(CommitRemoveAction ctcPvidAction) {
		this.ctcPvidAction = ctcPvidAction;
	}



	public boolean isEditCtcTransVlan() {
		return editCtcTransVlan;
	}



	public void setEditCtcTransVlan(boolean editCtcTransVlan) {
		this.editCtcTransVlan = editCtcTransVlan;
	}



	public int getVlanTransEthNo() {
		return vlanTransEthNo;
	}



	public void setVlanTransEthNo(int vlanTransEthNo) {
		this.vlanTransEthNo = vlanTransEthNo;
	}



	public int getCtcTransOldVlan1() {
		return ctcTransOldVlan1;
	}



	public void setCtcTransOldVlan1(int ctcTransOldVlan1) {
		this.ctcTransOldVlan1 = ctcTransOldVlan1;
	}



	public int getCtcTransNewVlan1() {
		return ctcTransNewVlan1;
	}



	public void setCtcTransNewVlan1(int ctcTransNewVlan1) {
		this.ctcTransNewVlan1 = ctcTransNewVlan1;
	}



	public int getCtcTransOldVlan2() {
		return ctcTransOldVlan2;
	}



	public void setCtcTransOldVlan2(int ctcTransOldVlan2) {
		this.ctcTransOldVlan2 = ctcTransOldVlan2;
	}



	public int getCtcTransNewVlan2() {
		return ctcTransNewVlan2;
	}



	public void setCtcTransNewVlan2(int ctcTransNewVlan2) {
		this.ctcTransNewVlan2 = ctcTransNewVlan2;
	}



	public int getCtcTransOldVlan3() {
		return ctcTransOldVlan3;
	}



	public void setCtcTransOldVlan3(int ctcTransOldVlan3) {
		this.ctcTransOldVlan3 = ctcTransOldVlan3;
	}



	public int getCtcTransNewVlan3() {
		return ctcTransNewVlan3;
	}



	public void setCtcTransNewVlan3(int ctcTransNewVlan3) {
		this.ctcTransNewVlan3 = ctcTransNewVlan3;
	}



	public ProfileAction getCtcTransAction() {
		return ctcTransAction;
	}



	public void setCtcTransAction(ProfileAction ctcTransAction) {
		this.ctcTransAction = ctcTransAction;
	}



	public boolean isEditCtcTrunkVlan() {
		return editCtcTrunkVlan;
	}



	public void setEditCtcTrunkVlan(boolean editCtcTrunkVlan) {
		this.editCtcTrunkVlan = editCtcTrunkVlan;
	}



	public int getTrunkEthNo() {
		return trunkEthNo;
	}



	public void setTrunkEthNo(int trunkEthNo) {
		this.trunkEthNo = trunkEthNo;
	}



	public int getCtcTrunkVid() {
		return ctcTrunkVid;
	}



	public void setCtcTrunkVid(int ctcTrunkVid) {
		this.ctcTrunkVid = ctcTrunkVid;
	}



	public ProfileAction getCtcTrunkVidAction() {
		return ctcTrunkVidAction;
	}



	public void setCtcTrunkVidAction(ProfileAction ctcTrunkVidAction) {
		this.ctcTrunkVidAction = ctcTrunkVidAction;
	}



	public boolean isEditCtcAggVlan() {
		return editCtcAggVlan;
	}



	public void setEditCtcAggVlan(boolean editCtcAggVlan) {
		this.editCtcAggVlan = editCtcAggVlan;
	}



	public int getAggEthNo() {
		return aggEthNo;
	}



	public void setAggEthNo(int aggEthNo) {
		this.aggEthNo = aggEthNo;
	}



	public int getCtcAggNewVlan() {
		return ctcAggNewVlan;
	}



	public void setCtcAggNewVlan(int ctcAggNewVlan) {
		this.ctcAggNewVlan = ctcAggNewVlan;
	}



	public int getCtcAggOldVlan1() {
		return ctcAggOldVlan1;
	}



	public void setCtcAggOldVlan1(int ctcAggOldVlan1) {
		this.ctcAggOldVlan1 = ctcAggOldVlan1;
	}



	public int getCtcAggOldVlan2() {
		return ctcAggOldVlan2;
	}



	public void setCtcAggOldVlan2(int ctcAggOldVlan2) {
		this.ctcAggOldVlan2 = ctcAggOldVlan2;
	}



	public int getCtcAggOldVlan3() {
		return ctcAggOldVlan3;
	}



	public void setCtcAggOldVlan3(int ctcAggOldVlan3) {
		this.ctcAggOldVlan3 = ctcAggOldVlan3;
	}



	public int getCtcAggOldVlan4() {
		return ctcAggOldVlan4;
	}



	public void setCtcAggOldVlan4(int ctcAggOldVlan4) {
		this.ctcAggOldVlan4 = ctcAggOldVlan4;
	}



	public int getCtcAggOldVlan5() {
		return ctcAggOldVlan5;
	}



	public void setCtcAggOldVlan5(int ctcAggOldVlan5) {
		this.ctcAggOldVlan5 = ctcAggOldVlan5;
	}



	public int getCtcAggOldVlan6() {
		return ctcAggOldVlan6;
	}



	public void setCtcAggOldVlan6(int ctcAggOldVlan6) {
		this.ctcAggOldVlan6 = ctcAggOldVlan6;
	}



	public int getCtcAggOldVlan7() {
		return ctcAggOldVlan7;
	}



	public void setCtcAggOldVlan7(int ctcAggOldVlan7) {
		this.ctcAggOldVlan7 = ctcAggOldVlan7;
	}



	public int getCtcAggOldVlan8() {
		return ctcAggOldVlan8;
	}



	public void setCtcAggOldVlan8(int ctcAggOldVlan8) {
		this.ctcAggOldVlan8 = ctcAggOldVlan8;
	}



	public ProfileAction getCtcAggAction() {
		return ctcAggAction;
	}



	public void setCtcAggAction(ProfileAction ctcAggAction) {
		this.ctcAggAction = ctcAggAction;
	}



	/**
	 * Accessor with the lower-case c spelling of its field.
	 */
	public boolean isEditctcMcVlan() {
		return editctcMcVlan;
	}



	public void setEditctcMcVlan(boolean editctcMcVlan) {
		this.editctcMcVlan = editctcMcVlan;
	}



	public List<SrvPortIGMPVlan> getVlanIGMPList() {
		return vlanIGMPList;
	}



	public void setVlanIGMPList(List<SrvPortIGMPVlan> vlanIGMPList) {
		this.vlanIGMPList = vlanIGMPList;
	}



	public boolean isEditCtcPrecedence() {
		return editCtcPrecedence;
	}



	public void setEditCtcPrecedence(boolean editCtcPrecedence) {
		this.editCtcPrecedence = editCtcPrecedence;
	}



	public List<SrvPortStreamPolicy> getClassifyList() {
		return classifyList;
	}



	public void setClassifyList(List<SrvPortStreamPolicy> classifyList) {
		this.classifyList = classifyList;
	}



	public boolean isEditCtcAgetime() {
		return editCtcAgetime;
	}



	public void setEditCtcAgetime(boolean editCtcAgetime) {
		this.editCtcAgetime = editCtcAgetime;
	}



	public int getCtcAgetime() {
		return ctcAgetime;
	}



	public void setCtcAgetime(int ctcAgetime) {
		this.ctcAgetime = ctcAgetime;
	}



	public CommitRemoveAction getCtcAgeAction() {
		return ctcAgeAction;
	}



	public void setCtcAgeAction(CommitRemoveAction ctcAgeAction) {
		this.ctcAgeAction = ctcAgeAction;
	}



	public boolean isEditCtcLosMpCp() {
		return editCtcLosMpCp;
	}



	public void setEditCtcLosMpCp(boolean editCtcLosMpCp) {
		this.editCtcLosMpCp = editCtcLosMpCp;
	}



	public int getCtcLosOptical() {
		return ctcLosOptical;
	}



	public void setCtcLosOptical(int ctcLosOptical) {
		this.ctcLosOptical = ctcLosOptical;
	}



	public int getCtcLosMpcp() {
		return ctcLosMpcp;
	}



	public void setCtcLosMpcp(int ctcLosMpcp) {
		this.ctcLosMpcp = ctcLosMpcp;
	}



	/**
	 * Returns 1 on a profile built in code and never set; otherwise it returns the loaded or last
	 * set value.
	 */
	public int getCtcPonProtectAction() {
		return ctcPonProtectAction;
	}



	/**
	 * No check is made that the value is one of the codes the device accepts.
	 */
	public void setCtcPonProtectAction(int ctcPonProtectAction) {
		this.ctcPonProtectAction = ctcPonProtectAction;
	}



	public CommitRemoveAction getCtcLosMpCpAction() {
		return ctcLosMpCpAction;
	}



	public void setCtcLosMpCpAction(CommitRemoveAction ctcLosMpCpAction) {
		this.ctcLosMpCpAction = ctcLosMpCpAction;
	}



	public boolean isEditCtcPowerSave() {
		return editCtcPowerSave;
	}



	public void setEditCtcPowerSave(boolean editCtcPowerSave) {
		this.editCtcPowerSave = editCtcPowerSave;
	}



	public Enable getCtcEarlyWakeupEn() {
		return ctcEarlyWakeupEn;
	}



	public void setCtcEarlyWakeupEn(Enable ctcEarlyWakeupEn) {
		this.ctcEarlyWakeupEn = ctcEarlyWakeupEn;
	}



	public int getCtcSleepDurationMax() {
		return ctcSleepDurationMax;
	}



	public void setCtcSleepDurationMax(int ctcSleepDurationMax) {
		this.ctcSleepDurationMax = ctcSleepDurationMax;
	}



	/**
	 * Reads the power-save group's action, not the parameter group's onuPwSavAction.
	 */
	public CommitRemoveAction getOnuPowerSaveAction() {
		return onuPowerSaveAction;
	}



	public void setOnuPowerSaveAction(CommitRemoveAction onuPowerSaveAction) {
		this.onuPowerSaveAction = onuPowerSaveAction;
	}



	public boolean isEditCtcPowerSaveParam() {
		return editCtcPowerSaveParam;
	}



	public void setEditCtcPowerSaveParam(boolean editCtcPowerSaveParam) {
		this.editCtcPowerSaveParam = editCtcPowerSaveParam;
	}



	public int getCtcSleepDuration() {
		return ctcSleepDuration;
	}



	public void setCtcSleepDuration(int ctcSleepDuration) {
		this.ctcSleepDuration = ctcSleepDuration;
	}



	public int getCtcWakeDuration() {
		return ctcWakeDuration;
	}



	public void setCtcWakeDuration(int ctcWakeDuration) {
		this.ctcWakeDuration = ctcWakeDuration;
	}



	public OnuSleepFlag getCtcSleepFlag() {
		return ctcSleepFlag;
	}



	public void setCtcSleepFlag(OnuSleepFlag ctcSleepFlag) {
		this.ctcSleepFlag = ctcSleepFlag;
	}



	public OnuSleepMode getCtcSleepMode() {
		return ctcSleepMode;
	}



	public void setCtcSleepMode(OnuSleepMode ctcSleepMode) {
		this.ctcSleepMode = ctcSleepMode;
	}



	/**
	 * Reads the parameter group's action, not onuPowerSaveAction.
	 */
	public CommitRemoveAction getOnuPwSavAction() {
		return onuPwSavAction;
	}



	public void setOnuPwSavAction(CommitRemoveAction onuPwSavAction) {
		this.onuPwSavAction = onuPwSavAction;
	}



	public boolean isEditDisableLoopEn() {
		return editDisableLoopEn;
	}



	public void setEditDisableLoopEn(boolean editDisableLoopEn) {
		this.editDisableLoopEn = editDisableLoopEn;
	}



	public List<OnuDisableLoopConfigInfo> getOnuDisableLoopConfigInfoList() {
		return onuDisableLoopConfigInfoList;
	}



	public void setOnuDisableLoopConfigInfoList(
			List<OnuDisableLoopConfigInfo> onuDisableLoopConfigInfoList) {
		this.onuDisableLoopConfigInfoList = onuDisableLoopConfigInfoList;
	}



	public boolean isEditCtcMonitor() {
		return editCtcMonitor;
	}



	public void setEditCtcMonitor(boolean editCtcMonitor) {
		this.editCtcMonitor = editCtcMonitor;
	}



	public List<PortStatList> getListPortStat() {
		return listPortStat;
	}



	public void setListPortStat(List<PortStatList> listPortStat) {
		this.listPortStat = listPortStat;
	}



	public boolean isEditCtcClear() {
		return editCtcClear;
	}



	public void setEditCtcClear(boolean editCtcClear) {
		this.editCtcClear = editCtcClear;
	}



	public int getCtcClearEthNo() {
		return ctcClearEthNo;
	}



	/**
	 * Stores any port number; nothing here forces 0 on any model.
	 */
	public void setCtcClearEthNo(int ctcClearEthNo) {
		this.ctcClearEthNo = ctcClearEthNo;
	}



	public ProfileAction getCtcClearAction() {
		return ctcClearAction;
	}



	public void setCtcClearAction(ProfileAction ctcClearAction) {
		this.ctcClearAction = ctcClearAction;
	}



	public boolean isEditPriMacLimit() {
		return editPriMacLimit;
	}



	public void setEditPriMacLimit(boolean editPriMacLimit) {
		this.editPriMacLimit = editPriMacLimit;
	}



	public List<PriPortMacLimitList> getPriPortMacLimitLists() {
		return priPortMacLimitLists;
	}



	public void setPriPortMacLimitLists(
			List<PriPortMacLimitList> priPortMacLimitLists) {
		this.priPortMacLimitLists = priPortMacLimitLists;
	}



	public boolean isEditPriPkgSuppress() {
		return editPriPkgSuppress;
	}



	public void setEditPriPkgSuppress(boolean editPriPkgSuppress) {
		this.editPriPkgSuppress = editPriPkgSuppress;
	}



	public List<PriPortPkgSuppressList> getPriPortPkgSuppressLists() {
		return priPortPkgSuppressLists;
	}



	public void setPriPortPkgSuppressLists(
			List<PriPortPkgSuppressList> priPortPkgSuppressLists) {
		this.priPortPkgSuppressLists = priPortPkgSuppressLists;
	}



	public boolean isEditPriModeControl() {
		return editPriModeControl;
	}



	public void setEditPriModeControl(boolean editPriModeControl) {
		this.editPriModeControl = editPriModeControl;
	}



	public List<PriPortModeControlList> getPriPortModeControlLists() {
		return priPortModeControlLists;
	}



	public void setPriPortModeControlLists(
			List<PriPortModeControlList> priPortModeControlLists) {
		this.priPortModeControlLists = priPortModeControlLists;
	}



	public boolean isEditPriSecurity() {
		return editPriSecurity;
	}



	public void setEditPriSecurity(boolean editPriSecurity) {
		this.editPriSecurity = editPriSecurity;
	}



	public List<OnuSecurityInfo> getSecurityLists() {
		return securityLists;
	}



	/**
	 * Keeps the given list by reference. It is not persisted with the profile.
	 */
	public void setSecurityLists(List<OnuSecurityInfo> securityLists) {
		this.securityLists = securityLists;
	}



		

}

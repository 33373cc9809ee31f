package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Hibernate entity with proxies disabled, like OnuPrivateGlobalInfo. Unlike that class it does not
 * implement Comparable, so sorting a collection of these needs an explicit Comparator.
 */
@Entity
@Proxy(lazy = false)
public class OnuPrivateWanConnInfo extends Bo {

	/**
	 * Changing this value stops instances serialized with the current value from deserializing.
	 */
	private static final long serialVersionUID = 5824687056365941336L;
	
	/**
	 * The id is null until the entity is first persisted, and generation is left to Hibernate's
	 * AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;
	
	/**
	 * The network element is persisted through EqNamingUserType. Its column form is set by that
	 * type, not by default JPA mapping.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	/**
	 * The int fields are primitives. They hold 0 until set, so 0 cannot be told apart from "not
	 * configured". A null database column cannot be loaded into one of them.
	 */
	private int srvId;
	private int priConnIndex;
	
	/**
	 * EnumUserType finds the enum through the enumClassName string, not through the field's
	 * declared type. If a field's type changes, this string must change with it, or the column
	 * maps to the old class. The same rule applies to every enum field below.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnType") })
	private ConnType priConnTypeCfg = null;
	
	/**
	 * The WAN mode and the connection type are separate fields. Setting one does not change the
	 * other.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.WanMode") })
	private WanMode priWanMode = null;
	
	private int priConnBindLan;
	private int priConnBindSsid;
	/**
	 * Enum and String fields start as null. A record that was never configured therefore has no
	 * value here, while the int fields read 0.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priConnNatEnable = null;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode") })
	private ConnMode priConnModeCfg = null; 
	
	/**
	 * Addresses, mask, gateway and DNS servers are kept as plain strings. Nothing here checks
	 * their format, so a value is stored exactly as given, and null when never set.
	 */
	private String priConnIpAddress;           
	private String priConnIpMask;              
	private String priConnGateway;             
	private String priConnMasterDns;           
	private String priConnSlaveDns;            
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priConnPppoeProxy = null;

	private String priConnPppoeUsername;
	private String priConnPppoePassword;
	private String priConnPppoeSerName;        
	
	/**
	 * The PPPoE mode is independent of the PPPoE proxy flag above. Both can be set in any
	 * combination, since this class does not tie them together.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode") })
	private ConnPppoeMode priConnPppoeMode = null;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode") })
	private ConnVlanMode priConnVlanMode = null;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priConnQosEnable = null;
	
	/**
	 * The VLAN id and CoS are accepted as any int. This class applies no range check before they
	 * are persisted.
	 */
	private int priConnVlanId;                 
	private int priConnCos;                                   
	
	/**
	 * The QinQ flag and its TPID, SVLAN and CoS values are stored independently. Setting the flag
	 * to disabled leaves the numbers as they were, so readers must check the flag before using
	 * them.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priConnQinqEnable = null;
	
	private int priConnQinqTpid;
	private int priConnWanSvlan;                   
	private int priConnSvlanCos;                   
	
	/**
	 * The same holds for VLAN translation: the translation VLAN and CoS stay set whatever this
	 * flag says.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })
	private Enable priConnTranslationEnable = null;
	
	private int priConnTranslationVlan;
	private int priConnTranslationCos;            
	
	/**
	 * Uses the same Action enum as the manage-mode fields of OnuPrivateGlobalInfo, mapped through
	 * the same EnumUserType parameter.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;
	
	//标记是新增还是修改
	private boolean addInfo;

	/**
	 * 获得: addInfo
	 * @return addInfo
	 */
	public boolean isAddInfo() {
		// A primitive boolean, so a record whose flag was never set reads as false.
		return addInfo;
	}

	/**
	 * 设定 addInfo
	 *
	 * @param addInfo boolean
	 */
	public void setAddInfo(boolean addInfo) {
		// Stores the argument unchanged: passing true makes isAddInfo return true.
		this.addInfo = addInfo;
	}

	/**
	 * 获得: id
	 * @return id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 设定 id
	 *
	 * @param id Long
	 */
	public void setId(Long id) {
		this.id = id;
	}


	/**
	 * 获得: ne
	 * @return ne
	 */
	public EqNaming getNe() {
		return ne;
	}


	/**
	 * 设定 ne
	 *
	 * @param ne EqNaming
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}


	/**
	 * 获得: srvId
	 * @return srvId
	 */
	public int getSrvId() {
		return srvId;
	}


	/**
	 * 设定 srvId
	 *
	 * @param srvId int
	 */
	public void setSrvId(int srvId) {
		this.srvId = srvId;
	}


	/**
	 * 获得: priConnIndex
	 * @return priConnIndex
	 */
	public int getPriConnIndex() {
		return priConnIndex;
	}


	/**
	 * 设定 priConnIndex
	 *
	 * @param priConnIndex int
	 */
	public void setPriConnIndex(int priConnIndex) {
		this.priConnIndex = priConnIndex;
	}


	/**
	 * 获得: priConnBindLan
	 * @return priConnBindLan
	 */
	public int getPriConnBindLan() {
		return priConnBindLan;
	}


	/**
	 * 设定 priConnBindLan
	 *
	 * @param priConnBindLan int
	 */
	public void setPriConnBindLan(int priConnBindLan) {
		this.priConnBindLan = priConnBindLan;
	}


	/**
	 * 获得: priConnBindSsid
	 * @return priConnBindSsid
	 */
	public int getPriConnBindSsid() {
		return priConnBindSsid;
	}


	/**
	 * 设定 priConnBindSsid
	 *
	 * @param priConnBindSsid int
	 */
	public void setPriConnBindSsid(int priConnBindSsid) {
		this.priConnBindSsid = priConnBindSsid;
	}

	
	/**
	 * 获得: priWanMode
	 * @return priWanMode
	 */
	public WanMode getPriWanMode() {
		return priWanMode;
	}

	/**
	 * 设定 priWanMode
	 *
	 * @param priWanMode WanMode
	 */
	public void setPriWanMode(WanMode priWanMode) {
		this.priWanMode = priWanMode;
	}

	/**
	 * 获得: priConnTypeCfg
	 * @return priConnTypeCfg
	 */
	public ConnType getPriConnTypeCfg() {
		return priConnTypeCfg;
	}

	/**
	 * 设定 priConnTypeCfg
	 *
	 * @param priConnTypeCfg ConnType
	 */
	public void setPriConnTypeCfg(ConnType priConnTypeCfg) {
		this.priConnTypeCfg = priConnTypeCfg;
	}

	/**
	 * 获得: priConnVlanId
	 * @return priConnVlanId
	 */
	public int getPriConnVlanId() {
		return priConnVlanId;
	}


	/**
	 * 设定 priConnVlanId
	 *
	 * @param priConnVlanId int
	 */
	public void setPriConnVlanId(int priConnVlanId) {
		this.priConnVlanId = priConnVlanId;
	}


	/**
	 * 获得: priConnCos
	 * @return priConnCos
	 */
	public int getPriConnCos() {
		return priConnCos;
	}


	/**
	 * 设定 priConnCos
	 *
	 * @param priConnCos int
	 */
	public void setPriConnCos(int priConnCos) {
		this.priConnCos = priConnCos;
	}
	
	
	/**
	 * 获得: priConnNatEnable
	 * @return priConnNatEnable
	 */
	public Enable getPriConnNatEnable() {
		return priConnNatEnable;
	}

	/**
	 * 设定 priConnNatEnable
	 *
	 * @param priConnNatEnable Enable
	 */
	public void setPriConnNatEnable(Enable priConnNatEnable) {
		this.priConnNatEnable = priConnNatEnable;
	}

	/**
	 * 获得: priConnModeCfg
	 * @return priConnModeCfg
	 */
	public ConnMode getPriConnModeCfg() {
		return priConnModeCfg;
	}

	/**
	 * 设定 priConnModeCfg
	 *
	 * @param priConnModeCfg ConnMode
	 */
	public void setPriConnModeCfg(ConnMode priConnModeCfg) {
		this.priConnModeCfg = priConnModeCfg;
	}

	/**
	 * 获得: priConnIpAddress
	 * @return priConnIpAddress
	 */
	public String getPriConnIpAddress() {
		return priConnIpAddress;
	}

	/**
	 * 设定 priConnIpAddress
	 *
	 * @param priConnIpAddress String
	 */
	public void setPriConnIpAddress(String priConnIpAddress) {
		this.priConnIpAddress = priConnIpAddress;
	}


	/**
	 * 获得: priConnIpMask
	 * @return priConnIpMask
	 */
	public String getPriConnIpMask() {
		return priConnIpMask;
	}

	/**
	 * 设定 priConnIpMask
	 *
	 * @param priConnIpMask String
	 */
	public void setPriConnIpMask(String priConnIpMask) {
		this.priConnIpMask = priConnIpMask;
	}


	/**
	 * 获得: priConnGateway
	 * @return priConnGateway
	 */
	public String getPriConnGateway() {
		return priConnGateway;
	}

	/**
	 * 设定 priConnGateway
	 *
	 * @param priConnGateway String
	 */
	public void setPriConnGateway(String priConnGateway) {
		this.priConnGateway = priConnGateway;
	}


	/**
	 * 获得: priConnMasterDns
	 * @return priConnMasterDns
	 */
	public String getPriConnMasterDns() {
		return priConnMasterDns;
	}

	/**
	 * 设定 priConnMasterDns
	 *
	 * @param priConnMasterDns String
	 */
	public void setPriConnMasterDns(String priConnMasterDns) {
		this.priConnMasterDns = priConnMasterDns;
	}


	/**
	 * 获得: priConnSlaveDns
	 * @return priConnSlaveDns
	 */
	public String getPriConnSlaveDns() {
		return priConnSlaveDns;
	}

	/**
	 * 设定 priConnSlaveDns
	 *
	 * @param priConnSlaveDns String
	 */
	public void setPriConnSlaveDns(String priConnSlaveDns) {
		this.priConnSlaveDns = priConnSlaveDns;
	}


	/**
	 * 获得: priConnPppoeProxy
	 * @return priConnPppoeProxy
	 */
	public Enable getPriConnPppoeProxy() {
		return priConnPppoeProxy;
	}

	/**
	 * 设定 priConnPppoeProxy
	 *
	 * @param priConnPppoeProxy Enable
	 */
	public void setPriConnPppoeProxy(Enable priConnPppoeProxy) {
		this.priConnPppoeProxy = priConnPppoeProxy;
	}


	/**
	 * 获得: priConnPppoeUsername
	 * @return priConnPppoeUsername
	 */
	public String getPriConnPppoeUsername() {
		return priConnPppoeUsername;
	}

	/**
	 * 设定 priConnPppoeUsername
	 *
	 * @param priConnPppoeUsername String
	 */
	public void setPriConnPppoeUsername(String priConnPppoeUsername) {
		this.priConnPppoeUsername = priConnPppoeUsername;
	}


	/**
	 * 获得: priConnPppoePassword
	 * @return priConnPppoePassword
	 */
	public String getPriConnPppoePassword() {
		return priConnPppoePassword;
	}

	/**
	 * 设定 priConnPppoePassword
	 *
	 * @param priConnPppoePassword String
	 */
	public void setPriConnPppoePassword(String priConnPppoePassword) {
		this.priConnPppoePassword = priConnPppoePassword;
	}


	/**
	 * 获得: priConnPppoeSerName
	 * @return priConnPppoeSerName
	 */
	public String getPriConnPppoeSerName() {
		return priConnPppoeSerName;
	}

	/**
	 * 设定 priConnPppoeSerName
	 *
	 * @param priConnPppoeSerName String
	 */
	public void setPriConnPppoeSerName(String priConnPppoeSerName) {
		this.priConnPppoeSerName = priConnPppoeSerName;
	}


	/**
	 * 获得: priConnPppoeMode
	 * @return priConnPppoeMode
	 */
	public ConnPppoeMode getPriConnPppoeMode() {
		return priConnPppoeMode;
	}

	/**
	 * 设定 priConnPppoeMode
	 *
	 * @param priConnPppoeMode ConnPppoeMode
	 */
	public void setPriConnPppoeMode(ConnPppoeMode priConnPppoeMode) {
		this.priConnPppoeMode = priConnPppoeMode;
	}

	
	/**
	 * 获得: priConnQosEnable
	 * @return priConnQosEnable
	 */
	public Enable getPriConnQosEnable() {
		return priConnQosEnable;
	}

	/**
	 * 设定 priConnQosEnable
	 *
	 * @param priConnQosEnable Enable
	 */
	public void setPriConnQosEnable(Enable priConnQosEnable) {
		this.priConnQosEnable = priConnQosEnable;
	}

	/**
	 * 获得: priConnVlanMode
	 * @return priConnVlanMode
	 */
	public ConnVlanMode getPriConnVlanMode() {
		return priConnVlanMode;
	}

	/**
	 * 设定 priConnVlanMode
	 *
	 * @param priConnVlanMode ConnVlanMode
	 */
	public void setPriConnVlanMode(ConnVlanMode priConnVlanMode) {
		this.priConnVlanMode = priConnVlanMode;
	}
	
	/**
	 * 获得: priConnTranslationEnable
	 * @return priConnTranslationEnable
	 */
	public Enable getPriConnTranslationEnable() {
		return priConnTranslationEnable;
	}

	/**
	 * 设定 priConnTranslationEnable
	 *
	 * @param priConnTranslationEnable Enable
	 */
	public void setPriConnTranslationEnable(Enable priConnTranslationEnable) {
		this.priConnTranslationEnable = priConnTranslationEnable;
	}

	/**
	 * 获得: priConnTranslationVlan
	 * @return priConnTranslationVlan
	 */
	public int getPriConnTranslationVlan() {
		return priConnTranslationVlan;
	}

	/**
	 * 设定 priConnTranslationVlan
	 *
	 * @param priConnTranslationVlan int
	 */
	public void setPriConnTranslationVlan(int priConnTranslationVlan) {
		this.priConnTranslationVlan = priConnTranslationVlan;
	}

	/**
	 * 获得: priConnTranslationCos
	 * @return priConnTranslationCos
	 */
	public int getPriConnTranslationCos() {
		return priConnTranslationCos;
	}

	/**
	 * 设定 priConnTranslationCos
	 *
	 * @param priConnTranslationCos int
	 */
	public void setPriConnTranslationCos(int priConnTranslationCos) {
		this.priConnTranslationCos = priConnTranslationCos;
	}

	/**
	 * 获得: priConnQinqEnable
	 * @return priConnQinqEnable
	 */
	public Enable getPriConnQinqEnable() {
		return priConnQinqEnable;
	}

	/**
	 * 设定 priConnQinqEnable
	 *
	 * @param priConnQinqEnable Enable
	 */
	public void setPriConnQinqEnable(Enable priConnQinqEnable) {
		this.priConnQinqEnable = priConnQinqEnable;
	}

	/**
	 * 获得: priConnQinqTpid
	 * @return priConnQinqTpid
	 */
	public int getPriConnQinqTpid() {
		return priConnQinqTpid;
	}

	/**
	 * 设定 priConnQinqTpid
	 *
	 * @param priConnQinqTpid int
	 */
	public void setPriConnQinqTpid(int priConnQinqTpid) {
		this.priConnQinqTpid = priConnQinqTpid;
	}

	/**
	 * 获得: priConnWanSvlan
	 * @return priConnWanSvlan
	 */
	public int getPriConnWanSvlan() {
		return priConnWanSvlan;
	}

	/**
	 * 设定 priConnWanSvlan
	 *
	 * @param priConnWanSvlan int
	 */
	public void setPriConnWanSvlan(int priConnWanSvlan) {
		this.priConnWanSvlan = priConnWanSvlan;
	}

	/**
	 * 获得: priConnSvlanCos
	 * @return priConnSvlanCos
	 */
	public int getPriConnSvlanCos() {
		return priConnSvlanCos;
	}

	/**
	 * 设定 priConnSvlanCos
	 *
	 * @param priConnSvlanCos int
	 */
	public void setPriConnSvlanCos(int priConnSvlanCos) {
		this.priConnSvlanCos = priConnSvlanCos;
	}

	/**
	 * 获得: action
	 * @return action
	 */
	public Action getAction() {
		return action;
	}

	/**
	 * 设定 action
	 *
	 * @param action Action
	 */
	public void setAction(Action action) {
		this.action = action;
	}

}

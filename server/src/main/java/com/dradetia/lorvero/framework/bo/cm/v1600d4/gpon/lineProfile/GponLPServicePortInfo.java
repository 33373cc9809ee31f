package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * GPON line profile 业务端口信息对应的表实体。
 */

@Entity
@Proxy(lazy = false)
public class GponLPServicePortInfo extends Bo {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5169052114900374267L;

	/**
	 * 唯一标识id。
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
	 * PON line profile name ,一般走托一段GPON line profile
	 */
	private String gponLPName;

	/**
	 * PON端口ID,如果是业务端口号
	 */
	private int linePSrvPortPId;

	/**
	 * 业务端口ID,如果是子业务端口号
	 */
	private int linePSrvPortSPId;

	/**
	 * 业务端口所属GEM端口ID
	 */
	private int linePSrvPortSPGemId;

	/**
	 * 内层VLAN (1-4094)
	 */
	private String linePSrvPortSPBVid;

	/**
	 * 外层VLAN (1-4094)
	 */
	private String linePSrvPortSPEVid;

	/**
	 * 外层VLAN替换的内层VLAN
	 */
	private String linePSrvPortSPOVid;

	/**
	 * 内层VLAN替换的外层VLAN
	 */
	private String linePSrvPortSPIVid;

	/**
	 * 上行优先级
	 */
	private String linePSrvPortSPUPri;

	/**
	 * 以太网类型 (0-65535)
	 */
	private String linePSrvPortSPEType;

	/**
	 * 用户列选以太网类型 (0-65535)
	 */
	private String linePSrvPortSPUserEType;

	/**
	 * 有标签的VLAN ID（1-4094）
	 */
	private String linePSrvPortSPVid;

	/**
	 * 标签中VLAN COS 值(0-7)
	 */
	private String linePSrvPortSPCos;

	/**
	 * TLS 模式下，内层VLAN TAG中的VLAN ID
	 */
	private String linePSrvPortSPSVid;

	/**
	 * TLS 模式下，外层VLAN TAG中的VLAN COS 值(0-7)
	 */
	private String linePSrvPortSPSCos;

	/**
	 * 流映射模式 (vlan/etype/ctag8100/ctag88a8/stag/ptagctag/spritag/untag/all)
	 */
	private String linePSrvPortSPMode;

	/**
	 * 端口状态(enable|disable)
	 */
	private String linePSrvPortSPState;

	/**
	 * 业务端口流模式(vlan mode(1)/port mode(2))，默认是vlan mode
	 */
	private int srvPortMode;

	/**
	 * vlan mode下为用户vlan，最大4095。 port mode下为整个port的模式
	 */
	private int srvPortId;

	/**
	 * 业务port的GEM port id (768-4095)。 vlan
	 * mode下无此字段，port mode下使用
	 */
	private int srvPortGemId;

	/**
	 * （56100及以前设备使用）用户vlan id。vlan mode下使用，port mode下无此字段
	 */
	private int srvPortUserVlan;

	/**
	 * （56100及以前设备使用）ctag 或untag (0)，如果srvPortTslVlan为0即为untag。
	 * vlan mode下使用，port mode下无此字段
	 */
	private int srvPortTslVlan;

	/**
	 * （56100及以前设备使用）如果为Untag，此字段无意义；有指定ctag vlan，默认0
	 * vlan mode下使用，port mode下无此字段
	 */
	private int srvPortTslCos;

	/**
	 * （56100及以前设备使用）指定的stag vlan ，默认0；如果为0，即untag。 vlan
	 * mode下使用，port mode下无此字段
	 */
	private int srvPortTslSvlan;

	/**
	 * （56100及以前设备使用）指定的stag上的cos bit，默认为0. vlan mode下使用，port mode下无此字段
	 */
	private int srvPortTslScos;

	/**
	 * 业务端口的描述信息，可使用*号表示空格
	 */
	private String srvPortDesc;

	/**
	 * 操作类型（add | del）
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = {
			@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action") })
	private Action action;

	/**
	 * 返回id
	 * 
	 * @return id
	 */
	public Long getId() {
		// Null until the entity is first stored; the AUTO strategy has the provider assign it.
		return id;
	}

	/**
	 * 设定id
	 * 
	 * @param id
	 *            id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 返回ne
	 * 
	 * @return ne
	 */
	public EqNaming getNe() {
		return ne;
	}

	/**
	 * 设定ne
	 * 
	 * @param ne
	 *            ne
	 */
	public void setNe(EqNaming ne) {
		// Persisted through EqNamingUserType; null is not rejected here.
		this.ne = ne;
	}

	/**
	 * 返回gponLPName
	 * 
	 * @return gponLPName
	 */
	public String getGponLPName() {
		return gponLPName;
	}

	/**
	 * 设定gponLPName
	 * 
	 * @param gponLPName
	 *            gponLPName
	 */
	public void setGponLPName(String gponLPName) {
		this.gponLPName = gponLPName;
	}

	/**
	 * 返回srvPortMode
	 * 
	 * @return srvPortMode
	 */
	public int getSrvPortMode() {
		return srvPortMode;
	}

	/**
	 * 设定srvPortMode
	 * 
	 * @param srvPortMode
	 *            srvPortMode
	 */
	public void setSrvPortMode(int srvPortMode) {
		// Per the field comment, 1 is vlan mode and 2 is port mode. A primitive int that was never
		// set reads as 0, which is neither value.
		this.srvPortMode = srvPortMode;
	}

	/**
	 * 返回srvPortId
	 * 
	 * @return srvPortId
	 */
	public int getSrvPortId() {
		return srvPortId;
	}

	/**
	 * 设定srvPortId
	 * 
	 * @param srvPortId
	 *            srvPortId
	 */
	public void setSrvPortId(int srvPortId) {
		// What this means depends on srvPortMode: a user VLAN (at most 4095) in vlan mode, or the
		// mode of the whole port in port mode.
		this.srvPortId = srvPortId;
	}

	/**
	 * 返回srvPortGemId
	 * 
	 * @return srvPortGemId
	 */
	public int getSrvPortGemId() {
		return srvPortGemId;
	}

	/**
	 * 设定srvPortGemId
	 * 
	 * @param srvPortGemId
	 *            srvPortGemId
	 */
	public void setSrvPortGemId(int srvPortGemId) {
		// Used only in port mode, with a range of 768-4095; in vlan mode this field has no
		// meaning.
		this.srvPortGemId = srvPortGemId;
	}

	/**
	 * 返回srvPortUserVlan
	 * 
	 * @return srvPortUserVlan
	 */
	public int getSrvPortUserVlan() {
		return srvPortUserVlan;
	}

	/**
	 * 设定srvPortUserVlan
	 * 
	 * @param srvPortUserVlan
	 *            srvPortUserVlan
	 */
	public void setSrvPortUserVlan(int srvPortUserVlan) {
		// Used only in vlan mode; port mode has no such field.
		this.srvPortUserVlan = srvPortUserVlan;
	}

	/**
	 * 返回srvPortTslVlan
	 * 
	 * @return srvPortTslVlan
	 */
	public int getSrvPortTslVlan() {
		return srvPortTslVlan;
	}

	/**
	 * 设定srvPortTslVlan
	 * 
	 * @param srvPortTslVlan
	 *            srvPortTslVlan
	 */
	public void setSrvPortTslVlan(int srvPortTslVlan) {
		// 0 means untag; any other value is the ctag VLAN. Used only in vlan mode.
		this.srvPortTslVlan = srvPortTslVlan;
	}

	/**
	 * 返回srvPortTslCos
	 * 
	 * @return srvPortTslCos
	 */
	public int getSrvPortTslCos() {
		return srvPortTslCos;
	}

	/**
	 * 设定srvPortTslCos
	 * 
	 * @param srvPortTslCos
	 *            srvPortTslCos
	 */
	public void setSrvPortTslCos(int srvPortTslCos) {
		// Has no meaning when srvPortTslVlan is 0 (untag); defaults to 0.
		this.srvPortTslCos = srvPortTslCos;
	}

	/**
	 * 返回srvPortTslSvlan
	 * 
	 * @return srvPortTslSvlan
	 */
	public int getSrvPortTslSvlan() {
		return srvPortTslSvlan;
	}

	/**
	 * 设定srvPortTslSvlan
	 * 
	 * @param srvPortTslSvlan
	 *            srvPortTslSvlan
	 */
	public void setSrvPortTslSvlan(int srvPortTslSvlan) {
		// 0 means untag; any other value is the stag VLAN. Used only in vlan mode.
		this.srvPortTslSvlan = srvPortTslSvlan;
	}

	/**
	 * 返回srvPortTslScos
	 * 
	 * @return srvPortTslScos
	 */
	public int getSrvPortTslScos() {
		return srvPortTslScos;
	}

	/**
	 * 设定srvPortTslScos
	 * 
	 * @param srvPortTslScos
	 *            srvPortTslScos
	 */
	public void setSrvPortTslScos(int srvPortTslScos) {
		// The cos bits on the stag; defaults to 0. Used only in vlan mode.
		this.srvPortTslScos = srvPortTslScos;
	}

	/**
	 * 返回srvPortDesc
	 * 
	 * @return srvPortDesc
	 */
	public String getSrvPortDesc() {
		return srvPortDesc;
	}

	/**
	 * 设定srvPortDesc
	 * 
	 * @param srvPortDesc
	 *            srvPortDesc
	 */
	public void setSrvPortDesc(String srvPortDesc) {
		// Per the field comment, '*' stands for a space in the description; this setter does no
		// replacement.
		this.srvPortDesc = srvPortDesc;
	}

	/**
	 * 返回linePSrvPortPId
	 * 
	 * @return linePSrvPortPId
	 */
	public int getLinePSrvPortPId() {
		return linePSrvPortPId;
	}

	/**
	 * 设定linePSrvPortPId
	 * 
	 * @param linePSrvPortPId
	 *            linePSrvPortPId
	 */
	public void setLinePSrvPortPId(int linePSrvPortPId) {
		this.linePSrvPortPId = linePSrvPortPId;
	}

	/**
	 * 返回linePSrvPortSPId
	 * 
	 * @return linePSrvPortSPId
	 */
	public int getLinePSrvPortSPId() {
		return linePSrvPortSPId;
	}

	/**
	 * 设定linePSrvPortSPId
	 * 
	 * @param linePSrvPortSPId
	 *            linePSrvPortSPId
	 */
	public void setLinePSrvPortSPId(int linePSrvPortSPId) {
		this.linePSrvPortSPId = linePSrvPortSPId;
	}

	/**
	 * 返回action
	 * 
	 * @return action
	 */
	public Action getAction() {
		return action;
	}

	/**
	 * 设定action
	 * 
	 * @param action
	 *            action
	 */
	public void setAction(Action action) {
		this.action = action;
	}

	/**
	 * An int, unlike the other SP-prefixed fields below, which are all held as Strings.
	 */
	public int getLinePSrvPortSPGemId() {
		return linePSrvPortSPGemId;
	}

	public void setLinePSrvPortSPGemId(int linePSrvPortSPGemId) {
		this.linePSrvPortSPGemId = linePSrvPortSPGemId;
	}

	public String getLinePSrvPortSPBVid() {
		return linePSrvPortSPBVid;
	}

	/**
	 * Inner VLAN held as text; the 1-4094 range is not checked here.
	 */
	public void setLinePSrvPortSPBVid(String linePSrvPortSPBVid) {
		this.linePSrvPortSPBVid = linePSrvPortSPBVid;
	}

	public String getLinePSrvPortSPEVid() {
		return linePSrvPortSPEVid;
	}

	/**
	 * Outer VLAN held as text; the 1-4094 range is not checked here.
	 */
	public void setLinePSrvPortSPEVid(String linePSrvPortSPEVid) {
		this.linePSrvPortSPEVid = linePSrvPortSPEVid;
	}

	public String getLinePSrvPortSPOVid() {
		return linePSrvPortSPOVid;
	}

	/**
	 * The inner VLAN that replaces the outer VLAN.
	 */
	public void setLinePSrvPortSPOVid(String linePSrvPortSPOVid) {
		this.linePSrvPortSPOVid = linePSrvPortSPOVid;
	}

	public String getLinePSrvPortSPIVid() {
		return linePSrvPortSPIVid;
	}

	/**
	 * The outer VLAN that replaces the inner VLAN.
	 */
	public void setLinePSrvPortSPIVid(String linePSrvPortSPIVid) {
		this.linePSrvPortSPIVid = linePSrvPortSPIVid;
	}

	public String getLinePSrvPortSPUPri() {
		return linePSrvPortSPUPri;
	}

	public void setLinePSrvPortSPUPri(String linePSrvPortSPUPri) {
		this.linePSrvPortSPUPri = linePSrvPortSPUPri;
	}

	public String getLinePSrvPortSPEType() {
		return linePSrvPortSPEType;
	}

	/**
	 * Ethernet type held as text; the 0-65535 range is not checked here.
	 */
	public void setLinePSrvPortSPEType(String linePSrvPortSPEType) {
		this.linePSrvPortSPEType = linePSrvPortSPEType;
	}

	public String getLinePSrvPortSPVid() {
		return linePSrvPortSPVid;
	}

	/**
	 * Tagged VLAN id held as text; the 1-4094 range is not checked here.
	 */
	public void setLinePSrvPortSPVid(String linePSrvPortSPVid) {
		this.linePSrvPortSPVid = linePSrvPortSPVid;
	}

	public String getLinePSrvPortSPCos() {
		return linePSrvPortSPCos;
	}

	/**
	 * COS value held as text; the 0-7 range is not checked here.
	 */
	public void setLinePSrvPortSPCos(String linePSrvPortSPCos) {
		this.linePSrvPortSPCos = linePSrvPortSPCos;
	}

	public String getLinePSrvPortSPSVid() {
		return linePSrvPortSPSVid;
	}

	/**
	 * Only meaningful in TLS mode, where it is the VLAN id in the inner tag.
	 */
	public void setLinePSrvPortSPSVid(String linePSrvPortSPSVid) {
		this.linePSrvPortSPSVid = linePSrvPortSPSVid;
	}

	public String getLinePSrvPortSPSCos() {
		return linePSrvPortSPSCos;
	}

	/**
	 * Only meaningful in TLS mode, where it is the COS value in the outer tag (0-7).
	 */
	public void setLinePSrvPortSPSCos(String linePSrvPortSPSCos) {
		this.linePSrvPortSPSCos = linePSrvPortSPSCos;
	}

	public String getLinePSrvPortSPMode() {
		return linePSrvPortSPMode;
	}

	/**
	 * Not checked against the mode names listed in the field comment (vlan/etype/ctag8100/...).
	 */
	public void setLinePSrvPortSPMode(String linePSrvPortSPMode) {
		this.linePSrvPortSPMode = linePSrvPortSPMode;
	}

	public String getLinePSrvPortSPState() {
		return linePSrvPortSPState;
	}

	/**
	 * Holds "enable" or "disable" as text, while GponLPGemportInfo keeps its state as the Enable
	 * enum.
	 */
	public void setLinePSrvPortSPState(String linePSrvPortSPState) {
		this.linePSrvPortSPState = linePSrvPortSPState;
	}

	public String getLinePSrvPortSPUserEType() {
		return linePSrvPortSPUserEType;
	}

	/**
	 * User-selected Ethernet type held as text; the 0-65535 range is not checked here.
	 */
	public void setLinePSrvPortSPUserEType(String linePSrvPortSPUserEType) {
		this.linePSrvPortSPUserEType = linePSrvPortSPUserEType;
	}

}

package com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * GPON line profile Gemport配置信息对应的表实体。
 */

@Entity
@Proxy(lazy = false)
public class GponLPGemportInfo extends Bo {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6824823279460057784L;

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
	 * PON line profile name
	 */
	private String gponLPName;

	/**
	 * GEM端口ID
	 */
	private int gemPId;

	/**
	 * GEM端口组ID
	 */
	private int gemGId;

	/**
	 * PON GEM端口名称
	 */
	private String gemName;

	/**
	 * SgemPmapGem端口所属TCONT ID
	 */
	private int gemTcontId;

	/**
	 * GEM端口CAR类型
	 */
	private String gemCos;

	/**
	 * GEM端口上行流量模板(1-3000)
	 */
	private String upTraffic;

	/**
	 * GEM端口下行流量模板(1-3000)
	 */
	private String dnTraffic;

	/**
	 * GEM端口组映射的上行流量(0-63)
	 */
	private String upQmap;

	/**
	 * GEM端口组映射的下行流量(0-63)
	 */
	private String dnQmap;

	/**
	 * 状态信息,disable(0),enable(1)
	 * 
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable", parameters = {
	@Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.eqm.enums.Enable") })

	private Enable state;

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
	 * 返回gemTcontId
	 * 
	 * @return gemTcontId
	 */
	public int getGemTcontId() {
		return gemTcontId;
	}

	/**
	 * 设定gemTcontId
	 * 
	 * @param gemTcontId
	 *            gemTcontId
	 */
	public void setGemTcontId(int gemTcontId) {
		// Nothing here checks that this TCONT id matches an existing TCONT; an unset value reads
		// as 0.
		this.gemTcontId = gemTcontId;
	}

	/**
	 * 返回gemName
	 * 
	 * @return gemName
	 */
	public String getGemName() {
		return gemName;
	}

	/**
	 * 设定gemName
	 * 
	 * @param gemName
	 *            gemName
	 */
	public void setGemName(String gemName) {
		this.gemName = gemName;
	}

	/**
	 * 返回upTraffic
	 * 
	 * @return upTraffic
	 */
	public String getUpTraffic() {
		return upTraffic;
	}

	/**
	 * 设定upTraffic
	 * 
	 * @param upTraffic
	 *            upTraffic
	 */
	public void setUpTraffic(String upTraffic) {
		// Held as a String, so the 1-3000 range in the field comment is not checked here; callers
		// must check it.
		this.upTraffic = upTraffic;
	}

	/**
	 * 返回dnTraffic
	 * 
	 * @return dnTraffic
	 */
	public String getDnTraffic() {
		return dnTraffic;
	}

	/**
	 * 设定dnTraffic
	 * 
	 * @param dnTraffic
	 *            dnTraffic
	 */
	public void setDnTraffic(String dnTraffic) {
		// Same as upTraffic: a String, with the 1-3000 range left to callers.
		this.dnTraffic = dnTraffic;
	}

	/**
	 * 返回gemCos
	 * 
	 * @return gemCos
	 */
	public String getGemCos() {
		return gemCos;
	}

	/**
	 * 设定gemCos
	 * 
	 * @param gemCos
	 *            gemCos
	 */
	public void setGemCos(String gemCos) {
		this.gemCos = gemCos;
	}

	/**
	 * 返回upQmap
	 * 
	 * @return upQmap
	 */
	public String getUpQmap() {
		return upQmap;
	}

	/**
	 * 设定upQmap
	 * 
	 * @param upQmap
	 *            upQmap
	 */
	public void setUpQmap(String upQmap) {
		// A String; the 0-63 range in the field comment is not checked here.
		this.upQmap = upQmap;
	}

	/**
	 * 返回dnQmap
	 * 
	 * @return dnQmap
	 */
	public String getDnQmap() {
		return dnQmap;
	}

	/**
	 * 设定dnQmap
	 * 
	 * @param dnQmap
	 *            dnQmap
	 */
	public void setDnQmap(String dnQmap) {
		// Same as upQmap: the 0-63 range is not checked.
		this.dnQmap = dnQmap;
	}

	/**
	 * @return the state
	 */
	public Enable getState() {
		// Returns null when never set; disable is 0 and enable is 1 per the field comment.
		return state;
	}

	/**
	 * 设定state
	 * 
	 * @param state
	 *            state
	 */
	public void setState(Enable state) {
		this.state = state;
	}

	/**
	 * 返回gemPId
	 * 
	 * @return gemPId
	 */
	public int getGemPId() {
		return gemPId;
	}

	/**
	 * 设定gemPId
	 * 
	 * @param gemPId
	 *            gemPId
	 */
	public void setGemPId(int gemPId) {
		// Primitive int, so a GEM port id that was never set reads as 0.
		this.gemPId = gemPId;
	}

	/**
	 * 返回gemGId
	 * 
	 * @return gemGId
	 */
	public int getGemGId() {
		return gemGId;
	}

	/**
	 * 设定gemGId
	 * 
	 * @param gemGId
	 *            gemGId
	 */
	public void setGemGId(int gemGId) {
		// Primitive int, so a GEM group id that was never set reads as 0.
		this.gemGId = gemGId;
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
		// Stored through EnumUserType with Action as the enum class; null leaves the operation
		// type unset.
		this.action = action;
	}

}

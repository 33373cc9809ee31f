package com.dradetia.lorvero.framework.bo.oam;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * OAM操作结果记录
 * 
 */
public class OamOperationResult extends Bo {
	public static final String I18N_OAM_PREFIX = "oam.";//国际化前缀
	public static final String I18N_OAM_ERROR_PREFIX = "oam.error.";//错误国际化前缀

	/**
	 * Changing this makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6135076892299324305L;
	
	private EqNaming ne;//网元

	/**
	 * Persisted through EnumUserType with the enum class named as a string; moving or renaming
	 * OamOperationType requires updating this parameter, which the compiler will not check.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType"))
	private OamOperationType oamType;//OAM类型
	private int oamObject;//OAM对象
	private int processResult;//操作结果
	/**
	 * @return the ne
	 */
	public EqNaming getNe() {
		return ne;
	}
	/**
	 * @param ne the ne to set
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
	/**
	 * @return the oamType
	 */
	public OamOperationType getOamType() {
		return oamType;
	}
	/**
	 * @param oamType the oamType to set
	 */
	public void setOamType(OamOperationType oamType) {
		this.oamType = oamType;
	}
	/**
	 * @return the oamObject
	 */
	public int getOamObject() {
		return oamObject;
	}
	/**
	 * @param oamObject the oamObject to set
	 */
	public void setOamObject(int oamObject) {
		this.oamObject = oamObject;
	}
	/**
	 * @return the processResult
	 */
	public int getProcessResult() {
		return processResult;
	}
	/**
	 * @param processResult the processResult to set
	 */
	public void setProcessResult(int processResult) {
		this.processResult = processResult;
	}
	
	
}

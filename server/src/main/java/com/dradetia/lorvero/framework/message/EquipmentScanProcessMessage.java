/*
 * Carries one step of an equipment scan: the scan session id, a type string naming the step
 * (start, end, cancel or result output), and, for result output, the scan result.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;

/**
 * 扫描过程消息
 * 
 * 
 */
public class EquipmentScanProcessMessage extends BaseMessage {

	private static final long serialVersionUID = -2005789877449580618L;

	/**
	 * 开始扫描
	 */
	public static final String START_SCAN = "eqm.scan.start";
	/**
	 * 结束扫描
	 */
	public static final String END_SCAN = "eqm.scan.end";
	/**
	 * 过程中取消扫描
	 */
	public static final String CANCEL_SCAN = "eqm.scan.cancel";
	/**
	 * 输出扫描结果
	 */
	public static final String OUTPUT_SCAN_RESULT = "eqm.scan.result";
	
	/**
	 * Boxed Long, so the session may be null.
	 */
	private Long session;
	private String type;
	
	private EquipmentScanResult equipmentScanResult;
	
	public EquipmentScanProcessMessage(Long session, String type, EquipmentScanResult equipmentScanResult){
		this.session = session;
		this.type = type;
		this.equipmentScanResult = equipmentScanResult;
	}
	/**
	 * Used for steps without a result; equipmentScanResult is left null.
	 */
	public EquipmentScanProcessMessage(Long session, String type){
		this(session, type, null);
	}
	
	public Long getSession() {
		return session;
	}
	
	public String getType() {
		return type;
	}
	
	public EquipmentScanResult getEquipmentScanResult() {
		return equipmentScanResult;
	}
}

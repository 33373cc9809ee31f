/*
 * Holds what a single OLT or ONU device can do: a buffer size in KB, two ONU support flags, and a
 * map from integer capability code to a yes/no flag, all set through plain setters. The static
 * codeTable turns a code into a display label by array position; nothing in this class reads it,
 * so callers index it themselves. getDeviceName overrides the Bo version to return the naming set
 * by setDeviceName, which stays null until set.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Map;

/**
 * 表示设备的能力。包括OLT、ONU的能力。
 *
 */
public class DeviceCapability extends Bo{
	private static final long serialVersionUID = 1443812013884378248L;
	private EqNaming deviceName;
	//缓存空间容量指示，单位KB
	private int bufferCapabilityThreshold;
	//是否支持MAC、LOID、Password、序列号四种串联方式下的密码认证。
	private boolean onuSupportSn;
	//能否支持采集信息的SNMP的传递。
	private boolean onuSupportSnmpTransfer;
	/**
	 * 设备能力表
	 */
	private Map<Integer, Boolean> capablity;
	

	/**
	 * Position is the code: index 0 is an empty placeholder and there are 43 entries, so codes 1
	 * to 42 have labels and a larger code throws ArrayIndexOutOfBoundsException. Inserting an
	 * entry shifts every later code, so new labels belong at the end.
	 */
	public static String[] codeTable = {
		"", "qinq FE端口业务配置",//0-1
		"qinq FE端口业务配置(CTC)"/*2*/, "ONU快速离开", "配置打包上传下载"/*4*/, "ONU序列号认证白名单",//2-5
		"ONU MAC地址认证白名单", "ONU授权号－MAC地址——序列号绑定表"/*7*/, "ONU认证黑名单", "已授权ONU信息",//6-9
		"未授权ONU信息"/*10*/, "ONU端口配置", "数据业务配置"/*12*/, "语音基本配置", "语音端口配置"/*14*/,//10-14
		"端口限速模板", "端口属性模板"/*16*/, "带宽模板", "业务模型模板"/*18*/, "SVLAN模板",//15-19
		"流规则模板", "NGN上联用户数据"/*21*/, "ONU语音端口高级配置模板", "V5上联用户数据",//20-23
		"NGN上联PPPoE", "IAD软交换互通模板绑定", "IAD MD5", "NGN上联 DHCP配置"/*27*/,//24-27
		"组播端口参数", "组播模板", "组播配置组参数", "组播组的统计信息", "ONU端口的统计信息",//28-32
		"门限配置模板", "门限模板绑定", "ONU语音端口激活", "智能电网服务器配置"/*36*/,//33-36
		"RS485/RS232控制模块参数配置", "RS485/RS232端口参数配置", "RS485/RS232通信模式配置",//37-39
		"RS485/RS232端口IP配置", "RS485/RS232端口VLAN配置", "ONU公网IP信息"};//40-42

	/**
	 * @return the bufferCapabilityThreshold
	 */
	public int getBufferCapabilityThreshold() {
		return bufferCapabilityThreshold;
	}

	/**
	 * @param bufferCapabilityThreshold the bufferCapabilityThreshold to set
	 */
	public void setBufferCapabilityThreshold(int bufferCapabilityThreshold) {
		this.bufferCapabilityThreshold = bufferCapabilityThreshold;
	}

	/**
	 * @return the onuSupportSn
	 */
	public boolean isOnuSupportSn() {
		return onuSupportSn;
	}

	/**
	 * @param onuSupportSn the onuSupportSn to set
	 */
	public void setOnuSupportSn(boolean onuSupportSn) {
		this.onuSupportSn = onuSupportSn;
	}

	/**
	 * @return the onuSupportSnmpTransfer
	 */
	public boolean isOnuSupportSnmpTransfer() {
		return onuSupportSnmpTransfer;
	}

	/**
	 * @param onuSupportSnmpTransfer the onuSupportSnmpTransfer to set
	 */
	public void setOnuSupportSnmpTransfer(boolean onuSupportSnmpTransfer) {
		this.onuSupportSnmpTransfer = onuSupportSnmpTransfer;
	}

	/**
	 * @return the capablity
	 */
	public Map<Integer, Boolean> getCapablity() {
		// Returns the stored map itself, so a caller's changes show up here; a code missing from
		// it yields null from get rather than false.
		return capablity;
	}

	/**
	 * @param capablity the capablity to set
	 */
	public void setCapablity(Map<Integer, Boolean> capablity) {
		// Keeps the caller's map reference rather than a copy.
		this.capablity = capablity;
	}

	/**
	 * @param deviceName the deviceName to set
	 */
	public void setDeviceName(EqNaming deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * @return the deviceName
	 */
	@Override
	public EqNaming getDeviceName() {
		return deviceName;
	}
}

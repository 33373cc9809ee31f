package com.dradetia.lorvero.framework.bo.oam.enums;

import com.dradetia.lorvero.framework.bo.EnumValue;

/**
 * Each operation carries a numeric code from getValue and a group string tested by the is-type
 * methods below.
 */
public enum OamOperationType implements EnumValue {
	/**
	 * Codes are hexadecimal and grouped by target: ONU operations mostly use 0x02xx, cable-side
	 * ones 0x22xx.
	 */
	SYSTEM_RESET(0x0001, "simple"), // 系统重启(网元)
	CONFIG_RECOVER(0x0002, "simple"), // 出厂配置(网元)
	TIME_SET(0x0003, "simple"), // 系统时间设置(网元)
	CONFIG_SAVE(0x0005, "simple"), // 保存系统配置(网元)
	GSWC_SWITCH(0x0007, "simple"), // 设置单用户保护倒换(网元)

	SYSTEM_UPGRADE(0x0021, "simple"), // 整板应用程序升级(网元->板)
	CARD_MC_UPGRADE(0x0022, "simple"), // 整板启动代码升级(网元->板)

	/**
	 * The "batch" group holds only CARD_UPGRADE and CARD_RESET.
	 */
	CARD_UPGRADE(0x0121, "batch"), // 业务板应用程序升级(网元->板)
	BACKUP_SW(0x0122, "simple"), // 倒换备用单板(网元)
	EXPORT_CONFIG(0x0123, "simple"), // 导出配置文件(网元)
	EXPORT_LOG(0x0124, "simple"), // 导出日志文件(网元)
	IMPORT_CONFIG(0x0125, "simple"), // 倒入配置文件(网元)

	CARD_RESET(0x0101, "batch"), // 业务板复位(网元->板)
	ONU_ADD(0x0201, "onu"), // ONU增加(端口->onu)
	ONU_DELETE(0x0202, "onu"), // ONU删除(端口->onu)

	ONU_RESET(0x0212, "onu"), // ONU复位(端口->ONU)
	ONU_REGISTER(0x0213, "onu"), // ONU逻辑注册(端口->ONU)

	ONU_UPGRADE(0x0221, "onu"), // ONU升级(单点ONU操作)
	ONU_AUTO_UPGRADE(0x0222, "onu"), // ONU自动批量升级(端口->ONU)
	ONU_ILLEGAL_RESET(0x0231, "onu"), // 盗版复位(端口->盗版)
	ONU_ILLEGAL_REGISTER(0x0232, "onu"), // 盗版注册(端口->盗版)
	ONU_FORCE_SWITCH_TO_STANDY(0x0233, "onu"), // ONU保护倒换(端口->ONU)

	RESET_BACKUP_UNIT(0x0234, "simple"), // 备用卡复位
	DELETE_SYS_CONFIG(0x0126, "simple"),//删除系统配置
	EXEC_SYS_CONFIG(0x0127, "simple"),//执行系统配置
	BACKUP_SYS_CONFIG(0x0128, "simple"),//备份系统配置
	RESTORE_SYS_CONFIG(0x0128, "simple"),//恢复系统配置
	RESET_OPERATION(0x0129, "simple"),//复位操作
	CONFIG_SYS_CONF(0x0130, "simple"),//配置系统配置，用于批量下发配置
	RESTORE_OLT_CONFIG(0x0131, "simple"),//恢复OLT配置
	RESTORE_ALL_CONFIG(0x0132, "simple"),//恢复所有配置

	CNU_RESET(0x2204, "cnu"), // cnu复位
	CBAT_RESET(0x2205, "cbat"), // cbat复位
	CLT_RESET(0x2206, "clt"), // clt复位
	CLT_APP_UPGRADE(0x2207, "clt"), // clt应用程序升级
	CBAT_UPGRADE(0x2208, "cbat"), // cbat应用程序升级
	CNU_UPGRADE(0x2209, "cnu"), // cnu应用程序升级
	CLT_SHELL_UPGRADE(0x2210, "clt"), // clt shell升级
	CLT_KERNEL_UPGRADE(0x2211, "clt"), // clt内核升级
	CLT_RAMDISK_UPGRADE(0x2212, "clt"), // clt ramdisk升级
	CLT_VLANPRI_UPGRADE(0x2213, "clt"), // clt vlan升级
	CLT_FIREWARE_UPGRADE(0x2214, "clt"), // clt fireware升级
	CLT_BOOT_UPGRADE(0x2215, "clt"), // clt升级
	MDU_APP_UPGRADE(0x6000, "MDU"), //mdu升级
	CMTS_DM_UPGRADE(0x2216, "cmts"), // cmts dm升级
	CMTS_FIRMWARE_UPGRADE(0x2217, "cmts"), // cmts 固件升级
	CMTS_ROLLBACK_FIRMWARE(0x2218, "cmts"), // cmts 固件回退
	CM_RESET(0x2219, "cm"), // cm复位

	CNU_RESTORE(0x2220, "cnu"), // cnu恢复设置
	CNU_ALL_RESET(0x2221, "cnu"), // cnu所有复位
	CBAT_RESTORE(0x2222, "cbat"), // cbat恢复出厂
	CLT_RESTORE(0x2223, "clt"), // clt恢复出厂
	CNU_AUTHORIZED(0x2224, "cnu");//cnu授权注册

	private int value;
	private String type;// 分组类型

	private OamOperationType(int value, String type) {
		this.value = value;
		this.type = type;
	}

	public int getValue() {
		return value;
	}

	public boolean isSimpleType() {
		// Group matching is exact and case-sensitive; groups such as "cnu", "cbat", "cmts", "cm"
		// and "MDU" have no is-type method here.
		return type.equals("simple");
	}

	public boolean isBatchType() {
		return type.equals("batch");
	}

	public boolean isOnuType() {
		return type.equals("onu");
	}

	public boolean isCltType() {
		return type.equals("clt");
	}
	
	public boolean isVlanType(){
		return type.equals("vlan");
	}
}

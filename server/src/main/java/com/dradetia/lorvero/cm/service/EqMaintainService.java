package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.Date;
import java.util.List;

/**
 * 和ONU相关的维护类接口。
 * 
 * 
 */
public interface EqMaintainService {

	/**
	 * 网元 复位。
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void deviceReset(EqNaming networkElement);

	/**
	 * 网元 主备强制倒换。
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void forceSwitch(EqNaming networkElement);

	/**
	 * 保存配置。
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void saveRunningConfig(EqNaming networkElement);

	/**
	 * 删除单板配置。
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void deleteSysConfig(EqNaming networkElement);

	/**
	 * 运行指定配置文件。
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void execSysConfig(EqNaming networkElement);
	
	/**
	 * 备份配置
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void backupSysConfig(EqNaming networkElement);
	
	/**
	 * 恢复配置
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void restoreSysConfig(EqNaming networkElement);
	
	/**
	 * 恢复出厂
	 * 
	 * @param networkElement 网元名称
	 * 
	 */
	public void recoverDefaultConfig(EqNaming networkElement);

	/**
	 * 复位单板。
	 * 复位单板
	 * @param networkElement 网元名称
	 * 
	 * @param cards 复位 cards的 boardId 字段。
	 * 
	 */
	public void cardReset(EqNaming networkElement,List<Card> cards);

	/**
	 * 端口使能和禁用。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param ports 端口的boardId，portId ,portEnable ,管理状态
	 * 
	 */
	public void portReset(EqNaming networkElement,List<Port> ports);
	
	/**
	 * sfu 下的 onu 使能和禁用
	 * 
	 * @param networkElement 网元名称  
	 * 
	 * @param enable true 是使能，false是禁用
	 * 
	 * @param onus onu的boardId，protId，onuId，管理状态
	 * 
	 */
	public void sfuOnuReset(EqNaming networkElement, boolean enable,List<Onu> onus);

	/**
	 * sfu 下的 onu 强制注册 和强制注销
	 * @param networkElement 网元名称
	 * 
	 * @param enable true 是使能，false是禁用
	 * 
	 * @param onus onu的boardId，protId，onuId，管理状态  
	 */
	public void sfuOnuRegister(EqNaming networkElement, boolean enable, List<Onu> onus);

	/**
	 * 设置系统时间。
	 * 批量设置时间和时区,注意此方法不支持异步调用,因为需要返回值而且本来就是批量
	 * 建议上层使用简单
	 * @param networkElements 网元名称
	 * 
	 * @param date 时间,交给下层进行时区处理
	 * 
	 * @return 结果
	 */
	public boolean setTime(List<EqNaming> networkElements,Date date);
	
	/**
	 * 主备强制倒换 -> 只能在备用单元上执行此命令。
	 * 
	 * @param networkElement 网元名称
	 */
	void forceSwitchToStandby(EqNaming networkElement);

	/**
	 * 重置备用单元 -> boss.80704	
	 * @param networkElement
	 */
	void resetBackupUnit(EqNaming networkElement);

	/**
	 * 系统TFTP文件上传&下载。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param operation	参考boss.50414定义
	 * 
	 */
	void resetOperation(EqNaming networkElement, int operation);

	/**
	 * 配置设备 -> boss.5041d
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param type	参考boss.5041d定义
	 * 
	 * @param value	参考boss.5041d定义
	 */
	void configSysconf(EqNaming networkElement, int type, int value);

	/**
	 * 系统配置文件保存恢复。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param configFileRestore	配置参考 boss.50219
	 */
	public void restoreSaveCfgFiel(EqNaming networkElement,ConfigFileRestore configFileRestore);
	
	
	/**
	 * 系统升级。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param systemUpgradeInfo 参考 
	 * 
	 */
	public void systemUpgrade(EqNaming networkElement,SystemUpgradeInfo systemUpgradeInfo);
	
	
	/**
	 * 配置文件上传下载。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param configFileDownloadUpload 参考 boss.50241
	 * 
	 */
	public void uploadDownloadCfgFile(EqNaming networkElement,ConfigFileDownloadUpload configFileDownloadUpload);
	
	/**
	 * TFTP主机文件下载。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param tftpDownloadFile 参考 boss.50252
	 * 
	 */
	public void tftpDownloadFile(EqNaming networkElement,TftpDownloadFile tftpDownloadFile);
	
	/**
	 * onu升级。
	 * 执行文件下载。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param upgradeLoadOnuImg 参考 boss.50738
	 * 
	 */
	public void upgradeLoadOnuImg(EqNaming networkElement,UpgradeLoadOnuImg upgradeLoadOnuImg);
	
	/**
	 * 升级厂商config配置。
	 * config文件导入。
	 * 
	 * @param networkElement 网元名称
	 * 
	 * @param ctcUpgradeCfg 参考 boss.50739
	 * 
	 */
	public void ctcUpgradeCfg(EqNaming networkElement,CtcUpgradeCfg ctcUpgradeCfg);
	
	/**
	 * onu 复位。
	 * 创建单盘。
	 * VOIP和PON1/2/3/4/5/6
	 * adc8008下
	 * type =1时:onuId:1/2不生效,全部复位
	 * type =2或3时:onuId:1/2不生效，value=0全部复位
	 * @param networkElement 网元名称
	 * 
	 * @param type 1:超级复位；2:POT1-n复位
	 * 
	 * @param value	参考boss.5081f定义
	 * 
	 */
	public void resetOnu(EqNaming networkElement,int type,int value);
	
}

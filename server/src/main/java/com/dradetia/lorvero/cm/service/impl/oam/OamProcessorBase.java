package com.dradetia.lorvero.cm.service.impl.oam;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.oam.OnuAddCallback;
import com.dradetia.lorvero.eqm.service.EqmService;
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
import com.dradetia.lorvero.framework.bo.eqm.vo.InvalidOnuIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * OAM处理器基类
 */
public abstract class OamProcessorBase {

	protected SbiCmMgr sbiCmMgr; 			//南向统一调用接口
	protected EqmService eqmService; 		//eqm服务接口
	protected MessageService messageService; //消息服务
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}
	
	/**
	 * 设置南向统一调用接口
	 * 
	 * @param sbiCmMgr
	 */
	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}
	
	/**
	 * 板卡复位
	 * 
	 * @param ne
	 *            网元对象
	 * @param cards
	 *            板卡对象
	 */
	public abstract void cardReset(SimpleNetworkElement ne, List<Card> cards);

	/**
	 * 设备复位
	 * 
	 * @param ne
	 */
	public abstract void deviceReset(SimpleNetworkElement ne);

	/**
	 * 端口复位
	 * 
	 * @param ne
	 * @param ethPortParam
	 *            端口调用参数
	 */
	public abstract void portReset(EqNaming ne, List<Port> ethPortParam);

	/**
	 * 恢复缺省设置
	 * 
	 * @param ne
	 */
	public abstract void recoverDefaultConfig(SimpleNetworkElement ne);

	/**
	 * 保存运行配置
	 * 
	 * @param ne
	 */
	public abstract void saveRunningConfig(SimpleNetworkElement ne);

	/**
	 * 删除系统配置文件
	 * 
	 * @param ne
	 */
	public abstract void deleteSysConfigFile(SimpleNetworkElement ne);

	/**
	 * 执行系统配置文件
	 * 
	 * @param ne
	 */
	public abstract void execSysConfigFile(SimpleNetworkElement ne);

	/**
	 * 备份系统配置
	 * 
	 * @param ne
	 */
	public abstract void backupSysConfig(SimpleNetworkElement ne);

	/**
	 * 恢复系统配置
	 * 
	 * @param ne
	 */
	public abstract void restoreSysConfig(SimpleNetworkElement ne);

	/**
	 * 恢复整个OLT设备的最近保存的配置
	 * 
	 * @param ne
	 */
	public abstract void restoreOltConfig(SimpleNetworkElement ne);

	/**
	 * 恢复所有配置
	 * 
	 * @param ne
	 */
	public abstract void restoreAllConfig(SimpleNetworkElement ne);

	/**
	 * 复位操作
	 * 
	 * @param ne
	 * @param areaType
	 *            复位区域类型
	 */
	public abstract void resetOperation(SimpleNetworkElement ne, int areaType);

	/**
	 * 系统参数配置
	 * 
	 * @param ne
	 * @param sysconfId
	 * @param sysconfValue
	 */
	public abstract void configSysconf(SimpleNetworkElement ne, int sysconfId, int sysconfValue);

	/**
	 * 系统日期设置
	 * 
	 * @param ne
	 * @param date
	 * @return
	 */
	public abstract boolean setTime(SimpleNetworkElement ne, Date date);

	/**
	 * 倒换指令
	 * 
	 * @param ne
	 */
	public abstract void forceSwitch(SimpleNetworkElement ne);

	/**
	 * 设置SFU倒换 到 备用状态
	 * 
	 * @param eqNaming
	 */
	public abstract void forceSwitchToStandby(EqNaming eqNaming);

	/**
	 * 复位备用主控单元
	 * 
	 * @param eqNaming
	 */
	public abstract void resetBackupUnit(EqNaming eqNaming);

	/**
	 * SFU onu 注册
	 * 
	 * @param ne
	 * @param all
	 * @param onus
	 */
	public abstract void sfuOnuRegister(SimpleNetworkElement ne, boolean all, List<Onu> onus);

	/**
	 * SFU onu 复位
	 * 
	 * @param ne
	 * @param all
	 * @param onus
	 */
	public abstract void sfuOnuReset(SimpleNetworkElement ne, boolean all, List<Onu> onus);

	/**
	 * 自动认证ONU后的检测，逐个处理ONU后通知全部完成
	 * 
	 * @param oltName
	 * @param onuParams
	 * @param additionalInfo
	 */
	public void afterAutoAuthrizeOnu(EqNaming oltName, List<OnuParam> onuParams, List<InvalidOnuIpInfo> additionalInfo) {
		// Each ONU is passed to the callback in list order, then allFinish is called once. It is
		// called even when onuParams is empty.
		OnuAddCallback callback = new OnuAddCallback(onuParams, additionalInfo);
		callback.setOamProcessor(this);
		for (OnuParam onuParam : onuParams) {
			callback.after(onuParam);
		}
		callback.allFinish();
	}

	/**
	 * The key is the OLT PON/protect port naming string followed directly by the branch number.
	 * For example, a naming string of "P" and branch 12 gives "P12".
	 */
	protected Map<String, OnuParam> authOnuInProcess = new ConcurrentHashMap<String, OnuParam>(); // 正在执行手工认证操作的ONU，不对自动认证的ONU进行重复配置
	/**
	 * The key is the ONU naming string, built the same way in isUnauthStartedByEms and
	 * endUnauthProcess.
	 */
	protected Map<String, String> unauthOnuInProcess = new ConcurrentHashMap<String, String>(); // 正在执行手工取消认证操作的ONU，不对此ONU进行重复逻辑清理
	
	/**
	 * 判断ONU是否正在进行手工操作
	 * 
	 * @param oltPonPort
	 *            OLT保护口/Pon口
	 * @param branchNo
	 *            ONU分支号
	 * @return
	 */
	public boolean isAuthStartedByEms(EqNaming oltPonPort, int branchNo) {
		// The key must be built exactly as in endAuthProcess and wherever entries are added, or
		// the lookup will miss.
		String key = oltPonPort.toString() + branchNo;
		return authOnuInProcess.containsKey(key);
	}
	
	/**
	 * 判断ONU是否正在进行手工取消认证操作
	 * 
	 * @param onuName
	 * @return
	 */
	public boolean isUnauthStartedByEms(EqNaming onuName) {
		return unauthOnuInProcess.containsKey(onuName.toString());
	}

	/**
	 * 结束ONU认证操作，自动认证和手工认证都对ONU进行配置，一段逻辑的结束要删除标记
	 * 
	 * @param oltPonPort
	 * @param branchNo
	 */
	public void endAuthProcess(EqNaming oltPonPort, int branchNo) {
		// The flag has to be removed when each step ends. Otherwise the ONU keeps being reported
		// as in a manual operation, and auto-authorization skips its configuration.
		String key = oltPonPort.toString() + branchNo;
		authOnuInProcess.remove(key);
	}
	
	/**
	 * 结束ONU取消认证操作，ONU取消认证完毕要做逻辑删除，结束标记
	 * 
	 * @param onuName
	 */
	public void endUnauthProcess(EqNaming onuName) {
		unauthOnuInProcess.remove(onuName.toString()); 
	}

	/**
	 * 发送消息
	 * 
	 * @param type
	 * @param nes
	 */
	public void sendOldOamFinishMessage(OamOperationType type, SimpleNetworkElement... nes) {
		// Uses a null memo and the status "success".
		this.sendOldOamFinishMessage(type, null, "success", nes);
	}

	/**
	 * 发送信息
	 * 
	 * @param type
	 * @param successStatus
	 * @param nes
	 */
	public void sendOldOamFinishMessage(OamOperationType type, String successStatus, SimpleNetworkElement... nes) {
		this.sendOldOamFinishMessage(type, null, successStatus, nes);
	}

	/**
	 * 发送信息
	 * 
	 * @param type
	 * @param memo
	 * @param successStatus
	 * @param nes
	 */
	public void sendOldOamFinishMessage(OamOperationType type, Object memo, String successStatus, SimpleNetworkElement... nes) {
		// A null or empty array sends no message.
		if(nes == null || nes.length == 0) {
			return;
		}
		for (SimpleNetworkElement ne : nes) {
			// A null element is logged and skipped, and the remaining NEs are still notified.
			if (ne == null) {
				CmContext.getLogger().warn("can't get SimpleNetworkElement");
				continue;
			}

			// The message source is the EMS name if it is set, otherwise the MAC address,
			// otherwise null.
			String msgSource = null;
			if (StringUtils.isNotEmpty(ne.getEmsName())) {
				msgSource = ne.getEmsName();
			} else if (StringUtils.isNotEmpty(ne.getMacAddress())) {
				msgSource = ne.getMacAddress();
			}
			
			// One event is sent per NE. It is named after the NE and carries the operation type's
			// enum name.
			SystemAsyncEvent event = new SystemAsyncEvent(ne.getNe().getName(), type.name(), msgSource);
			event.setMessageType("system.message");
			event.setStatus(successStatus);
			event.setDescription("");
			event.setMemo(memo);
			this.messageService.sendSystemMessage(event);
		}
	}

	/**
	 * Always throws, so subclasses can call it for operations they do not support.
	 */
	protected void unsupport() {
		OamUtils.unsupport();
	}

	/**
	 * 从系统配置文件恢复配置
	 * 
	 * @param ne
	 * @param restoreType
	 */
	public abstract void restoreSaveCfgFiel(SimpleNetworkElement ne, ConfigFileRestore restoreType);

	/**
	 * OLT设备系统升级
	 * 
	 * @param ne
	 * @param upgradeInfo
	 */
	public abstract void systemUpgrade(SimpleNetworkElement ne, SystemUpgradeInfo upgradeInfo);

	/**
	 * 配置文件备份|恢复
	 * 
	 * @param ne
	 * @param cfgFile
	 */
	public abstract void uploadDownloadCfgFile(SimpleNetworkElement ne, ConfigFileDownloadUpload cfgFile);

	/**
	 * TFTP下载文件
	 * 
	 * @param ne
	 * @param file
	 */
	public abstract void tftpDownloadFile(SimpleNetworkElement ne, TftpDownloadFile file);

	/**
	 * 升级加载ONU镜像文件
	 * 
	 * @param ne
	 * @param img
	 */
	public abstract void upgradeLoadOnuImg(SimpleNetworkElement ne, UpgradeLoadOnuImg img);

	/**
	 * 加载ctc版本升级文件
	 * 
	 * @param ne
	 * @param cfg
	 */
	public abstract void ctcUpgradeCfg(SimpleNetworkElement ne, CtcUpgradeCfg cfg);

	/**
	 * ONU复位
	 * 
	 * @param ne
	 * @param port
	 * @param onuNo
	 */
	public abstract void resetOnu(SimpleNetworkElement ne, int port, int onuNo);

}

/*
 * Runs remote OAM operations on an OLT through sbiCmMgr and keeps ONU auto-upgrade tasks in a DAO.
 * setOnuAutoUpgrade sends the task to the device, then inserts it or updates the stored task with
 * the same card name. upgradeRemoteControl maps the request's optype to an operation, sends it,
 * and announces completion as a system message. For ONU upgrades it then groups the request's ONUs
 * by PON card and starts a background thread to track their state.
 */
package com.dradetia.lorvero.cm.service.impl.upgrade;

import com.dradetia.lorvero.cm.service.UpgradeService;
import com.dradetia.lorvero.cm.service.impl.upgrade.dao.OnuAutoUpgradeTaskDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemAsyncEvent;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeServiceImpl implements UpgradeService {
	private SbiCmMgr sbiCmMgr;
	private OnuAutoUpgradeTaskDao onuAutoUpgradeTaskDao;
	private EqmService eqmService;
	private MessageService messageService;
	
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	public void setOnuAutoUpgradeTaskDao(OnuAutoUpgradeTaskDao onuAutoUpgradeTaskDao) {
		this.onuAutoUpgradeTaskDao = onuAutoUpgradeTaskDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	@Override
	public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming oltOrCardName) {
		//这里为了区分是olt还是card设备。。。
		if(oltOrCardName.isNe()) {
			return onuAutoUpgradeTaskDao.getOnuAutoUpgradeTaskByNe(oltOrCardName);
		} else {
			return onuAutoUpgradeTaskDao.getEntitiesByOneProperty("cardName", oltOrCardName);
		}
	}

	@Override
	public List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming olt) {
		// Logs are read from the device each time, not from the store.
		return sbiCmMgr.getAllOnuAutoUpgradeLog(olt);
	}

	@Override
	public void setOnuAutoUpgrade(EqNaming olt, OnuAutoUpgradeTask task) {
		OamOperationType oamType = OamOperationType.ONU_AUTO_UPGRADE;
		List params = new ArrayList<Object>();
		params.add(task);
		// The device is configured first; if this throws, nothing is saved.
		sbiCmMgr.doOamBatchOperation(olt, oamType, params);
		//将任务信息保存到数据库
		OnuAutoUpgradeTask taskInDb = onuAutoUpgradeTaskDao.getUniqueEntityByOneProperty("cardName", task.getCardName());
		if (taskInDb == null) {
			onuAutoUpgradeTaskDao.saveEntity(task);
		} else {
			// Only the enable flag, file names and FTP settings are copied; other fields of the
			// stored task keep their values.
			taskInDb.setEnable(task.getEnable());
			taskInDb.setFileNames(task.getFileNames());
			taskInDb.setFtpPassword(task.getFtpPassword());
			taskInDb.setFtpServerIp(task.getFtpServerIp());
			taskInDb.setFtpUser(task.getFtpUser());
			onuAutoUpgradeTaskDao.updateEntity(taskInDb);
		}
	}

	@Override
	public void upgradeRemoteControl(EqNaming olt, RemoteControlParam param) {
		int opType = param.getOptype();
		OamOperationType oamType = null;
		// For example, optype 2 maps to ONU_UPGRADE and is the only case that touches param, while
		// optype 6 throws before anything is sent to the device.
		switch(opType) {
		case 0:
			oamType = OamOperationType.CARD_UPGRADE;
			break;
		case 1:
			oamType = OamOperationType.BACKUP_SW;
			break;
		case 2:
			oamType = OamOperationType.ONU_UPGRADE;
			List<OnuParam> onuParams = getOnuParams(param);
			// getOnuParams returns param.getOnus(), so this sets the same list back unchanged.
			param.setOnus(onuParams);
			break;
		case 3:
			oamType = OamOperationType.IMPORT_CONFIG;
			break;
		case 4:
			oamType = OamOperationType.EXPORT_CONFIG;
			break;
		case 5:
			oamType = OamOperationType.EXPORT_LOG;
			break;
		default:
			throw new IllegalArgumentException("opType=" + opType);
		}
		List params = new ArrayList<Object>();
		params.add(param);
		sbiCmMgr.doOamBatchOperation(olt, oamType, params);
		// The finish message goes out once the batch call returns, before any ONU state tracking
		// starts.
		sendFinishMessage(olt, oamType);
		if (oamType == OamOperationType.ONU_UPGRADE)
			startOnuUpgradeStateJob(olt, param);
	}
	
	private void sendFinishMessage(EqNaming olt, OamOperationType oamType) {
		String msgSource = null;
		// The source is the element's EMS name when eqmService knows the element, otherwise the
		// OLT's own name.
		SimpleNetworkElement sne = eqmService.getSimpleNetworkElement(olt);
		if (sne != null) {
			msgSource = sne.getEmsName();
		} else {
			msgSource = olt.getName();
		}
		SystemAsyncEvent event = new SystemAsyncEvent(olt.getName(), oamType.name(), msgSource);
		event.setMessageType("system.message");
		event.setStatus("applyfinished");
		messageService.sendSystemMessage(event);
	}
	
	private void startOnuUpgradeStateJob(EqNaming olt, RemoteControlParam param) {
		List<OnuParam> allOnus = param.getOnus();
		Map<EqNaming, List<OnuParam>> ponCardOnus = new HashMap<EqNaming, List<OnuParam>>();
		for (OnuParam onuParam : allOnus) {
			// The parent of the ONU's PON port is taken as its PON card; for example, ONUs on
			// ports of two different cards give two map entries.
			EqNaming ponCard = onuParam.getOltPonPort().getParent();
			List<OnuParam> list = ponCardOnus.get(ponCard);
			if (list == null) {
				list = new ArrayList<OnuParam>();
				ponCardOnus.put(ponCard, list);
			}
			list.add(onuParam);
		}
		OnuUpgradeStateJob job = new OnuUpgradeStateJob(ponCardOnus);
		Thread th = new Thread(job);
		// The thread is not kept or joined, so upgradeRemoteControl returns without waiting for
		// it.
		th.start();
	}
	
	private List<OnuParam> getOnuParams(RemoteControlParam param) {
		// Returns the request's own ONU list as given, with no lookup.
		return param.getOnus();
	}

}

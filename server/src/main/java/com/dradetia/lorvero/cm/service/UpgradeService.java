package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * ONU upgrade: auto-upgrade tasks are set one task at a time per naming, their print logs are read
 * per naming, and remote upgrade takes a RemoteControlParam for one target.
 */
public interface UpgradeService {

	/**
	 * 查询ONU自动升级任务信息
	 * 1.若onuNaming为机架则获取该机架下支持升级任务的MC板卡的升级任务列表；
	 * 2.若onuNaming为MC则获取该MC的升级任务列表
	 * @param onuNaming
	 * @return
	 */
	List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming onuNaming);

	/**
	 * 升级MC上的OnuAutoUpgrade配置列表
	 * @param naming
	 * @param task 升级任务
	 */
	void setOnuAutoUpgrade(EqNaming naming, OnuAutoUpgradeTask task);

	/**
	 * 查询自动升级的打印信息
	 * @param onuNaming
	 * @return
	 */
    List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming onuNaming);

	/**
	 * ONU远程升级
	 * @param target 升级目标对象
	 */
	void upgradeRemoteControl(EqNaming target, RemoteControlParam param);
}

/*
 * Declares the online upgrade contract, registered as UpgradeFacade with bean upgradeFacade, for
 * ONU automatic upgrade tasks, their logs and remote control of upgrades on equipment named by an
 * EqNaming. The task read and the log read are marked needLog=false, while the writes use a plain
 * FacadeMethod annotation.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * +-----------------------------+ <br>
 * +      &#x7535;&#x4fe1;&#x6570;&#x636e;&#x4e1a;&#x52a1;   +<br>
 * +-----------------------------+ <br>
 * <br>
 * 在线升级接口
 */
@Facade(serviceBean = "upgradeFacade", serviceName = "UpgradeFacade")
public interface UpgradeFacade {

    /**
     * 获取ONU自动升级任务
     *
     * @param naming 板卡/端口
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming naming);

    /**
     * 配置ONU自动升级任务
     *
     * @param naming
     * @param onuAutoUpgradeTask
     * @throws FaultException
     */
    @FacadeMethod
    void setOnuAutoUpgrade(EqNaming naming, OnuAutoUpgradeTask onuAutoUpgradeTask);

    /**
     * 查询自动升级日志信息
     *
     * @param naming
     * @throws FaultException
     */
    @FacadeMethod(needLog = false)
    List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming naming);

    /**
     * Takes a single RemoteControlParam for the named equipment and returns nothing, so callers
     * get no per-target result back from this call.
     */
    @FacadeMethod
    void upgradeRemoteControl(EqNaming naming, RemoteControlParam remoteControlParam);
}

/*
 * Carries out maintenance operations (resets, config save/restore, time set, ONU register/reset,
 * switchovers) on legacy devices through sbiCmMgr. Most methods follow the same path: build an
 * optional parameter list, call doOamBatchOperation with an OamOperationType on the owning NE,
 * then report completion with sendOldOamFinishMessage. Where the SBI call is not wrapped in a try
 * block, an exception leaves the method before the finish message, so a completion message is only
 * sent once the call has returned. The methods at the end forward a typed request object to a
 * dedicated sbiCmMgr method and send no finish message.
 */
package com.dradetia.lorvero.cm.service.impl.oam.legacy;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OamProcessorLegacy extends OamProcessorBase
{
    @Override
    public void cardReset(SimpleNetworkElement sne, List<Card> cards)
    {
        // Resetting the main control card resets the whole device
        for (Card card : cards)
        {
            // The first McCard found ends the method after a device reset, so no per-card reset
            // and no CARD_RESET finish message is sent, even if other cards were also listed.
            if (card instanceof McCard)
            {
                deviceReset(sne);
                return;
            }
        }

        // Names are collected in the same order as the cards list, so the batch call addresses the
        // cards in the caller's order.
        List<EqNaming> cardNames = new ArrayList<EqNaming>();
        for (Card card : cards)
        {
            cardNames.add(card.getDeviceName());
        }
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.CARD_RESET, cardNames);
        sendOldOamFinishMessage(OamOperationType.CARD_RESET, sne);
    }

    @Override
    public void deviceReset(SimpleNetworkElement sne)
    {
        // A system reset takes no parameters, so the list is passed as null.
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.SYSTEM_RESET, null);
        sendOldOamFinishMessage(OamOperationType.SYSTEM_RESET, sne);
    }

    @Override
    public void portReset(EqNaming ne, List<Port> ports)
    {
        // Port reset has no legacy implementation and goes to the base class's unsupport handling.
        unsupport();
    }

    @Override
    public void recoverDefaultConfig(SimpleNetworkElement sne)
    {
        // The status is never changed below, so this operation is always reported as "success".
        String successStatus = "success";
        try
        {
            // Only SbiException is caught here; any other exception propagates and skips the
            // finish message.
            sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.CONFIG_RECOVER, null);
        }
        catch (SbiException ex)
        {
            // A failed recovery is only logged; the finish message below is still sent with
            // "success" and a null info text.
            CmContext.getLogger().warn(ExceptionUtils.getCommonExceptionInfo(ex));
        }
        sendOldOamFinishMessage(OamOperationType.CONFIG_RECOVER, null, successStatus, sne);
    }

    @Override
    public void saveRunningConfig(SimpleNetworkElement sne)
    {
        String successStatus = "success";
        String info = null;
        try
        {
            // Unlike recoverDefaultConfig, every Exception is caught, so the finish message is
            // always sent and carries the failure.
            sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.CONFIG_SAVE, null);
        }
        catch (Exception ex)
        {
            // On failure the status and the exception text replace the defaults that a successful
            // save leaves as "success" and null.
            successStatus = "failed";
            info = ExceptionUtils.getCommonExceptionInfo(ex);
        }
        sendOldOamFinishMessage(OamOperationType.CONFIG_SAVE, info, successStatus, sne);
    }

    @Override
    public boolean setTime(SimpleNetworkElement sne, Date date)
    {
        // The date travels as the single element of the parameter list.
        List<Date> paramList= SysUtils.newArrayList(date);

        try
        {
            sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.TIME_SET, paramList);
        }
        catch (Exception ex)
        {
            String info = ExceptionUtils.getCommonExceptionInfo(ex);
            // The failure path sends its own finish message and returns false, so the plain
            // success message below is only reached when the call returned normally.
            sendOldOamFinishMessage(OamOperationType.TIME_SET, info, "failed", sne);
            return false;
        }
        sendOldOamFinishMessage(OamOperationType.TIME_SET, sne);

        return true;
    }

    @Override
    public void forceSwitch(SimpleNetworkElement sne)
    {
        OamOperationType oamOperationType = OamOperationType.GSWC_SWITCH;
        sbiCmMgr.doOamBatchOperation(sne.getNe(), oamOperationType, null);
        sendOldOamFinishMessage(oamOperationType, sne);
    }

    @Override
    public void sfuOnuRegister(SimpleNetworkElement sne, boolean legalOnu, List<Onu> onus)
    {
        List<OnuParam> paramList = new ArrayList<OnuParam>();
        // simpleOnus is filled in parallel with onus by index i, so position k holds the stored
        // element for the k-th ONU; an entry is null when the lookup finds nothing.
        SimpleNetworkElement[] simpleOnus = new SimpleNetworkElement[onus.size()];
        int i = 0;
        for (Onu onu : onus)
        {
            OnuParam param = new OnuParam(onu);
            simpleOnus[i] = eqmService.getSimpleNetworkElement(param.getOnuNaming());

            paramList.add(param);
            i++;
        }

        OamOperationType oamOperationType;
        // legalOnu picks between the normal and the illegal register operation; the same type is
        // used for the finish message.
        if (legalOnu)
        {
            oamOperationType = OamOperationType.ONU_REGISTER;
        }
        else
        {
            oamOperationType = OamOperationType.ONU_ILLEGAL_REGISTER;
        }

        NetworkElement networkElement = eqmService.getNetworkElement(sne.getNe());

        // For exit-type devices only the first ONU is deregistered through deRegisterOnu and
        // paramList is not sent; an empty onus list makes onus.get(0) throw before any finish
        // message. The operation type chosen above is still used for the message.
        if (VSType.isExitType(networkElement.getDeviceType()))
        {
            sbiCmMgr.deRegisterOnu(sne.getNe(), onus.get(0));
        }
        else
        {
            sbiCmMgr.doOamBatchOperation(sne.getNe(), oamOperationType, paramList);
        }
        // The finish message is addressed to the ONUs, not to the OLT in sne.
        sendOldOamFinishMessage(oamOperationType, simpleOnus);
    }

    @Override
    public void sfuOnuReset(SimpleNetworkElement sne, boolean legalOnu, List<Onu> onus)
    {
        List<OnuParam> paramList = new ArrayList<OnuParam>();
        SimpleNetworkElement[] simpleOnus = new SimpleNetworkElement[onus.size()];
        int i = 0;
        for (Onu onu : onus)
        {
            OnuParam param = new OnuParam(onu);
            simpleOnus[i] = eqmService.getSimpleNetworkElement(param.getOnuNaming());
            // When the ONU parameter lacks an OLT PON port, the device type, uplink port, MAC
            // address and branch number are copied from the stored element; nothing is filled in
            // when that element was not found.
            if (param.getOltPonPort() == null && simpleOnus[i] != null)
            {
                param.setDeviveType(simpleOnus[i].getDeviceType());
                param.setOltPonPort(simpleOnus[i].getUpLinkPort());
                param.setMacAddr(simpleOnus[i].getMacAddress());
                param.setAuthNo(simpleOnus[i].getBranchNo());
            }

            paramList.add(param);
            i++;
        }

        OamOperationType oamOperationType;
        if (legalOnu)
        {
            oamOperationType = OamOperationType.ONU_RESET;
        }
        else
        {
            oamOperationType = OamOperationType.ONU_ILLEGAL_RESET;
        }

        // Unlike registration, reset always goes through the batch call, whatever the device type.
        sbiCmMgr.doOamBatchOperation(sne.getNe(), oamOperationType, paramList);
        sendOldOamFinishMessage(oamOperationType, simpleOnus);
    }

    @Override
    public void forceSwitchToStandby(EqNaming onuNaming)
    {
        // The ONU parameters are looked up from the naming; the batch call is then sent to the NE
        // that owns the ONU's OLT PON port, which must be non-null.
        OnuParam onuParam = EqmUtils.getOnuParam(onuNaming);
        List<Object> params = new ArrayList<Object>();
        params.add(onuParam);
        sbiCmMgr.doOamBatchOperation(onuParam.getOltPonPort().getNe(), OamOperationType.ONU_FORCE_SWITCH_TO_STANDY,
                params);
        // The finish message refers to the ONU itself, looked up after the switch has been sent.
        SimpleNetworkElement onu = EqmUtils.getEqmService().getSimpleNetworkElement(onuNaming);
        sendOldOamFinishMessage(OamOperationType.ONU_FORCE_SWITCH_TO_STANDY, onu);
    }

    @Override
    public void resetBackupUnit(EqNaming ne)
    {
        sbiCmMgr.doOamBatchOperation(ne, OamOperationType.RESET_BACKUP_UNIT, null);
        // The simple element is looked up only after the reset has been sent, for use in the
        // finish message.
        SimpleNetworkElement sne = EqmUtils.getEqmService().getSimpleNetworkElement(ne);
        sendOldOamFinishMessage(OamOperationType.RESET_BACKUP_UNIT, sne);
    }

    @Override
    public void deleteSysConfigFile(SimpleNetworkElement sne)
    {
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.DELETE_SYS_CONFIG, null);
        sendOldOamFinishMessage(OamOperationType.DELETE_SYS_CONFIG, sne);
    }

    @Override
    public void execSysConfigFile(SimpleNetworkElement sne)
    {
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.EXEC_SYS_CONFIG, null);
        sendOldOamFinishMessage(OamOperationType.EXEC_SYS_CONFIG, sne);
    }

    @Override
    public void backupSysConfig(SimpleNetworkElement sne)
    {
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.BACKUP_SYS_CONFIG, null);
        sendOldOamFinishMessage(OamOperationType.BACKUP_SYS_CONFIG, sne);
    }

    @Override
    public void restoreSysConfig(SimpleNetworkElement sne)
    {
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.RESTORE_SYS_CONFIG, null);
        sendOldOamFinishMessage(OamOperationType.RESTORE_SYS_CONFIG, sne);
    }

    @Override
    public void restoreOltConfig(SimpleNetworkElement sne)
    {
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.RESTORE_OLT_CONFIG, null);
        sendOldOamFinishMessage(OamOperationType.RESTORE_OLT_CONFIG, sne);
    }

    @Override
    public void restoreAllConfig(SimpleNetworkElement sne)
    {
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.RESTORE_ALL_CONFIG, null);
        sendOldOamFinishMessage(OamOperationType.RESTORE_ALL_CONFIG, sne);
    }

    @Override
    public void resetOperation(SimpleNetworkElement ne, int index)
    {
        List<Object> param = new ArrayList<Object>();
        // The index is boxed as a Long as the only parameter, e.g. index 3 is sent as the list
        // [3L].
        param.add(new Long(index));
        sbiCmMgr.doOamBatchOperation(ne.getNe(), OamOperationType.RESET_OPERATION, param);
        sendOldOamFinishMessage(OamOperationType.RESET_OPERATION, ne);
    }

    @Override
    public void configSysconf(SimpleNetworkElement sne, int index, int opType)
    {
        List<Object> param = new ArrayList<Object>();
        // The parameter order is index (as Long) then opType (as Integer); e.g. index 2, opType 1
        // gives [2L, 1].
        param.add(new Long(index));
        param.add(new Integer(opType));
        sbiCmMgr.doOamBatchOperation(sne.getNe(), OamOperationType.CONFIG_SYS_CONF, param);
        sendOldOamFinishMessage(OamOperationType.CONFIG_SYS_CONF, sne);
    }

    @Override
    public void restoreSaveCfgFiel(SimpleNetworkElement sne, ConfigFileRestore info)
    {
        // The target is the NE part of the device name, and no finish message is sent; the same
        // holds for the delegating methods below.
        sbiCmMgr.restoreSaveCfgFiel(sne.getDeviceName().getNe(), info);
    }

    @Override
    public void systemUpgrade(SimpleNetworkElement sne, SystemUpgradeInfo info)
    {
        sbiCmMgr.systemUpgrade(sne.getDeviceName().getNe(), info);
    }

    @Override
    public void uploadDownloadCfgFile(SimpleNetworkElement sne, ConfigFileDownloadUpload info)
    {
        sbiCmMgr.uploadDownloadCfgFile(sne.getDeviceName().getNe(), info);
    }

    @Override
    public void ctcUpgradeCfg(SimpleNetworkElement sne, CtcUpgradeCfg info)
    {
        sbiCmMgr.ctcUpgradeCfg(sne.getDeviceName().getNe(), info);
    }

    @Override
    public void tftpDownloadFile(SimpleNetworkElement sne, TftpDownloadFile info)
    {
        sbiCmMgr.tftpDownloadFile(sne.getDeviceName().getNe(), info);
    }

    @Override
    public void upgradeLoadOnuImg(SimpleNetworkElement sne, UpgradeLoadOnuImg info)
    {
        sbiCmMgr.upgradeLoadOnuImg(sne.getDeviceName().getNe(), info);
    }

    @Override
    public void resetOnu(SimpleNetworkElement sne, int ponNo, int onuNo)
    {
        // The PON and ONU numbers are passed unchanged to the SBI layer, with the NE taken from
        // the device name.
        sbiCmMgr.resetOnu(sne.getDeviceName().getNe(), ponNo, onuNo);
    }
}

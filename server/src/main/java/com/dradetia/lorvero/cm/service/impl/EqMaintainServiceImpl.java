/*
 * Forwards equipment maintenance requests for a network element to an OAM processor: resets,
 * configuration save, backup and restore, clock setting, upgrades and ONU operations. Most methods
 * follow one pattern. They resolve the EqNaming to a SimpleNetworkElement through OamUtils and the
 * EqmService, and return quietly if it cannot be resolved. Otherwise they choose a processor by
 * the element's device type and hand the work over. Both collaborators arrive through setters and
 * must be set before any operation runs. The standby-switch and backup-unit methods skip the
 * lookup and call the legacy processor directly with the naming.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.service.EqMaintainService;
import com.dradetia.lorvero.cm.service.impl.oam.OamProcessorBase;
import com.dradetia.lorvero.cm.service.impl.oam.OamUtils;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class EqMaintainServiceImpl implements EqMaintainService {

    /**
     * Used only by getSimpleNetworkElement to resolve namings; a call made before setEqmService
     * has run passes null to OamUtils.
     */
    private EqmService eqmService;

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    /**
     * The single processor returned by getOamProcessor for every device type, and the direct
     * target of forceSwitchToStandby and resetBackupUnit.
     */
    private OamProcessorBase oamProcessorLegacy;

    public void setOamProcessorLegacy(OamProcessorBase oamProcessorLegacy) {
        this.oamProcessorLegacy = oamProcessorLegacy;
    }

    // Every device type is currently served by the legacy processor.
    private OamProcessorBase getOamProcessor(DeviceType type) {
        return oamProcessorLegacy;
    }

    @Override
    public void cardReset(EqNaming ne, List<Card> cards) {
        // An unresolved element ends the call before the card list is looked at, so nothing is
        // sent to the device.
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }
        // CollectionUtils.isEmpty treats a null list the same as an empty one, so both return
        // without sending a request.
        if (CollectionUtils.isEmpty(cards)) {
            return;
        }
        // Resetting the main control card resets the whole device.
        Card firstCard = cards.get(0);
        // Only the first card is tested. A list starting with a main control card drops every
        // other card and resets the device instead. A list holding one at index 1 still goes to
        // the processor as an ordinary card reset together with the others.
        if (firstCard instanceof McCard) {
            // deviceReset resolves the naming again on its own rather than reusing sne.
            deviceReset(ne);
            return;
        }

        // The device type is used only to choose the processor; with the current lookup every type
        // gets the same one.
        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.cardReset(sne, cards);
    }

    @Override
    public void deviceReset(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.deviceReset(sne);
    }

    @Override
    public void portReset(EqNaming ne, List<Port> ports) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        // The processor receives the original naming, not the resolved element; the lookup here
        // serves to confirm the element exists and to pick the processor.
        oamProcessor.portReset(ne, ports);
    }

    @Override
    public void recoverDefaultConfig(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.recoverDefaultConfig(sne);
    }

    @Override
    public void saveRunningConfig(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.saveRunningConfig(sne);
    }

    @Override
    public boolean setTime(List<EqNaming> networkelements, Date date) {
        // The requested date, or the current time when none is given (the client's time update
        // passes null), is used for every element, so every element receives the same value.
        Date neDate = date == null ? new Date() : date;
        // Starts true, so an empty list, or one whose elements all fail to resolve, reports
        // success.
        boolean res = true;
        for (EqNaming ne : networkelements) {
            SimpleNetworkElement sne = getSimpleNetworkElement(ne);
            // Elements that cannot be resolved are skipped and do not turn the result false.
            if (sne == null) {
                continue;
            }
            OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
            boolean succeeded = oamProcessor.setTime(sne, neDate);
            // One failure does not stop the loop, and the remaining elements still get their time
            // set. For example, take three namings where the first is unresolved, the second fails
            // and the third succeeds. Both resolved ones are tried and the method returns false.
            if (!succeeded) {
                res = false;
            }
        }
        return res;
    }

    @Override
    public void sfuOnuRegister(EqNaming ne, boolean legalOnu, List<Onu> onus) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        // The legalOnu flag and the ONU list are forwarded unchanged; unlike cardReset, no
        // empty-list check happens here.
        oamProcessor.sfuOnuRegister(sne, legalOnu, onus);
    }

    @Override
    public void sfuOnuReset(EqNaming ne, boolean legalOnu, List<Onu> onus) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.sfuOnuReset(sne, legalOnu, onus);
    }

    @Override
    public void forceSwitch(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.forceSwitch(sne);
    }

    private SimpleNetworkElement getSimpleNetworkElement(EqNaming ne) {
        // Every lookup in this class goes through this helper, so it is the one place where a
        // naming becomes the element that gates each operation except forceSwitchToStandby and
        // resetBackupUnit.
        return OamUtils.getSimpleNetworkElement(eqmService, ne);
    }

    @Override
    public void forceSwitchToStandby(EqNaming onuNaming) {
        // No lookup or null check happens here. The naming goes straight to the legacy processor
        // whatever the element's device type, so this class applies no element check for this
        // operation.
        oamProcessorLegacy.forceSwitchToStandby(onuNaming);
    }

    @Override
    public void resetBackupUnit(EqNaming ne) {
        // Like forceSwitchToStandby, this bypasses both the element lookup and the type-based
        // processor choice.
        oamProcessorLegacy.resetBackupUnit(ne);
    }

    @Override
    public void deleteSysConfig(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.deleteSysConfigFile(sne);
    }

    @Override
    public void execSysConfig(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.execSysConfigFile(sne);
    }

    @Override
    public void backupSysConfig(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.backupSysConfig(sne);
    }

    @Override
    public void restoreSysConfig(EqNaming ne) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.restoreSysConfig(sne);
    }

    @Override
    public void resetOperation(EqNaming ne, int index) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        // The index is passed through without range checks; its meaning and validation are left to
        // the processor.
        oamProcessor.resetOperation(sne, index);
    }

    @Override
    public void configSysconf(EqNaming ne, int index, int opType) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        // index and opType are forwarded as given; this layer applies no defaults or limits to
        // either.
        oamProcessor.configSysconf(sne, index, opType);
    }

    @Override
    public void restoreSaveCfgFiel(EqNaming ne, ConfigFileRestore info) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.restoreSaveCfgFiel(sne, info);
    }

    @Override
    public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.systemUpgrade(sne, info);
    }

    @Override
    public void uploadDownloadCfgFile(EqNaming ne, ConfigFileDownloadUpload info) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.uploadDownloadCfgFile(sne, info);
    }

    @Override
    public void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.ctcUpgradeCfg(sne, info);
    }

    @Override
    public void tftpDownloadFile(EqNaming ne, TftpDownloadFile info) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.tftpDownloadFile(sne, info);
    }

    @Override
    public void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info) {
        SimpleNetworkElement sne = getSimpleNetworkElement(ne);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.upgradeLoadOnuImg(sne, info);
    }

    @Override
    public void resetOnu(EqNaming oltNe, int ponNo, int onuNo) {
        // Only the OLT's naming is resolved. The ONU is identified to the processor by its PON
        // number and ONU number on that OLT, and neither number is checked here.
        SimpleNetworkElement sne = getSimpleNetworkElement(oltNe);
        if (sne == null) {
            return;
        }

        OamProcessorBase oamProcessor = getOamProcessor(sne.getDeviceType());
        oamProcessor.resetOnu(sne, ponNo, onuNo);
    }

}

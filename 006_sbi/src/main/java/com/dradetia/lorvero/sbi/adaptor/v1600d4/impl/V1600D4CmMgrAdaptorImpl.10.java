package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuTransmitter;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonPowerOnOff;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SNMP adaptor for V1600D4 configuration. Each call gets the operator for the given element and
 * then issues single gets or sets. Table reads fetch whole columns and pair them by row position
 * j, so all columns are assumed to hold rows in the same order.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	/**
	 * Server and file name are written before the commit value, so the commit is the last of three
	 * separate sets.
	 */
	@Override
	public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String tftpServer=".1.3.6.1.4.1.37950.1.1.5.10.12.9.1.0";
		operator.setSingleValue(tftpServer, new SnmpIpAddress(info.getTftpServerIP()), new int[]{1});
		String filename=".1.3.6.1.4.1.37950.1.1.5.10.12.9.3.0";
		operator.setSingleValue(filename, new SnmpString(info.getFileName()), new int[]{1});
		String commitUpgrade=".1.3.6.1.4.1.37950.1.1.5.10.12.9.4.0";
		operator.setSingleValue(commitUpgrade, new SnmpInt(info.getUpgradeCommit()), new int[]{1});

	}
	/**
	 * The file name and TFTP server are set first; the action from getCfgFileAction() is written
	 * last.
	 */
	@Override
	public void uploadDownloadCfgFile(EqNaming ne, ConfigFileDownloadUpload info) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String filename=".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.1.0";
		operator.setSingleValue(filename, new SnmpString(info.getCfgFileName()), new int[]{1});
		String tftpServer=".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.2.0";
		operator.setSingleValue(tftpServer, new SnmpIpAddress(info.getTftpServerIPAddr()), new int[]{1});
		String commitUpgrade=".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.3.0";
		operator.setSingleValue(commitUpgrade, new SnmpInt(info.getCfgFileAction().getValue()), new int[]{1});

	}

	/**
	 * The target PON and ONU numbers are written before the upgrade action that follows them.
	 */
	@Override
	public void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		String ponNo=".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.1.0";
		operator.setSingleValue(ponNo, new SnmpInt(info.getUpgradePonNo()), new int[]{1});

		String onuNo=".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.2.0";
		operator.setSingleValue(onuNo, new SnmpInt(info.getUpgradeOnuNo()), new int[]{1});
		String ctcUpgrade=".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.3.0";
		operator.setSingleValue(ctcUpgrade, new SnmpInt(info.getCtcUpgrade().getValue()), new int[]{1});
	}

	/**
	 * Unlike systemUpgrade, the TFTP server goes out as an SnmpString, not an SnmpIpAddress, so
	 * getTftpServer() is sent as text.
	 */
	@Override
	public void tftpDownloadFile(EqNaming ne, TftpDownloadFile info) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String filename=".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.1.0";
		operator.setSingleValue(filename, new SnmpString(info.getFilename()), new int[]{1});

		String tftpServer=".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.2.0";
		operator.setSingleValue(tftpServer, new SnmpString(info.getTftpServer()), new int[]{1});

		String tftpAction=".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.3.0";
		operator.setSingleValue(tftpAction, new SnmpInt(info.getTftpAction()), new int[]{1});
	}

	@Override
	public void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String filename=".1.3.6.1.4.1.37950.1.1.5.12.2.2.2.1.0";
		operator.setSingleValue(filename, new SnmpString(info.getFilenameSet()), new int[]{1});

		String loadAction=".1.3.6.1.4.1.37950.1.1.5.12.2.2.2.2.0";
		operator.setSingleValue(loadAction, new SnmpInt(info.getLoadAction()), new int[]{1});
	}

	/**
	 * Only two sets are made: the PON number first, then the ONU number.
	 */
	@Override
	public void resetOnu(EqNaming ne, int ponNo, int onuNo) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String ponNoOID=".1.3.6.1.4.1.37950.1.1.5.12.1.15.1.0";
		operator.setSingleValue(ponNoOID, new SnmpInt(ponNo), new int[]{1});
		String onuNoOID=".1.3.6.1.4.1.37950.1.1.5.12.1.15.2.0";
		operator.setSingleValue(onuNoOID, new SnmpInt(onuNo), new int[]{1});
	}

    /**
     * Builds one entry per row of the first column, with each value converted from SNMP.
     */
    @Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPortAdminCfg> infoList=new ArrayList<>();
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.1",".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.3",".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.4"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds=columns[0];
		// A shorter trailing column throws out of bounds before the entry exists, so that row is
		// logged and skipped. A conversion failure comes after add(), leaving a partly filled
		// entry in the list.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind portAdminPonNoSvb=columns[0][j];
				SnmpVarBind portAdminOnuNoSvb=columns[1][j];
				SnmpVarBind portAdminPortNoSvb=columns[2][j];
				SnmpVarBind portAdminSvb=columns[3][j];

				OnuPortAdminCfg info=new OnuPortAdminCfg();
				info.setNe(oltNe);
				infoList.add(info);

				info.setPortAdminPonNo(SnmpContentUtil.snmpVar2Int(portAdminPonNoSvb.getVariable()));
				info.setPortAdminOnuNo(SnmpContentUtil.snmpVar2Int(portAdminOnuNoSvb.getVariable()));
				info.setPortAdminPortNo(SnmpContentUtil.snmpVar2Int(portAdminPortNoSvb.getVariable()));
				info.setPortAdmin(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portAdminSvb.getVariable())));
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPortAdminCfg",e);
			}
		}
		return infoList;
	}

	@Override
	public OnuManagementIp getOnuManagementIp(EqNaming oltNe,OnuParam onuParam){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// Row index suffix, e.g. PON 2 and auth number 5 give ".2.5". getAuthNo() serves as the
		// ONU part of the index.
		String ipOid = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		SnmpVarBind mgmtIpPonNoSvb= operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.1"+ipOid);
		SnmpVarBind mgmtIpOnuNoSvb= operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.2"+ipOid);
		SnmpVarBind mgmtIpSvb= operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.3"+ipOid);
		SnmpVarBind mgmtIpMaskSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.4"+ipOid);
		SnmpVarBind mgmtIpGwSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.5"+ipOid);
		SnmpVarBind mgmtIpCVlanSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.6"+ipOid);
		SnmpVarBind mgmtIpSVlanSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.7"+ipOid);
		SnmpVarBind mgmtIpPriSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.8"+ipOid);

		OnuManagementIp info=new OnuManagementIp();
		info.setNe(onuParam.getDeviceName());
		info.setMgmtIpPonNo(SnmpContentUtil.snmpVar2Int(mgmtIpPonNoSvb.getVariable()));
		info.setMgmtIpOnuNo(SnmpContentUtil.snmpVar2Int(mgmtIpOnuNoSvb.getVariable()));
		info.setMgmtIp(SnmpContentUtil.snmpVar2IpAddress(mgmtIpSvb.getVariable()));
		info.setMgmtIpMask(SnmpContentUtil.snmpVar2IpAddress(mgmtIpMaskSvb.getVariable()));
		info.setMgmtIpGw(SnmpContentUtil.snmpVar2IpAddress(mgmtIpGwSvb.getVariable()));
		info.setMgmtIpCVlan(SnmpContentUtil.snmpVar2Int(mgmtIpCVlanSvb.getVariable()));
		info.setMgmtIpSVlan(SnmpContentUtil.snmpVar2Int(mgmtIpSVlanSvb.getVariable()));
		info.setMgmtIpPri(SnmpContentUtil.snmpVar2Int(mgmtIpPriSvb.getVariable()));

		return info;
	}

	@Override
	public void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// These sets pass no third argument, unlike the other setters here.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.1.0",new SnmpInt(onuManagementIp.getMgmtIpPonNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.2.0",new SnmpInt(onuManagementIp.getMgmtIpOnuNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.3.0",new SnmpIpAddress(onuManagementIp.getMgmtIp()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.5.0",new SnmpIpAddress(onuManagementIp.getMgmtIpGw()));

		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.4.0",new SnmpIpAddress(onuManagementIp.getMgmtIpMask()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.7.0",new SnmpInt(onuManagementIp.getMgmtIpSVlan()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.6.0",new SnmpInt(onuManagementIp.getMgmtIpCVlan()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.8.0",new SnmpInt(onuManagementIp.getMgmtIpPri()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.9.0",new SnmpInt(onuManagementIp.getMgmtIPAction().getValue()));
	}

	@Override
	public List<OnuPonPowerOnOff> getOnuPonPowerOnOff(EqNaming oltNe) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPonPowerOnOff> infoList=new ArrayList<>();
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.15.1",".1.3.6.1.4.1.37950.1.1.5.12.2.15.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.15.3",".1.3.6.1.4.1.37950.1.1.5.12.2.15.4",
				".1.3.6.1.4.1.37950.1.1.5.12.2.15.5"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind onOffPonNoSvb=columns[0][j];
				SnmpVarBind onOffOnuNoSvb=columns[1][j];
				SnmpVarBind laserActionSvb=columns[2][j];
				SnmpVarBind ponMacSvb=columns[3][j];
				SnmpVarBind transmitterSvb=columns[4][j];

				OnuPonPowerOnOff info=new OnuPonPowerOnOff();
				info.setNe(oltNe);
				infoList.add(info);

				info.setPonNo(SnmpContentUtil.snmpVar2Int(onOffPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onOffOnuNoSvb.getVariable()));
				info.setLaserAction(SnmpContentUtil.snmpVar2Int(laserActionSvb.getVariable()));
				info.setPonMac(SnmpContentUtil.Snmpvar2Mac(ponMacSvb.getVariable()));
				info.setTransmitter(OnuTransmitter.getOnuTransmitter(SnmpContentUtil.snmpVar2Int(transmitterSvb.getVariable())));
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPonPowerOnOff",e);
			}
		}

		return infoList;
	}

	@Override
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe) {

		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// keyed by "ponNo.onuNo" so the later tables can fill in the same entries
		HashMap<String,OnuPowerSavingInfo> map = new HashMap<>();

		List<OnuPowerSavingInfo> infoList=new ArrayList<>();
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.12.1",".1.3.6.1.4.1.37950.1.1.5.12.2.12.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.12.3",".1.3.6.1.4.1.37950.1.1.5.12.2.12.4"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind onuPowerSavPonNoSvb=columns[0][j];
				SnmpVarBind onuPowerSavOnuNoSvb=columns[1][j];
				SnmpVarBind earlyWakeupEnSvb=columns[2][j];
				SnmpVarBind sleepDurationMaxSvb=columns[3][j];

				OnuPowerSavingInfo info=new OnuPowerSavingInfo();
				info.setNe(oltNe);
				infoList.add(info);

				info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPowerSavPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPowerSavOnuNoSvb.getVariable()));
				info.setEarlyWakeupEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(earlyWakeupEnSvb.getVariable())));
				info.setSleepDurationMax(SnmpContentUtil.snmpVar2Int(sleepDurationMaxSvb.getVariable()));
				// The key is stored only after every conversion succeeds. A row that failed is
				// still in infoList but gets no data from the later tables. For a duplicate key,
				// both entries stay in the list, but only the last one receives later data.
				map.put(info.getPonNo()+"."+info.getOnuNo(),info);
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPowerSavingInfo",e);
			}
		}
		oids = new String[]{".1.3.6.1.4.1.37950.1.1.5.12.2.13.1",".1.3.6.1.4.1.37950.1.1.5.12.2.13.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.13.3",".1.3.6.1.4.1.37950.1.1.5.12.2.13.4",
				".1.3.6.1.4.1.37950.1.1.5.12.2.13.5",".1.3.6.1.4.1.37950.1.1.5.12.2.13.6"};
		columns = operator.getColumns(oids);
		snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind onuPwSavPonNoSvb=columns[0][j];
				SnmpVarBind onuPwSavOnuNoSvb=columns[1][j];
				SnmpVarBind sleepDurationSvb=columns[2][j];
				SnmpVarBind wakeDurationSvb=columns[3][j];
				SnmpVarBind sleepFlagSvb=columns[4][j];
				SnmpVarBind sleepModeSvb=columns[5][j];

				int ponNo = SnmpContentUtil.snmpVar2Int(onuPwSavPonNoSvb.getVariable());
				int onuNo = SnmpContentUtil.snmpVar2Int(onuPwSavOnuNoSvb.getVariable());
				// Rows with no match from the first table are dropped silently.
				OnuPowerSavingInfo info = map.get(ponNo + "." + onuNo);
				if(null != info){
					info.setSleepDuration(SnmpContentUtil.snmpVar2Int(sleepDurationSvb.getVariable()));
					info.setWakeDuration(SnmpContentUtil.snmpVar2Int(wakeDurationSvb.getVariable()));
					info.setSleepFlag(OnuSleepFlag.getOnuSleepFlag(SnmpContentUtil.snmpVar2Int(sleepFlagSvb.getVariable())));
					info.setSleepMode(OnuSleepMode.getOnuSleepMode(SnmpContentUtil.snmpVar2Int(sleepModeSvb.getVariable())));
				}
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPowerSavingInfo",e);
			}
		}


		oids = new String[]{".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.1",".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.3",".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.4"};
		columns = operator.getColumns(oids);
		snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind powerSavingCapPonIndexSvb=columns[0][j];
				SnmpVarBind powerSavingCapOnuIndexSvb=columns[1][j];
				SnmpVarBind sleepmodeSvb=columns[2][j];
				SnmpVarBind earlywakeupSvb=columns[3][j];

				// Same key format as above, e.g. PON 1 and ONU 3 give "1.3". A mismatch here would
				// leave these fields unset.
				int ponNo = SnmpContentUtil.snmpVar2Int(powerSavingCapPonIndexSvb.getVariable());
				int onuNo = SnmpContentUtil.snmpVar2Int(powerSavingCapOnuIndexSvb.getVariable());
				OnuPowerSavingInfo info = map.get(ponNo + "." + onuNo);
				if(null != info){
					// This table is read as strings into setSleepmode/setEarlywakeup. These are
					// separate from the enum-typed setSleepMode and setEarlyWakeupEn.
					info.setSleepmode(SnmpContentUtil.snmpVar2Str(sleepmodeSvb.getVariable()));
					info.setEarlywakeup(SnmpContentUtil.snmpVar2Str(earlywakeupSvb.getVariable()));
				}
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPowerSavingInfo",e);
			}
		}


		return infoList;
	}
}

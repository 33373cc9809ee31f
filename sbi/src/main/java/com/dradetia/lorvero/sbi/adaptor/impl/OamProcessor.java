/*
 * Turns operations and maintenance requests for one managed network element into SNMP set and get
 * calls. doOamBatchOperation picks a branch by operation type. Reboots, saves, recovers and time
 * sets write a single integer or string. Upgrade, backup, export and import build fixed-layout
 * byte buffers holding an FTP server address, credentials and file names, and send them as one
 * octet string. Each path looks the element up in the shared SbiContext.managedElements map, takes
 * its SNMP operator from SbiBeanFactory and resolves MIB object names to OIDs per element through
 * SbiUtils.getMeMibOid. DeviceUtil converts slot numbers to the element's numbering before they
 * are sent, and getOnuAutoUpgradeTask converts them back when it parses a read value.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.UpgradeFileType;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeFileName;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DateUtil;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Declares no fields, so nothing is kept between calls; all element state comes from SbiContext on
 * each call.
 */
public class OamProcessor {

	/**
	 * What paramList must hold depends on opType: EqNaming cards for CARD_RESET, OnuParam entries
	 * for ONU_RESET and ONU_REGISTER, a RemoteControlParam or OnuAutoUpgradeTask at index 0 for
	 * the FTP-based operations, a Date for TIME_SET, and a Long (plus an Integer for
	 * CONFIG_SYS_CONF) for the two indexed writes; a wrong element type fails with
	 * ClassCastException at the cast. Types not handled by any case fall to default and send
	 * nothing.
	 */
	public void doOamBatchOperation(EqNaming neName, OamOperationType opType, List<? extends Object> paramList) {
		DeviceType type = SbiContext.managedElements.get(neName).getNeType();

		ManagedElement me = SbiContext.managedElements.get(neName);
		SnmpOperator operator = null;
		switch (opType) {
		case CARD_UPGRADE:
			cardUpgrade(neName, paramList);
			break;
		case BACKUP_SW:
			backupSw(neName, paramList);
			break;
		case EXPORT_CONFIG:
			exportConfig(neName, paramList);
			break;
		case EXPORT_LOG:
			exportLog(neName, paramList);
			break;
		case IMPORT_CONFIG:
			importConfig(neName, paramList);
			break;
		case CARD_RESET:
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			for (Object param : paramList) {
				EqNaming cardName = (EqNaming) param;
				int cardNo = cardName.getInstance();
				// uplink cards 6 and 9 are rebooted through their own object
				if (cardNo == 6 || cardNo == 9) {
					// Card 6 is sent as the value 29 and card 9 as 30, written as the value of the
					// uplink reboot object instead of a slot index.
					int cardNoInNe = 29;
					if (cardNo == 9) {
						cardNoInNe = 30;
					}
					operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthUplinkCardGUP7Reboot") + ".0", new SnmpInt(cardNoInNe), new int[] {});
				} else {
					// Any other card writes its element-side slot number, converted by DeviceUtil
					// for this device type, to the shared slot reboot object; one SNMP set is sent
					// per card in the list.
					operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthRebootSlot") + ".0", new SnmpInt(DeviceUtil.convertSlotNo2Ne(type,
							cardNo)), new int[] {});
				}
			}
			break;
		case ONU_RESET:
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			for (Object param : paramList) {
				OnuParam onuParam = (OnuParam) param;
				// The slot is taken from the parent of the ONU's PON port, not from the ONU
				// itself.
				int slotNo = onuParam.getOltPonPort().getParent().getInstance();
				slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
				int onuId = onuParam.getAuthNo();
				// The ONU is addressed by appending slot and authorization number to the OID, so
				// element slot 3 with auth number 12 gives the OID followed by ".3.12"; reset
				// writes 0, and one set is sent per ONU.
				operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UUnitReboot") + "." + slotNo + "." + onuId, new SnmpInt(0), new int[] {});
			}
			break;
		case ONU_REGISTER:
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			for (Object param : paramList) {
				OnuParam onuParam = (OnuParam) param;
				int slotNo = onuParam.getOltPonPort().getParent().getInstance();
				slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
				int onuId = onuParam.getAuthNo();
				// Same slot.authNo indexing as ONU_RESET, but the value written is 1 to the
				// re-register object.
				operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniForceReregister") + "." + slotNo + "." + onuId, new SnmpInt(1), new int[] {});
			}
			break;
		case ONU_UPGRADE:
			batchonuManualUpgrade(neName, paramList);
			break;
		case ONU_AUTO_UPGRADE:
			onuAutoUpgrade(neName, paramList);
			break;
		case SYSTEM_RESET:
			// MDU ONU types use fixed OIDs rather than names resolved through getMeMibOid; only
			// the two type names tested here get a write, so any other MDU type sends nothing.
			if (DeviceUtil.isMduOnu(type)) {
				operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
				if ("VISTA_B03_324_AN".equals(type.name())) {
					operator.setSingleValue(".1.3.6.1.4.1.37737.1.1.5.3.9.1.0", new SnmpInt(1), new int[] {});
				} else if ("VISTA_B03_124_AN".equals(type.name())) {
					operator.setSingleValue(".1.3.6.1.4.1.37737.1.1.5.10.6.4.0", new SnmpInt(1), new int[] {});
				}
			} else {
				operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
				// A whole-system reset writes 0 to the same slot reboot object that CARD_RESET
				// fills with a real slot number.
				operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthRebootSlot") + ".0", new SnmpInt(0), new int[] {});
			}
			break;
		case CONFIG_SAVE:
			if (DeviceUtil.isMduOnu(type)) {
				operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
				// Unlike most writes here, the save passes 100 as the extra int argument to
				// setSingleValue.
				operator.setSingleValue(".1.3.6.1.4.1.37737.1.1.5.10.6.2.0", new SnmpInt(1), new int[] { 100 });
			} else {
				operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
				// Writing 0 to ftthGSWDCurConfOfFlash is the save path; CONFIG_RECOVER writes 1 to
				// the same object.
				operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWDCurConfOfFlash") + ".0", new SnmpInt(0), new int[] { 100 });
			}
			break;
		case CONFIG_RECOVER:
			if (DeviceUtil.isMduOnu(type)) {
				if ("VISTA_B03_124_AN".equals(type.name())) {
					operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
					operator.setSingleValue(".1.3.6.1.4.1.37737.1.1.5.10.6.1.0", new SnmpInt(1), new int[] {});
				} else if ("VISTA_B03_324_AN".equals(type.name())) {
					operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
					// For this type, recover writes 2 to the same OID that SYSTEM_RESET sets to 1,
					// so the value alone selects the action.
					operator.setSingleValue(".1.3.6.1.4.1.37737.1.1.5.3.9.1.0", new SnmpInt(2), new int[] {});
				}
			} else {
				operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
				// Value 1 here, against 0 for CONFIG_SAVE on the same object, selects recover.
				operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWDCurConfOfFlash") + ".0", new SnmpInt(1), new int[] {});
			}
			break;
		case TIME_SET:
			// Only the first list element is read; it is formatted by DateUtil.getCommonFormatDate
			// and written as an SNMP string.
			Date date = (Date) paramList.get(0);
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			String dateStr = DateUtil.getCommonFormatDate(date);
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "sysCurrentTime") + ".0", new SnmpString(dateStr), new int[] {});
			break;
		case GSWC_SWITCH:
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSwitch") + ".0", new SnmpInt(0), new int[] { 120 });
			break;
		case ONU_FORCE_SWITCH_TO_STANDY:
			forceSwitchToStandby(neName, (OnuParam) paramList.get(0));
			break;
		case RESET_BACKUP_UNIT:
			resetBackupUnit(neName, type);
			break;
		case RESET_OPERATION:
			// The element must be boxed as a Long; it is appended as the last OID component, and 1
			// is written to that row.
			long index = (Long) paramList.get(0);
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			operator.setSingleValue(".1.3.6.1.4.1.29992.1.1.9.3.1.2." + index, new SnmpInt(1), new int[] { 100 });
			break;
		case CONFIG_SYS_CONF:
			// Index 0 must be a Long used as the row index and index 1 an Integer used as the
			// value written.
			long in = (Long) paramList.get(0);
			int op = (Integer) paramList.get(1);
			operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
			operator.setSingleValue(".1.3.6.1.4.1.29992.1.1.1.2.1.2." + in, new SnmpInt(op), new int[] { 100 });
			break;
		default:
			break;
		}

	}

	/**
	 * Builds a 69-byte download request: byte 0 file type code, byte 1 element slot, byte 2 set to
	 * 0xff, IP from byte 3, 16-byte user at 7, 16-byte password at 23 and 20-byte file name at 39,
	 * leaving bytes 59 to 68 zero. Only CORE and the three PON upgrade types are accepted; any
	 * other type name throws IllegalArgumentException before anything is sent.
	 */
	private void cardUpgrade(EqNaming olt, List<? extends Object> paramList) {
		RemoteControlParam param = (RemoteControlParam) paramList.get(0);

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		byte[] cardUpgrade = new byte[69];
		int slotNo = param.getCardName().getInstance();
		UpgradeFileType ufType = UpgradeFileType.getUpgradeFileTypeByName(param.getFileType());

		// CORE keeps 300 as the extra int argument of the set; each PON type lowers it to 180.
		int timeout = 300;
		if (UpgradeFileType.CORE == ufType) {
			cardUpgrade[0] = 0;
			cardUpgrade[1] = (byte) DeviceUtil.convertSlotNo2Ne(type, slotNo);
		} else if (UpgradeFileType.PON == ufType) {
			cardUpgrade[0] = 1;
			cardUpgrade[1] = (byte) DeviceUtil.convertSlotNo2Ne(type, slotNo);
			timeout = 180;
		} else if (UpgradeFileType.PON_3723_1 == ufType) {
			cardUpgrade[0] = 2;
			cardUpgrade[1] = (byte) DeviceUtil.convertSlotNo2Ne(type, slotNo);
			timeout = 180;
		} else if (UpgradeFileType.PON_3723_2 == ufType) {
			cardUpgrade[0] = 3;
			cardUpgrade[1] = (byte) DeviceUtil.convertSlotNo2Ne(type, slotNo);
			timeout = 180;
		} else {
			throw new IllegalArgumentException("file type is invalid, type=" + param.getFileType());
		}
		// Written only after the type check, so an invalid type never reaches this point.
		cardUpgrade[2] = (byte) 0xff;

		byte[] ip = IpUtils.getBytesByIp(param.getFtpServerIp());
		ByteUtil.copyBytes(cardUpgrade, 3, ip);

		byte[] user = ByteUtil.getBytesByString(param.getFtpUser(), 16);
		ByteUtil.copyBytes(cardUpgrade, 7, user);

		byte[] pwd = ByteUtil.getBytesByString(param.getFtpPassword(), 16);
		ByteUtil.copyBytes(cardUpgrade, 23, pwd);

		byte[] fileName = ByteUtil.getBytesByString(param.getFileName(), 20);
		ByteUtil.copyBytes(cardUpgrade, 39, fileName);

		// The whole buffer goes as one octet string to ftthGSWCFTPDownloadFile, the same object
		// importConfig uses.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCFTPDownloadFile") + ".0", new SnmpString(cardUpgrade), new int[] { timeout });
	}

	/**
	 * Uses the same 69-byte layout and download object as cardUpgrade, but with the fixed header
	 * bytes 0x32, 0x01, 0x01 in place of file type, slot and 0xff, and with no extra int argument.
	 */
	private void importConfig(EqNaming olt, List<? extends Object> paramList) {
		RemoteControlParam param = (RemoteControlParam) paramList.get(0);

		ManagedElement me = SbiContext.managedElements.get(olt);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		byte[] imCfg = new byte[69];
		imCfg[0] = 0x32;
		imCfg[1] = 0x01;
		imCfg[2] = 0x01;

		byte[] ip = IpUtils.getBytesByIp(param.getFtpServerIp());
		ByteUtil.copyBytes(imCfg, 3, ip);

		byte[] user = ByteUtil.getBytesByString(param.getFtpUser(), 16);
		ByteUtil.copyBytes(imCfg, 7, user);

		byte[] pwd = ByteUtil.getBytesByString(param.getFtpPassword(), 16);
		ByteUtil.copyBytes(imCfg, 23, pwd);

		byte[] fileName = ByteUtil.getBytesByString(param.getFileName(), 20);
		ByteUtil.copyBytes(imCfg, 39, fileName);

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCFTPDownloadFile") + ".0", new SnmpString(imCfg), new int[] {});
	}

	/**
	 * Builds a 57-byte upload request: byte 0 is 0, IP at 1 to 4, user at 5 to 20, password at 21
	 * to 36 and file name at 37 to 56, which fills the buffer exactly; exportConfig uses the same
	 * layout with byte 0 set to 1.
	 */
	private void backupSw(EqNaming olt, List<? extends Object> paramList) {

		RemoteControlParam param = (RemoteControlParam) paramList.get(0);

		ManagedElement me = SbiContext.managedElements.get(olt);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		byte[] bkSw = new byte[57];
		bkSw[0] = 0x00;

		byte[] ip = IpUtils.getBytesByIp(param.getFtpServerIp());
		ByteUtil.copyBytes(bkSw, 1, ip);

		byte[] user = ByteUtil.getBytesByString(param.getFtpUser(), 16);
		ByteUtil.copyBytes(bkSw, 5, user);

		byte[] pwd = ByteUtil.getBytesByString(param.getFtpPassword(), 16);
		ByteUtil.copyBytes(bkSw, 21, pwd);

		byte[] fileName = ByteUtil.getBytesByString(param.getFileName(), 20);
		ByteUtil.copyBytes(bkSw, 37, fileName);

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCFTPUploadFile") + ".0", new SnmpString(bkSw), new int[] {});
	}

	/**
	 * Differs from backupSw only in byte 0, which is 1 here; both go to ftthGSWCFTPUploadFile.
	 */
	private void exportConfig(EqNaming olt, List<? extends Object> paramList) {
		RemoteControlParam param = (RemoteControlParam) paramList.get(0);
		ManagedElement me = SbiContext.managedElements.get(olt);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();

		byte[] exportCfg = new byte[57];
		exportCfg[0] = 0x01;

		byte[] ip = IpUtils.getBytesByIp(param.getFtpServerIp());

		ByteUtil.copyBytes(exportCfg, 1, ip);

		byte[] user = ByteUtil.getBytesByString(param.getFtpUser(), 16);
		ByteUtil.copyBytes(exportCfg, 5, user);

		byte[] pwd = ByteUtil.getBytesByString(param.getFtpPassword(), 16);
		ByteUtil.copyBytes(exportCfg, 21, pwd);

		byte[] fileName = ByteUtil.getBytesByString(param.getFileName(), 20);
		ByteUtil.copyBytes(exportCfg, 37, fileName);

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCFTPUploadFile") + ".0", new SnmpString(exportCfg), new int[] {});
	}

	/**
	 * Builds a 178-byte buffer that is mostly zero: IP at 32 to 35, user at 36 to 51, password at
	 * 52 to 67, the value 1 in four bytes at 100, the element slot in two bytes at 104, the value
	 * 2 in two bytes at 124 and the file name at 126 to 145.
	 */
	private void exportLog(EqNaming olt, List<? extends Object> paramList) {

		RemoteControlParam param = (RemoteControlParam) paramList.get(0);

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		byte[] exportLog = new byte[178];

		byte[] ip = IpUtils.getBytesByIp(param.getFtpServerIp());
		ByteUtil.copyBytes(exportLog, 32, ip);

		byte[] user = ByteUtil.getBytesByString(param.getFtpUser(), 16);
		ByteUtil.copyBytes(exportLog, 36, user);

		byte[] pwd = ByteUtil.getBytesByString(param.getFtpPassword(), 16);
		ByteUtil.copyBytes(exportLog, 52, pwd);

		// The fixed item count of 1 matches the single slot written at offset 104.
		byte[] item = ByteUtil.getBytesByInt(1, 4);
		ByteUtil.copyBytes(exportLog, 100, item);

		int slotNo = param.getCardName().getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		byte[] slotByte = ByteUtil.getBytesByInt(slotNo, 2);
		ByteUtil.copyBytes(exportLog, 104, slotByte);

		// The file type field always carries 2; no value from the request feeds it.
		byte[] fileType = ByteUtil.getBytesByInt(2, 2);
		ByteUtil.copyBytes(exportLog, 124, fileType);

		byte[] fileName = ByteUtil.getBytesByString(param.getFileName(), 20);
		ByteUtil.copyBytes(exportLog, 126, fileName);

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCExportLog") + ".0", new SnmpString(exportLog), new int[] {});
	}

	/**
	 * The slot comes from the first ONU's PON port and is used for the whole list, so every ONU in
	 * param.getOnus() must sit on that slot. An empty list fails at get(0) before anything is
	 * sent.
	 */
	private void batchonuManualUpgrade(EqNaming olt, List<? extends Object> paramList) {
		RemoteControlParam param = (RemoteControlParam) paramList.get(0);
		List<OnuParam> allOnus = param.getOnus();
		EqNaming slotPort = allOnus.get(0).getOltPonPort().getParent();
		onuUpgradeInSlot(olt, param, slotPort, allOnus);
	}

	private void onuUpgradeInSlot(EqNaming olt, RemoteControlParam param, EqNaming slotPort, List<OnuParam> onus) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		ManagedElement me = SbiContext.managedElements.get(olt);
		// The buffer grows by one byte per ONU after a 60-byte header; 3 ONUs give 63 bytes, with
		// their auth numbers at offsets 60, 61 and 62.
		byte[] onuUpgradeBytes = new byte[60 + onus.size()];
		UpgradeFileType ufType = UpgradeFileType.getUpgradeFileTypeByName(param.getFileType());

		// A file type other than ONU_SYSTEM or ONU_FIRMWARE leaves byte 0 at 0 and is still sent.
		if (UpgradeFileType.ONU_SYSTEM == ufType) {
			onuUpgradeBytes[0] = 1;
		} else if (UpgradeFileType.ONU_FIRMWARE == ufType) {
			onuUpgradeBytes[0] = 2;
		}

		int slotNo = slotPort.getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		// Only the first of the int bytes is kept, so the element slot must fit in one byte.
		byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 1);
		onuUpgradeBytes[1] = slotBytes[0];

		byte[] ip = IpUtils.getBytesByIp(param.getFtpServerIp());
		ByteUtil.copyBytes(onuUpgradeBytes, 2, ip);

		byte[] user = ByteUtil.getBytesByString(param.getFtpUser(), 16);
		ByteUtil.copyBytes(onuUpgradeBytes, 6, user);

		byte[] pwd = ByteUtil.getBytesByString(param.getFtpPassword(), 16);
		ByteUtil.copyBytes(onuUpgradeBytes, 22, pwd);

		byte[] fileName = ByteUtil.getBytesByString(param.getFileName(), 20);
		ByteUtil.copyBytes(onuUpgradeBytes, 38, fileName);

		byte[] item = ByteUtil.getBytesByInt(onus.size(), 2);
		ByteUtil.copyBytes(onuUpgradeBytes, 58, item);

		int i = 0;
		for (OnuParam onu : onus) {
			// byteValue keeps the low eight bits, so an auth number above 255 wraps; 300 would be
			// sent as 44.
			onuUpgradeBytes[60 + i] = onu.getAuthNo().byteValue();
			i++;
		}
		// The two-byte count at offset 58 and the per-ONU bytes must agree, since both come from
		// onus.size().
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBatchONUUpgrade") + ".0", new SnmpString(onuUpgradeBytes), new int[] { 30 });
	}

	/**
	 * Builds a 40-byte header plus two bytes per file code: byte 0 is 1, byte 1 the element slot,
	 * byte 2 the enable flag, IP at 3, user at 7, password at 23 and the file count at 39. Two
	 * files give 44 bytes with codes at 40 to 41 and 42 to 43.
	 */
	private void onuAutoUpgrade(EqNaming olt, List<? extends Object> paramList) {
		OnuAutoUpgradeTask task = (OnuAutoUpgradeTask) paramList.get(0);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		List<String> fileNames = task.getFileNames();

		int fileNameNum = fileNames.size();

		// The limit of six files caps the buffer at 52 bytes and keeps the count within its single
		// byte.
		if (fileNameNum > 6) {
			throw new IllegalArgumentException("Total file number is exceeding,must be not more than 6");
		}
		byte[] autoUpgrade = new byte[40 + 2 * fileNameNum];

		autoUpgrade[0] = 1;

		int slotNo = task.getCardName().getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		autoUpgrade[1] = (byte) slotNo;

		// Any state other than Enable.Enable leaves the flag byte at 0.
		if (task.getEnable() == Enable.Enable) {
			autoUpgrade[2] = 1;
		}

		byte[] ip = IpUtils.getBytesByIp(task.getFtpServerIp());
		ByteUtil.copyBytes(autoUpgrade, 3, ip);

		byte[] user = ByteUtil.getBytesByString(task.getFtpUser(), 16);
		ByteUtil.copyBytes(autoUpgrade, 7, user);

		byte[] pwd = ByteUtil.getBytesByString(task.getFtpPassword(), 16);
		ByteUtil.copyBytes(autoUpgrade, 23, pwd);

		byte[] item = ByteUtil.getBytesByInt(fileNameNum, 1);
		ByteUtil.copyBytes(autoUpgrade, 39, item);

		for (int i = 0; i < fileNameNum; i++) {
			String fileName = fileNames.get(i);
			// Each name must map to an OnuAutoUpgradeFileName entry, whose numeric value is sent
			// in two bytes instead of the name.
			int fileNameCode = OnuAutoUpgradeFileName.getOnuAutoUpgradeFileNameByFileName(fileName).getValue();
			byte[] fileNameBytes = ByteUtil.getBytesByInt(fileNameCode, 2);
			ByteUtil.copyBytes(autoUpgrade, 40 + 2 * i, fileNameBytes);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCONUAutoUpgrade") + ".0", new SnmpString(autoUpgrade), new int[] {});
	}

	/**
	 * Reads the auto-upgrade object and parses its octet string into tasks. The task count is in
	 * byte 4 and records start at byte 5, each holding slot, enable, a four-byte IP, 16-byte user,
	 * 16-byte password, a one-byte file count and two-byte file codes. Slots are converted back to
	 * management numbering and file codes back to names, so the result mirrors what onuAutoUpgrade
	 * sends.
	 */
	public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming neName) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neName);
		ManagedElement me = SbiContext.managedElements.get(neName);
		DeviceType type = SbiContext.managedElements.get(neName).getNeType();
		SnmpVarBind val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCONUAutoUpgrade") + ".0");
		byte[] bs = val.getVariable().toBytes();

		List<OnuAutoUpgradeTask> tasks = new ArrayList<OnuAutoUpgradeTask>();
		// A count of 0 returns an empty list without reading any record.
		int number = ByteUtil.getIntByBytes(bs, 4, 1);
		int startPos = 5;
		for (int i = 0; i < number; i++) {
			OnuAutoUpgradeTask task = new OnuAutoUpgradeTask();
			tasks.add(task);

			int slotNo = ByteUtil.getIntByBytes(bs, startPos, 1);
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			EqNaming cardName = EqNamingFactory.createNoRackSlotNaming(neName, Integer.valueOf(slotNo));
			task.setCardName(cardName);

			int enable = ByteUtil.getIntByBytes(bs, startPos + 1, 1);
			task.setEnable(SysUtils.getEnumByInt(Enable.class, enable));

			// The IP is read as a four-byte int and rendered as dotted text by
			// IpUtils.longToTextFormat.
			int ipLong = ByteUtil.getIntByBytes(bs, startPos + 2, 4);
			String ipAddr = IpUtils.longToTextFormat(ipLong);
			task.setFtpServerIp(ipAddr);

			byte[] userB = ByteUtil.getSubBytes(bs, startPos + 6, 16);
			String ftpUser = ByteUtil.getStringByBytes(userB);
			task.setFtpUser(ftpUser);

			byte[] pwdB = ByteUtil.getSubBytes(bs, startPos + 22, 16);
			String ftpPassword = ByteUtil.getStringByBytes(pwdB);
			task.setFtpPassword(ftpPassword);

			List<String> files = new ArrayList<String>();
			task.setFileNames(files);
			int item = ByteUtil.getIntByBytes(bs, startPos + 38, 1);

			for (int j = 0; j < item; j++) {
				int fileNameId = ByteUtil.getIntByBytes(bs, startPos + 39 + j * 2, 2);
				OnuAutoUpgradeFileName fileNameObj = OnuAutoUpgradeFileName.getOnuAutoUpgradeFileNameByValue(fileNameId);
				files.add(fileNameObj.getFileName());
			}
			// Records vary in length: a record with 3 file codes spans 39 + 6 = 45 bytes, so one
			// starting at 5 ends at 49 and the next starts at 50.
			startPos = startPos + 39 + 2 * item;
		}

		return tasks;
	}

	private void resetBackupUnit(EqNaming ne, DeviceType deviceType) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// This object is written without the ".0" suffix used elsewhere, through
		// setSingleValue_NoIndex, with the value 1.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ipdslamResetBackupUnitObject"), new SnmpInt(1), new int[] {});
	}

	private void forceSwitchToStandby(EqNaming ne, OnuParam onuParam) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);

		// The slot here comes from onuParam.getSlotNo(), not from the PON port parent used by
		// ONU_RESET; writing 0 to the slot.authNo row triggers the switch.
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());

		int authNo = onuParam.getAuthNo();

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UUnitProtectSwitch") + "." + slotNo + "." + authNo, new SnmpInt(0), new int[] {});
	}
}

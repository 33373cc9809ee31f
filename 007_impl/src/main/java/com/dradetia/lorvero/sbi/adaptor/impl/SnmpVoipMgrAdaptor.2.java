package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.dradetia.lorvero.framework.bo.cm.voip.IadMd5;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfileBind;
import com.dradetia.lorvero.framework.bo.cm.voip.UniVoipService;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.CLILanguageType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.CallerIDMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.NotifyImmediately;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OffHookWarning;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.RTPFixedLength;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.Rfc2833SNegtate;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.T38EventDetectMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VbdCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VbdInterval;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipFaxMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * SNMP implementation of {@link VoipMgrAdaptor}.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

	@Override
	public List<IadProfileBind> getIadProfileBinds(EqNaming ne) {
		List<IadProfileBind> datas = new ArrayList<>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] compressBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "iadProfileBind"));
		// A null or empty reply yields an empty list.
		if (ArrayUtils.isEmpty(compressBytes))
			return datas;
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);

		bytes = SbiUtils.getUnCompressBytes(bytes);
		// The first 4 bytes give the record count, and records start at offset 4.
		int size = ByteUtil.getIntByBytes(bytes, 0, 4);
		int index = 4;
		for (int i = 0; i < size; i++) {
			int slotNo = ByteUtil.getIntByBytes(bytes, index, 2);
			// Device slot numbering is converted to EMS numbering here; configIadProfileBinds
			// applies the reverse conversion.
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			int authNo = ByteUtil.getIntByBytes(bytes, index + 2, 2);
			String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 4, 30));
			// Records are 66 bytes: slot (2), auth number (2), profile name (30). Bytes 34 to 65
			// are not read.
			index += 66;

			IadProfileBind data = new IadProfileBind();
			data.setNe(ne);
			data.setSlotNo(slotNo);
			data.setAuthNo(authNo);
			data.setProfileName(profileName);
			datas.add(data);
		}
		return datas;
	}

	@Override
	public void configIadProfileBinds(EqNaming ne, List<IadProfileBind> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = datas.size();
		// This uses the same layout as getIadProfileBinds. For example, 3 bindings give 4 + 3 * 66
		// = 202 bytes, with bytes 34 to 65 of each record left zero.
		byte[] bytes = new byte[4 + size * 66];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));

		for (int i = 0; i < size; i++) {
			IadProfileBind data = datas.get(i);
			int index = 4 + i * 66;
			int slotNo = data.getSlotNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(bytes, index + 2, ByteUtil.getBytesByInt(data.getAuthNo(), 2));
			ByteUtil.copyBytes(bytes, index + 4, ByteUtil.getBytesByString(data.getProfileName(), 30));
		}
		// The buffer is sent through both the index-number OID and the iadProfileBind OID. An
		// empty list still sends a 4-byte zero count.
		operator.setMultiPackageBytes(bytes, SbiUtils.getMeMibOid(me, "iadProfileBindIndexNum"), SbiUtils.getMeMibOid(me, "iadProfileBind") , false);
	}

	@Override
	public List<IadMd5> getIadMd5s(EqNaming ne) {
		List<IadMd5> datas = new ArrayList<>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] compressBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "iadMd5"));
		if (ArrayUtils.isEmpty(compressBytes))
			return datas;
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int size = ByteUtil.getIntByBytes(bytes, 0, 4);

		int index = 4;
		for (int i = 0; i < size; i++) {
			String domainName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 64));
			// The state is a single signed byte mapped to Enable.
			int md5Int = bytes[index + 64];
			String mgid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 65, 32));
			String key = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 97, 32));
			String dhg = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 129, 16));
			String dhp = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 145, 256));
			// Records are 401 bytes: domain name 64, state 1, MGID 32, key 32, dhg 16, dhp 256 (64
			// + 1 + 32 + 32 + 16 + 256 = 401).
			index += 401;
			IadMd5 data = new IadMd5();
			data.setNe(ne);
			data.setDomainName(domainName);
			data.setState(SysUtils.getEnumByInt(Enable.class, md5Int));
			data.setMgid(mgid);
			data.setMdKey(key);
			data.setDhgValue(dhg);
			data.setDhpValue(dhp);
			datas.add(data);
		}
		return datas;
	}

	@Override
	public void configIadMd5s(EqNaming ne, List<IadMd5> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = datas.size();
		// Fields use the same fixed widths as getIadMd5s. For example, 2 entries give 4 + 2 * 401
		// = 806 bytes.
		byte[] bytes = new byte[4 + size * 401];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));

		for (int i = 0; i < size; i++) {
			IadMd5 data = datas.get(i);
			int index = 4 + i * 401;
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(data.getDomainName(), 64));
			bytes[index + 64] = (byte) data.getState().getValue();
			ByteUtil.copyBytes(bytes, index + 65, ByteUtil.getBytesByString(data.getMgid(), 32));
			ByteUtil.copyBytes(bytes, index + 97, ByteUtil.getBytesByString(data.getMdKey(), 32));
			ByteUtil.copyBytes(bytes, index + 129, ByteUtil.getBytesByString(data.getDhgValue(), 16));
			ByteUtil.copyBytes(bytes, index + 145, ByteUtil.getBytesByString(data.getDhpValue(), 256));
		}
		// The compress flag is true only when the buffer is longer than SbiConst.COMPRESS_LABEL.
		byte[] zipBs = SbiUtils.getCompressBytes(bytes, bytes.length > SbiConst.COMPRESS_LABEL);
		// The index count is set to 1 before the write, because the whole table goes out as one
		// value at row .1.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "iadMd5IndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "iadMd5") + ".1", new SnmpString(zipBs));

	}

	@Override
	public List<UniVoipService> getUniVoipServices(EqNaming ne, OnuParam... onuParams) {
		List<UniVoipService> services = new ArrayList<>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();

		for (OnuParam param : onuParams) {
			// The slot comes from the PON port's parent instance and is converted to NE numbering
			// for the OID index.
			int slotNo = param.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = param.getAuthNo();
			int voipPortNum = DeviceModeUtils.getVoipPortNum(param.getDeviveType());
			List<Integer> voipPortList = SysUtils.newArrayList(1, voipPortNum, (Integer[]) null);
			byte[] tempBytes = operator
					.getSingleValue(SbiUtils.getMeMibOid(me, "uniVoipService") + SnmpOidUtil.getIndexes(slotNo, authNo))
					.getVariable().toBytes();
			byte[] bytes = SbiUtils.getUnCompressBytes(tempBytes);

			// The header is slot (1 byte), auth number (1 byte) and record count (2 bytes at
			// offset 2). Records start at offset 4.
			int size = ByteUtil.getIntByBytes(bytes, 2, 2);
			int index = 4;
			for (int j = 0; j < size; j++) {
				// Single-byte fields are read as signed Java bytes, so stored values 128 to 255
				// come back negative. Negative gains written with the (byte) casts in
				// configUniVoipService therefore read back unchanged.
				int uniNo = bytes[index];
				int phone = ByteUtil.getIntByBytes(bytes, index + 1, 4);
				int vlan = ByteUtil.getIntByBytes(bytes, index + 5, 2);
				int codeMode = bytes[index + 7];
				int faxMode = bytes[index + 8];
				int silence = bytes[index + 9];
				int echoCancel = bytes[index + 10];
				int inputGain = bytes[index + 11];
				int outputGain = bytes[index + 12];
				int dtmfMode = bytes[index + 13];
				int svlan = ByteUtil.getIntByBytes(bytes, index + 14, 2);
				int svlanEnable = bytes[index + 16];
				int profileBind = bytes[index + 17];
				int voipProfileBind = bytes[index + 18];
				// Records are 24 bytes, and bytes 19 to 23 of each are not read.
				index += 24;
				UniVoipService service = new UniVoipService();
				service.setNe(ne);
				// Uses the EMS slot number from the parameter. The local slotNo is in NE numbering
				// and only forms the OID index.
				service.setSlotNo(param.getSlotNo());
				service.setAuthNo(authNo);
				service.setUniNo(uniNo);
				service.setPhone(phone);
				service.setVlan(vlan);
				service.setCodeMode(SysUtils.getEnumByInt(VoipCodeMode.class, codeMode));
				service.setFaxMode(SysUtils.getEnumByInt(VoipFaxMode.class, faxMode));
				service.setSilence(SysUtils.getEnumByInt(Enable.class, silence));
				service.setEchoCancel(SysUtils.getEnumByInt(Enable.class, echoCancel));
				service.setInputGain(inputGain);
				service.setOutputGain(outputGain);
				service.setDtmfMode(SysUtils.getEnumByInt(DtmfMode.class, dtmfMode));
				service.setSvlan(svlan);
				service.setSvlanEnable(SysUtils.getEnumByInt(Enable.class, svlanEnable));
				service.setProfileBind(profileBind);
				service.setVoipProfileBind(voipProfileBind);

				service.setUsed(true);
				services.add(service);
				// Removal is by value: boxing uniNo selects remove(Object), whereas remove(int)
				// would drop the element at that position. Ports still listed after this loop had
				// no record on the device.
				voipPortList.remove(new Integer(uniNo));
			}
			// Each port without a device record is reported as an unused placeholder carrying only
			// NE, slot, auth number and port number.
			for (int voipPortNo : voipPortList) {
				UniVoipService service = new UniVoipService();
				service.setNe(ne);
				service.setSlotNo(param.getSlotNo());
				service.setAuthNo(authNo);
				service.setUniNo(voipPortNo);
				service.setUsed(false);
				services.add(service);
			}
		}

		return services;
	}

	@Override
	public void configUniVoipService(EqNaming ne, OnuParam param, List<UniVoipService> services) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int slotNo = param.getOltPonPort().getParent().getInstance().intValue();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int authNo = param.getAuthNo();
		int size = services.size();
		// The layout mirrors getUniVoipServices: a 4-byte header plus 24 bytes per port. For
		// example, 4 ports give 4 + 4 * 24 = 100 bytes. Bytes 19 to 23 of each record stay zero.
		byte[] bytes = new byte[4 + size * 24];
		// The header truncates slot and auth number to one byte each, while the OID index keeps
		// the full values.
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) authNo;
		ByteUtil.copyBytes(bytes, 2, ByteUtil.getBytesByInt(size, 2));
		int index = 4;
		for (int i = 0; i < size; i++) {
			UniVoipService service = services.get(i);
			bytes[index] = (byte) service.getUniNo();
			ByteUtil.copyBytes(bytes, index + 1, ByteUtil.getBytesByInt(service.getPhone(), 4));
			ByteUtil.copyBytes(bytes, index + 5, ByteUtil.getBytesByInt(service.getVlan(), 2));
			bytes[index + 7] = (byte) service.getCodeMode().getValue();
			bytes[index + 8] = (byte) service.getFaxMode().getValue();
			bytes[index + 9] = (byte) service.getSilence().getValue();
			bytes[index + 10] = (byte) service.getEchoCancel().getValue();
			bytes[index + 11] = (byte) service.getInputGain();
			bytes[index + 12] = (byte) service.getOutputGain();
			bytes[index + 13] = (byte) service.getDtmfMode().getValue();
			ByteUtil.copyBytes(bytes, index + 14, ByteUtil.getBytesByInt(service.getSvlan(), 2));
			bytes[index + 16] = (byte) service.getSvlanEnable().getValue();
			bytes[index + 17] = (byte) service.getProfileBind();
			bytes[index + 18] = (byte) service.getVoipProfileBind();
			index += 24;
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "uniVoipService") + SnmpOidUtil.getIndexes(slotNo, authNo),
				new SnmpString(bytes));
	}

	@Override
	public List<IadProfile> getIadProfiles(EqNaming ne) {
		List<IadProfile> profiles = new ArrayList<>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);

		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "iadProfile")).getVariable().toBytes();

		// An 8-byte header precedes the records, with the record count in bytes 4 to 7. Records
		// start at offset 8.
		int size = ByteUtil.getIntByBytes(bytes, 4, 4);
		int index = 8;
		for (int i = 0; i < size; i++) {
			IadProfile profile = new IadProfile();

			String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));

			String rtpFix = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 30, 12));

			int rtpBegin = ByteUtil.getIntByBytes(bytes, index + 42, 2);

			int rtpEnd = ByteUtil.getIntByBytes(bytes, index + 44, 2);

			int rtpStep = ByteUtil.getIntByBytes(bytes, index + 46, 2);

			int rtpFixLength = ByteUtil.getIntByBytes(bytes, index + 48, 1);
			int digitmapBegin = ByteUtil.getIntByBytes(bytes, index + 49, 1);
			int digitmapShort = ByteUtil.getIntByBytes(bytes, index + 50, 1);
			int digitmapLong = ByteUtil.getIntByBytes(bytes, index + 51, 1);

			int notifyInt = bytes[index + 52];
			int vbdStateInt = bytes[index + 53];
			int vbdTx = bytes[index + 54];
			int vbdRx = bytes[index + 55];
			int vbdCode = bytes[index + 56];
			int offHookWarning = bytes[index + 57];
			int flashThreshold = ByteUtil.getIntByBytes(bytes, index + 58, 2);
			int rfc2833State = bytes[index + 60];
			int rfc2833Tp = bytes[index + 61];
			int rfc2198Tp = bytes[index + 62];
			int t38EventDetectMode = bytes[index + 63];
			int callIdMode = bytes[index + 64];

			int onHookDetectTime = ByteUtil.getIntByBytes(bytes, index + 65, 2);
			int dailToneTimeout = ByteUtil.getIntByBytes(bytes, index + 67, 2);
			int noAnswerToneTimeout = ByteUtil.getIntByBytes(bytes, index + 69, 2);
			int busyToneTimeout = ByteUtil.getIntByBytes(bytes, index + 71, 2);
			int rohTimeout = ByteUtil.getIntByBytes(bytes, index + 73, 2);
			int retransmitTimeout = ByteUtil.getIntByBytes(bytes, index + 75, 2);

			int ecMode = bytes[index + 77];
			int cliLanguage = bytes[index + 78];

			int profileId = ByteUtil.getIntByBytes(bytes, index + 79, 2);

			// Records are 96 bytes. The fields read end at offset 81, so bytes 81 to 95 of each
			// record are skipped.
			index += 96;
			profile.setNe(ne);
			profile.setProfileName(profileName);
			profile.setRtpFix(rtpFix);
			profile.setRtpVariableBegin(rtpBegin);
			profile.setRtpVariableEnd(rtpEnd);
			profile.setRtpVariableStep(rtpStep);
			profile.setRtpFixLength(SysUtils.getEnumByInt(RTPFixedLength.class, rtpFixLength));
			profile.setDigitmapBegin(digitmapBegin);
			profile.setDigitmapLong(digitmapLong);
			profile.setDigitmapShort(digitmapShort);
			profile.setNotifyImmediately(SysUtils.getEnumByInt(NotifyImmediately.class, notifyInt));
			profile.setVbdState(SysUtils.getEnumByInt(Enable.class, vbdStateInt));
			profile.setVbdTxInterval(SysUtils.getEnumByInt(VbdInterval.class, vbdTx));
			profile.setVbdRxInterval(SysUtils.getEnumByInt(VbdInterval.class, vbdRx));
			profile.setVbdCode(SysUtils.getEnumByInt(VbdCodeMode.class, vbdCode));
			profile.setOffHookWarning(SysUtils.getEnumByInt(OffHookWarning.class, offHookWarning));
			profile.setFlashThreshold(flashThreshold);
			profile.setRtc2198tp(rfc2198Tp);
			profile.setRfc2833tp(rfc2833Tp);
			profile.setRfc2833State(SysUtils.getEnumByInt(Rfc2833SNegtate.class, rfc2833State));
			profile.setT38Mode(SysUtils.getEnumByInt(T38EventDetectMode.class, t38EventDetectMode));
			profile.setCallerIdMode(SysUtils.getEnumByInt(CallerIDMode.class, callIdMode));
			profile.setOnhookDetectTime(onHookDetectTime);
			profile.setDailToneTimeout(dailToneTimeout);
			profile.setNoAnswerToneTimeout(noAnswerToneTimeout);
			profile.setBusyToneTimeout(busyToneTimeout);
			profile.setRohTimeout(rohTimeout);
			profile.setRetransmitTimeout(retransmitTimeout);
			profile.setEcMode(SysUtils.getEnumByInt(Enable.class, ecMode));
			profile.setCliLanguage(SysUtils.getEnumByInt(CLILanguageType.class, cliLanguage));
			profile.setProfileId(profileId);
			profiles.add(profile);
		}
		return profiles;
	}

}

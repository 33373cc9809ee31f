/*
 * Reads, writes and deletes six kinds of OLT profile tables over SNMP: bandwidth, service model,
 * stream rule, port speed limit, port attribute and voice-port advanced. It also reads and writes
 * per-ONU data port and data service settings. Each exchange is one packed binary block: 32
 * reserved bytes, a 4-byte item count, then fixed-layout records. Outgoing blocks are compressed
 * and replies are decompressed before parsing. Each profile config method writes its block, then
 * calls the matching get method to read the table back and recover device-assigned IDs by name.
 * ONU port and service requests are split by slot, with one SNMP exchange per slot.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.dradetia.lorvero.framework.bo.cm.enums.FeServiceType;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.profile.BandwidthProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortAttributeProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigBind;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuPortSpeedLimitProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuPotsAdvancedConfigureProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.ServiceModelProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.StreamRuleProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipFaxMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.framework.util.ZLibUtils;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * Declares no fields, so every method works only on its arguments, the shared
 * SbiContext.managedElements map and operators obtained from SbiBeanFactory; one instance can
 * serve any OLT and carries nothing between calls.
 */
public class ProfileProcessor {

	/**
	 * 删除profile共用接口
	 * 
	 * @param olt
	 * @param profileType
	 * @param profileIds
	 * @param operator
	 * @param indexOid
	 * @param delMib
	 */
	private void deleteProfiles(EqNaming olt, String profileType, List<Integer> profileIds, SnmpOperator operator,
			String indexOid, String delMib) {
		// All IDs go out in one packet, so the packet count is 1 and the payload is written to
		// instance .1 of the delete object.
		int packetNum = 1;
		// The index object is set to the packet count before the data object is written; every
		// delete and config method in this class keeps that order.
		operator.setSingleValue(indexOid + ".0", new SnmpInt(packetNum));
		List<Byte> bytes = new ArrayList<Byte>();

		// Payload layout is 32 zero bytes, a 4-byte ID count, then 2 bytes per ID; deleting IDs 5,
		// 7 and 9 builds 32 + 4 + 6 = 42 bytes, and an empty list still sends the 36-byte header
		// with a count of 0.
		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profileIds.size(), 4));
		for (Integer profileId : profileIds) {
			// IDs are packed in list order and duplicates are sent as given, not merged; olt and
			// profileType play no part in the payload.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profileId, 2));
		}
		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);
		// The possibly compressed bytes are wrapped in an SnmpString and set on the delete data
		// object at instance .1, matching the packet count set earlier.
		operator.setSingleValue(delMib + "." + packetNum, new SnmpString(zipBs));
	}

	/**
	 * 获取带宽模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param operator
	 * @return
	 */
	public List<BaseProfile> getBandWidthProfiles(EqNaming olt, String profileType, SnmpOperator operator) {
		// The ManagedElement of the OLT is needed only to resolve per-device MIB names to OIDs
		// through SbiUtils.getMeMibOid.
		ManagedElement me = SbiContext.managedElements.get(olt);
		// The read request is a 32-byte zero block, always compressed, set on the Get object;
		// setUntilNull returns the reply bytes that are parsed below.
		byte[] zipBs = SbiUtils.getCompressBytes(new byte[32], true);
		byte[] rawBs = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCBandwidthProfileGet"),
				new SnmpString(zipBs));
		// The reply goes through getUnCompressBytes twice before the fields are read.
		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);
		// Parsing skips the 32 reserved header bytes, reads the 4-byte record count at offset 32,
		// and starts the first record at offset 36.
		int cursor = 32;
		int objItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		// A count of 0 returns null rather than an empty list, so callers such as
		// configBandWidthProfiles and getAllProfileIdAndName must test for null.
		if (objItem == 0) {
			return null;
		}
		List<BaseProfile> profiles = new ArrayList<BaseProfile>();
		// Each record is 74 bytes: ID(2), name(20), five 4-byte bandwidth values and 32 reserved
		// bytes, so record i starts at 36 + 74*i; for example the third record starts at 184. The
		// cursor must advance by exactly these widths or every later record is misread.
		for (int i = 0; i < objItem; i++) {
			BandwidthProfile profile = new BandwidthProfile();
			profile.setDeviceName(olt);
			profile.setProfileType(profileType);
			// The profile is added to the list before its fields are filled; the setters below act
			// on the same object, so the list holds the finished values.
			profiles.add(profile);
			
			int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			profile.setProfileId(profileId);

			byte[] subBytes = ByteUtil.getSubBytes(bs, cursor, 20);
			cursor += 20;
			// The name comes from a fixed 20-byte field; configBandWidthProfiles writes names into
			// the same width, and config methods match readback records on this string.
			String profileName = ByteUtil.getStringByBytes(subBytes);
			profile.setProfileName(profileName);

			int upMin = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setUpMinGuaranteedBw(upMin);

			int upMax = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setUpMaxAllowedBw(upMax);

			int downMin = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setDownMinGuaranteedBw(downMin);

			int downMax = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setDownMaxAllowedBw(downMax);

			// The five values are read in the order upstream minimum, upstream maximum, downstream
			// minimum, downstream maximum, upstream fixed; configBandWidthProfiles writes them in
			// the same order.
			int upFixed = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setUpFixedBw(upFixed);

			// reserved
			cursor += 32;
		}

		return profiles;
	}

	/**
	 * 删除带宽模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profileIds
	 * @param operator
	 */
	public void deleteBandWidthProfiles(EqNaming olt, String profileType, List<Integer> profileIds,
			SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);
		// Delegates to deleteProfiles with the bandwidth delete index and data OIDs; every profile
		// type shares the same ID-list payload and differs only in these two objects.
		deleteProfiles(olt, profileType, profileIds, operator,
				SbiUtils.getMeMibOid(me, "ftthGSWCBandwidthProDelIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCBandwidthProfileDel"));
	}

	/**
	 * 配置带宽模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profiles
	 * @param operator
	 * @return
	 */
	public List<Integer> configBandWidthProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles,
			SnmpOperator operator) {

		// All profiles are sent in a single packet, so the index object gets 1 and the block is
		// written to instance .1 of the profile object.
		int packetNum = 1;
		ManagedElement me = SbiContext.managedElements.get(olt);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBandwidthProIndexNum") + ".0",
				new SnmpInt(packetNum));

		List<Byte> bytes = new ArrayList<Byte>();

		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		// The count header comes from profiles.size(). Each element is cast to BandwidthProfile in
		// the loop, so a list holding another profile type throws ClassCastException before
		// anything is sent.
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profiles.size(), 4));
		for (BaseProfile tmpProfile : profiles) {
			BandwidthProfile profile = (BandwidthProfile) tmpProfile;
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getProfileId(), 2));
			// The name is packed into the same 20-byte field that getBandWidthProfiles reads back,
			// and it is the key later used to find device-assigned IDs.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByString(profile.getProfileName(), 20));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getUpMinGuaranteedBw(), 4));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getUpMaxAllowedBw(), 4));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getDownMinGuaranteedBw(), 4));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getDownMaxAllowedBw(), 4));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getUpFixedBw(), 4));
			// The 32 reserved bytes bring each record to 74 bytes, the stride getBandWidthProfiles
			// uses to walk the table.
			ByteUtil.addAll(bytes, new byte[32]);// reserved
		}

		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBandwidthProfile") + "." + packetNum,
				new SnmpString(zipBs));

		// The table is read back right after the write, so the returned IDs reflect the device
		// after this set; this adds a second SNMP exchange to every config call.
		List<BaseProfile> profilesInNe = getBandWidthProfiles(olt, profileType, operator);
		// Builds a map from name to ID over the readback; if two device profiles share a name, the
		// later one in the reply wins because HashMap.put replaces the earlier entry.
		Map<String, Integer> profileIdMap = new HashMap<String, Integer>();
		if (profilesInNe != null) {
			for (BaseProfile profileInNe : profilesInNe) {
				// A device record with ID 0 is only logged; it is still put into the map, so a
				// matching name would resolve to 0.
				if (profileInNe.getProfileId() == 0) {
					SbiContext.getLogger().error("[error] Device bandwidth profile id=0," + olt);
				}
				profileIdMap.put(profileInNe.getProfileName(), profileInNe.getProfileId());
			}
		}

		// The result is parallel to the input list: same size and order, one ID per profile sent.
		List<Integer> result = new ArrayList<Integer>();
		for (BaseProfile tmpProfile : profiles) {
			// A caller-supplied nonzero ID is returned unchanged, without checking it against the
			// readback.
			if (tmpProfile.getProfileId() != 0) {
				result.add(tmpProfile.getProfileId());
			} else {
				// A zero ID is resolved by name. For input [ID 12 "a", ID 0 "b"] with device entry
				// "b"=31, the result is [12, 31]; if "b" is absent, the result is [12, 0] and an
				// error is logged.
				Integer newId = profileIdMap.get(tmpProfile.getProfileName());
				if (newId == null) {
					// 设备侧模板Id为0，且在设备中找不到
					SbiContext.getLogger()
							.error("[error] Device bandwidth profile id not found," + olt + "," + tmpProfile.getProfileName());
					result.add(0);
				} else {
					result.add(newId);
				}
			}
		}

		return result;
	}

	/**
	 * 获取服务模型模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param operator
	 * @return
	 */
	public List<BaseProfile> getServiceModelProfiles(EqNaming olt, String profileType, SnmpOperator operator) {
		// Same request as the other profile readers: a compressed 32-byte zero block set on the
		// Get object of this table.
		byte[] zipBs = SbiUtils.getCompressBytes(new byte[32], true);
		ManagedElement me = SbiContext.managedElements.get(olt);
		byte[] rawBs = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCServiceModelProfileGet"),
				new SnmpString(zipBs));
		// A null or empty reply returns null before decompression is attempted.
		if (rawBs == null || rawBs.length == 0) {
			return null;
		}
		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);
		// Header handling matches the bandwidth reader: count at offset 32, first record at offset
		// 36, and null on a zero count.
		int cursor = 32;
		int objItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		if (objItem == 0) {
			return null;
		}
		List<BaseProfile> profiles = new ArrayList<BaseProfile>();
		// Each record is 74 bytes: ID(2), name(20), four 1-byte fields and 48 reserved bytes;
		// record i starts at 36 + 74*i.
		for (int i = 0; i < objItem; i++) {
			ServiceModelProfile profile = new ServiceModelProfile();
			profile.setDeviceName(olt);
			profile.setProfileType(profileType);
			profiles.add(profile);

			int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			profile.setProfileId(profileId);

			byte[] subBytes = ByteUtil.getSubBytes(bs, cursor, 20);
			cursor += 20;
			String profileName = ByteUtil.getStringByBytes(subBytes);
			profile.setProfileName(profileName);

			// Service type, translation state and QinQ state are turned into enums by numeric
			// value through SysUtils.getEnumByInt; the C-VLAN mode byte is kept as a plain int.
			int serviceType = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setServiceType(SysUtils.getEnumByInt(FeServiceType.class, serviceType));

			int cvlanMode = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setCvlanMode(cvlanMode);

			int translationState = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setTranslationState(SysUtils.getEnumByInt(Enable.class, translationState));

			int qinState = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setQinqState(SysUtils.getEnumByInt(Enable.class, qinState));
			
			// reserved
			cursor+=48;

		}

		return profiles;
	}

	/**
	 * 删除服务模型模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profileIds
	 * @param operator
	 */
	public void deleteServiceModelProfiles(EqNaming olt, String profileType, List<Integer> profileIds,
			SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);
		// Delegates to the shared delete payload with the service model delete index and data
		// OIDs.
		deleteProfiles(olt, profileType, profileIds, operator,
				SbiUtils.getMeMibOid(me, "ftthGSWCServModelProDelIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCServiceModelProfileDel"));
	}

	/**
	 * 配置服务模型模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profiles
	 * @param operator
	 */
	public List<Integer> configServiceModelProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles,
			SnmpOperator operator) {
		// Single-packet write, like the other profile config methods: index value 1, then the
		// block on instance .1.
		int packetNum = 1;
		ManagedElement me = SbiContext.managedElements.get(olt);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCServModelProIndexNum") + ".0",
				new SnmpInt(packetNum));
		List<Byte> bytes = new ArrayList<Byte>();

		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profiles.size(), 4));
		for (BaseProfile tmpProfile : profiles) {
			// Each element must be a ServiceModelProfile, or the cast throws before anything is
			// sent.
			ServiceModelProfile profile = (ServiceModelProfile) tmpProfile;
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getProfileId(), 2));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByString(profile.getProfileName(), 20));
			// Service type, translation state and QinQ state are dereferenced for getValue(), so
			// each must be set on every profile or a NullPointerException is thrown while building
			// the block.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getServiceType().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getCvlanMode(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getTranslationState().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getQinqState().getValue(), 1));
			//未使用字节
			ByteUtil.addAll(bytes,new byte[48]);
		}

		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);

		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCServiceModelProfile") + "." + packetNum,
				new SnmpString(zipBs));

		// Reads the table back to resolve IDs; this reader also returns null on an empty reply,
		// and that case is covered by the null check below.
		List<BaseProfile> profilesInNe = getServiceModelProfiles(olt, profileType, operator);
		Map<String, Integer> profileIdMap = new HashMap<String, Integer>();
		if (profilesInNe != null) {
			for (BaseProfile profileInNe : profilesInNe) {
				if (profileInNe.getProfileId() == 0) {
					SbiContext.getLogger().error("[error] Device service model profile id=0," + olt);
				}
				profileIdMap.put(profileInNe.getProfileName(), profileInNe.getProfileId());
			}
		}

		List<Integer> result = new ArrayList<Integer>();
		for (BaseProfile tmpProfile : profiles) {
			// Same resolution rule as the other config methods: nonzero IDs pass through, zero IDs
			// are looked up by name, and a missing name gives 0 plus an error log.
			if (tmpProfile.getProfileId() != 0) {
				result.add(tmpProfile.getProfileId());
			} else {
				Integer newId = profileIdMap.get(tmpProfile.getProfileName());
				if (newId == null) {
					// 设备侧模板Id为0，且在设备中找不到
					SbiContext.getLogger().error(
							"[error] Device service model profile id not found," + olt + "," + tmpProfile.getProfileName());
					result.add(0);
				} else {
					result.add(newId);
				}
			}
		}

		return result;
	}

	/**
	 * 获取规则模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param operator
	 * @return
	 */
	public List<BaseProfile> getStreamRuleProfiles(EqNaming olt, String profileType, SnmpOperator operator) {
		// The request block is the same compressed 32-byte zero block sent for the other tables.
		byte[] zipBs = SbiUtils.getCompressBytes(new byte[32], true);
		ManagedElement me = SbiContext.managedElements.get(olt);
		byte[] rawBs = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCStreamRuleProfileGet"),
				new SnmpString(zipBs));

		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);
		// The count at offset 32 and the first record at offset 36 follow the shared header
		// layout; a zero count returns null.
		int cursor = 32;
		int objItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		if (objItem == 0) {
			return null;
		}
		List<BaseProfile> profiles = new ArrayList<BaseProfile>();
		// Records vary in length: 23 bytes of ID, name and rule count, plus 40 bytes per rule. A
		// profile with two rules takes 23 + 80 = 103 bytes, so a record can only be found by
		// walking the cursor through every earlier one.
		for (int i = 0; i < objItem; i++) {
			StreamRuleProfile profile = new StreamRuleProfile();
			profile.setDeviceName(olt);
			profile.setProfileType(profileType);
			profiles.add(profile);

			int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			profile.setProfileId(profileId);

			byte[] subBytes = ByteUtil.getSubBytes(bs, cursor, 20);
			cursor += 20;
			String profileName = ByteUtil.getStringByBytes(subBytes);
			profile.setProfileName(profileName);

			// The rule count is one byte, so a profile holds at most 255 rules as read here.
			int entries = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			// With no rules the profile stays in the result but setRules is never called, and the
			// next record starts right after this count byte.
			if (entries <= 0) {
				continue;
			}
			List<PacketMatchRule> rules = new ArrayList<PacketMatchRule>();
			profile.setRules(rules);
			// Each rule is type(1), value(6), operator(1), reserved(32): 40 bytes.
			for (int j = 0; j < entries; j++) {
				PacketMatchRule rule = new PacketMatchRule();
				rules.add(rule);

				int type = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				rule.setRuleType(type);

				// The 6-byte value is decoded according to the rule type just read, so the type
				// byte must be parsed first.
				byte[] vs = ByteUtil.getSubBytes(bs, cursor, 6);
				cursor += 6;
				String ruleValue = SbiUtils.matchRuleByte2String(type, vs);
				rule.setRuleValue(ruleValue);

				int oper = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				rule.setOperator(oper);

				// reserved
				cursor += 32;

			}

		}

		return profiles;
	}

	/**
	 * 删除规则模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profileIds
	 * @param operator
	 */
	public void deleteStreamRuleProfiles(EqNaming olt, String profileType, List<Integer> profileIds,
			SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);
		// Delegates to the shared delete payload with the stream rule delete index and data OIDs.
		deleteProfiles(olt, profileType, profileIds, operator,
				SbiUtils.getMeMibOid(me, "ftthGSWCStreamRuleProDelIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCStreamRuleProfileDel"));
	}

	/**
	 * 配置规则模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profiles
	 * @param operator
	 */
	public List<Integer> configStreamRuleProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles,
			SnmpOperator operator) {
		// Single-packet write: the index value is 1 and the block goes to instance .1.
		int packetNum = 1;
		ManagedElement me = SbiContext.managedElements.get(olt);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCStreamRuleProIndexNum") + ".0",
				new SnmpInt(packetNum));

		List<Byte> bytes = new ArrayList<Byte>();

		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profiles.size(), 4));
		for (BaseProfile tmpProfile : profiles) {
			StreamRuleProfile profile = (StreamRuleProfile) tmpProfile;
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getProfileId(), 2));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByString(profile.getProfileName(), 20));

			List<PacketMatchRule> rules = profile.getRules();
			// A null rule list writes a single zero count byte. An empty list writes the same
			// count of 0 through getBytesByInt, so the reader treats both alike.
			if (rules == null) {
				ByteUtil.addAll(bytes, new byte[] {0});
				continue;
			}
			// The count is written in one byte, matching the reader's 1-byte rule count.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(rules.size(), 1));
			for (PacketMatchRule rule : rules) {
				ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(rule.getRuleType(), 1));
				// matchRuleString2Byte6 encodes the string by rule type into the 6-byte value
				// field; getStreamRuleProfiles decodes with matchRuleByte2String using the same
				// type.
				byte[] vals = SbiUtils.matchRuleString2Byte6(rule.getRuleType(), rule.getRuleValue());
				ByteUtil.addAll(bytes, vals);
				ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(rule.getOperator(), 1));
				// The 32 reserved bytes keep each rule at 40 bytes, the stride the reader assumes.
				ByteUtil.addAll(bytes, new byte[32]);// reserved
			}
		}

		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);

		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCStreamRuleProfile") + "." + packetNum,
				new SnmpString(zipBs));

		// Reads the table back to map names to device IDs for profiles sent with ID 0.
		List<BaseProfile> profilesInNe = getStreamRuleProfiles(olt, profileType, operator);
		Map<String, Integer> profileIdMap = new HashMap<String, Integer>();
		if (profilesInNe != null) {
			for (BaseProfile profileInNe : profilesInNe) {
				if (profileInNe.getProfileId() == 0) {
					SbiContext.getLogger().error("[error] Device Stream Rule profile id=0," + olt);
				}
				profileIdMap.put(profileInNe.getProfileName(), profileInNe.getProfileId());
			}
		}

		List<Integer> result = new ArrayList<Integer>();
		for (BaseProfile tmpProfile : profiles) {
			if (tmpProfile.getProfileId() != 0) {
				result.add(tmpProfile.getProfileId());
			} else {
				Integer newId = profileIdMap.get(tmpProfile.getProfileName());
				if (newId == null) {
					// 设备侧模板Id为0，且在设备中找不到
					SbiContext.getLogger().error(
							"[error] Device Stream Rule profile id not found," + olt + "," + tmpProfile.getProfileName());
					result.add(0);
				} else {
					result.add(newId);
				}
			}
		}

		return result;
	}

	/**
	 * 获取端口限速模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param operator
	 * @return
	 */
	public List<BaseProfile> getPortLimitProfiles(EqNaming olt, String profileType, SnmpOperator operator) {
		// Uses the same request and header handling as the other profile readers; a zero count
		// returns null.
		ManagedElement me = SbiContext.managedElements.get(olt);
		byte[] zipBs = SbiUtils.getCompressBytes(new byte[32], true);
		byte[] rawBs = operator.setUntilNull(
				SbiUtils.getMeMibOid(me, "ftthGSWCPortLimitProfileGet"), new SnmpString(zipBs));

		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);

		int cursor = 32;
		int objItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		if (objItem == 0) {
			return null;
		}
		List<BaseProfile> profiles = new ArrayList<BaseProfile>();
		for (int i = 0; i < objItem; i++) {
			// Each record is 76 bytes: ID(2), name(20), upstream policing(1), upstream CIR(4),
			// CBS(4), EBS(4), downstream policing(1), downstream CIR(4), downstream PIR(4),
			// reserved(32).
			OnuPortSpeedLimitProfile profile = new OnuPortSpeedLimitProfile();
			profile.setDeviceName(olt);
			profile.setProfileType(profileType);
			profiles.add(profile);

			int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			profile.setProfileId(profileId);

			byte[] subBytes = ByteUtil.getSubBytes(bs, cursor, 20);
			cursor += 20;
			String profileName = ByteUtil.getStringByBytes(subBytes);
			profile.setProfileName(profileName);

			int usPolicing = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			// The policing flags are mapped to Enable by numeric value through
			// SysUtils.getEnumByInt.
			profile.setUsPolicing(SysUtils.getEnumByInt(Enable.class, usPolicing));

			int usPolicingCir = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setUsPolicingCir(usPolicingCir);

			// CBS and EBS are cut out as 4-byte slices and read with ByteUtil.getLong into long
			// fields; the other 4-byte values are read with getIntByBytes into ints.
			byte[] subB1 = ByteUtil.getSubBytes(bs, cursor, 4);
			cursor += 4;
			long usCbs = ByteUtil.getLong(subB1);
			profile.setUsCbs(usCbs);
			byte[] subB2 = ByteUtil.getSubBytes(bs, cursor, 4);
			cursor += 4;
			long usEbs = ByteUtil.getLong(subB2);
			profile.setUsEbs(usEbs);

			int dsPolicing = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setDsPolicing(SysUtils.getEnumByInt(Enable.class, dsPolicing));

			int dsPolicingCir = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setDsPolicingCir(dsPolicingCir);

			int dsPir = ByteUtil.getIntByBytes(bs, cursor, 4);
			cursor += 4;
			profile.setDsPir(dsPir);

			// reserved
			cursor += 32;

		}

		return profiles;
	}

	/**
	 * 删除端口限速模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profileIds
	 * @param operator
	 */
	public void deletePortLimitProfiles(EqNaming olt, String profileType, List<Integer> profileIds,
			SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);
		// Delegates to the shared delete payload with the port limit delete index and data OIDs.
		deleteProfiles(olt, profileType, profileIds, operator,
				SbiUtils.getMeMibOid(me, "ftthGSWCPortLimProDelIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCPortLimitProfileDel"));
	}

	/**
	 * 配置端口限速模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profiles
	 * @param operator
	 */
	public List<Integer> configPortLimitProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles,
			SnmpOperator operator) {

		ManagedElement me = SbiContext.managedElements.get(olt);
		int packetNum = 1;
		// Single-packet write: the index value is 1 and the block goes to instance .1 of the port
		// limit object.
		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCPortLimProIndexNum") + ".0",
				new SnmpInt(packetNum));

		List<Byte> bytes = new ArrayList<Byte>();

		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profiles.size(), 4));
		for (BaseProfile tmpProfile : profiles) {
			// Each element must be an OnuPortSpeedLimitProfile, and both policing enums must be
			// set, because getValue() is called on them.
			OnuPortSpeedLimitProfile profile = (OnuPortSpeedLimitProfile) tmpProfile;
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getProfileId(), 2));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByString(profile.getProfileName(), 20));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getUsPolicing().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getUsPolicingCir(), 4));
			// CBS and EBS are written in 4 bytes through getBytesByLong, matching the 4-byte
			// slices the reader takes.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByLong(profile.getUsCbs(), 4));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByLong(profile.getUsEbs(), 4));

			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getDsPolicing().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getDsPolicingCir(), 4));
			// The downstream PIR also goes out through getBytesByLong with width 4, the same 4
			// bytes the reader reads with getIntByBytes.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByLong(profile.getDsPir(), 4));

			// reserved
			ByteUtil.addAll(bytes, new byte[32]);
		}

		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);

		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCPortLimitProfile") + "." + packetNum,
				new SnmpString(zipBs));

		// Reads the table back to resolve IDs for profiles sent with ID 0.
		List<BaseProfile> profilesInNe = getPortLimitProfiles(olt, profileType, operator);
		Map<String, Integer> profileIdMap = new HashMap<String, Integer>();
		if (profilesInNe != null) {
			for (BaseProfile profileInNe : profilesInNe) {
				if (profileInNe.getProfileId() == 0) {
					SbiContext.getLogger().error("[error] Device Port Limit profile id=0," + olt);
				}
				profileIdMap.put(profileInNe.getProfileName(), profileInNe.getProfileId());
			}
		}

		List<Integer> result = new ArrayList<Integer>();
		for (BaseProfile tmpProfile : profiles) {
			if (tmpProfile.getProfileId() != 0) {
				result.add(tmpProfile.getProfileId());
			} else {
				Integer newId = profileIdMap.get(tmpProfile.getProfileName());
				if (newId == null) {
					// 设备侧模板Id为0，且在设备中找不到
					SbiContext.getLogger().error(
							"[error] Device Port Limit profile id not found," + olt + "," + tmpProfile.getProfileName());
					result.add(0);
				} else {
					result.add(newId);
				}
			}
		}

		return result;
	}

	/**
	 * 获取端口属性模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param operator
	 * @return
	 */
	public List<BaseProfile> getPortAttributeProfiles(EqNaming olt, String profileType, SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);

		byte[] zipBs = SbiUtils.getCompressBytes(new byte[32], true);
		byte[] rawBs = operator.setUntilNull(
				SbiUtils.getMeMibOid(me, "ftthGSWCPortAttributeProfileGet"), new SnmpString(zipBs));
		// A null or empty reply returns null before decompression is attempted.
		if (rawBs == null || rawBs.length == 0) {
			return null;
		}

		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);

		int cursor = 32;
		int objItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		if (objItem == 0) {
			return null;
		}
		List<BaseProfile> profiles = new ArrayList<BaseProfile>();
		// Each record is 58 bytes: ID(2), name(20), auto-negotiation, speed, duplex and flow
		// control at 1 byte each, then 32 reserved bytes.
		for (int i = 0; i < objItem; i++) {
			OnuDataPortAttributeProfile profile = new OnuDataPortAttributeProfile();
			profile.setDeviceName(olt);
			profile.setProfileType(profileType);
			profiles.add(profile);

			int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			profile.setProfileId(profileId);

			byte[] subBytes = ByteUtil.getSubBytes(bs, cursor, 20);
			cursor += 20;
			String profileName = ByteUtil.getStringByBytes(subBytes);
			profile.setProfileName(profileName);

			int autoNeg = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			// 设备侧2为关闭，其余为开启
			if (autoNeg == 2) {
				profile.setAutoNeg(Enable.Disable);
			} else {
				profile.setAutoNeg(Enable.Enable);
			}

			// Speed, duplex and flow control are mapped by numeric value to PortSpeed, SpdDxMode
			// and Enable.
			int speed = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setSpeed(SysUtils.getEnumByInt(PortSpeed.class, speed));

			int duplex = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setDuplex(SysUtils.getEnumByInt(SpdDxMode.class, duplex));

			int fc = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			profile.setFlowControlState(SysUtils.getEnumByInt(Enable.class, fc));

			// reserved
			cursor += 32;

		}

		return profiles;
	}

	/**
	 * 删除端口属性模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profileIds
	 * @param operator
	 */
	public void deletePortAtributeProfiles(EqNaming olt, String profileType, List<Integer> profileIds,
			SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);
		// Delegates to the shared delete payload with the port attribute delete index and data
		// OIDs.
		deleteProfiles(olt, profileType, profileIds, operator,
				SbiUtils.getMeMibOid(me, "ftthGSWCPortAttrProDelIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCPortAttributeProfileDel"));
	}

	/**
	 * 配置端口属性模板
	 * 
	 * @param olt
	 * @param profileType
	 * @param profiles
	 * @param operator
	 */
	public List<Integer> configPortAttributeProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles,
			SnmpOperator operator) {

		ManagedElement me = SbiContext.managedElements.get(olt);
		int packetNum = 1;
		// Single-packet write: the index value is 1 and the block goes to instance .1 of the port
		// attribute object.
		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCPortAttrProIndexNum") + ".0",
				new SnmpInt(packetNum));

		List<Byte> bytes = new ArrayList<Byte>();

		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profiles.size(), 4));
		for (BaseProfile tmpProfile : profiles) {
			OnuDataPortAttributeProfile profile = (OnuDataPortAttributeProfile) tmpProfile;
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getProfileId(), 2));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByString(profile.getProfileName(), 20));
			// Only Enable.Disable is written as 2; anything else, including a null
			// auto-negotiation value, is written as 1. A device value of 0, which the reader maps
			// to Enable, therefore comes back as 1.
			int autoNeg = 1;
			if (Enable.Disable == profile.getAutoNeg()) {
				autoNeg = 2;
			}
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(autoNeg, 1));
			// Speed, duplex and flow control must be set on every profile, since getValue() is
			// called on each.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getSpeed().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getDuplex().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getFlowControlState().getValue(), 1));
			// The 32 reserved bytes keep each record at 58 bytes, matching the reader.
			ByteUtil.addAll(bytes, new byte[32]);// reserved
		}

		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);

		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCPortAttributeProfile") + "." + packetNum,
				new SnmpString(zipBs));

		// Reads the table back to recover device IDs by name for profiles sent with ID 0.
		List<BaseProfile> profilesInNe = getPortAttributeProfiles(olt, profileType, operator);
		Map<String, Integer> profileIdMap = new HashMap<String, Integer>();
		if (profilesInNe != null) {
			for (BaseProfile profileInNe : profilesInNe) {
				if (profileInNe.getProfileId() == 0) {
					SbiContext.getLogger().error("[error] Device Port attribute profile id=0," + olt);
				}
				profileIdMap.put(profileInNe.getProfileName(), profileInNe.getProfileId());
			}
		}

		List<Integer> result = new ArrayList<Integer>();
		for (BaseProfile tmpProfile : profiles) {
			if (tmpProfile.getProfileId() != 0) {
				result.add(tmpProfile.getProfileId());
			} else {
				Integer newId = profileIdMap.get(tmpProfile.getProfileName());
				if (newId == null) {
					// 设备侧模板Id为0，且在设备中找不到
					SbiContext.getLogger().error(
							"[error] Device Port attribute profile id not found," + olt + "," + tmpProfile.getProfileName());
					result.add(0);
				} else {
					result.add(newId);
				}
			}
		}

		return result;
	}

	/**
	 * Voice-port advanced profiles are deleted through the same ID-list payload as the other
	 * profile types, using their own index and data OIDs.
	 */
	public void deleteOnuPotsAdvancedConfigureProfiles(EqNaming olt, String profileType, List<Integer> profileIds,
			SnmpOperator operator) {
		ManagedElement me = SbiContext.managedElements.get(olt);
		deleteProfiles(olt, profileType, profileIds, operator,
				SbiUtils.getMeMibOid(me, "ftthGSWCVoicePortAdvProDelIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCVoicePortAdvancedProfileDel"));
	}

	/**
	 * Builds and writes the voice-port advanced table like the other config methods, then resolves
	 * IDs through getOnuPotsAdvancedConfigureProfiles.
	 */
	public List<Integer> configOnuPotsAdvancedConfigureProfiles(EqNaming olt, String profileType,
			List<BaseProfile> profiles, SnmpOperator operator) {

		ManagedElement me = SbiContext.managedElements.get(olt);
		// Single-packet write: the index value is 1 and the block goes to instance .1 of the
		// voice-port advanced object.
		int packetNum = 1;
		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCVoiPortAdvProIndexNum") + ".0",
				new SnmpInt(packetNum));

		List<Byte> bytes = new ArrayList<Byte>();

		byte[] reserved = new byte[32]; // reserved
		ByteUtil.addAll(bytes, reserved);
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profiles.size(), 4));
		for (BaseProfile tmpProfile : profiles) {
			// Each record is 61 bytes: ID(2), name(20), seven 1-byte fields and 32 reserved bytes.
			// The enum fields must be set, because getValue() is called on each.
			OnuPotsAdvancedConfigureProfile profile = (OnuPotsAdvancedConfigureProfile) tmpProfile;
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getProfileId(), 2));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByString(profile.getProfileName(), 20));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getVoiceCodeMode().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getFaxMode().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getSlienceSwitchEnable().getValue(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getEchoCancel().getValue(), 1));
			// The gains take one byte each; the reader reads these bytes back as signed values.
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getInputGain(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getOutputGain(), 1));
			ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(profile.getDtmfMode().getValue(), 1));
			ByteUtil.addAll(bytes, new byte[32]);// reserved
		}

		// 压缩包长度大于COMPRESS_LABEL,进行压缩
		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		byte[] zipBs = SbiUtils.getCompressBytes(bs, bs.length > SbiConst.COMPRESS_LABEL);

		operator.setSingleValue(
				SbiUtils.getMeMibOid(me, "ftthGSWCVoicePortAdvancedProfile") + "."
						+ packetNum,
				new SnmpString(zipBs));

		// Reads the table back; the name-to-ID resolution below follows the same rules as the
		// other config methods.
		List<BaseProfile> profilesInNe = getOnuPotsAdvancedConfigureProfiles(olt, profileType, operator);
		Map<String, Integer> profileIdMap = new HashMap<String, Integer>();
		if (profilesInNe != null) {
			for (BaseProfile profileInNe : profilesInNe) {
				if (profileInNe.getProfileId() == 0) {
					SbiContext.getLogger().error("[error] Device Port attribute profile id=0," + olt);
				}
				profileIdMap.put(profileInNe.getProfileName(), profileInNe.getProfileId());
			}
		}

		List<Integer> result = new ArrayList<Integer>();
		for (BaseProfile tmpProfile : profiles) {
			if (tmpProfile.getProfileId() != 0) {
				result.add(tmpProfile.getProfileId());
			} else {
				Integer newId = profileIdMap.get(tmpProfile.getProfileName());
				if (newId == null) {
					// 设备侧模板Id为0，且在设备中找不到
					SbiContext.getLogger().error(
							"[error] Device Port attribute profile id not found," + olt + "," + tmpProfile.getProfileName());
					result.add(0);
				} else {
					result.add(newId);
				}
			}
		}

		return result;
	}

	public List<BaseProfile> getOnuPotsAdvancedConfigureProfiles(EqNaming olt, String profileType,
			SnmpOperator operator) {

		// Same request and header handling as the other profile readers: a compressed zero block,
		// count at offset 32, and null on a zero count.
		ManagedElement me = SbiContext.managedElements.get(olt);
		byte[] zipBs = SbiUtils.getCompressBytes(new byte[32], true);
		byte[] rawBs = operator.setUntilNull(
				SbiUtils.getMeMibOid(me, "ftthGSWCVoicePortAdvancedProfileGet"),
				new SnmpString(zipBs));

		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);
		int cursor = 32;
		int objItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;
		if (objItem == 0) {
			return null;
		}
		List<BaseProfile> profiles = new ArrayList<BaseProfile>();
		for (int i = 0; i < objItem; i++) {
			// Records are read at a stride of 61 bytes, the same layout
			// configOnuPotsAdvancedConfigureProfiles writes.
			OnuPotsAdvancedConfigureProfile profile = new OnuPotsAdvancedConfigureProfile();
			profile.setDeviceName(olt);
			profile.setProfileType(profileType);
			profiles.add(profile);

			int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			profile.setProfileId(profileId);

			byte[] subBytes = ByteUtil.getSubBytes(bs, cursor, 20);
			cursor += 20;
			String profileName = ByteUtil.getStringByBytes(subBytes);
			profile.setProfileName(profileName);

			// Codec mode, fax mode and DTMF mode go through SysUtils.getEnumByInt; the silence and
			// echo flags use Enable.getEnable instead.
			VoipCodeMode voiceCodeMode = SysUtils.getEnumByInt(VoipCodeMode.class,
					ByteUtil.getIntByBytes(bs, cursor, 1));
			profile.setVoiceCodeMode(voiceCodeMode);
			cursor += 1;

			VoipFaxMode faxMode = SysUtils.getEnumByInt(VoipFaxMode.class, ByteUtil.getIntByBytes(bs, cursor, 1));
			profile.setFaxMode(faxMode);
			cursor += 1;

			Enable slienceSwitchEnable = Enable.getEnable(ByteUtil.getIntByBytes(bs, cursor, 1));
			profile.setSlienceSwitchEnable(slienceSwitchEnable);
			cursor += 1;

			Enable echoCancel = Enable.getEnable(ByteUtil.getIntByBytes(bs, cursor, 1));
			profile.setEchoCancel(echoCancel);
			cursor += 1;

			// The gains are read straight from the array as signed Java bytes, so a device byte
			// 0xFE becomes -2. The other 1-byte fields go through getIntByBytes.
			int inputGain = bs[cursor];
			profile.setInputGain(inputGain);
			cursor += 1;

			int outputGain = bs[cursor];
			profile.setOutputGain(outputGain);
			cursor += 1;

			DtmfMode dtmfMode = SysUtils.getEnumByInt(DtmfMode.class, ByteUtil.getIntByBytes(bs, cursor, 1));
			profile.setDtmfMode(dtmfMode);
			cursor += 1;

			// reserved
			cursor += 32;
		}

		return profiles;
	}

	/*
	 * 按槽位查询ONU端口配置，请求中每项为：槽位号(2) PON号(2) ONU号(2) 端口号(2) 保留(12)
	 */
	private List<OnuDataPortConfigVo> getOnuDataPortConfigureBySlot(EqNaming oltName, Object... objParams) {
		// No parameters means no request is sent and null is returned.
		if (objParams == null || objParams.length == 0) {
			return null;
		}
		ManagedElement me = SbiContext.managedElements.get(oltName);
		// The SNMP operator is looked up per OLT through SbiBeanFactory, not passed in, and the
		// OLT's NE type drives slot and PON number conversion.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		DeviceType type = SbiContext.managedElements.get(oltName).getNeType();

		List<Byte> request = new ArrayList<Byte>();
		// 保留(32)
		ByteUtil.addAll(request, new byte[32]);
		// 对象项数
		ByteUtil.addAll(request, ByteUtil.getBytesByInt(objParams.length, 4));
		// Maps "slot-pon:auth" keys to the caller's OnuParam objects so that parsed records can
		// reuse them instead of building new ones.
		Map<String, OnuParam> onuMap = new HashMap<String, OnuParam>();

		// Each query item is 20 bytes: slot(2), PON(2), ONU(2), port(2), reserved(12).
		for (Object objParam : objParams) {
			int slotNo = 0;
			// Slot defaults to 0, and PON and ONU to 0xFFFF. An EqNaming fills only the levels it
			// names, and an object that is neither an OnuParam nor an EqNaming goes out as slot 0
			// with both 0xFFFF values.
			int ponNo = 0xFFFF;
			int authNo = 0xFFFF;
			OnuParam onuParam = null;
			if (objParam instanceof OnuParam) {
				onuParam = (OnuParam) objParam;
				slotNo = onuParam.getSlotNo();
				ponNo = onuParam.getPonPortNo();
				authNo = onuParam.getAuthNo();
			} else if (objParam instanceof EqNaming) {
				EqNaming naming = (EqNaming) objParam;
				// For a port naming, the parent's instance is the slot and the naming's own
				// instance is the PON; any other naming gives only the slot.
				if (naming.isPort()) {
					slotNo = naming.getParent().getInstance();
					ponNo = naming.getInstance();
				} else {
					slotNo = naming.getInstance();
				}
			}

			// 槽位
			int slotNe = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			// PON 口
			int ponNe = ponNo;

			// 槽位号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(slotNe, 2));
			// PON号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(ponNe, 2));
			// ONU号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(authNo, 2));

			// 端口号(2)
			ByteUtil.addAll(request, new byte[] { (byte) 0xff, (byte) 0xff });

			// 保留12个字节
			ByteUtil.addAll(request, new byte[12]);

			// The key uses the caller's slot and PON as given; for example, slot 3, PON 2, ONU 17
			// gives "3-2:17".
			if (onuParam != null) {
				onuMap.put(slotNo + "-" + ponNo + ":" + authNo, onuParam);
			}
		}

		byte[] requestBs = ArrayUtils.toPrimitive(request.toArray(new Byte[0]));
		// The query is always compressed, regardless of its length.
		byte[] zipRequestBs = SbiUtils.getCompressBytes(requestBs, true);
		byte[] rawBs = operator.setUntilNull(
				SbiUtils.getMeMibOid(me, "ftthGSWCONUPortConfigureGet"),
				new SnmpString(zipRequestBs));

		// A null reply or one shorter than 4 bytes is treated as no data, and null is returned.
		if (rawBs == null || rawBs.length < 4) {
			return null;
		}

		byte[] unzipBs = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(unzipBs);
		int cursor = 32;
		// 对象项数
		int objectItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;

		List<OnuDataPortConfigVo> result = new ArrayList<OnuDataPortConfigVo>();

		// Each reply record is slot(2), PON(2), ONU(2), port(2), reserved(12), admin state(1), MAC
		// limit(2), reserved(16), bind count(2), then 20 bytes per bind. With three binds that is
		// 20 + 1 + 2 + 16 + 2 + 60 = 101 bytes.
		for (int i = 0; i < objectItem; i++) {
			OnuDataPortConfigVo vo = new OnuDataPortConfigVo();

			int slotNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int ponPortNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int onuNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			// The slot is converted back to EMS numbering. The PON just read is replaced by a
			// value derived from the ONU number and from whether the NE version supports 64 ONUs
			// per PON, and the key is rebuilt from these values.
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			ponPortNo = DeviceUtil.convertPonForEmsByAuthNo(type, onuNo,
					DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));

			OnuParam onuParam = null;
			if (onuMap != null) {
				onuParam = onuMap.get(slotNo + "-" + ponPortNo + ":" + onuNo);
			}

			// With no matching caller object, a minimal OnuParam is built from the ONU number and
			// a PON port naming made from the converted slot and PON.
			if (onuParam == null) {
				onuParam = new OnuParam();
				onuParam.setAuthNo(onuNo);
				onuParam.setOltPonPort(
						EqNamingFactory.createPortNaming(oltName, Integer.valueOf(slotNo), Integer.valueOf(ponPortNo)));
			}
			vo.setOnuParam(onuParam);

			int portNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setPortNo(portNo);

			// 保留12个字节
			cursor += 12;

			int en = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;

			Enable enable = SysUtils.getEnumByInt(Enable.class, en);
			vo.setAdminState(enable);

			int macLimit = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setMacLimit(macLimit);

			// 保留16
			cursor += 16;

			int item = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			// The assert is checked only when JVM assertions are enabled; the loop below uses
			// whatever count was read.
			assert (item == 3);

			List<OnuDataPortConfigBind> binds = new ArrayList<OnuDataPortConfigBind>();
			for (int j = 0; j < item; j++) {
				OnuDataPortConfigBind bind = new OnuDataPortConfigBind();

				int profileCode = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bind.setPrifileCode(profileCode);

				int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bind.setProfileId(profileId);

				// 保留
				cursor += 16;
				// Each bind is profile code(2), profile ID(2), reserved(16); the code and ID pairs
				// are the profile references this port uses.
				binds.add(bind);
			}

			vo.setBinds(binds);

			// Keeps the record when the ONU type is unknown or the port number does not exceed its
			// Ethernet port count; a 4-port type keeps ports 1 to 4 and drops port 5. A dropped
			// record has already been read past, so later records stay aligned.
			DeviceType onuType = onuParam.getDeviveType();
			if (onuType == null || onuType.getEthernetPortCount() >= portNo) {
				result.add(vo);
			}

		}

		return result;
	}

	/**
	 * @param oltName
	 * @param objParams
	 *            OnuParam或EqNaming
	 */
	public List<OnuDataPortConfigVo> getOnuDataPortConfigure(EqNaming oltName, Object... objParams) {
		// No parameters returns null; otherwise the result is a list, possibly empty.
		if (objParams == null || objParams.length == 0) {
			return null;
		}

		ManagedElement me = SbiContext.managedElements.get(oltName);
		List<OnuDataPortConfigVo> allData = new ArrayList<OnuDataPortConfigVo>();

		// Groups the parameters by slot, so each getOnuDataPortConfigureBySlot call and its SNMP
		// exchange covers one slot.
		Map<Integer, List<Object>> onuMap = new HashMap<Integer, List<Object>>();
		for (Object objParam : objParams) {

			int slotNo = 0;
			int ponNo = 0xFFFF;
			int authNo = 0xFFFF;
			OnuParam onuParam = null;
			if (objParam instanceof OnuParam) {
				onuParam = (OnuParam) objParam;
				slotNo = onuParam.getSlotNo();
			} else if (objParam instanceof EqNaming) {
				EqNaming naming = (EqNaming) objParam;
				if (naming.isPort()) {
					slotNo = naming.getParent().getInstance();
				} else {
					slotNo = naming.getInstance();
				}
			}

			// The slot key comes from OnuParam.getSlotNo(), from the parent of a port naming, or
			// from a non-port naming's own instance.
			Integer key = new Integer(slotNo);
			List<Object> datas;
			if (onuMap.containsKey(key)) {
				datas = onuMap.get(key);
			} else {
				datas = new ArrayList<Object>();
				onuMap.put(key, datas);
			}

			// OnuParam/EqNaming
			if (objParam != null) {
				datas.add(objParam);
			}
		}

		// HashMap key order is not defined, so records from different slots may come back in any
		// slot order; within a slot they keep the device's reply order.
		for (Integer slot : onuMap.keySet()) {
			List<OnuDataPortConfigVo> slotDatas = getOnuDataPortConfigureBySlot(oltName, onuMap.get(slot).toArray());
			if (slotDatas != null) {
				allData.addAll(slotDatas);
			}
		}

		return allData;

	}

	/**
	 * Builds one request covering every port entry for a slot and writes it through the operator's
	 * multi-packet path.
	 */
	private void configOnuDataPortConfigureBySlot(EqNaming oltName, List<OnuDataPortConfigVo> config) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);
		DeviceType type = SbiContext.managedElements.get(oltName).getNeType();

		List<Byte> request = new ArrayList<Byte>();
		// 保留(32)
		ByteUtil.addAll(request, new byte[32]);
		// 对象项数
		ByteUtil.addAll(request, ByteUtil.getBytesByInt(config.size(), 4));
		for (OnuDataPortConfigVo vo : config) {
			// Each entry needs an OnuParam whose OLT PON port naming has a parent; the slot is
			// taken from that parent.
			EqNaming uplinkPort = vo.getOnuParam().getOltPonPort();
			int slotNo = uplinkPort.getParent().getInstance();
			int ponNo = uplinkPort.getInstance();
			int authNo = vo.getOnuParam().getAuthNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			// Here the PON number is converted with convertPonToSbi before it is packed, as well
			// as the slot.
			ponNo = DeviceUtil.convertPonToSbi(type, ponNo);

			// 槽位号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(slotNo, 2));
			// PON号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(ponNo, 2));
			// ONU号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(authNo, 2));
			// 端口号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getPortNo(), 2));
			// 保留(12)
			ByteUtil.addAll(request, new byte[12]);
			// ONU以太网端口使能(1)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getAdminState().getValue(), 1));
			// ONU以太网端口最大MAC地址自学习数目(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getMacLimit(), 2));
			// 保留(16)
			ByteUtil.addAll(request, new byte[16]);

			// 端口绑定模板列表，项数占2字节
			List<OnuDataPortConfigBind> bind = vo.getBinds();
			// A null or empty bind list writes two zero bytes, which is a bind count of 0 with no
			// bind records following.
			if (bind == null || bind.size() == 0) {
				ByteUtil.addAll(request, new byte[2]);
			} else {
				ByteUtil.addAll(request, ByteUtil.getBytesByInt(bind.size(), 2));
				for (OnuDataPortConfigBind b : bind) {
					ByteUtil.addAll(request, ByteUtil.getBytesByInt(b.getPrifileCode(), 2));
					ByteUtil.addAll(request, ByteUtil.getBytesByInt(b.getProfileId(), 2));
					// 保留(16)
					ByteUtil.addAll(request, new byte[16]);
				}
			}
		}

		byte[] requestBs = ArrayUtils.toPrimitive(request.toArray(new Byte[0]));
		// The request is always compressed with ZLibUtils, without the COMPRESS_LABEL threshold.
		// setCompressMultiPackageBytes then receives the index and data OIDs to write it.
		byte[] zipRequestBs = ZLibUtils.compress(requestBs);
		operator.setCompressMultiPackageBytes(zipRequestBs,
				SbiUtils.getMeMibOid(me, "ftthGSWCONUPortConfigureIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCONUPortConfigure"), false);

	}

	/**
	 * Groups entries by the slot of their OLT PON port and writes each slot as a separate request.
	 * Slot order follows HashMap iteration, and every entry must have a PON port naming with a
	 * parent.
	 */
	public void configOnuDataPortConfigure(EqNaming oltName, List<OnuDataPortConfigVo> config) {
		Map<Integer, List<OnuDataPortConfigVo>> datasBySlot = new HashMap<Integer, List<OnuDataPortConfigVo>>();
		for (OnuDataPortConfigVo vo : config) {
			EqNaming uplinkPort = vo.getOnuParam().getOltPonPort();
			int slotNo = uplinkPort.getParent().getInstance();

			// 按slot分组
			List<OnuDataPortConfigVo> data;
			Integer key = new Integer(slotNo);
			if (datasBySlot.containsKey(key)) {
				data = datasBySlot.get(key);
			} else {
				data = new ArrayList<OnuDataPortConfigVo>();
				datasBySlot.put(key, data);
			}

			data.add(vo);
		}

		for (Integer slot : datasBySlot.keySet()) {
			configOnuDataPortConfigureBySlot(oltName, datasBySlot.get(slot));
		}

	}

	/**
	 * Writes data service entries for one slot as a single compressed request through the
	 * multi-packet path.
	 */
	private void configOnuDataServiceConfigureBySlot(EqNaming oltName, List<OnuDataServiceConfigVo> config) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);
		DeviceType type = SbiContext.managedElements.get(oltName).getNeType();

		/*
		 * 分为两个列表：serviceId不为0的已有业务和serviceId为0的新增业务，
		 * 先写入已有业务，再写入新增业务
		 */
		List<OnuDataServiceConfigVo> oldVo = new ArrayList<OnuDataServiceConfigVo>();
		List<OnuDataServiceConfigVo> newVo = new ArrayList<OnuDataServiceConfigVo>();
		// The split keeps the relative order inside each group; only the old-before-new ordering
		// across groups changes.
		for (OnuDataServiceConfigVo vo : config) {
			if (vo.getServiceId() == 0)
				newVo.add(vo);
			else
				oldVo.add(vo);
		}
		List<Byte> request = new ArrayList<Byte>();

		// 保留(32)
		ByteUtil.addAll(request, new byte[32]);
		// 对象项数
		ByteUtil.addAll(request, ByteUtil.getBytesByInt(config.size(), 4));
		// A full service record is address(8), reserved(12), service ID(2), six 2-byte VLAN
		// fields, QinQ profile name(16), S-VLAN name(30), three 2-byte S-VLAN fields, reserved(16)
		// and bind count(2). That is 104 bytes plus 20 per bind.
		for (OnuDataServiceConfigVo vo : oldVo) {
			EqNaming uplinkPort = vo.getOnuParam().getOltPonPort();
			int slotNo = uplinkPort.getParent().getInstance();
			int ponNo = uplinkPort.getInstance();
			int authNo = vo.getOnuParam().getAuthNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			ponNo = DeviceUtil.convertPonToSbi(type, ponNo);

			// 槽位号(2) PON号(2) ONU号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(ponNo, 2));
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(authNo, 2));

			// 端口号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getPortNo(), 2));
			// 保留(12)
			ByteUtil.addAll(request, new byte[12]);

			// 业务标识符(2)，为0xFFFF时不再传递后续内容
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getServiceId(), 2));

			// An entry with service ID 0xFFFF stops right after the ID, taking 22 bytes, and
			// carries no VLAN fields or binds.
			if (vo.getServiceId() == 0xFFFF) {
				continue;
			}

			// 用户C-VLAN TPID(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getCtpid(), 2));
			// 用户C-VLAN 标签值（vlan id）(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getCvid(), 2));
			// 用户头报文优先级(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getCcos(), 2));
			// 用户上行报文 QinQ 终端 TPID（s-vlan tpid）(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getTtpid(), 2));
			// 用户上行报文 QinQ 终端 vlan id(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getTvid(), 2));
			// 用户上行报文 QinQ 终端优先级(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getTcos(), 2));
			// 用户上行报文 QinQ 终端模板名称(16)
			ByteUtil.addAll(request, ByteUtil.getBytesByString(vo.getQinqProfileName(), 16));
			// S-VLAN 名称(30)
			ByteUtil.addAll(request, ByteUtil.getBytesByString(vo.getSvlanName(), 30));
			// 用户上行报文 QinQ 终端 s-vlan TPID(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getStpid(), 2));
			// 用户上下行报文 QinQ 终端 S-VLAN ID(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getSvid(), 2));
			// 用户上下行报文 QinQ 终端 S-VLAN 报文优先级(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getScos(), 2));
			// 保留
			ByteUtil.addAll(request, new byte[16]);

			// 端口绑定模板列表，项数占2字节
			List<OnuDataPortConfigBind> bind = vo.getBinds();
			if (bind == null || bind.size() == 0) {
				ByteUtil.addAll(request, new byte[2]);
			} else {
				ByteUtil.addAll(request, ByteUtil.getBytesByInt(bind.size(), 2));
				for (OnuDataPortConfigBind b : bind) {
					ByteUtil.addAll(request, ByteUtil.getBytesByInt(b.getPrifileCode(), 2));
					ByteUtil.addAll(request, ByteUtil.getBytesByInt(b.getProfileId(), 2));
					// 保留
					ByteUtil.addAll(request, new byte[16]);
				}
			}

		}
		// This loop packs exactly the same layout as the loop above. A layout change must be made
		// in both loops and in parseServiceConfigResult.
		for (OnuDataServiceConfigVo vo : newVo) {
			EqNaming uplinkPort = vo.getOnuParam().getOltPonPort();
			int slotNo = uplinkPort.getParent().getInstance();
			int ponNo = uplinkPort.getInstance();
			int authNo = vo.getOnuParam().getAuthNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			ponNo = DeviceUtil.convertPonToSbi(type, ponNo);

			// 槽位号(2) PON号(2) ONU号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(ponNo, 2));
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(authNo, 2));

			// 端口号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getPortNo(), 2));
			// 保留(12)
			ByteUtil.addAll(request, new byte[12]);

			// 业务标识符(2)，为0xFFFF时不再传递后续内容
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getServiceId(), 2));

			if (vo.getServiceId() == 0xFFFF) {
				continue;
			}

			// 用户C-VLAN TPID(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getCtpid(), 2));
			// 用户C-VLAN 标签值（vlan id）(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getCvid(), 2));
			// 用户头报文优先级(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getCcos(), 2));
			// 用户上行报文 QinQ 终端 TPID（s-vlan tpid）(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getTtpid(), 2));
			// 用户上行报文 QinQ 终端 vlan id(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getTvid(), 2));
			// 用户上行报文 QinQ 终端优先级(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getTcos(), 2));
			// 用户上行报文 QinQ 终端模板名称(16)
			ByteUtil.addAll(request, ByteUtil.getBytesByString(vo.getQinqProfileName(), 16));
			// S-VLAN 名称(30)
			ByteUtil.addAll(request, ByteUtil.getBytesByString(vo.getSvlanName(), 30));
			// 用户上行报文 QinQ 终端 s-vlan TPID(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getStpid(), 2));
			// 用户上下行报文 QinQ 终端 S-VLAN ID(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getSvid(), 2));
			// 用户上下行报文 QinQ 终端 S-VLAN 报文优先级(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(vo.getScos(), 2));
			// 保留
			ByteUtil.addAll(request, new byte[16]);

			// 端口绑定模板列表，项数占2字节
			List<OnuDataPortConfigBind> bind = vo.getBinds();
			if (bind == null || bind.size() == 0) {
				ByteUtil.addAll(request, new byte[2]);
			} else {
				ByteUtil.addAll(request, ByteUtil.getBytesByInt(bind.size(), 2));
				for (OnuDataPortConfigBind b : bind) {
					ByteUtil.addAll(request, ByteUtil.getBytesByInt(b.getPrifileCode(), 2));
					ByteUtil.addAll(request, ByteUtil.getBytesByInt(b.getProfileId(), 2));
					// 保留
					ByteUtil.addAll(request, new byte[16]);
				}
			}

		}

		byte[] requestBs = ArrayUtils.toPrimitive(request.toArray(new Byte[0]));
		// Always compressed before the multi-packet write, like the port configuration request.
		byte[] zipRequestBs = ZLibUtils.compress(requestBs);
		operator.setCompressMultiPackageBytes(zipRequestBs,
				SbiUtils.getMeMibOid(me, "ftthGSWCDataServConfIndexNum"),
				SbiUtils.getMeMibOid(me, "ftthGSWCDataServiceConfigure"), false);

	}

	/**
	 * Groups service entries by the slot of their OLT PON port so each slot becomes one request;
	 * slot order follows HashMap iteration.
	 */
	public void configOnuDataServiceConfigure(EqNaming oltName, List<OnuDataServiceConfigVo> config) {
		Map<Integer, List<OnuDataServiceConfigVo>> datasBySlot = new HashMap<Integer, List<OnuDataServiceConfigVo>>();
		for (OnuDataServiceConfigVo vo : config) {
			EqNaming uplinkPort = vo.getOnuParam().getOltPonPort();
			int slotNo = uplinkPort.getParent().getInstance();

			// 按slot分组
			Integer key = new Integer(slotNo);
			List<OnuDataServiceConfigVo> configs;
			if (datasBySlot.containsKey(key)) {
				configs = datasBySlot.get(key);
			} else {
				configs = new ArrayList<OnuDataServiceConfigVo>();
				datasBySlot.put(key, configs);
			}

			configs.add(vo);
		}

		for (Integer slot : datasBySlot.keySet()) {
			configOnuDataServiceConfigureBySlot(oltName, datasBySlot.get(slot));
		}

	}

	/**
	 * Builds the same 20-byte-per-item query as the port configuration reader, with port always
	 * 0xFFFF, and hands the reply to parseServiceConfigResult.
	 */
	private List<OnuDataServiceConfigVo> getOnuDataServiceConfigureBySlot(EqNaming oltName, Object... objParams) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);
		DeviceType type = SbiContext.managedElements.get(oltName).getNeType();

		List<Byte> request = new ArrayList<Byte>();
		// 保留(32)
		ByteUtil.addAll(request, new byte[32]);
		// 对象项数
		ByteUtil.addAll(request, ByteUtil.getBytesByInt(objParams.length, 4));
		// Maps "slot-pon:auth" keys to the caller's OnuParam objects so the parser can attach them
		// to matching records.
		Map<String, OnuParam> onuMap = new HashMap<String, OnuParam>();

		for (Object objParam : objParams) {
			int slotNo = 0;
			int ponNo = 0xFFFF;
			int authNo = 0xFFFF;
			OnuParam onuParam = null;
			if (objParam instanceof OnuParam) {
				onuParam = (OnuParam) objParam;
				slotNo = onuParam.getSlotNo();
				ponNo = onuParam.getPonPortNo();
				authNo = onuParam.getAuthNo();
			} else if (objParam instanceof EqNaming) {
				EqNaming naming = (EqNaming) objParam;
				if (naming.isPort()) {
					slotNo = naming.getParent().getInstance();
					ponNo = naming.getInstance();
				} else {
					slotNo = naming.getInstance();
				}
			}

			// 槽位
			int slotNe = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			// PON 口
			int ponNe = ponNo;

			// 槽位号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(slotNe, 2));
			// PON号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(ponNe, 2));
			// ONU号(2)
			ByteUtil.addAll(request, ByteUtil.getBytesByInt(authNo, 2));

			// 端口号(2)
			ByteUtil.addAll(request, new byte[] { (byte) 0xff, (byte) 0xff });

			// 保留12个字节
			ByteUtil.addAll(request, new byte[12]);

			if (onuParam != null) {
				onuMap.put(slotNo + "-" + ponNo + ":" + authNo, onuParam);
			}
		}

		byte[] requestBs = ArrayUtils.toPrimitive(request.toArray(new Byte[0]));
		// The query is always compressed, regardless of length.
		byte[] zipRequestBs = SbiUtils.getCompressBytes(requestBs, true);
		byte[] rawBs = operator.setUntilNull(
				SbiUtils.getMeMibOid(me, "ftthGSWCDataServiceConfigureGet"),
				new SnmpString(zipRequestBs));

		return parseServiceConfigResult(oltName, type, rawBs, onuMap, me);
	}

	/*
	 * 获取端口业务
	 */
	public List<OnuDataServiceConfigVo> getOnuDataServiceConfigure(EqNaming oltName, Object... objParams) {
		// No parameters returns null; otherwise slot groups whose query yields null are skipped,
		// and the result may be an empty list.
		if (objParams == null || objParams.length == 0) {
			return null;
		}

		Map<Integer, List<Object>> onuMap = new HashMap<Integer, List<Object>>();
		for (Object objParam : objParams) {

			int slotNo = 0;
			int ponNo = 0xFFFF;
			int authNo = 0xFFFF;
			OnuParam onuParam = null;
			if (objParam instanceof OnuParam) {
				onuParam = (OnuParam) objParam;
				slotNo = onuParam.getSlotNo();
			} else if (objParam instanceof EqNaming) {
				EqNaming naming = (EqNaming) objParam;
				if (naming.isPort()) {
					slotNo = naming.getParent().getInstance();
				} else {
					slotNo = naming.getInstance();
				}
			}

			// The slot key is derived the same way as in getOnuDataPortConfigure, so both readers
			// split work by slot identically.
			Integer key = new Integer(slotNo);
			List<Object> datas;
			if (onuMap.containsKey(key)) {
				datas = onuMap.get(key);
			} else {
				datas = new ArrayList<Object>();
				onuMap.put(key, datas);
			}

			// OnuParam/EqNaming
			if (objParam != null) {
				datas.add(objParam);
			}
		}

		List<OnuDataServiceConfigVo> datas = new ArrayList<OnuDataServiceConfigVo>();
		// One SNMP exchange per slot group; the result concatenates the groups in HashMap key
		// order.
		for (Integer slot : onuMap.keySet()) {
			List<OnuDataServiceConfigVo> slotDatas = getOnuDataServiceConfigureBySlot(oltName, onuMap.get(slot).toArray());
			if (slotDatas != null) {
				datas.addAll(slotDatas);
			}
		}

		return datas;

	}
	/*
	 * 解析端口业务
	 */
	private List<OnuDataServiceConfigVo> parseServiceConfigResult(EqNaming oltName, DeviceType type, byte[] rawBs,
			Map<String, OnuParam> onuMap, ManagedElement me) {
		// A null reply or one shorter than 4 bytes yields null.
		if (rawBs == null || rawBs.length < 4) {
			return null;
		}
		byte[] unzipBs = SbiUtils.getUnCompressBytes(rawBs);
		byte[] bs = SbiUtils.getUnCompressBytes(unzipBs);
		int cursor = 32;
		// 对象项数
		int objectItem = ByteUtil.getIntByBytes(bs, cursor, 4);
		cursor += 4;

		List<OnuDataServiceConfigVo> result = new ArrayList<OnuDataServiceConfigVo>();

		// Every record is parsed with the full 104-byte layout plus 20 bytes per bind, walking the
		// cursor from offset 36.
		for (int i = 0; i < objectItem; i++) {
			OnuDataServiceConfigVo vo = new OnuDataServiceConfigVo();

			int slotNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int ponPortNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			int onuNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			// Slot and PON are converted back exactly as in getOnuDataPortConfigureBySlot, so the
			// lookup key is built the same way.
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			ponPortNo = DeviceUtil.convertPonForEmsByAuthNo(type, onuNo,
					DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));

			OnuParam onuParam = null;
			if (onuMap != null) {
				onuParam = onuMap.get(slotNo + "-" + ponPortNo + ":" + onuNo);
			}

			// With no match, a minimal OnuParam is built from the ONU number and a PON port naming
			// made from the converted slot and PON.
			if (onuParam == null) {
				onuParam = new OnuParam();
				onuParam.setAuthNo(onuNo);
				onuParam.setOltPonPort(
						EqNamingFactory.createPortNaming(oltName, Integer.valueOf(slotNo), Integer.valueOf(ponPortNo)));
			}
			vo.setOnuParam(onuParam);

			int portNo = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setPortNo(portNo);

			// 保留12个字节
			cursor += 12;

			int serviceId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setServiceId(serviceId);

			int ctpid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setCtpid(ctpid);

			int cvid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setCvid(cvid);

			int ccos = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setCcos(ccos);

			int ttpid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setTtpid(ttpid);

			int tvid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setTvid(tvid);

			int tcos = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setTcos(tcos);

			// The QinQ profile name and S-VLAN name come from fixed 16- and 30-byte fields, the
			// widths the service writer uses.
			byte[] tmpBs1 = ByteUtil.getSubBytes(bs, cursor, 16);
			String qinqProfileName = ByteUtil.getStringByBytes(tmpBs1);
			cursor += 16;
			vo.setQinqProfileName(qinqProfileName);

			byte[] tmpBs2 = ByteUtil.getSubBytes(bs, cursor, 30);
			String svlanName = ByteUtil.getStringByBytes(tmpBs2);
			cursor += 30;
			vo.setSvlanName(svlanName);

			int stpid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setStpid(stpid);

			int svid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setSvid(svid);

			int scos = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			vo.setScos(scos);

			// 保留16个字节
			cursor += 16;

			int item = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			// The assert is checked only when JVM assertions are enabled; the loop uses the count
			// that was read.
			assert (item == 3);

			List<OnuDataPortConfigBind> binds = new ArrayList<OnuDataPortConfigBind>();
			for (int j = 0; j < item; j++) {
				OnuDataPortConfigBind bind = new OnuDataPortConfigBind();

				int profileCode = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bind.setPrifileCode(profileCode);

				int profileId = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bind.setProfileId(profileId);

				// 保留
				cursor += 16;
				binds.add(bind);
			}

			vo.setBinds(binds);

			// Keeps the record only if the ONU type is unknown or the port number is within its
			// Ethernet port count; dropped records still move the cursor, so later records stay
			// aligned.
			DeviceType onuType = onuParam.getDeviveType();
			if (onuType == null || onuType.getEthernetPortCount() >= portNo) {
				result.add(vo);
			}

		}

		return result;
	}

	/**
	 * Maps a profile type string to one of five readers and returns the ID-to-name pairs it finds.
	 */
	public Map<Integer, String> getAllProfileIdAndName(EqNaming oltName, String profileType) {
		Map<Integer, String> result = new HashMap<Integer, String>();

		List<BaseProfile> profiles = null;
		// The operator comes from SbiBeanFactory for this OLT, and each reader receives the same
		// literal type string, which it stores as the profileType of its profiles.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		if ("BandwidthProfile".equals(profileType)) {
			profiles = getBandWidthProfiles(oltName, "BandwidthProfile", operator);
		} else if ("OnuDataPortAttributeProfile".equals(profileType)) {
			profiles = getPortAttributeProfiles(oltName, "OnuDataPortAttributeProfile", operator);
		} else if ("OnuPortSpeedLimitProfile".equals(profileType)) {
			profiles = getPortLimitProfiles(oltName, "OnuPortSpeedLimitProfile", operator);
		} else if ("ServiceModelProfile".equals(profileType)) {
			profiles = getServiceModelProfiles(oltName, "ServiceModelProfile", operator);
		} else if ("StreamRuleProfile".equals(profileType)) {
			profiles = getStreamRuleProfiles(oltName, "StreamRuleProfile", operator);
		}

		// CollectionUtils.isNotEmpty covers the null that readers return on a zero count or an
		// empty reply, as well as an empty list.
		if (CollectionUtils.isNotEmpty(profiles)) {
			for (BaseProfile profile : profiles) {
				// Keyed by ID: if two profiles report the same ID, the later one's name replaces
				// the earlier one.
				result.put(profile.getProfileId(), profile.getProfileName());
			}
		}

		// A type string other than the five handled above, or an empty table, gives an empty map,
		// never null.
		return result;
	}

}

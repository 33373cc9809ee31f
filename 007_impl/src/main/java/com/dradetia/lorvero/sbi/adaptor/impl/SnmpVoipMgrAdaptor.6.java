package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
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
import java.util.Set;

/**
 * Reads and writes ONU voice port configuration over SNMP as packed byte records, one exchange per
 * service slot.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

	/**
	 * 根据槽位号，从网元获取语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param slotNo 业务槽位号
	 * @param onuParams 需要查询语音端口配置的ONU列表
	 * @return 语音端口配置列表
	 */
	private List<OnuPotsConfigure> getOnuPotsConfiguresBySlot(EqNaming ne,int slotNo, List<OnuParam> onuParams) {
		// Sends one SNMP set for a single slot and parses the packed reply into configurations,
		// one for each record that matches a requested ONU.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne))
				.getNeType();
		List<OnuPotsConfigure> onuPotsConfigures = new ArrayList<OnuPotsConfigure>();

		// ***********构建请求字符串***********
		// 序列头(16B) + 保留位(16B) + ONU数量(4B) + [槽位号(2B) + PON/ETH端口号(2B) + ONU认证号(2B) +
		// ONU端口号(2B) + 保留位(12B)] * n
		byte[] paramBytes = new byte[32];
		// ONU数量
		byte[] objectItemBytes = ByteUtil.getBytesByInt(onuParams.size(), 4);
		// The request opens with 32 zero bytes, then a 4-byte count, then one 20-byte record per
		// ONU. For example, 3 ONUs give 32 + 4 + 60 = 96 bytes before compression.
		paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);
		// 组装各ONU参数
		for (OnuParam onuParam : onuParams) {
			// 槽位号
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotNoBytes);
			// PON/ETH端口号
			int portNo = onuParam.getOltPonPort().getInstance();
			//端口号为65535时不用进行转换
			portNo = portNo == 65535?portNo:DeviceUtil.convertPonToSbi(type,portNo);
			byte[] portNoBytes = ByteUtil.getBytesByInt(portNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, portNoBytes);
			// ONU认证号
			// ONU的授权号取自onuParam
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
			// ONU端口号
			int onuPort = 0xFFFF;
			// The same ONU port value is sent for every ONU. Each reply record carries its own
			// port number.
			byte[] onuPortBytes = ByteUtil.getBytesByInt(onuPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, onuPortBytes);
			// 保留位
			paramBytes = ByteUtil.appendBytes(paramBytes, new byte[12]);
		}
		// 对请求字符串进行压缩
		paramBytes = SbiUtils.getCompressBytes(paramBytes,
				paramBytes.length > SbiConst.COMPRESS_LABEL);

		// ***********提交设置请求并解析返回信息***********
		byte[] contentBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me,
				"ftthGSWCVoicePortConfigureGet"), new SnmpString(paramBytes));

		// ***********解析返回信息***********
		// 返回内容需解压两次
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
		// The reply is decompressed twice in a row. Dropping either pass leaves the cursor offsets
		// reading compressed bytes.
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
		// 序列头(16B) + 保留位(16B) + ONU数量(4B) + [槽位号(2B) + PON/ETH端口号(2B) + ONU认证号(2B) +
		// ONU端口号(2B) + 保留位(12B) + ONU_VOIP端口使能(1B) + Phone Number(4B) +
		// 信令Swc名(30B) + 信令locVLAN ID(2B) + SVlan使能位(1B) + SVlan ID(2B) +
		// VoipPortProfID(2B) + Domain Name(64B) + ONU/SC协议端口(4B) + UserName(UTF-8, 20B)
		// + Username(UTF-8, 16B) + Password(UTF-8, 16B) + 保留位(32B)] * n
		int cursor = 32;
		// ONU数量
		int objectItem = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
		// Each reply record is 214 bytes, and every cursor step below must add up to that.
		// Skipping a field shifts every later field and every later record.
		cursor += 4;
		// 循环获取各ONU的ServiceConf
		for (int i = 0; i < objectItem; i++) {
			// 槽位号
			int slot = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			// The slot is converted to EMS numbering so it can be compared with the slot of the
			// requested ONU's PON port.
			slot = DeviceUtil.convertSlotNo2Ems(type, slot);
			cursor += 2;
			// PON/ETH端口号
			int ponPortNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			// The PON port read here is replaced below by a value derived from the authorization
			// number, so this field only advances the cursor.
			cursor += 2;
			// ONU认证号
			int onuNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// ONU端口号
			int onuPortNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			//按照授权号计算PON端口号
			ponPortNo=DeviceUtil.convertPonForEmsByAuthNo(type, onuNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			// 保留位
			cursor += 12;
			// ONU_VOIP端口使能
			Enable portEnable = Enable.getEnable(ByteUtil.getIntByBytes(
					contentBytes, cursor, 1));
			cursor++;
			// Phone Number
			int phoneNo = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
			cursor += 4;
			// 信令Swc名
			String signallingServiceName = ByteUtil
					.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor,
							30));
			cursor += 30;
			// 信令locVLAN ID
			int signalVLANID = ByteUtil
					.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// SVlan使能位
			Enable svlanState = Enable
					.getEnable(ByteUtil.getIntByBytes(contentBytes, cursor, 1));
			cursor++;
			// SVlan ID
			int svlanID = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// VoipPortProfID
			int voicePortProfileID = ByteUtil.getIntByBytes(contentBytes,
					cursor, 2);
			cursor += 2;
			// Domain Name
			String endPointDomainName = ByteUtil
					.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor,
							64));
			cursor += 64;
			// ONU/SC协议端口
			int onuProtocolPortNo = ByteUtil.getIntByBytes(contentBytes, cursor,
					4);
			cursor += 4;
			// UserName(UTF-8)
			String endPointUserName = ByteUtil
					.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor,
							20));
			cursor += 20;
			// Username(UTF-8)
			String sipUserName = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(contentBytes, cursor, 16));
			cursor += 16;
			// Password(UTF-8)
			String sipUserPassword = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(contentBytes, cursor, 16));
			cursor += 16;
			// 保留位
			cursor += 32;

			// A reply record is tied back to a requested ONU only when the slot, the PON port and
			// the authorization number all match, each in EMS numbering.
			EqNaming onuPortNaming = null;
			for (OnuParam onuParam : onuParams) {
				int cAuthNo = onuParam.getAuthNo();
				int cPonPortNo = onuParam.getOltPonPort().getInstance();
				int cSlotNo = onuParam.getOltPonPort().getParent().getInstance();
				if (cAuthNo == onuNo && ponPortNo == cPonPortNo
						&& cSlotNo == slot) {
					//此处需用port转换成ports口
					onuPortNo = DeviceUtil.convertVoipPort2Ems(onuParam.getDeviveType(), onuPortNo);
					onuPortNaming = EqNamingFactory.createPortNaming(
							onuParam.getOnuNaming(), 1, onuPortNo);
					break;
				}
			}
			// Records that match no requested ONU are dropped, so the result can be shorter than
			// the reply's record count.
			if(onuPortNaming != null){
				OnuPotsConfigure onuPotsConfigure = new OnuPotsConfigure();
				onuPotsConfigures.add(onuPotsConfigure);
				// VoIP端口
				onuPotsConfigure.setOnuPortNaming(onuPortNaming);
				// Phone Number
				onuPotsConfigure.setPhoneNo(phoneNo);
				// 使能位
				onuPotsConfigure.setEnable(portEnable);
				// Domain Name
				onuPotsConfigure.setEndPointDomainName(endPointDomainName);
				// UserName(UTF-8)
				onuPotsConfigure.setEndPointUserName(endPointUserName);
				// ONU/SC协议端口
				onuPotsConfigure.setOnuProtocolPortNo(onuProtocolPortNo);
				// 信令Swc名
				onuPotsConfigure.setSignallingServiceName(signallingServiceName);
				// 信令locVLAN ID
				onuPotsConfigure.setSignalVLANID(signalVLANID);
				// Username(UTF-8)
				onuPotsConfigure.setSipUserName(sipUserName);
				// Password(UTF-8)
				onuPotsConfigure.setSipUserPassword(sipUserPassword);
				// SVlan ID
				onuPotsConfigure.setSvlanID(svlanID);
				// SVlan使能位
				onuPotsConfigure.setSvlanState(svlanState);
				// VoipPortProfID
				onuPotsConfigure.setVoicePortProfileID(voicePortProfileID);
			}
		}
		return onuPotsConfigures;
	}

	/**
	 * 根据槽位号，从网元获取语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param onuParams 需要查询语音端口配置的ONU列表
	 * @return 语音端口配置列表
	 */
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming ne,
			List<OnuParam> onuParams) {
		// One SNMP exchange is made per slot, and the results are concatenated in the slot map's
		// iteration order.
		List<OnuPotsConfigure> onuPotsConfigures = new ArrayList<OnuPotsConfigure>();
		// 根据槽位号进行归类
		Map<Integer, List<OnuParam>> onusBySlot = this.getOnuParamBySlot(ne,
				onuParams);
		for (Integer slot : onusBySlot.keySet()) {
			List<OnuPotsConfigure> datasBySlot = this
					.getOnuPotsConfiguresBySlot(ne, slot,
							onusBySlot.get(slot));
			onuPotsConfigures.addAll(datasBySlot);
		}

		return onuPotsConfigures;
	}

	/**
	 * 根据槽位号，向网元更新语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param slot 业务槽位号
	 * @param onuPotsConfigures 需要更新的语音端口配置列表
	 */
	private void setOnuPotsConfiguresBySlot(EqNaming ne,int slot,
			Map<OnuParam, List<OnuPotsConfigure>> onuPotsConfigures) {
		// The write record has the same 214-byte layout as the read reply. The phone number is not
		// sent: its 4 bytes are written as zeros.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		// ***********请求字符串解析***********
		// 序列头(16B) + 保留位(16B) + ONU数量(4B) + [槽位号(2B) + PON/ETH端口号(2B) + ONU认证号(2B) +
		// ONU端口号(2B) + 保留位(12B) + ONU_VOIP端口使能(1B) + 保留位(4B) +
		// 信令Swc名(30B) + 信令locVLAN ID(2B) + SVlan使能位(1B) + SVlan ID(2B) +
		// VoipPortProfID(2B) + Domain Name(64B) + ONU/SC协议端口(4B) + UserName(UTF-8, 20B)
		// + Username(UTF-8, 16B) + Password(UTF-8, 16B) + 保留位(32B)] * n
		byte[] contentBytes = new byte[32];
		// Records are built separately because the count has to come before them and is known only
		// after the loop.
		int objectItem = 0;
		byte[] onuBytes = new byte[0];
		for (Map.Entry<OnuParam, List<OnuPotsConfigure>> entry : onuPotsConfigures
				.entrySet()) {
			OnuParam onuParam = entry.getKey();
			List<OnuPotsConfigure> values = entry.getValue();
			// One record is written per configuration, not per ONU. For example, 2 ONUs with 2
			// configurations each give 4 records, that is 32 + 4 + 4 × 214 = 892 bytes before
			// compression.
			for (OnuPotsConfigure onuPotsConfigure : values) {
				// 槽位号
				byte[] slotNoBytes = ByteUtil.getBytesByInt(slot, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, slotNoBytes);
				// PON/ETH端口号
				int ponPortNo = onuParam.getOltPonPort().getInstance();
				byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, ponPortNoBytes);
				// ONU认证号
				// ONU的授权号取自onuParam
				int authNo = onuParam.getAuthNo();
				byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, authNoBytes);
				// ONU端口号
				// 此处需进行ne转换
				int onuPort = EqNamingFactory
						.getPortNoByNaming(onuPotsConfigure.getOnuPortNaming());
				// This converts to device numbering, the reverse of convertVoipPort2Ems used when
				// reading.
				onuPort = DeviceUtil.convertVoipPort2Ne(onuParam.getDeviveType(), onuPort);
				byte[] onuPortBytes = ByteUtil.getBytesByInt(onuPort, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, onuPortBytes);
				// 保留位
				onuBytes = ByteUtil.appendBytes(onuBytes, new byte[12]);
				// ONU_VOIP端口使能
				byte[] portEnableBytes = ByteUtil.getBytesByInt(onuPotsConfigure
						.getEnable().getValue(), 1);
				onuBytes = ByteUtil.appendBytes(onuBytes, portEnableBytes);
				// 保留位
				onuBytes = ByteUtil.appendBytes(onuBytes, new byte[4]);
				// 信令Swc名
				byte[] signallingServiceNameBytes = ByteUtil
						.getBytesByString(onuPotsConfigure
								.getSignallingServiceName(), 30);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						signallingServiceNameBytes);
				// 信令locVLAN ID
				byte[] signalVLANIDbytes = ByteUtil.getBytesByInt(
						onuPotsConfigure.getSignalVLANID(), 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, signalVLANIDbytes);
				// SVlan使能位
				byte[] svlanStateBytes = ByteUtil.getBytesByInt(onuPotsConfigure
						.getSvlanState().getValue(), 1);
				onuBytes = ByteUtil.appendBytes(onuBytes, svlanStateBytes);
				// SVlan ID
				byte[] svlanIdBytes = ByteUtil.getBytesByInt(onuPotsConfigure
						.getSvlanID(), 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, svlanIdBytes);
				// VoipPortProfID
				byte[] voicePortProfileIDBytes = ByteUtil.getBytesByInt(
						onuPotsConfigure.getVoicePortProfileID(), 2);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						voicePortProfileIDBytes);
				// Domain Name
				byte[] endpointDomainNameBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getEndPointDomainName(), 64);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						endpointDomainNameBytes);
				// ONU/SC协议端口
				byte[] onuProtocolPortNoBytes = ByteUtil.getBytesByInt(
						onuPotsConfigure.getOnuProtocolPortNo(), 4);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						onuProtocolPortNoBytes);
				// UserName(UTF-8)
				byte[] endPointUserNameBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getEndPointUserName(), 20);
				onuBytes = ByteUtil.appendBytes(onuBytes, endPointUserNameBytes);
				// Username(UTF-8)
				byte[] sipUserNameBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getSipUserName(), 16);
				onuBytes = ByteUtil.appendBytes(onuBytes, sipUserNameBytes);
				// Password(UTF-8)
				byte[] sipUserPasswordBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getSipUserPassword(), 16);
				onuBytes = ByteUtil.appendBytes(onuBytes, sipUserPasswordBytes);
				// 保留位
				onuBytes = ByteUtil.appendBytes(onuBytes, new byte[32]);

				// 记录数量加一
				objectItem++;
			}
		}
		// ONU数量
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
		contentBytes = ByteUtil.appendBytes(contentBytes, onuBytes);

		// The whole list goes out as a single packet, numbered 1. The index object is set before
		// the content is written to row ".1".
		Integer pktNum = 1;
		// 先设置所使用的写结构行序列头
		operator.setSingleValue(new StringBuilder(String.valueOf(SbiUtils.getMeMibOid(me,
				"ftthGSWCVoicPortConfIndexNum"))).append(".0").toString(),
				new SnmpInt(pktNum.intValue()), new int[0]);

		// 对contentBytes进行整体压缩
		byte[] zipBs = SbiUtils.getCompressBytes(contentBytes,
				contentBytes.length > SbiConst.COMPRESS_LABEL);
		operator
				.setSingleValue(new StringBuilder(String.valueOf(SbiUtils.getMeMibOid(me,
						"ftthGSWCVoicePortConfigure"))).append(".1")
						.toString(), new SnmpString(zipBs), new int[0]);
	}

	/**
	 * 根据槽位号，向网元更新语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param onuPotsConfigures 需要更新的语音端口配置列表
	 */
	public void setOnuPotsConfigures(EqNaming ne,
			Map<OnuParam, List<OnuPotsConfigure>> onuPotsConfigures) {
		Set<OnuParam> onuSet = onuPotsConfigures.keySet();
		Object[] oArray = onuSet.toArray();
		List<OnuParam> onus = new ArrayList<OnuParam>();
		for (Object o : oArray) {
			onus.add(((OnuParam) o));
		}
		Map<Integer, List<OnuParam>> onusBySlot = this.getOnuParamBySlot(ne,
				onus);
		for (Integer slot : onusBySlot.keySet()) {
			int slotNo = slot;
			List<OnuParam> onusInSlot = onusBySlot.get(slot);
			// Each slot gets a sub-map holding only that slot's ONUs, with their lists taken from
			// the caller's map.
			Map<OnuParam, List<OnuPotsConfigure>> configs = new HashMap<OnuParam, List<OnuPotsConfigure>>();
			for (OnuParam onu : onusInSlot) {
				configs.put(onu, onuPotsConfigures.get(onu));
			}
			this.setOnuPotsConfiguresBySlot(ne, slotNo, configs);
		}
	}
}

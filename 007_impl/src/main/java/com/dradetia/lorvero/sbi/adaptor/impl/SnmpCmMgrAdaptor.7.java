package com.dradetia.lorvero.sbi.adaptor.impl;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.enums.RowStatus;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.ArrayUtils;

public class SnmpCmMgrAdaptor implements CmMgrAdaptor {

	public static List<AlarmEvent> getAlarmEventsByBytes_ONU(byte[] contents, EqNaming ne,
			int slotNo) {

		List<AlarmEvent> alarmEvents = new ArrayList<AlarmEvent>();
		contents = SbiUtils.getUnCompressBytes(contents);
		ManagedElement me = SbiContext.managedElements.get(ne);

		int cursor = 0;

		int cardCount = ByteUtil.getIntByBytes(contents, cursor, 2);
		cursor += 2;
		for (int j = 0; j < cardCount; j++) {
			// ONU Type
			int onuType = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			cursor++;

			int onuNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 起始端口
			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 结束端口
			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			// 该ONU产生告警数
			int cardAlarmCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			for (int k = 0; k < cardAlarmCount; k++) {
				// 告警操作类型
				ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor++;

				// 告警类型
				int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;

				// 告警紧急级别
				int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor++;

				// 附加信息
				int alarmDetailLength = ByteUtil.getIntByBytes(contents, cursor,
						2);
				cursor += 2;
				byte[] alarm_detail = null;
				alarm_detail = ByteUtil.getSubBytes(contents, cursor,
						alarmDetailLength);
				cursor += alarmDetailLength;
				AlarmEvent alarmEvent = new AlarmEvent();
				alarmEvent.setNe(ne);
				int ponPortNo = DeviceUtil.convertPonForEmsByAuthNo(
						me.getNeType(), onuNo,
						DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
				alarmEvent.setPortNo(ponPortNo);
				alarmEvent.setOnuNo(onuNo);
				alarmEvent.setSlotNo(slotNo);
				alarmEvent.setAlarm_detail(alarm_detail);
				alarmEvent
						.setAlarmCode(appendZero(alarmCode + "", 8));
				alarmEvent.setObjType(onuType);
				alarmEvent.setAlarmType(alarmType);
				alarmEvents.add(alarmEvent);
			}

			// 可操作的对象(端口)数（不一定全为端口）
			int alarmPortCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			for (int p = 0; p < alarmPortCount; p++) {
				int portType = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				cursor++;
				int portNo = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				portNo--;
				// 所在槽位
				ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				// 该端口产生告警数
				int portAlarmNum = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;

				for (int q = 0; q < portAlarmNum; q++) {
					ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor++;

					// 告警类型
					int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
					cursor += 2;

					// 告警紧急级别
					int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor++;

					// 附加信息
					int alarmDetailLength = ByteUtil.getIntByBytes(contents,
							cursor, 2);
					cursor += 2;
					byte[] alarm_detail = ByteUtil.getSubBytes(contents,
							cursor, alarmDetailLength);
					cursor += alarmDetailLength;

					AlarmEvent alarmEvent = new AlarmEvent();
					alarmEvent.setNe(ne);
					int ponPortNo = DeviceUtil
							.convertPonForEmsByAuthNo(
									me.getNeType(),
									onuNo,
									DeviceModeUtils.isPonSupport64Onus(me
											.getNeVersion()));
					alarmEvent.setPortNo(ponPortNo);
					alarmEvent.setOnuNo(onuNo);
					alarmEvent.setSlotNo(slotNo);
					alarmEvent.setOnuPortNo(portNo);
					alarmEvent.setAlarm_detail(alarm_detail);
					alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
					alarmEvent.setObjType(portType);
					alarmEvent.setAlarmType(alarmType);
					alarmEvents.add(alarmEvent);
				}
			}
		}

		return alarmEvents;
	}

	private static String appendZero(String alarmCode, int length) {
		if (alarmCode.length() >= length) {
			return alarmCode;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < (length - alarmCode.length()); i++) {
			sb.append("0");
		}
		sb.append(alarmCode);

		return sb.toString();
	}

	
	public void ponConfigTransfer(EqNaming ne,
			List<PonConfigTransferInfo> ponConfigTransferInfos) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// PON 转换配置表
		byte[] params = new byte[32];

		byte[] itemBytes = ByteUtil.getBytesByInt(ponConfigTransferInfos.size(), 4);
		params = ByteUtil.appendBytes(params, itemBytes);

		for (PonConfigTransferInfo ponConfigTransferInfo : ponConfigTransferInfos) {
			// 源槽位
			byte[] srcSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getSrcSlotNo()), 2);
			params = ByteUtil.appendBytes(params, srcSlotNoBytes);
			// 源PON
			byte[] srcPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getSrcPonNo(), 2);
			params = ByteUtil.appendBytes(params, srcPonNoBytes);
			// 目的槽位
			byte[] dstSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getDstSlotNo()), 2);
			params = ByteUtil.appendBytes(params, dstSlotNoBytes);
			// 目的PON号
			byte[] dstPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getDstPonNo(), 2);
			params = ByteUtil.appendBytes(params, dstPonNoBytes);
			// 预留32字节
			params = ByteUtil.appendBytes(params, new byte[32]);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonConfigTransfer")+".0",
				new SnmpString(params));
	}

	 
	public void forcePonConfigTransfer(EqNaming ne,
			List<PonConfigTransferInfo> ponConfigTransferInfos) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] params = new byte[32];

		byte[] itemBytes = ByteUtil.getBytesByInt(ponConfigTransferInfos.size(), 4);
		params = ByteUtil.appendBytes(params, itemBytes);

		for (PonConfigTransferInfo ponConfigTransferInfo : ponConfigTransferInfos) {
			// 源槽位
			byte[] srcSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getSrcSlotNo()), 2);
			params = ByteUtil.appendBytes(params, srcSlotNoBytes);
			// 源PON
			byte[] srcPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getSrcPonNo(), 2);
			params = ByteUtil.appendBytes(params, srcPonNoBytes);
			// 目的槽位
			byte[] dstSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getDstSlotNo()), 2);
			params = ByteUtil.appendBytes(params, dstSlotNoBytes);
			// 目的PON号
			byte[] dstPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getDstPonNo(), 2);
			params = ByteUtil.appendBytes(params, dstPonNoBytes);
			// 预留32字节
			params = ByteUtil.appendBytes(params, new byte[32]);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonConfigForcTrans")+".0",
				new SnmpString(params));
	}

	 
	public List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind snmpVarBind = operator.getSingleValue_NoIndex(SbiUtils
				.getMeMibOid(me, "ftthGSWCPonConfigTransfer"));
		byte[] contents = snmpVarBind.getVariable().toBytes();
		contents = SbiUtils.getUnCompressBytes(contents);
		// 跳过预留的32个字节
		int cursor = 32;
		int item = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		List<PonConfigTransferInfo> ponConfigTransferInfos = new ArrayList<PonConfigTransferInfo>();
		for (int i = 0; i < item; i++) {
			PonConfigTransferInfo ponConfigTransferInfo = new PonConfigTransferInfo();
			ponConfigTransferInfos.add(ponConfigTransferInfo);
			ponConfigTransferInfo.setNe(ne);
			// 源槽位
			int srcSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			srcSlotNo = DeviceUtil.convertSlotNo2Ems(type, srcSlotNo);
			// 源PON号
			int srcPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 目的槽位
			int dstSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			dstSlotNo = DeviceUtil.convertSlotNo2Ems(type, dstSlotNo);
			// 目的PON号
			int dstPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 32;
			ponConfigTransferInfo.setDstPonNo(dstPonNo);
			ponConfigTransferInfo.setDstSlotNo(dstSlotNo);
			ponConfigTransferInfo.setSrcPonNo(srcPonNo);
			ponConfigTransferInfo.setSrcSlotNo(srcSlotNo);
		}
		return ponConfigTransferInfos;
	}

	 
	public List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind snmpVarBind = operator.getSingleValue_NoIndex(SbiUtils
				.getMeMibOid(me, "ftthGSWCPonConfigForcTrans"));
		byte[] contents = snmpVarBind.getVariable().toBytes();
		contents = SbiUtils.getUnCompressBytes(contents);
		// 跳过预留的32个字节
		int cursor = 32;
		int item = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		List<PonConfigTransferInfo> ponConfigTransferInfos = new ArrayList<PonConfigTransferInfo>();
		for (int i = 0; i < item; i++) {
			PonConfigTransferInfo ponConfigTransferInfo = new PonConfigTransferInfo();
			ponConfigTransferInfos.add(ponConfigTransferInfo);
			ponConfigTransferInfo.setNe(ne);
			// 源槽位
			int srcSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			srcSlotNo = DeviceUtil.convertSlotNo2Ems(type, srcSlotNo);
			// 源PON号
			int srcPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 目的槽位
			int dstSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			dstSlotNo = DeviceUtil.convertSlotNo2Ems(type, dstSlotNo);
			// 目的PON号
			int dstPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 32;
			ponConfigTransferInfo.setDstPonNo(dstPonNo);
			ponConfigTransferInfo.setDstSlotNo(dstSlotNo);
			ponConfigTransferInfo.setSrcPonNo(srcPonNo);
			ponConfigTransferInfo.setSrcSlotNo(srcSlotNo);
		}
		return ponConfigTransferInfos;
	}

	
	public List<PonUplinkBind > configPonUplinkBinds(EqNaming ne,
			List<PonUplinkBind > binds) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		int size = binds.size();
		byte[] bytes = new byte[1 + 4 * size];

		// 组合配置数据（二进制），设置OLT上行口与PON口的绑定数据
		bytes[0] = (byte) size;
		int index = 1;
		for (int i = 0; i < size; i++) {
			PonUplinkBind  bind = binds.get(i);
			int groupNo = bind.getGroupNo();
			EqNaming uplinkNaming = bind.getUplinkNaming();
			EqNaming ponNaming = bind.getPonNaming();

			int uplinkSlotNo = EqNamingFactory.getSlotNoByNaming(uplinkNaming);
			int uplinkPortNo = EqNamingFactory.getPortNoByNaming(uplinkNaming);
			int ponSlotNo = EqNamingFactory.getSlotNoByNaming(ponNaming);
			int ponPortNo = EqNamingFactory.getPortNoByNaming(ponNaming);

			// 9号槽位的上行口序号在设备上偏移5
			if (uplinkSlotNo == 9) {
				uplinkPortNo += 5;
			}
			
			ponSlotNo = DeviceUtil.convertSlotNo2Ne(type, ponSlotNo);
			bytes[index] = (byte) groupNo;
			bytes[index + 1] = (byte) uplinkPortNo;
			bytes[index + 2] = (byte) ponSlotNo;
			bytes[index + 3] = (byte) ponPortNo;

			index += 4;
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthUplinkCardDualProtect"),
				new SnmpString(bytes));

		//将真实设置的绑定关系上报给发起者
		return getPonUplinkBinds(ne);
	}

	
	public List<PonUplinkBind > getPonUplinkBinds(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		List<PonUplinkBind  > binds = new ArrayList<PonUplinkBind >();

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthUplinkCardDualProtect")).getVariable().toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);

		int size = ByteUtil.getIntByBytes(bytes, 0, 1);
		int index = 1;

		for (int i = 0; i < size; i++) {
			int groupNo = ByteUtil.getIntByBytes(bytes, index, 1);
			int uplinkNo = bytes[index + 1];
			int ponSlotNo = bytes[index + 2];
			int ponNo = bytes[index + 3];
			int uplinkSlotNo = 0x06;

			if (uplinkNo > 5) {
				uplinkSlotNo = 0x09;
				uplinkNo -= 5;
			}

			ponSlotNo = DeviceUtil.convertSlotNo2Ems(type, ponSlotNo);
			
			EqNaming uplinkNaming = EqNamingFactory.createPortNaming(ne, uplinkSlotNo,
					uplinkNo);
			EqNaming ponNaming = EqNamingFactory.createPortNaming(ne, ponSlotNo, ponNo);

			PonUplinkBind bind = new PonUplinkBind();
			bind.setNeNaming(ne);
			bind.setGroupNo(groupNo);
			bind.setUplinkNaming(uplinkNaming);
			bind.setPonNaming(ponNaming);

			binds.add(bind);

			index += 4;
		}
		return binds;
	}

	 
	public String getSwVersionOfOnu(EqNaming ne, int index) {
		return null;

	}
	
	
	@Override
	public List<HandinHandGroup> getHandinHandGroup(EqNaming ne) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.5.3.1.13").getVariable()
				.toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);

		int cursor = 0;
		int items = ByteUtil.getIntByBytes(bytes, cursor, 4);
		cursor += 4;

		List<HandinHandGroup> groups = new ArrayList<HandinHandGroup>();
		for (int i = 0; i < items; i++) {
			HandinHandGroup g = new HandinHandGroup();
			g.setNe(ne);

			int gID = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setGroupID(gID);
			cursor += 2;

			String lIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(
					bytes, cursor, 4));
			g.setLocalIp(lIp);
			cursor += 4;

			int lSlotNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setLocalSlotNo(DeviceUtil.convertSlotNo2Ems(type, lSlotNo));
			cursor += 2;

			int lPonNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setLocalPonNo(lPonNo);
			cursor += 2;

			String pIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(
					bytes, cursor, 4));
			g.setPeerIp(pIp);
			cursor += 4;

			int pSlotNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setPeerSlotNo(DeviceUtil.convertSlotNo2Ems(type, pSlotNo));
			cursor += 2;

			int pPonNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setPeerPonNo(pPonNo);
			cursor += 2;

			g.setStatus(RowStatus.device);

			// 32个字节的保留字段
			cursor += 32;

			groups.add(g);
		}

		return groups;
	}

	@Override
	public void setHandinHandGroup(EqNaming olt, List<HandinHandGroup> gs) {
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		List<Byte> byteList = new ArrayList<Byte>();

		int bindsSize = gs.size();
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));

		for (HandinHandGroup g : gs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByIp(g.getLocalIp()));
			ByteUtil.addAll(
					byteList,
					ByteUtil.getBytesByInt(
							DeviceUtil.convertSlotNo2Ne(type, g.getLocalSlotNo()),
							2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getLocalPonNo(), 2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByIp(g.getPeerIp()));
			ByteUtil.addAll(
					byteList,
					ByteUtil.getBytesByInt(
							DeviceUtil.convertSlotNo2Ne(type, g.getPeerSlotNo()),
							2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getPeerPonNo(), 2));
			// 保留字段
			ByteUtil.addAll(byteList, new byte[32]);
		}

		byte[] dataBytes = ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.13", new SnmpString(dataBytes));
	}

}

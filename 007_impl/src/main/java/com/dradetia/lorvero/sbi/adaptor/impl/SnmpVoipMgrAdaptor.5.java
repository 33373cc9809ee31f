package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPConfigMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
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

public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {
	
	
	/**
	 * Reads voice basic settings for the given ONUs with one SNMP request and one reply. Slot
	 * numbers go to NE numbering on the way out and back to EMS numbering on the way in.
	 */
	private List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfiguresBySlot(EqNaming ne,int slot,List<OnuParam> onuParams) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
	
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		
		//获取数据内容
		byte[] paramBytes = new byte[32];
		byte[] itemSizeBytes = ByteUtil.getBytesByInt(onuParams.size(), 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, itemSizeBytes);
		for(OnuParam onuParam : onuParams){
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getOltPonPort().getParent().getInstance());
			byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotBytes);
			int ponPort = onuParam.getOltPonPort().getInstance();
			// A port of 0xFFFF is sent as is, without NE conversion.
			ponPort = (ponPort==0xFFFF)?0xFFFF:DeviceUtil.convertPonToSbi(type, ponPort);
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortBytes);
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
			paramBytes = ByteUtil.appendBytes(paramBytes, new byte[14]);
		}
		// The payload is compressed only when it is longer than SbiConst.COMPRESS_LABEL. The flag
		// passed here tells the helper which case applies.
		paramBytes = SbiUtils.getCompressBytes(paramBytes, paramBytes.length>SbiConst.COMPRESS_LABEL);
		// Each reply record is parsed in full even when no ONU matches, because the cursor must
		// still advance past it. Only matched records are returned, so the result can be shorter
		// than the request.
		byte[] compressBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCVoiceBasicConfigureGet"), new SnmpString(paramBytes));
		byte[] bs1 = SbiUtils.getUnCompressBytes(compressBytes);
		byte[] contents = SbiUtils.getUnCompressBytes(bs1);
		// After both unwraps, the reply uses the request layout: a 32-byte header, then a 4-byte
		// record count at offset 32. Each record is 209 bytes, for example 2 records end at byte
		// 36 + 418 = 454.
		int cursor = 32;
		int objectItem = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		List<OnuVoiceBasicConfigure> onuVoiceBasicConfigures = new ArrayList<OnuVoiceBasicConfigure>();
		for(int i=0;i<objectItem;i++){
			int slotNo = DeviceUtil.convertSlotNo2Ems(type, ByteUtil.getIntByBytes(contents, cursor, 2));cursor += 2;
			int ponPort = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			int authNo = ByteUtil.getIntByBytes(contents, cursor, 2); cursor += 2;
			// The PON port compared below is derived from authNo and from whether this NE version
			// supports 64 ONUs per PON. The 2 bytes read above only move the cursor.
			ponPort = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			EqNaming onuNaming = null;
			// There is no break here, so if several OnuParams share the same slot, port and
			// authNo, the last one wins.
			for(OnuParam onuParam : onuParams){
				if(onuParam.getAuthNo()==authNo && onuParam.getOltPonPort().getInstance()==ponPort && onuParam.getOltPonPort().getParent().getInstance()==slotNo){
					onuNaming = onuParam.getOnuNaming();
				}
			}
			// This skips the 14 zero bytes that close the key part of each record.
			cursor += 14;
			int iadSoftswitchProfileID = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			IPConfigMode ipConfigMode = IPConfigMode.getIPConfigMode(ByteUtil.getIntByBytes(contents, cursor, 1));cursor += 1;
			String onuStaticPublicIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));cursor += 4;
			SubNetMask staticPublicIPMask = SubNetMask.getSubNetMask(ByteUtil.getIntByBytes(contents, cursor, 4));cursor += 4;
			String onuStaticPublicIPGateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));cursor += 4;
			String pppoEUserName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));cursor += 16;
			String pppoEUserPassword = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 15));cursor += 16;
			Enable dhcpOption60Enable = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));cursor += 1;
			String dhcpOption60Value = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 32));cursor += 32;
			// These 32 bytes are skipped on read. The writer fills the same slot with zeros so
			// both sides keep the 209-byte record.
			cursor += 32;
			int ngnUplinkPId = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			String ntpPName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 20));cursor += 20;
			String digitMapName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 20));cursor += 20;
			String signalServiceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 30));cursor += 30;
			int signalVlan = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			Enable svlanSate = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));cursor += 1;
			int sVlan = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			if(onuNaming!=null){
				OnuVoiceBasicConfigure onuVoiceBasicConfigure = new OnuVoiceBasicConfigure();
				onuVoiceBasicConfigures.add(onuVoiceBasicConfigure);
				onuVoiceBasicConfigure.setOnuNaming(onuNaming);
				onuVoiceBasicConfigure.setDhcpOption60Value(dhcpOption60Value);
				onuVoiceBasicConfigure.setDhcpOption60Enable(dhcpOption60Enable);
				onuVoiceBasicConfigure.setIadSoftswitchProfileID(iadSoftswitchProfileID);
				onuVoiceBasicConfigure.setIpConfigMode(ipConfigMode);
				onuVoiceBasicConfigure.setPppoEUserName(pppoEUserName);
				onuVoiceBasicConfigure.setPppoEUserPassword(pppoEUserPassword);
				onuVoiceBasicConfigure.setStaticPublicIP(onuStaticPublicIP);
				onuVoiceBasicConfigure.setStaticPublicIPGateway(onuStaticPublicIPGateway);
				onuVoiceBasicConfigure.setStaticPublicIPMask(staticPublicIPMask);
				onuVoiceBasicConfigure.setNgnUplinkProfileId(ngnUplinkPId);
				onuVoiceBasicConfigure.setNtpProfileName(ntpPName);
				onuVoiceBasicConfigure.setDigitMapProfileName(digitMapName);
				onuVoiceBasicConfigure.setSignallingServiceName(signalServiceName);
				onuVoiceBasicConfigure.setSignalVLANID(signalVlan);
				onuVoiceBasicConfigure.setSvlanState(svlanSate);
				onuVoiceBasicConfigure.setSvlanID(sVlan);
			}
		}
		return onuVoiceBasicConfigures;
	}
	
	/**
	 * One request is sent per NE slot. The result order follows HashMap iteration, not the order
	 * of onuParams.
	 */
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming ne, List<OnuParam> onuParams) {
		List<OnuVoiceBasicConfigure> onuVoiceBasicConfigures = new ArrayList<OnuVoiceBasicConfigure>();
		Map<Integer,List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onuParams);
		for(Integer slot : onusBySlot.keySet()){
			List<OnuVoiceBasicConfigure> datas = getOnuVoiceBasicConfiguresBySlot(ne, slot, onusBySlot.get(slot));
			onuVoiceBasicConfigures.addAll(datas);
		}
		return onuVoiceBasicConfigures;
	}
	
	/**
	 * Writes every entry as one 209-byte record in one SNMP set. The field order and widths must
	 * stay the same as the reader's. IP config mode, DHCP option 60 enable and S-VLAN state must
	 * be non-null, or a NullPointerException is thrown. Only the subnet mask has a null fallback.
	 */
	private void configOnuVoiceBasicConfiguresBySlot(EqNaming ne,int slot,Map<OnuParam, OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		byte[] contentBytes = new byte[32];
		int objectItem = onuVoiceBasicConfigures.size();
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
		for(Map.Entry<OnuParam, OnuVoiceBasicConfigure> entry : onuVoiceBasicConfigures.entrySet()){
			OnuParam onuParam = entry.getKey();
			// The slot is already the NE-side number, since it comes from the getOnuParamBySlot
			// key, so it is not converted again.
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slot, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, slotNoBytes);
			int ponPortNo = onuParam.getOltPonPort().getInstance();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, ponPortNoBytes);
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, authNoBytes);
			contentBytes = ByteUtil.appendBytes(contentBytes, new byte[14]);
			OnuVoiceBasicConfigure onuVoiceBasicConfigure = entry.getValue();
			int iadProfileId = onuVoiceBasicConfigure.getIadSoftswitchProfileID();
			byte[] iadProfileIdBytes = ByteUtil.getBytesByInt(iadProfileId, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, iadProfileIdBytes);
			IPConfigMode ipConfigMode = onuVoiceBasicConfigure.getIpConfigMode();
			byte[] ipConfigModeBytes = ByteUtil.getBytesByInt(ipConfigMode.getValue(), 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, ipConfigModeBytes);
			String staticPublicIP = onuVoiceBasicConfigure.getStaticPublicIP();
			byte[] staticPublicIPBytes = ByteUtil.getBytesByIp(staticPublicIP);
			contentBytes = ByteUtil.appendBytes(contentBytes, staticPublicIPBytes);
			SubNetMask staticPublicSubNetMask = onuVoiceBasicConfigure.getStaticPublicIPMask();
			byte[] staticPublicSubNetMaskBytes;
			// A null mask is sent as 0.
			if(staticPublicSubNetMask==null)
				staticPublicSubNetMaskBytes = ByteUtil.getBytesByInt(0, 4);
			else
				staticPublicSubNetMaskBytes = ByteUtil.getBytesByInt(staticPublicSubNetMask.getValue(), 4);
			contentBytes = ByteUtil.appendBytes(contentBytes, staticPublicSubNetMaskBytes);
			String staticPublicIPGateway = onuVoiceBasicConfigure.getStaticPublicIPGateway();
			byte[] staticPublicIPGatewayBytes = ByteUtil.getBytesByIp(staticPublicIPGateway);
			contentBytes = ByteUtil.appendBytes(contentBytes, staticPublicIPGatewayBytes);
			String pppoEUserName = onuVoiceBasicConfigure.getPppoEUserName();
			byte[] pppoEUserNameBytes = ByteUtil.getBytesByString(pppoEUserName, 16);
			contentBytes = ByteUtil.appendBytes(contentBytes, pppoEUserNameBytes);
			String pppoEUserPassord = onuVoiceBasicConfigure.getPppoEUserPassword();
			byte[] pppoEUserPassordBytes = ByteUtil.getBytesByString(pppoEUserPassord, 16);
			contentBytes = ByteUtil.appendBytes(contentBytes, pppoEUserPassordBytes);
			Enable dhcpOption60Enable = onuVoiceBasicConfigure.getDhcpOption60Enable();
			byte[] dhcpOption60EnableBytes = ByteUtil.getBytesByInt(dhcpOption60Enable.getValue(), 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, dhcpOption60EnableBytes);
			String dhcpOption60Value = onuVoiceBasicConfigure.getDhcpOption60Value();
			byte[] dhcpOption60ValueBytes = ByteUtil.getBytesByString(dhcpOption60Value, 32);
			contentBytes = ByteUtil.appendBytes(contentBytes, dhcpOption60ValueBytes);
			contentBytes = ByteUtil.appendBytes(contentBytes,new byte[32]);
			int ngnUplinkPId = onuVoiceBasicConfigure.getNgnUplinkProfileId();
			byte[] ngnUplinkPIdBytes = ByteUtil.getBytesByInt(ngnUplinkPId, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, ngnUplinkPIdBytes);
			String ntpPName = onuVoiceBasicConfigure.getNtpProfileName();
			byte[] ntpPNameBytes = new byte[20];
			contentBytes = ByteUtil.appendBytes(contentBytes, ntpPNameBytes);
			String digitMapName = onuVoiceBasicConfigure.getDigitMapProfileName();
			byte[] digitMapNameBytes = new byte[20];
			contentBytes = ByteUtil.appendBytes(contentBytes, digitMapNameBytes);
			String signalServiceName = onuVoiceBasicConfigure.getSignallingServiceName();
			byte[] signalSNameBytes = ByteUtil.getBytesByString(signalServiceName, 30);
			contentBytes = ByteUtil.appendBytes(contentBytes, signalSNameBytes);
			int signalVlan = onuVoiceBasicConfigure.getSignalVLANID();
			byte[] signalVlanBytes = ByteUtil.getBytesByInt(signalVlan, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, signalVlanBytes);	
			int sVlanState = onuVoiceBasicConfigure.getSvlanState().getValue();
			byte[] sVlanStateBytes = ByteUtil.getBytesByInt(sVlanState, 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, sVlanStateBytes);
			int sVlan = onuVoiceBasicConfigure.getSvlanID();
			byte[] sVlanBytes = ByteUtil.getBytesByInt(sVlan, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, sVlanBytes);
			
			
		}
		/**设置开始索引编号*/
		int pktNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCVoiBasicConfIndexNum") + ".0", new SnmpInt(pktNum), new int[0]);
		
		byte[] zipBs = SbiUtils.getCompressBytes(contentBytes,contentBytes.length>SbiConst.COMPRESS_LABEL);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCVoiceBasicConfigure") + ".1",new SnmpString(zipBs), new int[0]);
		
	}
	
	/**
	 * Splits the configurations by NE slot and sends one set per slot. The record order within a
	 * slot follows HashMap iteration.
	 */
	public void configOnuVoiceBasicConfigures(EqNaming ne,Map<OnuParam, OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {
		Set<OnuParam> onuSet = onuVoiceBasicConfigures.keySet();
		Object[] oArray = onuSet.toArray();
		List<OnuParam> onus = new ArrayList<OnuParam>();
		for(Object o : oArray){
			onus.add((OnuParam)o);
		}
		Map<Integer,List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onus);
		for(Integer slot : onusBySlot.keySet()){
			int slotNo = slot;
			List<OnuParam> onuInSlot = onusBySlot.get(slot);
			Map<OnuParam, OnuVoiceBasicConfigure> configs = new HashMap<OnuParam, OnuVoiceBasicConfigure>();
			for(OnuParam onu : onuInSlot){
				configs.put(onu, onuVoiceBasicConfigures.get(onu));
			}
			configOnuVoiceBasicConfiguresBySlot(ne, slotNo, configs);
		}
	}
	
	/**
	 * Groups ONUs under the NE-side slot number, the number that is sent on the wire. A slot of
	 * 0xFFFF is kept as is without conversion.
	 */
	private Map<Integer,List<OnuParam>> getOnuParamBySlot(EqNaming ne,List<OnuParam> onuParams){
		Map<Integer,List<OnuParam>> onuBySlot = new HashMap<Integer, List<OnuParam>>();
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		for(OnuParam onuParam : onuParams){
			int slotNo = onuParam.getOltPonPort().getParent().getInstance();
			slotNo = (slotNo==0xFFFF)?slotNo:DeviceUtil.convertSlotNo2Ne(type, slotNo);
			Integer key = new Integer(slotNo);
			List<OnuParam> onus = null;
			if(onuBySlot.containsKey(key)){
				onus = onuBySlot.get(key);
			}else{
				onus = new ArrayList<OnuParam>();
				onuBySlot.put(key, onus);
			}
			onus.add(onuParam);
		}
		return onuBySlot;
	}
	
}

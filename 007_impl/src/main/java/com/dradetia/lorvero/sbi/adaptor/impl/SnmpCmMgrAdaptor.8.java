package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.PonList41600F;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduIPConfigMode;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.TagFlag;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PonVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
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
import java.util.Map;
import org.apache.commons.lang.ArrayUtils;

/**
 * Carries configuration to and from the device over SNMP as packed byte blocks, each read or
 * written as a single octet-string value. Integer fields use the fixed widths given to ByteUtil,
 * and slot and PON numbers are converted between EMS and NE numbering by NE type.
 */
public class SnmpCmMgrAdaptor implements CmMgrAdaptor {

	@Override
	// .1.3.6.1.4.1.37737.89.1.5.3.1.15
	public List<HandinHandSwitchControl> getHandinHandSwitchControl(
			EqNaming ne) {
		// The NE type is needed to turn the device's slot numbers into EMS slot numbers.
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(
				".1.3.6.1.4.1.37737.89.1.5.3.1.15").getVariable().toBytes();
		// The reply is passed through getUnCompressBytes before parsing. After a 4-byte record
		// count, each record is 38 bytes: group, slot and ONU at 2 bytes each, then 32 reserved
		// bytes.
		bytes = SbiUtils.getUnCompressBytes(bytes);		
		int cursor = 0;
		// 记录数，uInt32型
		int items = ByteUtil.getIntByBytes(bytes, cursor, 4);
		cursor += 4;
		
		List<HandinHandSwitchControl> groups = new ArrayList<>();
		
		for (int i = 0; i < items; i++) {
			HandinHandSwitchControl g = new HandinHandSwitchControl();
			int gID = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setGroupID(gID);
			cursor +=2;
			
			int slotNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, slotNo));
			cursor +=2;
			
			int onuNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setOnuNo(onuNo);
			cursor +=2;
			
			// 保留
			cursor +=32;
		}
	
		return groups;
	}
	
	// .1.3.6.1.4.1.37737.89.1.5.3.1.15
	@Override
	public void setHandinHandSwitchControl(EqNaming ne,
			List<HandinHandSwitchControl> cs) {
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne)).getNeType();
		List<Byte> byteList = new ArrayList<Byte>();
		
		int bindsSize = cs.size();
		// The written layout matches the read side: a 4-byte count, then 38 bytes per entry. For
		// example, 2 entries give 4 + 76 = 80 bytes. This block is sent without compression.
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));
		
		for (HandinHandSwitchControl g : cs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
			
			// When the ONU number is 65535, the slot field is also sent as 65535 rather than run
			// through slot conversion.
			if (g.getOnuNo() == 65535) {
				ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(65535, 2));
			} else {
				ByteUtil.addAll(byteList,
						ByteUtil.getBytesByInt(DeviceUtil.convertSlotNo2Ne(type, g.getSlotNo()), 2));
			}		
			
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getOnuNo(), 2));			
			
			ByteUtil.addAll(byteList, new byte[32]);
		}
		// 转换为byte数组
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList
				.toArray(new Byte[0]));
		// 获取通信对象
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.15", new SnmpString(dataBytes), new int[0]);

	}
	

	@Override
	public void deleteHandinHandGroup(EqNaming olt, List<HandinHandGroup> gs) {
		((ManagedElement) SbiContext.managedElements.get(olt))
				.getNeType();
		List<Byte> byteList = new ArrayList<Byte>();

		int bindsSize = gs.size();
		// The payload is a 4-byte count followed by 2-byte group IDs only, so 3 groups make 10
		// bytes.
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));

		for (HandinHandGroup g : gs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
		}
		
		// 转换为byte数组
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList
				.toArray(new Byte[0]));
		
		// 获取通信对象
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.14", new SnmpString(dataBytes), new int[0]);
	}

	

	@Override
	public void deleteHandinHandSwitchControl(EqNaming ne,
			List<HandinHandSwitchControl> cs) {
		((ManagedElement) SbiContext.managedElements.get(ne))
				.getNeType();
		List<Byte> byteList = new ArrayList<Byte>();

		int bindsSize = cs.size();
		// Same layout as the group delete, a count plus 2-byte group IDs, but written to the .15
		// object.
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));

		for (HandinHandSwitchControl g : cs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
		}
		
		// 转换为byte数组
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList
				.toArray(new Byte[0]));
		
		// 获取通信对象
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.15", new SnmpString(dataBytes), new int[0]);
	}

	@Override
	public void setMduIPConf(EqNaming ne, Map<OnuParam, MduIPConf> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);		
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne))
				.getNeType();
		
		// The payload is 32 reserved bytes, a 4-byte count, and 51 bytes per ONU (slot 2, PON 2,
		// auth 2, mode 1, IP 4, mask 4, gateway 4, reserved 32), then 32 trailing reserved bytes.
		// For example, 2 ONUs give 32 + 4 + 102 + 32 = 170 bytes.
		byte[] contentBytes = new byte[32];// 存放内容
		// 存放对象数
		int objectItem = datas.size();
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
		
		for (Map.Entry<OnuParam, MduIPConf> entry : datas.entrySet()) {
			OnuParam onuParam = entry.getKey();
			int slotNo = DeviceUtil.convertSlotNo2Ne(type,onuParam.getOltPonPort().getParent().getInstance().intValue());
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, slotNoBytes);
			
			int ponPortNo = onuParam.getOltPonPort().getInstance().intValue();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, ponPortNoBytes);
			
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, authNoBytes);
			
			MduIPConf mduIP = entry.getValue();
			int ipmode = mduIP.getIpMode().getValue();
			byte [] modeByte = ByteUtil.getBytesByInt(ipmode, 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, modeByte);
			
			String ip = mduIP.getPublicIP();
			byte[] customerBytes = ByteUtil.getBytesByIp(ip);
			contentBytes = ByteUtil.appendBytes(contentBytes, customerBytes);
			
			String mask = mduIP.getMask();
			byte[] venderNameBytes = ByteUtil.getBytesByIp(mask);
			contentBytes = ByteUtil.appendBytes(contentBytes, venderNameBytes);			
		
			String gateway = mduIP.getGateway();
			byte[] reversionLevelBytes = ByteUtil.getBytesByIp(gateway);
			contentBytes = ByteUtil
					.appendBytes(contentBytes, reversionLevelBytes);
			
			contentBytes = ByteUtil.appendBytes(contentBytes,
					new byte[32]);
			
		}
		contentBytes = ByteUtil.appendBytes(contentBytes,new byte[32]);

		// The whole payload always goes as one package. The package count is set first, then the
		// data is written at row .1.
		int pktNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduIPConfPkgNum") + ".0",
				new SnmpInt(pktNum), new int[0]);
		// Compression is applied only when the payload is longer than SbiConst.COMPRESS_LABEL.
		byte[] zipBs = SbiUtils.getCompressBytes(contentBytes, contentBytes.length>SbiConst.COMPRESS_LABEL);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduIPConfSet") + ".1",
				new SnmpString(zipBs), new int[0]);
	}

	@Override
	public List<MduIPConf> getMduIPConf(EqNaming ne, List<OnuParam> onus) {
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(ne))
				.getNeType();	
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);		

		// The request is 32 reserved bytes, a 4-byte count, then 6 bytes per ONU (slot, PON,
		// authNo).
		byte[] paramBytes = new byte[32]; // 存放参数字节数组
		byte[] itemSizeBytes = ByteUtil.getBytesByInt(onus.size(), 4);		
		paramBytes = ByteUtil.appendBytes(paramBytes, itemSizeBytes); // 填写onus个数      
		
		for(OnuParam onuParam : onus){	
			int slotNo = DeviceUtil.convertSlotNo2Ne(type,onuParam.getOltPonPort().getParent().getInstance().intValue());
			byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotBytes);
			
			int ponPort = onuParam.getOltPonPort().getInstance().intValue();
			// A PON port of 65535 is sent as is, and only other values go through convertPonToSbi.
			ponPort = ponPort == 65535? ponPort : DeviceUtil.convertPonToSbi(type, ponPort);			
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortBytes);
			
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
		}		
		
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length>SbiConst.COMPRESS_LABEL);
		byte[] compressBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCMduIPConfGet"),new SnmpString(zipBs),60);
		byte[] decompressedBytes = SbiUtils.getUnCompressBytes(compressBytes);
		byte[] contents = SbiUtils.getUnCompressBytes(decompressedBytes);
		
		// The reply mirrors the request: skip 32 reserved bytes, read a 4-byte count, then 51-byte
		// records laid out as in setMduIPConf.
		int cursor = 32;		
		int objectItem = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor +=4;
		
		List<MduIPConf>  datas = new ArrayList<MduIPConf>();
		for (int i = 0; i < objectItem; i++) {
			// 命名
			int slotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			
			int ponPort = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			
			int authNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);	
			// The PON port is rebuilt from authNo and from whether the NE version supports 64 ONUs
			// per PON. This replaces the PON value read from the record.
			ponPort = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			
			EqNaming onuNaming = null;
			// Records are matched to requested ONUs by authNo, PON and slot in EMS numbering. If
			// several match, the last one wins.
			for (OnuParam onuParam : onus) {
				if(onuParam.getAuthNo().intValue() == authNo&&onuParam.getOltPonPort().getInstance().intValue() == ponPort&&onuParam.getOltPonPort().getParent().getInstance().intValue() == slotNo){
					onuNaming = onuParam.getOnuNaming();
				}				
			}
			
			MduIPConfigMode mode = MduIPConfigMode.getIPConfigMode(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			
			String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));
			cursor += 4;
			
			String mask = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));
			cursor += 4;
			
			String gateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));							
			cursor += 4;											
			
			cursor += 32;		
			
			// The cursor has already moved past the whole record, so a record with no matching ONU
			// is dropped without shifting the next one.
			if(onuNaming!=null){
				MduIPConf mduIPconf = new MduIPConf();
				datas.add(mduIPconf);
				mduIPconf.setDeviceName(onuNaming);
				mduIPconf.setIpMode(mode);
				mduIPconf.setPublicIP(ip);
				mduIPconf.setMask(mask);
				mduIPconf.setGateway(gateway);				
			}			
		}
		return datas;
	}

	@Override
	public void setMduSnmpVlanConf(EqNaming ne, List<MduSnmpVlanConf> data) {
		((ManagedElement) SbiContext.managedElements.get(ne))
				.getNeType();	
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// 保留
		byte[] paramBytes = new byte[32];
		
		// Only the first element is used, and an empty list throws IndexOutOfBoundsException. The
		// block is 32 reserved + flag 1 + TPID 2 + CoS 1 + VLAN 2 + 32 reserved = 70 bytes, sent
		// uncompressed.
		MduSnmpVlanConf conf = data.get(0);
		byte[] flag = ByteUtil.getBytesByInt(conf.getFlag().getValue(), 1);
		paramBytes = ByteUtil.appendBytes(paramBytes, flag);
		
		byte[] tpid = ByteUtil.getBytesByInt(conf.getTpid(), 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, tpid);
		
		byte[] cos = ByteUtil.getBytesByInt(conf.getCos(), 1);
		paramBytes = ByteUtil.appendBytes(paramBytes, cos);
				
		byte[] vlan = ByteUtil.getBytesByInt(conf.getVlanid(), 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, vlan);
		
		// 保留
		paramBytes = ByteUtil.appendBytes(paramBytes, new byte[32]);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduSNMPVlanConf") + ".0",
				new SnmpString(paramBytes), new int[0]);
	}

	@Override
	public List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming ne) {
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduSNMPVlanConf") + ".0").getVariable().toBytes();		
		
		int cursor = 36; // 跳过前36字节
		List<MduSnmpVlanConf> vlanConfs = new ArrayList<>();
		// Always returns exactly one entry, named by the NE itself.
		MduSnmpVlanConf vlanConf = new MduSnmpVlanConf();
		vlanConf.setDeviceName(ne);
		vlanConf.setFlag(TagFlag.getTagFlag(ByteUtil.getIntByBytes(bytes, cursor, 1)));
		cursor += 1;
		vlanConf.setTpid(ByteUtil.getIntByBytes(bytes, cursor, 2));
		cursor += 2;
		vlanConf.setCos(ByteUtil.getIntByBytes(bytes, cursor, 1));
		cursor += 1;
		vlanConf.setVlanid(ByteUtil.getIntByBytes(bytes, cursor, 2));
		cursor += 2;
		vlanConfs.add(vlanConf);
		return vlanConfs;
	}

	@Override
	public List<VlanConfOfPon> getPonVlanConf(EqNaming ne) {
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonVlanConf") + ".0").getVariable().toBytes();		
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int cursor = 0; 				
		// The layout is mode (1 byte) and count (1 byte), then per entry a 64-byte PON string, a
		// 128-byte tag string and a 2-byte untag value, 194 bytes each.
		int modeValue = ByteUtil.getIntByBytes(bytes, cursor, 1);
		PonVlanMode mode = PonVlanMode.getPonVlanMode(modeValue);
		cursor += 1;
		
		int items = ByteUtil.getIntByBytes(bytes, cursor, 1);
		cursor += 1;		
		
		List<VlanConfOfPon> groups = new ArrayList<>();
		for (int i = 0; i < items; i++) {
			VlanConfOfPon vlan = new VlanConfOfPon();
			vlan.setDeviceName(ne);

			vlan.setMode(mode);
			
			String pon = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, cursor, 64));
			// The PON field holds decimal text that is mapped through PonList41600F. Non-numeric
			// text throws NumberFormatException.
			vlan.setPonListStr(PonList41600F.getPonList41600F(Integer.parseInt(pon)));
			
			cursor += 64;
			
			String tag = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, cursor, 128));			
			vlan.setTagStr(tag);
	
			cursor += 128;
			
			int untag = ByteUtil.getIntByBytes(bytes, cursor, 2);
			vlan.setUntag(untag);
			cursor += 2;
			
			groups.add(vlan);
		}
		
		return groups;
	}

	@Override
	public void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data) {
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(ne);		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] paramBytes = new byte[0];		
		
		int item = data.size();
		// An empty list still sends mode "all" with a count of 0, which is a 2-byte payload.
		// Otherwise the mode comes from the first entry only.
		if(item < 1){
			paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(PonVlanMode.all.getValue(), 1));
		}else{
			paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(data.get(0).getMode().getValue(), 1));
		}
		
		// The count is a single byte, matching the 1-byte read in getPonVlanConf.
		byte[] itemBytes = ByteUtil.getBytesByInt(item, 1);
		paramBytes = ByteUtil.appendBytes(paramBytes, itemBytes);
		
		for(VlanConfOfPon vlan : data){			
			// The enum value is written as decimal text padded to 64 bytes, the form that
			// getPonVlanConf parses back with parseInt.
			byte[] ponStr = ByteUtil.getBytesByString(vlan.getPonListStr().getValue()+"", 64);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponStr);
			byte[] tag = ByteUtil.getBytesByString(vlan.getTagStr(), 128);
			paramBytes = ByteUtil.appendBytes(paramBytes, tag);
			byte[] untag = ByteUtil.getBytesByInt(vlan.getUntag(), 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, untag);
		}						
	
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonVlanConf") + ".0",
				new SnmpString(paramBytes), new int[]{240});		
	}

	

	@Override
	public List<Onu> getOnusRttValue(EqNaming neid,
			List<Onu> onus) {
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);						
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(neid))
				.getNeType();		
		
		for (Onu onu : onus) {
			int slotNo = onu.getUpLinkPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onu.getAuthNo();
			// The row index is the NE slot number followed by authNo.
			String onuIndex = SnmpOidUtil.getIndexes(new int[] {slotNo, authNo });

			SnmpVarBind linkVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuLinkStatus")
					+ onuIndex); // 用来检查线路是否是在线,不在线的话，不返回数值
			byte[] linkBytes = linkVars.getVariable().toBytes();						
			int onuLinkInt = ByteUtil.getIntByBytes(linkBytes, 0, 4);			
			// The connection state is set from the first 4 bytes whatever its value.
			onu.setConnectionState((ConnectionState) SysUtils.getEnumByInt(ConnectionState.class, onuLinkInt));
	
			// RTT is read only when the link status is 1. In other states authDistance is left
			// unchanged. The value comes from bytes 6–7 of the reply.
			if(onuLinkInt==1){
				SnmpVarBind rttVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuRtt") 
						+ onuIndex); 
				byte[] rrBytes = rttVars.getVariable().toBytes();
				int onuRttInt = ByteUtil.getIntByBytes(rrBytes, 6, 2);
				onu.setAuthDistance(onuRttInt);
			}			
		}
		return onus;
	}

}

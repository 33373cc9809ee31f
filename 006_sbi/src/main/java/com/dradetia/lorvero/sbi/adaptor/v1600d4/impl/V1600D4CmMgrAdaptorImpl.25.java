package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * SNMP-based read and write operations for the V1600D4 OLT.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind fanmodeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.1.0");
		SnmpVarBind opentempSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.2.0");
		FanInfo info = new FanInfo();
		// Always returns exactly one entry, built from the two scalar values read above.
		List<FanInfo> infos = new ArrayList<FanInfo>();
		infos.add(info);
		info.setNe(oltNe);
		
		info.setFanMode(FanMode.getFanMode(SnmpContentUtil.snmpVar2Int(fanmodeSvb.getVariable())));
		info.setFanOpenTemperature(SnmpContentUtil.snmpVar2Int(opentempSvb.getVariable()));
		return infos;
	}
	
	@Override
	public void setArpInfo(EqNaming oltNe, List<ArpInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each entry is written independently. If one column write fails, the earlier columns of
		// that entry remain on the device and the next entry is still tried.
		for(ArpInfo info : infos) {
			String index = "."+info.getArpIndex();
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.2" + index, new SnmpString(info.getArpmacAddr()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.3" + index, new SnmpIpAddress(info.getArpIPAddr()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.4" + index, new SnmpInt(info.getArpType().getValue()),new int [] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setArpInfo ", e);
			}
		}
	}

	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		for(AuxInfo info : infos) {
			// The index is fixed at ".0", so every entry writes the same scalars and the last
			// entry in the list wins.
			String index = ".0";
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.10.1" + index, new SnmpIpAddress(info.getAuxIP()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.10.2" + index, new SnmpIpAddress(info.getAuxIPMask()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.10.3" + index, new SnmpInt(info.getAuxIPAction().getValue()),new int [] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" setAuxInfo ", e);
			}
		}
	}

	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// Only the first entry is applied. An empty list throws here, before the try, so the
		// exception reaches the caller.
		RtcInfo info = infos.get(0);
		String index = ".0";
		try {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.1" + index, new SnmpInt(info.getYear()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.2" + index, new SnmpInt(info.getMonth()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.3" + index, new SnmpInt(info.getDay()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.4" + index, new SnmpInt(info.getHour()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.5" + index, new SnmpInt(info.getMinute()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.6" + index, new SnmpInt(info.getSecond()),new int [] { 1 });
			// The action is written last, after all six time fields are set.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.7" + index, new SnmpInt(info.getRtcAction().getValue()),new int [] { 1 });
			
		} catch (Exception e) {
			SbiContext.getLogger().error(" setRtcInfo ", e);
		}

	}

	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind yearSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.1.0");
		SnmpVarBind monthSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.2.0");
		SnmpVarBind daySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.3.0");
		SnmpVarBind hourSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.4.0");
		SnmpVarBind minuteSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.5.0");
		SnmpVarBind secondSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.6.0");
		// The RTC action is not read back; only the six date and time fields are filled.
		RtcInfo info = new RtcInfo();
		List<RtcInfo> infos = new ArrayList<RtcInfo>();
		infos.add(info);
		info.setNe(ne);
		info.setYear(SnmpContentUtil.snmpVar2Int(yearSvb.getVariable()));
		info.setMonth(SnmpContentUtil.snmpVar2Int(monthSvb.getVariable()));
		info.setDay(SnmpContentUtil.snmpVar2Int(daySvb.getVariable()));
		info.setHour(SnmpContentUtil.snmpVar2Int(hourSvb.getVariable()));
		info.setMinute(SnmpContentUtil.snmpVar2Int(minuteSvb.getVariable()));
		info.setSecond(SnmpContentUtil.snmpVar2Int(secondSvb.getVariable()));
		return infos;
	}
	
	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(CommunityInfo info : infos) {
			// Fixed ".0" index: with several entries, only the last one's values remain on the
			// device.
			String index = ".0";
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.7.1.1" + index, new SnmpString(info.getCommunityName()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.7.1.2" + index, new SnmpInt(info.getAccessRight().getValue()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.7.1.3" + index, new SnmpInt(info.getAction().getValue()),new int [] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setCommunityInfo ", e);
			}
		}
	}

	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(FanInfo info : infos) {
			// Fixed ".0" index: the last entry in the list determines the fan mode and temperature
			// left on the device.
			String index = ".0";
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.1" + index, new SnmpInt(info.getFanMode().getValue()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.2" + index, new SnmpInt(info.getFanOpenTemperature()),new int [] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setFanInfo ", e);
			}
		}
	}

	@Override
	public List<SniPortInfo> getAllUplinkPortsByNeD4(EqNaming neid, List<Card> cardList) {
		List<SniPortInfo> result = new ArrayList<SniPortInfo>();
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);

		Map<String, SniPortInfo> namePortMap = new HashMap<String, SniPortInfo>();
		int slotNo = 1;
		int upLinkPortNumber = 8;
		for (int portNo = 1; portNo <= upLinkPortNumber; portNo++) {
			SniPortInfo upLinkPort = new SniPortInfo();
			
			EqNaming portName = EqNamingFactory.createPortNaming(neid, slotNo, portNo + 4);
			upLinkPort.setNe(portName);
			upLinkPort.setUpLinkPortType(SNIAdminMediumType.Auto);
			result.add(upLinkPort);
			// Keyed by slot and 1-based uplink number (e.g. "1-3"), not by the port name, so the
			// parsing loop can find each port by its byte-block position.
			namePortMap.put(slotNo + "-" + portNo, upLinkPort);
		}
		try {
			// each uplink port takes 10 bytes in the config entry, starting at offset 7
			byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "uplinkPortConfigEntry") + ".0").getVariable().toBytes();
			// Row i of this column is taken as the link state of uplink i+1, so the table rows
			// must come back in port order.
			SnmpVarBind ftthUplinkCardLinkStatus[] =operator.getTableColumnValues_NotBulk(SbiUtils.getMeMibOid(me, "portLinkStatus"));
			for (int i = 0; i < upLinkPortNumber; i ++) {
				SniPortInfo upLinkPort = namePortMap.get(slotNo + "-" + (i + 1));
				int portType = ByteUtil.getIntByBytes(bytes,7+i*10,1);
				upLinkPort.setUpLinkPortType((SNIAdminMediumType) SysUtils.getEnumByInt(SNIAdminMediumType.class, portType));
				int adminState = ByteUtil.getIntByBytes(bytes,8+i*10,1);
				upLinkPort.setPortLinkStatus((PortLinkState) SysUtils.getEnumByInt(PortLinkState.class, adminState));
				int autoNeg = ByteUtil.getIntByBytes(bytes,9+i*10,1);
				upLinkPort.setUpLinkPortAutoNegotiation((Enable) SysUtils.getEnumByInt(Enable.class, autoNeg));
				int speed = ByteUtil.getIntByBytes(bytes,10+i*10,1);
				upLinkPort.setUpLinkPortSpeed((PortSpeed) SysUtils.getEnumByInt(PortSpeed.class, speed));
				int duplex = ByteUtil.getIntByBytes(bytes,11+i*10,1);
				upLinkPort.setUpLinkPortDuplex((DuplexMode) SysUtils.getEnumByInt(DuplexMode.class, duplex));
				int flowControlState = ByteUtil.getIntByBytes(bytes,12+i*10,1);
				upLinkPort.setUpLinkPortFlowControl((Enable) SysUtils.getEnumByInt(Enable.class, flowControlState));
				
				int macLearn = ByteUtil.getIntByBytes(bytes,13+i*10,1);
				upLinkPort.setUpLinkPortMacLearnEn((Enable) SysUtils.getEnumByInt(Enable.class, macLearn));
				int priorityState = ByteUtil.getIntByBytes(bytes,14+i*10,1);
				upLinkPort.setUpLinkPortPriEn((Enable) SysUtils.getEnumByInt(Enable.class, priorityState));
				int priority = ByteUtil.getIntByBytes(bytes,15+i*10,1);
				upLinkPort.setUpLinkPortPriValue(priority);
				
				// Set after the admin-state byte, so the live link status from the table replaces
				// the value written from offset 8.
				int linkState = SnmpContentUtil.snmpVar2Int((ftthUplinkCardLinkStatus)[i].getVariable());
				upLinkPort.setPortLinkStatus((PortLinkState) SysUtils.getEnumByInt(PortLinkState.class, linkState));
				
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	@Override
	public void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		for (SniPortInfo ulkport : upLinkPorts) {

			String index = "." + ulkport.getUpLinkPortIndex();

			// A disabled port gets only its admin status written. Speed, duplex, rates and the
			// other settings are left untouched on the device.
			if (ulkport.getUpLinkPortAdminStatus() == Enable.Disable) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()),
						new int[] { 1 });
				continue;
			}

			// Admin status is written before the other fields of an enabled port.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5" + index, new SnmpInt(ulkport.getUpLinkPortAutoNegotiation().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6" + index, new SnmpInt(ulkport.getUpLinkPortSpeed().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7" + index, new SnmpInt(ulkport.getUpLinkPortDuplex().getValue()), new int[]{ 1 });

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8" + index, new SnmpInt(ulkport.getUpLinkPortFlowControl().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12" + index, new SnmpInt(ulkport.getUpLinkPortIngressRate()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13" + index, new SnmpInt(ulkport.getUpLinkPortEgressRate()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18" + index, new SnmpInt(ulkport.getUpLinkPortPvid()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17" + index, new SnmpInt(ulkport.getUpLinkPortIsolate().getValue()), new int[]{ 1 });
			// broadcast, multicast and unicast storm control
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14" + index, new SnmpInt(ulkport.getUpLinkPortBCStromCtrl()), new int[]{ 1 });
			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15" + index, new SnmpInt(ulkport.getUpLinkPortMCStromCtrl()), new int[]{ 1 });
			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16" + index, new SnmpInt(ulkport.getUpLinkPortUCStromCtrl()), new int[]{ 1 });
		}
	}

	@Override
	public List<VlanConfOfPon> getPonVlanConf(EqNaming ne) {
		return null;
	}

	@Override
	public void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data) {
		
	}
	
	@Override
	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<SetOnuAuthMode> infoList = new ArrayList<SetOnuAuthMode>();
		SnmpVarBind[][] allTableValues =  operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1");
		// An empty table returns an empty list, never null.
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			
			for(SnmpVarBind []row:allTableValues) {
				// Every row yields an entry, even one with no cells, so such entries carry only
				// the element.
				SetOnuAuthMode info = new SetOnuAuthMode();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb:row) {
						String oid = svb.getObjectID().toString();
						// Column 1 supplies the PON number and column 2 the authentication mode.
						// Cells from any other column are ignored.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1.")) {
							int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAuthPonNo(whiteMacIndex);
							
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2.")) {
							int authMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
						}
					}
				}
			}
		}
		return infoList; 
	}
	
	@Override
	public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// A failure on one entry is logged and the loop moves on. Columns already written for that
		// entry stay set.
		for(SetOnuAuthMode info : model) {
			try {
				String index = "."+info.getAuthPonNo();
				// The PON number is both the row index and the value of the first column.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1" + index, new SnmpInt(info.getAuthPonNo()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2" + index, new SnmpInt(info.getAuthMode().getValue()),new int [] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortAlarmStatusInfo ", e);
			}
		}
	}

	@Override
	public Onu getOnuConstantInfo(EqNaming ne, Onu onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The index is the uplink port instance followed by the authentication number, e.g. ".2.5"
		// for port 2 and authentication number 5.
		String onuIndex = "." + onu.getUpLinkPort().getInstance().intValue() + "." + onu.getAuthNo();		
		SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3" + onuIndex);
		SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4" + onuIndex);
		onu.getOnuGeneralInfo().setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
		onu.getOnuGeneralInfo().setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));		
		return onu;
	}

	@Override
	public List<Onu> getOnuBaseInfo(EqNaming neid, List<Onu> onus) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		DeviceType type = SbiContext.managedElements.get(neid).getNeType();
		for (Onu onu:onus) {
			int slotNo = onu.getUpLinkPort().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onu.getAuthNo();
			String onuIndex = SnmpOidUtil.getIndexes(new int [] {slotNo,authNo});
			
			// The slot is first converted for the device type, unlike getOnuConstantInfo, which
			// uses the port instance as is.
			SnmpVarBind rttval = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.17.1.3" + onuIndex);
			int onurttvalue = SnmpContentUtil.snmpVar2Int(rttval.getVariable());
			// distance derived from the round-trip time value
			onu.setAuthDistance((int)(onurttvalue * 1.6));
			SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3" + onuIndex);
			SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4" + onuIndex);
			onu.getOnuGeneralInfo().setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
			onu.getOnuGeneralInfo().setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));
		}
		
		return onus;
	}

}

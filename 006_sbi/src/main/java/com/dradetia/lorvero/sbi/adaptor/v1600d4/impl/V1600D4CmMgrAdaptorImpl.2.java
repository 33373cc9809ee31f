package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Reads and writes uplink port, ONU, white list, black list and LOID tables on one NE through the
 * SNMP operator that SbiBeanFactory returns for that NE.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {
	
	@Override
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne) {
		HashMap<Integer, SniPortInfo> infoMap = new HashMap<Integer, SniPortInfo>();
		// Get the SNMP operator
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1");
		// An empty walk, or one whose first row holds no varbinds, skips the whole table and
		// leaves the map empty.
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				SniPortInfo info = new SniPortInfo();
				info.setNe(ne);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.1.")){
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIndex(portNumIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.2.")){
							int portLinkStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortLinkStatus(PortLinkState.getPortLinkState(portLinkStatus));
						} 
					}
				} 
				// Entries are keyed by port index, so a repeated index in the status table keeps
				// only the last row read.
				infoMap.put(info.getUpLinkPortIndex(), info);
			}
		}
		// This second walk only fills in entries built from the status table above, so that walk
		// must run first; ports appear in the result only if the status table lists them.
		allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				SniPortInfo info = null;
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps column 1 from also matching columns 10 to 18,
						// e.g. ".1.1.1.1.1." is not a prefix of ".1.1.1.1.10.5".
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.1.")){
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The index column must come before the other columns in each row,
							// because every later column writes into the entry found here; a port
							// number absent from the status table gives no entry to write into.
							info = infoMap.get(portNumIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.2.")) {
							String upLinkPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setUpLinkPortDescr(upLinkPortDescr);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.3.")) {
							int upLinkPortType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortType(SNIAdminMediumType.getSNIAdminMediumType(upLinkPortType));
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4.")) {
							int upLinkPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortAdminStatus(Enable.getEnable(upLinkPortAdminStatus));
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5.")) {
							int upLinkPortAutoNegotiation = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortAutoNegotiation(Enable.getEnable(upLinkPortAutoNegotiation));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6.")) {
							int upLinkPortSpeed = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							PortSpeed ps= PortSpeed.getPortSpeed(upLinkPortSpeed);
							info.setUpLinkPortSpeed(ps);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7.")) {
							int upLinkPortDuplex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortDuplex(DuplexMode.getDeplexMode(upLinkPortDuplex));
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8.")) {
							int upLinkPortFlowControl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortFlowControl(Enable.getEnable(upLinkPortFlowControl));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.9.")) {
							int upLinkPortMacLearnEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortMacLearnEn(Enable.getEnable(upLinkPortMacLearnEn));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.10.")) {
							int upLinkPortPriEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPriEn(Enable.getEnable(upLinkPortPriEn));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11.")) {
							int upLinkPortPriValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPriValue(upLinkPortPriValue);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12.")) {
							int upLinkPortIngressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIngressRate(upLinkPortIngressRate);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13.")) {
							int upLinkPortEgressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortEgressRate(upLinkPortEgressRate);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14.")) {
							int upLinkPortBCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortBCStromCtrl(upLinkPortBCStromCtrl);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15.")) {
							int upLinkPortMCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortMCStromCtrl(upLinkPortMCStromCtrl);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16.")) {
							int upLinkPortUCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortUCStromCtrl(upLinkPortUCStromCtrl);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17.")) {
							int upLinkPortIsolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIsolate(Enable.getEnable(upLinkPortIsolate));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18.")) {
							int upLinkPortPvid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPvid(upLinkPortPvid);
						}
					}
				} 
			}
		}
		List<SniPortInfo> infoList = new ArrayList<SniPortInfo> ();
		// The result follows HashMap key order, not the device's row order.
		for(Integer index : infoMap.keySet()) {
			infoList.add(infoMap.get(index));
		}
		return infoList;
	}

	@Override
	public void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos) {
		// 传入的端口信息为空
		if(CollectionUtils.isEmpty(infos)) {
			return;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(SniPortInfo info : infos) {
			// The port index becomes the OID instance suffix, e.g. port 3 gives ".3", so the admin
			// status OID ends in "...1.1.1.1.4.3".
			String index = "." + info.getUpLinkPortIndex();
			// A disabled port gets only its admin status written; the rest of its settings are
			// left as they are on the device.
			if(info.getUpLinkPortAdminStatus() == Enable.Disable) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index, new SnmpInt(info.getUpLinkPortAdminStatus().getValue()),new int[]{1});
			} else {
				String[] oids = new String[14];
				SnmpVar[] vars = new SnmpVar[14];
				oids[0] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.1" + index;
				vars[0] = new SnmpInt(info.getUpLinkPortIndex());
				oids[1] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index;
				vars[1] = new SnmpInt(info.getUpLinkPortAdminStatus().getValue());
				oids[2] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.10" + index;
				vars[2] = new SnmpInt(1);
				oids[3] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11" + index;
				vars[3] = new SnmpInt(1);
				oids[4] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.9" + index;
				vars[4] = new SnmpInt(1);
				oids[5] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11" + index;
				vars[5] = new SnmpInt(info.getUpLinkPortPriValue());
				if(info.getUpLinkPortSpeed()!= null || !info.getUpLinkPortSpeed().equals("")){
					oids[6] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5" + index;
					vars[6] = new SnmpInt(info.getUpLinkPortAutoNegotiation().getValue());
					oids[7] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6" + index;
					vars[7] = new SnmpInt(info.getUpLinkPortSpeed().getValue());
					oids[8] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7" + index;
					vars[8] = new SnmpInt(info.getUpLinkPortDuplex().getValue());
				}
				if(info.getUpLinkPortFlowControl()!= null || !info.getUpLinkPortFlowControl().equals("")){
					oids[6] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8" + index;
					vars[6] = new SnmpInt(info.getUpLinkPortFlowControl().getValue());
					oids[7] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12" + index;
					vars[7] = new SnmpInt(info.getUpLinkPortIngressRate());
					oids[8] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14" + index;
					vars[8] = new SnmpInt(info.getUpLinkPortBCStromCtrl());
					oids[9] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15" + index;
					vars[9] = new SnmpInt(info.getUpLinkPortMCStromCtrl());
					oids[10] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16" + index;
					vars[10] = new SnmpInt(info.getUpLinkPortUCStromCtrl());
					oids[11] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17" + index;
					vars[11] = new SnmpInt(info.getUpLinkPortIsolate().getValue());
					oids[12] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18" + index;
					vars[12] = new SnmpInt(info.getUpLinkPortPvid());
					oids[13] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13" + index;
					vars[13] = new SnmpInt(info.getUpLinkPortEgressRate());
				}
				// All OIDs gathered for this port go to the device in one call.
				operator.setValuesWithCompair(oids, vars, true);
				// Pauses 200 ms after each enabled port's write before the next port is handled.
				try {
					Thread.sleep(200);
				}catch(Exception e){
					// An interrupted pause is reported as SbiException 1001 instead of being
					// passed on.
					throw new SbiException(1001, new String[]{"Set Uplink info fail"});
				}
			}
		}
		
	}

	@Override
	public List<OnuInfo> getOnuInfoListByNe(EqNaming ne) {
		List<OnuInfo> infoList = new ArrayList<OnuInfo> ();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.9.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				OnuInfo info = new OnuInfo();
				info.setNe(ne);
				// The entry is added before its row is checked, so an empty row still yields an
				// OnuInfo that holds only the NE.
				infoList.add(info);
				if(row.length > 0) {
					// Get the ONU index
					int onuIndex = SnmpContentUtil.snmpVar2Int(row[0].getVariable());
					// The stored index is one more than the device value, e.g. a device index of 0
					// is stored as 1.
					info.setOnuIndex(onuIndex + 1);
					// Get the PON ID
					int ponId = SnmpContentUtil.snmpVar2Int(row[1].getVariable());
					info.setPonId(ponId);
					// Get the LLID
					int llid = SnmpContentUtil.snmpVar2Int(row[2].getVariable());
					info.setLlid(llid);
					// Get the ONU status
					String status = SnmpContentUtil.snmpVar2Str(row[3].getVariable());
					info.setStatus(status);
					// Get the ONU MAC address 
					String macAddress = SnmpContentUtil.Snmpvar2Mac(row[4].getVariable());
					info.setMacAddress(macAddress);
				} 
			}
		}
		return infoList;
	}
	
	@Override
	public void setOnuAuthMode(EqNaming ne,int ponIndex, OnuAuthMode onuAuthMod) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The PON index column is written before the auth mode column, and each write is its own
		// request.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1." + ponIndex, new SnmpInt(ponIndex));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.9." + ponIndex, new SnmpInt(onuAuthMod.getValue()));
		
	}
	
	@Override
	public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(WhiteList info : whiteList) {
			int ponIndex = info.getWhiteMacPonNo();
			
			// Each entry writes the same three scalar objects in the order PON number, MAC,
			// action, so entries are applied one after another; a null list throws
			// NullPointerException in the loop.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.2.1.0", new SnmpInt(ponIndex));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.2.2.0", new SnmpString(info.getMacAddress()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.2.3.0", new SnmpInt(info.getWhiteMacAction().getValue()));
		}
	}
	
	@Override
	public List<WhiteList> getOnuWhiteList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		List<WhiteList> infoList = new ArrayList<WhiteList> ();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				WhiteList info = new WhiteList();
				info.setNe(ne);
				// The entry is added before its columns are read, so a row with no varbinds still
				// produces an entry that holds only the NE.
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Columns are matched by OID prefix, not by position, so their order
						// within the row does not matter; column 2 is the PON number and column 3
						// is the MAC.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.1.")) {
							int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setWhiteMacIndex(whiteMacIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.3.")) {
							String macAddress = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacAddress(macAddress);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.2.")) {
							int ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setWhiteMacPonNo(ponNo);
						}
					}
				} 
			}
		}
		return infoList;
	}

	@Override
	public List<BlackList> getOnuBlackList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		List<BlackList> infoList = new ArrayList<BlackList> ();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				BlackList info = new BlackList();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Column 1 is the list index, column 2 the PON number and column 3 the
						// MAC, matched by prefix as in the white list.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.1.")) {
							int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBlackMacIndex(whiteMacIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.3.")) {
							String macAddress = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacAddress(macAddress);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.2.")) {
							int blackMacPon = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBlackMacPonNo(blackMacPon);
						}
					}
				} 
			}
		}
		return infoList;
	}
	
	
	@Override
	public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(BlackList info : blackList) {
			int ponIndex = info.getBlackMacPonNo();
			
			// As with the white list, the PON number, MAC and action are written in that order and
			// the scalars are rewritten for every entry.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.4.1.0", new SnmpInt(ponIndex));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.4.2.0", new SnmpString(info.getMacAddress()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.4.3.0", new SnmpInt(info.getBlackMacAction().getValue()));
		}
	}
	

	@Override
	public List<LoidList> getLOIDList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		List<LoidList> infoList = new ArrayList<LoidList> ();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				LoidList info = new LoidList();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Columns are matched by prefix: 1 is the LOID index, 2 the PON number, 3
						// the LOID value and 4 the password.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.1.")) {
							int loidIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setLoidIndex(loidIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.3.")) {
							String loidValue = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setLoidValue(loidValue);
							
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.2.")) {
							int loidponno = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setLoidPonNo(loidponno);
							
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.4.")) {
							String loidpwValue = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setLoidPwd(loidpwValue);
							
						}
					}
				} 
			}
		}
		return infoList;
	}
	

}

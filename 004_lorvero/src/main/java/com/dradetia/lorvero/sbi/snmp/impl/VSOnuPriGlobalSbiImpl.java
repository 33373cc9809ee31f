/*
 * Reads and writes ONU private-MIB settings on a network element over SNMP: VoIP timers, IPv4 and
 * IPv6 WAN connections, CATV, IGMP, CTC OAM and port isolation switches, Wi-Fi radio and SSID,
 * DHCPv4 and DHCPv6 servers, accounts, firewall and ACL, plus one-shot reset, MAC-clean and save
 * commands. Every method gets its own SnmpOperator for the element from SbiBeanFactory, and the
 * class keeps no fields, so no state links calls. Read methods either GET single instances indexed
 * by PON and ONU numbers or fetch whole table columns with getColumns, and SnmpContentUtil turns
 * the values into business objects. Write methods SET scalar ".0" instances: the target PON and
 * ONU first, then the fields, and most end with an action or commit value. The WAN connection
 * writers also sleep between steps and finish with a commit in a finally block.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPServiceType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceIPV6Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.IPVersion;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuPrivateGlobal;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the OID string constants from VSMIBOnuPrivateGlobal so the methods can name them
 * directly. It declares no fields, so the instance carries nothing between calls and each method
 * builds its request from its arguments alone.
 */
public class VSOnuPriGlobalSbiImpl extends VSMIBOnuPrivateGlobal implements IVSOnuPriGlobalSbi {

	
	
	/**
	 * Issues seven separate GETs against the VoIP table row for the ONU and copies them into a new
	 * OnuPriVoIPTimerInfo whose ne is the given element. The PON and ONU stored in the result come
	 * from the device's own columns, not from the onu argument. The timer values are copied as
	 * plain integers. A failing GET is not caught here.
	 */
	@Override
	public OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming ne,OnuParam onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuPriVoIPTimerInfo newinfo = new OnuPriVoIPTimerInfo();
		newinfo.setNe(ne);
		
		
		// The row index is the PON port number followed by the authorisation number. For example,
		// PON 2 and auth number 5 give ".2.5", so the first request reads PriVoipPon + ".2.5".
		String oidIndex = "."+onu.getPonPortNo() + "." + onu.getAuthNo();
		SnmpVarBind pon = operator.getSingleValue(PriVoipPon + oidIndex);
		SnmpVarBind onuNo = operator.getSingleValue(PriVoipOnu + oidIndex);
		SnmpVarBind wait = operator.getSingleValue(PriVoipWaitTime + oidIndex);
		SnmpVarBind start = operator.getSingleValue(PriVoipStartTimer + oidIndex);
		SnmpVarBind longtime = operator.getSingleValue(PriVoipLongTimer + oidIndex);
		SnmpVarBind shortTime = operator.getSingleValue(PriVoipShortTimer + oidIndex);
		SnmpVarBind digit = operator.getSingleValue(PriVoipDigitmapNotify + oidIndex);
	
		newinfo.setPriONU(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
		newinfo.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		newinfo.setWaitTime(SnmpContentUtil.snmpVar2Int(wait.getVariable()));
		newinfo.setStartTime(SnmpContentUtil.snmpVar2Int(start.getVariable()));
		newinfo.setLongTime(SnmpContentUtil.snmpVar2Int(longtime.getVariable()));
		newinfo.setShortTime(SnmpContentUtil.snmpVar2Int(shortTime.getVariable()));
		// The digit-map notify flag is the only value mapped through Enable.getEnable. The six
		// other values stay raw integers.
		newinfo.setDigitmapNotify(Enable.getEnable(SnmpContentUtil.snmpVar2Int(digit.getVariable())));
		
		return newinfo;
	}

	/**
	 * Writes the VoIP timer settings as eight scalar SETs in a fixed order. The PON and ONU come
	 * first, then the five timing and digit-map values, and the action value last. Unlike the
	 * other writers here, each call passes the extra int array {1} to setSingleValue. The device
	 * is chosen only by the ne argument, and the info object's own ne is not read.
	 */
	@Override
	public void setOnuVoIPGlobalInfo(EqNaming ne, OnuPriVoIPTimerInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
	
		operator.setSingleValue(onuPriVoipPon + ".0", new SnmpInt(info.getPriPON()), new int[]{1});
		operator.setSingleValue(onuPriVoipOnu + ".0",  new SnmpInt(info.getPriONU()), new int[]{1});
		operator.setSingleValue(onuPriVoipWaitTime+ ".0", new SnmpInt(info.getWaitTime()), new int[]{1});
		operator.setSingleValue(onuPriVoipStartTimer + ".0", new SnmpInt(info.getStartTime()), new int[]{1});
		operator.setSingleValue(onuPriVoipLongTimer + ".0", new SnmpInt(info.getLongTime()), new int[]{1});
		operator.setSingleValue(onuPriVoipShortTimer+ ".0", new SnmpInt(info.getShortTime()), new int[]{1});
		// getDigitmapNotify() must not be null here, because its getValue() result is what gets
		// sent.
		operator.setSingleValue(onuPriVoipDigitmapNotify + ".0", new SnmpInt(info.getDigitmapNotify().getValue()), new int[]{1});
		// The action is the final write, so it follows every value it goes with.
		operator.setSingleValue(onuPriVoipAction + ".0", new SnmpInt(info.getAction()), new int[]{1});

	}

	//添加连接
	private void addPriConnType(EqNaming ne, List<OnuPriWanConnInfo> list) {
		// For each entry, in list order, it writes PON, ONU and connection type, then add action
		// 1. That is four SETs per entry, so three entries send twelve requests. There is no
		// sleep, no commit and no error mapping, so a failing SET stops the loop and reaches the
		// caller.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(OnuPriWanConnInfo info : list){
			operator.setSingleValue(priWanAddPon +".0", new SnmpInt(info.getPriPON()));
			operator.setSingleValue(priWanAddOnu +".0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(priConnType +".0", new SnmpInt(info.getPriConnTypeCfg().getValue()));
			operator.setSingleValue(priConnAddAction +".0", new SnmpInt(1));
		}
	
	}
	
	
	

	/**
	 * Applies a list of IPv4 WAN connection changes in list order. ADD entries set the target PON
	 * and ONU and then the connection fields chosen by type, mode and VLAN mode, ending with the
	 * configuration action. DELETE entries send a delete request. After the loop it sleeps one
	 * second. The finally block always sends a commit for the last PON and ONU seen. Any failure,
	 * including an interrupted sleep, becomes SbiException 14.
	 */
	@Override
	public void setOnuPriWanConnInfo(EqNaming ne, List<OnuPriWanConnInfo> list) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Both start at 1 and are overwritten before the action check. Entries whose action is
		// neither ADD nor DELETE send nothing but still move the commit target to their PON and
		// ONU.
		int wanPon=1;
		int wanOnu=1;
		try {
			for(OnuPriWanConnInfo info : list){
				wanPon = info.getPriPON();
				wanOnu = info.getPriONU();
				// ADD is used both for new connections and for reconfiguring existing ones. On
				// this path no connection index is written before the fields.
				if(info.getAction() == Action.ADD){
					// A 2000 ms pause happens before an entry with no id or with connection index
					// 1, and before no other entry. For example, a list of one new entry and one
					// existing entry with index 3 pauses once, for the first entry only.
					if(info.getId() == null || info.getPriConnIndex()==1){
						 Thread.sleep(2000);
					}
					// PON and ONU are written before any field, so every following field SET of
					// this entry goes to the same ONU.
					operator.setSingleValue(priConnPon + ".0", new SnmpInt(wanPon));
					operator.setSingleValue(priConnOnu + ".0", new SnmpInt(wanOnu));

					// -1 marks an enum that is absent from the entry. A null type then skips the
					// whole field block, and only PON, ONU and the configuration action are sent.
					int connType = -1;
					int connMode =-1;
					int connVlan =-1;
					if(info.getPriConnTypeCfg() != null){
						connType =info.getPriConnTypeCfg().getValue();
					}
					if(info.getPriConnModeCfg()!=null){
						connMode = info.getPriConnModeCfg().getValue();
					}
					if(info.getPriConnVlanMode()!=null){
						connVlan = info.getPriConnVlanMode().getValue();
					}
					//===============类型开始操作
					if(connType != -1)
					{
						// This block runs only when a type is present. It writes the LAN and SSID
						// bindings, the WAN mode and the type itself. getPriWanMode() must be
						// non-null here.
						operator.setSingleValue(priConnBindLan + ".0", new SnmpInt(info.getPriConnBindLan()));
						operator.setSingleValue(priConnBindSsid + ".0", new SnmpInt(info.getPriConnBindSsid()));
						operator.setSingleValue(priWanMode +".0", new SnmpInt(info.getPriWanMode().getValue()));
							
						operator.setSingleValue(priConnTypeCfg + ".0", new SnmpInt(connType));
					
						
							
							// Only connection type 1 sends NAT, connection mode and route MTU.
							// Mode 1 then adds the static address set. Mode 2 adds whichever PPPoE
							// fields are non-null. Any other mode sends nothing more.
							// getPriConnNatEnable() and getPriConnModeCfg() are dereferenced
							// directly here.
							if(connType == 1){
								operator.setSingleValue(priConnNatEnable + ".0", new SnmpInt(info.getPriConnNatEnable().getValue()));
								operator.setSingleValue(priConnModeCfg + ".0", new SnmpInt(info.getPriConnModeCfg().getValue()));
								
								operator.setSingleValue(priConnRouteMtu + ".0", new SnmpInt(info.getPriConnRouteMtu()));
								if(connMode == 1){
										operator.setSingleValue(priConnIpAddress + ".0", new SnmpIpAddress(info.getPriConnIpAddress()));
										operator.setSingleValue(priConnIpMask + ".0", new SnmpIpAddress(info.getPriConnIpMask()));
										operator.setSingleValue(priConnGateway + ".0", new SnmpIpAddress(info.getPriConnGateway()));
										operator.setSingleValue(priConnMasterDns + ".0", new SnmpIpAddress(info.getPriConnMasterDns()));
										String slave=info.getPriConnSlaveDns();
										if(slave == null || slave.isEmpty()){
											slave="0.0.0.0";}
										operator.setSingleValue(priConnSlaveDns + ".0", new SnmpIpAddress(slave));
								}else if(connMode == 2){
									// Each PPPoE field is optional. A null field is skipped, and
									// that object is left as it was.
									if(info.getPriConnPppoeProxy() != null){
									operator.setSingleValue(priConnPppoeProxy + ".0", new SnmpInt(info.getPriConnPppoeProxy().getValue()));
									}
									if(info.getPriConnPppoeUsername() != null){
									operator.setSingleValue(priConnPppoeUsername + ".0", new SnmpString(info.getPriConnPppoeUsername()));
									}
									if(info.getPriConnPppoePassword() != null){
									operator.setSingleValue(priConnPppoePassword + ".0", new SnmpString(info.getPriConnPppoePassword()));
									}
									if(info.getPriConnPppoeSerName() != null){
									operator.setSingleValue(priConnPppoeSerName + ".0", new SnmpString(info.getPriConnPppoeSerName()));
									}
									if(info.getPriConnPppoeMode() != null){
									operator.setSingleValue(priConnPppoeMode + ".0", new SnmpInt(info.getPriConnPppoeMode().getValue()));
									}
								}
							}
							 
							// The VLAN mode is written for every entry that has a type, before the
							// dependent fields.
							operator.setSingleValue(priConnVlanMode + ".0", new SnmpInt(connVlan));
							// A non-zero VLAN mode writes the QinQ, QoS, VLAN and CoS fields.
							// Enums are sent only when non-null. TPID, SVLAN, SVLAN CoS and VLAN
							// id are sent only when above 0, while CoS is sent when 0 or more. So
							// VLAN id 0 is skipped, but CoS 0 is sent.
							if(connVlan !=0)
							{
								if(info.getPriConnQinqEnable()!= null){
								operator.setSingleValue(priConnQinqEnable + ".0", new SnmpInt(info.getPriConnQinqEnable().getValue()));
								}
								if(info.getPriConnQinqTpid() > 0){
								operator.setSingleValue(priConnQinqTpid + ".0", new SnmpInt(info.getPriConnQinqTpid()));
								}
								if(info.getPriConnWanSvlan() > 0){
								operator.setSingleValue(priConnWanSvlan + ".0", new SnmpInt(info.getPriConnWanSvlan()));
								}
								if(info.getPriConnSvlanCos()>0){
								operator.setSingleValue(priConnSvlanCos + ".0", new SnmpInt(info.getPriConnSvlanCos()));
								}
								if(info.getPriConnQosEnable() != null){
								operator.setSingleValue(priConnQosEnable + ".0", new SnmpInt(info.getPriConnQosEnable().getValue()));
								}
								if(info.getPriConnVlanId() > 0){
								operator.setSingleValue(priConnVlanId + ".0", new SnmpInt(info.getPriConnVlanId()));
								}
								if(info.getPriConnCos() >= 0){
								operator.setSingleValue(priConnCos + ".0", new SnmpInt(info.getPriConnCos()));
								}
								
								
								// Only VLAN mode 2 adds the translation settings. The translation
								// VLAN must be above 0 and the translation CoS 0 or more to be
								// sent.
								if(connVlan == 2){
									if(info.getPriConnTranslationEnable() != null){
									operator.setSingleValue(priConnTranslationEnable + ".0", new SnmpInt(info.getPriConnTranslationEnable().getValue()));
									}
									if(info.getPriConnTranslationVlan() > 0){
									operator.setSingleValue(priConnTranslationVlan + ".0", new SnmpInt(info.getPriConnTranslationVlan()));
									}
									if(info.getPriConnTranslationCos() >= 0){
									operator.setSingleValue(priConnTranslationCos + ".0", new SnmpInt(info.getPriConnTranslationCos()));
									}
								}
							
							}
							
					}
				
					// Ends the ADD entry by writing the action's own value. This comes after every
					// field of the entry.
					operator.setSingleValue(priConnCfgAction + ".0", new SnmpInt(info.getAction().getValue()));
				}else if(info.getAction() == Action.DELETE){
					// DELETE uses its own PON, ONU and index objects and then sends delete action
					// 1. It identifies the connection by getPriConnIndex() alone and sends none of
					// the other fields.
					operator.setSingleValue(priWanDeletePon + ".0", new SnmpInt(wanPon));
					operator.setSingleValue(priWanDeleteOnu + ".0", new SnmpInt(wanOnu));
					operator.setSingleValue(priConnIndexD +".0", new SnmpInt(info.getPriConnIndex()));
					operator.setSingleValue(priConnDeleteAction + ".0", new SnmpInt(1));
				}
			
			}
			// This one-second pause sits after the last entry and before the commit in the finally
			// block. An empty list still pauses and then commits PON 1, ONU 1.
			Thread.sleep(1000);
		} catch (Exception e) {
			// Every exception from the loop or the pause is replaced by SbiException 14 with no
			// arguments. The original exception is not attached.
			throw new SbiException(14, new String[0]);
		} finally {			
				try{
					// This commit runs in the finally block, so it is sent after a normal pass and
					// also after a failure that became SbiException 14. It uses the PON and ONU of
					// the last entry the loop reached. For an empty list both stay at 1. A failure
					// of the commit itself is reported as the same SbiException 14.
					operator.setSingleValue(priConnCommitPon + ".0", new SnmpInt(wanPon));
					operator.setSingleValue(priConnCommitOnu + ".0", new SnmpInt(wanOnu));
					operator.setSingleValue(priConnCommitAction + ".0", new SnmpInt(1));
						
				
				}catch (Exception e) { 
					throw new SbiException(14, new String[0]);
				}
		}
	}

	
	
	
	
	
	
	/**
	 * Reads the whole IPv4 WAN connection table with one getColumns call and builds one
	 * OnuPriWanConnInfo per row. The onu argument only supplies the device name. Rows are not
	 * filtered by its PON or ONU number, so the list holds every row the columns return, each
	 * carrying its own PON and ONU.
	 */
	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming ne, OnuParam onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuPriWanConnInfo> list = new ArrayList<OnuPriWanConnInfo>();
	
		// The position of each OID here is its column index in the result. For example,
		// priWanConnRouteMtuS is entry 32, which is read as column[32]. Inserting or reordering an
		// entry means renumbering every column read below.
		String[] oid = {			
				priWanConnPon,
				priWanConnOnu,
				priWanConnIndex,
				priWanConnBindLan,
				priWanConnBindSsid,
				
				priWanModeS,
				priWanConnTypeCfg,
				priWanConnVlanId,
				priWanConnCos,
				priWanConnNatEnable,
				
				priWanConnModeCfg,
				priWanConnIpAddress,
				priWanConnIpMask,
				priWanConnGateway,
				priWanConnMasterDns,
				
				priWanConnSlaveDns,
				priWanConnPppoeProxy,
				priWanConnPppoeUsername,
				priWanConnPppoePassword,
				priWanConnPppoeSerName,

				priWanConnPppoeMode,
				priWanConnQosEnable,
				priWanConnVlanMode,
				priWanConnTranslationEnable,
				priWanConnTranslationVlan,

				priWanConnTranslationCos,
				priWanConnQinqEnable,
				priWanConnQinqTpid,
				priWanConnWanSvlan,
				priWanConnSvlanCos,

				priWanConnName,
				priWanConnStatus,
				priWanConnRouteMtuS,
	    };
		
		// The result has one array per requested OID, in the same order, and index j in each array
		// belongs to the same table row.
		SnmpVarBind[][] column = operator.getColumns(oid);
	
		// The row count comes from column 0. Every other column is read at the same j, so each
		// must have at least as many rows as column 0. If column 0 is empty, the method returns an
		// empty list.
		for(int j=0; j<column[0].length; j++){
			SnmpVarBind ponS = column[0][j];
			SnmpVarBind onuS = column[1][j];
			SnmpVarBind idS =  column[2][j];
			SnmpVarBind lan = column[3][j];
			SnmpVarBind ssid = column[4][j];
			
			SnmpVarBind wanModeS = column[5][j];
			SnmpVarBind ConnTypeCfg = column[6][j];
			SnmpVarBind VlanId = column[7][j];
			SnmpVarBind ConnCos = column[8][j];
			SnmpVarBind NatEnable = column[9][j];
			
			SnmpVarBind ConnModeCfg = column[10][j];
			SnmpVarBind IpAddress = column[11][j];
			SnmpVarBind IpMask = column[12][j];
			SnmpVarBind Gateway = column[13][j];
			SnmpVarBind MasterDns = column[14][j];
			
			SnmpVarBind SlaveDns = column[15][j];
			SnmpVarBind PppoeProxy = column[16][j];
			SnmpVarBind PppoeUsername = column[17][j];
			SnmpVarBind PppoePassword = column[18][j];
			SnmpVarBind PppoeSerName = column[19][j];
			
			SnmpVarBind PppoeMode = column[20][j];
			SnmpVarBind QosEnable = column[21][j];
			SnmpVarBind VlanMode = column[22][j];
			SnmpVarBind TranslationEnable = column[23][j];
			SnmpVarBind TranslationVlan = column[24][j];
			
			SnmpVarBind TranslationCos = column[25][j];
			SnmpVarBind QinqEnable = column[26][j];
			SnmpVarBind QinqTpid = column[27][j];
			SnmpVarBind WanSvlan = column[28][j];
			SnmpVarBind SvlanCos = column[29][j];
			
			SnmpVarBind WanName = column[30][j];
			SnmpVarBind wanStatus = column[31][j];
			SnmpVarBind mtu = column[32][j];
			
			
			OnuPriWanConnInfo info = new OnuPriWanConnInfo();
			
			
			
			// ne is set from the device name of onu, not from the ne argument.
			info.setNe(onu.getDeviceName());
			// Both the long id and the int connection index come from the same index column. This
			// lets the writers above treat an entry with id and index 1 the same way as one read
			// back.
			info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
			info.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
		
			info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
			info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
			info.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
			info.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
			// Each enum column goes through its enum's lookup method, and the address columns go
			// through snmpVar2IpAddress into strings.
			info.setPriConnTypeCfg(ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
			
			
			info.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
			info.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
			info.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
			info.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
			info.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
			
			info.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
			info.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
			info.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
			info.setPriConnMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
			info.setPriConnSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
			
			info.setPriConnPppoeProxy(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
			info.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
			info.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
			info.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
			info.setPriConnPppoeMode(ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
			
			info.setPriConnQosEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
			info.setPriConnVlanMode(ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
			info.setPriConnTranslationEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
			info.setPriConnTranslationVlan(SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
			info.setPriConnTranslationCos(SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
			
			info.setPriConnQinqEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
			info.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
			info.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
			info.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
			info.setPriWanConnName(SnmpContentUtil.snmpVar2Str(WanName.getVariable()));
			
			// A status of 0 becomes "disconnected", and any other value becomes "connected". For
			// example, a raw 2 reports "connected".
			int priWanStatus = SnmpContentUtil.snmpVar2Int(wanStatus.getVariable());
			if(priWanStatus == 0){
				info.setPriWanConnStatus("disconnected");
			}else{
				info.setPriWanConnStatus("connected");
			}
			
			info.setPriConnRouteMtu(SnmpContentUtil.snmpVar2Int(mtu.getVariable()));
			list.add(info);
		}

		return list;
	}
	
	/**
	 * Applies IPv6-capable WAN connection changes. It follows the same loop, sleep, commit and
	 * error shape as setOnuPriWanConnInfo, but uses the priV6 objects. A new entry, or one with
	 * index 1, is first created with an add request. Each ADD writes the connection index
	 * explicitly, and the IP version decides whether IPv4 fields, IPv6 fields or both are sent.
	 */
	@Override
	public void setOnuPriWanIpv6Infos(EqNaming ne, List<OnuPriWanConnInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		int wanPon=1;
		// As in the IPv4 variant, these follow the last entry reached and are what the commit in
		// finally targets. They stay 1 when the list is empty.
		int wanOnu=1;
		try {
			for(OnuPriWanConnInfo info : infos){
				wanPon = info.getPriPON();
				wanOnu = info.getPriONU();
				if(info.getAction() == Action.ADD){
					// Entries with no id or with index 1 first send an add request: PON, ONU,
					// connection type and add action 1, then a 2000 ms pause. getPriConnTypeCfg()
					// is dereferenced directly in this step. Other entries go straight to
					// configuration.
					if(info.getId() == null || info.getPriConnIndex()==1){
						operator.setSingleValue(priV6WanAddPon + ".0", new SnmpInt(wanPon));
						operator.setSingleValue(priV6WanAddOnu + ".0", new SnmpInt(wanOnu));
						 operator.setSingleValue(priV6WanAddConnType+".0", new SnmpInt(info.getPriConnTypeCfg().getValue()));
						 operator.setSingleValue(priV6ConnAddAction+".0", new SnmpInt(1));
						 Thread.sleep(2000);
					}
					// The configuration step names the connection by PON, ONU and
					// getPriConnIndex(), so the index must already identify the row being set.
					operator.setSingleValue(priV6ConnPon + ".0", new SnmpInt(wanPon));
					operator.setSingleValue(priV6ConnOnu + ".0", new SnmpInt(wanOnu));
					operator.setSingleValue(priV6ConnIndex + ".0", new SnmpInt(info.getPriConnIndex()));
					// As above, -1 marks an absent type, mode or VLAN mode. A null type sends only
					// PON, ONU, index and the configuration action.
					int connType = -1;
					int connMode =-1;
					int connVlan =-1;
					if(info.getPriConnTypeCfg() != null){
						connType =info.getPriConnTypeCfg().getValue();
					}
					if(info.getPriConnModeCfg()!=null){
						connMode = info.getPriConnModeCfg().getValue();
					}
					if(info.getPriConnVlanMode()!=null){
						connVlan = info.getPriConnVlanMode().getValue();
					}
					//===============类型开始操作
					if(connType != -1)
					{
						// Written only when a type is present. getPriWanMode() and getIpVersion()
						// must be non-null from here on.
						operator.setSingleValue(priV6ConnBindLan + ".0", new SnmpInt(info.getPriConnBindLan()));
						operator.setSingleValue(priV6ConnBindSsid + ".0", new SnmpInt(info.getPriConnBindSsid()));
						operator.setSingleValue(priV6WanMode+".0", new SnmpInt(info.getPriWanMode().getValue()));
						
						operator.setSingleValue(priV6ConnType + ".0", new SnmpInt(connType));
						//IP地址模式0：IPV4使能1：IPV6使能2：IPV4/IPV6使能
						int ipVersion = info.getIpVersion().getValue();
							// The IP version value drives the branches below. Anything other than
							// 1 sends IPv4 parts, and anything other than 0 sends IPv6 parts.
							// Value 2 therefore sends both: NAT, the DHCPv6 client flags and both
							// address blocks.
							operator.setSingleValue(priV6ConnIpProtocol + ".0", new SnmpInt(ipVersion));
						
						
							// Only connection type 1 sends the WAN mode, the MTU and the
							// per-family settings below. Other types go straight from the IP
							// version to the VLAN settings.
							if(connType == 1){
						        operator.setSingleValue(priV6wanConnMode+".0", new SnmpInt(info.getPriConnModeCfg().getValue()));
						        operator.setSingleValue(priV6ConnRouteMtu+".0", new SnmpInt(info.getPriConnRouteMtu()));
						        if(ipVersion != 1){
						        	operator.setSingleValue(priV6ConnNatEnable + ".0", new SnmpInt(info.getPriConnNatEnable().getValue()));			
						        }
						        if(ipVersion != 0){
						        	// SLAAC is written for every mode except static mode 1. The
						        	// two DHCPv6 client flags are written for every mode once IPv6
						        	// is involved.
						        	if(connMode != 1){
						        		operator.setSingleValue(priV6ConnSlaac+".0", new SnmpInt(info.getPriV6ConnSlaac().getValue()));
						            }
						             operator.setSingleValue(priV6ConnDhcpv6ClientAddress+".0", new SnmpInt(info.getClientAddress().getValue()));
						             operator.setSingleValue(priV6ConnDhcpv6ClientPrefix+".0", new SnmpInt(info.getClientPrefix().getValue()));
						             // DS-Lite settings are sent only when the IP version is
						             // exactly 1. The AFTR mode follows only when DS-Lite is
						             // enabled, and the address type and address follow only when
						             // the AFTR mode is 1. For example, enable 1 with AFTR mode 0
						             // sends just the enable flag and the mode.
						             if(ipVersion == 1){
						            	 int dsEn = info.getDsLiteEnable().getValue();
						            	 operator.setSingleValue(priV6ConnDsLiteEnable+".0", new SnmpInt(dsEn));
						            	 if(dsEn == 1){
						            		 operator.setSingleValue(priV6ConnDsLiteAftrMode+".0", new SnmpInt(info.getDsLiteAftrMode()));
						            		 if(info.getDsLiteAftrMode() == 1){
						            			 operator.setSingleValue(priV6ConnDsLiteAddressType+".0", new SnmpInt(info.getDsLiteAddressType()));
						            			 operator.setSingleValue(priV6ConnDsLiteAddress+".0", new SnmpString(info.getDsLiteAddress()));
						            		 }
						            	 }
						             }
						           
								}
						        
							  if(connMode == 1){//静态
								  if(ipVersion != 1){//ipv4地址
									operator.setSingleValue(priV6ConnIpAddressIpv4 + ".0", new SnmpIpAddress(info.getPriConnIpAddress()));
									operator.setSingleValue(priV6ConnIpNetMaskIpv4 + ".0", new SnmpIpAddress(info.getPriConnIpMask()));
									operator.setSingleValue(priV6ConnGatewayIpv4 + ".0", new SnmpIpAddress(info.getPriConnGateway()));
									operator.setSingleValue(priV6ConnMasterDnsIpv4 + ".0", new SnmpIpAddress(info.getPriConnMasterDns()));
									String slave=info.getPriConnSlaveDns();
									if(slave == null || slave.isEmpty()){
									slave="0.0.0.0";}
									operator.setSingleValue(priV6ConnSlaveDnsIpv4 + ".0", new SnmpIpAddress(slave));
								}
								if(ipVersion !=0){//ipv6地址
									operator.setSingleValue(priV6ConnAddressIpv6 + ".0", new SnmpString(info.getIpv6Address()));
									operator.setSingleValue(priV6ConnPrefixLenIpv6 + ".0", new SnmpInt(info.getPrefixlen()));
									operator.setSingleValue(priV6ConnGatewayIpv6 + ".0", new SnmpString(info.getIpv6Gateway()));
									operator.setSingleValue(priV6ConnMsaterDnsIpv6 + ".0", new SnmpString(info.getDnsIpv6Master()));
									operator.setSingleValue(priV6ConnSlaveDnsIpv6 + ".0", new SnmpString(info.getDnsIpv6Slave()));
								}
							  }else if(connMode == 2){//pppoe
									// Mode 2 sends each PPPoE field only when it is non-null, the
									// same rule as in the IPv4 method.
									if(info.getPriConnPppoeProxy() != null){
									operator.setSingleValue(priV6ConnPppoeProxy + ".0", new SnmpInt(info.getPriConnPppoeProxy().getValue()));
									}
									if(info.getPriConnPppoeUsername() != null){
									operator.setSingleValue(priV6ConnPppoeUsername + ".0", new SnmpString(info.getPriConnPppoeUsername()));
									}
									if(info.getPriConnPppoePassword() != null){
									operator.setSingleValue(priV6ConnPppoePassword + ".0", new SnmpString(info.getPriConnPppoePassword()));
									}
									if(info.getPriConnPppoeSerName() != null){
									operator.setSingleValue(priV6ConnPppoeSerName + ".0", new SnmpString(info.getPriConnPppoeSerName()));
									}
									if(info.getPriConnPppoeMode() != null){
									operator.setSingleValue(priV6ConnPppoeMode + ".0", new SnmpInt(info.getPriConnPppoeMode().getValue()));
									}
								}else{//自动
								
								if(ipVersion != 1){//ipv4地址
									operator.setSingleValue(priV6ConnDnsEnableIpv4 + ".0", new SnmpInt(info.getDnsEnable().getValue()));
									if(info.getDnsEnable().getValue()== 1){
										operator.setSingleValue(priV6ConnMasterDnsIpv4 + ".0", new SnmpIpAddress(info.getPriConnMasterDns()));
										String slave=info.getPriConnSlaveDns();
										if(slave == null || slave.isEmpty()){
										 slave="0.0.0.0";
										 }
										operator.setSingleValue(priV6ConnSlaveDnsIpv4 + ".0", new SnmpIpAddress(slave));
									
									}
								}
								if(ipVersion !=0){//ipv6地址
								operator.setSingleValue(priV6ConnDnsEnableIpv6 + ".0", new SnmpInt(info.getDnsIpv6Enable().getValue()));
								if(info.getDnsIpv6Enable().getValue() == 1){
										operator.setSingleValue(priV6ConnMsaterDnsIpv6 + ".0", new SnmpString(info.getDnsIpv6Master()));
										if(info.getDnsIpv6Slave()!=null && !info.getDnsIpv6Slave().isEmpty()){
										operator.setSingleValue(priV6ConnSlaveDnsIpv6 + ".0", new SnmpString(info.getDnsIpv6Slave()));
										}
								}
								}
							  }
							}
							  
							
							// Same VLAN rules as the IPv4 method, with two different thresholds:
							// SVLAN CoS and VLAN id are sent when 0 or more. So VLAN id 0 is
							// written here but skipped by setOnuPriWanConnInfo.
							operator.setSingleValue(priV6ConnVlanMode + ".0", new SnmpInt(connVlan));
							if(connVlan !=0)
							{
								if(info.getPriConnQinqEnable()!= null){
								operator.setSingleValue(priV6ConnQinqEnable + ".0", new SnmpInt(info.getPriConnQinqEnable().getValue()));
								}
								if(info.getPriConnQinqTpid() > 0){
								operator.setSingleValue(priV6ConnQinqTpid + ".0", new SnmpInt(info.getPriConnQinqTpid()));
								}
								
								if(info.getPriConnWanSvlan() > 0){
								operator.setSingleValue(priV6ConnSvlanId + ".0", new SnmpInt(info.getPriConnWanSvlan()));
								}
								
								if(info.getPriConnSvlanCos()>=0){
								operator.setSingleValue(priV6ConnSvlanCos + ".0", new SnmpInt(info.getPriConnSvlanCos()));
								}
								if(info.getPriConnQosEnable() != null){
								operator.setSingleValue(priv6ConnQosEnable + ".0", new SnmpInt(info.getPriConnQosEnable().getValue()));
								}
								if(info.getPriConnVlanId() >=0){
								operator.setSingleValue(priV6ConnVlanId + ".0", new SnmpInt(info.getPriConnVlanId()));
								}
								if(info.getPriConnCos() >= 0){
								operator.setSingleValue(priV6ConnVlanCos + ".0", new SnmpInt(info.getPriConnCos()));
								}
								
								if(connVlan == 2){
									if(info.getPriConnTranslationEnable() != null){
									operator.setSingleValue(priV6ConnTranslationEnable + ".0", new SnmpInt(info.getPriConnTranslationEnable().getValue()));
									}
									if(info.getPriConnTranslationVlan() > 0){
									operator.setSingleValue(priV6ConnTranslationVlan + ".0", new SnmpInt(info.getPriConnTranslationVlan()));
									}
									if(info.getPriConnTranslationCos() >= 0){
									operator.setSingleValue(priV6ConnTranslationCos + ".0", new SnmpInt(info.getPriConnTranslationCos()));
									}
								}
							
							}
						
					}
				
					// Ends the ADD entry with the action's value, after every field of the entry.
					operator.setSingleValue(priV6ConnCfgAction + ".0", new SnmpInt(info.getAction().getValue()));
				}else if(info.getAction() == Action.DELETE){
					// DELETE names the connection by PON, ONU and index on the IPv6 delete
					// objects, then sends 1.
					operator.setSingleValue(priV6WanDeletePon + ".0", new SnmpInt(wanPon));
					operator.setSingleValue(priV6WanDeleteOnu + ".0", new SnmpInt(wanOnu));
					operator.setSingleValue(priV6ConnIndexD +".0", new SnmpInt(info.getPriConnIndex()));
					operator.setSingleValue(priV6ConnDeleteAction + ".0", new SnmpInt(1));
				}
			    
			}
			// One second after the last entry, before the commit in finally runs.
			Thread.sleep(1000);
		} catch (Exception e) {
			// As in the IPv4 method, any failure from the loop becomes SbiException 14 without the
			// original exception.
			throw new SbiException(14, new String[0]);
		} finally {			
			// Mirrors the IPv4 commit on the priV6 commit objects. It runs after success and after
			// failure, targets the last PON and ONU reached, and maps its own failure to
			// SbiException 14.
			try{
				//提交
			
					operator.setSingleValue(priV6ConnCommitPon + ".0", new SnmpInt(wanPon));
					operator.setSingleValue(priV6ConnCommitOnu + ".0", new SnmpInt(wanOnu));
					operator.setSingleValue(priV6ConnCommitAction + ".0", new SnmpInt(1));
						
				
				}catch (Exception e) { 
					throw new SbiException(14, new String[0]);
				}
		}
	}
	/**
	 * Reads the IPv6 WAN connection table with one getColumns call and returns one
	 * OnuPriWanConnInfo per row. The rows carry the same fields as the IPv4 read plus IP version,
	 * MAC, per-family DNS, IPv6 addressing, SLAAC, DHCPv6 client and DS-Lite settings. As with the
	 * IPv4 read, rows are not filtered by the onu's numbers.
	 */
	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanIpv6Infos(EqNaming ne, OnuParam onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuPriWanConnInfo> listInfo = new ArrayList<OnuPriWanConnInfo>();
				// The column order here differs from the IPv4 list. For example, the MTU is entry
				// 45 here but 32 there. Each OID's position is the column index used below, so
				// both must change together.
				String[] oid = {
						priV6ConnPonS,
						priV6ConnOnuS,
						priV6ConnIndexS,
						
						priV6ConnBindLanS,
						priV6ConnBindSsidS,
						
						priV6WanModeS,
						priV6ConnTypeS,
						priV6ConnVlanIdS,
						priV6ConnVlanCosS,
						priV6ConnIpProtocolS,
						
						priV6wanConnModeS,
						priV6ConnIpAddressIpv4S,
						priV6ConnIpNetMaskIpv4S,
						priV6ConnGatewayIpv4S,
						priV6ConnDnsEnableIpv4S,
						
						priV6ConnMasterDnsIpv4S,
						priV6ConnSlaveDnsIpv4S,
						priV6ConnNatEnableS,
						
						priV6ConnAddressIpv6S,
						
						priV6ConnPrefixLenIpv6S,
						priV6ConnGatewayIpv6S,
						priV6ConnDnsEnableIpv6S,
						
						priV6ConnMsaterDnsIpv6S,
						priV6ConnSlaveDnsIpv6S,
						priV6ConnSlaacS,
						
						priV6ConnPppoeProxyS,
						priV6ConnPppoeUsernameS,
						priV6ConnPppoePasswordS,
						priV6ConnPppoeSerNameS,
						priV6ConnPppoeModeS,
						
						priV6ConnDhcpv6ClientAddressS,
						priV6ConnDhcpv6ClientPrefixS,
						priV6ConnDsLiteEnableS,
						priV6ConnDsLiteAftrModeS,
						priV6ConnDsLiteAddressTypeS,
						priV6ConnDsLiteAddressS,
						
						priv6ConnQosEnableS,
						priV6ConnVlanModeS,
						priV6ConnTranslationEnableS,
						priV6ConnTranslationVlanS,
						priV6ConnTranslationCosS,
						
						priV6ConnQinqEnableS,
						priV6ConnQinqTpidS,
						priV6ConnSvlanIdS,
						priV6ConnSvlanCosS,
						priV6ConnRouteMtuS,
						
						priv6ConnNameS,
						priV6ConnStatusS,
						priV6ConnMacAddrS
						
			};
			
		   // One result array per OID, aligned so that index j in each belongs to the same row.
		   SnmpVarBind[][] column = operator.getColumns(oid);
		   // The row count comes from column 0, and every other column is read at the same j. An
		   // empty first column yields an empty list.
		   for(int j=0; j<column[0].length; j++){
			    SnmpVarBind ponS = column[0][j];
				SnmpVarBind onuS = column[1][j];
				SnmpVarBind idS =  column[2][j];
				SnmpVarBind lan = column[3][j];
				SnmpVarBind ssid = column[4][j];
				
				SnmpVarBind wanModeS = column[5][j];
				SnmpVarBind ConnTypeCfg = column[6][j];
				SnmpVarBind VlanId = column[7][j];
				SnmpVarBind ConnCos = column[8][j];
				SnmpVarBind ipVersion = column[9][j];
				
				SnmpVarBind ConnModeCfg = column[10][j];
				SnmpVarBind IpAddress = column[11][j];
				SnmpVarBind IpMask = column[12][j];
				SnmpVarBind Gateway = column[13][j];
				SnmpVarBind dnsEnable = column[14][j];
				
				SnmpVarBind MasterDns = column[15][j];
				SnmpVarBind SlaveDns = column[16][j];
				SnmpVarBind NatEnable = column[17][j];
				SnmpVarBind ipv6Address = column[18][j];
				SnmpVarBind prefixLen = column[19][j];
				
				SnmpVarBind ipv6Gateway = column[20][j];
				SnmpVarBind dnsIpv6En = column[21][j];
				SnmpVarBind MasterDnsIpv6 = column[22][j];
				SnmpVarBind SlaveDnsIpv6 = column[23][j];
				SnmpVarBind slaac = column[24][j];
				
				SnmpVarBind PppoeProxy = column[25][j];
				SnmpVarBind PppoeUsername = column[26][j];
				SnmpVarBind PppoePassword = column[27][j];
				SnmpVarBind PppoeSerName = column[28][j];
				SnmpVarBind PppoeMode = column[29][j];
				
				SnmpVarBind ClientAddress = column[30][j];
				SnmpVarBind ClientPrefix = column[31][j];
				SnmpVarBind DsLiteEn = column[32][j];
				SnmpVarBind DsLiteAftrMode = column[33][j];
				SnmpVarBind DsLiteAddressType = column[34][j];
				SnmpVarBind DsLiteAddress = column[35][j];
				
				SnmpVarBind QosEnable = column[36][j];
				SnmpVarBind VlanMode = column[37][j];
				SnmpVarBind TranslationEnable = column[38][j];
				SnmpVarBind TranslationVlan = column[39][j];
				SnmpVarBind TranslationCos = column[40][j];
				
				SnmpVarBind QinqEnable = column[41][j];
				SnmpVarBind QinqTpid = column[42][j];
				SnmpVarBind WanSvlan = column[43][j];
				SnmpVarBind SvlanCos = column[44][j];
				SnmpVarBind mtu = column[45][j];
				
				SnmpVarBind WanName = column[46][j];
				SnmpVarBind wanStatus = column[47][j];
				SnmpVarBind macAddress= column[48][j];
				
			OnuPriWanConnInfo info= new OnuPriWanConnInfo();
		
			// ne is again the device name from onu. Id and connection index both come from the
			// index column, as in the IPv4 read.
			info.setNe(onu.getDeviceName());
			info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
			info.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			
			info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
			info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
			info.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
			info.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
			info.setPriConnTypeCfg(ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
		
			info.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
			info.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
			info.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
			info.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
			info.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
			
			info.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
			info.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
			info.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
			info.setPriConnMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
			info.setPriConnSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
			
			info.setPriConnPppoeProxy(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
			info.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
			info.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
			info.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
			info.setPriConnPppoeMode(ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
			
			info.setPriConnQosEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
			info.setPriConnVlanMode(ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
			info.setPriConnTranslationEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
			info.setPriConnTranslationVlan(SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
			info.setPriConnTranslationCos(SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
			
			info.setPriConnQinqEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
			info.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
			info.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
			info.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
			info.setPriWanConnName(SnmpContentUtil.snmpVar2Str(WanName.getVariable()));
			
			// A status of 0 reads as "disconnected" and any other value as "connected".
			int priWanStatus = SnmpContentUtil.snmpVar2Int(wanStatus.getVariable());
			if(priWanStatus == 0){
				info.setPriWanConnStatus("disconnected");
			}else{
				info.setPriWanConnStatus("connected");
			}
		
			info.setPriConnRouteMtu(SnmpContentUtil.snmpVar2Int(mtu.getVariable()));
			
			// These values exist only in the IPv6 table. IPv6 addresses and gateway stay strings,
			// and the MAC goes through Snmpvar2Mac.
			info.setIpVersion(IPVersion.getEnable(SnmpContentUtil.snmpVar2Int(ipVersion.getVariable())));
			 info.setPriMacAddress(SnmpContentUtil.Snmpvar2Mac(macAddress.getVariable()));
			 info.setDnsEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(dnsEnable.getVariable())));
			 info.setIpv6Address(SnmpContentUtil.snmpVar2Str(ipv6Address.getVariable()));
			 info.setPrefixlen(SnmpContentUtil.snmpVar2Int(prefixLen.getVariable()));
			 info.setIpv6Gateway(SnmpContentUtil.snmpVar2Str(ipv6Gateway.getVariable()));
			 info.setDnsIpv6Enable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(dnsIpv6En.getVariable())));
			 info.setDnsIpv6Master(SnmpContentUtil.snmpVar2Str(MasterDnsIpv6.getVariable()));
			 info.setDnsIpv6Slave(SnmpContentUtil.snmpVar2Str(SlaveDnsIpv6.getVariable()));
			 info.setPriV6ConnSlaac(Enable.getEnable(SnmpContentUtil.snmpVar2Int(slaac.getVariable())));
			 info.setClientAddress(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ClientAddress.getVariable())));
			 info.setClientPrefix(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ClientPrefix.getVariable())));
			 info.setDsLiteEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(DsLiteEn.getVariable())));
			 info.setDsLiteAftrMode(SnmpContentUtil.snmpVar2Int(DsLiteAftrMode.getVariable()));
			 info.setDsLiteAddressType(SnmpContentUtil.snmpVar2Int(DsLiteAddressType.getVariable()));
			 info.setDsLiteAddress(SnmpContentUtil.snmpVar2Str(DsLiteAddress.getVariable()));
			listInfo.add(info);
		}
		return listInfo;
	}
	
	

	/**
	 * Returns one group of global switches for the ONU. isCatv 1 reads only the CATV enable, and
	 * any other value reads IGMP, CTC OAM and port isolation. The fields of the group not read
	 * stay unset in the returned info, whose ne is the given element.
	 */
	@Override
	public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming ne, OnuParam onu,int isCatv) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuPriGlobalInfo info = new OnuPriGlobalInfo();
		info.setNe(ne);
		// Row index built from the PON port and authorisation numbers. For example, PON 1 and auth
		// number 7 give ".1.7".
		String oid= "."+onu.getPonPortNo()+"."+onu.getAuthNo();	
		if(isCatv==1){
			SnmpVarBind pon = operator.getSingleValue(pricatvPonS + oid);
			SnmpVarBind onus = operator.getSingleValue(pricatvONUS + oid);
			SnmpVarBind catvEnable = operator.getSingleValue(pricatvEnableS + oid);
			info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
			info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));
			int catv = SnmpContentUtil.snmpVar2Int(catvEnable.getVariable());
			// A converted value of -1 leaves the enable field null instead of mapping it. Any
			// other number goes through Enable.getEnable.
			if(catv == -1){
				info.setCatvEnable(null);
			}else{
				info.setCatvEnable(Enable.getEnable(catv));
			}
		}else{
		SnmpVarBind pon = operator.getSingleValue(prictcoamPonS + oid);
		SnmpVarBind onus= operator.getSingleValue(prictcoamONUS + oid);
		SnmpVarBind igmpEnable = operator.getSingleValue(priigmpEnableS + oid);		
		// The IGMP GET is sent first. The CTC OAM and isolation GETs are each preceded by a 100 ms
		// pause.
		try {
			Thread.sleep(100);
			SnmpVarBind ctcoamEnable = operator.getSingleValue(prictcoamEnableS + oid);
			Thread.sleep(100);
			SnmpVarBind isolateEnable = operator.getSingleValue(priPortIsolateS + oid);
		
			
			info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
			info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));		
			
			int igmp=SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable());
			int ctcoam=SnmpContentUtil.snmpVar2Int(ctcoamEnable.getVariable());
			int isolate = SnmpContentUtil.snmpVar2Int(isolateEnable.getVariable());
			// The same -1-to-null rule is applied to each of the three switches separately.
			if(isolate == -1){
				info.setPortIsolateEnable(null);
			}else{
				info.setPortIsolateEnable(Enable.getEnable(isolate));
			}
			if(igmp==-1){
				info.setIgmpEnable(null);
			}else{
				info.setIgmpEnable(Enable.getEnable(igmp));
			}
			
			if(ctcoam==-1){
				info.setCtcOAMEnable(null);
			}else{
				info.setCtcOAMEnable(Enable.getEnable(ctcoam));
			}
		
		
		
	} catch (InterruptedException e) {
			// If a pause is interrupted, the stack trace is printed and info is still returned. An
			// interruption at the first pause returns info with only ne set, because every setter
			// of this branch sits after it.
			e.printStackTrace();
	}}
		
		return info;
	}

	/**
	 * Writes either the CATV group (isCatv 1) or the three other groups. Each group sends four
	 * SETs: PON, ONU, the enable value, and the group's action value last. Since only ADD passes
	 * the check, that action value is always ADD's.
	 */
	@Override
	public void setOnuPRIGlobalInfo(EqNaming ne,OnuPriGlobalInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
	
		// Each feature is written only when its own action is ADD and its value is non-null, so
		// unchanged features cost no requests. Any exception reaches the caller.
		try{
		if(info.getIsCatv()==1){//catv
			if(info.getCatvAction() == Action.ADD && info.getCatvEnable() != null){
				operator.setSingleValue(pricatvPon + ".0", new SnmpInt(info.getPriPON()));
				operator.setSingleValue(pricatvONU + ".0", new SnmpInt(info.getPriONU()));
				operator.setSingleValue(pricatvEnable + ".0", new SnmpInt(info.getCatvEnable().getValue()));
				operator.setSingleValue(pricatvAction + ".0", new SnmpInt(info.getCatvAction().getValue()));
			}
		}else{
			   if(info.getIgmpAction() == Action.ADD && info.getIgmpEnable() != null){
					operator.setSingleValue(priigmpPon + ".0", new SnmpInt(info.getPriPON()));
					operator.setSingleValue(priigmpONU + ".0", new SnmpInt(info.getPriONU()));
					operator.setSingleValue(priigmpEnable + ".0", new SnmpInt(info.getIgmpEnable().getValue()));
					operator.setSingleValue(priigmpAction + ".0", new SnmpInt(info.getIgmpAction().getValue()));
				}
			   if(info.getCtcOAMAction() == Action.ADD && info.getCtcOAMEnable() != null){
					operator.setSingleValue(prictcoamPon + ".0", new SnmpInt(info.getPriPON()));
					operator.setSingleValue(prictcoamONU + ".0", new SnmpInt(info.getPriONU()));
					operator.setSingleValue(prictcoamEnable + ".0", new SnmpInt(info.getCtcOAMEnable().getValue()));
					operator.setSingleValue(prictcoamAction + ".0", new SnmpInt(info.getCtcOAMAction().getValue()));
				}
			   if(info.getIsolateAction()  == Action.ADD && info.getPortIsolateEnable() != null){
					operator.setSingleValue(priPortIsolatePon + ".0", new SnmpInt(info.getPriPON()));
					operator.setSingleValue(priPortIsolateOnu + ".0", new SnmpInt(info.getPriONU()));
					operator.setSingleValue(priPortIsolate + ".0", new SnmpInt(info.getPortIsolateEnable().getValue()));
					operator.setSingleValue(priPortIsolateAction + ".0", new SnmpInt(info.getIsolateAction().getValue()));
					}
		}
	} catch (Exception e) {
		throw e;
		}

	}

	/**
	 * Reads one Wi-Fi radio's settings. wifiSwitchNo 1 reads the priWifiSwitch* objects, and any
	 * other number reads the priWifiSwich* objects, seven GETs either way. The result's ne is the
	 * device name from onu.
	 */
	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming ne,OnuParam onu,int wifiSwitchNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
	
		info.setNe(onu.getDeviceName());
		
		// Index of the PON port and authorisation number. For example, PON 3 and auth number 12
		// give ".3.12".
		String oid= "."+onu.getPonPortNo()+"."+onu.getAuthNo();	
		
		SnmpVarBind pon = null;
		SnmpVarBind onus = null;
		SnmpVarBind APModuleS = null;
		SnmpVarBind Country = null;
		SnmpVarBind ChannelS = null;
		
		SnmpVarBind StandardS = null;
		SnmpVarBind Power = null;
		// Only the value 1 picks this first object set. The power for it comes from
		// priWifiSwitchPower1, while the other set uses priWifiSwitchPower.
		if(wifiSwitchNo==1){
		 pon = operator.getSingleValue(priWifiSwitchPonS + oid);
		 onus = operator.getSingleValue(priWifiSwitchOnuS + oid);
		 APModuleS = operator.getSingleValue(priWifiSwitchAPModuleS + oid);
		 Country = operator.getSingleValue(priWifiSwitchCountry + oid);
		 ChannelS = operator.getSingleValue(priWifiSwitchChannelS + oid);
		
		 StandardS = operator.getSingleValue(priWifiSwitchStandardS + oid);
		 Power = operator.getSingleValue(priWifiSwitchPower1 + oid);
		}else{
		 pon = operator.getSingleValue(priWifiSwichPonS + oid);
		 onus = operator.getSingleValue(priWifiSwichOnuS + oid);
		 APModuleS = operator.getSingleValue(priWifiSwichAPModuleS + oid);
		 Country = operator.getSingleValue(priWifiSwichCountry + oid);
		 ChannelS = operator.getSingleValue(priWifiSwichChannelS + oid);
		 StandardS = operator.getSingleValue(priWifiSwichStandardS + oid);
		 Power = operator.getSingleValue(priWifiSwitchPower + oid);
		}
		// AP module, country and standard are mapped through their enums, while channel and power
		// stay integers.
		info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));	
		info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(APModuleS.getVariable())));
		info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(Country.getVariable())));
		info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(StandardS.getVariable())));
		info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(ChannelS.getVariable()));
		info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(Power.getVariable()));
	
		
		return info;
	}

	/**
	 * Reads the DHCPv4 server settings of one ONU with thirteen separate GETs on the ".pon.auth"
	 * row. It fills a new OnuPriDHCPServiceInfo whose ne is the device name from onu.
	 */
	@Override
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming ne,OnuParam onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuPriDHCPServiceInfo info = new OnuPriDHCPServiceInfo();
	
		info.setNe(onu.getDeviceName());
		
		String oid= "."+onu.getPonPortNo()+"."+onu.getAuthNo();	
		
		SnmpVarBind pon = operator.getSingleValue(PriDhcpServerPon + oid);
		SnmpVarBind onuNo = operator.getSingleValue(PriDhcpServerOnu + oid);
		SnmpVarBind LanIp = operator.getSingleValue(PriDhcpLanIp + oid);
		SnmpVarBind LanMask = operator.getSingleValue(PriDhcpLanMask + oid);
		SnmpVarBind enable = operator.getSingleValue(PriDhcpEnable + oid);
	
		SnmpVarBind Lease = operator.getSingleValue(PriDhcpLease + oid);
		SnmpVarBind BeginIp = operator.getSingleValue(PriDhcpBeginIp+oid);
		SnmpVarBind EndIp = operator.getSingleValue(PriDhcpEndIp+oid);
		SnmpVarBind PoolType = operator.getSingleValue(PriDhcpPoolType+oid);
		SnmpVarBind MasterDns = operator.getSingleValue(PriDhcpMasterDns+oid);
	
		SnmpVarBind SlaveDns = operator.getSingleValue(PriDhcpSlaveDns+oid);
		SnmpVarBind Gateway = operator.getSingleValue(PriDhcpGateway+oid);
		SnmpVarBind RelayIp = operator.getSingleValue(PriDhcpRelayIp+oid);
		
	
		
		info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setPriONU(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));	
		// Enable and pool type are mapped through getAction of their enums, and every address is
		// converted to a dotted string.
		info.setOnuPriDhcpEnable(DHCPServiceEnable.getAction(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
		info.setOnuPriDhcpPoolType(DHCPServiceType.getAction(SnmpContentUtil.snmpVar2Int(PoolType.getVariable())));
		info.setOnuPriDhcpLanIp(SnmpContentUtil.snmpVar2IpAddress(LanIp.getVariable()));
		info.setOnuPriDhcpLanMask(SnmpContentUtil.snmpVar2IpAddress(LanMask.getVariable()));
		info.setOnuPriDhcpLease(SnmpContentUtil.snmpVar2Int(Lease.getVariable()));
		info.setOnuPriDhcpBeginIp(SnmpContentUtil.snmpVar2IpAddress(BeginIp.getVariable()));
		info.setOnuPriDhcpEndIp(SnmpContentUtil.snmpVar2IpAddress(EndIp.getVariable()));
		info.setOnuPriDhcpMasterDns(SnmpContentUtil.snmpVar2IpAddress(MasterDns.getVariable()));
		info.setOnuPriDhcpSlaveDns(SnmpContentUtil.snmpVar2IpAddress(SlaveDns.getVariable()));
		info.setOnuPriDhcpGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
		info.setOnuPriDhcpRelayIp(SnmpContentUtil.snmpVar2IpAddress(RelayIp.getVariable()));
		
				
		return info;
	}

	/**
	 * Writes one Wi-Fi radio's settings. Switch number 0 uses the unsuffixed objects, and any
	 * other number uses the objects ending in 1. Both paths send PON, ONU and the AP module state,
	 * then the radio settings only when the module value is 1, and the action last.
	 */
	@Override
	public void setOnuPriWifiSwichInfo(EqNaming ne, OnuPriWifiSwichInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		if(info.getPriWifiSwitchNo()==0){
		operator.setSingleValue(priWifiSwitchPon + ".0", new SnmpInt(info.getPriPON()));
		operator.setSingleValue(priWifiSwitchOnu + ".0", new SnmpInt(info.getPriONU()));
		operator.setSingleValue(priWifiApModule + ".0", new SnmpInt(info.getApModuleS().getValue()));
		// When the AP module value is not 1, only PON, ONU, the module state and the action are
		// sent. Country, channel, standard and power are then not read from info.
		if(info.getApModuleS().getValue()==1){
		operator.setSingleValue(priWifiContry + ".0", new SnmpInt(info.getPriWifiContry().getValue()));
		operator.setSingleValue(priWifiChannel + ".0", new SnmpInt(info.getPriWifiChannel()));
		operator.setSingleValue(priWifiStandard + ".0", new SnmpInt(info.getPriWifiStandard().getValue()));
		operator.setSingleValue(priWifiPower + ".0", new SnmpInt(info.getPriWifiPower()));
		}
		operator.setSingleValue(priWifiSwitchAction + ".0", new SnmpInt(info.getAction().getValue()));
		}else{
			operator.setSingleValue(priWifiSwitchPon1 + ".0", new SnmpInt(info.getPriPON()));
			operator.setSingleValue(priWifiSwitchOnu1 + ".0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(priWifiApModule1 + ".0", new SnmpInt(info.getApModuleS().getValue()));
			if(info.getApModuleS().getValue()==1){
			operator.setSingleValue(priWifiContry1 + ".0", new SnmpInt(info.getPriWifiContry().getValue()));
			operator.setSingleValue(priWifiChannel1 + ".0", new SnmpInt(info.getPriWifiChannel()));
			operator.setSingleValue(priWifiStandard1 + ".0", new SnmpInt(info.getPriWifiStandard().getValue()));
			operator.setSingleValue(priWifiPower1 + ".0", new SnmpInt(info.getPriWifiPower()));
			}
			operator.setSingleValue(priWifiSwitchAction1 + ".0", new SnmpInt(info.getAction().getValue()));
		}
	}

	/**
	 * Reads one SSID with twenty-one GETs on a three-part index and returns it in a new
	 * OnuPriWifiSsidInfo. The result's ne is the device name from onu.
	 */
	@Override
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming ne,OnuParam onu, int wifiIndex) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// The index adds the SSID number to PON and authorisation number. For example, PON 1, auth
		// number 4 and wifiIndex 2 give ".1.4.2".
		String index = "."+onu.getPonPortNo()+ "." + onu.getAuthNo() +"." + wifiIndex;
		OnuPriWifiSsidInfo info = new OnuPriWifiSsidInfo();
	
		info.setNe(onu.getDeviceName());
		SnmpVarBind ponS = operator.getSingleValue(priWifiSsidPonS + index);
		 SnmpVarBind onuS = operator.getSingleValue(priWifiSsidOnu + index);
		 SnmpVarBind idS = operator.getSingleValue(priWifiSsidIdS + index);
		 SnmpVarBind nameS = operator.getSingleValue(priWifiSsidNameS + index);
		 SnmpVarBind enableS = operator.getSingleValue(priWifiSsidEnableS + index);
		
		 SnmpVarBind hideS = operator.getSingleValue(priWifiSsidHideS + index);
		 SnmpVarBind authModeS = operator.getSingleValue(priWifiSsidAuthMode + index);
		 SnmpVarBind encryTpeS = operator.getSingleValue(priWifiSsidEncryTpeS + index);
		 SnmpVarBind preshareKeyS = operator.getSingleValue(priSsidPreshareKeyS + index);
		 SnmpVarBind wpaRekeyIntervalS = operator.getSingleValue(priSsidWpaRekeyIntervalS + index);
		
		 SnmpVarBind radiusServIpTypeS = operator.getSingleValue(priSsidRadiusServIpTypeS + index);
		 SnmpVarBind radiusServIp = operator.getSingleValue(priSsidRadiusServIp + index);
		 SnmpVarBind radiusServIpPrefixLenS = operator.getSingleValue(priSsidRadiusServIpPrefixLenS + index);
		 SnmpVarBind radiusPortS = operator.getSingleValue(priSsidRadiusPortS + index);
		 SnmpVarBind radiusKeyS = operator.getSingleValue(priSsidRadiusKeyS + index);
		
		 SnmpVarBind wepEncryptionLevelS = operator.getSingleValue(priSsidWepEncryptionLevelS + index);
		 SnmpVarBind wepKeyIndexS = operator.getSingleValue(priSsidWepKeyIndexS + index);
		 SnmpVarBind wepKey1S = operator.getSingleValue(priSsidWepKey1S + index);
		 SnmpVarBind wepKey2S = operator.getSingleValue(priSsidWepKey2S + index);
		 SnmpVarBind wepKey3S = operator.getSingleValue(priSsidWepKey3S + index);
		
		 SnmpVarBind wepKey4S = operator.getSingleValue(priSsidWepKey4S + index);
		 
		 // The long id and the int SSID id are both taken from the same id instance.
		 info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
			info.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));			
			info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
			info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));		
			info.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
			info.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
			info.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
			info.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
			info.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
			info.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
			info.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
			info.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
			info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIpTypeS.getVariable()));
			info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
			info.setPriSsidRadiusServIpPrefixLenS(SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
			info.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
			info.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
			info.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS.getEnumName(SnmpContentUtil.snmpVar2Int(wepEncryptionLevelS.getVariable())));
			info.setPriSsidWepKeyIndexS(SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
			info.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
			info.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
			info.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
			info.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));
		 
		return info;
	}

	/**
	 * Writes one SSID. PON, ONU, SSID id and enable are sent first, and the name only when
	 * non-empty. The hide, auth, encryption, PSK, RADIUS and WEP settings follow only when the
	 * enable value is 1. The action is written last in every case.
	 */
	@Override
	public void setOnuPriWifiSSIDInfo(EqNaming ne,OnuPriWifiSsidInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		operator.setSingleValue(priSsidPon + ".0", new SnmpInt(info.getPriPON()));
		operator.setSingleValue(proSsidOnu + ".0", new SnmpInt(info.getPriONU()));
		operator.setSingleValue(priSsidId + ".0", new SnmpInt(info.getPriWifiSsidIdS()));	
		// An empty name sends no name SET, so the name on the device is left as it was.
		if(!info.getPriWifiSsidNameS().isEmpty()){
		operator.setSingleValue(priSsidName + ".0", new SnmpString(info.getPriWifiSsidNameS()));	
		}
		operator.setSingleValue(priSsidEnable + ".0", new SnmpInt(info.getPriWifiSsidEnableS().getValue()));	
		// With enable not 1, the request holds just PON, ONU, id, optional name, enable and
		// action.
		if(info.getPriWifiSsidEnableS().getValue()==1){
		if(info.getPriWifiSsidHideS()!=null){
		operator.setSingleValue(priSsidHide + ".0", new SnmpInt(info.getPriWifiSsidHideS().getValue()));	
		}
		if(info.getPriWifiSsidAuthMode()!=null){
		operator.setSingleValue(priSsidAuthMode + ".0", new SnmpInt(info.getPriWifiSsidAuthMode().getValue()));	
		}
		if(info.getPriWifiSsidEncryTpeS()!=null){
		operator.setSingleValue(priSsidEncrypTpye + ".0", new SnmpInt(info.getPriWifiSsidEncryTpeS().getValue()));
		}
		//Psk
		if(info.isPreshareKeyS()){
			// PSK settings are sent only when isPreshareKeyS() is true. The key is sent when
			// non-empty, and the rekey interval only when above 0.
			if(!info.getPriSsidPreshareKeyS().isEmpty()){
		operator.setSingleValue(priSsidPresharedKey + ".0", new SnmpString(info.getPriSsidPreshareKeyS()));	
			}
			if(info.getPriSsidWpaRekeyIntervalS()>0){
		operator.setSingleValue(priSsidPrekeyInterval + ".0", new SnmpInt(info.getPriSsidWpaRekeyIntervalS()));
			}
		}
		//priRadius
		if(info.isRadiusService()){
			// RADIUS settings are sent only when isRadiusService() is true. The IP type must be
			// non-null, the server and key non-empty, and the prefix length and port above 0 for
			// each to be sent.
			if(info.getPriSsidRadiusServIpTypeS()!=null){
		operator.setSingleValue(priSsidRadiusSeripType + ".0", new SnmpInt(info.getPriSsidRadiusServIpTypeS().getValue()));	
			}
			if(!info.getPriSsidRadiusServIp().isEmpty()){
		operator.setSingleValue(priSsidRadiusSerip + ".0", new SnmpString(info.getPriSsidRadiusServIp()));	
			}
			if(info.getPriSsidRadiusServIpPrefixLenS()>0){
		operator.setSingleValue(priSsidRadiusServipPrefixLen + ".0", new SnmpInt(info.getPriSsidRadiusServIpPrefixLenS()));
			}
			if(info.getPriSsidRadiusPortS()>0){
		operator.setSingleValue(priSsidRadiusPort + ".0", new SnmpInt(info.getPriSsidRadiusPortS()));	
			}
			if(!info.getPriSsidRadiusKeyS().isEmpty()){
		operator.setSingleValue(priSsidRadiusKey + ".0", new SnmpString(info.getPriSsidRadiusKeyS()));
			}
		}
	
		// WEP settings are sent only when isWepKey() is true. The key index is sent only when 1 or
		// more, and each of the four keys only when non-empty.
		if(info.isWepKey()){
			if(info.getPriSsidWepEncryptionLevelS()!=null){
		operator.setSingleValue(priSsidWepEncrytionLevel + ".0", new SnmpInt(info.getPriSsidWepEncryptionLevelS().getValue()));	
			}
			if(info.getPriSsidWepKeyIndexS()>=1){
		operator.setSingleValue(priSsidWepKeyIndex + ".0", new SnmpInt(info.getPriSsidWepKeyIndexS()));
			}
			if(!info.getPriSsidWepKey1S().isEmpty()){
		operator.setSingleValue(priSsidWepKey1 + ".0", new SnmpString(info.getPriSsidWepKey1S()));	
			}
			if(!info.getPriSsidWepKey2S().isEmpty()){
		operator.setSingleValue(priSsidWepKey2 + ".0", new SnmpString(info.getPriSsidWepKey2S()));	
			}
			if(!info.getPriSsidWepKey3S().isEmpty()){
		operator.setSingleValue(priSsidWepKey3 + ".0", new SnmpString(info.getPriSsidWepKey3S()));
			}
			if(!info.getPriSsidWepKey4S().isEmpty()){
		operator.setSingleValue(priSsidWepKey4 + ".0", new SnmpString(info.getPriSsidWepKey4S()));
			}
		}
	}
	// This sits outside the enable check, so the action is the final SET whether or not the SSID
	// is enabled.
	operator.setSingleValue(priSsidAction + ".0", new SnmpInt(info.getAction().getValue()));
}
	

	/**
	 * Writes the target PON and ONU, then 1 to the factory reset object, as three SETs in that
	 * order.
	 */
	@Override
	public void setOnuFactoryReset(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(priFactoryResetPon + ".0", new SnmpInt(ponNo));
		operator.setSingleValue(priFactoryResetOnu + ".0", new SnmpInt(onuNo));
		operator.setSingleValue(priFactoryReset + ".0", new SnmpInt(1));
	}

	/**
	 * Same three-step shape for the MAC clean request: PON, ONU, then 1.
	 */
	@Override
	public void setMacClean(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(priMacCleanPon + ".0", new SnmpInt(ponNo));
		operator.setSingleValue(priMacCleanOnu + ".0", new SnmpInt(onuNo));
		operator.setSingleValue(priMacClean + ".0", new SnmpInt(1));
	}

	/**
	 * Same three-step shape for saving the ONU configuration: PON, ONU, then 1.
	 */
	@Override
	public void setSaveOnuConfig(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(priSaveConfigPon + ".0", new SnmpInt(ponNo));
		operator.setSingleValue(priSaveConfigOnu + ".0", new SnmpInt(onuNo));
		operator.setSingleValue(priSaveConfig + ".0", new SnmpInt(1));

	}

	/**
	 * Writes the DHCPv4 server settings. PON, ONU, LAN address, mask and the enable value go
	 * first, then the fields that the enable value selects, and the action last.
	 */
	@Override
	public void setOnuPriDHCPServiceInfo(EqNaming ne, OnuPriDHCPServiceInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// The action value is read before any SET but written only as the last step.
		int action = info.getOnuPriDhcpAction().getValue();
		
		operator.setSingleValue(onuPriDhcpServerPon + ".0", new SnmpInt(info.getPriPON()));	
		operator.setSingleValue(onuPriDhcpServerOnu + ".0", new SnmpInt(info.getPriONU()));	
		operator.setSingleValue(onuPriDhcpLanIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpLanIp()));
		operator.setSingleValue(onuPriDhcpLanMask + ".0", new SnmpIpAddress(info.getOnuPriDhcpLanMask()));	

		int dhcpEnable =info.getOnuPriDhcpEnable().getValue();
		operator.setSingleValue(onuPriDhcpEnable + ".0", new SnmpInt(dhcpEnable));	
	
		// Enable value 1 sends the lease and the pool settings, 2 sends only the relay address,
		// and any other value sends neither group.
		if(dhcpEnable == 1){
			// The lease is the only value sent as an unsigned integer here. The addresses are sent
			// as SnmpIpAddress.
			operator.setSingleValue(onuPriDhcpLease + ".0", new SnmpUnsignedInt(info.getOnuPriDhcpLease()));
			operator.setSingleValue(onuPriDhcpBeginIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpBeginIp()));
			operator.setSingleValue(onuPriDhcpEndIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpEndIp()));
			operator.setSingleValue(onuPriDhcpPoolType + ".0", new SnmpInt(info.getOnuPriDhcpPoolType().getValue()));
			operator.setSingleValue(onuPriDhcpMasterDns + ".0", new SnmpIpAddress(info.getOnuPriDhcpMasterDns()));	
			operator.setSingleValue(onuPriDhcpSlaveDns + ".0", new SnmpIpAddress(info.getOnuPriDhcpSlaveDns()));
		}else if(dhcpEnable == 2){

			operator.setSingleValue(onuPriDhcpRelayIp + ".0", new SnmpIpAddress(info.getOnuPriDhcpRelayIp()));
		}

		operator.setSingleValue(onuPriDhcpAction + ".0", new SnmpInt(action));
	}

	/**
	 * Fills the given info in place and returns that same object. Action 0 also reads admin, user
	 * and firewall settings, while any other action reads only the ACL row. PON and ONU come from
	 * info, not from a device lookup.
	 */
	@Override
	public OnuSecurityInfo getOnuSecurityInfo(EqNaming ne,OnuSecurityInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		int action = info.getAction();
		// Index of PON and ONU taken from info. For example, PON 2 and ONU 9 give ".2.9".
		String oidIndex = "."+info.getPon() +"."+info.getOnu();
		
		if(action == 0){
			SnmpVarBind adminStatus = operator.getSingleValue(priUsernameAdminCtl + oidIndex);
			SnmpVarBind adminName = operator.getSingleValue(priUsernameAdminName + oidIndex);
			SnmpVarBind adminPwd = operator.getSingleValue(priUsernameAdminPwd + oidIndex);
			SnmpVarBind userCtl = operator.getSingleValue(priUsernameUserCtl + oidIndex);
			SnmpVarBind userName = operator.getSingleValue(priUsernameUserName + oidIndex);

			SnmpVarBind userPwd = operator.getSingleValue(priUsernameUserPwd + oidIndex);
			SnmpVarBind firewallLevel = operator.getSingleValue(priFirewallLevel + oidIndex);

			info.setPriAdminCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(adminStatus.getVariable())));
			info.setPriAdminName(SnmpContentUtil.snmpVar2Str(adminName.getVariable()));
			info.setPriAdminPwd(SnmpContentUtil.snmpVar2Str(adminPwd.getVariable()));
			info.setPriUserCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(userCtl.getVariable())));
			info.setPriUserName(SnmpContentUtil.snmpVar2Str(userName.getVariable()));
			info.setPriUserPwd(SnmpContentUtil.snmpVar2Str(userPwd.getVariable()));
			info.setPriFirewall(SnmpContentUtil.snmpVar2Int(firewallLevel.getVariable()));
		}

		// The ACL row adds the protocol number as a third part. Protocol 3 turns ".2.9" into
		// ".2.9.3".
		oidIndex = oidIndex+"."+info.getPriAclProtocol();

		SnmpVarBind AclCtl = operator.getSingleValue(priAclControl + oidIndex);
		SnmpVarBind AclLanCtl = operator.getSingleValue(priAclLanControl + oidIndex);
		SnmpVarBind AclWanCtl = operator.getSingleValue(priAclWanControl + oidIndex);
		SnmpVarBind AclIPv4Ctl = operator.getSingleValue(priAclIpv4Control + oidIndex);
		SnmpVarBind AclIPv4Addr = operator.getSingleValue(priAclIPv4Address + oidIndex);
		SnmpVarBind AclIPv4Mask = operator.getSingleValue(priAclIPv4MaskAddr + oidIndex);
		SnmpVarBind AclIPv6Ctl = operator.getSingleValue(priAclIpv6Control + oidIndex);
		SnmpVarBind AclIPv6Addr = operator.getSingleValue(priAclIPv6Address + oidIndex);
		SnmpVarBind AclPortID = operator.getSingleValue(priAclPort + oidIndex);

		info.setPriAclCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclCtl.getVariable())));
		info.setPriAclLanCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclLanCtl.getVariable())));
		info.setPriAclWanCtl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclWanCtl.getVariable())));
		info.setPriAclIPv4Ctl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclIPv4Ctl.getVariable())));
		info.setPriAclIPv4Addr(SnmpContentUtil.snmpVar2IpAddress(AclIPv4Addr.getVariable()));
		info.setPriAclIPv4Mask(SnmpContentUtil.snmpVar2IpAddress(AclIPv4Mask.getVariable()));
		info.setPriAclIPv6Ctl(Enable.getEnable(SnmpContentUtil.snmpVar2Int(AclIPv6Ctl.getVariable())));
		// the IPv6 ACL address comes as "address/prefix"
		String ipv6AddrePrefix = SnmpContentUtil.snmpVar2Str(AclIPv6Addr.getVariable());
		// A null or empty value leaves the IPv6 ACL address and prefix unset. For example,
		// "2001:db8::/64" stores "2001:db8::" and 64, while "2001:db8::" stores only the address.
		// A non-numeric part after the slash makes Integer.parseInt throw NumberFormatException.
		if(ipv6AddrePrefix!=null && !ipv6AddrePrefix.isEmpty()){
		String[] ipv6 = ipv6AddrePrefix.split("/");
		if(ipv6.length>=1){
			info.setPriAclIPv6Addr(ipv6[0]);
			if(ipv6.length>=2){
				info.setPriAclIPv6Pfx(Integer.parseInt(ipv6[1]));
			}
		}
		}
		// The ACL port id is copied as a plain integer.
		info.setPriAclPortID(SnmpContentUtil.snmpVar2Int(AclPortID.getVariable()));

		return info;
	}

	/**
	 * Writes one security group of an ONU, chosen by action. PON and ONU are sent first, as
	 * gauges. Action 1 writes admin and user accounts and ends with 1. Action 2 writes only the
	 * firewall level, with no closing action. Action 3 writes the ACL and ends with action and
	 * commit. Any other value sends only PON and ONU.
	 */
	@Override
	public void setOnuSecurityInfo(EqNaming ne, OnuSecurityInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);	
		int action = info.getAction();
		String oidIndex = ".0";
		// PON and ONU are sent as SnmpGauge values here, unlike the SnmpInt used elsewhere in this
		// class.
		operator.setSingleValue(priPonID + oidIndex, new SnmpGauge(info.getPon()));
		operator.setSingleValue(priOnuID + oidIndex, new SnmpGauge(info.getOnu()));

		// Account controls, names and passwords are sent for both admin and user, then
		// priUsernameAction 1.
		if(action == 1){
			operator.setSingleValue(priAdminCtl + oidIndex, new SnmpInt(info.getPriAdminCtl().getValue()));
			operator.setSingleValue(priAdminName + oidIndex, new SnmpString(info.getPriAdminName()));
			operator.setSingleValue(priAdminPwd + oidIndex, new SnmpString(info.getPriAdminPwd()));
			operator.setSingleValue(priUserCtl + oidIndex, new SnmpInt(info.getPriUserCtl().getValue()));
			operator.setSingleValue(priUserName + oidIndex, new SnmpString(info.getPriUserName()));
			operator.setSingleValue(priUserPwd + oidIndex, new SnmpString(info.getPriUserPwd()));
			operator.setSingleValue(priUsernameAction + oidIndex, new SnmpInt(1));

		}else if(action == 2){
			// The firewall level is the only SET after PON and ONU for this action.
			operator.setSingleValue(priFirewall + oidIndex, new SnmpInt(info.getPriFirewall()));
		}else if(action==3){
			// The protocol is written first, then the ACL control value held in aclIndex.
			operator.setSingleValue(priAclProtocol + oidIndex, new SnmpInt(info.getPriAclProtocol()));

			int aclIndex = info.getPriAclCtl().getValue();
			operator.setSingleValue(priAclCtl + oidIndex, new SnmpInt(aclIndex));
			// With aclIndex 1, the LAN control, WAN control and port id are sent. The address
			// settings follow only when the WAN control is 1.
			if(aclIndex == 1){
				operator.setSingleValue(priAclLanCtl + oidIndex, new SnmpInt(info.getPriAclLanCtl().getValue()));

				int wanStatus = info.getPriAclWanCtl().getValue();
				operator.setSingleValue(priAclWanCtl + oidIndex, new SnmpInt(wanStatus));

				operator.setSingleValue(priAclPortID + oidIndex, new SnmpGauge(info.getPriAclPortID()));

				if(wanStatus == 1){
					operator.setSingleValue(priAclIPv4Ctl + oidIndex, new SnmpInt(info.getPriAclIPv4Ctl().getValue()));
					// The IPv4 address and mask are sent only when the IPv4 control is
					// Enable.ENABLE. The IPv6 address and prefix follow the same rule with the
					// IPv6 control.
					if(info.getPriAclIPv4Ctl() == Enable.ENABLE){
						operator.setSingleValue(priAclIPv4Addr + oidIndex, new SnmpIpAddress(info.getPriAclIPv4Addr()));
						operator.setSingleValue(priAclIPv4Mask + oidIndex, new SnmpIpAddress(info.getPriAclIPv4Mask()));
					}

					operator.setSingleValue(priAclIPv6Ctl + oidIndex, new SnmpInt(info.getPriAclIPv6Ctl().getValue()));
					if(info.getPriAclIPv6Ctl() == Enable.ENABLE){
						operator.setSingleValue(priAclIPv6Addr + oidIndex, new SnmpString(info.getPriAclIPv6Addr()));
						operator.setSingleValue(priAclIPv6Pfx + oidIndex, new SnmpGauge(info.getPriAclIPv6Pfx()));
					}

				}

			}
			// Sent for every action 3 request, even when aclIndex is not 1 and no ACL details were
			// written.
			operator.setSingleValue(priAclAction + oidIndex, new SnmpInt(1));
			operator.setSingleValue(priAclCommit + oidIndex, new SnmpInt(1));
		}
	}
	

	/**
	 * Reads the DHCPv6 server and router advertisement settings with twenty-one GETs on the
	 * ".pon.onu" row built from the given numbers. The result's ne is the given element.
	 */
	@Override
	public OnuPriDHCPServiceIPV6Info getOnuPriDHCPServiceV6Info(EqNaming ne,int ponNo,int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuPriDHCPServiceIPV6Info info = new OnuPriDHCPServiceIPV6Info();
	
		info.setNe(ne);
		
		String oid= "."+ponNo+"."+onuNo;	
		
		SnmpVarBind pon = operator.getSingleValue(priDhcpv6ServerPon + oid);
		SnmpVarBind onuNo2 = operator.getSingleValue(priDhcpv6ServerOnu + oid);
		SnmpVarBind LanIp = operator.getSingleValue(priDhcpv6LanIp + oid);
		SnmpVarBind prefixlen = operator.getSingleValue(priDhcpv6LanPrefixlen + oid);
		SnmpVarBind PrefixMode = operator.getSingleValue(priDhcpv6PrefixMode + oid);
		SnmpVarBind PrefixModeIp = operator.getSingleValue(priDhcpv6PrefixModeIp + oid);
		SnmpVarBind enable = operator.getSingleValue(priDhcpv6Enable + oid);
	
		SnmpVarBind Preference = operator.getSingleValue(priDhcpv6Preference + oid);
		SnmpVarBind Valid = operator.getSingleValue(priDhcpv6Valid + oid);
		SnmpVarBind BeginIp = operator.getSingleValue(priDhcpv6BeginIp+oid);
		SnmpVarBind EndIp = operator.getSingleValue(priDhcpv6EndIp+oid);
		SnmpVarBind PoolType = operator.getSingleValue(priDhcpv6PoolType+oid);
		SnmpVarBind MasterDns = operator.getSingleValue(priDhcpv6MasterDns+oid);
	
		SnmpVarBind SlaveDns = operator.getSingleValue(priDhcpv6SlaveDns+oid);
		SnmpVarBind Gateway = operator.getSingleValue(priDhcpv6Gateway+oid);
		SnmpVarBind RelayIp = operator.getSingleValue(priDhcpv6RelayIp+oid);
		
		SnmpVarBind RAEn = operator.getSingleValue(priDhcpv6RA+oid);
		SnmpVarBind RaManage = operator.getSingleValue(priDhcpv6RAManage+oid);
		SnmpVarBind RAOther = operator.getSingleValue(priDhcpv6RAOther+oid);
		
		SnmpVarBind RAMax = operator.getSingleValue(priDhcpv6RAMaxInterval+oid);
		SnmpVarBind RAMin= operator.getSingleValue(priDhcpv6RAMinInterval+oid);
		
		info.setPonNo(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNo2.getVariable()));	
		// IPv6 addresses are kept as strings. Enable and pool type go through DHCPServiceEnable
		// and DHCPServiceType.
		info.setLanIp(SnmpContentUtil.snmpVar2Str(LanIp.getVariable()));
		info.setPrefixlen(SnmpContentUtil.snmpVar2Int(prefixlen.getVariable()));
		info.setPrefixMode(SnmpContentUtil.snmpVar2Int(PrefixMode.getVariable()));
		info.setPrefixModeIp(SnmpContentUtil.snmpVar2Str(PrefixModeIp.getVariable()));
		info.setDhcpEn(DHCPServiceEnable.getAction(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
		info.setPoolType(DHCPServiceType.getAction(SnmpContentUtil.snmpVar2Int(PoolType.getVariable())));
		info.setPreference(SnmpContentUtil.snmpVar2Int(Preference.getVariable()));
		info.setValid(SnmpContentUtil.snmpVar2Int(Valid.getVariable()));
		info.setBeginIp(SnmpContentUtil.snmpVar2Str(BeginIp.getVariable()));
		info.setEndIp(SnmpContentUtil.snmpVar2Str(EndIp.getVariable()));
		info.setMasterDns(SnmpContentUtil.snmpVar2Str(MasterDns.getVariable()));
		info.setSlaveDns(SnmpContentUtil.snmpVar2Str(SlaveDns.getVariable()));
		info.setGateway(SnmpContentUtil.snmpVar2Str(Gateway.getVariable()));
		info.setRelayIp(SnmpContentUtil.snmpVar2Str(RelayIp.getVariable()));
		// The RA enable stays a raw integer, while the managed and other flags are mapped through
		// Enable.
		info.setRaEn(SnmpContentUtil.snmpVar2Int(RAEn.getVariable()));
		info.setRaManage(Enable.getEnable(SnmpContentUtil.snmpVar2Int(RaManage.getVariable())));
		info.setRaOther(Enable.getEnable(SnmpContentUtil.snmpVar2Int(RAOther.getVariable())));
		
		info.setRaMaxInterval(SnmpContentUtil.snmpVar2Int(RAMax.getVariable()));
		info.setRaMinInterval(SnmpContentUtil.snmpVar2Int(RAMin.getVariable()));
				
		return info;
	}

	/**
	 * Writes the DHCPv6 server settings. PON, ONU, LAN address and prefix mode go first, then
	 * fields chosen by prefix mode, DHCP enable and RA enable. The action, read up front, is the
	 * last SET.
	 */
	@Override
	public void setOnuPriDHCPServiceV6Info(EqNaming ne, OnuPriDHCPServiceIPV6Info info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		int action = info.getAction().getValue();
		
		operator.setSingleValue(onuPriDhcpv6ServerPon + ".0", new SnmpInt(info.getPonNo()));	
		operator.setSingleValue(onuPriDhcpv6ServerOnu + ".0", new SnmpInt(info.getOnuNo()));	
		operator.setSingleValue(onuPriDhcpv6LanIp + ".0", new SnmpString(info.getLanIp()));
		operator.setSingleValue(onuPriDhcpv6PrefixMode + ".0", new SnmpInt(info.getPrefixMode()));	
		// Prefix mode 1 also sends the prefix address and the LAN prefix length. Other modes send
		// only the mode.
		if(info.getPrefixMode()==1){
			operator.setSingleValue(onuPriDhcpv6PrefixModeIp + ".0", new SnmpString(info.getPrefixModeIp()));	
			operator.setSingleValue(onuPriDhcpv6LanPrefixlen + ".0", new SnmpInt(info.getPrefixlen()));
		}

		int dhcpEnable =info.getDhcpEn().getValue();
		operator.setSingleValue(onuPriDhcpv6Enable + ".0", new SnmpInt(dhcpEnable));	
	
		// Enable value 1 sends the preference, the valid time (both as unsigned integers), the
		// pool range, pool type, DNS servers and gateway. 2 sends only the relay address, and any
		// other value sends neither group.
		if(dhcpEnable == 1){
				operator.setSingleValue(onuPriDhcpv6Preference + ".0", new SnmpUnsignedInt(info.getPreference()));
				operator.setSingleValue(onuPriDhcpv6Valid + ".0", new SnmpUnsignedInt(info.getValid()));
			operator.setSingleValue(onuPriDhcpv6BeginIp + ".0", new SnmpString(info.getBeginIp()));
			operator.setSingleValue(onuPriDhcpv6EndIp + ".0", new SnmpString(info.getEndIp()));
			operator.setSingleValue(onuPriDhcpv6PoolType + ".0", new SnmpInt(info.getPoolType().getValue()));
				
			operator.setSingleValue(onuPriDhcpv6MasterDns + ".0", new SnmpString(info.getMasterDns()));	
			operator.setSingleValue(onuPriDhcpv6SlaveDns + ".0", new SnmpString(info.getSlaveDns()));
			operator.setSingleValue(onuPriDhcpv6Gateway + ".0", new SnmpString(info.getGateway()));	
		}else if(dhcpEnable == 2){

			operator.setSingleValue(onuPriDhcpv6RelayIp + ".0", new SnmpString(info.getRelayIp()));
		}
		//RA
		operator.setSingleValue(onuPriDhcpv6RA + ".0", new SnmpInt(info.getRaEn()));
		// The RA enable is always sent. The managed and other flags and both intervals follow only
		// when it is 1.
		if(info.getRaEn()==1){
			operator.setSingleValue(onuPriDhcpv6RAManage + ".0", new SnmpInt(info.getRaManage().getValue()));
			operator.setSingleValue(onuPriDhcpv6RAOther + ".0", new SnmpInt(info.getRaOther().getValue()));
			
			operator.setSingleValue(onuPriDhcpv6RAMaxInterval + ".0", new SnmpInt(info.getRaMaxInterval()));
			operator.setSingleValue(onuPriDhcpv6RAMinInterval + ".0", new SnmpInt(info.getRaMinInterval()));	
		}
		
		
		// The action closes the request after every selected field.
		operator.setSingleValue(onuPriDhcpv6Action + ".0", new SnmpInt(action));
	}
}

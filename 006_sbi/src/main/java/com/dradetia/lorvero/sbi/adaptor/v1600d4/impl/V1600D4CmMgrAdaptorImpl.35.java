package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptor that writes and reads ONU private WiFi SSID and WAN connection settings on an OLT over
 * SNMP. Each setter writes scalar (.0) objects one call at a time, so the order of the calls is
 * the order the device receives them.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor{

	/**
	 * Writes each entry as a service id, an SSID id, the fields, and then the action. Only enabled
	 * entries send the name and the security fields.
	 */
	@Override
	public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPrivateWifiSsidInfo infos : info){
			// These two ids pick the target. Every later write for this entry goes to the same
			// shared scalars, so the ids must come first.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.1.0", new SnmpInt(infos.getSrvId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.1.0", new SnmpInt(infos.getPriWifiSsidIdS()));
			// DELETE sends only the ids and the action. Any other action needs a non-null enable
			// value, or getValue throws.
			if(infos.getAction()!=Action.DELETE){
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.3.0", new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));
				// A disabled SSID sends only its enable flag. The name, hide, auth, encryption and
				// key objects are left as the device has them.
				if(infos.getPriWifiSsidEnableS().getValue()==1){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.2.0", new SnmpString(infos.getPriWifiSsidNameS()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.4.0", new SnmpInt(infos.getPriWifiSsidHideS().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.5.0", new SnmpInt(infos.getPriWifiSsidAuthMode().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.6.0", new SnmpInt(infos.getPriWifiSsidEncryTpeS().getValue()));
					// The pre-shared key, RADIUS and WEP groups are checked separately. One entry
					// can send any mix of them.
					if(infos.isPreshareKeyS()){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.7.0", new SnmpString(infos.getPriSsidPreshareKeyS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.8.0", new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
					}
					if(infos.isRadiusService()){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.9.0", new SnmpInt(infos.getPriSsidRadiusServIpTypeS().getValue()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.10.0", new SnmpString(infos.getPriSsidRadiusServIp()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.11.0", new SnmpInt(infos.getPriSsidRadiusServIpPrefixLenS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.12.0", new SnmpInt(infos.getPriSsidRadiusPortS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.13.0", new SnmpString(infos.getPriSsidRadiusKeyS()));
					}
					if(infos.isWepKey()){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.14.0", new SnmpInt(infos.getPriSsidWepEncryptionLevelS().getValue()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.15.0", new SnmpInt(infos.getPriSsidWepKeyIndexS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.16.0", new SnmpString(infos.getPriSsidWepKey1S()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.17.0", new SnmpString(infos.getPriSsidWepKey2S()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.18.0", new SnmpString(infos.getPriSsidWepKey3S()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.19.0", new SnmpString(infos.getPriSsidWepKey4S()));
					}
				}
			}
			// The action goes last for every entry. Moving it earlier would send it before the
			// values it applies to.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.20.0", new SnmpInt(infos.getAction().getValue()));
		}
	}

	/**
	 * Reads every row of the 20 columns in one table walk. Column k of the array maps to sub-id
	 * k+1.
	 */
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPrivateWifiSsidInfo> info = new ArrayList<OnuPrivateWifiSsidInfo>();
		String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.1",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.3",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.4",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.5",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.6",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.7",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.8",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.9",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.10",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.11",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.12",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.13",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.14",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.15",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.16",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.17",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.18",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.19",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.20"};
		// Row j of every column is treated as the same SSID row. This assumes each column returned
		// as many rows as column 0, in the same order.
		SnmpVarBind[][] column = operator.getColumns(oid);
		SnmpVarBind[] snmpVarBind = column[0];
		for(int j=0;j<snmpVarBind.length;j++){
			SnmpVarBind srvid = column[0][j];
			SnmpVarBind idS = column[1][j];
			SnmpVarBind nameS = column[2][j];
			SnmpVarBind enableS = column[3][j];
			SnmpVarBind hideS = column[4][j];
			SnmpVarBind authModeS = column[5][j];
			SnmpVarBind encryTpeS = column[6][j];
			SnmpVarBind preshareKeyS = column[7][j];
			SnmpVarBind wpaRekeyIntervalS = column[8][j];
			SnmpVarBind radiusServIpTypeS = column[9][j];
			SnmpVarBind radiusServIp = column[10][j];
			SnmpVarBind radiusServIpPrefixLenS = column[11][j];
			SnmpVarBind radiusPortS = column[12][j];
			SnmpVarBind radiusKeyS = column[13][j];
			SnmpVarBind wepLevelS = column[14][j];
			SnmpVarBind wepKeyIndexS = column[15][j];
			SnmpVarBind wepKey1S = column[16][j];
			SnmpVarBind wepKey2S = column[17][j];
			SnmpVarBind wepKey3S = column[18][j];
			SnmpVarBind wepKey4S = column[19][j];
			OnuPrivateWifiSsidInfo infos = new OnuPrivateWifiSsidInfo();
			infos.setNe(oltNe);
			infos.setSrvId(SnmpContentUtil.snmpVar2Int(srvid.getVariable()));
			infos.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			infos.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
			// The raw ints become enums through each enum's lookup. How an unknown code maps
			// depends on that lookup.
			infos.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
			infos.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
			infos.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
			infos.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
			infos.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
			infos.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
			infos.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
			infos.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
			infos.setPriSsidRadiusServIpPrefixLenS(SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
			infos.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
			infos.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
			infos.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS.getEnumName(SnmpContentUtil.snmpVar2Int(wepLevelS.getVariable())));
			infos.setPriSsidWepKeyIndexS(SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
			infos.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
			infos.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
			infos.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
			infos.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));
			info.add(infos);
		}
		return info;
	}

	/**
	 * Writes only the connection type (when set) and the action for every entry in the list it is
	 * given.
	 */
	private void setConnType(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPrivateWanConnInfo infos : info){
//			priConnTypeCfg
			if(infos.getPriConnTypeCfg()!=null){
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.1.0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
			}
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.2.0", new SnmpInt(infos.getAction().getValue()));
		}
	}

	/**
	 * For each entry, ADD writes an index, then the fields its type and modes allow, then the
	 * action. DELETE writes its own index and a delete action of 1 under a separate subtree. Every
	 * entry, whatever its action, ends with an apply-config write of 1.
	 */
	@Override
	public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPrivateWanConnInfo infos : info){
			if(infos.getAction()==Action.ADD){
				if(infos.getId()==null){
					// This passes the whole list, not just this entry. It runs once for each ADD
					// entry whose id is null.
					this.setConnType(oltNe, info);
				}
//			priConnIndexS
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.1.0", new SnmpInt(infos.getPriConnIndex()));
				// -1 marks "not given" for each of the three settings.
				int connType=-1;
				int connMode =-1;
				int connVlan =-1;
				if(infos.getPriConnTypeCfg()!=null){
					connType = infos.getPriConnTypeCfg().getValue();
				}
				if(infos.getPriConnModeCfg()!=null){
					connMode = infos.getPriConnModeCfg().getValue();
				}
				if(infos.getPriConnVlanMode()!=null){
					connVlan=infos.getPriConnVlanMode().getValue();
				}
				// Without a connection type, only the index, action and apply writes are sent. In
				// that case getPriWanMode need not be set. Otherwise it must be non-null.
				if(connType!=-1){
//			priConnBindLan
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.2.0", new SnmpInt(infos.getPriConnBindLan()));
//			priConnBindSsid
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.3.0", new SnmpInt(infos.getPriConnBindSsid()));
//			priConnWanMode
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.4.0", new SnmpInt(infos.getPriWanMode().getValue()));
//			priConnType
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.5.0", new SnmpInt(connType));
					// Type 1 also requires getPriConnModeCfg to be non-null, since its value is
					// read again here.
					if(connType==1){
//			priConnNatEnable
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.8.0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
//			priConnMode
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.9.0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
						// Mode 1 sends the address, mask, gateway and DNS objects, and mode 2
						// sends the PPPoE objects. Each is sent only when non-null, and other
						// modes send neither group.
						if(connMode==1){
//			priConnIpAddress
							if(infos.getPriConnIpAddress()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.10.0", new SnmpIpAddress(infos.getPriConnIpAddress()));
							}
//			priConnIpMask
							if(infos.getPriConnIpMask()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.11.0", new SnmpIpAddress(infos.getPriConnIpMask()));
							}
//			priConnGateway
							if(infos.getPriConnGateway()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.12.0", new SnmpIpAddress(infos.getPriConnGateway()));
							}
//			priConnMasterDns
							if(infos.getPriConnMasterDns()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.13.0", new SnmpIpAddress(infos.getPriConnMasterDns()));
							}
//			priConnSlaveDns
							if(infos.getPriConnSlaveDns()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.14.0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
							}
						}else if(connMode==2){
//			priConnPppoeProxy
							if(infos.getPriConnPppoeProxy()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.15.0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
							}
//			priConnPppoeUsername
							if(infos.getPriConnPppoeUsername()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.16.0", new SnmpString(infos.getPriConnPppoeUsername()));
							}
//			priConnPppoePassword
							if(infos.getPriConnPppoePassword()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.17.0", new SnmpString(infos.getPriConnPppoePassword()));
							}
//			priConnPppoeSerName
							if(infos.getPriConnPppoeSerName()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.18.0", new SnmpString(infos.getPriConnPppoeSerName()));
							}
//			priConnPppoeMode
							if(infos.getPriConnPppoeMode()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.19.0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
							}
						}
					}
//			priConnVlanMode
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.21.0", new SnmpInt(connVlan));
					// The VLAN mode was sent just before this, even when it is -1. This block also
					// runs for -1, not only for modes other than 0.
					if(connVlan!=0){
//			priConnQinqEnable
						if(infos.getPriConnQinqEnable()!=null){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.25.0", new SnmpInt(infos.getPriConnQinqEnable().getValue()));
						}
//			priConnQinqTpid
						if(infos.getPriConnQinqTpid()>0){
						// Numeric VLAN fields are sent only when greater than 0. A value of 0 or
						// below leaves the device value unchanged.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.26.0", new SnmpInt(infos.getPriConnQinqTpid()));
						}
//			priConnWanSvlan
						if(infos.getPriConnWanSvlan()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.27.0", new SnmpInt(infos.getPriConnWanSvlan()));
						}
//			priConnSvlanCos
						if(infos.getPriConnSvlanCos()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.28.0", new SnmpInt(infos.getPriConnSvlanCos()));
						}
//			priConnQosEnable
						if(infos.getPriConnQosEnable()!=null){
						// QoS (sub-id 20) and VLAN id/CoS (sub-ids 6 and 7) are written after the
						// QinQ fields. Keep this order rather than sorting by sub-id.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.20.0", new SnmpInt(infos.getPriConnQosEnable().getValue()));
						}
//			priConnVlanId
						if(infos.getPriConnVlanId()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.6.0", new SnmpInt(infos.getPriConnVlanId()));
						}
//			priConnCos
						if(infos.getPriConnCos()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.7.0", new SnmpInt(infos.getPriConnCos()));
						}
						// Translation fields are sent only for VLAN mode 2.
						if(connVlan==2){
//			priConnTranslationEnable
							if(infos.getPriConnTranslationEnable()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.22.0", new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
							}
//			priConnTranslationVlan
							if(infos.getPriConnTranslationVlan()>0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.23.0", new SnmpInt(infos.getPriConnTranslationVlan()));
							}
//			priConnTranslationCos
							if(infos.getPriConnTranslationCos()>0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.24.0", new SnmpInt(infos.getPriConnTranslationCos()));
							}
						}
					}
				}
//			priConnAction
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.29.0", new SnmpInt(infos.getAction().getValue()));
			}else if(infos.getAction()==Action.DELETE){
//			priConnIndexS
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.1.0", new SnmpInt(infos.getPriConnIndex()));
//			priConnDeleteAction
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.2.0", new SnmpInt(1));
			}
//			ponCmMgr-applyConfig
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.4.1.0", new SnmpInt(1));
		}
	}
}

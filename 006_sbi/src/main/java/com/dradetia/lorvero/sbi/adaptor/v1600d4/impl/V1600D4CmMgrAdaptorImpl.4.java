package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushes VLAN IP, static route and QinQ settings to the device one scalar object at a time, and
 * reads the ACL tables back into beans. Each call gets its operator for the given ne from
 * SbiBeanFactory.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanIpConfig info : vlanIpConfig){
			if (info.getVlanIPAction() != null) {
				// Each field is sent as its own setSingleValue call, with the VLAN ID first and
				// the add/delete flag last. Nothing here groups the calls, so a failure partway
				// leaves the earlier objects already written.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.1.0", new SnmpInt(info.getVlanId()));//VLANIP地址VLAN ID
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.2.0", new SnmpIpAddress(info.getVlanIP()));//VLANIP地址VLAN IP地址
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.3.0", new SnmpIpAddress(info.getVlanIPMask()));//VLANIP地址VLAN IP地址掩码
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.4.0", new SnmpInt(info.getVlanIPAction().getValue()));//VLANIP地址增删标志

			}
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.6.1.1.0", new SnmpInt(info.getVlanId()));//VLAN虚端口VLAN ID
			// getVlanEnable() must not return null here, or the loop stops with a
			// NullPointerException after this entry's earlier sets have gone out.
			int enable = info.getVlanEnable().getValue();
			// A value of 0 is sent as 2, and any other value goes out unchanged. For example, 0
			// becomes 2 and 1 stays 1.
			if(enable == 0){
				enable = 2;
			}

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.6.1.2.0", new SnmpInt(enable));//VLAN虚端口虚端口状态
		}

	}

	@Override
	public void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(StaticRoute info : Staticroute){

			// Each route is four separate sets, with the action flag last. getStaticRouteAction()
			// must be non-null, or the first three values are written and the flag is not.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.1.0", new SnmpIpAddress(info.getStaticRouteIp()));//静态路由目的IP地址
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.2.0", new SnmpIpAddress(info.getStaticRouteIpMask()));//静态路由目的IP地址掩码
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.3.0", new SnmpIpAddress(info.getStaticRouteIpGw()));//静态路由下一跳的IP地址
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.4.0", new SnmpInt(info.getStaticRouteAction().getValue()));//静态路由增删标志

		}
	}

	@Override
	public void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanQinQ info : vlanQinQ){

			// Each entry is five separate sets, port ID first and row status last. The mode and
			// action must be non-null, or the set stops partway through the entry.
			operator.setSingleValue( ".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.1.0", new SnmpInt(info.getQinqPortId()));//VLAN  QinQ配置端口ID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.2.0", new SnmpInt(info.getQinqCVlanId()));//VLAN QinQ配置内层Vlan ID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.3.0", new SnmpInt(info.getQinqSVlanId()));//VLAN QinQ配置外层Vlan ID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.4.0", new SnmpInt(info.getQinqModeSelect().getValue()));//VLAN QinQ配置模式选择
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.5.0", new SnmpInt(info.getQinqAction().getValue()));//VLAN QinQ表项行状态

		}

	}

	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		// The Enable value is written as it is, without the 0 to 2 mapping that setVlanIpConfig
		// applies to the virtual port state.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.1.0", new SnmpInt(enable.getValue()));//VLAN QinQ使能控制

	}

	@Override
	public List<AclEffect> getAclEffect(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclEffect> infoList = new ArrayList<AclEffect>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1");
		// An empty walk, or an empty first row, gives an empty list. Past that check, an empty
		// later row still adds a bean with only ne set.
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclEffect info = new AclEffect();
				info.setNe(ne);
				// The bean is added before its fields are filled, so a row with no matching
				// columns still shows up as an entry.
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.1.")) {
							int aclIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAclIndex(aclIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.2.")) {
							String aclPortList = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							// The port is left unset when the conversion gives null. The other
							// readers store whatever the conversion returns.
							if(aclPortList != null){
								info.setPort(aclPortList);
							}
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclExtIPFilterCfg> infoList = new ArrayList<AclExtIPFilterCfg>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1");
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclExtIPFilterCfg info = new AclExtIPFilterCfg();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps columns apart. The column 1 prefix ends in
						// ".1.1." and so does not match a column 10 OID, which has ".1.10." at
						// that point. Columns not listed here are ignored.
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.1.")) {
							int extIpFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterId(extIpFltId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.2.")){
							int extIpFltProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterProtocol(extIpFltProtocol);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.3.")){
							String extIpFltSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterSrcIp(extIpFltSrcIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.4.")){
							String extIpFltSrcMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterSrcMask(extIpFltSrcMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.5.")){
							int extIpFltSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterSrcPort(extIpFltSrcPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.6.")){
							String extIpFltDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterDstIp(extIpFltDstIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.7.")){
							String extIpFltDstMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterDstMask(extIpFltDstMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.8.")){
							int extIpFltDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterDstPort(extIpFltDstPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.9.")){
							int extIpFltDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterDscp(extIpFltDscp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.10.")){
							int extIpFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The raw integer is stored through StdIpFilterMode.getMode, not as a
							// number. The MAC and port-based mode columns use the same mapping.
							info.setExtIpFilterMode(StdIpFilterMode.getMode(extIpFltMode));
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclMacFilterCfg> infoList = new ArrayList<AclMacFilterCfg>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1");
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclMacFilterCfg info = new AclMacFilterCfg();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.1.")) {
							int macFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterId(macFltId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.2.")){
							String macFltSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterSrcMac(macFltSrcMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.3.")){
							String macFltSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterSrcMacMask(macFltSrcMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.4.")){
							String macFltDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterDstMac(macFltDstMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.5.")){
							String macFltDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterDstMacMask(macFltDstMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.6.")){
							int macFltVlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterVlanId(macFltVlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.7.")){
							int macFltCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterCos(macFltCos);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.8.")){
							// The EtherType and its mask are read as strings, not integers.
							String macFltEthType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setMacFilterEthType(macFltEthType);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.9.")){
							String macFltEthTypeMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setMacFilterEthTypeMask(macFltEthTypeMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.10.")){
							int macFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterMode(StdIpFilterMode.getMode(macFltMode));
						}

					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclPortBaseFilterCfg> infoList = new ArrayList<AclPortBaseFilterCfg>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1");
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclPortBaseFilterCfg info = new AclPortBaseFilterCfg();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.1.")) {
							int portBaseAclIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseAclId(portBaseAclIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.2.")){
							int portBaseAclFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseFltMode(StdIpFilterMode.getMode(portBaseAclFltMode));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.3.")){
							String portBaseAclSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseSrcMac(portBaseAclSrcMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.4.")){
							String portBaseAclSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseSrcMacMask(portBaseAclSrcMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.5.")){
							String portBaseAclDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseDstMac(portBaseAclDstMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.6.")){
							String portBaseAclDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseDstMacMask(portBaseAclDstMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.7.")){
							int portBaseAclVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseVlan(portBaseAclVlan);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.8.")){
							int portBaseAclVlanMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseVlanMask(portBaseAclVlanMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.9.")){
							int portBaseAclCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseCos(portBaseAclCos);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.10.")){
							String portBaseAclEthernetType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setPortBaseEthernetType(portBaseAclEthernetType);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.11.")){
							String portBaseAclSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseSrcIp(portBaseAclSrcIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.12.")){
							String portBaseAclSrcIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseSrcIpMask(portBaseAclSrcIpMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.13.")){
							String portBaseAclDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseDstIp(portBaseAclDstIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.14.")){
							String portBaseAclDstIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseDstIpMask(portBaseAclDstIpMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.15.")){
							int portBaseAclProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseProtocol(portBaseAclProtocol);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.16.")){
							int portBaseAclProtocolMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseProtocolMask(portBaseAclProtocolMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.17.")){
							int portBaseAclTosDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseTosDscp(portBaseAclTosDscp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.18.")){
							int portBaseAclTosDscpMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseTosDscpMask(portBaseAclTosDscpMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.19.")){
							int portBaseAclSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseSrcPort(portBaseAclSrcPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.20.")){
							// The source and destination port masks are read as strings, while the
							// ports themselves are read as integers.
							String portBaseAclSrcPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setPortBaseSrcPortMask(portBaseAclSrcPortMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.21.")){
							int portBaseAclDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseDstPort(portBaseAclDstPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.22.")){
							String portBaseAclDstPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setPortBaseDstPortMask(portBaseAclDstPortMask);
						}
					}
				}
			}
		}
		return infoList;
	}

}

package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonBindUplinkInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindingType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	@Override
	public List<SnBindingConfig> getSnBindingConfig(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<SnBindingConfig> infoList = new ArrayList<SnBindingConfig>();		
		// Each element of allTableValues becomes one entry, whatever it holds; an empty table, or
		// one whose first row is empty, gives an empty list.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1");
		if(allTableValues.length>0&&allTableValues[0].length>0){
			for(SnmpVarBind[] rowValues : allTableValues){
				SnBindingConfig info = new SnBindingConfig();
				info.setNe(ne);
				infoList.add(info);
				if(rowValues.length>0){
					for(SnmpVarBind svb:rowValues){
						String oid = svb.getObjectID().toString();
						// The prefix keeps the trailing dot so column 1 is not confused with
						// columns 10 and up. Values from unknown columns are dropped, and a row
						// with no matching values still yields an entry with only ne set.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.1.")){
							int snBindingid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindingid(snBindingid);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.2.")){
							String snBindingMAC = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnBindMAC(snBindingMAC);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.3.")){
							String snBindingIP = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnBindIP(snBindingIP);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.4.")){
							int snBindingLease = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindLease(snBindingLease);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.5.")){
							int snBindingType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindingType(SnBindingType.getSnBindingType(snBindingType));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.6.")){
							int snBindingVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindVlan(snBindingVlan);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.7.")){
							int snBindingPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindPortIndex(snBindingPortIndex);
						}
					}
				}
			}
		}
		return infoList;
	}
	@Override
	public void setSnBindingConfig(EqNaming ne,List<SnBindingConfig> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// These are scalar .0 objects shared by all entries, so entries are written one at a time.
		// Each entry's values replace the previous entry's, and the action is always the last
		// write for an entry.
		for(SnBindingConfig info:infos){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.1.0", new SnmpString(info.getSnBindMAC()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.3.0", new SnmpString(info.getSnBindIP()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.5.0", new SnmpInt(info.getSnBindLease()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.2.0", new SnmpInt(info.getSnBindVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.4.0", new SnmpInt(info.getSnBindPortIndex()));
			// getSnBindAction must not be null for any entry.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.6.0", new SnmpInt(info.getSnBindAction().getValue()));
		}
	}
	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Seven separate reads; a value can change between them, so the result need not be one
		// consistent snapshot.
		SnmpVarBind pathCostToRootBridgeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.1.0");
		SnmpVarBind rootPortSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.2.0");
		SnmpVarBind rootBridgePrioritySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.3.0");
		SnmpVarBind rootBridgeMacSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.4.0");
		SnmpVarBind rootBridgeHelloTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.5.0");
		SnmpVarBind rootBridgeMaxAgeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.6.0");
		SnmpVarBind rootBridgeForwardDelaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.7.0");
		
		RstpRootBridgeInfo info = new RstpRootBridgeInfo();
		
		info.setNe(ne);
		info.setPathCostToRootBridge(SnmpContentUtil.snmpVar2Int(pathCostToRootBridgeSvb.getVariable()));
		info.setRootPort(SnmpContentUtil.snmpVar2Int(rootPortSvb.getVariable()));
		info.setRootBridgePriority(SnmpContentUtil.snmpVar2Int(rootBridgePrioritySvb.getVariable()));
		// The root bridge MAC is converted with Snmpvar2Mac, not snmpVar2Str like the other string
		// values in this class.
		info.setRootBridgeMac(SnmpContentUtil.Snmpvar2Mac(rootBridgeMacSvb.getVariable()));
		info.setRootBridgeHelloTime(SnmpContentUtil.snmpVar2Int(rootBridgeHelloTimeSvb.getVariable()));
		info.setRootBridgeMaxAge(SnmpContentUtil.snmpVar2Int(rootBridgeMaxAgeSvb.getVariable()));
		info.setRootBridgeForwardDelay(SnmpContentUtil.snmpVar2Int(rootBridgeForwardDelaySvb.getVariable()));
		return info;
	}	
	@Override
	public List<PonBindUplinkInfo> getPonBindUplinkInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PonBindUplinkInfo> infoList = new ArrayList<PonBindUplinkInfo>();
		String[] oids = new String[4];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.1";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.2";
		oids[2] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.3";
		oids[3] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.4";
		
		// Rows are matched across columns by position j, and column 0 sets the row count. A column
		// shorter than column 0 throws ArrayIndexOutOfBoundsException.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind portBindingItemSvb = columns[0][j];
			SnmpVarBind bindingGroupNoSvb = columns[1][j];
			SnmpVarBind uplinkPortNoSvb = columns[2][j];
			SnmpVarBind ponPortNoSvb = columns[3][j];
			PonBindUplinkInfo info = new PonBindUplinkInfo();
			info.setNe(ne);
			infoList.add(info);
			info.setPortBindingItem(SnmpContentUtil.snmpVar2Int(portBindingItemSvb.getVariable()));
			info.setBindingGroupNo(SnmpContentUtil.snmpVar2Int(bindingGroupNoSvb.getVariable()));
			info.setUplinkPortNo(SnmpContentUtil.snmpVar2Int(uplinkPortNoSvb.getVariable()));
			info.setPonPortNo(SnmpContentUtil.snmpVar2Int(ponPortNoSvb.getVariable()));
		}
		return infoList;
	}
	@Override
	public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<UplinkCrcThresholdInfo> infoList = new ArrayList<UplinkCrcThresholdInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1");
		if(allTableValues.length>0&&allTableValues[0].length>0){
			for(SnmpVarBind[] rowValues : allTableValues){
				UplinkCrcThresholdInfo info = new UplinkCrcThresholdInfo();
				info.setNe(ne);
				infoList.add(info);
				if(rowValues.length>0){
					for(SnmpVarBind svb:rowValues){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1.1.")){
							int porIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortIndex(porIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1.2.")){
							int crcThreshold = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setCrcThreshold(crcThreshold);
						}
					}
				}
			}
		}
		return infoList;
	}
	@Override
	public void setPonBindUplinkInfo(EqNaming ne,List<PonBindUplinkInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(PonBindUplinkInfo info:infos){
			// The row index is portBindingItem, which is also written into column 1. For example,
			// portBindingItem 3 and uplinkPortNo 7 write 7 to ...10.1.3.3.3.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.1."+info.getPortBindingItem(), new SnmpInt(info.getPortBindingItem()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.2."+info.getPortBindingItem(), new SnmpInt(info.getBindingGroupNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.3."+info.getPortBindingItem(), new SnmpInt(info.getUplinkPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.4."+info.getPortBindingItem(), new SnmpInt(info.getPonPortNo()));
		}
	}
	@Override
	public void setUplinkCrcThresholdInfo(EqNaming ne,List<UplinkCrcThresholdInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(UplinkCrcThresholdInfo info:infos){
			// Only the threshold column is written; portIndex selects the row and is never written
			// itself.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1.2."+info.getPortIndex(), new SnmpInt(info.getCrcThreshold()));
		}
	}
	
	@Override
	public void setUplinkPortStatisticReset(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.5.0", new SnmpInt(1), new int[]{1});
	}

	@Override
	public  List<DbaProfile> getDbaProfile(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<DbaProfile> infoList = new ArrayList<DbaProfile>();
		// Maps the profile number, as a decimal string, to its entry so the downstream table can
		// be merged into it. A repeated number keeps both entries in the list, but only the later
		// one receives downstream values.
		HashMap<String, DbaProfile> map = new HashMap<String, DbaProfile>();
		String[] oids = new String[5];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.1";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.2";
		oids[2] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.3";	
		oids[3] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.4";
		oids[4] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.5";
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind dbaProfileNoSvb = columns[0][j];
			SnmpVarBind dbaFirSvb = columns[1][j];
			SnmpVarBind dbaCirSvb = columns[2][j];
			SnmpVarBind dbaPirSvb = columns[3][j];
			SnmpVarBind dbaWeightSvb = columns[4][j];
			
			DbaProfile info = new DbaProfile();
			info.setNe(ne);
			infoList.add(info);
			info.setDbaProfileNo(SnmpContentUtil.snmpVar2Int(dbaProfileNoSvb.getVariable()));
			info.setUpStreamFir(SnmpContentUtil.snmpVar2Int(dbaFirSvb.getVariable()));
			info.setUpStreamCir(SnmpContentUtil.snmpVar2Int(dbaCirSvb.getVariable()));
			info.setUpStreamPir(SnmpContentUtil.snmpVar2Int(dbaPirSvb.getVariable()));
			info.setUpStreamWeight(SnmpContentUtil.snmpVar2Int(dbaWeightSvb.getVariable()));			
			// The key is built with int + "", so profile 5 is stored as "5" and matches the last
			// OID component "5" read below.
			map.put(info.getDbaProfileNo()+"", info);
		}
		oids = new String[2];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.2.1.2";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.2.1.3";		
		columns = operator.getColumns(oids);
		snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind dbaDnPirSvb = columns[0][j];
			SnmpVarBind dbaDnWeightSvb = columns[1][j];
			// the last OID component is the DBA profile number
			String[] oidSplit = dbaDnPirSvb.getObjectID().toString().split("[.]");
			// A non-numeric last component makes Integer.parseInt throw.
			String key = oidSplit[oidSplit.length-1].trim();
			DbaProfile info = map.get(key);
			// A downstream row with no upstream row still produces an entry, with only the profile
			// number and the downstream values set.
			if(info==null){
				info = new DbaProfile();
				info.setNe(ne);
				info.setDbaProfileNo(Integer.parseInt(key));
				infoList.add(info);
			}
			info.setDnStreamPir(SnmpContentUtil.snmpVar2Int(dbaDnPirSvb.getVariable()));
			info.setDnStreamWeight(SnmpContentUtil.snmpVar2Int(dbaDnWeightSvb.getVariable()));
		}
		return infoList;
	}
	@Override
	public void setDbaProfile(EqNaming ne,List<DbaProfile> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(DbaProfile info:infos){
			int index = info.getDbaProfileNo();
			// A Delete in either direction removes the whole profile through setProfileEdit
			// (action 2), and the loop skips every field write for that entry.
			if(info.getUpStreamAction()==AddDeleteAction.Delete||info.getDnStreamAction()==AddDeleteAction.Delete){
				ProfileEdit profileEdit = new ProfileEdit();
				profileEdit.setNe(ne);
				profileEdit.setProfileType(OnuProfileType.dba);
				profileEdit.setProfileId(index);
				profileEdit.setProfileAction(2);
				setProfileEdit(ne, profileEdit);
				continue;
			}
			// The profile number is written first and the upstream and downstream groups after it.
			// All of these are scalar .0 objects, so each entry is written completely before the
			// next one starts.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.1.0", new SnmpInt(index), new int[] { 1 });

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.1.0", new SnmpInt(info.getUpStreamFir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.2.0", new SnmpInt(info.getUpStreamCir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.3.0", new SnmpInt(info.getUpStreamPir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.4.0", new SnmpInt(info.getUpStreamWeight()), new int[] { 1 });
			// getUpStreamAction and getDnStreamAction must not be null here; both are dereferenced
			// for every entry that is not deleted.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.5.0", new SnmpInt(info.getUpStreamAction().getValue()), new int[] { 1 });

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.3.1.0", new SnmpInt(info.getDnStreamPir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.3.2.0", new SnmpInt(info.getDnStreamWeight()), new int[] { 1 });	
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.3.3.0", new SnmpInt(info.getDnStreamAction().getValue()), new int[] { 1 });
		}
	}
	@Override
	public void setDbaProfileAction(EqNaming ne,int dbaProfileNo, AddDeleteAction action) {
		SbiBeanFactory.getSnmpOperatorByNe(ne);
	}
	@Override
	public List<ProfileManualBinding> getProfileBinding(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<ProfileManualBinding> infoList = new ArrayList<ProfileManualBinding>();
		String[] oids = new String[4];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.1";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.2";
		oids[2] = ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.3";
		oids[3] = ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.4";
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// Rows come from column index 3 alone, so the row count and the values are both taken from
		// that column.
		SnmpVarBind[] snmpVarBinds = columns[3];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind bindNoSvb = snmpVarBinds[j];
			// the index is pon.onu.profileType
			String[] oidSplit = bindNoSvb.getObjectID().toString().split("[.]");	
			String profileType = oidSplit[oidSplit.length-1].trim();
			String onuNo = oidSplit[oidSplit.length-2].trim();
			String ponNo = oidSplit[oidSplit.length-3].trim();
			ProfileManualBinding info = new ProfileManualBinding();	
			info.setNe(ne);
			infoList.add(info);
			// A non-numeric index component makes Integer.parseInt throw.
			info.setProfileBindPonNo(Integer.parseInt(ponNo));
			info.setProfileBindOnuNo(Integer.parseInt(onuNo));
			info.setProfileBindType(OnuProfileType.getOnuProfileType(Integer.parseInt(profileType)));
			info.setProfileBindNo(SnmpContentUtil.snmpVar2Int(bindNoSvb.getVariable()));
		}		
		return infoList;
	}
	

	@Override
	public void setProfileBinding(EqNaming ne,List<ProfileManualBinding> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(ProfileManualBinding info:infos){
			String[] oids = new String[5];
			oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.1.0";
			oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.2.0";
			oids[2] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.3.0";
			oids[3] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.4.0";
			oids[4] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.5.0";
			// The values follow the order of oids: profile type, pon, onu, profile number, then
			// action. All five are passed in one setValues call for each binding.
			SnmpVar[] vars = new SnmpVar[5];
			vars[0] = new SnmpInt(info.getProfileBindType().getValue());					
			vars[1] = new SnmpInt(info.getProfileBindPonNo());
			vars[2] = new SnmpInt(info.getProfileBindOnuNo());
			vars[3] = new SnmpInt(info.getProfileBindNo());
			vars[4] = new SnmpInt(info.getProfileBindAction());	
			operator.setValues(oids, vars, new int[] { 1 });			
		}		
	}	
	@Override
	public void restoreSaveCfgFiel(EqNaming ne,ConfigFileRestore info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Writing 1 to the matching object triggers the operation; any other value of info writes
		// nothing.
		if(info==ConfigFileRestore.restore){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.8.1.0", new SnmpInt(1), new int[] { 1 });
		}else if(info==ConfigFileRestore.save){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.8.2.0", new SnmpInt(1), new int[] { 1 });
		}
	}

	
}

package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

// ONU port VLAN and classification handlers, which read and write SNMP tables for the OLT.
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor{
	
	
	@Override
	public void setOnuPortClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = null;
		SnmpVar[] vars = null;
		
		
		// Each entry goes out as its own SNMP set, and an empty list sends nothing. An exception
		// from any entry stops the loop, leaving earlier entries already applied.
		for (OnuPortClassifyInfo info : infos) {
			
			// This is called before each write because the OIDs below end in .0 and carry no port
			// index.
			this.setOnuPortGlobalView(oltNe, info.getPonNo(), info.getOnuNo(), info.getOnuPortNo());
			
			String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
			
			OnuPortClassifyAction action = info.getAction();
			
			// Any action other than Add takes the delete branch.
			if(action == OnuPortClassifyAction.Add){	
				// The oids here and the vars below pair by position. Entry .29 comes before .28,
				// so the class queue goes to .29 and the action to .28. Reordering either array
				// shifts every value after it.
				oids = new String[]{
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.5.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.7.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.9.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.11.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0",	
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.13.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.15.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.17.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.19.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.21.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.23.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.25.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.27.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.29.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.28.0"
				};
				
				vars = new SnmpVar[]{					
						new SnmpInt(info.getClassPrecedence()),
						new SnmpInt(info.getClassPri()),
						new SnmpInt(info.getDstMacEqualSel().getValue()),
						new SnmpString(info.getDstMacValue()),
						new SnmpInt(info.getSrcMacEqualSel().getValue()),
						new SnmpString(info.getSrcMacValue()),
						new SnmpInt(info.getVlanEqualSel().getValue()),
						new SnmpInt(info.getVlanValue()),
						new SnmpInt(info.getCosEqualSel().getValue()),
						new SnmpInt(info.getCosValue()),
						new SnmpInt(info.getEthTypeEqualSel().getValue()),
						new SnmpString(info.getEthTypeValue()),
						new SnmpInt(info.getSrcIpEqualSel().getValue()),
						new SnmpIpAddress(info.getSrcIpValue()),
						new SnmpInt(info.getDestIpEqualSel().getValue()),
						new SnmpIpAddress(info.getDestIpValue()),
						new SnmpInt(info.getProtocolEqualSel().getValue()),
						new SnmpInt(info.getProtocolValue()),
						new SnmpInt(info.getTosDscpEuqalSel().getValue()),
						new SnmpInt(info.getTosDscpValue()),
						new SnmpInt(info.getSrcPortEqualSel().getValue()),
						new SnmpInt(info.getSrcPortValue()),
						new SnmpInt(info.getDestPortEqualSel().getValue()),
						new SnmpInt(info.getDestPortValue()),
						new SnmpInt(info.getClassQueue()),
						new SnmpInt(info.getAction().getValue())
				};					
			}else{
				
				oids = new String[]{
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.5.0"
					};
				// A delete sends only the precedence and a constant 1.
				vars = new SnmpVar[]{
					new SnmpInt(info.getClassDelPrecedence()),
					new SnmpInt(1)
				};
				
			}		
			operator.setValues(oids, vars, new int[]{1});
		}
	}

	@Override
	public OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe, int portNo, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// The row index is PON port, then auth number, then port, e.g. ".3.12.2" for PON 3, auth
		// 12, port 2.
		String index = "."+ onuParam.getPonPortNo() +"." + onuParam.getAuthNo() +"."+portNo;
		
		// Six separate single-value gets, one request per column of the same row.
		SnmpVarBind onuVlanPonIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.1" + index);
		SnmpVarBind onuVlanOnuIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.2" + index);
		SnmpVarBind onuVlanPortIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.3" + index);
		SnmpVarBind onuVlanPortModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.4" + index);
		SnmpVarBind onuVlanPortPvidSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.5" + index);
		SnmpVarBind onuVlanPortVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.6" + index);
				
		
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		
		OnuPortVlanInfo info = new OnuPortVlanInfo();
		info.setOnuPortName(portName);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(onuVlanPonIndexSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuVlanOnuIndexSvb.getVariable()));
		info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(onuVlanPortIndexSvb.getVariable()));
		// The device reports the mode zero-based; the enum values start at 1.
		info.setVlanMode(OnuPortVlanMode.getOnuPortVlanMode(SnmpContentUtil.snmpVar2Int(onuVlanPortModeSvb.getVariable())+1));
		info.setPortPvidValue(SnmpContentUtil.snmpVar2Int(onuVlanPortPvidSvb.getVariable()));
		info.setOnuVlanPortVlan(SnmpContentUtil.snmpVar2Str(onuVlanPortVlanSvb.getVariable()));		
		return info;
	}

	

	@Override
	public void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		int onuPortNo = info.getOnuPortNo();
		// This is the enum value as is, with no offset applied.
		int mode = info.getVlanMode().getValue();
		
		// These are four separate scalar sets, and the mode is written last, after the three index
		// fields.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.1.0", new SnmpInt(ponNo), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.2.0", new SnmpInt(onuNo), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.3.0", new SnmpInt(onuPortNo), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.4.0", new SnmpInt(mode), new int[]{1});
		
	}

	
	

	@Override
	public List<OnuPortVlanTranslate> getOnuPortVlanTranslate(EqNaming oltNe) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortVlanTranslate> infoList = new ArrayList<OnuPortVlanTranslate>();
		
		String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.1",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.3",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.4",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.5",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.6",
				};
		// The columns are walked in parallel, so row j of every column must describe the same
		// entry.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		// Column 0 sets the row count. A shorter column throws on its missing rows, and that is
		// caught below.
		for (int j = 0,l=columns[0].length; j < l; j++) {
	 		try {
	 			SnmpVarBind vlanTransItemSvb = columns[0][j];
				SnmpVarBind vlanTransPonNoSvb = columns[1][j];
				SnmpVarBind vlanTransOnuNoSvb = columns[2][j];
				SnmpVarBind vlanTransPortNoSvb = columns[3][j];
				SnmpVarBind vlanTransOldVlanSvb = columns[4][j];
				SnmpVarBind vlanTransNewVlanSvb = columns[5][j];
								
				OnuPortVlanTranslate info = new OnuPortVlanTranslate();
				info.setNe(oltNe);
				// The entry is added before its fields are filled. If conversion throws, it stays
				// in the list with only the fields set so far.
				infoList.add(info);
				
				// Column 0 holds the item number, so the PON, ONU and port come from columns 1 to
				// 3.
				info.setPonNo(SnmpContentUtil.snmpVar2Int(vlanTransPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(vlanTransOnuNoSvb.getVariable()));
				info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(vlanTransPortNoSvb.getVariable()));
				info.setVlanTransItem(SnmpContentUtil.snmpVar2Int(vlanTransItemSvb.getVariable()));
				info.setTranslateOldVlan(SnmpContentUtil.snmpVar2Int(vlanTransOldVlanSvb.getVariable()));
				info.setTranslateNewVlan(SnmpContentUtil.snmpVar2Int(vlanTransNewVlanSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error(" OnuPortVlanTranslate ", e); 
			}
		}
		
		return infoList;
	}

	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe) {
	SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortVlanTrunk> infoList = new ArrayList<OnuPortVlanTrunk>();
		
		String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.1",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.3",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.4",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.5"
				};
		// As in the translate read, the rows must line up across all five columns, with column 0
		// setting the count.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		for (int j = 0,l=columns[0].length; j < l; j++) {
	 		try {
	 			SnmpVarBind vlanTrunkItemSvb = columns[0][j];
				SnmpVarBind vlanTrunkPonNoSvb = columns[1][j];
				SnmpVarBind vlanTrunkOnuNoSvb = columns[2][j];
				SnmpVarBind vlanTrunkPortNoSvb = columns[3][j];
				SnmpVarBind vlanTrunkVidSvb = columns[4][j];
				
								
				OnuPortVlanTrunk info = new OnuPortVlanTrunk();
				info.setNe(oltNe);
				// Added before its fields are filled, so a failed row stays in the list partly
				// set.
				infoList.add(info);
				
				info.setPonNo(SnmpContentUtil.snmpVar2Int(vlanTrunkPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(vlanTrunkOnuNoSvb.getVariable()));
				info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(vlanTrunkPortNoSvb.getVariable()));
				info.setVlanTrunkItem(SnmpContentUtil.snmpVar2Int(vlanTrunkItemSvb.getVariable()));
				info.setTrunkPortVid(SnmpContentUtil.snmpVar2Int(vlanTrunkVidSvb.getVariable()));
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" getOnuPortVlanTrunk ", e); 
			}
		}
		
		return infoList;
	}

	

	@Override
	public void setOnuPortVlanTranslate(EqNaming oltNe,
	 List<OnuPortVlanTranslate> infos) {
	 
	 SnmpOperator operator = 
	 SbiBeanFactory.getSnmpOperatorByNe(oltNe);
	 
	 // An error in one entry is logged and the loop goes on to the next.
	 for(OnuPortVlanTranslate info : infos){
	 
	 try{
		 String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
		 // Unlike the scalar writes elsewhere, these columns are addressed by the port index
		 // directly.
		 String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.4"+index,
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.5"+index,
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.6"+index,
		 };
		 SnmpVar[] vars = new SnmpVar[]{
				new SnmpInt(info.getTranslateOldVlan()),
				new SnmpInt(info.getTranslateNewVlan()),
				new SnmpInt(info.getTranslateAction().getValue())
				};
		 
		 operator.setValues(oids, vars, new int[]{1});			
	 }catch (Exception e) {
	 SbiContext.getLogger().error("[error] setOnuPortVlanTranslate ", e); 
	 
	 }
	 
	 }
	
	}
	
	


@Override
public void setOnuPortVlanTrunk(EqNaming oltNe,
 List<OnuPortVlanTrunk> infos) {
 
 SnmpOperator operator = 
 SbiBeanFactory.getSnmpOperatorByNe(oltNe);
 
 // Each entry sends five separate scalar sets, with the action last after the index and VID. These
 // sets are not wrapped in a try, so an exception stops the remaining entries.
 for(OnuPortVlanTrunk info : infos){
	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.1.0", 
			 new SnmpInt(info.getPonNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.2.0",
			 new SnmpInt(info.getOnuNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.3.0", 
			 new SnmpInt(info.getOnuPortNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.4.0",
			 new SnmpInt(info.getTrunkPortVid()));
 				
	  operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.5.0",
			 new SnmpInt(info.getTrunkPortVidAction().getValue()));				
 
	 // A one-second pause follows every entry, so n entries take at least n seconds.
	 try {
		 Thread.sleep(1000);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
 
 }


 }

@Override
public void setOnuPortVlanAgg(EqNaming oltNe,
 List<OnuPortVlanAgg> infos) {
 SnmpOperator operator = 
 SbiBeanFactory.getSnmpOperatorByNe(oltNe);
 // Each entry sends thirteen separate scalar sets: the index fields, the new VLAN, old VLANs 1 to
 // 8, and the action last. An exception stops the remaining entries.
 for(OnuPortVlanAgg info : infos){
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.1.0", 
			 new SnmpInt(info.getPonNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.2.0",
			 new SnmpInt(info.getOnuNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.3.0",
			 new SnmpInt(info.getOnuPortNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.4.0",
			 new SnmpInt(info.getOnuAggNewVlan()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.5.0",
			 new SnmpInt(info.getOnuAggOldVlan1()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.6.0",
			 new SnmpInt(info.getOnuAggOldVlan2()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.7.0",
			 new SnmpInt(info.getOnuAggOldVlan3()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.8.0",
			 new SnmpInt(info.getOnuAggOldVlan4()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.9.0",
			 new SnmpInt(info.getOnuAggOldVlan5()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.10.0",
			 new SnmpInt(info.getOnuAggOldVlan6()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.11.0",
			 new SnmpInt(info.getOnuAggOldVlan7()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.12.0",
			 new SnmpInt(info.getOnuAggOldVlan8()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.13.0",
			 new SnmpInt(info.getAggAction().getValue()));
 
	 // There is a one-second pause per entry. An interrupt is printed and swallowed, and the loop
	 // goes on.
	 try {
		 Thread.sleep(1000);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
 }
}


	

}

package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmDisCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import java.util.List;

// Writes PON alarm disable settings, and creates service and VoIP profiles on an OLT over SNMP.
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

	//设置PON口告警门限管理
	@Override
	public void setPonAlarmDisCfgInfo(EqNaming iEqNamingOfOnt, List<PonAlarmDisCfgInfo> iPonAlarmDisCfgInfo) {
		// One operator is looked up per call and reused for every entry and every set.
		SnmpOperator vSnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(iEqNamingOfOnt);
		// Every OID below ends in .0 and none depends on the entry, so each entry writes the same
		// twenty scalar objects. With several entries, only the last one to get through stays on
		// the device. An empty list sends nothing.
		for( PonAlarmDisCfgInfo vPonAlarmDisCfg : iPonAlarmDisCfgInfo )
		{
			// The sets are separate, so they are not applied as one. If one throws, the sets
			// before it stay applied and the rest of this entry is skipped. The exception is
			// logged and the loop goes on to the next entry.
			try {
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.1.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.2.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerLowAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.3.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.4.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerlowAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.5.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.6.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxBiasLowAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.7.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.8.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccLowAlarmDis().getValue()),
								new int[] { 1 });
				
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.9.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.10.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempLowAlarmDis().getValue()),
								new int[] { 1 });
				
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.11.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerHighWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.12.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerLowWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.13.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerHighWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.14.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerLowWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.15.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxBiasHighWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.16.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxBiasLowWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.17.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccHighWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.18.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccLowWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.19.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempHighWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.20.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempLowWarnDis().getValue()),
								new int[] { 1 });
				
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPonAlarmDisCfgInfo " ,e );	
			}
		}
		
	}
	
	@Override
	public void createSrvProfile(EqNaming iEqNamingOfOnt, List<SrvProfile> iSrvProfile) {
		SnmpOperator vSnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(iEqNamingOfOnt);
		for( SrvProfile vSrvProfile : iSrvProfile )
		{
			// A failed profile is only logged, and the remaining profiles are still tried. The
			// caller gets no sign of which ones were created.
			try {
				// The profile number is both the last OID arc and the value written. For example,
				// profile 5 writes 5 to .1.3.6.1.4.1.37950.1.1.5.12.8.3.1.5.
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.3.1." + vSrvProfile.getSrvProfileNo() ,
								new SnmpInt(vSrvProfile.getSrvProfileNo()),
								new int[] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" createSrvProfile " ,e );	
			}
		}
	}

	@Override
	public void createVoipProfile(EqNaming iEqNamingOfOnt, List<VoipProfile> iVoipProfile) {
		SnmpOperator vSnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(iEqNamingOfOnt);
		for( VoipProfile vVoipProfile : iVoipProfile )
		{
			// As with service profiles, a failure is only logged and the loop goes on with the
			// next profile.
			try {
				// This follows the service-profile pattern under the 8.4.1 branch. For example,
				// VoIP profile 3 writes 3 to .1.3.6.1.4.1.37950.1.1.5.12.8.4.1.3.
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.1." + vVoipProfile.getVoipProfileNo() ,
								new SnmpInt(vVoipProfile.getVoipProfileNo()),
								new int[] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" createVoipProfile " ,e );	
			}
		}
	}
	
}

/*
 * Declares the SNMP writes for the OLT's GPON profiles: ONU, DBA and traffic profiles, manual
 * profile binds, the line profile tables, the service profile port VLAN and multicast strip
 * tables, alarm and private profiles, and IP host settings. Every call takes a list and returns
 * nothing, so one call can carry several entries of one table. IVSGponOnuProfileShowSbi reads back
 * the same types.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.gpon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import java.util.List;

/**
 * GPON profile configuration (GPON MIB .6.2.1). Implemented by VSGponOnuProfileCfgSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSGponOnuProfileCfgSbi {

	void setGponOnuProfile(EqNaming oltNe, List<OnuProfileCfgInfo> addInfo);

	void setGponOnuDbaProfile(EqNaming oltNe, List<OnuDbaProfileCfgInfo> info);

	void setGponTrafficProfile(EqNaming oltNe, List<TrafficProfileCfgInfo> info);

	/**
	 * Takes ProfileManualBindCfgInfo, the type getGponProfileMBind returns, not the ProfileMBind
	 * entries of getGponLSAProfile.
	 */
	void setGponProfileMBind(EqNaming oltNe, List<ProfileManualBindCfgInfo> collectData);

	/**
	 * Each line profile table has its own call: T-CONTs here, then GEM ports, services, service
	 * ports and multicast VLANs. Nothing here orders them, so a caller whose entries depend on one
	 * another must make the calls in the order that dependency needs.
	 */
	void setGponLPTcont(EqNaming oltNe, List<GponLPTcontInfo> infos);

	void setGponLPGemport(EqNaming oltNe, List<GponLPGemportInfo> infos);

	void setGponLPService(EqNaming oltNe, List<GponLPServiceInfo> infos);

	void setGponLPServicePort(EqNaming oltNe, List<GponLPServicePortInfo> infos);

	void setGponLPMulVlan(EqNaming oltNe, List<GponLPMulVlanInfo> infos);

	/**
	 * Only two service profile tables have a write; the service profile list read by getGponSPList
	 * has none here.
	 */
	void setGponSPPortVlan(EqNaming oltNe, List<GponSPPortVlanInfo> infos);

	void setGponSPMulVlanStrip(EqNaming oltNe, List<GponSPMulVlanStrip> infos);

	void setGponAP(EqNaming oltNe, List<GponAPInfo> infos);

	void setGponPriProfileInfo(EqNaming oltNe, List<GponPriProfileInfo> infoList);

	/**
	 * The IP host entries use an ONU config type, GOnuCfgIpHostInfo, although they are written
	 * with the profiles. The matching read selects them by service profile id.
	 */
	void setGProfileIpHostInfo(EqNaming oltNe, List<GOnuCfgIpHostInfo> newInfos);
}

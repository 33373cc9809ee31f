/*
 * Declares the SNMP reads for the OLT's GPON profiles, one call per table, returning the same
 * types that IVSGponOnuProfileCfgSbi writes. The line, service, alarm and name list reads take a
 * fromDevice flag. The ONU, DBA and traffic profile reads take only the OLT. The manual bind,
 * private profile and IP host reads take a selector: a PON number, an action code with profile and
 * index, or a service profile id.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.gpon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import java.util.List;
import java.util.Map;

/**
 * GPON profile display (GPON MIB .6.2.2). Implemented by VSGponOnuProfileShowSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSGponOnuProfileShowSbi {

	List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming oltNe);

	List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming oltNe);

	List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming oltNe);

	/**
	 * The only list read here that is narrowed by PON.
	 */
	List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming oltNe, int ponNo);

	/**
	 * Returns ProfileMBind entries grouped under String keys, not a flat list like the other
	 * reads.
	 */
	Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming oltNe);

	/**
	 * Line profile names come as a list of their own, separate from the line profile tables read
	 * below; this list has no write in IVSGponOnuProfileCfgSbi.
	 */
	List<GponLPNameInfo> getGponLineNameProfileList(EqNaming oltNe, boolean fromDevice);

	List<GponLPTcontInfo> getGponLPTcont(EqNaming oltNe, boolean fromDevice);

	List<GponLPGemportInfo> getGponLPGemportList(EqNaming oltNe, boolean fromDevice);

	List<GponLPServiceInfo> getGponLPServiceList(EqNaming oltNe, boolean fromDevice);

	List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming oltNe, boolean fromDevice);

	List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming oltNe, boolean fromDevice);

	List<GponSPPortVlanInfo> getGponSPPortVlanList(EqNaming oltNe, boolean fromDevice);

	List<GponSPMulVlanStrip> getGponSPMulVlanStripList(EqNaming oltNe, boolean fromDevice);

	List<GponAPInfo> getGponAPList(EqNaming oltNe, boolean fromDevice);

	/**
	 * GponSPInfo, the service profile list itself, is read here but has no write in
	 * IVSGponOnuProfileCfgSbi.
	 */
	List<GponSPInfo> getGponSPList(EqNaming oltNe, boolean fromDevice);

	/**
	 * Takes an action code and two selectors, profileId and selectIndex, where the other list
	 * reads take a fromDevice flag.
	 */
	List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming oltNe, int action, int profileId, int selectIndex);

	/**
	 * Read by service profile id, while setGProfileIpHostInfo takes only the list.
	 */
	List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming oltNe, int gponSPID);
}

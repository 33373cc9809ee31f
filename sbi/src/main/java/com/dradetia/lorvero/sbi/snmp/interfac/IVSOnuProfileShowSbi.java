/*
 * Declares reads for ONU profiles and bindings, the counterparts of the writers in
 * IVSOnuProfileCfgSbi. Some reads take a profile object as the key and return one match, some take
 * a service profile id, and the rest return lists.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import java.util.List;

/**
 * EPON ONU profile display (ONU MIB .5.12.9). Implemented by VSOnuProfileShowSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuProfileShowSbi {

	List<DbaProfile> getDbaProfile(EqNaming ne);

	/**
	 * Takes a SrvProfile as the lookup argument and returns one SrvProfile;
	 * getVoipProfileByProfileId and getAlarmProfileInfo follow the same pattern.
	 */
	SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile);

	/**
	 * The private profile reads take an int service profile id, named srvId here and srvSId in
	 * getOnuPrivateWanConnInfo.
	 */
	OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId);

	OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId);

	List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId);

	List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe, int srvSId);

	VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile);

	AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info);

	List<ProfileManualBinding> getProfileBinding(EqNaming ne, int ponNos);

	List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe);

	/**
	 * Filters by an OnuProfileType enum, the only read here keyed by profile kind.
	 */
	List<ProfileEdit> getProfileEdit(EqNaming oltNe, OnuProfileType profileType);
}

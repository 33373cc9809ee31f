/*
 * Declares writes for ONU profiles: edit, DBA, service, private global, WiFi, WAN, VoIP and alarm
 * profiles, and manual and automatic binding to ONUs. Reads for the same types sit in
 * IVSOnuProfileShowSbi.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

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
 * EPON ONU profile configuration (ONU MIB .5.12.8). Implemented by VSOnuProfileCfgSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuProfileCfgSbi {

	void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit);

	void setDbaProfile(EqNaming ne, List<DbaProfile> infos);

	/**
	 * Unlike most setters here, it returns a list of the same type as its input, as do
	 * setVoipProfile and setAlarmProfileInfo; the signature does not say what the returned entries
	 * hold.
	 */
	List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos);

	void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info);

	void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info);

	void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info);

	void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info);

	List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos);

	List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos);

	/**
	 * Manual binding takes a list of bindings, while automatic binding below takes a single
	 * ProfileAutoBinding.
	 */
	void setProfileBinding(EqNaming ne, List<ProfileManualBinding> infos);

	void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info);
}

/*
 * Declares VoIP profile persistence: lookup by network element with an index or a profile object,
 * plus saving and updating a profile.
 */
package com.dradetia.lorvero.cm.dao.profile;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

/**
 * VoIP配置模板持久化接口
 */
public interface IVoipProfileDao {
	VoipProfile getDbaVoipProfile(EqNaming oltNe, int index);
	
	void saveVoipProfileEntity(VoipProfile voipProfile);
	
	void updateVoipProfileEntity(VoipProfile voipProfile);
	
	VoipProfile getVoipProfileEntity(EqNaming oltNe, VoipProfile voip);
}

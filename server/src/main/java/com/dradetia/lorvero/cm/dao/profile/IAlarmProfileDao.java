/*
 * Declares alarm profile persistence: saving a profile with its child lists, applying edits to it,
 * and looking it up by network element and profile number.
 */
package com.dradetia.lorvero.cm.dao.profile;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

public interface IAlarmProfileDao {
    public void saveAlarmProfileEntity(AlarmProfile alarmProfile);
    
    public void updateAlarmProfileEntity(AlarmProfile alarmProfile);
    
    public AlarmProfile getAlarmProfileEntity(EqNaming oltNe, AlarmProfile alarmProfile);
    
    public AlarmProfile getDbaAlarmProfile(EqNaming oltNe, int index);
}

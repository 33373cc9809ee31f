/*
 * Stores and reads an alarm profile together with eleven kinds of child alarm lists through
 * Hibernate, where each row is keyed by its network element and alarm profile number. Saving
 * writes the profile row and then each child list in flushed batches. Updating visits only the
 * lists whose edit flag is set on the profile. For each such list, the action on its first element
 * decides whether to delete all stored rows, delete the given rows, add them, or replace the
 * stored set, and the profile row itself is updated last. Reading loads the profile row and
 * refills only the flagged child lists from the database.
 */
package com.dradetia.lorvero.cm.dao.profile;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class AlarmProfileDaoImpl extends BaseDaoSupport<AlarmProfile> implements IAlarmProfileDao {

    /**
     * Returns the first profile row stored for this network element and profile number, or null
     * when none exists; any further matches are ignored.
     */
    public AlarmProfile getDbaAlarmProfile(EqNaming oltNe, int index) {
        List<AlarmProfile> lists = getEntity(oltNe, index, AlarmProfile.class);
        AlarmProfile alarmProfile = null;
        // CollectionUtils.isEmpty treats a null list and an empty one alike, so both give a null
        // result.
        if(!CollectionUtils.isEmpty(lists)){
            alarmProfile = lists.get(0);
        }
        return alarmProfile;
    }
    
    /**
     * The child lists are saved after the profile row itself; a null or empty list is skipped by
     * the batch save, so a profile with no children writes only its own row.
     */
    public void saveAlarmProfileEntity(AlarmProfile alarmProfile) {
        List<OnuConfigList> onuConfigList = alarmProfile.getOnuConfigList();
        List<OnuTempList> onuTempLists = alarmProfile.getOnuTempLists();
        List<PonVccAlarmList> ponVccAlarmLists = alarmProfile.getPonVccAlarmLists();
        List<PonBiasAlarmList> ponBiasAlarmLists = alarmProfile.getPonBiasAlarmLists();
        List<PonPoweralarmList> ponPoweralarmLists = alarmProfile.getPonPoweralarmLists();
        List<PonTempAlarmList> ponTempAlarmLists = alarmProfile.getPonTempAlarmLists();
        List<PonStatAlarmList> ponStatAlarmLists = alarmProfile.getPonStatAlarmLists();
        List<PortAlarmStatusList> portAlarmStatusLists = alarmProfile.getPortAlarmStatusLists();
        List<PortStatAlarmList> portStatAlarmLists = alarmProfile.getPortStatAlarmLists();
        List<PotsAlarmStatusList> potsAlarmStatusLists = alarmProfile.getPotsAlarmStatusLists();
        List<E1AlarmStatusList> e1AlarmStatusLists = alarmProfile.getE1AlarmStatusLists();
        this.saveEntity(alarmProfile);
        this.saveAlarmProfileBatch(onuConfigList);
        this.saveAlarmProfileBatch(onuTempLists);
        this.saveAlarmProfileBatch(ponVccAlarmLists);
        this.saveAlarmProfileBatch(ponBiasAlarmLists);
        this.saveAlarmProfileBatch(ponPoweralarmLists);
        this.saveAlarmProfileBatch(ponTempAlarmLists);
        this.saveAlarmProfileBatch(ponStatAlarmLists);
        this.saveAlarmProfileBatch(portAlarmStatusLists);
        this.saveAlarmProfileBatch(portStatAlarmLists);
        this.saveAlarmProfileBatch(potsAlarmStatusLists);
        this.saveAlarmProfileBatch(e1AlarmStatusLists);
    }

    /**
     * The action is taken from the first element only, so each list is handled as a whole: a PON
     * VCC list whose first element is Add and second is Delete is saved in full. A list whose edit
     * flag is false leaves its stored rows untouched. A flagged list that is empty or null removes
     * every stored row of that type for the profile's network element and number.
     */
    @SuppressWarnings("unchecked")
    public void updateAlarmProfileEntity(AlarmProfile alarmProfile) {
        EqNaming oltNe = alarmProfile.getNe();
        int profileId = alarmProfile.getAlarmProfileNo();
        if(alarmProfile.isEditOnuConfig()){
            List<OnuConfigList> onuConfigList = alarmProfile.getOnuConfigList();
            if(CollectionUtils.isEmpty(onuConfigList)){
                // Nothing left in the list means every stored ONU config row of this profile is
                // removed.
                this.deleteAllEntities(oltNe, profileId, new String[]{OnuConfigList.class.getName()});
            } else if(onuConfigList.get(0).getAlarmOnuAction() == AddCommitAction.COMMIT){
                // A COMMIT action on the first element deletes exactly the rows passed in, one by
                // one.
                this.deleteEntities(onuConfigList);
            } else if(onuConfigList.get(0).getAlarmOnuAction() == AddCommitAction.ADD){
                this.saveAlarmProfileBatch(onuConfigList);
            } else {
                // Any other action, null included, replaces the stored set: all rows of the type
                // are bulk-deleted first and the given list is then saved, so the store ends up
                // holding exactly this list.
                this.deleteAllEntities(oltNe, profileId, new String[]{OnuConfigList.class.getName()});
                this.saveAlarmProfileBatch(onuConfigList);
            }
        }

        // ONU temperature rows follow the same four-way choice as ONU config, read from the
        // temperature alarm action.
        if(alarmProfile.isEditOnuTemp()){
            List<OnuTempList> onuTempLists = alarmProfile.getOnuTempLists();
            if(CollectionUtils.isEmpty(onuTempLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{OnuTempList.class.getName()});
            } else if(onuTempLists.get(0).getOnuTempAlarmAction() == AddCommitAction.COMMIT){
                this.deleteEntities(onuTempLists);
            } else if(onuTempLists.get(0).getOnuTempAlarmAction() == AddCommitAction.ADD){
                this.saveAlarmProfileBatch(onuTempLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{OnuTempList.class.getName()});
                this.saveAlarmProfileBatch(onuTempLists);
            }
        }

        // From here on the lists use AddDeleteAction, with Delete taking the place of COMMIT and
        // Add the place of ADD; otherwise each block branches the same way.
        if(alarmProfile.isEditPonVcc()){
            List<PonVccAlarmList> ponVccAlarmLists = alarmProfile.getPonVccAlarmLists();
            if(CollectionUtils.isEmpty(ponVccAlarmLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PonVccAlarmList.class.getName()});
            } else if(ponVccAlarmLists.get(0).getPonVccAlarmAction() == AddDeleteAction.Delete){
                this.deleteEntities(ponVccAlarmLists);
            } else if(ponVccAlarmLists.get(0).getPonVccAlarmAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(ponVccAlarmLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PonVccAlarmList.class.getName()});
                this.saveAlarmProfileBatch(ponVccAlarmLists);
            }
        }

        if(alarmProfile.isEditPonBias()){
            List<PonBiasAlarmList> ponBiasAlarmLists = alarmProfile.getPonBiasAlarmLists();
            if(CollectionUtils.isEmpty(ponBiasAlarmLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PonBiasAlarmList.class.getName()});
            } else if(ponBiasAlarmLists.get(0).getPonBiasAlarmAction() == AddDeleteAction.Delete){
                this.deleteEntities(ponBiasAlarmLists);
            } else if(ponBiasAlarmLists.get(0).getPonBiasAlarmAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(ponBiasAlarmLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PonBiasAlarmList.class.getName()});
                this.saveAlarmProfileBatch(ponBiasAlarmLists);
            }
        }

        if(alarmProfile.isEditPonPower()){
            List<PonPoweralarmList> ponPoweralarmLists = alarmProfile.getPonPoweralarmLists();
            if(CollectionUtils.isEmpty(ponPoweralarmLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PonPoweralarmList.class.getName()});
            } else if(ponPoweralarmLists.get(0).getPonPowerAlarmAction() == AddDeleteAction.Delete){
                this.deleteEntities(ponPoweralarmLists);
            } else if(ponPoweralarmLists.get(0).getPonPowerAlarmAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(ponPoweralarmLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PonPoweralarmList.class.getName()});
                this.saveAlarmProfileBatch(ponPoweralarmLists);
            }
        }

        if(alarmProfile.isEditPonTemp()){
            List<PonTempAlarmList> ponTempAlarmLists = alarmProfile.getPonTempAlarmLists();
            if(CollectionUtils.isEmpty(ponTempAlarmLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PonTempAlarmList.class.getName()});
            } else if(ponTempAlarmLists.get(0).getPonTempAlarmAction() == AddDeleteAction.Delete){
                this.deleteEntities(ponTempAlarmLists);
            } else if(ponTempAlarmLists.get(0).getPonTempAlarmAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(ponTempAlarmLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PonTempAlarmList.class.getName()});
                this.saveAlarmProfileBatch(ponTempAlarmLists);
            }
        }

        if(alarmProfile.isEditPonStat()){
            List<PonStatAlarmList> ponStatAlarmLists = alarmProfile.getPonStatAlarmLists();
            if(CollectionUtils.isEmpty(ponStatAlarmLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PonStatAlarmList.class.getName()});
            } else if(ponStatAlarmLists.get(0).getPonStatAlarmAction() == AddDeleteAction.Delete){
                this.deleteEntities(ponStatAlarmLists);
            } else if(ponStatAlarmLists.get(0).getPonStatAlarmAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(ponStatAlarmLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PonStatAlarmList.class.getName()});
                this.saveAlarmProfileBatch(ponStatAlarmLists);
            }
        }

        if(alarmProfile.isEditPortStatus()){
            List<PortAlarmStatusList> portAlarmStatusLists = alarmProfile.getPortAlarmStatusLists();
            if(CollectionUtils.isEmpty(portAlarmStatusLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PortAlarmStatusList.class.getName()});
            } else if(portAlarmStatusLists.get(0).getPortAlarmStatusAction() == AddDeleteAction.Delete){
                this.deleteEntities(portAlarmStatusLists);
            } else if(portAlarmStatusLists.get(0).getPortAlarmStatusAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(portAlarmStatusLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PortAlarmStatusList.class.getName()});
                this.saveAlarmProfileBatch(portAlarmStatusLists);
            }
        }

        if(alarmProfile.isEditPortStat()){
            List<PortStatAlarmList> portStatAlarmLists = alarmProfile.getPortStatAlarmLists();
            if(CollectionUtils.isEmpty(portStatAlarmLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PortStatAlarmList.class.getName()});
            } else if(portStatAlarmLists.get(0).getPortStatAlarmAction() == AddDeleteAction.Delete){
                this.deleteEntities(portStatAlarmLists);
            } else if(portStatAlarmLists.get(0).getPortStatAlarmAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(portStatAlarmLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PortStatAlarmList.class.getName()});
                this.saveAlarmProfileBatch(portStatAlarmLists);
            }
        }

        // The POTS alarm status list is gated by isEditPosStatus and read through
        // getPotsAlarmStatusAction.
        if(alarmProfile.isEditPosStatus()){
            List<PotsAlarmStatusList> potsAlarmStatusLists = alarmProfile.getPotsAlarmStatusLists();
            if(CollectionUtils.isEmpty(potsAlarmStatusLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{PotsAlarmStatusList.class.getName()});
            } else if(potsAlarmStatusLists.get(0).getPotsAlarmStatusAction() == AddDeleteAction.Delete){
                this.deleteEntities(potsAlarmStatusLists);
            } else if(potsAlarmStatusLists.get(0).getPotsAlarmStatusAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(potsAlarmStatusLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{PotsAlarmStatusList.class.getName()});
                this.saveAlarmProfileBatch(potsAlarmStatusLists);
            }
        }

        // The E1 alarm status list is the last child list handled; its rows change before the
        // profile row update below.
        if(alarmProfile.isEditE1Status()){
            List<E1AlarmStatusList> e1AlarmStatusLists = alarmProfile.getE1AlarmStatusLists();
            if(CollectionUtils.isEmpty(e1AlarmStatusLists)){
                this.deleteAllEntities(oltNe, profileId, new String[]{E1AlarmStatusList.class.getName()});
            } else if(e1AlarmStatusLists.get(0).getE1AlarmStatusAction() == AddDeleteAction.Delete){
                this.deleteEntities(e1AlarmStatusLists);
            } else if(e1AlarmStatusLists.get(0).getE1AlarmStatusAction() == AddDeleteAction.Add){
                this.saveAlarmProfileBatch(e1AlarmStatusLists);
            } else {
                this.deleteAllEntities(oltNe, profileId, new String[]{E1AlarmStatusList.class.getName()});
                this.saveAlarmProfileBatch(e1AlarmStatusLists);
            }
        }
        // The profile row is updated only after all child changes; if any child step throws, this
        // update is never reached.
        this.updateEntity(alarmProfile);
    }

    /**
     * Only the number and edit flags of the passed profile are used; rows are filtered by the
     * oltNe argument, not by the profile's own network element. Returns null when no profile row
     * matches, and otherwise fills in just the flagged child lists, each with every stored row of
     * that type, possibly an empty list.
     */
    public AlarmProfile getAlarmProfileEntity(EqNaming oltNe, AlarmProfile alarmProfile) {
        int profileId = alarmProfile.getAlarmProfileNo();
        List<AlarmProfile> alarmProfileList = getEntity(oltNe, profileId, AlarmProfile.class);
        
        AlarmProfile info = null;
        // Child lists are fetched only when the profile row itself exists.
        if(!CollectionUtils.isEmpty(alarmProfileList)){
            info = alarmProfileList.get(0);
            if (alarmProfile.isEditOnuConfig()) {
                List<OnuConfigList> onuConfigList = getEntity(oltNe, profileId, OnuConfigList.class);
                info.setOnuConfigList(onuConfigList);
            }
            if (alarmProfile.isEditOnuTemp()) {
                List<OnuTempList> onuTempLists = getEntity(oltNe, profileId, OnuTempList.class);
                info.setOnuTempLists(onuTempLists);
            }
            if (alarmProfile.isEditPonVcc()) {
                List<PonVccAlarmList> ponVccAlarmLists = getEntity(oltNe, profileId, PonVccAlarmList.class);
                info.setPonVccAlarmLists(ponVccAlarmLists);
            }
            if (alarmProfile.isEditPonBias()) {
                List<PonBiasAlarmList> ponBiasAlarmLists = getEntity(oltNe, profileId, PonBiasAlarmList.class);
                info.setPonBiasAlarmLists(ponBiasAlarmLists);
            }
            if (alarmProfile.isEditPonPower()) {
                List<PonPoweralarmList> ponPoweralarmLists = getEntity(oltNe, profileId, PonPoweralarmList.class);
                info.setPonPoweralarmLists(ponPoweralarmLists);
            }
            if (alarmProfile.isEditPonTemp()) {
                List<PonTempAlarmList> ponTempAlarmLists = getEntity(oltNe, profileId, PonTempAlarmList.class);
                info.setPonTempAlarmLists(ponTempAlarmLists);
            }
            if (alarmProfile.isEditPonStat()) {
                List<PonStatAlarmList> ponStatAlarmLists = getEntity(oltNe, profileId, PonStatAlarmList.class);
                info.setPonStatAlarmLists(ponStatAlarmLists);
            }
            if (alarmProfile.isEditPortStatus()) {
                List<PortAlarmStatusList> portAlarmStatusLists = getEntity(oltNe, profileId, PortAlarmStatusList.class);
                info.setPortAlarmStatusLists(portAlarmStatusLists);
            }
            if (alarmProfile.isEditPortStat()) {
                List<PortStatAlarmList> portStatAlarmLists = getEntity(oltNe, profileId, PortStatAlarmList.class);
                info.setPortStatAlarmLists(portStatAlarmLists);
            }
            if (alarmProfile.isEditPosStatus()) {
                List<PotsAlarmStatusList> potsAlarmStatusLists = getEntity(oltNe, profileId, PotsAlarmStatusList.class);
                info.setPotsAlarmStatusLists(potsAlarmStatusLists);
            }
            if (alarmProfile.isEditE1Status()) {
                List<E1AlarmStatusList> e1AlarmStatusLists = getEntity(oltNe, profileId, E1AlarmStatusList.class);
                info.setE1AlarmStatusLists(e1AlarmStatusLists);
            }
        }
        return info;
    }

    /**
     * Names the entity type the base support class works with for this DAO.
     */
    @Override
    protected Class<?> getEntityClass() {
        return AlarmProfile.class;
    }

    /**
     * Builds a Criteria query on the given class with an equality test for each of the two key
     * properties, or an IS NULL test when the value is null. The boxed int profile number is never
     * null, so only a null network element takes that path. For example, oltNe null with id 3
     * matches rows whose ne is null and alarmProfileNo is 3.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> getEntity(final EqNaming oltNe, final int id,final Class<T> clz) {
        // The property names and values are paired by index, so both arrays must keep the same
        // order and length.
        final String[] propertyNames = new String[]{"ne", "alarmProfileNo"};
        final Object[] values = new Object[]{oltNe, id};
        
        // The callback runs inside the template's session; c.list() returns the matching rows, or
        // an empty list when none match.
        return (List<T>) getHibernateTemplate().execute(new HibernateCallback() {
                    public Object doInHibernate(Session session) throws HibernateException, SQLException {
                        Criteria c = session.createCriteria(clz);
                        for (int i = 0; i < propertyNames.length; i++) {
                            if (values[i] != null) {
                                c.add(Restrictions.eq(propertyNames[i], values[i]));
                            } else {
                                c.add(Restrictions.isNull(propertyNames[i]));
                            }
                        }
                        return c.list();
                    }
        });
    }
    
    /**
     * Saves every entity in one session callback; a null or empty collection returns at once
     * without running the callback.
     */
    private <T> void saveAlarmProfileBatch(final Collection<T> entities) {
        if(CollectionUtils.isEmpty(entities)){
            return;
        }
        this.getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session)
                    throws HibernateException, SQLException {
                int i = 0;
                for (T t : entities) {
                    session.save(t);
                    // The counter is tested before it is incremented. The session is therefore
                    // flushed and cleared after the 1st entity (i 0), the 131st (i 130), the 261st
                    // and so on, keeping at most 130 unflushed entities in the session cache.
                    if(i++ % 130 == 0){
                        session.flush();
                        session.clear();
                    }
                }
                // The final flush and clear write out whatever remains since the last batch
                // boundary, for example entities 132 to 200 of a 200-element list; clearing also
                // detaches all saved objects from this session.
                session.flush();
                session.clear();
                return null;
            }
        });
    }
    
    /**
     * Runs one HQL bulk delete per entity name in strs, binding the network element and profile
     * number positionally; the fully qualified class name serves as the HQL entity name. Bulk HQL
     * deletes go straight to the database without loading the rows, so no per-entity cascades or
     * session cache updates take place.
     */
    private void deleteAllEntities(EqNaming oltNe, int profileId, String[] strs){
        for(int i = 0; i < strs.length; i++){
            StringBuffer sb =  new StringBuffer("delete from "+strs[i]+" where ne = ? and alarmProfileNo = ? ");
            this.getHibernateTemplate().bulkUpdate(sb.toString(), new Object[] {oltNe, profileId});
        }
    }
    
    /**
     * Deletes each given entity through the template one at a time, so each element must map to a
     * row Hibernate can identify.
     */
    private <T> void deleteEntities(List<T> entities){
        for(T entity : entities){
            this.getHibernateTemplate().delete(entity);
        }
    }
}

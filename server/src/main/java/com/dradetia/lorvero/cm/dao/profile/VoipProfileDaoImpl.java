/*
 * Stores a VoIP profile and its three child lists (SIP user parameters, POTS management entries
 * and private POTS parameters) through Hibernate. Every record is keyed by the "ne" and
 * "voipProfileNo" properties. Saving writes the parent first and then batch-saves each child list.
 * Updating handles each child list only when its edit flag is set: it clears the stored rows,
 * deletes listed rows, adds rows or replaces all of them, then updates the parent. Reading loads
 * the parent and attaches only the child lists whose edit flags are set on the profile passed in.
 */
package com.dradetia.lorvero.cm.dao.profile;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class VoipProfileDaoImpl extends BaseDaoSupport<VoipProfile> implements
		IVoipProfileDao {

	/**
	 * Tells the inherited base operations that this DAO handles VoipProfile.
	 */
	@Override
	protected Class<?> getEntityClass() {
		return VoipProfile.class;
	}

	/**
	 * Returns the first stored profile for this element and number, or null when there is none;
	 * any further matches are ignored.
	 */
	public VoipProfile getDbaVoipProfile(EqNaming oltNe, int profileId) {
		List<VoipProfile> lists = getEntity(oltNe, profileId, VoipProfile.class);
		VoipProfile voipProfile = null;
		if (!CollectionUtils.isEmpty(lists)) {
			voipProfile = lists.get(0);
		}
		return voipProfile;
	}

	/**
	 * The child lists are read from the profile before the parent is saved, and then each is
	 * batch-saved; null or empty lists are skipped in saveVoipProfileBatch.
	 */
	public void saveVoipProfileEntity(VoipProfile voipProfile) {
		List<SipUserParamList> userParamLists = voipProfile.getUserParamLists();
		List<PotsManageList> potsManageLists = voipProfile.getPotsManageLists();
		List<OnuPrivatePotsProfileInfo> potsPrivateLists = voipProfile
				.getPotsparameterList();
		this.saveEntity(voipProfile);
		this.saveVoipProfileBatch(userParamLists);
		this.saveVoipProfileBatch(potsManageLists);
		this.saveVoipProfileBatch(potsPrivateLists);
	}

	/**
	 * For each child list, the first element's action alone picks the branch, so every element of
	 * a list is treated by that one action.
	 */
	public void updateVoipProfileEntity(VoipProfile voipProfile) {
		EqNaming oltNe = voipProfile.getNe();
		int profileId = voipProfile.getVoipProfileNo();

		if (voipProfile.isEditCtcSipUserParam()) {
			List<SipUserParamList> userParamLists = voipProfile
					.getUserParamLists();
			// A null or empty list deletes every stored SIP user row of this profile.
			if (CollectionUtils.isEmpty(userParamLists)) {
				this.deleteAllEntities(oltNe, profileId,
						new String[] { SipUserParamList.class.getName() });
			} else if (userParamLists.get(0).getCtcUserAction() == ProfileAction.Remove) {
				this.deleteEntities(userParamLists);
			} else if (userParamLists.get(0).getCtcUserAction() == ProfileAction.Add) {
				
				// Add replaces rows for a single POTS port, taken from the first element. For
				// example, with port 2, stored rows for port 2 are deleted and rows for port 1 are
				// kept. Later elements with other port numbers are saved without removing their
				// old rows.
				int pots = userParamLists.get(0).getCtcUserPotsNo();
				
				List<SipUserParamList> sipuserlist = getEntitiesByPropNames_SipUserParamList(
						new String[] { "ne", "voipProfileNo", "ctcUserPotsNo" },
						new Object[] { oltNe, profileId, pots });
				
				// Both branches save the list; the lookup only decides whether a bulk delete must
				// run first.
				if (sipuserlist != null && sipuserlist.size() > 0) {

					deleteSipUserParamListByPropProperty(new String[] { "ne",
							"voipProfileNo", "ctcUserPotsNo" }, new Object[] {
							oltNe, profileId, pots });
					this.saveVoipProfileBatch(userParamLists);
				} else {
					this.saveVoipProfileBatch(userParamLists);
				}
			} else {
				// Any other action replaces the whole stored SIP user list: all of the profile's
				// rows are deleted, then the new list is saved.
				this.deleteAllEntities(oltNe, profileId,
						new String[] { SipUserParamList.class.getName() });
				this.saveVoipProfileBatch(userParamLists);
			}
		}

		if (voipProfile.isEditPotsManage()) {
			List<PotsManageList> potsManageLists = voipProfile
					.getPotsManageLists();
			if (CollectionUtils.isEmpty(potsManageLists)) {
				this.deleteAllEntities(oltNe, profileId,
						new String[] { PotsManageList.class.getName() });
			} else if (potsManageLists.get(0).getCtcPotsMgAction() == ProfileAction.Remove) {
				this.deleteEntities(potsManageLists);
			} else if (potsManageLists.get(0).getCtcPotsMgAction() == ProfileAction.Add) {
				// Unlike the SIP Add case, this saves the entries without first deleting existing
				// rows.
				this.saveVoipProfileBatch(potsManageLists);
			} else {
				this.deleteAllEntities(oltNe, profileId,
						new String[] { PotsManageList.class.getName() });
				this.saveVoipProfileBatch(potsManageLists);
			}
		}

		if (voipProfile.isEditPotsVAD()) {
			List<OnuPrivatePotsProfileInfo> potsPrivateLists = voipProfile
					.getPotsparameterList();
			if (CollectionUtils.isEmpty(potsPrivateLists)) {
				this.deleteAllEntities(oltNe, profileId,
						new String[] { OnuPrivatePotsProfileInfo.class
								.getName() });
			} else if (potsPrivateLists.get(0).getAction() == 2) {
				this.deleteEntities(potsPrivateLists);
			} else if (potsPrivateLists.get(0).getAction() == 1) {
				this.saveVoipProfileBatch(potsPrivateLists);
			} else {
				this.deleteAllEntities(oltNe, profileId,
						new String[] { OnuPrivatePotsProfileInfo.class
								.getName() });
				this.saveVoipProfileBatch(potsPrivateLists);
			}
		}
		// The parent is updated after all child-list changes have been applied.
		this.updateEntity(voipProfile);
	}

	/**
	 * Only the profile number and edit flags are read from the passed profile. The result is null
	 * when nothing is stored, and child lists whose flags are unset are left as they are on the
	 * loaded entity.
	 */
	public VoipProfile getVoipProfileEntity(EqNaming oltNe,
			VoipProfile voipProfile) {
		int profileId = voipProfile.getVoipProfileNo();
		List<VoipProfile> voipProfileList = getEntity(oltNe, profileId,
				VoipProfile.class);
		VoipProfile info = null;
		if (!CollectionUtils.isEmpty(voipProfileList)) {
			info = voipProfileList.get(0);
			if (voipProfile.isEditCtcSipUserParam()) {
				List<SipUserParamList> userParamLists = getEntity(oltNe,
						profileId, SipUserParamList.class);
				info.setUserParamLists(userParamLists);
			}
			if (voipProfile.isEditPotsManage()) {
				List<PotsManageList> potsManageLists = getEntity(oltNe,
						profileId, PotsManageList.class);
				info.setPotsManageLists(potsManageLists);
			}

			if (voipProfile.isEditPotsVAD()) {
				List<OnuPrivatePotsProfileInfo> potsManageLists = getEntity(
						oltNe, profileId, OnuPrivatePotsProfileInfo.class);
				info.setPotsparameterList(potsManageLists);
			}
		}
		return info;
	}

	/**
	 * Saves every entity inside one session callback and returns at once on a null or empty
	 * collection.
	 */
	private <T> void saveVoipProfileBatch(final Collection<T> entities) {
		if (CollectionUtils.isEmpty(entities)) {
			return;
		}

		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				int i = 0;
				for (T t : entities) {
					session.save(t);

					// flush and clear the session periodically to keep it small
					if (i++ % 130 == 0) {
						session.flush();
						session.clear();
					}
				}

				// Writes whatever was saved after the last periodic flush.
				session.flush();
				session.clear();
				return null;
			}
		});
	}

	/**
	 * Builds a Criteria query on the given class that matches both element and profile number; a
	 * null element becomes an IS NULL condition instead of equality.
	 */
	private <T> List<T> getEntity(final EqNaming oltNe, final int profileId,
			final Class<T> clz) {
		final String[] propertyNames = { "ne", "voipProfileNo" };
		final Object[] values = { oltNe, profileId };
		return (List<T>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@SuppressWarnings("unchecked")
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session.createCriteria(clz);
						for (int i = 0; i < propertyNames.length; i++) {
							if (values[i] != null) {
								c.add(Restrictions.eq(propertyNames[i],
										values[i]));
							} else {
								c.add(Restrictions.isNull(propertyNames[i]));
							}
						}
						return c.list();
					}
				});
	}

	/**
	 * Runs one HQL bulk delete per entity name, filtered by element and profile number, without
	 * loading the rows into the session.
	 */
	private void deleteAllEntities(EqNaming oltNe, int profileId, String[] strs) {
		for (int i = 0; i < strs.length; i++) {
			StringBuffer sb = new StringBuffer("delete from " + strs[i]
					+ " where ne = ? and voipProfileNo = ? ");
			getHibernateTemplate().bulkUpdate(sb.toString(),
					new Object[] { oltNe, profileId });
		}
	}

	/**
	 * Deletes each entity separately through the template.
	 */
	private <T> void deleteEntities(List<T> entities) {
		for (T entity : entities) {
			getHibernateTemplate().delete(entity);
		}
	}

	/**
	 * Updates every entity in one session, flushing and clearing after the 1st, 51st, 101st update
	 * and so on, and once more at the end.
	 */
	public void updateSipUserParamList(
			final Collection<SipUserParamList> entities) {

		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				int i = 0;
				for (SipUserParamList t : entities) {

					session.update(t);

					// flush and clear the session periodically to keep it small
					if (i++ % 50 == 0) {
						session.flush();
						session.clear();
					}
				}

				session.flush();
				session.clear();
				return null;
			}
		});

	}

	/**
	 * Pairs each property name with the value at the same index and joins the conditions with AND;
	 * a null value becomes IS NULL.
	 */
	public List<SipUserParamList> getEntitiesByPropNames_SipUserParamList(
			final String[] propertyNames, final Object[] values) {
		if (ArrayUtils.isEmpty(propertyNames) || ArrayUtils.isEmpty(values)
				|| propertyNames.length != values.length) {
			throw new IllegalArgumentException("arguments is invalid.");
		}

		return (List<SipUserParamList>) getHibernateTemplate().execute(
				new HibernateCallback() {
					@SuppressWarnings("unchecked")
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						Criteria c = session
								.createCriteria(SipUserParamList.class);
						for (int i = 0; i < propertyNames.length; i++) {
							if (values[i] != null) {
								c.add(Restrictions.eq(propertyNames[i],
										values[i]));
							} else {
								c.add(Restrictions.isNull(propertyNames[i]));
							}
						}
						return c.list();
					}
				});

	}

	public void deleteSipUserParamListByPropProperty(String[] propertyNames,
			Object[] values) {
		if (ArrayUtils.isEmpty(propertyNames) || ArrayUtils.isEmpty(values)
				|| propertyNames.length != values.length) {
			throw new IllegalArgumentException("arguments is invalid.");
		}

		// With three names the query reads "where ne = ? and voipProfileNo = ? and ctcUserPotsNo =
		// ? and  1=1"; the trailing 1=1 absorbs the last "and". Values are bound positionally in
		// the same order.
		StringBuffer sb = new StringBuffer("delete from "
				+ SipUserParamList.class.getName() + " where ");
		for (int i = 0; i < propertyNames.length; i++) {
			sb.append(propertyNames[i] + " = ? and ");
		}
		sb.append(" 1=1 ");
		getHibernateTemplate().bulkUpdate(sb.toString(), values);
	}
}

/*
 * Reads and deletes MacListInfo records keyed by an eqNaming. Lookups either pass namings to the
 * inherited helpers or match eqNaming by prefix, using a like pattern built from a naming plus %.
 * The two join queries go through NetworkElement, so a device's records are found by its
 * deviceName prefix. One join anchors on a single device, and the other on every device whose
 * uplink port starts with a target naming.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.MacListInfoDao;
import com.dradetia.lorvero.framework.bo.eqm.MacListInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class MacListInfoDaoImpl extends BaseDaoSupport<MacListInfo> implements
		MacListInfoDao {

	@Override
	protected Class<?> getEntityClass() {
		return MacListInfo.class;
	}

	@Override
	public List<MacListInfo> getMacListInfo(EqNaming... eqNamings) {
		// ArrayUtils.isEmpty is true for both a null array and a zero-length one, so calling with
		// no namings returns every MacListInfo rather than an empty list.
		if (ArrayUtils.isEmpty(eqNamings)) {
			return this.getAllEntities();
		}
		// When namings are given, they are handed together to the inherited OR-condition lookup on
		// the eqNaming property.
		return this.getEntitiesByOrCondition("eqNaming", eqNamings);
	}

	@Override
	public void deleteMacListInfo(final EqNaming ne) {
		// The work runs inside a HibernateCallback so that a bulk HQL delete can be issued on the
		// session. executeUpdate removes the matching rows in the database without loading them as
		// entities first.
		this.getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				Query query = session
						.createQuery("delete from "
								+ MacListInfo.class.getSimpleName()
								+ " macListInfo where macListInfo.eqNaming like ?");
				// The pattern is the naming's string form plus %. For example, a naming rendered
				// as A deletes the record named A and every record whose eqNaming begins with A.
				query.setString(0, ne + "%");
				query.executeUpdate();
				return null;
			}
		});
	}
	@Override
	public List<MacListInfo> getAllProxiedNeMacListInfos(
			EqNaming target) {
		// Finds elements whose upLinkPort starts with the target naming, then returns the
		// MacListInfo rows whose eqNaming starts with any such element's deviceName. Distinct
		// drops a row that several matching elements would otherwise each yield.
		return super
				.getHibernateTemplate()
				.find("  select distinct macListInfo from "
						+ NetworkElement.class.getSimpleName() + " ne,"
						+ MacListInfo.class.getSimpleName() + " macListInfo "
						+ " where ( ne.upLinkPort like ? ) and macListInfo.eqNaming like ne.deviceName||'%'", new Object[]{target + "%"});
	}
	@Override
	public List<MacListInfo> getAllMacListInfos(EqNaming ne) {
		// Uses the same prefix join as the proxied query, but anchors it on the one element whose
		// deviceName equals the given naming. The result is therefore that element's MacListInfo
		// rows, found by the deviceName prefix.
		return super
				.getHibernateTemplate()
				.find("  select distinct macListInfo from "
						+ NetworkElement.class.getSimpleName() + " ne,"
						+ MacListInfo.class.getSimpleName() + " macListInfo "
						+ " where ( ne.deviceName=? ) and macListInfo.eqNaming like ne.deviceName||'%'", new Object[]{ne});
	}
}

/*
 * Queries and bulk-deletes OnuPotsConfigure rows by their onuPortNaming, and lists NgnInterface
 * service names for an element. The target-wide query and the delete apply the same two conditions
 * to the port naming.
 */
package com.dradetia.lorvero.cm.dao.impl.voip;

import com.dradetia.lorvero.cm.dao.voip.OnuPotsConfigureDao;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnInterface;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

public class OnuPotsConfigureDaoImpl extends BaseDaoSupport<OnuPotsConfigure>
		implements OnuPotsConfigureDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuPotsConfigure.class;
	}

	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming target) {
		// Both placeholders get the target plus %: a row matches if its port naming starts with
		// the target, or with the deviceName of an element whose upLinkPort starts with the
		// target.
		String hql = "select distinct onupotsconfigure from "
				+ OnuPotsConfigure.class.getSimpleName()
				+ " as onupotsconfigure," + NetworkElement.class.getSimpleName()
				+ " as ne "
				+ "where onupotsconfigure.onuPortNaming like ? "
				+ "or (onupotsconfigure.onuPortNaming like ne.deviceName||'%' and "
				+ "ne.upLinkPort like ?)";
		return getHibernateTemplate().find(hql,
				new Object[] { target + "%", target + "%" });
	}

	public List<String> getNgnInterfaceServiceName(EqNaming ne) {
		// Only distinct serviceName strings come back, not whole NgnInterface objects, for
		// interfaces whose ne equals the given naming.
		String hql = "select distinct ngninterface.serviceName from "
				+ NgnInterface.class.getSimpleName()
				+ " as ngninterface where ngninterface.ne=?";
		return getHibernateTemplate().find(hql, ne);
	}

	public void deleteOnuPotsConfigures(final EqNaming target) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				// bulk delete allows one entity only, so the proxied-NE match goes into a subquery
				Query query = session.createQuery("delete from "
						+ OnuPotsConfigure.class.getSimpleName()
						+ " as onupotsconfigure where "
						+ "onupotsconfigure.onuPortNaming like ? or exists (select ne from "
						+ NetworkElement.class.getSimpleName()
						+ " as ne where onupotsconfigure.onuPortNaming like ne.deviceName||'%' and "
						+ "ne.upLinkPort like ?)");
				// Positions 0 and 1 fill the two ? in order, both as prefix patterns.
				query.setParameter(0, target + "%");
				query.setParameter(1, target + "%");
				// The bulk delete runs in the database and does not update OnuPotsConfigure
				// objects already loaded in the session; the callback returns null as there is
				// nothing to hand back.
				query.executeUpdate();
				return null;
			}
		});
	}

	/**
	 * 通过OnuNaming查询ONU上的POTS端口配置列表
	 */
	public List<OnuPotsConfigure> getOnuPotsConfiguresByOnu(EqNaming onu) {
		String hql = "select distinct onupotsconfigure from "
				+ OnuPotsConfigure.class.getSimpleName()
				+ " as onupotsconfigure  where onupotsconfigure.onuPortNaming like ?  ";
		return getHibernateTemplate().find(hql, new Object[] { onu + "%" });

	}
}

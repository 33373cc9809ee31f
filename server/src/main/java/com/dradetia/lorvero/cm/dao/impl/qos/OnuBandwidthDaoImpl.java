/*
 * Reads OnuBandwidth rows for a target naming, either by prefix match plus elements whose uplink
 * port falls under the target, or by a pattern bound with no wildcard added.
 */
package com.dradetia.lorvero.cm.dao.impl.qos;

import com.dradetia.lorvero.cm.dao.qos.OnuBandwidthDao;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuBandwidthDaoImpl extends BaseDaoSupport<OnuBandwidth> implements
		OnuBandwidthDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuBandwidth.class;
	}

	public List<OnuBandwidth> getAllOnuPortBandwidths(EqNaming target) {
		// ne is joined without a key, so a row matching the first branch pairs with every element
		// and distinct keeps one copy; the second branch takes rows under any element whose
		// upLinkPort starts with the target.
		return getHibernateTemplate()
				.find(" select distinct onuBandwidth "
						+ " from "
						+ OnuBandwidth.class.getSimpleName()
						+ " as onuBandwidth,"
						+ NetworkElement.class.getSimpleName()
						+ " as ne where onuBandwidth.mo like ? or (ne.upLinkPort like ?"
						+ " and onuBandwidth.mo like ne.deviceName||'%')",
						new Object[] { target + "%", target + "%" });
	}

	public List<OnuBandwidth> getPortBandwidths(EqNaming target) {
		return getHibernateTemplate().find(
				" from " + OnuBandwidth.class.getSimpleName()
						+ " onuBandwidth where onuBandwidth.mo like ?",
				new Object[] { target });
	}

}

/*
 * Reads OnuVoiceBasicConfigure rows for a target by their onuNaming, matched directly or through
 * network elements whose uplink port lies under the target.
 */
package com.dradetia.lorvero.cm.dao.impl.voip;

import com.dradetia.lorvero.cm.dao.voip.OnuVoiceBasicConfigureDao;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuVoiceBasicConfigureDaoImpl extends
		BaseDaoSupport<OnuVoiceBasicConfigure> implements OnuVoiceBasicConfigureDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuVoiceBasicConfigure.class;
	}

	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigureByTarget(
			EqNaming target) {
		// Both ? get the target's string form plus %; ne is joined without a key, so a row
		// matching the first branch pairs with every element and distinct keeps one copy.
		return (getHibernateTemplate())
				.find(" select distinct onuVoicebasicconfigure "
						+ " from "
						+ OnuVoiceBasicConfigure.class.getSimpleName()
						+ " as onuVoicebasicconfigure,"
						+ NetworkElement.class.getSimpleName()
						+ " as ne where onuVoicebasicconfigure.onuNaming like ? or (ne.upLinkPort like ?"
						+ " and onuVoicebasicconfigure.onuNaming like ne.deviceName||'%')",
						new Object[] { target + "%", target + "%" });
	}

}

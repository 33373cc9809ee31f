/*
 * Reads OnuCatvConfigure rows for a target by matching their onuNaming, directly or through
 * network elements uplinked below the target.
 */
package com.dradetia.lorvero.cm.dao.impl.voip;

import com.dradetia.lorvero.cm.dao.voip.OnuCatvConfigureDao;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuCatvConfigureDaoImpl extends
		BaseDaoSupport<OnuCatvConfigure> implements OnuCatvConfigureDao {

	public List<OnuCatvConfigure> getOnuCatvConfigureByTarget(EqNaming target) {
		
	// Rows match when onuNaming starts with the target or with the deviceName of an element whose
	// upLinkPort starts with it; ne has no join key, so distinct removes the repeats.
	return (getHibernateTemplate()).find
	(" select distinct onuCatvConfigure "
			+" from "+OnuCatvConfigure.class.getSimpleName()+" as onuCatvConfigure,"
			+NetworkElement.class.getSimpleName()
			+" as ne where onuCatvConfigure.onuNaming like ? or (ne.upLinkPort like ?"
			+" and onuCatvConfigure.onuNaming like ne.deviceName||'%')",new Object[]{target+"%",target+"%"});
	}

	@Override
	protected Class<?> getEntityClass() {
		return OnuCatvConfigure.class;
	}
}

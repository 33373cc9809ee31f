/*
 * Declares storage access for OnuCatvConfigure records, adding to the inherited BaseDao operations
 * a lookup of those configured for one target naming.
 */
package com.dradetia.lorvero.cm.dao.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface OnuCatvConfigureDao extends BaseDao<OnuCatvConfigure>{

	public List<OnuCatvConfigure> getOnuCatvConfigureByTarget(EqNaming target);
}

/*
 * Declares storage access for OnuPotsConfigure records: listing them by target or by ONU naming,
 * deleting those of an ONU, and listing NGN interface service names for an ONU.
 */
package com.dradetia.lorvero.cm.dao.voip;

import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface OnuPotsConfigureDao extends BaseDao<OnuPotsConfigure>{
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming target);
	public List<String> getNgnInterfaceServiceName(EqNaming onu);
	public void deleteOnuPotsConfigures(EqNaming onu);
	public List<OnuPotsConfigure> getOnuPotsConfiguresByOnu(EqNaming onu);
}

/*
 * Declares lookups of ONU bandwidth records on top of base DAO operations: port bandwidths for one
 * element, and all port bandwidths for an ONU.
 */
package com.dradetia.lorvero.cm.dao.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface OnuBandwidthDao extends BaseDao<OnuBandwidth> {

	public List<OnuBandwidth> getPortBandwidths(EqNaming ne);
	public List<OnuBandwidth> getAllOnuPortBandwidths(EqNaming onu);
}

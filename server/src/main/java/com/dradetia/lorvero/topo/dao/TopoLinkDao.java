/*
 * Contract for reading topology links by the device they hang from: an OLT name, a single element
 * id or a set of ids, an ONU name or id, or a CNU name. Every one of these queries also takes a
 * topolinkVisual filter value.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;
import java.util.Set;

public abstract interface TopoLinkDao extends BaseDao<TopoLink> {
	public abstract List<TopoLink> getTopoLinkByOlt(String oltDeviceName, int topolinkVisual);

	public abstract List<TopoLink> getTopoLinkUnderNe(long neId, int topolinkVisual);

	public abstract List<TopoLink> getTopoLinkUnderNe(int topolinkVisual, Set<Long> neIds);

	public abstract List<TopoLink> getTopoLinkByOnu(EqNaming onuName, int topolinkVisual);

	public abstract List<TopoLink> getTopoLinkByOnuId(long onuId, int topolinkVisual);

	public abstract List<TopoLink> getTopoLinkByCnu(EqNaming cnuName, int topolinkVisual);
}

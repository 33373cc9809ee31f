/*
 * Declares the queries over network-element topology nodes. They cover children found through
 * uplink ports, ONUs and splitters under an OLT, a paged condition search, and lookups by parent
 * container key, by MAC or by element name. NeNodeDaoImpl implements them with Hibernate.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;

public abstract interface NeNodeDao extends BaseDao<NeNode> {
	public abstract List<NeNode> getOnusByOlt(String oltDeviceName);

	public abstract List<TopoNode> getDirectChildren(String neDeviceName);

	/**
	 * recursiveInDb chooses between one query per tree level and one full load walked in memory;
	 * both return descendants only, never the start node itself.
	 */
	public abstract List<TopoNode> getAllChildren(String neDeviceName, boolean recursiveInDb);

	public abstract List<NeNode> getSplittersByOlt(String oltDeviceName);

	public abstract BatchList<NeNode> queryNeNode(DeviceQueryCondition condition);

	public abstract List<EqNaming> getNeIdsByParentKey(String containerKey, DeviceType notIncludeDeviceType);

	public abstract List<TopoNode> getTopoNodesByMac(String mac);

	public abstract List<TopoNode> getTopoNodesByNe(EqNaming neId);
}

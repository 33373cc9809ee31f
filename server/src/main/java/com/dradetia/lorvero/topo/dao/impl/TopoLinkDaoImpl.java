/*
 * Looks up TopoLink rows of one type through the Hibernate template inherited from BaseDaoSupport,
 * picking links by the devices at their ends. Some queries join links to NeNode and then to
 * Splitter, Onu or Cnu rows by device name. One walks links downstream by treating each link's
 * destination as the next source. Another filters all links of a type in memory against a set of
 * node ids.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.topo.dao.TopoLinkDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class TopoLinkDaoImpl extends BaseDaoSupport<TopoLink> implements TopoLinkDao {

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.dao.BaseDaoSupport#getEntityClass()
	 */
	@Override
	protected Class<?> getEntityClass() {
		return TopoLink.class;
	}

	public List<TopoLink> getTopoLinkByOlt(String oltName, int type) {
		List<TopoLink> links = new ArrayList<TopoLink>();
		// Values bind in order to the two placeholders: the type first, then a prefix pattern, so
		// an oltName of "OLT1" matches every splitter whose upLinkPort starts with OLT1, and any %
		// or _ inside oltName also acts as a wildcard.
		Object[] condition = {type, oltName + "%"};
		// A link is kept when its source or its destination node has the same device name as a
		// splitter; with no distinct, a link that matches through several splitters is returned
		// once per match.
		List<TopoLink> splitterLinks = this.getHibernateTemplate().find("select link from TopoLink link, Splitter sp, NeNode node where link.type=? and sp.upLinkPort like ? and " + 
				"((link.srcNodeId=node.id and node.ne=sp.deviceName) or (link.dstNodeId=node.id and node.ne=sp.deviceName))", condition);
		// Results are copied into a fresh list, so callers get an empty list rather than null when
		// nothing matches.
		if(CollectionUtils.isNotEmpty(splitterLinks))
			links.addAll(splitterLinks);
		
		return links;
	}

	/**
	 * Collects the links of the type reachable downstream from neNodeId into one list that the
	 * recursive helper fills.
	 */
	public List<TopoLink> getTopoLinkUnderNe(long neNodeId, int type) {
		List<TopoLink> result = new ArrayList<TopoLink>();
		recursiveGetLink(neNodeId, type, result);
		
		return result;
	}
	
	/**
	 * All links leaving neNodeId are appended before any recursion, so for node 1 with links 1→2
	 * and 1→3 the order is 1→2, 1→3, then the links below 2, then those below 3. A node with no
	 * outgoing link of the type ends its branch, and a node reached by two links has its
	 * downstream links appended once per arrival.
	 */
	private void recursiveGetLink(long neNodeId, int type, List<TopoLink> result) {
		Object[] condition = {type, neNodeId};
		List<TopoLink> links = this.getHibernateTemplate().find("select link from TopoLink link where link.type=? and link.srcNodeId=?", condition);
		if(CollectionUtils.isEmpty(links))
			return;
		
		result.addAll(links);
		for(TopoLink link : links) {
			recursiveGetLink(link.getDstNodeId(), type, result);
		}
	}
	
	/**
	 * Loads every link of the type and keeps only those whose two end ids are both in
	 * containNodeIds: with ids {1,2}, the link 1→2 is kept and 1→5 is dropped.
	 */
	public List<TopoLink> getTopoLinkUnderNe(int type, Set<Long> containNodeIds) {
		List<TopoLink> result = new ArrayList<TopoLink>();
		List<TopoLink> links = this.getEntitiesByOneProperty("type", type);
		for(TopoLink link : links) {
			Long srcNodeId = link.getSrcNodeId();
			Long dstNodeId = link.getDstNodeId();
			if(containNodeIds.contains(srcNodeId) && containNodeIds.contains(dstNodeId)) {
				result.add(link);
			}
		}
		
		return result;
	}

	/**
	 * Binds the device name, then the type, and matches the NeNode whose ne equals that ONU name
	 * at either end of the link.
	 */
	public List<TopoLink> getTopoLinkByOnu(EqNaming onuNeId, int type) {
		Object[] condition = {onuNeId, type};
		return this.getHibernateTemplate().find("select link from TopoLink link, Onu onu, NeNode node where onu.deviceName=? and link.type=? and " + 
				"((onu.deviceName=node.ne and node.id=link.srcNodeId) or (onu.deviceName=node.ne and node.id=link.dstNodeId))", condition);
	}
	
	/**
	 * The same id is bound twice so it can match either end, then the type; there is no join, so
	 * any node id works.
	 */
	public List<TopoLink> getTopoLinkByOnuId(long onuNeId, int type) {  //根据NeId(NodeId)获取连线
		Object[] condition = {onuNeId, onuNeId, type};
		return this.getHibernateTemplate().find("select link from TopoLink link where (link.srcNodeId=? or  link.dstNodeId=?) and link.type=?", condition);
	}

	/**
	 * Same query shape as the ONU lookup, with Cnu joined on deviceName in place of Onu.
	 */
	public List<TopoLink> getTopoLinkByCnu(EqNaming cnuNeId, int type) {
		Object[] condition = {cnuNeId, type};
		return this.getHibernateTemplate().find("select link from TopoLink link, Cnu cnu, NeNode node where cnu.deviceName=? and link.type=? and " + 
				"((cnu.deviceName=node.ne and node.id=link.srcNodeId) or (cnu.deviceName=node.ne and node.id=link.dstNodeId))", condition);
	}

}

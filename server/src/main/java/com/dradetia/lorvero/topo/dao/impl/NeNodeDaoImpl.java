/*
 * Answers NeNode and TopoNode queries using HQL and criteria through the Hibernate template. In
 * the HQL queries, a parent-child link means the child's uplink port value starts with the
 * parent's device name; the in-memory walk instead matches the uplink port's element name against
 * a map of all nodes. Descendant lookups either recurse with one query per node or load every
 * NeNode once, index the nodes by uplink parent and walk that index. The condition search runs the
 * same criteria twice, first for a row count and then for a capped batch.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.dao.DaoConst;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.topo.dao.NeNodeDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.LogicalExpression;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class NeNodeDaoImpl extends BaseDaoSupport<NeNode> implements NeNodeDao {
	protected Class<?> getEntityClass() {
		return NeNode.class;
	}

	/**
	 * Prefix match: a node is returned when its element's uplink port value starts with
	 * neDeviceName, so that value is expected to begin with the parent device name.
	 */
	public List<TopoNode> getDirectChildren(String neDeviceName) {
		return getHibernateTemplate()
				.find("select node from TopoNode node,NetworkElement ne where ne.deviceName=node.ne and ne.upLinkPort like ?",
						new String[] { neDeviceName + "%" });
	}

	public List<TopoNode> getAllChildren(String neDeviceName,
			boolean recursiveInDb) {
		if (recursiveInDb) {
			return getAllChildrenRecursiveInDb(neDeviceName);
		}
		return getAllChildrenRecursiveInMemory(neDeviceName);
	}

	/**
	 * Issues one getDirectChildren query for each node found. The result lists a level's children
	 * first, then each child's subtree in turn.
	 */
	private List<TopoNode> getAllChildrenRecursiveInDb(String neDeviceName) {
		List<TopoNode> result = new ArrayList();

		recursiveGetChildren(result, neDeviceName);

		return result;
	}

	private List<TopoNode> getAllChildrenRecursiveInMemory(String neDeviceName) {
		List<TopoNode> result = new ArrayList();

		// A single query loads the whole NeNode table, so memory use grows with the table rather
		// than with the subtree.
		List<NeNode> allNeNodes = getAllEntities();

		// Keyed by device name so that an uplink port's element name can be turned back into its
		// node.
		Map<EqNaming, NeNode> nodeMap = new HashMap();
		for (NeNode neNode : allNeNodes) {
			nodeMap.put(neNode.getDeviceName(), neNode);
		}

		Map<NeNode, List<NeNode>> nodeDownLinkNodes = new HashMap<NeNode, List<NeNode>>();

		for (NeNode neNode : allNeNodes) {
			// Nodes without an uplink port are never listed as anyone's child; they can only be
			// reached as the start node.
			if (neNode.getUpLinkPort() == null) {
				continue;
			}
			EqNaming upLinkNeName = neNode.getUpLinkPort().getNe();
			NeNode upLinkNode = nodeMap.get(upLinkNeName);
			// An uplink that points at an element with no NeNode leaves this node out of the
			// index.
			if (upLinkNode == null) {
				continue;
			}
			List<NeNode> downLinkNodes = (List) nodeDownLinkNodes.get(upLinkNode);
			if (downLinkNodes == null) {
				downLinkNodes = new ArrayList<NeNode>();
				nodeDownLinkNodes.put(upLinkNode, downLinkNodes);
			}
			downLinkNodes.add(neNode);
		}

		// The start name is wrapped in EqNaming to match the map keys; an unknown name returns an
		// empty list.
		EqNaming curDeviceName = new EqNaming(neDeviceName);
		NeNode curNode = nodeMap.get(curDeviceName);
		if (curNode == null) {
			return result;
		}

		// Example: B and C uplink to A, and D uplinks to B. The index is then A->[B,C] and B->[D],
		// and starting at A gives [B, C, D].
		recursiveSelectNode(result, curNode, nodeDownLinkNodes);

		return result;
	}

	private void recursiveSelectNode(List<TopoNode> result, NeNode curNode,
			Map<NeNode, List<NeNode>> nodeRelateMap) {
		// No entry means the node has no children, and the recursion stops there.
		List<NeNode> child = (List) nodeRelateMap.get(curNode);
		if (child == null) {
			return;
		}
		result.addAll(child);
		for (NeNode subNode : child)
			recursiveSelectNode(result, subNode, nodeRelateMap);
	}

	private void recursiveGetChildren(List<TopoNode> result, String neDeviceName) {
		List<TopoNode> children = getDirectChildren(neDeviceName);
		if (CollectionUtils.isEmpty(children)) {
			return;
		}
		result.addAll(children);

		// Each child's device name is turned back into a string so it can be used to query that
		// child's own children.
		for (TopoNode node : children)
			recursiveGetChildren(result, node.getDeviceName().toString());
	}

	/**
	 * Same uplink-prefix rule as getDirectChildren, but the join with Onu limits the result to ONU
	 * nodes.
	 */
	public List<NeNode> getOnusByOlt(String oltDeviceName) {
		return getHibernateTemplate()
				.find("select node from NeNode node,Onu onu where onu.deviceName=node.ne and onu.upLinkPort like ?",
						new String[] { oltDeviceName + "%" });
	}

	/**
	 * Same prefix rule, joined with Splitter so that only splitter nodes come back.
	 */
	public List<NeNode> getSplittersByOlt(String oltDeviceName) {
		return getHibernateTemplate()
				.find("select node from NeNode node,Splitter sp where sp.deviceName=node.ne and sp.upLinkPort like ?",
						new String[] { oltDeviceName + "%" });
	}

	/**
	 * A null condition applies no filters at all, including none of the default device-type
	 * exclusions below.
	 */
	public BatchList<NeNode> queryNeNode(DeviceQueryCondition condition) {
		DetachedCriteria c = DetachedCriteria.forClass(NeNode.class);
		if (condition != null) {
			// IP, MAC and display name use substring matching (MatchMode.ANYWHERE); a null field
			// adds no filter.
			if (condition.getIpAddr() != null) {
				c.add(Restrictions.like("ipAddr", condition.getIpAddr(),
						MatchMode.ANYWHERE));
			}

			if (condition.getMacAddr() != null) {
				c.add(Restrictions.like("macAddr", condition.getMacAddr(),
						MatchMode.ANYWHERE));
			}

			if (condition.getEmsName() != null) {
				c.add(Restrictions.like("displayName", condition.getEmsName(),
						MatchMode.ANYWHERE));
			}

			List<DeviceType> deviceTypes = condition.getDeviceTypes();
			if (CollectionUtils.isNotEmpty(deviceTypes)) {
				// One type gives a plain equality. Two or more are chained into nested ORs, so
				// [A,B,C] becomes (A or B) or C.
				if (deviceTypes.size() < 2) {
					c.add(Restrictions.eq("deviceType", deviceTypes.get(0)));
				} else {
					LogicalExpression expression = Restrictions.or(
							Restrictions.eq("deviceType", deviceTypes.get(0)),
							Restrictions.eq("deviceType", deviceTypes.get(1)));
					for (int i = 2; i < deviceTypes.size(); i++) {
						expression = Restrictions
								.or(expression,
										Restrictions.eq("deviceType",
												deviceTypes.get(i)));
					}
					c.add(expression);
				}
			} else {
				// When no types are requested, both splitter types and the EMS type are excluded
				// by default.
				c.add(Restrictions.not(Restrictions.eq("deviceType",
						DeviceType.Splitter64)));
				c.add(Restrictions.not(Restrictions.eq("deviceType",
						DeviceType.Splitter32)));
				c.add(Restrictions.not(Restrictions.eq("deviceType",
						DeviceType.Ems)));
			}
		}

		// The row-count projection runs first on the same criteria, so the total reflects every
		// filter above.
		int total = 0;
		ProjectionList projList = Projections.projectionList();
		projList.add(Projections.rowCount());
		c.setProjection(projList);
		List counts = getHibernateTemplate().findByCriteria(c);
		if (CollectionUtils.isNotEmpty(counts)) {
			total = ((Number) counts.get(0)).intValue();
		}

		// Clearing the projection turns the criteria back into an entity query; without this step
		// the second query would return the count instead of nodes.
		c.setProjection(null);

		// Always starts at row 0 and fetches at most DaoConst.MAX_ROW_SINGLE_QUERY rows.
		List<NeNode> list = getHibernateTemplate().findByCriteria(c, 0,
				DaoConst.MAX_ROW_SINGLE_QUERY);

		int next_n = 0;
		// next_n is the number of matching rows left out. If the cap were 1000 and 1200 rows
		// matched, it would be 200; it stays 0 when every row fits.
		if (total > DaoConst.MAX_ROW_SINGLE_QUERY) {
			next_n = total - DaoConst.MAX_ROW_SINGLE_QUERY;
		}

		return new BatchList(list, next_n);
	}

	public List<EqNaming> getNeIdsByParentKey(String parentKey,
			DeviceType notIncludeType) {
		// Positional parameters bind in order: parentKey to the first ?, the excluded type to the
		// second.
		Object[] condition = { parentKey, notIncludeType };

		// distinct keeps each element name only once, even if several nodes share it.
		return getHibernateTemplate()
				.find("select distinct ne from NeNode where parentKey=? and deviceType!=?",
						condition);
	}

	/**
	 * Exact MAC match; it can return several nodes if they share a MAC.
	 */
	public List<TopoNode> getTopoNodesByMac(String nodeMac) {
		Object[] condition = { nodeMac };

		return getHibernateTemplate().find(
				"select node from TopoNode node where node.macAddr=?",
				condition);
	}

	/**
	 * Exact match on the node's element name.
	 */
	public List<TopoNode> getTopoNodesByNe(EqNaming target) {
		Object[] condition = { target };

		return getHibernateTemplate().find(
				"select node from TopoNode node where node.ne=?", condition);
	}
}

/*
 * Resolves what sits under a topology container key. getAllSubContainerKey works through the
 * topoService bean and collects the elements three levels below the given key.
 * getAllNeIdInContainer walks nested domain and group containers in the database and gathers
 * NeNode element names. getDirectChildSymbolNumber counts Symbol rows whose parent key matches.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.enums.ElementType;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.topo.dao.TopoContainerDao;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TopoContainerDaoImpl extends BaseDaoSupport<TopoContainer>
		implements
			TopoContainerDao {
	protected Class<?> getEntityClass() {
		return TopoContainer.class;
	}

	/**
	 * Only the keys of third-level elements are returned; elements on the first two levels are not
	 * included.
	 */
	public List<String> getAllSubContainerKey(String containerKey) {
		List<String> result = new ArrayList();

		List<TopoElement> containers = getSubContainers(containerKey);
		if (CollectionUtils.isNotEmpty(containers)) {
			for (TopoElement container : containers) {
				result.add(container.getElementKey());
			}
		}
		return result;
	}

	private List<TopoContainer> getSubContainer(String... containerKey) {
		List<TopoContainer> result = new ArrayList();

		List<TopoContainer> containers = getEntitiesByOrCondition("parentKey",
				containerKey);
		if (CollectionUtils.isNotEmpty(containers)) {
			result.addAll(containers);

			// The keys found on this level become the parent keys for the next level's query, and
			// the recursion ends when a level comes back empty.
			String[] containerKeyArr = new String[containers.size()];
			int i = 0;
			for (TopoContainer container : containers) {
				containerKeyArr[(i++)] = container.getElementKey();
			}

			List<TopoContainer> subContainers = getSubContainer(containerKeyArr);
			if (CollectionUtils.isNotEmpty(subContainers)) {
				result.addAll(subContainers);
			}
		}

		return result;
	}

	/**
	 * Only the first key in the varargs is used, and the topoService bean is looked up from
	 * BizContext on every call.
	 */
	private List<TopoElement> getSubContainers(String... containerKey) {
		List<TopoElement> result = new ArrayList<TopoElement>();
		TopoService topoServer = (TopoService) BizContext.getBean("topoService");
		List<TopoElement> containers = topoServer
				.getTopoElementByParentKey(containerKey[0]);
		if (CollectionUtils.isNotEmpty(containers)) {
			result = getTopoElement(containers, topoServer);
		}
		return result;
	}

	/**
	 * Example: key K has child A, A has child S, and S has children O1 and O2. Given [A], this
	 * returns [O1, O2]; A and S themselves are not added.
	 */
	private List<TopoElement> getTopoElement(List<TopoElement> onuInfoList,
			TopoService topoServer) {
		List<TopoElement> result = new ArrayList<TopoElement>();
		for (TopoElement splistterInfo : onuInfoList) {
			String key1 = splistterInfo.getElementKey();
			List<TopoElement> splistterElement = topoServer
					.getTopoElementByParentKey(key1);
			// 2 分光器
			if (CollectionUtils.isNotEmpty(splistterElement)) {
				for (TopoElement groupInfo : splistterElement) {
					String key2 = groupInfo.getElementKey();
					List<TopoElement> groupElement = topoServer
							.getTopoElementByParentKey(key2);
					// 3 分组
					if (CollectionUtils.isNotEmpty(groupElement)) {
						for (TopoElement onuInfo : groupElement) {
							// onu信息
							result.add(onuInfo);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * The list is filled in place by a depth-first walk, so a container's own names come before
	 * those of its subcontainers.
	 */
	public List<EqNaming> getAllNeIdInContainer(String containerKey, int opMask) {
		List<EqNaming> neIds = new ArrayList<EqNaming>();
		collectNeIdsInContainer(containerKey, neIds, opMask);
		return neIds;
	}

	private void collectNeIdsInContainer(String containerKey,
			List<EqNaming> neIds, int opMask) {
		// opMask 1 sets only the first flag, 2 sets only the second, and any other value sets
		// both.
		boolean[] opFlag = new boolean[2];
		opFlag[0] = false;
		opFlag[1] = false;
		if (opMask == 1) {
			opFlag[0] = true;
		} else if (opMask == 2) {
			opFlag[1] = true;
		} else {
			opFlag[0] = true;
			opFlag[1] = true;
		}
		// Adds the names of NeNodes whose parentKey is exactly this container key.
		if (opFlag[0]) {
			List<EqNaming> eponNeIds = getHibernateTemplate().find(
					"select ne from NeNode where parentKey=?", containerKey);
			neIds.addAll(eponNeIds);
		}
		if (opFlag[1]) {

		}

		// Each subcontainer comes back as an [id, elementType] row, and the fields are cast to
		// Long and ElementType.
		List<Object> subContainers = getHibernateTemplate().find(
				"select id, elementType from TopoContainer where parentKey=?",
				containerKey);
		for (Object container : subContainers) {
			Object[] row = (Object[]) container;
			Long elementId = (Long) row[0];
			ElementType type = (ElementType) row[1];

			String subContainerKey = null;
			// The child key is rebuilt from type and id, so a DOMAIN with id 7 gives "/domain=7".
			// Any other type leaves the key null, and that null is still passed down.
			if (type.equals(ElementType.DOMAIN)) {
				subContainerKey = "/domain=" + elementId;
			} else if (type.equals(ElementType.GROUP)) {
				subContainerKey = "/group=" + elementId;
			}

			collectNeIdsInContainer(subContainerKey, neIds, opMask);
		}
	}

	/**
	 * Returns 0 when the count query yields no rows; the count result is read as a Long.
	 */
	public int getDirectChildSymbolNumber(String containerKey) {
		List<Long> counts = getHibernateTemplate().find(
				"select count(id) from Symbol where parentKey=?", containerKey);
		if (CollectionUtils.isEmpty(counts)) {
			return 0;
		}
		return counts.get(0).intValue();
	}
}

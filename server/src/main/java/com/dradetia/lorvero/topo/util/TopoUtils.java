/*
 * Static helpers that fill in default images, icons and colors on topology objects. They also look
 * up topology nodes through a TopoNodeDao and fetch the topology service bean from BizContext.
 */
package com.dradetia.lorvero.topo.util;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.topo.dao.TopoNodeDao;
import com.dradetia.lorvero.topo.service.TopoService;

import java.awt.Color;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * the topology utilities
 * 
 */
public class TopoUtils {

	public static void setNeNodeProperty(NetworkElement ne, NeNode node) {
		node.setImageName(node.getImageName());
		node.setIconName(node.getIconName());
	}
	
	/**
	 * Every domain gets the same image, icon and background color, and each call builds a new
	 * Color instance.
	 */
	public static void setTopoDomainProperty(TopoDomain domain){
		domain.setImageName("domain.gif");
		domain.setIconName("domain-icon.png");
		Color defaultBgColor = new Color(85, 88, 93);
		domain.setBgColor(defaultBgColor);
	}
	
	public static void setTopoGroupProperty(TopoGroup group){
		group.setImageName("group.png");
		group.setIconName("group-icon.png");
	}
	
	/**
	 * Only the first node whose ne property matches is returned, and null when the DAO finds none.
	 */
	public static TopoNode getTopoNodeByNeId(TopoNodeDao dao, EqNaming ne) {
		List<TopoNode> nodes = dao.getEntitiesByOneProperty("ne", ne);
		return CollectionUtils.isEmpty(nodes)? null : nodes.get(0);
	}
	
	/**
	 * Same rule as getTopoNodeByNeId, keyed on the ipAddr property: first match or null.
	 */
	public static TopoNode getTopoNodeByTopIp(TopoNodeDao dao, String ip) {
		List<TopoNode> nodes = dao.getEntitiesByOneProperty("ipAddr", ip);
		return CollectionUtils.isEmpty(nodes) ? null : nodes.get(0);
	}
	
	/**
	 * Unlike the two lookups above, every node with this MAC is returned, because several may
	 * share it.
	 */
	public static List<TopoNode> getTopoNodeByMac(TopoNodeDao dao, String mac) {
		return dao.getEntitiesByOneProperty("macAddr", mac);
	}
	
	/**
	 * Copies only three fields: element type, parent key and id. Everything else on the
	 * destination is left as it was.
	 */
	public static void copyTopoElementBasicProperty(TopoElement srcElement, TopoElement dstElement) {
		dstElement.setElementType(srcElement.getElementType());
		dstElement.setParentKey(srcElement.getParentKey());
		
		dstElement.setId(srcElement.getId());
	}
	
	/**
	 * Fetches the bean registered as "topoService" from BizContext and casts it to TopoService.
	 */
	public static TopoService getTopoService(){
		return (TopoService) BizContext.getBean("topoService");
	}
}

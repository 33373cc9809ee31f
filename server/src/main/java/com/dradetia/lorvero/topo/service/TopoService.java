/*
 * The service contract for the topology model: domain trees, containers, groups, nodes and links,
 * plus the network elements and physical links they show. It also covers saved map positions,
 * device, port and sync-record queries, and per-user scope checks. Callers register
 * TopoChangeListener instances to be notified of changes and unregister them when done. Many
 * methods take an int spatialType or displayStyle, while the service-wide NE display style uses
 * the DisplayStyle enum.
 */
package com.dradetia.lorvero.topo.service;

import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PhysicalLink;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.SyncQueryResult;
import com.dradetia.lorvero.framework.bo.topo.AutoTopoNetwork;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.framework.bo.topo.listener.TopoChangeListener;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Locale;

public interface TopoService extends BaseService {
	
	/**
	 * Returns the whole tree under one domain, looked up by its domain key.
	 */
	DomainTopoTree getDomainTopoTree(String domainKey);
	
	/**
	 * Links are filtered by both an int spatial type and a string topology context.
	 */
	List<TopoLink> getAllTopoLinks(int spatialType, String topoContext);
	
	TopoLink getTopoLink(long elementId);
	
	//register
	void registerChangeListener(TopoChangeListener listener);
	
	//unregister
	void unregisterChangeListener(TopoChangeListener listener);
	
	void addTopoContainer(TopoContainer group);

	void addNetworkElement(NetworkElement ne);
	
	/**
	 * All ONUs in the list go into the group with the given name.
	 */
	void addOnusInOneGroup(List<Onu> onuList, String groupName);

	void addLogiclinkOnuAndSplitter(Onu onu);

	/**
	 * Unlike setNeDisplayStyle, the display style here is a plain int.
	 */
	void addPhysicalLink(PhysicalLink physicalLink, int displayStyle);
	
	//delete
	void deleteTopoContainer(List<String> elementKeys);
	void deleteNetworkElement(NetworkElement ne);

	void deleteOnus(List<NetworkElement> onuList);

	void deleteSplitter(Splitter splitter);

	void deleteOlt(Olt olt);
	void deleteGroupsBeforeDeleteOltAndClt(NetworkElement ne);

	void deletePhysicalLink(PhysicalLink physicalLink);

	void deletePhysicalLinks(List<PhysicalLink> linkList);
	
	//update
	void updateTopoElementProperty(TopoElement topoElement, int displayStyle);

	/**
	 * Moves every element in the source key list under the single target element key.
	 */
	void moveTopoElement(List<String> srcElements, String targetElement);
	
	PhysicalTopoData getPhysicalTopoData(String parentKey);
	
	String getNeParentKey(EqNaming ne);
	
	/**
	 * Stores a list of symbol positions for one element key, tagged with a spatial type.
	 */
	void savePosition(String elementKey, List<Symbol> symbolList, int spatialType);

	DisplayStyle getNeDisplayStyle();

	void setNeDisplayStyle(DisplayStyle style);
	
	/**
	 * The three query methods each take a condition object and return a BatchList of result rows.
	 */
	BatchList<DeviceQueryResult> queryNeNode(DeviceQueryCondition qryCond);

	BatchList<PortQueryResult> queryPort(PortQueryCondition qryCond);

	BatchList<SyncQueryResult> querySyncRecord(SyncQueryCondition qryCond);

	/**
	 * Deletes sync records by numeric id. clearSyncRecord removes them all.
	 */
	void deleteSyncRecord(List<Long> syncIds);

	void clearSyncRecord();

	List<EqNaming> getNeDeviceNameByUser(String userName);

	/**
	 * Checks whether one network element is in the management scope of the named user.
	 */
	boolean neInUserMgmtScope(EqNaming networkElement, String userName);
	
	void deleteTopoMapLocation(EqNaming ne);
	
	EqNaming getEmsServerName();
	
	/**
	 * Returns a TopoDomain for the given ONU. createB05DomainByOnu returns nothing, so a caller
	 * that needs the domain afterwards must fetch it, for example with getB05Domain by display
	 * name.
	 */
	TopoDomain getB05DomainOrCreate(Onu onu);
	
	TopoDomain getB05Domain(String displayName);
	
	void createB05DomainByOnu(Onu onu);
	
	/**
	 * Returns a list, because one group name can match several containers. The overload below
	 * drops the parent-key filter.
	 */
	List<TopoContainer> getTopoContainerByDisplayNameAndParentKey(String groupName,String parentKey);
	
	List<TopoContainer> getTopoContainerByDisplayName(String groupName);
	
	String getDisNameByElementKey(String key);
	
	void repairGroupRelation(List<String> mobKeys);
	
	List<AutoTopoNetwork> getAutoTopoNetwork();
	
	void setAutoTopoNetwork(List<AutoTopoNetwork> networks);
	
	void deleteAutoTopoNetwork(List<AutoTopoNetwork> networks);
	
	List<TopoElement> addLogiclinkOnusAndOlt(List<Onu> onuList);
	
	void addTopoElements(List<TopoElement> elementList);
	
	List<TopoElement> getTopoElementByParentKey(String parentKey);
	
	void updateVsTopoElement(TopoElement topoElement);
	
	/**
	 * Adds the links under the given spatial type and splitter, and returns the topology elements
	 * that were added.
	 */
	List<TopoElement> addPhysicalLinks(List<PhysicalLink> linkList, int spatialType, Splitter splitter);

	TopoElement getTopoElementById(long elementId);

	TopoNode getTopoNodeByNe(EqNaming ne);

	List<TopoElement> getTopoElements(List<String> elementKeyList);

	/**
	 * One of three addLinkToDba overloads: this one links two elements, the next links a parent to
	 * each child in a list, and the last takes three named elements and a line style.
	 */
	void addLinkToDba(NetworkElement ne1, NetworkElement ne2, int spatialType);
	
	/**
	 * Like addNetworkElement(ne), but names the target domain key explicitly.
	 */
	void addNetworkElement(NetworkElement ne,String domainKey);
	
	void addLinkToDba(NetworkElement parentNe,List<? extends NetworkElement> childNeList,int spatialType);
	
	TopoGroup getTopoGroup(String elementKey);

	/**
	 * Looks up a group by parent key and group name, together with the named element.
	 */
	TopoGroup getTopoGroupFromDba(String parentKey, String groupName, EqNaming ne);

	TopoElement getTopoElementByOneProperty(String propertyName, Object value);

	List<TopoElement> getTopoElementsByOnuProperty(String propertyName,
			Object value);
	
	/**
	 * Property names and values are passed as two separate arrays. The plural form below returns
	 * every match instead of one element.
	 */
	TopoElement gettopoElementByPropNames(String [] propertyNames,Object [] values);
	
	List<TopoElement> getTopoElementsByPropNames(String [] propertyNames,Object [] values);

	TopoElement getTopoElementBykey(String elementKey);

	void deleteTopoElement(TopoElement e);

	void deleteTopoElements(List<TopoElement> elementList);

	/**
	 * Same lookup as getTopoElementsByOnuProperty, but the name says the value is matched with a
	 * LIKE pattern.
	 */
	List<TopoElement> getTopoElementsByOnuPropertyLike(String propertyName,
			Object value);

	void addLinkToDba(EqNaming networkElement1, EqNaming networkElement2, EqNaming networkElement3,
			int linkLineStyle);

	void setLocale(Locale locale);

	List<EqNaming> getNetworkElementAndUser(String defaultUser);
}

/*
 * Declares the topology service contract exposed as the "topoFacade" bean. It reads domain
 * topology trees, links and physical data, edits containers and elements, saves symbol positions,
 * manages networking relations, and sets the NE display style and locale. Each read method keyed
 * by a domain or display name is marked scopeFilter = true. Container deletion and element moves
 * take lists of string keys and carry dataCatalog = DataCatalog.MULTIPLE.
 */
package com.dradetia.lorvero.interfaces.client.topo;

import com.dradetia.lorvero.framework.annotation.DataCatalog;
import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.topo.AutoTopoNetwork;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;

import java.util.List;
import java.util.Locale;

@Facade(serviceBean = "topoFacade", serviceName = "TopoFacade")
public interface TopoFacade {
	@FacadeMethod(needLog = false, scopeFilter = true)
    DomainTopoTree getDomainTopoTree(String domainName);
    
    /**
     * Uses returnDataCatalog rather than the dataCatalog attribute used by the edit methods.
     */
    @FacadeMethod(needLog = false, scopeFilter = true, returnDataCatalog = DataCatalog.MULTIPLE)
    List<TopoLink> getAllTopoLinks(String domainName);

    @FacadeMethod
	void addTopoContainer(TopoContainer container);

	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
    void deleteTopoContainer(List<String> containerKeys);

	/**
	 * Takes an element plus an int operationType, the same pair that updateTopoElementProperty
	 * accepts with needLog = false.
	 */
	@FacadeMethod
	void updateTopoElement(TopoElement element, int operationType);

	@FacadeMethod(dataCatalog = DataCatalog.MULTIPLE)
	void moveTopoElement(List<String> elementKeys, String parentKey);

	@FacadeMethod(needLog = false, scopeFilter = true)
    PhysicalTopoData getPhysicalTopoData(String domain);
    
    @FacadeMethod
	void savePosition(String domainKey, List<Symbol> symbolList3D, int type);

	@FacadeMethod(needLog = false)
	DisplayStyle getNeDisplayStyle();

	@FacadeMethod
	void setNeDisplayStyle(DisplayStyle style);

	@FacadeMethod(needLog = false, scopeFilter = true)
	List<TopoContainer> getTopoContainerByDisplayNameAndParentKey(String displayName, String parentKey);

	@FacadeMethod(needLog = false, scopeFilter = true)
	List<TopoContainer> getTopoContainerByDisplayName(String displayName);
	
	@FacadeMethod(needLog = false)
    void updateTopoElementProperty(TopoElement topoElement, int operationType);

	@FacadeMethod(needLog = false)
	void repairGroupRelation(List<String> topoContainerKeys);

	// 获取所有的自动连接组网关系
	@FacadeMethod(needLog = false)
	List<AutoTopoNetwork> getAutoTopoNetwork();

	// 添加/修改组网关系
	@FacadeMethod(needLog = false)
	void setAutoTopoNetwork(List<AutoTopoNetwork> autoTopoNetworkList);

	// 删除组网关系
	@FacadeMethod(needLog = false)
	void deleteAutoTopoNetwork(List<AutoTopoNetwork> autoTopoNetworkList);

	List<TopoElement> getTopoElementByParentKey(String key);

	List<TopoElement> getTopoElements(List<String> keys);

	TopoElement getTopoElementById(long id);

	//置拓扑域切换语言
	void setLocale(Locale locale);
}

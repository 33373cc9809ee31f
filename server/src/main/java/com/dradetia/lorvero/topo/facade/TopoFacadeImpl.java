/*
 * Serves the client topology interface by passing each call unchanged to the injected TopoService,
 * with no logic, checks or caching of its own. Reads (domain tree, links, containers, elements,
 * display style, auto-topology networks) and writes (adding, deleting, moving, updating and
 * positioning elements) all go through this one service instance. setTopoService must run before
 * any other method; until then every call fails with a NullPointerException on the null field.
 */
package com.dradetia.lorvero.topo.facade;

import com.dradetia.lorvero.framework.bo.topo.AutoTopoNetwork;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.enums.DisplayStyle;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.List;
import java.util.Locale;

public class TopoFacadeImpl implements TopoFacade{
	
	/**
	 * The only collaborator, injected through the setter and used by every method.
	 */
	private TopoService topoService;
	
	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}
	
	public DomainTopoTree getDomainTopoTree(String domainKey) {
		return topoService.getDomainTopoTree(domainKey);
	}

	public List<TopoLink> getAllTopoLinks(String topoDomainKey) {
		// The link type is fixed at 0, so this facade asks the service only for links of that type
		// within the domain.
		return topoService.getAllTopoLinks(0, topoDomainKey);
	}

	public void addTopoContainer(TopoContainer topoContainer) {
		topoService.addTopoContainer(topoContainer);
	}

	public void deleteTopoContainer(List<String> elementKeys) {
		topoService.deleteTopoContainer(elementKeys);
	}

	public void moveTopoElement(List<String> elementKeys, String destContainerKey) {
		topoService.moveTopoElement(elementKeys, destContainerKey);
	}

	public void updateTopoElement(TopoElement updatedTopoElement, int topomapId) {
		// Calls the same service method as updateTopoElementProperty, so both facade entry points
		// behave the same.
		topoService.updateTopoElementProperty(updatedTopoElement, topomapId);
	}

	public PhysicalTopoData getPhysicalTopoData(String neNodeKey) {
		return topoService.getPhysicalTopoData(neNodeKey);
	}


	public void savePosition(String domainElementKey,
			List<Symbol> elements, int topomapId) {
		// The container key, the symbol list and topomapId are passed through as given; no checks
		// happen here.
		topoService.savePosition(domainElementKey,elements, topomapId);
		
	}


	public DisplayStyle getNeDisplayStyle() {
		return topoService.getNeDisplayStyle();
	}

	public void setNeDisplayStyle(DisplayStyle style) {
		topoService.setNeDisplayStyle(style);
		
	}

	public List<TopoContainer> getTopoContainerByDisplayNameAndParentKey(
			String displayName, String parentKey) {
		// Both arguments go to the service as given, so a null displayName or parentKey is
		// handled, or not, by the service.
		return topoService.getTopoContainerByDisplayNameAndParentKey(displayName, parentKey);
	}

	public void updateTopoElementProperty(TopoElement updatedTopoElement,
			int topomapId) {
		topoService.updateTopoElementProperty(updatedTopoElement, topomapId);
	}

	public void repairGroupRelation(List<String> neName) {
		topoService.repairGroupRelation(neName);
	}

	public List<AutoTopoNetwork> getAutoTopoNetwork() {
		// Getting, setting and deleting auto-topology networks are three separate service calls;
		// the facade adds no batching or transaction of its own.
		return this.topoService.getAutoTopoNetwork();
	}

	public void setAutoTopoNetwork(List<AutoTopoNetwork> data) {
		this.topoService.setAutoTopoNetwork(data);
	}


	public void deleteAutoTopoNetwork(List<AutoTopoNetwork> data) {
		this.topoService.deleteAutoTopoNetwork(data);
	}

	public List<TopoContainer> getTopoContainerByDisplayName(String displayName) {
		return topoService.getTopoContainerByDisplayName(displayName);
	}

	public List<TopoElement> getTopoElementByParentKey(String parentKey) {		
		return topoService.getTopoElementByParentKey(parentKey);
	}

	/**
	 * The key list is forwarded whole, so one service call serves all keys.
	 */
	public List<TopoElement> getTopoElements(List<String> elementKeys) {
		return topoService.getTopoElements(elementKeys);
	}


	public TopoElement getTopoElementById(long id) {
		return topoService.getTopoElementById(id);
	}

	/**
	 * The facade keeps no locale of its own; the value is only handed to the service.
	 */
	public void setLocale(Locale locale) {
		topoService.setLocale(locale);
		
	}
}

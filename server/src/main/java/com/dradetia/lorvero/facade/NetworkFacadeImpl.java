/*
 * Gives clients one entry point for adding and deleting OLTs and for creating, linking and
 * deleting splitters. OLT calls are forwarded to IOltAdapterService and splitter calls to
 * ISplitterAdapterService. The two services are independent fields, each set by its own setter.
 * OLT methods use only the first and splitter methods only the second, so a service left unset
 * makes only its own group fail with a NullPointerException.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.eqm.service.IOltAdapterService;
import com.dradetia.lorvero.eqm.service.ISplitterAdapterService;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.splitter.SplitterLinkNode;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Splitter;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;

import java.util.List;

public class NetworkFacadeImpl implements INetworkFacade{
	private IOltAdapterService oltAdapterService;
	private ISplitterAdapterService splitterAdapterService;
	
	
	public void setSplitterAdapterService(
			ISplitterAdapterService splitterAdapterService) {
		this.splitterAdapterService = splitterAdapterService;
	}


	public void setOltAdapterService(IOltAdapterService oltAdapterService) {
		this.oltAdapterService = oltAdapterService;
	}


	/**
	 * All four arguments, including domainKey, go through unchanged. The discovery options and the
	 * expected type are interpreted by the service, not here.
	 */
	@Override
	public void addOlt(ManufactureNeLoginParam loginParam,
			NeDiscoverOptions options, NeType expectedNeType,
			String domainKey) {
		
		oltAdapterService.addOlt(loginParam, options, expectedNeType, domainKey);

	}

	
	@Override
	public void deleteOlt(NetworkElement networkElement) {
		
		oltAdapterService.deleteOlt(networkElement);
		
	}


	@Override
	public void createSplitter(Splitter splitter) {
		splitterAdapterService.createSplitter(splitter);
	}


	@Override
	public void addParentLinks(SplitterLinkNode parentNode, NeNode neNode) {
		splitterAdapterService.addParentLinks(parentNode, neNode);		
	}


	/**
	 * The list of sub nodes is forwarded as is; an empty or null list is not screened here.
	 */
	@Override
	public void addSubLinks(List<SplitterLinkNode> subNods, NeNode neNode) {
		 splitterAdapterService.addSubLinks(subNods, neNode);
		
	}


	@Override
	public void deleteSplitter(NeNode splitter) {
		splitterAdapterService.deleteSplitter(splitter);	
	}

}

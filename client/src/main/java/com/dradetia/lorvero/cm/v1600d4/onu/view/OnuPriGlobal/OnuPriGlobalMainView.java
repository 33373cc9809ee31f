/*
 * A data navigation view that supplies no filters and no description, hides the filter area,
 * returns a title key and asks for an 800 by 600 size. constructUi only calls the superclass
 * version, so it adds no construction of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.OnuPriGlobal;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationView;

import java.awt.Dimension;
import java.util.List;

public class OnuPriGlobalMainView extends DataNavigationView<Bo> {

   private static final long serialVersionUID = -1773730084577552548L;
	
	
	@Override
	protected List<AbstractFilter> getFilters() {
		
		return null;
	}

	@Override
	protected String getDescription() {
		
		return null;
	}

	@Override
	protected boolean showFilter() {
		
		return false;
	}
	
	@Override
	public void constructUi() {
	    
	    super.constructUi();
	}
	
	@Override
	public String getTitle() {
		return "topo.menu.cm.v1600d4.onuPRIGlobal";
	}
	
	@Override
	public Dimension getPreferredSize() {
	
		return new Dimension(800, 600);
	}
}

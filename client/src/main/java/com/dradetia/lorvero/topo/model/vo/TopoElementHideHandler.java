/*
 * Decides whether a topology element is shown, using per-category show flags and a list of hidden
 * network elements. setTopoElementHideStatusList stores the flags and splits their categories into
 * show and hide sets. isShow then consults only the hide set and the element list, and the getters
 * hand out copies of the stored lists. Categories found in neither set are shown.
 */
package com.dradetia.lorvero.topo.model.vo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang.StringUtils;

public class TopoElementHideHandler implements Serializable {

	private static final long serialVersionUID = 2606857998120866590L;

	/**
	 * Copy-on-write lists let readers iterate without ConcurrentModificationException while a
	 * setter clears and refills them.
	 */
	private List<TopoElementHideVo> topoElementHideStatusList = new CopyOnWriteArrayList<TopoElementHideVo>();

	private Set<String> showCategory = new HashSet<String>();
	private Set<String> hideCategory = new HashSet<String>();

	private List<EqNaming> topoElementHideNeList = new CopyOnWriteArrayList<EqNaming>();

	public void setTopoElementHideStatusList(List<TopoElementHideVo> topoTypeHideStatus){
		if (topoTypeHideStatus == null) {
			return;
		}
		this.topoElementHideStatusList.clear();
		this.topoElementHideStatusList.addAll(topoTypeHideStatus);
		// Rebuilds both category sets from scratch each time, so a category dropped from the new
		// list no longer hides anything.
		topoElementHideVos2TwoGroup(topoElementHideStatusList, showCategory, hideCategory);
	}
	
	public List<TopoElementHideVo> getTopoElementHideStatusList(){
		List<TopoElementHideVo> retList = new ArrayList<TopoElementHideVo>();
		retList.addAll(topoElementHideStatusList);
		return retList;
	}
	
	public boolean isShow(AttributeChange element){
		if(element == null){
			return true;
		}

		if(element instanceof DomainView){
			if(((DomainView) element).getName() == null){
				return true;
			}
			if(((DomainView) element).getName().equals("root")){
				return true;
			}
		}
		String category = element.getElementCategory();
		if(StringUtils.isEmpty(category)){
			return true;
		}
		// An element is hidden only when its category is in hideCategory; membership in
		// showCategory is not checked here.
		boolean isShow = !hideCategory.contains(category);
		if(element instanceof NodeView){
			NodeView nodeView = (NodeView) element;
			if(nodeView.getBoObject().getDeviceName() != null){
				// A node with a device name is hidden if that name is in the hidden element list
				// or if its category is hidden.
				return topoElementHideNeList.contains(nodeView.getBoObject().getDeviceName()) || !isShow ? false : true;
			}
		}
		return isShow;
	}
	
	public void setHideCategory(Set<String> hideCategory){
		// Replaces the set object itself, so a later setTopoElementHideStatusList clears and
		// refills this same set.
		this.hideCategory = hideCategory;
	}

	public void topoElementHideVos2TwoGroup(List<TopoElementHideVo> vos, Set<String> showCategory, Set<String> hideCategory) {
		showCategory.clear();
		hideCategory.clear();
		// A category listed once with show true and once with show false lands in both sets, and
		// isShow then hides it.
		for (TopoElementHideVo topoElementHideVo : vos) {
			if (topoElementHideVo.isShow()) {
				showCategory.add(topoElementHideVo.getElementCategory());
			} else {
				hideCategory.add(topoElementHideVo.getElementCategory());
			}
		}
	}

	public void setTopoElementHideNeList(List<EqNaming> topoElementHideNeList) {
		if(topoElementHideNeList == null){
			return;
		}
		this.topoElementHideNeList.clear();
		this.topoElementHideNeList.addAll(topoElementHideNeList);
	}
	
	public List<EqNaming> getNeHideStatusList(){
		List<EqNaming> retList = new ArrayList<EqNaming>();
		retList.addAll(topoElementHideNeList);
		return retList;
	}
}

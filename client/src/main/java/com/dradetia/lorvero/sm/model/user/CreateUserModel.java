/*
 * Gathers data for the new user form through two channels: role nodes, keyed by role ID and
 * labelled by role name, go to observers, while every DomainView found in the domain topology data
 * model is placed in boList.
 */
package com.dradetia.lorvero.sm.model.user;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;

public class CreateUserModel extends AbstractClientModel<Object> {

	private List<Element> domainList = new ArrayList<Element>();
	private List<Element> roleList = new ArrayList<Element>();
	
	@Override
	public void init(Object... preModelVOs) {
		// All three lists are cleared first so repeated init calls do not pile up entries.
		boList.clear();
		roleList.clear();
		domainList.clear();
		List<Role> roles = null;
		
		SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
		roles = module.getSmFacade().getRoles();
		
		for (Role role : roles) {
			Node roleNode = new Node(role.getId());
			roleNode.setName(role.getRoleName());
			roleNode.setBusinessObject(role);
			roleList.add(roleNode);
		}
		
		List<DomainView> domainViews = DomainTopoDataModel.getInstance().getAllElementsByType(DomainView.class);
		if (CollectionUtils.isNotEmpty(domainViews)) {
			domainList.addAll(domainViews);
		}
		
		// Observers get roleList itself, the same list the next init clears and refills.
		setChanged();
		notifyObservers(roleList);
		
		boList.addAll(domainList);
	}

}

/*
 * Prepares the user edit form from a list of users, of which only the first is used: role nodes
 * are selected where the user holds that role name and go to observers, while boList receives the
 * domain list as one element followed by the user.
 */
package com.dradetia.lorvero.sm.model.user;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;

public class ModifyUserModel extends AbstractClientModel<Object> {

	private List<Element> domainList = new ArrayList<Element>();
	private List<Element> roleList = new ArrayList<Element>();
	
	@Override
	public void init(Object... preModelVOs) {
		boList.clear();
		domainList.clear();
		roleList.clear();
		// Null arguments, a first argument that is not a List, or an empty list all leave boList
		// and both node lists empty.
		if (preModelVOs == null) {
			return ;
		}
		
		Object vo = preModelVOs[0];
		
		if (vo instanceof List) {
			List<User> users = (List<User>) vo;
			if (CollectionUtils.isEmpty(users)) {
				return ;
			}
			
			User user = users.get(0);
			List<Role> roles = null;
			
			SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
			roles = module.getSmFacade().getRoles();
			
			for (Role role : roles) {
				Node roleNode = new Node(role.getId());
				// Selection compares role names, while the node ID is the role ID.
				List<String> names = user.getRoleNames();
				String name = role.getRoleName();
				roleNode.setName(name);
				roleNode.setBusinessObject(role);
				if (names.contains(name)) {
					roleNode.setSelected(true);
				}
				roleList.add(roleNode);
			}
			
			List<DomainView> domainViews = DomainTopoDataModel.getInstance().getAllElementsByType(DomainView.class);
			if (CollectionUtils.isNotEmpty(domainViews)) {
				domainList.addAll(domainViews);
			}
			
			setChanged();
			notifyObservers(roleList);
			
			boList.add(domainList);
			boList.add(user);
		}
		
	}

	/**
	 * Recursively walks a domain tree depth first, cloning each DomainView into a node with the
	 * same ID, linked to parentNode and selected when that ID equals the user's root domain key;
	 * elements that are not DomainView are skipped along with their children.
	 */
	private void buildTreeNode(List<Element> domains, Node parentNode, User user) {
		for (Element element : domains) {
			if (element instanceof DomainView) {
				DomainView domain = (DomainView) BoUtils.clone(element);
				Object id = domain.getID();
				Node domainNode = new Node(id);
				domainNode.setName(domain.getName());
				domainNode.setDisplayName(domain.getDisplayName());
				domainNode.setBusinessObject(domain);
				domainNode.setParent(parentNode);
				if (user.getRootDomainKey().equals(id)) {
					domainNode.setSelected(true);
				}
				domainList.add(domainNode);
				
				List childrenNode = domain.getChildren();
				buildTreeNode(childrenNode, domainNode, user);
			}
			
		}
	}

}

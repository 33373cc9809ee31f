/*
 * Role creation dialog built on RoleView: initializeData fills the permission tree with the given
 * elements, addButtonListener attaches CreateRoleAction to the OK button, and collectData packs
 * the typed name, description and the IDs of the selected tree elements into a new Role returned
 * as a one-item list. The name field takes the initial focus.
 */
package com.dradetia.lorvero.sm.view.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.sm.action.role.CreateRoleAction;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class CreateRoleView  extends RoleView {

	private static final long serialVersionUID = 5521341406372705103L;

	@SuppressWarnings("rawtypes")
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new CreateRoleAction("CreateRoleAction"));
	}

	@Override
	protected String getDescription() {
		return "com.dradetia.lorvero.sm.view.user.CreateRoleView.desc";
	}

	@Override
	public List<Object> collectData() {
		Role role = new Role();
		role.setRoleName(roleNameField.getText());
		role.setDescription(roleDescField.getText());
		List allSelectedElement = operateTree.getDataBox().getSelectionModel().getAllSelectedElement();
		// isNotEmpty is false for both a null and an empty selection, so with nothing selected
		// setPermissionGroupNames is never called; otherwise each selected Element adds
		// getID().toString(), so two selected elements give a two-name list, and other objects are
		// skipped.
		if(CollectionUtils.isNotEmpty(allSelectedElement)) {
			List<String> permissionGroupNames = new ArrayList<String>();
			Element element;
			for(Object object:allSelectedElement){
				if(object instanceof Element){
					element = (Element)object;
					String id = element.getID().toString();
					permissionGroupNames.add(id);
				}
			}
			role.setPermissionGroupNames(permissionGroupNames);			
		}
		
		List<Object> list = new ArrayList<Object>();
		list.add(role);
		return list;
	}

	@Override
	protected void initializeData(List<Object> data) {
		// Clearing first keeps elements from an earlier call out of the tree, even when the new
		// data is empty.
		operateTree.getDataBox().clear();
		if(CollectionUtils.isEmpty(data))
			return;
		
		operateTree.getDataBox().addElements(data);
	}

	@Override
	public JComponent getDefaultFoucs() {
		return roleNameField;
	}

	@Override
	public String getHelpId() {
		return "Create Role View";
	}

	@Override
	public String getTitle() {
		return "com.dradetia.lorvero.sm.view.user.CreateRoleView.title";
	}

}

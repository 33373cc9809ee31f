/*
 * Role editing dialog built on RoleView: initializeData receives the permission tree elements and
 * the Role being edited, shows the role's name, locked, and its description, and keeps the Role in
 * a field. collectData writes the field texts and the selected element IDs back into that same
 * Role and returns it in a one-item list. ModifyRoleAction is attached to the OK button, which is
 * also exposed as okBtn.
 */
package com.dradetia.lorvero.sm.view.role;

import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.sm.action.role.ModifyRoleAction;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class ModifyRoleView  extends RoleView {

	private static final long serialVersionUID = 2000173511613199163L;
	/**
	 * Assigned only by initializeData when its data is not empty; collectData dereferences it, so
	 * that call must come first.
	 */
	private Role role;
	public JButton okBtn;
	
	@Override
	protected void addButtonListener(Object controller) {
		okBtn = okButton;
		okBtn.addActionListener(new ModifyRoleAction("ModifyRoleAction"));
	}

	@Override
	protected String getDescription() {
		return "com.dradetia.lorvero.sm.view.user.ModifyRoleView.desc";
	}

	@Override
	public List<Object> collectData() {
		//update the edited role
		role.setRoleName(roleNameField.getText());
		role.setDescription(roleDescField.getText());
		//collect permission data
		List allSelectedElement = operateTree.getDataBox().getSelectionModel().getAllSelectedElement();
		// When nothing is selected, the role is left with no permission group.
		if(allSelectedElement != null) {
			List<String> permissionGroupNames = new ArrayList<String>();
			Element element;
			for(Object object : allSelectedElement) {
				if(object instanceof Element) {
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
	public JComponent getDefaultFoucs() {
		return roleDescField;
	}

	@Override
	public String getHelpId() {
		return "Modify Role View";
	}

	@Override
	public String getTitle() {
		return "com.dradetia.lorvero.sm.view.user.ModifyRoleView.title";
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initializeData(List<Object> data) {
		// The name is disabled before the empty check, so it stays uneditable even when no data
		// arrives.
		roleNameField.setEnabled(false);
		if(CollectionUtils.isEmpty(data))
			return;
		
		//initialize all data
		List<Element> treeData = (List<Element>)data.get(0);
		// data must hold the tree elements at index 0 and the Role at index 1.
		role = (Role)data.get(1);
		roleNameField.setText(role.getRoleName());
		roleDescField.setText(role.getDescription());
		operateTree.getDataBox().clear();
		operateTree.getDataBox().addElements(treeData);
	}

}

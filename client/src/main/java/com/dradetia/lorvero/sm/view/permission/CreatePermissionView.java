/*
 * Supplies the dialog content for creating a permission group on top of PermissionView, with its
 * OK button wired to CreatePermissionAction. initializeData loads the given tree elements, and
 * collectData turns the name, the description and the tree selection into one new
 * PermissionGroupEntry.
 */
package com.dradetia.lorvero.sm.view.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.sm.action.permission.CreatePermissionAction;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class CreatePermissionView extends PermissionView {
	private static final long serialVersionUID = -7506733489124413877L;

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new CreatePermissionAction(
				"CreatePermissionAction"));
	}

	@Override
	protected String getDescription() {
		return "com.dradetia.lorvero.sm.view.user.CreatePermissionView.desc";
	}

	/**
	 * Each call builds a fresh entry. Only selected elements that have a parent contribute their
	 * ID, so top-level nodes are skipped: selecting a top-level node and one of its children gives
	 * a one-item list holding the child's ID.
	 */
	@Override
	public List<Object> collectData() {
		PermissionGroupEntry permissionGroupEntry = new PermissionGroupEntry();
		permissionGroupEntry.setPermissionGroupName(permissionNameField
				.getText());
		permissionGroupEntry.setDescription(permissionDescField.getText());

		List allSelectedElement = permissionTree.getDataBox()
				.getSelectionModel().getAllSelectedElement();
		List<String> permissionNames = new ArrayList<String>();
		for (Object object : allSelectedElement) {
			if (object instanceof Element) {
				Element element = (Element) object;
				Element parent = element.getParent();
				if (parent != null) {
					permissionNames.add(element.getID().toString());
				}
			}
		}
		permissionGroupEntry.setPermissionNames(permissionNames);
		List<Object> list = new ArrayList<Object>();
		list.add(permissionGroupEntry);
		return list;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return permissionNameField;
	}

	@Override
	public String getHelpId() {
		return "Create Permission View";
	}

	@Override
	public String getTitle() {
		return "com.dradetia.lorvero.sm.view.user.CreatePermissionView.title";
	}

	@Override
	protected void initializeData(List<Object> data) {
		// The tree is cleared before the empty check, so null or empty data leaves an empty tree
		// instead of the previous content.
		this.permissionTree.getDataBox().clear();
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		permissionTree.getDataBox().addElements(data);
	}
}

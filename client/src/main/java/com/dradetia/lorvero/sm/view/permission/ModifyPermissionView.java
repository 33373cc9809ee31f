/*
 * Supplies the dialog content for editing an existing permission group, or for showing it
 * read-only when the list view hides the OK button. initializeData receives the tree elements and
 * the entry being edited, and collectData writes the name, the description and the selected
 * permissions back into that same entry object. The inherited OK button is wired to
 * ModifyPermissionAction and also exposed through the public okBtn field.
 */
package com.dradetia.lorvero.sm.view.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.sm.action.permission.ModifyPermissionAction;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;

public class ModifyPermissionView extends PermissionView {
	private static final long serialVersionUID = 1398788588199652568L;
	/**
	 * Assigned from data.get(1) in initializeData and changed in place by collectData; it is not
	 * assigned when initializeData gets null or empty data.
	 */
	private PermissionGroupEntry permissionGroupEntry;

	@Override
	protected void addButtonListener(Object controller) {
		okBtn = okButton;
		okBtn.addActionListener(new ModifyPermissionAction(
				"ModifyPermissionAction"));
	}

	@Override
	protected String getDescription() {
		return "com.dradetia.lorvero.sm.view.user.ModifyPermissionView.desc";
	}

	/**
	 * Unlike the create view, the loaded entry is updated rather than replaced, so its fields not
	 * set here keep their loaded values. The selection is filtered the same way: only elements
	 * with a parent give IDs.
	 */
	@Override
	public List<Object> collectData() {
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
		// Focus goes to the description because initializeData disables the name field.
		return permissionDescField;
	}

	@Override
	public String getHelpId() {
		return "Modify Permission View";
	}

	@Override
	public String getTitle() {
		return "com.dradetia.lorvero.sm.view.user.ModifyPermissionView.title";
	}
	public JButton okBtn;

	@Override
	@SuppressWarnings("unchecked")
	protected void initializeData(List<Object> data) {
		/*
		 * data holds the tree elements first and the edited
		 * PermissionGroupEntry second.
		 */
		permissionNameField.setEnabled(false);
		// The name field is disabled before the empty check, so the group name can't be edited
		// even when no data arrives. Non-empty data must hold at least two items, with the tree
		// elements as a List at index 0.
		this.permissionTree.getDataBox().clear();
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		List<Element> treeData = (List<Element>) data.get(0);
		this.permissionGroupEntry = (PermissionGroupEntry) data.get(1);
		permissionTree.getDataBox().addElements(treeData);

		permissionDescField.setText(permissionGroupEntry.getDescription());
		permissionNameField
				.setText(permissionGroupEntry.getPermissionGroupName());
	}
}

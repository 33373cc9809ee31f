/*
 * Shared base for the create and modify permission dialogs: it lays out a name and description
 * form above a titled tree of permissions. Subclasses fill permissionTree in initializeData and
 * read the form fields and the tree selection back in collectData, so these protected fields are
 * the state both sides share. createContentPane puts the form to the north and the tree in the
 * centre, with a 5-wide border on the left and right.
 */
package com.dradetia.lorvero.sm.view.permission;

import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import calralia.tree.TTree;

public abstract class PermissionView extends
		AbstractValidateView<Object> {
	private static final long serialVersionUID = 5158429257609728544L;
	protected DefaultEditor<StringValidator> permissionDescField;
	protected DefaultEditor<StringValidator> permissionNameField;
	/**
	 * Created in getOperateListPane, so it is null until createContentPane has run.
	 */
	protected TTree permissionTree;

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(getInfoPane(), BorderLayout.NORTH);
		contentPane.add(getOperateListPane(), BorderLayout.CENTER);
		contentPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 5, 0, 5));
		return contentPane;
	}

	private Component getOperateListPane() {
		JPanel operateListPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		operateListPane.add(DradetiaSwingFactory
				.getTitleSeparator("com.dradetia.lorvero.sm.view.user.PermissionView.selectionoperation"),
				BorderLayout.NORTH);

		// The root is hidden, and discontiguous selection lets the user pick several separate
		// nodes, which collectData turns into one list of IDs.
		permissionTree = new TTree();
		permissionTree.setRootVisible(false);
		permissionTree
				.setTTreeSelectionMode(TTree.DISCONTIGUOUS_SELECTION);

		operateListPane.add(DradetiaSwingFactory.getScrollPane(permissionTree), BorderLayout.CENTER);
		return operateListPane;
	}

	private Component getInfoPane() {
		// Labels go in the 150-wide column 1 and fields in the -1.0 column 2. Both use rows 1 and
		// 3 of the row spec from getTableLayoutRowParam(2).
		LayoutManager infoTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, 150, -1.0, 10 },
				DradetiaSwingFactory.getTableLayoutRowParam(2) });
		JPanel infoPane = DradetiaSwingFactory.getPanel(infoTableLayout);

		JLabel roleNameLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.PermissionView.permissionname");
		permissionNameField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.PermissionView.permissionname", true, 1,
				64);
		JLabel descLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.PermissionView.desc");
		permissionDescField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.PermissionView.desc", false, 1, 256);

		infoPane.add(roleNameLabel, "1,1,f,c");
		infoPane.add(permissionNameField, "2,1,f,c");
		infoPane.add(descLabel, "1,3,f,c");
		infoPane.add(permissionDescField, "2,3,f,c");

		return infoPane;
	}

}

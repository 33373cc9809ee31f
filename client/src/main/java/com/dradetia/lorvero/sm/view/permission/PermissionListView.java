/*
 * Shows permission groups in a table with create, modify and delete buttons beside it. initGui
 * builds the table and the button pane, addListener then attaches the actions, and update refills
 * the table from a list of PermissionGroupEntry and sets the create button from the user's access.
 * The modify and delete actions are registered with a TableActionHelper that listens to the table.
 * A left double click on a row runs the modify action and then hides its OK button.
 */
package com.dradetia.lorvero.sm.view.permission;

import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.action.permission.DeletePermissionAction;
import com.dradetia.lorvero.sm.action.permission.OpenCreatePermissionViewAction;
import com.dradetia.lorvero.sm.action.permission.OpenModifyPermissionViewAction;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import calralia.table.TTableColumn;

public class PermissionListView extends AbstractTabView<PermissionGroupEntry> {
	private static final long serialVersionUID = 129897936400051835L;
	private JButton createButton;
	private JButton modifyButton;
	private JButton deleteButton;
	private DradetiaTTable<PermissionGroupEntry> table;
	private TableActionHelper actionHelper;
	private OpenModifyPermissionViewAction openModifyPermissionViewAction;
	private DeletePermissionAction deletePermissionAction;

	/**
	 * Must run after initGui, which creates the buttons, the table and actionHelper; update in
	 * turn relies on the two action fields set here.
	 */
	@Override
	public void addListener(Object controller) {
		createButton
				.addActionListener(new OpenCreatePermissionViewAction(
						"OpenCreatePermissionViewAction"));

		// Modify and delete are installed with setAction rather than as listeners, so enabling or
		// disabling the action also enables or disables its button.
		openModifyPermissionViewAction = new OpenModifyPermissionViewAction(
				"OpenModifyPermissionViewAction");
		modifyButton.setAction(openModifyPermissionViewAction);
		actionHelper.addSensitiveAction(openModifyPermissionViewAction);

		deletePermissionAction = new DeletePermissionAction(
				"DeletePermissionAction");
		deleteButton.setAction(deletePermissionAction);
		actionHelper.addSensitiveAction(deletePermissionAction);

		// Double click on a row opens the modify view in read-only mode.
		table.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1
						&& e.getClickCount() == 2) {
					// The action is called directly with a null event, and the OK button is hidden
					// only after the action has run.
					openModifyPermissionViewAction.actionPerformed(null);
					openModifyPermissionViewAction.setOkBtnVisableFalse();
				}
			}
		});

	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return "com.dradetia.lorvero.sm.view.user.PermissionListView.title";
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());

		table = DradetiaSwingFactory.getTable(PermissionGroupEntry.class,
				new String[] {}, new String[] { "neTypes" });
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setTableBodyPopupMenuFactory(null);
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);

		// Reserved column is shown as a check box.
		TTableColumn reservedColumn = table.getTableModel().getColumnByName(
				"reserve");
		reservedColumn.setCellRenderer(new CheckCellRenderer());
		// Permission names
		TTableColumn permissionNamesColumn = table.getTableModel()
				.getColumnByName("permissionNames");
		// The renderer ignores the cell value and always shows the same localized hint, looked up
		// once when the renderer is created.
		permissionNamesColumn
				.setCellRenderer(new DradetiaTableCellRenderer() {
					private static final long serialVersionUID = -8923499158616695879L;
					private String tips = ClientContext
							.getString("sm.permissionlist please double click");

					@Override
					public String getRenderVaule(Object value) {
						return tips;
					}
				});

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// Columns are a 4-wide margin, the -1.0 column at index 1 for the scroll pane, the 85-wide
		// column at index 2 for the buttons, and another 4-wide margin; a single -1.0 row holds
		// both.
		double size[][] = {
				{ 4.0, -1.0, 85.0, 4.0 },
				{ -1.0 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		mainPane.setLayout(tableLayout);

		mainPane.add(scrollPane, "1,0,f,f");
		mainPane.add(createActionPane(), "2,0,f,f");
		add(mainPane, BorderLayout.CENTER);

	}

	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// After a 10-high top gap, the rows alternate 30-high button slots with 2-high gaps. The
		// buttons take rows 1, 3 and 5, leaving rows 7 and 9 empty.
		double sizes[][] = {
				{ 5, -1.0, 5 },
				{ 10, 30, 2, 30, 2, 30, 2, 30, 2, 30 } };
		LayoutManager tableLayout = DradetiaSwingFactory
				.getTableLayout(sizes);
		pane.setLayout(tableLayout);

		createButton = DradetiaSwingFactory.getButton('C');
		createButton.setText("common.button.create");
		modifyButton = DradetiaSwingFactory.getButton('m');
		modifyButton.setText("common.button.modify");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");

		pane.add(createButton, "1,1,f,f");
		pane.add(modifyButton, "1,3,f,f");
		pane.add(deleteButton, "1,5,f,f");

		return pane;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Both actions are disabled on every update because the rows they would act on are
		// replaced; this happens even when arg is null.
		openModifyPermissionViewAction.setEnabled(false);
		deletePermissionAction.setEnabled(false);

		table.getTableModel().clearRawData();
		// With a null arg the table stays empty and the create button keeps its previous state.
		if (arg == null) {
			return;
		}

		// arg must be a List of PermissionGroupEntry. The cast is unchecked.
		table.addRowDatas((List<PermissionGroupEntry>) arg);

		// The checked key matches the name given to OpenCreatePermissionViewAction in addListener.
		ClientPermissionLoader loader = SmClientModule.getPermissionLoader();
		boolean userAccess = loader.isAccess("OpenCreatePermissionViewAction",
				null);
		if (!userAccess) {
			createButton.setEnabled(false);
		} else {
			createButton.setEnabled(true);
		}
	}

	public DradetiaTTable<PermissionGroupEntry> getTable() {
		return table;
	}
}

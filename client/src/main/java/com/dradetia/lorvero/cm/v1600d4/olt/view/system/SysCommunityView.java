/*
 * Swing tab that lists the community entries of one network element and lets the user add or
 * delete them through the module's OLT system facade. The target element arrives in update() or
 * setNaming(), and update() also loads its entries at once. initGui() must build the form and
 * table panels before addListener() wires the add, refresh and delete buttons, because the
 * listeners are attached to those button fields. Each button runs its facade call in a SwingWorker
 * behind a waiting dialog. Its done() then reloads the table, removes the deleted rows, or shows
 * the error, while oldInfos carries the last fetched list from the fetch to the table fill.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class SysCommunityView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/**
	 * Element that every facade call in this view targets; it is null until update() or
	 * setNaming() sets it, and each listener reads it when clicked, not when wired.
	 */
	private EqNaming oltNe;
	
	/**
	 * Looked up once when the view is constructed; every load and write in this view goes through
	 * its OLT system facade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	private DradetiaTTable<CommunityInfo> table;
	
	/**
	 * Last list fetched from the facade; showInfos() copies it into the table, so it has to be set
	 * before showInfos() runs.
	 */
	private List<CommunityInfo> oldInfos = null;
	
	private JTextField communityNameField;
	protected EnumComboBox accessRightComboBox;
	
	protected CommunityInfo CommunityInfo;
	
	@Override
	public void update(Observable o, Object arg) {
		// The observer argument has to be an EqNaming; any other type fails here with a
		// ClassCastException before anything loads.
		this.oltNe  = (EqNaming) arg;
		// Loads synchronously on the calling thread and without a waiting dialog, unlike the
		// refresh button.
		refresh(true);
	}
	
	@Override
	public void addListener(Object controller) {
		
		this.addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final CommunityInfo info = new CommunityInfo();
				// Only the combo position is read, and AccessRight.getAccessRight maps that index
				// to the access right stored in the entry.
				int access = accessRightComboBox.getSelectedIndex();
				final String commNameStr = communityNameField.getText();
				// An empty name stops the add before any facade call; text made only of spaces is
				// not empty and passes.
				if(commNameStr.isEmpty()){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "CommunityInfo.communityName");
					return;
				}
				info.setNe(oltNe);
				info.setCommunityName(commNameStr);
				info.setAccessRight(AccessRight.getAccessRight(access));
				info.setAction(Action.ADD);
				// The facade takes a list, so the single new entry is wrapped in a one-element
				// list.
				final List<CommunityInfo> infos = new ArrayList<CommunityInfo>();
				infos.add(info);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setCommunityInfo(oltNe,infos);
						// The reload in done() starts only after this one-second pause following
						// the write.
						Thread.sleep(1000);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							refresh(true);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							// Returning here still runs the finally block, so the waiting dialog
							// closes on both success and failure.
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
			}});
		this.refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						// The fetch runs inside the worker, so a fetch failure reaches the user
						// only through get() in done(); the table is filled there.
						oldInfos = module.getOltSystemFacade().getCommunityInfo(oltNe, true);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							showInfos();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
			}});
		
		this.deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// Rows the user selected; the check below treats null and an empty list the same
				// way.
				final List<CommunityInfo> selectInfos = table.getSelectRowDatas();
				if(selectInfos == null || selectInfos.size() == 0){
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				// The action flag is set on the row objects themselves, so the instances sent to
				// the facade are the same ones shown in the table.
				for(CommunityInfo info : selectInfos){
					info.setAction(Action.DELETE);
				}
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setCommunityInfo(oltNe, selectInfos);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// On success the selected rows are dropped from the model locally
							// instead of being reloaded from the device.
							table.getTableModel().removeSelectedRows();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
							return;
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
				};
				worker.execute();
			}});
	}
	/**
	 * Passes the flag straight to getCommunityInfo and then fills the table; the update() path and
	 * the add worker's done() both pass true.
	 */
	private void refresh(boolean isTo) {
		this.oldInfos = module.getOltSystemFacade().getCommunityInfo(oltNe, isTo);
		showInfos();
	}
	
	private void showInfos() {
		// Clearing first makes a reload replace the rows instead of appending to them; the form is
		// then reset, with the access-right combo back at index 1.
		this.table.getTableModel().clearRawData();
		this.table.addRowDatas(oldInfos);
		this.communityNameField.setText("");
		this.accessRightComboBox.setSelectedIndex(1);
		refreshUi();
	}
	
	@Override
	protected void initGui() throws Exception {
		// -1 marks a column or row that fills the remaining space
		double[][] ds = {{5,-1,5},{5,110,5,-1,5}};
		// The form band is 110 pixels high and the table band below it takes the remaining height,
		// with 5-pixel gaps around both.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		
		// Cell 1,1 is the 110-pixel band and 1,3 the filling band, so the form sits above the
		// table.
		this.add(this.creataPenal(), "1,1,f,c");
		this.add(this.creataTablePenal(), "1,3,f,c");
		
	}
	
	private Component creataTablePenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The table fills the wide column, and an 85-pixel column on its right holds the delete
		// and refresh buttons.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,-1,5,85,5},
				{0,-1,5}});
		contentPane.setLayout(tableLayout);
		String[] properties = new String[]{
				"id",
				"ne",
				"action"
		};
		// Columns come from these CommunityInfo property names; the rows are the CommunityInfo
		// objects later passed to addRowDatas.
		this.table = new DradetiaTTable<CommunityInfo>(CommunityInfo.class, properties, null);
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("CommunityInfo.tableTitle"));
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");
		
		JPanel btnPane = DradetiaSwingFactory.getPanel();
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
				{5,80,0},
				{5,25,5,25,5}});
		btnPane.setLayout(btnLayout);
		
		this.deleteButton = DradetiaSwingFactory.getButton();
		this.deleteButton.setText("Action.delete");
		this.refreshButton= DradetiaSwingFactory.getButton();
		this.refreshButton.setText("Action.refresh");
		
		btnPane.add(this.deleteButton,"1,1,f,f");
		btnPane.add(this.refreshButton,"1,3,f,f");
		
		contentPane.add(btnPane,"3,1,f,f");
		
		return contentPane;
	}
	private Component creataPenal() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
				// Only rows 1 and 3 are used below, for the name and access-right lines; the add
				// button shares row 3 in column 4.
				LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
						{10,120,-1,-1,80,5},
						DradetiaSwingFactory.getTableLayoutRowParam(3)});
		contentPane.setLayout(tableLayout);
		
		JLabel communityNameLabel = DradetiaSwingFactory.getLabel("CommunityInfo.communityName");
		this.communityNameField = DradetiaSwingFactory.getStringField("CommunityInfo.communityName");
		JLabel accessRightLabel = DradetiaSwingFactory.getLabel("CommunityInfo.accessRight");
		this.accessRightComboBox = DradetiaSwingFactory.getEnumComboBox(AccessRight.class, 
				"CommunityInfo.accessRight");
		
		
		this.addButton = DradetiaSwingFactory.getButton();
		this.addButton.setText("Action.add");
		
		contentPane.add(communityNameLabel , "1,1,f,c");
		contentPane.add(this.communityNameField , "2,1,f,c");
		
		contentPane.add(accessRightLabel, "1,3,f,c");
		contentPane.add(this.accessRightComboBox, "2,3,f,c");
		
		contentPane.add(this.addButton, "4,3,f,c");
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("oplog.V1600D4CmFacade.setCommunityInfo"));
		
		return contentPane;
	}

	@Override
	protected String getTabTitle() {
		return "";
	}
	
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Sets the target element without loading anything; entries appear only after a refresh or an
	 * update().
	 */
	public void setNaming(EqNaming ne){
		this.oltNe = ne;
	}

	}

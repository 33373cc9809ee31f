/*
 * Lets a user view, add and delete SNMPv3 view entries (name, subtree, type) on the OLT held in
 * oltNe, through the system facade of CmClientModule. initGui builds an entry form above a table
 * with delete and refresh buttons. addListener must run after initGui, because it attaches the
 * three actions to the buttons made there. Each action runs its facade call in a SwingWorker
 * behind a waiting dialog and updates the table in done. update and the add path reload the whole
 * table through refresh, which also clears the form, while delete removes only the sent rows from
 * the table.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpViewType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3Info;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * @description:OLT设备SNMPV3中View配置
 */
public class SystemSNMPV3View extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;

	/**
	 * Target device for every facade call; it is set by setNaming or update and is read when a
	 * worker runs, not when the worker was created.
	 */
	private EqNaming oltNe;

	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	private JButton refreshButton;

	private JButton addButton;

	private JButton deleteButton;
	
	private DradetiaTTable<SystemSNMPV3Info> table;

	/**
	 * Last list fetched from the device; it is written in a worker's background step and read in
	 * done only after get() has returned.
	 */
	private List<SystemSNMPV3Info> oldInfos = null;
	
	private JTextField viewNameField;

	protected JTextField subTreeField;
	
	protected EnumComboBox viewTypeComboBox;
	
	
	@Override
	protected void initGui() throws Exception {
		// Column sizes come first, then row sizes. The form goes in row 1 with height 165, the
		// table in row 3, and the 5 entries sit between them as margins.
		double[][] ds = { 
				{ 5, -1, 5 }, 	//列设置
				{ 5, 165, 5, -1, 5 } 	//行设置
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);

		this.add(createPanel(), "1,1,f,c");
		this.add(createTablePanel(), "1,3,f,c");

	}

	private Component createPanel() {
		JPanel contentPane =  DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{ 
			{ 10, 120, -1, -1, 80, 5 }, 
			DradetiaSwingFactory.getTableLayoutRowParam(4) });
		contentPane.setLayout(tableLayout);
		JLabel viewNameLabel =  DradetiaSwingFactory.getLabel("SystemSNMPV3Info.snmpv3ViewName");
		viewNameField =  DradetiaSwingFactory.getStringField("SystemSNMPV3Info.snmpv3ViewName", false);
		JLabel subTreeLabel =  DradetiaSwingFactory.getLabel("SystemSNMPV3Info.snmpv3ViewSubTree");
		subTreeField =  DradetiaSwingFactory.getStringField("SystemSNMPV3Info.snmpv3ViewSubTree", false);
		JLabel viewTypeLabel =  DradetiaSwingFactory.getLabel("SystemSNMPV3Info.snmpv3ViewType");
		viewTypeComboBox =  DradetiaSwingFactory.getEnumComboBox(SnmpViewType.class, "SystemSNMPV3Info.snmpv3ViewType");
		addButton =  DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		
		contentPane.add(viewNameLabel, "1,1,f,c");
		contentPane.add(viewNameField, "2,1,f,c");
		contentPane.add(subTreeLabel, "1,3,f,c");
		contentPane.add(subTreeField, "2,3,f,c");
		contentPane.add(viewTypeLabel, "1,5,f,c");
		contentPane.add(viewTypeComboBox, "2,5,f,c");
		// The add button sits in column 4, which has width 80, on row 7, the last row used by the
		// form.
		contentPane.add(addButton, "4,7,f,c");
		contentPane.setBorder( DradetiaSwingFactory.getTitleBorder("SystemSNMPV3View.add" + ".view"));

		return contentPane;
	}
	
	
	private Component createTablePanel() {
		JPanel contentPane =  DradetiaSwingFactory.getPanel();

		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5, 85, 5 }, { 0, -1, 5, } });
		contentPane.setLayout(tableLayout);

		table = new DradetiaTTable<>(new String[]{"snmpv3ViewName", "snmpv3ViewSubTree", "snmpv3ViewType"}, SystemSNMPV3Info.class, new String[] { "id", "oltNe" });

		contentPane.setBorder( DradetiaSwingFactory.getTitleBorder(("SystemSNMPV3View" + ".view.table")));

		JScrollPane scrollPane =  DradetiaSwingFactory.getScrollPane(table);

		contentPane.add(scrollPane, "1,1,f,f");

		JPanel btnPane =  DradetiaSwingFactory.getPanel();
		LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 80, 0 }, { 5, 25, 5, 25, 5 } });
		btnPane.setLayout(btnLayout);

		deleteButton =  DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		refreshButton =  DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");

		btnPane.add(deleteButton, "1,1,f,f");
		btnPane.add(refreshButton, "1,3,f,f");
		contentPane.add(btnPane, "3,1,f,f");

		return contentPane;
	}

	@Override
	public void addListener(final Object controller) {
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				final SystemSNMPV3Info info = new SystemSNMPV3Info();

				final String viewNameStr = viewNameField.getText();
				final String subTreeStr = subTreeField.getText();
				// Combo positions are zero-based while getSnmpViewType is given the position plus
				// 1, so the first entry maps to 1 and the second to 2.
				final int viewTypeInt = viewTypeComboBox.getSelectedIndex() + 1;
				if (viewNameStr.isEmpty()) {
					DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3Info.viewNameStr"  + "NotNull");
					return;
				}
				// Only the subtree format is checked here; the name was checked just above and the
				// view type is taken from the current selection.
				if (!SystemSNMPV3View.isSubTree(subTreeStr)) {
					DialogUtils.showWarnDialog(getWindow(), "SystemSNMPV3Info.subTreeStr" + "WrongFormat");
					return;
				}
							
				info.setOltNe(oltNe);
				info.setSnmpv3ViewName(viewNameStr);
				info.setSnmpv3ViewSubTree(subTreeStr);
				info.setSnmpv3ViewType(SnmpViewType.getSnmpViewType(viewTypeInt));
				
				// The add path sends each entry with action value 1, and the delete listener sends
				// value 2; both go through setSNMPV3ViewValue.
				info.setSnmpv3ViewAction(1);
				final List<SystemSNMPV3Info> infos = new ArrayList<SystemSNMPV3Info>();
				infos.add(info);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSNMPV3ViewValue(oltNe, infos);
						// Pauses one second after the set, before done reloads the table through
						// refresh.
						Thread.sleep(1000);
						return null;
					}

					@Override
					public void done() {
						// get() rethrows any failure of the background call, so refresh runs only
						// when the set succeeded; the finally block closes the waiting dialog on
						// either path.
						try {
							get();
							// refresh makes its facade call here in done, on the event thread, not
							// in the worker.
							refresh();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						oldInfos = module.getOltSystemFacade().getSystemSNMPV3ViewTable(oltNe);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							// Replaces every row with the fetched list and resets the form: the
							// same steps as refresh, but with the fetch already done off the event
							// thread.
							table.getTableModel().clearRawData();
							table.addRowDatas(oldInfos);
							viewNameField.setText("");
							subTreeField.setText("");
							viewTypeComboBox.setSelectedIndex(0);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();

			}
		});
		
		deleteButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				// Only the rows selected at this moment are sent; an empty or null selection shows
				// a prompt and sends nothing.
				final List<SystemSNMPV3Info> selectInfos = table.getSelectRowDatas();
				if (selectInfos == null || selectInfos.size() == 0) {
					DialogUtils.showSelectRowConfirmDialog(window);
					return;
				}
				
				for(SystemSNMPV3Info info : selectInfos){
					// Changes the row objects already in the table, so they keep action value 2
					// even if the set fails.
					info.setSnmpv3ViewAction(2);
				}

				// Row indexes are captured before the wait because the selection can change
				// meanwhile. done re-selects them, so removeSelectedRows drops the rows that were
				// sent rather than whatever is selected at the end.
				final int[] selectRows = table.getSelectedRows();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSNMPV3ViewValue(oltNe, selectInfos);
						return null;
					}

					@Override
					public void done() {
						try {
							get();
							table.clearSelection();
							for (int row : selectRows) {
								table.addRowSelectionInterval(row, row);
							}
							table.getTableModel().removeSelectedRows();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}


		});
	}

	/**
	 * Fetches on the calling thread, then refills the table and clears the form back to the first
	 * view type.
	 */
	private void refresh() {
		oldInfos = module.getOltSystemFacade().getSystemSNMPV3ViewTable(oltNe);
		table.getTableModel().clearRawData();
		table.addRowDatas(oldInfos);
		viewNameField.setText("");
		subTreeField.setText("");
		viewTypeComboBox.setSelectedIndex(0);
		refreshUi();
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

	public void setNaming(EqNaming ne) {
		this.oltNe = ne;
	}

	@Override
	public void update(Observable o, Object arg) {
		// Takes the notified argument as the new device and reloads right away through refresh.
		this.oltNe = (EqNaming) arg;
		refresh();
	}
	
	/**
	 * Returns true when find() locates, anywhere in the text, one or more digits followed by a
	 * dot, or a digit at the very end; null and empty input give false. For "1.3.6" the match is
	 * "1." at the start, "7" matches on its final digit, and "." matches nothing.
	 */
	public static boolean isSubTree(String subTree) {
		if (subTree != null && !subTree.equals("")) {
			String regex = "([0-9]{1,}\\.{1})|[0-9]$";
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(subTree);
			return matcher.find();
		}
		return false;
	}

}

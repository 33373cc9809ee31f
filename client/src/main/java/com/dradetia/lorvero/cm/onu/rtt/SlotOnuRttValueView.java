/*
 * Window with an equipment tree on the left and an ONU table on the right. The device names given
 * to initializeData fill the tree. Selecting a card in the tree fetches that card's ONUs, shows a
 * waiting dialog, and queries their RTT values on a SwingWorker background thread. The table is
 * then refilled in done on the event thread. The onus table only exists after
 * getOnuOpticalModuleTableJPanel runs through createContentPane, so the content pane must be built
 * before any query result arrives.
 */
package com.dradetia.lorvero.cm.onu.rtt;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.eqm.component.tree.EponCardVisableFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.FullEqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Card;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.table.TTableColumn;

public class SlotOnuRttValueView extends AbstractValidateView<EqNaming> {


	private static final long serialVersionUID = -5409277531900887728L;
	/**
	 * Built with the field; addButtonListener attaches its selection listener and
	 * contructPhysicalEqmViewTreePanel sets its filter, so both rely on this single instance.
	 */
	private PhysicalEqmViewTree physicalEqmViewTree = new PhysicalEqmViewTree(true);
	/**
	 * Null until getOnuOpticalModuleTableJPanel runs; each call of that method replaces it with a
	 * new table.
	 */
	private DradetiaTTable<Onu> onus;

	@Override
	protected void addButtonListener(Object controller) {
		// 选中PON卡时查询其下ONU的RTT值
		physicalEqmViewTree.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			public void selectionChanged(DataBoxSelectionEvent e) {
				System.out.println("type = " + e.getType());
				// Only events whose type is 1 go on to a query; other types are just printed.
				if (1 == e.getType()) {
					// The most recently selected element decides the card. Only a tree Card
					// element goes further, and its user object is cast to the equipment Card
					// type.
					Element element = e.getBoxSelectionModel().lastElement();
					if (element instanceof Card) {
						final com.dradetia.lorvero.framework.bo.eqm.Card ponCard = (com.dradetia.lorvero.framework.bo.eqm.Card) element
								.getUserObject();
						final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						// The window used as the parent of every dialog below is reached through
						// the module's controller.
						SlotOnuRttValueController controller =module.getController(
								SlotOnuRttValueModel.class, 
								SlotOnuRttValueView.class, 
								SlotOnuRttValueController.class
								);
						final Window window = controller.getClientView().getWindow();
						// The ONU list is fetched on the event thread before the worker starts. An
						// empty or null list shows an info dialog and leaves the table as it was.
						final List<Onu> cardOnuList = module.getEqmFacade().getOnusByTarget(ponCard.getDeviceName(), false);
						if(CollectionUtils.isEmpty(cardOnuList)) {
							DialogUtils.showInfoDialog(window, "OnuOpticalModuleListView.error.noonu");
							return;
						}
						//显示等待对话框
						final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

						SwingWorker<List<Onu>, Void> worker = new SwingWorker<List<Onu>, Void>() {
							@Override
							protected List<Onu> doInBackground() throws Exception {
								//查询ONU的RTT值
								CmFacade cmFacade = module.getCmFacade();
								EqNaming cardNaming = ponCard.getDeviceName();
								// Runs off the event thread: the card's NE and the ONU list
								// gathered above go to the CM facade.
								return cmFacade.getOnusRttValue(cardNaming.getNe(), cardOnuList);
							}

							@Override
							protected void done() {
								try {
									// get() rethrows a background failure wrapped in an
									// ExecutionException, which the catch below shows in an error
									// dialog. The table is cleared first, so an empty result
									// leaves it empty.
									List<Onu> infos = get();
									onus.clearRawData();
									if(CollectionUtils.isNotEmpty(infos)) {
										onus.addRowDatas(infos);
									}
								} catch (Exception ex) {
									DialogUtils.showErrorExpandDialog(window, ex);
								} finally {
									waitingDialog.closeWaitingDialog();
								}
							}
						};
						worker.execute();
					}
				}
			}
						
		});
	}


	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
		// Places the divider 150 pixels from the left, giving the tree the narrow side.
		splitPane.setDividerLocation(150);
		splitPane.setLeftComponent(contructPhysicalEqmViewTreePanel());
		splitPane.setRightComponent(getOnuOpticalModuleTableJPanel());
		mainPanel.add(splitPane,BorderLayout.CENTER);
		return mainPanel;
	}

	private JPanel contructPhysicalEqmViewTreePanel(){
		JPanel physicalEqmViewTreePanel = DradetiaSwingFactory.getPanel();
		physicalEqmViewTreePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		physicalEqmViewTree.setEqmTreeNodeFilter(new EponCardVisableFilter());
		physicalEqmViewTree.setTTreeSelectionMode(0);
		physicalEqmViewTreePanel.add(DradetiaSwingFactory.getScrollPane(physicalEqmViewTree), BorderLayout.CENTER);
		return physicalEqmViewTreePanel;
	}

	
	/**
	 * Creates a new table with deviceName and authDistance columns, sorted on deviceName, draws
	 * names with FullEqNamingRenderer and passes null as the body popup menu factory.
	 */
	public JComponent getOnuOpticalModuleTableJPanel() {
		onus = new DradetiaTTable<Onu>(new String[] { "deviceName","authDistance" },
				Onu.class);
		onus.getTableModel().sortColumn("deviceName", 1);
		TTableColumn typeColumn= onus.getTableModel().getColumnByName("deviceName");
		typeColumn.setCellRenderer(new FullEqNamingRenderer());
		onus.setTableBodyPopupMenuFactory(null);
		return DradetiaSwingFactory.getScrollPane(onus);
	}
	
	/**
	 * Used by the controller's getOnusRttValue to read the rows.
	 */
	public DradetiaTTable<Onu> getOnusRttValue() {
		return onus;
	}
	
	@Override
	protected String getDescription() {
		return "";
	}
	
	@Override
	public List<EqNaming> collectData() {
		// The window submits no data; cancel is its only button.
		return null;
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "topo.menu.cm.slot.onurtt.menu";
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { cancelButton };
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(800, 600);
	}

	@Override
	protected void initializeData(List<EqNaming> neNamings) {
		// The list is converted to an array for the tree; a null list throws NullPointerException
		// here.
		physicalEqmViewTree.initData(true, neNamings.toArray(new EqNaming[0]));
	}

	@Override
	public void update(Observable o, Object arg) {
		// Unchecked cast: arg must be a List of EqNaming.
		initData((List<EqNaming>) arg);
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

}

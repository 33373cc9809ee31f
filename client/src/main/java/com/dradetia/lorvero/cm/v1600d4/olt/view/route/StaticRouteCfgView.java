/*
 * Shows the static routes of one network element in an editable table, with add, delete, save and
 * refresh buttons, as a validating dialog view. createContentPane builds the table and the button
 * row, and addButtonListener binds actions to those buttons, so it needs createContentPane to have
 * run first. The save listener reads the rows through the controller, fetches the routes the
 * element already has, and sends each new row as a separate add request, reloading the table after
 * each one. initializeData replaces the table contents, and every facade call here passes the
 * element stored by setNeNaming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.route;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.action.AddStaticRouteAction;
import com.dradetia.lorvero.cm.v1600d4.olt.action.DeleteStaticRouteAction;
import com.dradetia.lorvero.cm.v1600d4.olt.action.SaveStaticRouteConfigAction;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.route.StaticRouteController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.StaticRouteModel;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StaticRouteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.IpAddressTableEditor;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.SysUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class StaticRouteCfgView extends  AbstractValidateView<StaticRoute>{

	private static final long serialVersionUID = 6179120629807514462L;
	/**
	 * Created in createContentPane with the id, ne and staticRouteAction properties left out as
	 * columns; only the IP, mask and gateway columns are editable.
	 */
	private DradetiaTTable<StaticRoute> table;
	private TableActionHelper actionHelper;
	private JButton addButton;
	private JButton deleteButton;
	private JButton saveButton;
	private JButton refreshButton;
	/**
	 * Kept as a field and bound with setAction rather than addActionListener, so Swing ties the
	 * delete button's enabled state and properties to this action.
	 */
	private DeleteStaticRouteAction deletestAction;
	private EqNaming neNaming;

	protected void addButtonListener(Object controller) {
		
		saveButton.addActionListener(new SaveStaticRouteConfigAction(""));
		
		saveButton.addActionListener(new DradetiaAbstractAction("") {
			
			private List<StaticRoute> model;
			
			private List<StaticRoute> existmodel;
			
			private List<StaticRoute> newaddmodel;

			@Override
			public void actionPerformed(ActionEvent e) {
				// The controller is looked up by its model, view and controller classes, so it is
				// the one registered for this view type.
				CmClientModule module = ClientContext.getModuleManager()
	                    .getModule(CmClientModule.class);
				
				StaticRouteController controller = module.getController(
						StaticRouteModel.class, StaticRouteCfgView.class,
						StaticRouteController.class);
				// The rows to save come from the controller's client model after its collectData
				// call, not straight from this view's table.
				controller.collectData();
				model = controller.getClientModel()
						.getModel();
				// The routes the element already has are fetched with flag false here, while the
				// reloads below and the refresh button pass true.
				this.existmodel = module.getOltRouteFacade().getStaticRoute(StaticRouteCfgView.this.neNaming, false);
				this.newaddmodel = new ArrayList<StaticRoute>();
				// Maps the existing routes by their "id" property so each table row can be checked
				// against them by id.
				Map<Long, StaticRoute> idStaticRouteMap = SysUtils.getMapByList(
						existmodel, "id", Long.class);
				if (CollectionUtils.isEmpty(model)) {
					return;
				}else {
					boolean isCommited = true;
					for (StaticRoute StaticRouteConfig : model) {
						if (!isCommited) {
							return;
						}
						Long id = StaticRouteConfig.getId();
						StaticRoute tempsr = idStaticRouteMap
								.get(id);
						// A row is skipped only when its id is positive and matches an existing
						// route. For example, id 7 present in the map is skipped, while id 0, or
						// id 7 absent from the map, is sent as an add.
						if ((id.longValue() > 0L) && (tempsr != null)) {
							continue;
						}
						StaticRouteConfig.setStaticRouteAction(StaticRouteAction.add);
						// A fresh one-element list per row means each new route goes to the facade
						// in its own call.
						this.newaddmodel = new ArrayList<StaticRoute>();
						newaddmodel.add(StaticRouteConfig);
						CmClientModule modules = ClientContext.getModuleManager().getModule(CmClientModule.class);
						modules.getOltRouteFacade().setStaticRoute(StaticRouteCfgView.this.neNaming, newaddmodel);
						// 刷新数据
						List<StaticRoute> profiles = module.getOltRouteFacade()
								.getStaticRoute(StaticRouteCfgView.this.neNaming,true);
						// The table is reloaded after every single add, so a save of three new
						// rows fetches the routes three times.
						initializeData(profiles);
					}
				}
			}
		});
		// 绑定添加事件
		addButton.addActionListener(new AddStaticRouteAction(""));

		// 绑定删除事件
		deletestAction = new DeleteStaticRouteAction("");
		deleteButton.setAction(deletestAction);

		// Refresh fetches with flag true and replaces all rows through initializeData.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			public void actionPerformed(ActionEvent e) {
				// 刷新数据
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				List<StaticRoute> profiles = module.getOltRouteFacade()
						.getStaticRoute(StaticRouteCfgView.this.neNaming,true);
				initializeData(profiles);
			}
		});
	}



	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		table = DradetiaSwingFactory
				.getTable(StaticRoute.class, new String[] { "id", "ne","staticRouteAction" }, null);
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);

		// Limits cell editing to the three address columns, which are also given IP address
		// editors below.
		table.setEditorCells(new String[] {"staticRouteIp","staticRouteIpMask","staticRouteIpGw"});
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		TTableColumn ipColumn = table.getColumnByName("staticRouteIp");
		TTableColumn maskColumn = table.getColumnByName("staticRouteIpMask");
		TTableColumn gwColumn = table.getColumnByName("staticRouteIpGw");
		
		ipColumn.setEditable(true);
		// The same IpAddressTableEditor(false) setup is used for IP, mask and gateway, so the mask
		// and gateway are entered in the same format as an address.
		ipColumn.setCellEditor(new IpAddressTableEditor(false));
		maskColumn.setEditable(true);
		maskColumn.setCellEditor(new IpAddressTableEditor(false));
		gwColumn.setEditable(true);
		gwColumn.setCellEditor(new IpAddressTableEditor(false));
		

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, BorderLayout.CENTER);

		JPanel buttonPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		// The characters passed to getButton differ per button: 'a', 'd', 's' and 'R'.
		addButton = DradetiaSwingFactory.getButton('a');
		addButton.setText("common.button.add");

		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");

		saveButton = DradetiaSwingFactory.getButton('s');
		saveButton.setText("QinqView.button.config");
		
		refreshButton = DradetiaSwingFactory.getButton('R');
		refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");

		buttonPanel.add(addButton);
		buttonPanel.add(deleteButton);
		buttonPanel.add(saveButton);
		buttonPanel.add(refreshButton);

		return contentPane;
	}



	@Override
	protected String getDescription() {
		return "StaticRoute.desc";
	}

	@Override
	public List<StaticRoute> collectData() {
		// Returns every row currently in the table, including rows added or edited but not yet
		// sent.
		return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "StaticRoute View";
	}

	@Override
	public String getTitle() {
		return "StaticRoute.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(750, 550);
	}

	@Override
	protected void initializeData(List<StaticRoute> data) {
		table.getColumnByName("staticRouteItem");

		// Clearing first makes this a replace rather than an append. A null or empty list triggers
		// a fresh fetch with flag true, so an empty argument still shows whatever the element
		// reports.
		table.getTableModel().clearRawData();
		if (CollectionUtils.isEmpty(data)) {
			CmClientModule module = ClientContext.getModuleManager()
					.getModule(CmClientModule.class);
			data = module.getOltRouteFacade().getStaticRoute(neNaming,true);
		}
		table.addRowDatas(data);
		
	}

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	public DradetiaTTable<StaticRoute> getTable() {
		return table;
	}

	@Override
	public JButton[] getButtons() {
		// The dialog's own button bar holds only the cancel button; add, delete, save and refresh
		// sit in the panel built by createContentPane.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		// The add button is the dialog's default button.
		return addButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}


}

/*
 * Presents the outer (uplink) VLAN configurations of one network element as an editable table of
 * VlanConfig rows, with add, delete, save and refresh buttons beneath it. createContentPane builds
 * the table, its column editors and the button row, and addButtonListener then wires the buttons,
 * so it relies on those fields already being created. Rows that carry an id refuse edits to their
 * service name and VID cells, while rows added locally have no id and stay editable. Delete sends
 * DELETE actions to the facade at once and reloads the table; add only appends a local row.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.renderer.NumberInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.cm.v1600d4.olt.action.vlan.SaveV1600D4OuterVlanDataAction;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.vlan.OuterVlanController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.OuterVlanModel;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.EnumComboBoxTableCellEditor;
import com.dradetia.lorvero.framework.client.component.table.editor.PortComboBoxCellEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EnumComboxTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.PortComboBoxCellRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

public class OuterVlanView extends AbstractValidateView<VlanConfig> {
	private static final long serialVersionUID = -3272314477056557040L;

	/**
	 * Stamped onto each new row and returned by getNaming on the uplink port editor and renderer;
	 * refresh and delete read the element from the controller's model instead.
	 */
	private EqNaming ne;//网元

	private JButton saveButton;

	private DradetiaTTable<VlanConfig> outVlanTable;//同一台网元的所有上行口Vlan配置

	private JButton addButton;

	private JButton deleteButton;

	private JButton refreshButton;

	private TableActionHelper actionHelper;

	/**
	 * Kept as a field so the refresh listener can make the uplink port column read-only again.
	 */
	private TTableColumn uplinkPortNoOrTrunkNoColumn;//上行口

	@Override
	protected void addButtonListener(Object controller) {
		saveButton.addActionListener(new SaveV1600D4OuterVlanDataAction(
				"SaveV1600D4OuterVlanDataAction"));
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The loop leaves num at the item number of the last row in table order, and an
				// empty table leaves it 0; rows numbered 2 then 5 give a new item number of 6.
				List<VlanConfig> listvlan = collectData();// 获得网元的VLAN配置
				int num = 0;
				for (VlanConfig vc : listvlan) {
					num = vc.getVlanCfgItem();// 获得上次vlan配置的最后一次配置号
				}

				// The new row gets defaults: service "sys", VID range 1 to 1, uplink port 1,
				// tagged, action ADD; it has no id, so its cells remain editable.
				VlanConfig serviceOuterVlan = new VlanConfig();
				serviceOuterVlan.setVlanCfgItem(num + 1);// 一次配置
				serviceOuterVlan.setServiceName("sys");// service的名称
				serviceOuterVlan.setStartVid(1);// 起始vlan分配1-4094;
				serviceOuterVlan.setEndVid(1);// 结束vlan分配1-4094
				serviceOuterVlan.setNe(ne);// ne networkElement
				serviceOuterVlan.setUpLinkPortNo(1); // uplink portNo
				serviceOuterVlan.setVlanTag(TagMode.tagged);// tag or antag
				serviceOuterVlan.setVlanAction(Action.ADD);// vlan action
				outVlanTable.addRowData(serviceOuterVlan);
			}
		});
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				uplinkPortNoOrTrunkNoColumn.setEditable(false);
				refresh();
			}
		});
		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The controller is fetched here, inside the listener, so the element used is the
				// one its model holds at the time of the click.
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				List<VlanConfig> listVlan = outVlanTable.getSelectRowDatas();// 删除选中的VLAN配置
				// With no rows selected, the listener returns before contacting the facade.
				if (listVlan.isEmpty() || listVlan == null) {
					return;	
				}
				OuterVlanController controller = module.getController(
						OuterVlanModel.class, OuterVlanView.class,
						OuterVlanController.class);
				EqNaming oltNe = controller.getClientModel().getNaming();

				// Each selected config is marked DELETE before the list is sent, so the facade
				// receives a delete action for every row.
				for (VlanConfig vlan : listVlan) {
					vlan.setVlanAction(Action.DELETE);
				}
				module.getOltVlanFacade().setVlanConfig(oltNe, listVlan);
				// The rows are removed locally, then the full list is read back with the same flag
				// that refresh uses, and initData replaces the table contents with it.
				outVlanTable.getTableModel().removeSelectedRows();
				List<VlanConfig> list = module.getOltVlanFacade()
						.getVlanConfig(oltNe, true);
				initData(list);
			}

		});

	}

	/**
	 * Clears the table first, so an empty or null result from the facade leaves it empty.
	 */
	public void refresh() {
		outVlanTable.clearRawData();
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		OuterVlanController controller = module.getController(
				OuterVlanModel.class, OuterVlanView.class,
				OuterVlanController.class);
		EqNaming naming = controller.getClientModel().getNaming();
		List<VlanConfig> serviceOuterVlans = module.getOltVlanFacade()
				.getVlanConfig(naming, true);
		if (CollectionUtils.isNotEmpty(serviceOuterVlans)) {
			outVlanTable.addRowDatas(serviceOuterVlans);
		}

	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();

		/* layout定义 */
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[] { 5., -1.0, 80, 5, 80, 5, 80, 5, 100,
						5 }, new double[] { 4, -1.0,
						30 });
		// Columns are a 5-pixel margin, a column that takes the remaining width, then three
		// 80-pixel and one 100-pixel button columns separated by 5-pixel gaps; rows are a 4-pixel
		// margin, the table, and a 30-pixel button row.
		contentPane.setLayout(tableLayout);

		outVlanTable = DradetiaSwingFactory.getTable(VlanConfig.class, new String[] { "id", "ne","vlanAction","tagStr"}, null);
		TTableColumn hostColumn = outVlanTable.getColumnByName("ne");
		// The action helper is registered as a listener on the same table it wraps.
		actionHelper=new TableActionHelper(outVlanTable);
		outVlanTable.addTableListener(actionHelper);
		// Only these five properties are set up as editable cells; the columns below then get
		// their own editors.
		outVlanTable.setEditorCells("serviceName", "startVid", "endVid",
				"upLinkPortNo", "vlanTag");
		hostColumn.setCellRenderer(new EqNamingRenderer());

		// 业务名称
		TTableColumn serviceNameColumn = outVlanTable
				.getColumnByName("serviceName");
		serviceNameColumn.setCellRenderer(new StringInputRenderer());
		serviceNameColumn.setEditable(true);
		// Returning null for a row that has an id makes JTable refuse to start editing it, so only
		// rows added locally can have their service name changed.
		serviceNameColumn.setCellEditor(new StringInputEditor(1, 50) {
			@Override
			public Component getTableCellEditorComponent(JTable table,
					Object value, boolean isSelected, int row, int column) {
				VlanConfig temp = outVlanTable.getRowDatas(row);
				if (temp.getId() != null) {
					return null;
				} else {
					return super.getTableCellEditorComponent(table, value,
							isSelected, row, column);
				}
			}
		});
		// 起始VLAN分配
		TTableColumn startVlanIdColumn = outVlanTable.getColumnByName("startVid");
		// Same id rule as the service name column; values are limited to 1 through 4094, the range
		// of usable VLAN IDs.
		startVlanIdColumn.setCellEditor(new NumberInputEditor(1, 4094) {
			@Override
			public Component getTableCellEditorComponent(JTable table,
					Object value, boolean isSelected, int row, int column) {
				VlanConfig temp = outVlanTable.getRowDatas(row);
				if (temp.getId() != null) {
					return null;
				} else {
					return super.getTableCellEditorComponent(table, value,
							isSelected, row, column);
				}
			}
		});
		// 结束VLAN分配
		TTableColumn endVlanIdColumn = outVlanTable.getColumnByName("endVid");
		// End VID follows the same rule and range as start VID.
		endVlanIdColumn.setCellEditor(new NumberInputEditor(1, 4094) {
			@Override
			public Component getTableCellEditorComponent(JTable table,
					Object value, boolean isSelected, int row, int column) {
				VlanConfig temp = outVlanTable.getRowDatas(row);
				if (temp.getId() != null) {
					return null;
				} else {
					return super.getTableCellEditorComponent(table, value,
							isSelected, row, column);
				}
			}
		});
		uplinkPortNoOrTrunkNoColumn = outVlanTable
				.getColumnByName("upLinkPortNo");
		// The uplink port column starts read-only, and the refresh listener sets it read-only
		// again.
		uplinkPortNoOrTrunkNoColumn.setEditable(false);
		// Both editor and renderer read ne through getNaming each time they are used, so a later
		// setNe call changes which element's ports they show.
		uplinkPortNoOrTrunkNoColumn.setCellEditor(new PortComboBoxCellEditor(
				true, true) {
			public EqNaming getNaming() {
				return ne;
			}
		});
		uplinkPortNoOrTrunkNoColumn.setCellRenderer(new PortComboBoxCellRenderer(true, true) {
			public EqNaming getNaming() {
				return ne;
			}
		});

		// tag or untag
		TTableColumn tagOrUntagColumn = outVlanTable.getColumnByName("vlanTag");
		// Tag cells offer and display the TagMode enum values.
		tagOrUntagColumn.setCellEditor(new EnumComboBoxTableCellEditor(TagMode.class));
		tagOrUntagColumn.setCellRenderer(new EnumComboxTableCellRenderer(TagMode.class));

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(outVlanTable);
		// Each button gets a mnemonic character, and its text is set to a resource-style key.
		addButton = DradetiaSwingFactory.getButton('a');
		addButton.setText("common.button.add");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");
		saveButton = DradetiaSwingFactory.getButton('s');
		saveButton.setText("common.button.save");
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");

		// The scroll pane spans columns 1 to 8 of the first content row, and the four buttons sit
		// in the fixed-width columns 2, 4, 6 and 8 below it.
		contentPane.add(scrollPane, "1,1,8,c");
		contentPane.add(addButton, "2,2,f,c");
		contentPane.add(deleteButton, "4,2,f,c");
		contentPane.add(saveButton, "6,2,f,c");
		contentPane.add(refreshButton, "8,2,f,c");
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "OuterVlanView.desc";
	}

	@Override
	public List<VlanConfig> collectData() {
		// Returns every row, including unsaved ones, and the add listener relies on this to pick
		// the next item number.
		return outVlanTable.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Outer Vlan View";
	}

	@Override
	public String getTitle() {
		return "OuterVlanView.uplinkTitle";
	}

	@Override
	protected void initializeData(List<VlanConfig> data) {
		// The table is cleared before the empty check, so null or empty data leaves no rows.
		outVlanTable.getTableModel().clearRawData();
		if (CollectionUtils.isEmpty(data)) {
			return;
		}
		outVlanTable.addRowDatas(data);
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(650, 500);
	}

	public DradetiaTTable<VlanConfig> getTable() {
		return this.outVlanTable;
	}

	@Override
	public JButton[] getButtons() {
		// Only the cancel button from the base class is exposed; the four action buttons sit
		// inside the content pane.
		return new JButton[] { this.cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		// The add button is returned as the default button.
		return addButton;
	}

	public EqNaming getNe() {
		return ne;
	}

	/**
	 * Call this before rows are added; otherwise new rows and the port columns get a null element.
	 */
	public void setNe(EqNaming ne) {
		this.ne = ne;
	}
}

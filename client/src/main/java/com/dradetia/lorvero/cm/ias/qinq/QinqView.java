package com.dradetia.lorvero.cm.ias.qinq;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.ias.qinq.renderer.OutVlanServiceNameEditor;
import com.dradetia.lorvero.cm.ias.qinq.renderer.RuleEditor;
import com.dradetia.lorvero.cm.ias.qinq.renderer.RuleRenderer;
import com.dradetia.lorvero.cm.ias.qinq.renderer.VlanCosEditor;
import com.dradetia.lorvero.cm.renderer.StringInputEditor;
import com.dradetia.lorvero.cm.renderer.StringInputRenderer;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.editor.RangeIntegerEditor;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.table.renderer.Integer2EmptyRenderer;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.IasFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableColumn;

/**
 * Table editor for one device's QinQ profiles, with add, delete, save and refresh buttons.
 */
public class QinqView extends AbstractValidateView<QinqProfile> {

      private static final long serialVersionUID = 6179120629807514462L;
      
	  private DradetiaTTable<QinqProfile> table;
	  private TableActionHelper actionHelper;
	  private JButton addButton;
	  private JButton deleteButton;
	  private JButton saveButton;
	  private JButton refreshButton;
	  private DeleteQinqAction deleteQinqAction;
	  private EqNaming neNaming;

	@Override
	protected void addButtonListener(Object controller) {
		// Each button gets a fresh action; delete is installed with setAction, the others as
		// listeners.
		saveButton.addActionListener(new SaveQinqDataAction(""));
		addButton.addActionListener(new AddQinqAction(""));
		deleteQinqAction = new DeleteQinqAction("");
		deleteButton.setAction(deleteQinqAction);
		// Refresh queries the device with the true flag and reloads the table directly, without
		// going through the model.
		refreshButton.addActionListener(new DradetiaAbstractAction("") {
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				IasFacade iasFacade=module.getIasFacade();
				List<QinqProfile> profiles = iasFacade.getQinqProfiles(neNaming, true);
				initializeData(profiles);
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(new BorderLayout());
		table=DradetiaSwingFactory.getTable(QinqProfile.class,new String[]{"id","deviceName","tagTransform","cvlanId","cvlanTPID","cvlanCos"},null);
		TTableColumn col=table.getColumnByName("deviceName");
		col.setCellRenderer(new EqNamingRenderer());
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);
		table.setEditorCells("igmpMrouterIndex","mrouterPort","mrouterVlan");
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		TTableColumn profileName = table.getColumnByName("profileName");
		profileName.setCellEditor(new StringInputEditor(1,16));
		profileName.setCellRenderer(new StringInputRenderer());
		profileName.setMinWidth(100);
		
		TTableColumn serviceName = table.getColumnByName("serviceName");
		serviceName.setEditable(true);
		// This editor takes neNaming as it is when the pane is built; initializeData installs a
		// fresh one on every load so it follows the current naming.
		serviceName.setCellEditor(new OutVlanServiceNameEditor(neNaming));
		serviceName.setMinWidth(120);
		
		
		TTableColumn svlanId = table.getColumnByName("svlanId");
		// 65535 is allowed and means no outer VLAN is bound: a blank cell stores 65535, and the
		// renderer shows 65535 as blank. SaveQinqDataAction accepts a row with no service only
		// when it holds this value.
		RangeIntegerEditor svlanEditor = new RangeIntegerEditor("1~4085,4090~4094,65535");
		svlanEditor.setEmptyStringValue(65535);
		svlanId.setCellEditor(svlanEditor);
		svlanId.setCellRenderer(new Integer2EmptyRenderer(65535));
		svlanId.setMinWidth(90);

		TTableColumn svlanRules = table.getColumnByName("rules");
		svlanRules.setCellEditor(new RuleEditor(table));
		svlanRules.setCellRenderer(new RuleRenderer());
		svlanRules.setMinWidth(280);

		table.getColumnByName("svlanTpid").setMinWidth(130);
		// Any 16-bit value is accepted; a blank cell stores 33024.
		RangeIntegerEditor svlanTpidEditor = new RangeIntegerEditor("0~65535");
		svlanTpidEditor.setEmptyStringValue(33024);
		table.getColumnByName("svlanTpid").setCellEditor(svlanTpidEditor);
		table.getColumnByName("svlanTpid").setCellRenderer(new StringInputRenderer());

		table.getColumnByName("svlanCos").setMinWidth(90);
		table.getColumnByName("svlanCos").setCellEditor(new VlanCosEditor());
		table.getColumnByName("svlanCos").setCellRenderer(new StringInputRenderer());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		addButton = DradetiaSwingFactory.getButton('a');
		addButton.setText("common.button.add");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");
		saveButton = DradetiaSwingFactory.getButton('s');
		saveButton.setText("QinqView.button.config");
		refreshButton  = DradetiaSwingFactory.getButton('R');
		refreshButton.setText("cm.config.port.gepon.notvalidonu.refresh");
		contentPane.add(scrollPane, BorderLayout.CENTER);
		JPanel buttonPanel = DradetiaSwingFactory.getPanel(
				DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		buttonPanel.add(addButton);
		buttonPanel.add(deleteButton);
		buttonPanel.add(saveButton);
		buttonPanel.add(refreshButton);
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "QinqView.desc";
	}

	@Override
	public List<QinqProfile> collectData() {

		 // Returns whatever the table currently holds, including rows added but not yet saved.
		 return table.getAllDatas();
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Qinq View";
	}

	@Override
	public String getTitle() {
		return  "QinqView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(750, 550);
	}

	@Override
	protected void initializeData(List<QinqProfile> data) {

		TTableColumn serviceName = table.getColumnByName("serviceName");
		serviceName.setCellEditor(new OutVlanServiceNameEditor(neNaming));
		// The table is cleared before the empty check, so null or empty data leaves an empty table
		// rather than stale rows.
		table.getTableModel().clearRawData();
		if(CollectionUtils.isEmpty(data)) return;
		table.addRowDatas(data);
	}
	
	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}

	public DradetiaTTable<QinqProfile> getTable() {
		return table;
	}
	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button goes in the dialog button bar; the other buttons sit in
		// the content pane.
		return new JButton[] { cancelButton};
	}

	@Override
	public JButton getDefaultButton() {
		return addButton;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {};
	}
}

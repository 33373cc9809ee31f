/*
 * Shows which commands an OLT supports for batch configuration and the template types each command
 * accepts, as a two-column table. Rows arrive through update, either from a model notification or
 * from the Refresh button. Refresh reads the OLT naming from the shared controller's model and
 * asks the CM facade for the capability list. createContentPane has to run before
 * addButtonListener and update, because it creates the button and the table they use. collectData
 * returns null, so the view only displays data.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.BatchConfigureCapabilityModel;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.GeneralObjectInTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * 批量配置能力视图.
 * 
 */
public class BatchConfigureCapabilityView extends
		AbstractValidateView<BatchConfigureCapability> {

	private static final long serialVersionUID = 3194878513458592389L;

	private JButton refreshButton;
	private DradetiaTTable<GeneralObjectInTable> table;

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager()
						.getModule(CmClientModule.class);
				// The controller is looked up on each click, so the OLT naming is read from the
				// model's current state.
				DefaultClientController<BatchConfigureCapability, BatchConfigureCapabilityView, BatchConfigureCapabilityModel> controller = module
						.getDefaultClientController(
								BatchConfigureCapabilityView.class,
								BatchConfigureCapabilityModel.class);
				EqNaming oltNaming = controller.getClientModel().getOltNaming();
				CmFacade cmFacade = module.getCmFacade();
				List<BatchConfigureCapability> deviceCapabilities = cmFacade
						.getBatchConfigureCapability(oltNaming);
				// Refresh results go through update with a null observable, the same path a model
				// notification takes.
				BatchConfigureCapabilityView.this.update(null,
						deviceCapabilities);
			}
		});
	}

	@Override
	protected JComponent createContentPane() {
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("Refresh");
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane();
		table = DradetiaSwingFactory.getTable(GeneralObjectInTable.class, null,
				"col3", "col4", "col5");
		// Only the first two columns get localized headers.
		table.getColumnByName("col1").setDisplayName(
				ClientContext.getString("BatchConfigureCapability.cmd"));
		table.getColumnByName("col2").setDisplayName(
				ClientContext.getString("BatchConfigureCapability.template"));
		scrollPane.getViewport().add(table);
		return scrollPane;
	}

	@Override
	protected String getDescription() {

		return "cm.batchconfigurecapability.description";
	}

	@Override
	public List<BatchConfigureCapability> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {

		return "cm.batchconfigurecapability";
	}

	@Override
	public String getTitle() {

		return "cm.batchconfigurecapability.title";
	}

	@Override
	public JButton[] getButtons() {
		return new JButton[] { refreshButton, cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return refreshButton;
	}

	@Override
	public void update(Observable o, Object arg) {
		// The table is cleared before the null check, so a null argument leaves it empty.
		table.clearRawData();
		if (arg == null) {
			return;
		}
		// The argument must be a List whose elements are BatchConfigureCapability; the unchecked
		// cast itself checks only that it is a List.
		List<BatchConfigureCapability> batchConfigureCapability = (List<BatchConfigureCapability>) arg;
		List<GeneralObjectInTable> list = new ArrayList<GeneralObjectInTable>();
		String cmdId;
		for (BatchConfigureCapability cap : batchConfigureCapability) {
			// The command name is used as a resource key for the displayed label.
			cmdId = ClientContext.getString(cap.getCmdName());
			List<Integer> supportedTemplateTypes = cap
					.getSupportedTemplateTypes();
			// A command with a null template list adds no rows, not even its name.
			if (supportedTemplateTypes != null) {
				// only the first template row of a command shows the command name
				int i = 0;
				for (Integer templateType : supportedTemplateTypes) {
					String template = ClientContext.getString(cap
							.getSupportedTemplateName(templateType));
					// For a command with templates A, B and C, this yields the rows (cmd, A), ("",
					// B), ("", C).
					if (i == 0) {
						list.add(new GeneralObjectInTable(cmdId, template));
					} else {
						list.add(new GeneralObjectInTable("", template));
					}
					i++;
				}
			}
		}
		// All rows are added in one call after the whole list is built.
		table.addRowDatas(list);
	}

}

/*
 * Shows one ONU's second set of capability values as read-only text fields, with a refresh button
 * that reloads them. The grid from createNorthPane sits above the button row from createSouthPane.
 * On refresh, a SwingWorker fetches an OnuCap2Info through the module's ONU facade for the ONU
 * named by the controller's model. done then hands it as a one-element list to initializeData,
 * which stores it in cap2Info and lets fillUI copy it into the fields. Only cancelButton appears
 * in the dialog's button bar.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble.Cap2Controller;
import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap2Model;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.text.JTextComponent;

import org.apache.commons.collections.CollectionUtils;

/**
 * <pre>
 * ONU能力，Capability2.
 * </pre>
 */
public class Cap2View extends AbstractValidateView<OnuCap2Info> {
	private static final long serialVersionUID = -511205527386365557L;

	private JTextField onuTypeField;

	private JTextComponent multiLLIDField;

	private JTextField protectionTypeField;

	private JTextComponent numPONIfField;

	private JTextField numSlotField;

	private JTextComponent numInterfaceTypeField;

	private JTextField interfaceTypePortsField;

	private JTextField batBackupField;
	/**
	 * Holds the record from the latest non-empty initializeData call; fillUI dereferences it, so
	 * it must be set first.
	 */
	private OnuCap2Info cap2Info;
	private JButton refreshButton;

	@Override
	public List<OnuCap2Info> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public void constructUi() {
		constructUiNoMessagePane();
	}

	@Override
	protected JComponent createContentPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		// Same outer grid as the first capability view: the field panel in cell column 1, row 1, a
		// 20-pixel gap row, then a 50-pixel row for the button.
		double[][] table = new double[][] { { 5, -1, 5 }, { 5, -1, 20, 50 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(table);
		infoPane.setLayout(tableLayout);
		infoPane.add(createNorthPane(), "1,1,f,f");
		infoPane.add(createSouthPane(), "1,3,f,f");

		return infoPane;
	}

	private Component createNorthPane() {
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuGlobleConfig.cap2Info.title"), BorderLayout.NORTH);
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// The label column is 150 pixels between 20-pixel edge columns, and the fields go in
		// column 2; the factory builds the row list from the arguments 16, 0 and 0.0.
		double[][] table = new double[][] { { 20, 150, -1, 20 }, DradetiaSwingFactory.getTableLayoutRowParam(16,0,0.0) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(table);
		contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel onuTypeLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.onuType");
		onuTypeField = getStringField("OnuGlobleConfig.cap2Info.onuType");
		onuTypeField.setEditable(false);
		// ONU类型

		JLabel multiLLIDLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.multiLLID");
		multiLLIDField = getStringField("OnuGlobleConfig.cap2Info.multiLLID");
		multiLLIDField.setEditable(false);
		// MultiLLID

		JLabel protectionTypeLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.protectionType");
		protectionTypeField = getStringField("OnuGlobleConfig.cap2Info.protectionType");
		protectionTypeField.setEditable(false);
		// 支持的保护类型

		JLabel numPONIfLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.numPONIf");
		numPONIfField = getStringField("OnuGlobleConfig.cap2Info.numPONIf");
		numPONIfField.setEditable(false);
		// PON接口的数目

		JLabel numSlotLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.numSlot");
		numSlotField = getStringField("OnuGlobleConfig.cap2Info.numSlot");
		numSlotField.setEditable(false);
		// 槽位的数目

		JLabel numInterfaceTypeLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.numInterfaceType");
		numInterfaceTypeField = getStringField("OnuGlobleConfig.cap2Info.numInterfaceType");
		numInterfaceTypeField.setEditable(false);
		// 接口类型的数目

		JLabel interfaceTypePortsLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.interfaceTypePorts");
		interfaceTypePortsField = getStringField("OnuGlobleConfig.cap2Info.interfaceTypePorts");
		interfaceTypePortsField.setEditable(false);
		// 各接口类型的端口

		JLabel batBackupLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.cap2Info.batBackup");
		batBackupField = getStringField("OnuGlobleConfig.cap2Info.batBackup");
		batBackupField.setEditable(false);
		// 电池备份

		contentPane.add(onuTypeLable, "1,1,f,c");
		contentPane.add(onuTypeField, "2,1,f,c");

		contentPane.add(multiLLIDLable, "1,3,f,c");
		contentPane.add(multiLLIDField, "2,3,f,c");

		contentPane.add(protectionTypeLable, "1,5,f,c");
		contentPane.add(protectionTypeField, "2,5,f,c");

		contentPane.add(numPONIfLable, "1,7,f,c");
		contentPane.add(numPONIfField, "2,7,f,c");

		contentPane.add(numSlotLable, "1,9,f,c");
		contentPane.add(numSlotField, "2,9,f,c");

		contentPane.add(numInterfaceTypeLable, "1,11,f,c");
		contentPane.add(numInterfaceTypeField, "2,11,f,c");

		contentPane.add(interfaceTypePortsLable, "1,13,f,c");
		contentPane.add(interfaceTypePortsField, "2,13,f,c");

		contentPane.add(batBackupLable, "1,15,f,c");
		contentPane.add(batBackupField, "2,15,f,c");

		return infoPane;
	}

	private JPanel createSouthPane() {
		JPanel actionPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT));
		actionPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
		// The button sits in a right-aligned flow row with a 5-pixel right inset.
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("common.button.refresh");
		actionPane.add(refreshButton);
		return actionPane;
	}

	/**
	 * Returns the factory editor as a JTextField with editing already turned off.
	 */
	private JTextField getStringField(String nameKey) {
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);
		return stringField;
	}

	@Override
	protected void addButtonListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The window is captured up front so that the waiting dialog and the error dialog
				// are both parented to the window that holds this view.
				final Window window = Cap2View.this.getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<OnuCap2Info>, Void>() {
					@Override
					protected List<OnuCap2Info> doInBackground() throws Exception {
						CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
						// The controller comes from the client module, and its model's EqNaming
						// picks which ONU the facade queries.
						Cap2Controller controller = module.getController(Cap2Model.class, Cap2View.class, Cap2Controller.class);
						EqNaming onuNe = controller.getClientModel().getEqNaming();
						OnuCap2Info cap2 = module.getOnuGlobalFacade().getOnuCap2Info(onuNe, true);
						List<OnuCap2Info> datas = new ArrayList<>();
						datas.add(cap2);
						return datas;
					}

					// Runs on the event thread. get rethrows a background failure wrapped in an
					// ExecutionException, and any exception from initializeData is caught the same
					// way and shown in an error dialog.
					public void done() {
						try {
							List<OnuCap2Info> datas = get();
							Cap2View.this.initializeData(datas);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							// Runs whether the load succeeded or not, so the waiting dialog is
							// closed after a failed fetch too.
							Cap2View.this.refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected String getDescription() {
		return null;
	}

	@Override
	protected void initializeData(List<OnuCap2Info> datas) {
		// Null or empty input returns early and leaves the values shown before in place.
		if (CollectionUtils.isEmpty(datas)) {
			return;
		}
		cap2Info = datas.get(0);
		fillUI();
	}

	public void fillUI() {
		// Three values are turned into text by joining them with an empty string, so a value of 2
		// shows as "2"; the rest are set as returned.
		onuTypeField.setText(cap2Info.getOnuType());
		multiLLIDField.setText(cap2Info.getMultiLLID() );
		protectionTypeField.setText(cap2Info.getProtectionType() );
		numPONIfField.setText(cap2Info.getNumPONIf()+ "");
		numSlotField.setText(cap2Info.getNumSlot() + "");
		numInterfaceTypeField.setText(cap2Info.getNumInterfaceType() + "");
		interfaceTypePortsField.setText(cap2Info.getInterfaceTypePorts());
		batBackupField.setText(cap2Info.getBatBackup());
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// Preferred size is 550 by 450 pixels.
		return new Dimension(550, 450);
	}

	@Override
	public JButton[] getButtons() {
		// cancelButton from the base view is the only dialog button and also the default;
		// refreshing uses the content pane's own button.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return cancelButton;
	}

}

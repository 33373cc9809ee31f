/*
 * Builds the dialog for upgrading a network element's software: the user picks a file type, a
 * target card and the FTP server details plus a file name, which collectData packs into one
 * RemoteControlParam. initializeData, deferred to the Swing event thread, records the element's
 * device name and the CmClientModule and loads the file types. The item listener on the file type
 * box uses that name and module to ask the EQM facade for child cards of the class matching the
 * chosen type. It lists their device names in the slot box. createContentPane must run before
 * addButtonListener, which attaches listeners to the components it creates.
 */
package com.dradetia.lorvero.cm.upgrade.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.upgrade.action.StartUpgradeSystemSwAction;
import com.dradetia.lorvero.framework.bo.cm.enums.UpgradeFileType;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.PotsCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.IpAddressEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.IpAddressValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.PasswordValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

public class UpgradeSystemSwView extends AbstractValidateView<Object> {

	private static final long serialVersionUID = 4314359619572921275L;
	private JComboBox fileTypeComboBox;
	private IpAddressEditor<IpAddressValidator> ftpServerField;
	private JComboBox soltNoComboBox;
	private DefaultEditor<StringValidator> ftpUserField;
	private PasswordFieldEditor<PasswordValidator> ftpPasswordField;
	private DefaultEditor<StringValidator> fileNameField;
	/**
	 * Set only by the task queued in initializeData; while it is null the listener keeps the slot
	 * list empty.
	 */
	private EqNaming deviceName;
	/**
	 * Looked up in initializeData; the listener uses it to fetch child cards.
	 */
	private CmClientModule module;

	private JButton startUpgradeButton;

	@Override
	protected void addButtonListener(Object controller) {
		this.startUpgradeButton
				.addActionListener(new StartUpgradeSystemSwAction(
						"StartUpgradeSystemSwAction"));

		// Fires on every selection change, including those caused by refilling the list; a null
		// selection, such as removeAllItems leaves, is skipped.
		this.fileTypeComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				final UpgradeFileType upgradeFileType = (UpgradeFileType) fileTypeComboBox
						.getSelectedItem();
				if (upgradeFileType == null)
					return;

				// Maps the file type to the card class whose children are listed. For example,
				// CORE lists McCard children, PON lists EponCard children and TDM lists
				// EthernetCard children. A type matched by no branch leaves the slot list as it
				// was.
				if (upgradeFileType.equals(UpgradeFileType.ONU_SYSTEM)
						|| upgradeFileType.equals(UpgradeFileType.ONU_FIRMWARE))
					getChildren(EponCard.class);
				else if (upgradeFileType.equals(UpgradeFileType.CORE))
					getChildren(McCard.class);
				else if (upgradeFileType.equals(UpgradeFileType.PON)
						|| upgradeFileType.equals(UpgradeFileType.PON_3723_1)
						|| upgradeFileType.equals(UpgradeFileType.PON_3723_2)
						|| upgradeFileType
								.equals(UpgradeFileType.OLT_FIRMWARE))
					getChildren(EponCard.class);
				else if (upgradeFileType.equals(UpgradeFileType.AC16_VOIP_PUB))
					getChildren(PotsCard.class);
				else if (upgradeFileType.equals(UpgradeFileType.TDM))
					getChildren(EthernetCard.class);
			}

			// Always clears the slot list first, so a null device name or a null or empty result
			// leaves it empty; otherwise it adds each card's device name in the facade's order.
			private <T extends EqBo> void getChildren(Class<T> eqBoClass) {
				soltNoComboBox.removeAllItems();

				if (deviceName == null)
					return;

				List<T> children = module.getEqmFacade().getChildren(
						eqBoClass, deviceName);

				if (CollectionUtils.isEmpty(children))
					return;

				for (T t : children) {
					soltNoComboBox.addItem(t.getDeviceName());
				}
				// Selecting index 0 makes the first card the default, so collectData gets a card
				// name without the user opening the list.
				soltNoComboBox.setSelectedIndex(0);

			}
		});

	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, -1, 15 }, DradetiaSwingFactory.getTableLayoutRowParam(9) });
		contentPane.setLayout(tableLayout);

		JLabel fileTypeLabel = DradetiaSwingFactory
				.getLabel("upgrade.fileTypeComboBox.text");
		this.fileTypeComboBox = DradetiaSwingFactory.getComboBox(
				"upgrade.fileTypeComboBox.text", true);

		JLabel ftpServerLabel = DradetiaSwingFactory
				.getLabel("upgrade.ftpServerField.text");
		this.ftpServerField = DradetiaSwingFactory.getIpField(
				"upgrade.ftpServerField.text", true);

		JLabel soltNoLabel = DradetiaSwingFactory
				.getLabel("upgrade.soltNoComboBox.text");
		this.soltNoComboBox = DradetiaSwingFactory.getComboBox(
				"upgrade.soltNoComboBox.text", true);

		JLabel ftpUserLabel = DradetiaSwingFactory
				.getLabel("upgrade.ftpUserField.text");
		this.ftpUserField = DradetiaSwingFactory.getStringField(
				"upgrade.ftpUserField.text", true, 1, 16);

		JLabel ftpPaswordLabel = DradetiaSwingFactory
				.getLabel("upgrade.ftpPasswordField.text");
		this.ftpPasswordField = DradetiaSwingFactory.getPasswordField(
				"upgrade.ftpPasswordField.text", true, 1, 16);

		JLabel fileNameLabel = DradetiaSwingFactory
				.getLabel("upgrade.fileNameComboBox.text");
		this.fileNameField = DradetiaSwingFactory.getStringField(
				"upgrade.fileNameComboBox", true, 1, 20);

		contentPane.add(fileTypeLabel, "1,1,f,c");
		contentPane.add(this.fileTypeComboBox, "2,1,f,c");
		contentPane.add(soltNoLabel, "1,3,f,c");
		contentPane.add(this.soltNoComboBox, "2,3,f,c");
		contentPane.add(ftpServerLabel, "1,5,f,c");
		contentPane.add(this.ftpServerField, "2,5,f,c");
		contentPane.add(ftpUserLabel, "1,7,f,c");
		contentPane.add(this.ftpUserField, "2,7,f,c");
		contentPane.add(ftpPaswordLabel, "1,9,f,c");
		contentPane.add(this.ftpPasswordField, "2,9,f,c");
		contentPane.add(fileNameLabel, "1,11,f,c");
		contentPane.add(this.fileNameField, "2,11,f,c");

		// Like the backup button, it is not placed in contentPane and is handed over through
		// getButtons.
		this.startUpgradeButton = DradetiaSwingFactory.getButton('u');
		this.startUpgradeButton.setText("upgrade.startUpgradeButton.text");

		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "";
	}

	@Override
	public List<Object> collectData() {
		List<Object> list = new ArrayList<Object>();

		RemoteControlParam param = new RemoteControlParam();
		// The type decides the operation: ONU_FIRMWARE or ONU_SYSTEM give optype 2 and any other
		// type gives 0, so each of the four types initializeData loads gives 0.
		UpgradeFileType fileType = (UpgradeFileType) this.fileTypeComboBox
				.getSelectedItem();

		if (fileType.equals(UpgradeFileType.ONU_FIRMWARE)
				|| fileType.equals(UpgradeFileType.ONU_SYSTEM))
			param.setOptype(2);
		else
			param.setOptype(0);

		param.setFileType(fileType.getType());
		// The slot box only receives EqNaming values from the listener; an empty slot list yields
		// a null card name.
		param.setCardName((EqNaming) this.soltNoComboBox.getSelectedItem());
		param.setFtpServerIp(ftpServerField.getText());
		param.setFtpUser(this.ftpUserField.getText());
		param.setFtpPassword(this.ftpPasswordField.getText());
		param.setFileName(this.fileNameField.getText());
		list.add(param);

		return list;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return this.fileTypeComboBox;
	}

	@Override
	public String getHelpId() {
		return "Upgrade System Software View";
	}

	@Override
	public String getTitle() {

		return "upgrade.UpgradeSystemSwView.title";
	}

	@Override
	protected void initializeData(final List<Object> data) {
		// The parameters collected for an upgrade come back here from the model: the dialog shows
		// them already.
		if (!CollectionUtils.isEmpty(data) && data.get(0) instanceof RemoteControlParam)
			return;
		// invokeLater queues this work on the event thread, so the fields below are set after this
		// method has returned.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				// Reset first, so reopening without a node leaves no device name and an empty slot
				// list.
				deviceName = null;
				module = ClientContext.getModuleManager().getModule(
						CmClientModule.class);

				// The first element is cast to NeNode; the guard above has already returned when
				// it is a RemoteControlParam.
				if (!CollectionUtils.isEmpty(data)) {
					NeNode neNode = (NeNode) data.get(0);
					deviceName = neNode.getDeviceName();
				}

				// Only these four types are loaded, although the listener maps more.
				UpgradeFileType[] values = new UpgradeFileType[] {
						UpgradeFileType.CORE, UpgradeFileType.PON,
						UpgradeFileType.PON_3723_1, UpgradeFileType.PON_3723_2 };

				// Clearing before adding keeps exactly these four entries after repeated
				// initialization.
				fileTypeComboBox.removeAllItems();
				for (UpgradeFileType fileType : values)
					fileTypeComboBox.addItem(fileType);

				// Only the FTP editors are prefilled; the file name field is left as it was.
				ClientUtils.initFtpServerComponents(ftpServerField, null,
						ftpUserField, ftpPasswordField);
			}
		});
	}

	@Override
	public JButton[] getButtons() {
		// The start button comes first, then the inherited cancelButton.
		return new JButton[] { startUpgradeButton, cancelButton };
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { startUpgradeButton };
	}

	@Override
	public JButton getDefaultButton() {
		return this.startUpgradeButton;
	}

}

/*
 * Builds the dialog that asks for an FTP server address, user, password and file name for a system
 * software backup, and turns what was typed into a single RemoteControlParam. createContentPane
 * must run before addButtonListener, because the listener is attached to the button that method
 * creates. collectData then reads the same editors. The backup button carries a
 * BackupSystemSwAction and is also the default button and the only sensitive one.
 */
package com.dradetia.lorvero.cm.upgrade.view;

import com.dradetia.lorvero.cm.upgrade.action.BackupSystemSwAction;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class BackupSystemSwView extends AbstractValidateView<RemoteControlParam> {

	private static final long serialVersionUID = 4314359619572921275L;
	/**
	 * These editors are created in createContentPane; collectData reads their text.
	 */
	private IpAddressEditor<IpAddressValidator> ftpServerField;
	private DefaultEditor<StringValidator> ftpUserField;
	private PasswordFieldEditor<PasswordValidator> ftpPasswordField;
	private DefaultEditor<StringValidator> fileNameField;
	private JButton backupButton;

	@Override
	protected void addButtonListener(Object controller) {
		// The action gets only a name string here; the controller argument is not passed on.
		backupButton.addActionListener(new BackupSystemSwAction(
				"BackupSystemSwAction"));
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// In TableLayout terms the columns are a 20-pixel margin, a 120-pixel label column, a
		// column that fills the remaining width (-1) and a 15-pixel margin.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 20, 120, -1, 15 }, DradetiaSwingFactory.getTableLayoutRowParam(4) });
		contentPane.setLayout(tableLayout);

		JLabel ftpServerLabel = DradetiaSwingFactory
				.getLabel("upgrade.ftpServerField.text");
		this.ftpServerField = DradetiaSwingFactory.getIpField(
				"upgrade.ftpServerField.text", true);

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

		// Each constraint reads column, row, then horizontal fill and vertical centering: labels
		// go in column 1 and editors in column 2, on odd rows 1, 3, 5 and 7.
		contentPane.add(ftpServerLabel, "1,1,f,c");
		contentPane.add(this.ftpServerField, "2,1,f,c");
		contentPane.add(ftpUserLabel, "1,3,f,c");
		contentPane.add(this.ftpUserField, "2,3,f,c");
		contentPane.add(ftpPaswordLabel, "1,5,f,c");
		contentPane.add(this.ftpPasswordField, "2,5,f,c");
		contentPane.add(fileNameLabel, "1,7,f,c");
		contentPane.add(this.fileNameField, "2,7,f,c");

		// The button is never added to contentPane; it reaches the dialog only through getButtons,
		// getDefaultButton and getSensitiveButtons.
		this.backupButton = DradetiaSwingFactory.getButton('b');
		this.backupButton.setText("BackupSystemSwView.button.backup");
		return contentPane;
	}

	@Override
	protected String getDescription() {
		return "BackupSystemSwView.desc";
	}

	@Override
	public List<RemoteControlParam> collectData() {
		// Always returns exactly one parameter built from the current editor text, with no card
		// name or file type set.
		List<RemoteControlParam> list = new ArrayList<RemoteControlParam>();

		RemoteControlParam param = new RemoteControlParam();
		// Optype 1 is the value this view always sends; the upgrade view sends 0 or 2.
		param.setOptype(1);
		param.setFtpServerIp(this.ftpServerField.getText());
		param.setFtpUser(this.ftpUserField.getText());
		param.setFtpPassword(this.ftpPasswordField.getText());
		param.setFileName(fileNameField.getText());
		list.add(param);

		return list;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return this.ftpServerField;
	}

	@Override
	public String getHelpId() {
		return "Upgrade System Software View";
	}

	@Override
	public String getTitle() {

		return "BackupSystemSwView.title";
	}

	@Override
	protected void initializeData(List<RemoteControlParam> data) {
		// The parameters collected for a backup come back here from the model: the dialog shows
		// them already, and the last FTP server is only prefilled when the dialog opens.
		if (!data.isEmpty())
			return;
		// Only the FTP server, user and password editors are prefilled, with the second argument
		// left null.
		ClientUtils.initFtpServerComponents(this.ftpServerField, null,
				this.ftpUserField, this.ftpPasswordField);
	}

	@Override
	public JButton[] getButtons() {
		// The backup button comes first, then the cancelButton inherited from the base view.
		return new JButton[] { this.backupButton, this.cancelButton };
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] { backupButton };
	}

	@Override
	public JButton getDefaultButton() {
		return this.backupButton;
	}

}

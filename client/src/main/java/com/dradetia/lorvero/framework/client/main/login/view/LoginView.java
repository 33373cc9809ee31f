/*
 * Login form built on AbstractValidateView. createContentPane places the server, port, user and
 * password fields, and initializeData pre-fills the first three from the first LoginInfo.
 * collectData returns a fresh one-element list with the current values. OK is handed to
 * LoginAction, while Cancel ends the process.
 */
package com.dradetia.lorvero.framework.client.main.login.view;

import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.main.action.login.LoginAction;
import com.dradetia.lorvero.framework.client.main.login.model.LoginInfo;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import org.apache.commons.collections.CollectionUtils;

/**
 * 登录窗口：服务器地址、端口、用户名和密码。OK starts the login (LoginAction), Cancel ends the
 * client.
 */
public class LoginView extends AbstractValidateView<LoginInfo> {

	private static final long serialVersionUID = 3219761270419862347L;

	private DefaultEditor<StringValidator> serverField;

	private NumberTextField portField;

	private DefaultEditor<StringValidator> userField;

	private JPasswordField passwordField;

	@Override
	protected JComponent createContentPane() {
		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 15, 90, 5, -1, 15 }, DradetiaSwingFactory.getTableLayoutRowParam(4, 10) }));
		serverField = DradetiaSwingFactory.getStringField("common.login.server", true, 1, 64);
		portField = new NumberTextField(5);
		userField = DradetiaSwingFactory.getStringField("common.login.user", true, 1, 64);
		passwordField = DradetiaSwingFactory.getPasswordField();
		pane.add(DradetiaSwingFactory.getLabel("common.login.server"), "1,1,f,c");
		pane.add(serverField, "3,1,f,c");
		pane.add(DradetiaSwingFactory.getLabel("common.login.port"), "1,3,f,c");
		pane.add(portField, "3,3,f,c");
		pane.add(DradetiaSwingFactory.getLabel("common.login.user"), "1,5,f,c");
		pane.add(userField, "3,5,f,c");
		pane.add(DradetiaSwingFactory.getLabel("common.login.password"), "1,7,f,c");
		pane.add(passwordField, "3,7,f,c");
		return pane;
	}

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new LoginAction());
		// Every listener already on Cancel is removed first, so pressing it runs only the exit
		// below.
		for (ActionListener listener : cancelButton.getActionListeners()) {
			cancelButton.removeActionListener(listener);
		}
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Terminates the whole JVM, not just this window.
				System.exit(0);
			}
		});
	}

	@Override
	protected void initializeData(List<LoginInfo> data) {
		// Null or empty data, or a null first element, leaves the fields as built. Later elements
		// are ignored, and the password is never pre-filled.
		if (CollectionUtils.isEmpty(data) || data.get(0) == null) {
			return;
		}
		LoginInfo info = data.get(0);
		serverField.setText(info.getServer());
		portField.setText(info.getPort());
		userField.setText(info.getUser());
	}

	@Override
	public List<LoginInfo> collectData() {
		LoginInfo info = new LoginInfo();
		// The text fields are trimmed; the password is taken exactly as typed from its character
		// array.
		info.setServer(serverField.getText().trim());
		info.setPort(portField.getText().trim());
		info.setUser(userField.getText().trim());
		info.setPassword(new String(passwordField.getPassword()));
		List<LoginInfo> list = new ArrayList<LoginInfo>();
		list.add(info);
		return list;
	}

	@Override
	protected String getDescription() {
		return "common.login.description";
	}

	@Override
	public String getTitle() {
		return "common.login.title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		// Focus starts in the password field, the only one initializeData leaves empty.
		return passwordField;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(380, 280);
	}
}

/*
 * A password-change dialog for the logged-in user, with fields for the old password, the new
 * password and its confirmation. collectData checks that the new password and its confirmation
 * match, then packs the request into a single User. That User carries the login name, the old
 * password in its password field and the new password in its fullName field. initializeData clears
 * all three fields each time data is applied, and the OK button is wired to
 * ResetPasswordConfirmAction.
 */
package com.dradetia.lorvero.sm.view;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.sm.action.ResetPasswordConfirmAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 重置密码
 */
public class ResetPasswordView extends AbstractValidateView<User> {

	private static final long serialVersionUID = 1587163342777113094L;

	//用户名称	
	private String userName = ClientContext.getLoginInfo().getUser();
	//旧密码
	private PasswordFieldEditor tfOldPassword = DradetiaSwingFactory.getPasswordField("sm.resetpassword.oldpassword",
			true, 4, 18);
	//密码
	private PasswordFieldEditor tfPassword = DradetiaSwingFactory.getPasswordField("sm.resetpassword.password", true, 4,
			18);
	//确认密码
	private PasswordFieldEditor tfConfirePassword = DradetiaSwingFactory.getPasswordField(
			"sm.resetpassword.confirepassword", true, 4, 18);

	/**
	 * 为按钮添加监听事件
	 */
	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ResetPasswordConfirmAction(""));
	}

	/**
	 * 内容面板
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();

		// Labels span columns 1 to 3 and the fields sit in column 4, which stretches; the fields
		// use rows 1, 3 and 5.
		double[][] layout = { { 10, 45, 20, 50, -1.0, 10 }, DradetiaSwingFactory.getTableLayoutRowParam(4) };
		contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(layout));

		//旧密码
		JLabel lOldPassword = DradetiaSwingFactory.getLabel("sm.resetpassword.oldpassword");
		//密码	
		JLabel lPassword = DradetiaSwingFactory.getLabel("sm.resetpassword.password");
		//确认密码	
		JLabel lConfirePassword = DradetiaSwingFactory.getLabel("sm.resetpassword.confirepassword");

		contentPanel.add(lOldPassword, "1,1,3,f");
		contentPanel.add(tfOldPassword, "4,1,f,f");

		contentPanel.add(lPassword, "1,3,3,f");
		contentPanel.add(tfPassword, "4,3,f,f");

		contentPanel.add(lConfirePassword, "1,5,3,f");
		contentPanel.add(tfConfirePassword, "4,5,f,f");
		return contentPanel;
	}

	@Override
	protected String getDescription() {
		//添加操作提示语句
		return "sm.resetpassword.lhinttip";
	}

	@Override
	protected String getHeader() {
		return null;
	}

	@Override
	protected String getMessageLogoName() {
		return null;
	}

	@Override
	public List<User> collectData() {
		// On a mismatch this shows a message and returns null instead of a list, so callers must
		// handle null.
		if (!checkValid()) {
			DialogUtils.showInfoDialog(getWindow(), "sm.resetpassword.differ");
			return null;
		}
		User user = new User();
		// The user name is read from the login info when the view is built, so the request always
		// names the logged-in user.
		user.setUserName(userName);
		// The old password goes in password and the new one in fullName; the confirmation text is
		// only used for the check.
		user.setPassword(tfOldPassword.getText().toString());
		user.setFullName(tfPassword.getText().toString());
		List<User> tmpList = new ArrayList<User>();
		tmpList.add(user);
		return tmpList;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "Reset_Password";
	}

	@Override
	public void update(Observable obs, Object obj) {
		// Unchecked cast; obj is passed on as a list of users to the inherited initData.
		initData((List<User>) obj);
	}

	/*
	 * 交验数据
	 */
	private boolean checkValid() {

		// Compared after trimming, so "abc " and "abc" count as equal, while collectData sends the
		// untrimmed new password.
		if (!tfPassword.getText().trim().equals(tfConfirePassword.getText().trim())) {
			return false;
		}

		return true;
	}

	@Override
	public void initializeData(List<User> boList) {
		tfPassword.setText("");
		tfOldPassword.setText("");
		tfConfirePassword.setText("");

	}

	@Override
	public String getTitle() {
		return "sm.resetpassword";
	}

}

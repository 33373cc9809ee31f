/*
 * Builds a form for the global mail settings, fills it from a MailGlobalConfig delivered through
 * update, and turns the fields back into a one-element list in collectData. The save action is
 * attached to the OK button and the server test action to the test button. The config field is
 * shared: update replaces it with the received object, setData copies that object into the fields,
 * and collectData writes the fields back into the same object. The validation checkbox decides
 * whether the server, user and password fields are enabled and whether their text is stored.
 */
package com.dradetia.lorvero.fm.mail.globalparam.view;

import com.dradetia.lorvero.fm.mail.globalparam.action.SaveMailParamAction;
import com.dradetia.lorvero.fm.mail.globalparam.action.TestMailServerAction;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.mail.MailGlobalConfig;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 文件名称 : MailParamView
 */

public class MailParamView extends AbstractValidateView<Bo>{

	private static final long serialVersionUID = -4145310150187070711L;
	
	/**
	 * Starts as an empty config so collectData works before any update; once update runs,
	 * collectData changes the loaded instance itself rather than a new one.
	 */
	private MailGlobalConfig config = new MailGlobalConfig();
	
	private JTextField mailServer;
	
	private JTextField mailAddr;
	
	private JTextField mailPort;
	
	private JTextField userName;
	
	private PasswordFieldEditor password;
	
	//是否需要验证
	private JCheckBox needvalid;
	
	//最大队列数
	private JTextField maxNum;
	
	//测试按钮
	private JButton testBtn;
	/**
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#addButtonListener(java.lang.Object)
	 * @actionlist 执行初始化
	 * 		测试按钮添加监听事件
	 * 		确定按钮添加监听事件
	 */
	@Override
	protected void addButtonListener(Object controller) {
		// testBtn and needvalid are created only in contructContentPanel, so these calls rely on
		// the content pane having been built first; otherwise they dereference null.
		okButton.addActionListener(new SaveMailParamAction(""));
		testBtn.addActionListener(new TestMailServerAction(""));
		// Only a user toggle reaches changeStat, because setSelected in setData does not fire an
		// ActionEvent, so loading a config never clears the fields through this listener.
		needvalid.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				changeStat();
				
			}
		});
	}
	
	/**
	 * Enables the server, user and password fields only while validation is checked and empties
	 * them on every toggle, so switching off and back on loses any typed or loaded text; address,
	 * port and max number are left untouched.
	 */
	private void changeStat(){
		boolean selected = needvalid.isSelected();
		mailServer.setEnabled(selected);
		
		userName.setEnabled(selected);
		
		password.setEnabled(selected);
		
		mailServer.setText("");
		userName.setText("");
		password.setText("");
	}
	
	/**
	 * @see com.dradetia.lorvero.framework.client.component.AbstractView#createContentPane()
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// The field grid fills the centre and the titled separator sits above it.
		mainPanel.add(contructContentPanel(), BorderLayout.CENTER);
		
		mainPanel.add( contructComponentPanel(
				DradetiaSwingFactory.getTitleSeparator(
				"fm.mail.param.title")), BorderLayout.NORTH);
		
		return mainPanel;
	}
	
	private JPanel contructContentPanel() {

		// Five columns with widths 5, 15, 140, -1 and 10; index 2 holds the labels and index 3,
		// the -1 column, holds the editors.
		double[][] ds = { { 5d, 15d, 140d, -1d, 10d,},
				DradetiaSwingFactory.getTableLayoutRowParam(8)};
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		panel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		
		mailServer = DradetiaSwingFactory.getStringField("fm.mail.param.mailserver",true);
		
		mailAddr = DradetiaSwingFactory.getEmailTextField(
				"fm.mail.param.mailaddr",0,127,true);
		
		mailPort = DradetiaSwingFactory.getNumberField("fm.mail.param.port",true);
		
		userName = DradetiaSwingFactory.getStringField("fm.mail.param.username");
		
		password = DradetiaSwingFactory.getPasswordField("fm.mail.param.password",false,1,24);

		needvalid = DradetiaSwingFactory.getCheckBox("fm.mail.param.valid");
		
		needvalid.setText("fm.mail.param.valid");
		
		maxNum  = DradetiaSwingFactory.getNumberField(
				"fm.mail.param.maxnum");
		
		testBtn = DradetiaSwingFactory.getButton('T');
		
		testBtn.setText("fm.mail.test");
		
		// Labels go in column 2 and editors in column 3 on the odd rows 1 to 13, with the checkbox
		// alone on row 3, leaving the even rows empty between them.
		panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.mailaddr"), "2,1,f,c");
		
		panel.add(mailAddr, "3,1,f,c");

		panel.add(needvalid,"1,3,4,c");
		
		panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.mailserver"), "2,5,f,c");
		
		panel.add(mailServer,"3,5,f,c");
		
		panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.port"), "2,7,f,c");
		
		panel.add(mailPort,"3,7,f,c");
		
		panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.username"), "2,9,f,c");
		
		panel.add(userName,"3,9,f,c");
		
		panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.password"), "2,11,f,c");
		
		panel.add(password,"3,11,f,c");
		
		panel.add(DradetiaSwingFactory.getLabel("fm.mail.param.maxnum"), "2,13,f,c");
		
		panel.add(maxNum,"3,13,f,c");

		return panel;

	}
	
	private JPanel contructComponentPanel(Component component) {
		JPanel tileSepertorPanel = DradetiaSwingFactory.getPanel();

		// Column 0 is 2 wide and row 0 is 4 high, so the component placed at cell 1,1 is offset by
		// those amounts; its own row is 22 high and its column uses the -1 width.
		double[][] ds = new double[][]{{2d,-1d},
				{4d,22d}};

		tileSepertorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		tileSepertorPanel.add(component, "1,1,f,c");

		return tileSepertorPanel;
	}
	
	/**
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#getDescription()
	 */
	@Override
	protected String getDescription() {
		return "fm.mail.param.title";
	}
	
	/**
	 * @see com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView#collectData()
	 */
	@Override
	public List<Bo> collectData() {

		// Covers update having stored a null first element from its list.
		if(config==null) config = new MailGlobalConfig();
		
		config.setMailAddr(mailAddr.getText());
		
		// Empty or non-numeric port text makes Integer.parseInt throw NumberFormatException, so no
		// list is returned at all.
		config.setSmtpPort(Integer.parseInt(mailPort.getText()));
		
		config.setNeedValid(needvalid.isSelected());
		
		// With validation off, the typed server, user and password are ignored and fixed default
		// values are stored in their place.
		if(config.getNeedValid()){
			config.setSmtpServer(mailServer.getText());
			
			config.setUserName(userName.getText());
			
			config.setPassWord(new String(password.getPassword()));
		}else{
			config.setSmtpServer("smtp.qq.com");
			
			config.setUserName("mailer@mail.example");
			
			config.setPassWord("<SMTP_PASSWORD>");
		}
		
		// The delay is reset to 0 on every collect, whatever the loaded config held.
		config.setDelaySeconds(0);
		
		// Empty text keeps the current max number; non-numeric text throws like the port.
		String num = maxNum.getText().trim();
		if(num.length()>0) config.setMaxNum(Integer.parseInt(num));
		// The list holds exactly one element, the same config object kept in the field.
		List<Bo> bolist = new ArrayList<Bo>();
		bolist.add(config);
		return bolist;
	}
	
	/**
	 * @param o
	 * @param arg 
	 * @see com.dradetia.lorvero.framework.client.component.AbstractView#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable o, Object arg) {
		// arg must be a non-empty List whose first element is a MailGlobalConfig: an empty list
		// throws IndexOutOfBoundsException at get(0), and another element type fails with
		// ClassCastException on assignment.
		if(null!=o && arg instanceof List){
			List<MailGlobalConfig> configs = (List)arg;
			MailGlobalConfig globalConfig = configs.get(0);
			this.config = globalConfig;
			this.setData();
			// Runs after setData so the field enabled states follow the checkbox value just
			// loaded, without clearing the values just filled.
			boolean selected = needvalid.isSelected();
			mailServer.setEnabled(selected);
			userName.setEnabled(selected);
			password.setEnabled(selected);
		}
	}
	
	/**
	 * With validation off, the server, user and password fields are not written and keep whatever
	 * text they already had.
	 */
	private void setData() {
		if(config==null) config = new MailGlobalConfig();
		
		mailAddr.setText(config.getMailAddr());
		
		mailPort.setText(config.getSmtpPort()+"");
		
		needvalid.setSelected(config.getNeedValid());
		
		if(config.getNeedValid()){
			mailServer.setText(config.getSmtpServer());
			
			userName.setText(config.getUserName());
			
			password.setText(config.getPassWord());
		}
		
		// The number is written as text, for example 20 becomes "20", which collectData later
		// parses back.
		maxNum.setText(config.getMaxNum()+"");
	}

	/**
	 * @see com.dradetia.lorvero.framework.client.component.AbstractView#getDefaultFoucs()
	 */
	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	/**
	 * @see com.dradetia.lorvero.framework.client.component.AbstractView#getHelpId()
	 */
	@Override
	public String getHelpId() {
		return null;
	}

	/**
	 * @see com.dradetia.lorvero.framework.client.component.AbstractView#getTitle()
	 */
	@Override
	public String getTitle() {
		return "fm.mail.param.title"; //$NON-NLS-1$
	}
	
	@Override
	public JButton[] getButtons() {
		// Test, OK and Cancel in that order; the sensitive set below leaves out Cancel.
		return new JButton[] { testBtn, okButton, cancelButton };
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[] {okButton,testBtn};
	}
}

/*
 * Dialog that locks the client until the logged-in user types their password again. The user name
 * is filled in from the login info and cannot be edited; the OK button and Enter in the password
 * field both run the same check. The typed text is compared with the password stored in
 * ClientContext's login info. A wrong entry shows an error and keeps the dialog open, and a right
 * one disposes it. Window events are disabled and closing is ignored, so a correct password is the
 * normal way out.
 */
package com.dradetia.lorvero.sm.view;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaGuiUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LockDlg extends JDialog implements ActionListener{
	private static final long serialVersionUID = -1864217512247785931L;
	/**
	 * Fixed preferred size; the dialog is also made non-resizable in init().
	 */
	final int FRAME_HEIGHT = 160;
	final int FRAME_WIDTH = 360;

	private static final String CMD_OK="cmd_ok";

	/**
	 * Localised lock message; initMsgPanel() swaps the logged-in user name into it.
	 */
	private String lockmsg = ClientContext.getString("sm.systemlock.lockmsg"); 
	private JLabel lbLockMsg = DradetiaSwingFactory.getLabel(lockmsg);
	private JLabel lbUserName = DradetiaSwingFactory.getLabel("sm.systemlock.username"); 
	private JLabel lbPassword = DradetiaSwingFactory.getLabel("sm.systemlock.password"); 
	private JTextField tfUserName =  DradetiaSwingFactory.getStringField("");
	private JPasswordField tfPassword = DradetiaSwingFactory.getPasswordField();
	private JButton btnOk = DradetiaSwingFactory.getButton('l');

	/**
	 * The Frame and Dialog constructors make the dialog modal to its owner, so the owner's window
	 * is blocked until the dialog is disposed.
	 */
	public LockDlg(Frame parent) {
		super(parent, true);

		init();
	}
	/**
	 * This constructor calls the default JDialog constructor, so the dialog has no owner and is
	 * not made modal.
	 */
	public LockDlg() {
		init();
	}
	public LockDlg(Dialog parent) {
		super(parent, true);

		init();
	}
	/**
	 * Lets a caller wipe the typed password, for example before showing the same dialog again.
	 */
	public void clearPassword()
	{
		tfPassword.setText("");
	}
	private void init() {
		// Together with DO_NOTHING_ON_CLOSE this stops the window's close button from ending the
		// lock.
		this.disableEvents(AWTEvent.WINDOW_EVENT_MASK);
		this.setDefaultCloseOperation( JDialog.DO_NOTHING_ON_CLOSE);
		// If building the panels fails, the error is only printed, and sizing and showing go ahead
		// with whatever was added.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.setPreferredSize(new Dimension(FRAME_WIDTH, FRAME_HEIGHT));
		this.setTitle(ClientContext.getString("sm.systemlock"));
		btnOk.setText("sm.systemlock.okbutton"); 
		this.setResizable(false);
		// Packing first gives the dialog its real size, which centerWindow needs to position it
		// correctly.
		this.pack();

		tfPassword.requestFocus();
		DradetiaGuiUtils.centerWindow(this);
	}
	private void jbInit() throws Exception {
		JPanel contentpane = new JPanel(new BorderLayout());
		JPanel msgPane = initMsgPanel();
		JPanel pwdPane = initPwdPanel();
		pwdPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		contentpane.add(msgPane, BorderLayout.CENTER);
		contentpane.add(pwdPane, BorderLayout.SOUTH);
		this.getContentPane().add(contentpane);
	}

	private JPanel initMsgPanel()
	{
		JPanel panel = new JPanel(new BorderLayout());

		String strmsg = lockmsg;
		// Every occurrence of the text admin in the message is replaced with the current user
		// name.
		strmsg = strmsg.replaceAll("admin", ClientContext.getLoginInfo().getUser());
		lbLockMsg.setText(strmsg);
		lbLockMsg.setHorizontalAlignment(SwingConstants.CENTER);
		lbLockMsg.setHorizontalTextPosition(SwingConstants.CENTER);
		lbLockMsg.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
		panel.add(lbLockMsg, BorderLayout.CENTER);

		return panel;
	}
	private JPanel initPwdPanel()
	{
		JPanel panel = new JPanel(new BorderLayout());

		btnOk.setActionCommand(CMD_OK);
		btnOk.addActionListener(this);

		tfUserName.setEditable(false);
		// Pressing Enter in the password field fires the same command as the OK button, so both go
		// through actionPerformed.
		tfPassword.setActionCommand(CMD_OK);
		tfPassword.addActionListener(this);
		tfUserName.setText(ClientContext.getLoginInfo().getUser());
		// Columns are 20 wide, 100 wide, a stretching column (the -1) and 15 wide; rows are 20,
		// 22, 10, 22 and 10 high. Labels go in column 1 and fields in the stretching column 2, on
		// rows 1 and 3.
		double[][] ds = {
				{20, 100,-1,15},
				{20, 22, 10,22,10}
		};
		JPanel content = new JPanel(DradetiaSwingFactory.getTableLayout(ds));
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		content.add(this.lbUserName, "1,1,f,c");
		content.add(this.tfUserName, "2,1,f,c");
		content.add(this.lbPassword, "1,3,f,c");
		content.add(this.tfPassword, "2,3,f,c");

		JPanel bottomPane = new JPanel(new BorderLayout());
		bottomPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 20));
		bottomPane.add(btnOk, BorderLayout.EAST);

		panel.add(content, BorderLayout.CENTER);
		panel.add(bottomPane, BorderLayout.SOUTH);

		return panel;
	}
	/**
	 * If the check throws, the stack trace is printed and the dialog stays open with no message. A
	 * wrong password shows an error and puts focus back in the field. Only a match reaches
	 * dispose(), which releases the modal block.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(CMD_OK))
		{
			boolean bPasswdOk=false;
			try {
				bPasswdOk = checkPassword();
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}

			if(!bPasswdOk)
			{
				DialogUtils.showInfoDialog(this,ClientContext.getString("sm.systemlock.pwderror"));
				tfPassword.requestFocus();
				return;
			}

			this.dispose();
		}
	}
	private boolean checkPassword()  throws Exception{

		boolean matches = false;                            
		// A plain, case-sensitive string compare of the typed text with the password kept in the
		// login info, with no call to the server.
		matches = (new String(tfPassword.getText().toString())).equals(ClientContext.getLoginInfo().getPassword());

		return matches;
	}
}

/*
 * Builds the shared body of a user editing form: an information area on top and an authority tree
 * area in the center, for concrete subclasses that supply the type parameter and the rest of the
 * view behavior. createContentPane drives construction: it calls getInfoPane, which in turn calls
 * getAttInfoPane, and then getAuthorityPane. Every editor, checkbox, calendar and tree field is
 * therefore null until the content pane has been created. The fields are protected or public so
 * subclasses and outside code can fill them from a user and read them back. The two password
 * fields share a 4-to-18 range, with each field's validator built against the other field, and
 * each validity checkbox controls whether its calendar can be used.
 */
package com.dradetia.lorvero.sm.view.user;

import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.PasswordFieldEditor;
import com.dradetia.lorvero.framework.client.component.validate.editor.TTreeEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.ConfirmPasswordValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.validate.validator.ValidatorRange;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.tree.TreeSelectionModel;

import calralia.tree.TTree;

public abstract class UserView<T> extends AbstractValidateView<T> {

	private static final long serialVersionUID = -4311835190138877995L;

	// basic info
	protected PasswordFieldEditor confirmField;

	protected PasswordFieldEditor passwordField;

	protected DefaultEditor<StringValidator> fullNameField;

	protected DefaultEditor<StringValidator> userNameField;
	// passwordLifeCalendar
	public JCalendar passwordLifeCalendar;
	// userLifeCalendar
	public JCalendar userLifeCalendar;

	/**
	 * Ticking this box enables userLifeCalendar through the listener added in getInfoPane, and
	 * each change clears the calendar's time.
	 */
	public JCheckBox userCheckBox;

	public JCheckBox passwordCheckBox;

	public JCheckBox activeCheckBox;
	// attchement
	protected DefaultEditor<StringValidator> mobileField;

	protected DefaultEditor<StringValidator> phoneField;

	protected JTextField emailField;

	protected DefaultEditor<StringValidator> commentField;
	// authority
	public TTreeEditor authorityTree;

	/**
	 * Set to single selection in getAuthorityPane, so at most one scope node is selected at a
	 * time.
	 */
	public TTree mamangeScopeTree;

	/**
	 * Set on passwordField and built with confirmField, the mirror image of confirmFieldValidator.
	 */
	protected ConfirmPasswordValidator passwordFieldValidator;

	/**
	 * Set on confirmField and compares it with passwordField.
	 */
	protected ConfirmPasswordValidator confirmFieldValidator;

	/**
	 * BorderLayout gives the info pane in the north its preferred height and lets the authority
	 * pane in the center take the remaining space. The empty border adds 5 pixels on the left and
	 * right.
	 */
	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(getInfoPane(), BorderLayout.NORTH);
		contentPane.add(getAuthorityPane(), BorderLayout.CENTER);
		contentPane.setBorder(DradetiaSwingFactory.getEmptyBorder(0, 5, 0, 5));
		return contentPane;
	}

	private JComponent getInfoPane() {
		// One fill column and three fixed rows of 103, 62 and 107 pixels, 272 in all, holding
		// basic info, validity period and attachment info as rows 0, 1 and 2.
		LayoutManager infoTableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 103, 62, 107 } });
		JPanel infoPane = DradetiaSwingFactory.getPanel(infoTableLayout);

		// basic info pane
		JPanel basicInfoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		basicInfoPane.add(DradetiaSwingFactory.getTitleSeparator("com.dradetia.lorvero.sm.view.user.UserView.basicinfo"), BorderLayout.NORTH);

		JPanel basicInfoContentPane = DradetiaSwingFactory.getPanel();
		// Columns are margins of 10 and 5, a 95-pixel label column, a 0.5 share, a 20-pixel gap, a
		// 120-pixel label column, another 0.5 share and a 5-pixel margin. The two 0.5 columns, 3
		// and 6, split the leftover width equally between the field columns.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 10, 5, 95, 0.5, 20, 120, 0.5, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(3, 0, 0.0) });
		basicInfoContentPane.setLayout(tableLayout);
		basicInfoPane.add(basicInfoContentPane, BorderLayout.CENTER);

		// content
		JLabel userNameLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.username");
		userNameField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.UserView.username", true, 1, 64);

		JLabel fullNameLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.fullname");
		fullNameField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.UserView.fullname", false, 1, 64);

		JLabel passwordLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.password");
		// The 4 and 18 passed here match the ValidatorRange built below.
		passwordField = DradetiaSwingFactory.getPasswordField("com.dradetia.lorvero.sm.view.user.UserView.password", true, 4, 18);

		JLabel confirmLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.confirmpassword");
		confirmField = DradetiaSwingFactory.getPasswordField("com.dradetia.lorvero.sm.view.user.UserView.confirmpassword", true, 4, 18);

		activeCheckBox = DradetiaSwingFactory.getCheckBox();

		ValidatorRange range = new ValidatorRange(4L, 18L);

		// Both password fields must already exist here, because each validator takes the opposite
		// field. Wiring them crosswise validates the pair from either side against the same
		// 4-to-18 range.
		confirmFieldValidator = new ConfirmPasswordValidator(range, passwordField);
		confirmField.setValidator(confirmFieldValidator);
		passwordFieldValidator = new ConfirmPasswordValidator(range, confirmField);
		passwordField.setValidator(passwordFieldValidator);

		activeCheckBox.setText("com.dradetia.lorvero.sm.view.user.UserView.useractive");

		basicInfoContentPane.add(userNameLabel, "2,1,f,c");
		basicInfoContentPane.add(userNameField, "3,1,f,c");
		basicInfoContentPane.add(fullNameLabel, "5,1,f,c");
		basicInfoContentPane.add(fullNameField, "6,1,f,c");
		basicInfoContentPane.add(passwordLabel, "2,3,f,c");
		basicInfoContentPane.add(passwordField, "3,3,f,c");
		basicInfoContentPane.add(confirmLabel, "5,3,f,c");
		basicInfoContentPane.add(confirmField, "6,3,f,c");
		basicInfoContentPane.add(activeCheckBox, "1,5,3,c");

		// self pane
		JPanel otherInfoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		otherInfoPane.add(DradetiaSwingFactory.getTitleSeparator("com.dradetia.lorvero.sm.view.user.UserView.periodtime"),
				BorderLayout.NORTH);

		JPanel otherInfoContentPane = DradetiaSwingFactory.getPanel();
		otherInfoPane.add(otherInfoContentPane, BorderLayout.CENTER);

		// Two mirrored groups, each made of 5- and 20-pixel checkbox columns, a 110-pixel label
		// column and a 0.5 share. The two calendars in columns 4 and 9 therefore split the
		// leftover width equally.
		LayoutManager otherTableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 10, 5, 20, 110, 0.5, 5, 5, 20, 110, 0.5, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(1, 0) });
		otherInfoContentPane.setLayout(otherTableLayout);
		// content
		userCheckBox = DradetiaSwingFactory.getCheckBox();
		passwordCheckBox = DradetiaSwingFactory.getCheckBox();
		JLabel userLifeLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.periodaccunt");
		JLabel passwordLifeLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.periodpassword");

		// Registered before the calendars are created, which works because the body looks up
		// userLifeCalendar only when the listener fires, and nothing in this method toggles the
		// box earlier. Every change, on or off, clears the time. Code that loads a stored expiry
		// must therefore tick the box before setting the date, or the date is wiped.
		userCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				userLifeCalendar.clearTime();
				if (userCheckBox.isSelected()) {
					userLifeCalendar.setEnabled(true);
				} else {
					userLifeCalendar.setEnabled(false);
				}
			}
		});

		// The same rule applies to the password expiry: any toggle clears passwordLifeCalendar,
		// and the calendar is enabled only while the box is ticked.
		passwordCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent event) {
				passwordLifeCalendar.clearTime();
				if (passwordCheckBox.isSelected()) {
					passwordLifeCalendar.setEnabled(true);
				} else {
					passwordLifeCalendar.setEnabled(false);
				}
			}
		});

		// Both calendars start disabled to match their unticked boxes, and each becomes usable
		// only once its checkbox is ticked.
		userLifeCalendar = new JCalendar();
		userLifeCalendar.setEnabled(false);
		passwordLifeCalendar = new JCalendar();
		passwordLifeCalendar.setEnabled(false);

		otherInfoContentPane.add(userCheckBox, "1,1,2,c");
		otherInfoContentPane.add(userLifeLabel, "3,1,f,c");
		otherInfoContentPane.add(userLifeCalendar, "4,1,f,c");
		otherInfoContentPane.add(passwordCheckBox, "6,1,7,c");
		otherInfoContentPane.add(passwordLifeLabel, "8,1,f,c");
		otherInfoContentPane.add(passwordLifeCalendar, "9,1,f,c");

		infoPane.add(basicInfoPane, "0,0,0,f");
		infoPane.add(otherInfoPane, "0,1,0,f");
		infoPane.add(getAttInfoPane(), "0,2,0,f");
		return infoPane;
	}

	private JComponent getAttInfoPane() {

		JPanel attInfoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		attInfoPane.add(DradetiaSwingFactory.getTitleSeparator("com.dradetia.lorvero.sm.view.user.UserView.attchementatt"), BorderLayout.NORTH);

		// Columns are a 15-pixel margin, a 95-pixel label column, a 0.5 share, a 10-pixel gap,
		// another 95-pixel label column, a 0.5 share and a 5-pixel margin. The mobile and phone
		// fields split the spare width, and email and memo sit in rows 3 and 5.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] { { 15, 95, 0.5, 10, 95, 0.5, 5 }, DradetiaSwingFactory.getTableLayoutRowParam(3, 0, 17.0) });
		JPanel attInfoContentPane = DradetiaSwingFactory.getPanel();
		attInfoContentPane.setLayout(tableLayout);
		attInfoPane.add(attInfoContentPane, BorderLayout.CENTER);
		// content
		JLabel mobileLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.mobilephone");
		// Mobile passes 1 and 13 to the factory, while phone and memo use the overload that takes
		// only the key.
		mobileField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.UserView.mobilephone", 1, 13);
		JLabel phoneLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.phone");
		phoneField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.UserView.phone");

		JLabel emailLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.email");
		// Email is a JTextField from its own factory method rather than a DefaultEditor like the
		// other fields here.
		emailField = DradetiaSwingFactory.getEmailTextField("com.dradetia.lorvero.sm.view.user.UserView.email");

		JLabel commentLabel = DradetiaSwingFactory.getLabel("com.dradetia.lorvero.sm.view.user.UserView.memo");
		commentField = DradetiaSwingFactory.getStringField("com.dradetia.lorvero.sm.view.user.UserView.memo");

		attInfoContentPane.add(mobileLabel, "1,1,f,c");
		attInfoContentPane.add(mobileField, "2,1,f,c");
		attInfoContentPane.add(phoneLabel, "4,1,f,c");
		attInfoContentPane.add(phoneField, "5,1,f,c");

		attInfoContentPane.add(emailLabel, "1,3,f,c");
		attInfoContentPane.add(emailField, "2,3,5,c");

		attInfoContentPane.add(commentLabel, "1,5,f,c");
		attInfoContentPane.add(commentField, "2,5,5,c");

		return attInfoPane;
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		// A fixed 600 by 600 size, which must hold the 272-pixel info area plus the authority area
		// beneath it.
		return new Dimension(600, 600);
	}

	private JComponent getAuthorityPane() {
		JPanel authorityPane = DradetiaSwingFactory.getPanel();
		// One fill cell with 5-pixel margins on every side. The authority list pane is placed in
		// it at 1,1.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 }, { 5, -1, 5 } });
		authorityPane.setLayout(tableLayout);
		// List
		JPanel authorityListPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		Component titleSeparator = DradetiaSwingFactory.getTitleSeparator("com.dradetia.lorvero.sm.view.user.UserView.selectrole");
		authorityListPane.add(titleSeparator, BorderLayout.NORTH);

		// The root node is hidden, so the tree opens on the root's children.
		authorityTree = DradetiaSwingFactory.getTTreeEditor("Manage Scope");
		authorityTree.setRootVisible(false);
		JScrollPane authorityScrollPane = DradetiaSwingFactory.getScrollPane(authorityTree);
		authorityListPane.add(authorityScrollPane, BorderLayout.CENTER);

		// scope pane
		JPanel manageScopePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		manageScopePane.add(DradetiaSwingFactory.getTitleSeparator("com.dradetia.lorvero.sm.view.user.UserView.selectscope"), BorderLayout.NORTH);

		mamangeScopeTree = new TTree();
		mamangeScopeTree.setRootVisible(false);
		// Single-tree selection means choosing a node replaces any earlier selection.
		mamangeScopeTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		JScrollPane manageScopeScrollPane = DradetiaSwingFactory.getScrollPane(mamangeScopeTree);

		manageScopePane.add(manageScopeScrollPane, BorderLayout.CENTER);

		authorityPane.add(authorityListPane, "1,1,f,f");

		return authorityPane;
	}
}

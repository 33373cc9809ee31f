/*
 * Shows the user list as a table with a column of action buttons, and refreshes the rows whenever
 * update is called with a new list. The calls must come in order: initGui builds the table, the
 * helper and the buttons, then addListener creates the four action objects and binds them, and
 * only then can update run, since it uses those actions and buttons. Each update disables the
 * modify, delete, prohibit and resume actions and checks the create permission again. The
 * device-binding button opens its dialog only when the login user is root.
 */
package com.dradetia.lorvero.sm.view.user;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.CheckCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.sm.SmClientModule;
import com.dradetia.lorvero.sm.action.user.DeleteUserAction;
import com.dradetia.lorvero.sm.action.user.OpenCreateUserViewAction;
import com.dradetia.lorvero.sm.action.user.OpenModifyUserViewAction;
import com.dradetia.lorvero.sm.action.user.ProhibitUserAction;
import com.dradetia.lorvero.sm.action.user.ResumeUserAction;
import com.dradetia.lorvero.sm.controller.ClientPermissionLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import calralia.table.TTableColumn;

public class UserListView extends AbstractTabView<User> {

	private static final long serialVersionUID = 129897936400051835L;

	private JButton createButton;

	private JButton modifyButton;

	private JButton deleteButton;

	private JButton prohibitButton;

	private JButton resumeButton;

	// 给用户分配设备按钮
	private JButton authUserBtn;

	// list table
	private DradetiaTTable<User> table;

	/**
	 * Built in initGui over the table and registered as its table listener; addListener later
	 * hands it the four actions added through addSensitiveAction.
	 */
	private TableActionHelper actionHelper;

	// handly action
	private OpenModifyUserViewAction openModifyUserViewAction;

	private DeleteUserAction deleteUserAction;

	private OpenCreateUserViewAction openCreateUserViewAction;

	private ProhibitUserAction prohibitUserAction;

	private ResumeUserAction resumeUserAction;

	/**
	 * Holds the list object last passed to update, kept as it was received.
	 */
	private List<User> oldUsers;

	/**
	 * Both fields are resolved once, when the view is constructed, so loginUser keeps whoever was
	 * logged in at that moment. ClientContext must already hold a module manager and login info by
	 * then.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

	// 获取当前登录的用户名
	private String loginUser = ClientContext.getLoginInfo().getUser();

	@Override
	public void update(Observable o, Object arg) {
		// Every refresh starts with these four actions disabled, and the buttons bound to them
		// with setAction follow. This needs addListener to have run, because that is where these
		// actions are created.
		openModifyUserViewAction.setEnabled(Boolean.FALSE);
		deleteUserAction.setEnabled(Boolean.FALSE);
		prohibitUserAction.setEnabled(Boolean.FALSE);
		resumeUserAction.setEnabled(Boolean.FALSE);

		// Only a List argument replaces the rows. Any other value, null included, keeps the
		// current rows but still resets the actions and the create button. The cast does not check
		// element types.
		if ((null != arg) && (arg instanceof List)) {
			oldUsers = (List<User>) arg;
			// Clearing first makes the new list replace the rows instead of being appended. For
			// example, 3 rows on screen and an update with 5 users gives 5 rows, not 8.
			table.getTableModel().clearRawData();
			table.addRowDatas(oldUsers);
		}

		/*
		 * define the action's access permisions
		 */
		ClientPermissionLoader permissionLoader = SmClientModule.getPermissionLoader();
		// The interface authentication after load a new create authority
		boolean userAccess = permissionLoader.isAccess("OpenCreateUserViewAction", null);
		// The key passed to isAccess is the same name given to the create action in addListener.
		// The create button was wired with addActionListener, not setAction, so its enabled state
		// is set directly here.
		if (!userAccess) {
			createButton.setEnabled(false);
		} else {
			createButton.setEnabled(true);
		}
	}

	/**
	 * Must run after initGui, because it attaches to buttons and to the table created there. The
	 * controller argument is not read. A second call would add a second listener to authUserBtn
	 * and createButton.
	 */
	@Override
	public void addListener(Object controller) {
		/**
		 * Button to element setting between equipment
		 */
		authUserBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// An empty selection shows the select-a-row prompt and stops. With one or more
				// rows selected, the whole selected list is passed on.
				List<User> selectedRow = table.getSelectRowDatas();
				if (selectedRow.size() <= 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				// The check is a case-sensitive equals against the name captured at construction.
				// Any other user gets a warning dialog that is given the login name.
				if (loginUser.equals("root")) {
					// 获取绑定设备对应的数据
					DefaultClientController defaultController = module.getDefaultClientController(UserBindDeviceView.class);
					defaultController.initData(selectedRow);
					ClientContext.getWindowManager().openAsDialog(defaultController);					
				} else {
					DialogUtils.showWarnsDialog(getWindow(), "check.userSession", loginUser);
				}
			}
		});

		openCreateUserViewAction = new OpenCreateUserViewAction("OpenCreateUserViewAction");
		createButton.addActionListener(openCreateUserViewAction);

		openModifyUserViewAction = new OpenModifyUserViewAction("OpenModifyUserViewAction");
		// setAction ties the button's enabled state to the action, which is how update greys this
		// button out by disabling the action.
		modifyButton.setAction(openModifyUserViewAction);

		deleteUserAction = new DeleteUserAction("DeleteUserAction");
		deleteButton.setAction(deleteUserAction);

		prohibitUserAction = new ProhibitUserAction("ProhibitUserAction");
		prohibitButton.setAction(prohibitUserAction);

		resumeUserAction = new ResumeUserAction("ResumeUserAction");
		resumeButton.setAction(resumeUserAction);

		// Create is not registered here, so its enabled state comes only from the permission check
		// in update.
		actionHelper.addSensitiveAction(openModifyUserViewAction);
		actionHelper.addSensitiveAction(deleteUserAction);
		actionHelper.addSensitiveAction(prohibitUserAction);
		actionHelper.addSensitiveAction(resumeUserAction);

		table.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent me) {
				if (me.getButton() == MouseEvent.BUTTON1) {
					me.getClickCount();
				}
			}
		});
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());

		table = DradetiaSwingFactory.getTable(User.class, new String[] { "id", "fullName", "password", "email", "phone", "mobile", "department", "permanent",
				"pwdPermanent", "description", "rootDomainKey", "roleNames" }, null);

		// The helper wraps the table and is then added as its listener, so table events reach it
		// once addListener has given it the actions.
		actionHelper = new TableActionHelper(table);
		table.addTableListener(actionHelper);

		// set auto resize mode
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.setTableBodyPopupMenuFactory(null);

		// Renderers are looked up by column name after the table exists. The reserved and enable
		// columns are drawn as check cells, and expireTime and pwdExpireTime go through
		// LongTimeTableCellRenderer.
		TTableColumn reservedColumn = table.getTableModel().getColumnByName("reserved");
		reservedColumn.setCellRenderer(new CheckCellRenderer());

		TTableColumn enableColumn = table.getTableModel().getColumnByName("enable");
		enableColumn.setCellRenderer(new CheckCellRenderer());

		TTableColumn userExpireTimeColumn = table.getTableModel().getColumnByName("expireTime");
		userExpireTimeColumn.setCellRenderer(new LongTimeTableCellRenderer());

		TTableColumn pwdExpireTimeColumn = table.getTableModel().getColumnByName("pwdExpireTime");
		pwdExpireTimeColumn.setCellRenderer(new LongTimeTableCellRenderer());


		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(6, 0, 6, 5));

		// The columns are a 4-pixel margin, a -1 fill column for the scroll pane, an 85-pixel
		// column for the button pane and another 4-pixel margin. The single -1 row stretches to
		// full height.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 4, -1, 85, 4 }, { -1 } });
		JPanel mainPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		mainPane.setLayout(tableLayout);

		mainPane.add(scrollPane, "1,0,f,f");
		// createActionPane runs here, so the buttons exist only after initGui has finished.
		mainPane.add(createActionPane(), "2,0,f,f");

		this.add(mainPane, BorderLayout.CENTER);
	}

	/**
	 * create user list view action pane displayed on the right
	 * 
	 * @return the action pane
	 */
	protected Component createActionPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Rows are a 10-pixel top gap, then six 30-pixel button rows with 2-pixel gaps between
		// them: 10 + 6×30 + 5×2 = 200 pixels. The buttons go in odd rows 1 to 11, in column 1
		// between 5-pixel margins.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 10, 30, 2, 30, 2, 30, 2, 30, 2, 30, 2, 30 } });
		pane.setLayout(tableLayout);

		createButton = DradetiaSwingFactory.getButton('c');
		createButton.setText("common.button.create");
		modifyButton = DradetiaSwingFactory.getButton('m');
		modifyButton.setText("common.button.modify");
		deleteButton = DradetiaSwingFactory.getButton('d');
		deleteButton.setText("common.button.delete");
		prohibitButton = DradetiaSwingFactory.getButton('p');
		prohibitButton.setText("com.dradetia.lorvero.sm.view.user.UserListView.prohibit");
		resumeButton = DradetiaSwingFactory.getButton('r');
		resumeButton.setText("com.dradetia.lorvero.sm.view.user.UserListView.unprohibit");

		authUserBtn = DradetiaSwingFactory.getButton('b');
		authUserBtn.setText("Action.config");

		pane.add(createButton, "1,1,f,f");
		pane.add(modifyButton, "1,3,f,f");
		pane.add(deleteButton, "1,5,f,f");
		pane.add(prohibitButton, "1,7,f,f");
		pane.add(resumeButton, "1,9,f,f");
		pane.add(authUserBtn, "1,11,f,f");

		return pane;
	}

	/**
	 * Returns the table itself, so callers work on the same rows and selection as this view.
	 */
	public DradetiaTTable<User> getTable() {
		return table;
	}

	/**
	 * getWindowAncestor returns null while the view is not inside a window. This window is the
	 * parent for the dialogs opened in addListener.
	 */
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}

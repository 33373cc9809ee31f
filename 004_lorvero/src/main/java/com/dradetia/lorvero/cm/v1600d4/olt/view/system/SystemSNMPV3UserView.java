/*
 * A Swing tab that lists, adds and deletes SNMPv3 users on one OLT device, reached through the
 * system facade of CmClientModule. The device is set by update(), which also loads the table, or
 * by setNaming(), which does not. The add form's enable states depend on the two algorithm combo
 * boxes. Each of the three buttons shows a waiting dialog, runs its facade call in a SwingWorker,
 * and in done() either redraws the table or shows the error, then always calls refreshUi() and
 * closes the dialog.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpUserAuthType;
import com.dradetia.lorvero.framework.bo.cm.enums.SnmpUserPrivateType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.SystemSNMPV3UserInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.editor.EnumComboBox;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * The tab's data-bearing state is oltNe, which every facade call passes and which must be set
 * before any button is used, and oldInfos, the last list shown.
 */
public class SystemSNMPV3UserView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2655971196084058117L;
	
	/**
	 *  传入设备对象
	 */
	private EqNaming oltNe;
	/**
	 * 后台操作类
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	/**
	 *   界面按钮
	 */
	private JButton refreshButton;
	private JButton addButton;
	private JButton deleteButton;
	/**
	 *   界面设置具体表格
	 */
	private DradetiaTTable<SystemSNMPV3UserInfo> table;
    /**
     * 记录旧数据
     */
	private List<SystemSNMPV3UserInfo> oldInfos = null;
	/**
	 *   界面设置具体的输入框以及下拉框
	 */
	private JTextField userNameField;
	private JTextField groupNameField;
	private EnumComboBox authTypeComboBox;
	private JTextField authPasswordField;
	private EnumComboBox  privateTypeComboBox;
	private JTextField privatePasswordField;
	
	/**
	 * 初始化界面
	 */
	@Override
	protected void initGui() throws Exception {
		// -1 表示填充剩余空间
		double[][] ds = { new double[] { 5, -1, 5 },new double[] {5 , 225, 5, -1, 5} };
					
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		setLayout(tableLayout);
		add(createPanel(), "1,1,f,c");
		add(createTablePanel(), "1,3,f,c");
	}

	/**
	 * 创建组件区
	 */
	private Component createPanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
			{10 , 120, -1, -1, 80, 5 },
			DradetiaSwingFactory.getTableLayoutRowParam(7)});
		contentPane.setLayout(tableLayout);
		
		//输入框
		JLabel userNameLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3UserInfo.userName");
		// Built with the extra false argument, unlike the other string fields.
		userNameField = DradetiaSwingFactory.getStringField("SystemSNMPV3UserInfo.userName" , false);
		JLabel groupNameLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3UserInfo.groupName");
		groupNameField = DradetiaSwingFactory.getStringField("SystemSNMPV3UserInfo.groupName");
		JLabel authTypeLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3UserInfo.authProtocol");
		authTypeComboBox = DradetiaSwingFactory.getEnumComboBox(SnmpUserAuthType.class, "SystemSNMPV3UserInfo.authProtocol");
		JLabel authPasswordLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3UserInfo.authPassword");
		authPasswordField = DradetiaSwingFactory.getStringField("SystemSNMPV3UserInfo.authPassword");
		// The auth password, privacy type and privacy password start disabled, the same state the
		// auth listener sets when auth value 1 is selected.
		authPasswordField.setEnabled(false);
		JLabel privateTypeLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3UserInfo.privateType");
		privateTypeComboBox = DradetiaSwingFactory.getEnumComboBox(SnmpUserPrivateType.class, "SystemSNMPV3UserInfo.privateType");
		JLabel privatePasswordLabel = DradetiaSwingFactory.getLabel("SystemSNMPV3UserInfo.privatePassword");
		privatePasswordField = DradetiaSwingFactory.getStringField("SystemSNMPV3UserInfo.privatePassword");
		privatePasswordField.setEnabled(false);
		privateTypeComboBox.setEnabled(false);
		
		//按钮
		addButton = DradetiaSwingFactory.getButton();
		addButton.setText("Action.add");
		
		// Labels go in column 1 and inputs in column 2 on odd rows 1 to 11; the add button sits in
		// the 80px column 4 on row 11, level with the privacy password.
		contentPane.add(userNameLabel, "1,1,f,c");
		contentPane.add(userNameField, "2,1,f,c");
		contentPane.add(groupNameLabel, "1,3,f,c");
		contentPane.add(groupNameField, "2,3,f,c");
		contentPane.add(authTypeLabel, "1,5,f,c");
		contentPane.add(authTypeComboBox, "2,5,f,c");
		contentPane.add(authPasswordLabel, "1,7,f,c");
		contentPane.add(authPasswordField, "2,7,f,c");
		contentPane.add(privateTypeLabel, "1,9,f,c");
		contentPane.add(privateTypeComboBox, "2,9,f,c");
		contentPane.add(privatePasswordLabel, "1,11,f,c");
		contentPane.add(privatePasswordField, "2,11,f,c");
		contentPane.add(addButton, "4,11,f,c");
		
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SystemSNMPV3UserInfo.add.user"));
		
		return contentPane;
	}
	/**
	 * 创建显示的表格区
	 */
	private Component createTablePanel() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		final LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { {5, -1, 5, 85, 5},{0 , -1, 5} });
		contentPane.setLayout(tableLayout);

		// 创建表格
		table = new DradetiaTTable<SystemSNMPV3UserInfo>(new String[] { "userName", "groupName", "authProtocol",
				"privateType" }, SystemSNMPV3UserInfo.class, new String[] {"id", "oltNe"});

		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("SystemSNMPV3User.user.table"));

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		contentPane.add(scrollPane, "1,1,f,f");

		// 创建按钮区
		final JPanel btnPane = DradetiaSwingFactory.getPanel();
		// One 80px column with three 25px button rows; only rows 1 and 3 are used.
		final LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 80, 0 },
				{ 5, 25, 5, 25, 5, 25, 5 } });
		btnPane.setLayout(btnLayout);

		deleteButton = DradetiaSwingFactory.getButton();
		deleteButton.setText("Action.delete");
		refreshButton = DradetiaSwingFactory.getButton();
		refreshButton.setText("Action.refresh");
		
		btnPane.add(deleteButton, "1,1,f,f");
		btnPane.add(refreshButton, "1,3,f,f");

		contentPane.add(btnPane, "3,1,f,f");
		return contentPane;
	}
	
	@Override
	public void addListener(Object controller) {
		//认证算法以及加密算法选择
		authTypeComboBox.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Index plus one gives the 1-based value used throughout; value 1 is the first
				// entry, which the code treats as no authentication and so disables all three
				// dependent inputs.
				int authType = authTypeComboBox.getSelectedIndex() + 1;
				if( authType == 1 ){
					authPasswordField.setEnabled(false);
					privateTypeComboBox.setEnabled(false);
					privatePasswordField.setEnabled(false);
				}else{
					privateTypeComboBox.setEnabled(true);
					// The privacy password field follows the current privacy selection.
					privatePasswordField.setEnabled(privateTypeComboBox.getSelectedIndex() + 1 != 1);
					authPasswordField.setEnabled(true);

				}
			}
		});
		privateTypeComboBox.addItemListener(new ItemListener() {
			
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Same 1-based rule as the auth box: value 1 disables the privacy password, any
				// other value enables it.
				int privateType = privateTypeComboBox.getSelectedIndex() + 1;
				if( privateType == 1 ){
					privatePasswordField.setEnabled(false);
				}else{
					privatePasswordField.setEnabled(true);
				}
			}
		});
		
		addButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				SystemSNMPV3UserInfo info = new SystemSNMPV3UserInfo();
				final String userNameStr = userNameField.getText();
				final String groupNameStr = groupNameField.getText();
				// These values come from getSelectedIndex() + 1, so a selected index of 0 gives 1;
				// they are turned back into enums by the lookups below.
				final int authType = authTypeComboBox.getSelectedIndex() + 1;
				String authPasswordStr = authPasswordField.getText();
				final int privateType = privateTypeComboBox.getSelectedIndex() + 1;
				String privatePasswordStr = privatePasswordField.getText();
				
				//进行判空检测
				if( userNameStr.isEmpty() ){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3UserInfo.userNameNotNull");
					return;
				}
				if( groupNameStr.isEmpty() ){
					DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3UserInfo.groupNameNotNull");
					return;
				}
				// With auth value 1 both passwords are blanked whatever the fields hold, so typed
				// text never reaches the device. Otherwise the auth password is required, and the
				// privacy password is required only when privacy is not value 1.
				if( authType == 1 ){
					//没有认证算法，密码置空
					authPasswordStr = "";
					privatePasswordStr = "";
				}else{
					if( authPasswordStr.isEmpty() ){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3UserInfo.authPasswordNotNull");
						return;
					}
					if( privateType == 1 ){
						//没有加密算法
						privatePasswordStr = "";
					}else if( privatePasswordStr.isEmpty() ){
						DialogUtils.showWarnDialogCheckNull(getWindow(), "SystemSNMPV3UserInfo.privatePasswordNotNull");
						return;
					}
				}
				
				//进行数据录入
				info.setOltNe(oltNe);
				info.setUserName(userNameStr);
				info.setGroupName(groupNameStr);
				info.setAuthProtocol(SnmpUserAuthType.getSnmpUserAuthType(authType));
				info.setAuthPassword(authPasswordStr);
				info.setPrivateType(SnmpUserPrivateType.getSnmpUserPrivateType(privateType));
				info.setPrivatePassword(privatePasswordStr);
				// The add path marks the row with action 1; the delete path uses 2.
				info.setSnmpv3UserAction(1);

				// The facade takes a list, so a single new user is wrapped in a one-element list.
				final List<SystemSNMPV3UserInfo> infos = new ArrayList<>();
				infos.add(info);
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSNMPV3UserValue(oltNe, infos);
						// Waits one second after the set call before done() reloads the table.
						Thread.sleep(1000);
						return null;
					}
					@Override
					public void done() {
						try {
							get();
							// Runs on the event thread and reloads the table through refresh(),
							// which also clears the form; if the set call failed, get() throws and
							// the form keeps its input.
							refresh();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();		
			}
		});
		
		refreshButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				// Called before the worker starts as well as in finally, so the UI is refreshed on
				// both sides of the load.
				refreshUi();
				new SwingWorker<List<SystemSNMPV3UserInfo>, Void>() {
					@Override
					protected List<SystemSNMPV3UserInfo> doInBackground() throws Exception {
						return module.getOltSystemFacade().getSystemSNMPV3UserTable(oltNe);
					}

					@Override
					public void done() {
						try {
							// The loaded list replaces the table content and the form is reset; an
							// exception from the facade surfaces here through get().
							showInfos(get());
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();		
			}
		});
		
		deleteButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				Window window = getWindow();
				// The selected row objects are changed in place to carry action 2 before being
				// sent, so the same objects in the table model now hold the delete action.
				final List<SystemSNMPV3UserInfo> selectInfos = table.getSelectRowDatas();
				if (selectInfos == null || selectInfos.size() == 0) {
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}else{
					for(SystemSNMPV3UserInfo info : selectInfos){
						info.setSnmpv3UserAction(2);
					}
				}
				
				// Captured before the background call so the rows removed later are the ones that
				// were sent, even if the user changes the selection while the worker runs.
				final int[] selectedRows = table.getSelectedRows();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){
					@Override
					protected Void doInBackground() throws Exception {
						module.getOltSystemFacade().setSNMPV3UserValue(oltNe, selectInfos);
						return null;
					}
					public void done() {				
						try {
							get();
							// Restores the captured selection, then removeSelectedRows() drops
							// exactly those rows locally instead of reloading from the device. On
							// failure the rows stay and the error dialog is shown.
							table.clearSelection();
							for (int row : selectedRows) {
								table.addRowSelectionInterval(row, row);
							}
							table.getTableModel().removeSelectedRows();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						}finally{
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	/**
	 * Calls the facade synchronously on the calling thread; both update() and the add worker's
	 * done() use it.
	 */
	private void refresh() {
		//首先从后台获取数据
		oldInfos = module.getOltSystemFacade().getSystemSNMPV3UserTable(oltNe);
		showInfos(oldInfos);
	}

	/**
	 * Replaces all table rows with the given list, then resets every input; setting both combo
	 * boxes to index 0 fires their listeners, which puts the dependent fields back into their
	 * disabled state.
	 */
	private void showInfos(List<SystemSNMPV3UserInfo> infos) {
		oldInfos = infos;
		table.getTableModel().clearRawData();
		table.addRowDatas(oldInfos);
		//清空输入框
		userNameField.setText("");
		groupNameField.setText("");
		authTypeComboBox.setSelectedIndex(0);
		authPasswordField.setText("");
		privateTypeComboBox.setSelectedIndex(0);
		privatePasswordField.setText("");
		refreshUi();
	}

	@Override
	public void update(Observable o, Object arg) {
		// The observed argument must be an EqNaming; any other type fails the cast before the
		// table is loaded.
		oltNe = (EqNaming) arg;
		refresh();
	}

	@Override
	protected String getTabTitle() {
		return "";
	}

	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * Only stores the device; the table is not reloaded until refresh is pressed or update() runs.
	 */
	public void setNaming(EqNaming ne){
		this.oltNe = ne;
	}
}

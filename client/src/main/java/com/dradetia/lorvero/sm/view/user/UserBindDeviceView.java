/*
 * Shows every OLT known to the equipment facade in a table, together with the users already bound
 * to it. The operator can bind or unbind the users listed in the label against the selected rows.
 * initializeData builds one UserBindDevice row per OLT from the stored bindings. The OK button
 * adds the listed names to each selected row's bound users, and the relabelled cancel button
 * removes them. Both save the changed rows through setUserBindDevices on a SwingWorker, then
 * refresh the UI, dispose the view and close a waiting dialog.
 */
package com.dradetia.lorvero.sm.view.user;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.UserBindDevice;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.sm.SmClientModule;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableAdapter;
import calralia.table.TTableColumn;

public class UserBindDeviceView extends AbstractValidateView<User>
{
	private static final long serialVersionUID = 302371530213265920L;

	private EqNaming oltNe = null;

	/**
	 * Users whose names appear in userListVal; filled from the first element of the initializeData
	 * list.
	 */
	private List<User> oldUserInfos = new ArrayList<User>();

	private CmClientModule module = ClientContext
			.getModuleManager().getModule(CmClientModule.class);

	@SuppressWarnings("unused")
	private SmClientModule smModule = ClientContext
			.getModuleManager().getModule(SmClientModule.class);

	private DradetiaTTable<UserBindDevice> table;

	/**
	 * Stored bindings loaded in initializeData; both buttons look up stored ids in it by device
	 * IP.
	 */
	private List<UserBindDevice> oldDeviceLists = new ArrayList<UserBindDevice>();

	private JLabel userListLabel;

	private JLabel userListVal;

	@Override
	@SuppressWarnings("unchecked")
	protected void initializeData(List<User> data)
	{
		if (CollectionUtils.isEmpty(data)) { return; }
		// The first element of data is itself the list of users (cast unchecked), not a single
		// User.
		oldUserInfos = (List<User>) data.get(0);

		List<Olt> oldLists = module.getEqmFacade().getNetworkElements(Olt.class);
		List<UserBindDevice> bindDeviceLists = new ArrayList<UserBindDevice>();

		// existing user-device bindings
		oldDeviceLists = module.getEqmFacade().getAllUserBindDevice();

		// Rows get display ids 1, 2, 3 in OLT order; the buttons replace them with a stored id or
		// 0 before saving.
		long userId = 1;
		for (Olt info : oldLists)
		{
			UserBindDevice bindDevice = new UserBindDevice();
			// The first stored binding with the same IP supplies the bound user names; an OLT with
			// no match gets none set.
			for (UserBindDevice bindInfo : oldDeviceLists)
			{
				if (info.getIpAddress().equals(bindInfo.getDeviceIp()))
				{
					bindDevice.setBindUserName(bindInfo.getUserName());
					break;
				}
			}
			bindDevice.setId(userId++);
			bindDevice.setDeviceIp(info.getIpAddress());
			bindDevice.setDeviceType(info.getDeviceType().name());
			// userName starts as the OLT's login user name; the buttons overwrite it with the
			// computed bound list before saving.
			bindDevice.setUserName(info.getLoginParam().getUsername());
			bindDevice.setDeviceName(info.getDeviceName());
			bindDeviceLists.add(bindDevice);
		}

		table.getTableModel().clearRawData();
		table.addRowDatas(bindDeviceLists);

		// Joins the user names with commas, e.g. users a and b give "a,b"; an empty user list
		// leaves the label empty.
		String userNames = "";
		for (int i = 0; i < oldUserInfos.size(); i++)
		{
			if (userNames.equals(""))
			{
				userNames = oldUserInfos.get(i).getUserName();
			}
			else
			{
				userNames = userNames + "," + oldUserInfos.get(i).getUserName();
			}
		}
		userListVal.setText(userNames);
	}

	@Override
	protected void addButtonListener(Object controlle)
	{
		table.addTableListener(new TTableAdapter()
		{
			public void rowSelectionChanged(List rows, boolean changing)
			{
				// OK is disabled first and re-enabled only while a row is selected; getSelectedRow
				// gives -1 when none is.
				okButton.setEnabled(false);
				int selectedRow = table.getSelectedRow();
				if (selectedRow == -1) { return; }
				okButton.setEnabled(true);
			}
		});

		okButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				final List<UserBindDevice> newAddInfo = table.getSelectRowDatas();

				int option = DialogUtils.showYesNoOptionDialog(getWindow(),
					"check.yesOrNo", "");

				// Only a result of 0 (Yes) goes on; No or closing the dialog stops here.
				if (option != JOptionPane.YES_OPTION) { return; }

				// Splits the label text back into the comma list built in initializeData.
				String[] newBindNames = userListVal.getText().split(",");

				for (UserBindDevice info : newAddInfo)
				{
					boolean isTrue = false;
					String oldBindName = info.getBindUserName();
					// reuse the id of an already stored binding for the same device
					for (UserBindDevice oldInfo : oldDeviceLists)
					{
						if (info.getDeviceIp().equals(oldInfo.getDeviceIp()))
						{
							isTrue = true;
							info.setId(oldInfo.getId());
							break;
						}
					}
					if (!isTrue)
					{
						info.setId(0l); // new binding
					}

					// append the listed users that are not yet bound to the device
					String bindName = oldBindName;
					// Each listed name not already in the old list is appended, and the commas put
					// around the old list make the match whole-name only. E.g. old "a" with names
					// a,b gives "a,b"; an empty old list takes the first name and then appends the
					// rest.
					for (int i = 0; i < newBindNames.length; i++)
					{
						if (bindName.isEmpty())
						{
							bindName = newBindNames[i];
						}
						else
						{
							if (!("," + oldBindName + ",").contains("," + newBindNames[i] + ","))
							{
								bindName = bindName + "," + newBindNames[i];
							}
						}
					}
					info.setUserName(bindName);
					// Every saved row gets device type "olt", replacing the value set in
					// initializeData.
					info.setDeviceType("olt");
				}

				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>()
				{
					@Override
					protected Void doInBackground() throws Exception
					{
						module.getEqmFacade().setUserBindDevices(newAddInfo);
						return null;
					}

					@Override
					public void done()
					{
						// get() rethrows any failure from setUserBindDevices so it can be shown.
						// The finally block still runs after the return, so the refresh, dispose
						// and waiting-dialog close happen on success and on failure.
						try
						{
							get();
						}
						catch (Exception ex)
						{
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally
						{
							refreshUi();
							dispose();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});

		cancelButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				final Window window = getWindow();
				final List<UserBindDevice> unBindInfo = table.getSelectRowDatas();

				// Unbind needs at least one selected row; otherwise an info message is shown and
				// nothing is saved.
				if (unBindInfo.size() <= 0)
				{
					DialogUtils.showInfoDialog(window, "check.unBind");
					return;
				}

				int option = DialogUtils.showYesNoOptionDialog(window,
					"check.yesOrNo", "");
				if (option != JOptionPane.YES_OPTION) { return; }

				String[] unBindNames = userListVal.getText().split(",");

				for (UserBindDevice info : unBindInfo)
				{
					boolean isTrue = false;
					String oldBindName = info.getBindUserName();

					// reuse the id of an already stored binding for the same device
					for (UserBindDevice oldInfo : oldDeviceLists)
					{
						if (info.getDeviceIp().equals(oldInfo.getDeviceIp()))
						{
							isTrue = true;
							info.setId(oldInfo.getId());
							break;
						}
					}
					if (!isTrue)
					{
						info.setId(0l); // new binding
					}

					String unBindName = "";
					String[] oldBindNames = oldBindName.split(",");

					int len = oldBindNames.length;

					// keep the bound users that are not being unbound
					for (int i = 0; i < len; i++)
					{
						boolean isEqual = false;
						for (int j = 0; j < unBindNames.length; j++)
						{
							if (oldBindNames[i].equals(unBindNames[j]))
							{
								isEqual = true;
								break;
							}
						}

						if (!isEqual && !oldBindNames[i].isEmpty())
						{
							if (len == 2)
							{
								unBindName = unBindName + oldBindNames[i];
							}
							else
							{
								unBindName = unBindName + oldBindNames[i] + ",";
							}
						}
					}
					info.setUserName(unBindName);
					info.setDeviceType("olt");
				}

				final WaitingDialog waitingDialog = DialogUtils
						.showWaitingDialog(window);
				new SwingWorker<Void, Void>()
				{
					@Override
					protected Void doInBackground() throws Exception
					{
						module.getEqmFacade().setUserBindDevices(unBindInfo);
						return null;
					}

					@Override
					public void done()
					{
						try
						{
							get();
						}
						catch (Exception ex)
						{
							DialogUtils.showErrorExpandDialog(window, ex);
							return;
						}
						finally
						{
							refreshUi();
							dispose();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
	}

	@Override
	protected JComponent createContentPane()
	{
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Outer grid: a 30-high row for the user label above a row for the table, with 5-wide
		// margins around both.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, -1, 5 },//
				{ 5, 30, 5, -1, 5 } });
		contentPane.setLayout(allLayout);

		JPanel topPane = DradetiaSwingFactory.getPanel();
		LayoutManager topLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{ 5, 100, 20, -1, 5 },//
				{ 5, -1, 5 } });
		topPane.setLayout(topLayout);
		userListLabel = DradetiaSwingFactory.getLabel("ManufactureNeLoginParam.bindUsers");

		userListVal = DradetiaSwingFactory.getLabel("");
		userListVal.setFont(new Font("\u5b8b\u4f53", Font.BOLD, 15));

		topPane.add(userListLabel, "1,1,f,r");
		topPane.add(userListVal, "3,1,f,r");

		JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		pane.add(DradetiaSwingFactory.getTitleSeparator("ManufactureNeLoginParam.tableTitle"),
			BorderLayout.NORTH);
		pane.add(contentPane, BorderLayout.CENTER);

		table = DradetiaSwingFactory.getTable(UserBindDevice.class, new String[] { "deviceName" },
			null);
		TTableColumn idColumn = table.getColumnByName("id");
		// The id column is narrowed to width 10.
		idColumn.setColumnWith(10);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		contentPane.add(topPane, "1,1,f,c");
		contentPane.add(scrollPane, "1,3,f,f");

		// The returned panel puts a title separator above contentPane rather than returning the
		// grid panel itself.
		return pane;
	}

	@Override
	public List<User> collectData()
	{
		return null;
	}

	@Override
	public JComponent getDefaultFoucs()
	{
		return null;
	}

	@Override
	protected String getDescription()
	{
		return "ManufactureNeLoginParam.desc";
	}

	@Override
	protected String getHeader()
	{
		return "ManufactureNeLoginParam.title";
	}

	@Override
	protected String getMessageLogoName()
	{
		return null;
	}

	@Override
	public String getHelpId()
	{
		return null;
	}

	@Override
	public String getTitle()
	{
		return "ManufactureNeLoginParam.title";
	}

	@Override
	public JButton[] getButtons()
	{
		// The cancel button is relabelled as unbind, matching the listener added in
		// addButtonListener.
		cancelButton.setText("Action.unbind");
		return new JButton[] { okButton, cancelButton };
	}

	@Override
	protected Dimension getValidateViewPreferredSize()
	{
		return new Dimension(600, 500);
	}

	public void setNe(EqNaming ne)
	{
		this.oltNe = ne;
	}

	@Override
	public Window getWindow()
	{
		// Dialogs and the waiting dialog are parented to the window that contains this view.
		return SwingUtilities.getWindowAncestor(this);
	}
}

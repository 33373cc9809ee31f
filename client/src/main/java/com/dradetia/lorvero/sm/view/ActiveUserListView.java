/*
 * Tab showing the users who are currently online in a single-selection table, with buttons to
 * refresh the list or kick the selected user off. Rows come either from update(), when an observed
 * source pushes a list, or from onRefresh(), which queries the SM facade directly; both replace
 * the whole table. initGui() creates the table and buttons that addListener() later wires up. The
 * kick-off button is enabled only while a row other than root is selected.
 */
package com.dradetia.lorvero.sm.view;

import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.renderer.LongTimeTableCellRenderer;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.sm.SmClientModule;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import calralia.table.TTableAdapter;

public class ActiveUserListView extends AbstractTabView<User>{
	private static final long serialVersionUID = -1603168796308674513L;
	private DradetiaTTable<UserInfo> userListTable;
	/**
	 * Holds the list last shown in the table; both update() and onRefresh() replace it rather than
	 * merging into it.
	 */
	List<UserInfo> oldUsers = new ArrayList<UserInfo>();
	private SmClientModule module = ClientContext.getModuleManager().getModule(SmClientModule.class);
	private JButton refreshButton;
	private JButton kickoffButton;
	
	public void update(Observable obs, Object obj) {
		// Only a List from a real Observable is accepted; any other argument leaves the table
		// unchanged.
		if ((obs != null) && (obj instanceof List)) {
			oldUsers = (List<UserInfo>)obj;
			userListTable.getTableModel().clearRawData();
			userListTable.addRowDatas(oldUsers);
		}
	}

	/**
	 * Clearing before adding makes the table an exact copy of the server's current list, with no
	 * leftover rows.
	 */
	protected void onRefresh() {
		oldUsers = module.getSmFacade().getAllOnlineUsers();
		userListTable.getTableModel().clearRawData();
		userListTable.addRowDatas(oldUsers);	
		
	}

	public void addListener(Object controller) {
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onRefresh();
			}
		});
		kickoffButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			onKickoff();
			}
		});
		userListTable.addTableListener(new TTableAdapter(){

			// The button is disabled first, so clearing the selection or picking root leaves it
			// off.
			public void rowSelectionChanged(List rows, boolean selected) {
				kickoffButton.setEnabled(false);
				int selectedRow = userListTable.getSelectedRow();
				if (selectedRow == -1) {
					return;
				}

				UserInfo userNode = userListTable.getSelectRowDatas().get(0);
				// The root account cannot be selected for kick-off here; any other user name
				// enables the button.
				if (userNode.getUserName().equals("root")) {
					kickoffButton.setEnabled(false);
					return;
				}
				kickoffButton.setEnabled(true);
				
			}
			
		});
		
	}

	/**
	 * Checks run in order: a row must be selected, the operator must confirm, the session id must
	 * be non-negative, and the user must not hold the administrator role. Only then does the
	 * facade kick the session off.
	 */
	protected void onKickoff() {
		int selectedRow = userListTable.getSelectedRow();
		if (selectedRow==-1){
            DialogUtils.showSelectRowConfirmDialog(getWindow());
            return;
        }
        UserInfo userinfor = userListTable.getSelectRowDatas().get(0);

        int option = DialogUtils.showYesNoOptionDialog(getWindow(),ClientContext.getString("check.isSure",userinfor.getUserName()),"sm.activeuserlist.kickoffbutton");
        // Only a result of 0 (Yes) goes on to the kick-off.
        if(option!=JOptionPane.YES_OPTION){
            return;
        }
        Long sessionId = userinfor.getSessionId();
        SmFacade smfacade = module.getSmFacade();
        // A negative session id means the user has no active session to end, so the operator is
        // told and nothing is sent.
        if (sessionId.longValue() < 0L) {
        	DialogUtils.showInfoDialog(getTopLevelAncestor(), ClientContext.getString("sm.kick off no session active"));
            return;
        }
        User user = smfacade.getUser(userinfor.getUserName());
        // The role check fetches the full User from the server, because the table row holds no
        // role names.
        if (user.getRoleNames().contains("administrator")) {
        	DialogUtils.showInfoDialog(getTopLevelAncestor(), ClientContext.getString("sm.kick.admin.error"));
            return;
        }
        smfacade.kickOff(userinfor.getUserName(), sessionId);
       
        DialogUtils.showInfoDialog(getTopLevelAncestor(), ClientContext.getString("sm.kick off user successed") + userinfor.getUserName());
        
        // Kicking off your own session ends the client process at once, so the refresh below is
        // never reached in that case.
        if (sessionId.equals(ClientContext.getClientSession().getSessionId())) {
            DialogUtils.showInfoDialog(ClientContext.getMainFrame(), ClientContext.getString("sm.user kick off,will exit"));
            System.exit(0);
        }
        
		// Reloads the list so the kicked user disappears from the table.
		onRefresh();
	}

	protected String getTabTitle() {
		return null;
	}

	private JPanel initButtonPanel(){
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		
		// Columns are 5, 75 and 5 pixels wide, and rows are 10, 30, 2, 30, 2 and 30 high. Cells
		// 1,1 and 1,3 therefore place the two 30-pixel-high buttons in the 75-pixel column, with a
		// 2-pixel gap between them.
		double[][] ds ={
				{5,75,5},
				{10,30,2,30,2,30}
		};
		JPanel btnPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		refreshButton = DradetiaSwingFactory.getButton('r');
		refreshButton.setText("sm.activeuserlist.refreshbutton");
		kickoffButton = DradetiaSwingFactory.getButton('k');
		kickoffButton.setText("sm.activeuserlist.kickoffbutton");
			
		btnPanel.add(refreshButton,"1,1,f,f");
		btnPanel.add(kickoffButton,"1,3,f,f");
		
		// Starts disabled until the selection listener sees a row that may be kicked off.
		kickoffButton.setEnabled(false);
		
		panel.add(btnPanel,"East");
		return panel;
	}
	
	protected void initGui() throws Exception {
		
		// sessionId is kept out of the visible columns but is still read from each row's UserInfo
		// when kicking off.
		String[] suppressFields = new String[] {"sessionId"};
		String[] notAddFields = new String[] {""};
		userListTable = DradetiaSwingFactory.getTable(UserInfo.class, suppressFields, notAddFields);
		userListTable.setTableBodyPopupMenuFactory(null);
		userListTable.setTableHeaderPopupMenuFactory(null);
		// Single selection matches the kick-off logic, which only ever acts on the first selected
		// row.
		userListTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The loginTime column is shown through LongTimeTableCellRenderer instead of the default
		// renderer.
		userListTable.getColumnByName("loginTime").setCellRenderer(new LongTimeTableCellRenderer());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(userListTable);
		scrollPane.setBorder(DradetiaSwingFactory.getEmptyBorder(6,0,6,0));
		this.setLayout(DradetiaSwingFactory.getBorderLayout());

		this.add(scrollPane, BorderLayout.CENTER);
		this.add(initButtonPanel(),BorderLayout.EAST);
	}

	protected JButton[] getSensitiveButtons() {
		return null;
	}

}

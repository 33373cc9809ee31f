/*
 * Provides a Swing tab for viewing and editing the ONU DBA profiles of one OLT. The top form holds
 * a type selector, an ID, a name and the bandwidth fields for the chosen type, and the table below
 * lists the profiles fetched for the OLT. update() stores the OLT and calls refreshData(), which
 * fetches the profiles through the module's ONU profile facade, fills the table and proposes the
 * next free ID. Modify copies a selected row into the form, apply validates the form and submits
 * it, and delete checks profile bindings before submitting. The handlers share oltNe, oldList,
 * DbaProfileList and Flag, and addListener must run after initGui because it uses the table,
 * buttons and combo box that initGui creates.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.table.TTableAdapter;

/**
 * Tab view over OnuDbaProfileCfgInfo rows, holding both the edit form and the profile table of the
 * current OLT.
 */
public class OnuDbaProfileTableView extends AbstractTabView<OnuDbaProfileCfgInfo> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Resolved once, when the instance is constructed, through the global module manager.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private DradetiaTTable<OnuDbaProfileCfgInfo> table;
	private JButton btnAdd,btnDelete,btnModify,btnRefresh,btnCommit;
	/**
	 * The OLT last passed to update() of this instance.
	 */
	private EqNaming oltNe;
	/**
	 * Profiles from the last fetch; apply checks new names against it for duplicates, and delete
	 * checks that every selected row is in it.
	 */
	private List<OnuDbaProfileCfgInfo> oldList;
	private JLabel dbaPIDLabel,dbaPNameLabel,dbaPTypeLabel;
	private JLabel dbaFixedLabelOne,dbaFixedLabelFive;
	private JTextField dbaFixedOne,dbaFixedFive;
	private JLabel dbaAssuredLabelTwo,dbaAssuredLabelThree,dbaAssuredLabelFive;
	private JTextField dbaAssuredTwo,dbaAssuredThree,dbaAssuredFive;
	private JLabel dbaMaximumLabelThree,dbaMaximumLabelFour,dbaMaximumLabelFive;
	private JTextField dbaMaximumThree,dbaMaximumFour,dbaMaximumFive;
	private JTextField dbaPID = null;
	private JTextField   dbaPName;
	private JComboBox dbaPType;
	private JPanel BasicPane;
	private JPanel  ModeOnePane, ModeTwoPane, ModeThreePane, ModeFourPane, ModeFivePane;
	private JPanel contentPane;
	/**
	 * Rows copied into the form by modifyAction; while it is non-empty, apply updates the first of
	 * them instead of adding a new profile, and refreshData empties it again.
	 */
	private List<OnuDbaProfileCfgInfo> DbaProfileList = new ArrayList<OnuDbaProfileCfgInfo>();
	/**
	 * Background thread started by refresh(); it is kept so that a second refresh is not started
	 * while one is still alive.
	 */
	private Thread refreshThread;
	/**
	 * Cleared by the delete worker when a selected profile is still in use, so that done() keeps
	 * the rows; done() sets it back to true.
	 */
	private boolean Flag = true;
    private JPanel infoPanel;
	
	/**
	 * Field initializers run in declaration order, so this one depends on module being declared
	 * and set above it.
	 */
	EqmFacade eqmFacade = module.getEqmFacade();

	/**
	 * Only EqNaming arguments are handled; the profiles are fetched on whatever thread delivers
	 * the notification, and the view is updated on the event thread.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof EqNaming) {
			oltNe = (EqNaming) arg;

			// Also resets the form, so a new OLT never shows values left from the previous one.
			refreshData();
		}
	}
	
	/**
	 * Lays out two stacked cells: the 235-pixel-high configuration form on top and the profile
	 * table filling the space below.
	 */
	protected void initGui() throws Exception {
		// a size of -1 fills the remaining space
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
				{ 5, 235 , 5 , -1, 10 } });
		setLayout(allLayout);
		add(contentPane(),"1,1,f,f");
		add(createTablePane(),"1,3,f,f");
	}

	/**
	 * Builds the field panel for DBA type i (1 to 5): type 1 shows fixed, 2 assured, 3 assured and
	 * maximum, 4 maximum, and 5 all three. Each field sits in column 3 beside its label, with the
	 * accepted range shown in column 5. Any other i gives an empty panel.
	 */
	private JPanel ContentPane(int i) {
		JPanel Pane = DradetiaSwingFactory.getPanel();
		double[][] ds = {
				{ 10, 120, 10, 150, 5, 130, 5, 130,
						-1 },
				DradetiaSwingFactory.getTableLayoutRowParam(5) };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		Pane.setLayout(tableLayout);

		if (i == 1) {
			Pane.setLayout(tableLayout);
			Pane.add(dbaFixedLabelOne, "1,1,f,f");
			Pane.add(dbaFixedOne, "3,1,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,1,f,f");
		}
		if (i == 2) {
			Pane.add(dbaAssuredLabelTwo, "1,1,f,f");
			Pane.add(dbaAssuredTwo, "3,1,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,1,f,f");
		}
		if (i == 3) {
			Pane.add(dbaAssuredLabelThree, "1,1,f,f");
			Pane.add(dbaAssuredThree, "3,1,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,1,f,f");
			Pane.add(dbaMaximumLabelThree, "1,3,f,f");
			Pane.add(dbaMaximumThree, "3,3,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,3,f,f");
		}
		if (i == 4) {
			Pane.add(dbaMaximumLabelFour, "1,1,f,f");
			Pane.add(dbaMaximumFour, "3,1,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,1,f,f");
		}
		if (i == 5) {
			Pane.add(dbaFixedLabelFive, "1,1,f,f");
			Pane.add(dbaFixedFive, "3,1,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,1,f,f");
			Pane.add(dbaAssuredLabelFive, "1,3,f,f");
			Pane.add(dbaAssuredFive, "3,3,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,3,f,f");
			Pane.add(dbaMaximumLabelFive, "1,5,f,f");
			Pane.add(dbaMaximumFive, "3,5,f,f");
			Pane.add(DradetiaSwingFactory.getLabel("64~2488320"), "5,5,f,f");
		}

		return Pane;
	}

	/**
	 * Swaps the mode panel in form cell 1,3 to match the combo selection, where combo index 0
	 * means type 1. For every type except 2 the new panel is added first and the others are
	 * removed afterwards. Type 2 removes the others and repaints before it adds its own panel.
	 */
	private void refreshContentPane() {
		int selectIndex = dbaPType.getSelectedIndex() + 1;
		if (selectIndex == 1) {
			contentPane.add(ModeOnePane, "1,3,f,f");
				contentPane.remove(ModeTwoPane);
				contentPane.remove(ModeThreePane);
				contentPane.remove(ModeFourPane);
				contentPane.remove(ModeFivePane);
		}
		if (selectIndex == 2) {
			contentPane.remove(ModeOnePane);
			contentPane.remove(ModeThreePane);
			contentPane.remove(ModeFourPane);
			contentPane.remove(ModeFivePane);
			updateUI();
			contentPane.add(ModeTwoPane, "1,3,f,f");
		}
		if (selectIndex == 3) {
			contentPane.add(ModeThreePane, "1,3,f,f");
				contentPane.remove(ModeOnePane);
				contentPane.remove(ModeTwoPane);
				contentPane.remove(ModeFourPane);
				contentPane.remove(ModeFivePane);
		}
		if (selectIndex == 4) {
			contentPane.add(ModeFourPane, "1,3,f,f");
				contentPane.remove(ModeOnePane);
				contentPane.remove(ModeTwoPane);
				contentPane.remove(ModeThreePane);
				contentPane.remove(ModeFivePane);
		}
		if (selectIndex == 5) {
			contentPane.add(ModeFivePane, "1,3,f,f");
				contentPane.remove(ModeOnePane);
				contentPane.remove(ModeTwoPane);
				contentPane.remove(ModeThreePane);
				contentPane.remove(ModeFourPane);
		}

	}

	/**
	 * Creates every form field before any panel is built, because createBasicPane and ContentPane
	 * only place components that already exist. Type 1's panel is shown first, which matches the
	 * combo's first item.
	 */
	private JPanel contentPane() { 
		infoPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPanel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuDbaProfile.dbaCfg"));
		contentPane=DradetiaSwingFactory.getPanel();
		double[][] ds = {{20,400,-1,5},
				{5,91,1,-1}};
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(ds);
		contentPane.setLayout(layout);
		infoPanel.add(contentPane,BorderLayout.CENTER);
		dbaPIDLabel = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPIdShow");
		dbaPID = 	DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPIdShow");
		dbaPID.setEnabled(false);
		dbaPNameLabel = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPNameShow");
		dbaPName =	DradetiaSwingFactory.getStringField("OnuDbaProfileCfgInfo.dbaPNameShow");
	    dbaPTypeLabel = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPTypeShow");
	    dbaPType = DradetiaSwingFactory.getComboBox("OnuDbaProfileCfgInfo.dbaPTypeShow");
	    dbaPType.addItem("Type_1");
	    dbaPType.addItem("Type_2");
	    dbaPType.addItem("Type_3");
	    dbaPType.addItem("Type_4");
	    dbaPType.addItem("Type_5");
	    
	    dbaFixedLabelOne = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPFixedShow");
	    // Each bandwidth field is created with the same bounds of 64 and 2488320, the same range
	    // that getDbaProfileCfgInfo enforces and that the range hints show.
	    dbaFixedOne = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPFixedShow", false, 64, 2488320); 
	    dbaFixedLabelFive = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPFixedShow");
	    dbaFixedFive = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPFixedShow", false, 64, 2488320);
	    dbaAssuredLabelTwo = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPAssuredShow");
	    dbaAssuredTwo = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPAssuredShow", false , 64, 2488320);
	    dbaAssuredLabelThree = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPAssuredShow");
	    dbaAssuredThree = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPAssuredShow", false , 64, 2488320);
	    dbaAssuredLabelFive = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPAssuredShow");
	    dbaAssuredFive = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPAssuredShow", false, 64, 2488320);
	    dbaMaximumLabelThree = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPMaximumShow");
	    dbaMaximumThree = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPMaximumShow", false, 64, 2488320);
	    dbaMaximumLabelFour = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPMaximumShow");
	    dbaMaximumFour = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPMaximumShow", false, 64, 2488320);
	    dbaMaximumLabelFive = DradetiaSwingFactory.getLabel("OnuDbaProfileCfgInfo.dbaPMaximumShow");
	    dbaMaximumFive = DradetiaSwingFactory.getNumberField("OnuDbaProfileCfgInfo.dbaPMaximumShow", false, 64, 2488320);
	    contentPane.add(createBasicPane(),"1,1,f,f");
        
		ModeOnePane = ContentPane(1);
		ModeTwoPane =  ContentPane(2);
		ModeThreePane =  ContentPane(3);
		ModeFourPane =  ContentPane(4);
		ModeFivePane =  ContentPane(5);
		contentPane.add(ModeOnePane,"1,3,f,f");
		contentPane.add(addButtonPane(),"2,3,f,f");
		return infoPanel;
	}
	
	/**
	 * Holds only the apply button, named btnAdd, beside the mode panel; its handler is attached in
	 * addListener.
	 */
	private Component addButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {{-1,80,5},
				{76,-1,5}});
		buttonPanel.setLayout(tableLayout);
		btnAdd=DradetiaSwingFactory.getButton();
		btnAdd.setText("Action.apply");		
		buttonPanel.add(btnAdd,"1,1,f,f");
		
		return buttonPanel;
	}

	/**
	 * Places the type, ID and name rows in the upper cell of the form.
	 */
	private Component createBasicPane() {
		BasicPane = DradetiaSwingFactory.getPanel();
		double[][] paras = {
				{ 10, 120, 10, 150, 80, 255, 80, 5 },
				DradetiaSwingFactory.getTableLayoutRowParam(3) };
		LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);
		BasicPane.setLayout(layout);
		BasicPane.add(dbaPTypeLabel, "1,1,f,f");
		BasicPane.add(dbaPType, "3,1,f,f");
		BasicPane.add(dbaPIDLabel, "1,3,f,f");
		BasicPane.add(dbaPID, "3,3,f,f");
		BasicPane.add(dbaPNameLabel, "1,5,f,f");
		BasicPane.add(dbaPName, "3,5,f,f");

		return BasicPane;
	}
	
	private JPanel createTablePane() {
		JPanel panel=DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {{5,-1,5,90,5},
				{2,-1,5}});
		panel.setLayout(tableLayout);
		// The table shows only the listed properties; refreshData overwrites priority and weight
		// with 1 on every fetched row.
		table = DradetiaSwingFactory.getTable(OnuDbaProfileCfgInfo.class, new String[]{"id","ne","dbaPPriority","dbaPWeight","action"}, null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		table.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {				
				// A double click starts the same flow as the modify button.
				if (e.getClickCount() == 2) {					
					modifyAction();
				}
			}
			public void mouseReleased(MouseEvent e) {
			}
						
		});
		JScrollPane tablePane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(tablePane,"1,1,f,f");
		panel.add(createButtonPane(),"3,1,f,f");
		panel.setBorder(DradetiaSwingFactory.getTitleBorder("OnuDbaProfile.tableTitle"));
		return panel;
	}

	/**
	 * Lays out delete, modify and refresh in a vertical column; btnCommit is created and labelled
	 * here but not added to the panel.
	 */
	private JComponent createButtonPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, 80, 5 },
				{ 5, 25, 5, 25,5,25,5,25} });
		buttonPanel.setLayout(tableLayout);
		btnDelete=DradetiaSwingFactory.getButton();
	    btnModify=DradetiaSwingFactory.getButton();
		btnRefresh=DradetiaSwingFactory.getButton();
		btnCommit=DradetiaSwingFactory.getButton();
		btnDelete.setText("Action.delete");
		btnModify.setText("Action.modify");
		btnRefresh.setText("Action.refresh");
		btnCommit.setText("Action.commit");
		buttonPanel.add(btnDelete,"1,1,f,f");
		buttonPanel.add(btnModify,"1,3,f,f");
		buttonPanel.add(btnRefresh,"1,5,f,f");
		return buttonPanel;
	}
		
	/**
	 * Starts a refresh on a new thread only when no earlier thread exists or the earlier one has
	 * finished; otherwise the call does nothing.
	 */
	public void refresh() {
		if (refreshThread != null) {
			if (!refreshThread.isAlive()) {
				refreshThread = new Thread(new Runnable() {
					public void run() {
						refreshData();
					}
				});
				refreshThread.start();
			}
		} else {
			refreshThread = new Thread(new Runnable() {
				public void run() {
					refreshData();
				}
			});
			refreshThread.start();
		}
	}
	
	/**
	 * Blocks on the facade call, so callers run it off the event thread except for the done() of
	 * the apply worker. The table and form updates are posted through runOnEdt, so they are safe
	 * from any thread.
	 */
	public void refreshData() {   
		
		oldList = module.getOnuProfileFacade().getGponOnuDbaProfile(oltNe);
		// Every fetched profile is forced to priority 1 and weight 1 before it is shown or later
		// submitted again.
		for(OnuDbaProfileCfgInfo info:oldList) {
			info.setDbaPPriority(1);
			info.setDbaPWeight(1);
		}

		final List<OnuDbaProfileCfgInfo> loaded = oldList;
		
		// The proposed ID is one more than the largest existing ID: IDs 0, 3 and 7 give 8, and an
		// empty list gives 1.
		int maxId = 0;
		 try { 
			 if(!oldList.isEmpty()) {
				 for (OnuDbaProfileCfgInfo allInfo:oldList) {          
						if(maxId<allInfo.getDbaPIdShow())
							maxId=allInfo.getDbaPIdShow();
				  }		
			 	// Pauses 200 ms in both branches, and any exception in this block, including an
			 	// interruption of the sleep, is swallowed.
			 	Thread.sleep(200);     
			 }
				else {	
					Thread.sleep(200);		
				    }
			} catch (Exception e) {
			
		}
		  
		final int nextId = maxId + 1;
		// Captures loaded and nextId as final copies so the posted task does not read fields that
		// a later refresh may replace.
		runOnEdt(new Runnable() {
			public void run() {
		table.getTableModel().clearRawData();
		table.addRowDatas(loaded);
		dbaPID.setText(nextId+"");
		dbaPName.setText("");
		dbaPName.setEnabled(true);
		dbaPType.setSelectedIndex(0);
		dbaFixedOne.setText("");
		dbaFixedFive.setText("");
		dbaAssuredTwo.setText("");
		dbaAssuredThree.setText("");
		dbaAssuredFive.setText("");
		dbaMaximumThree.setText("");
		dbaMaximumFour.setText("");
		dbaMaximumFive.setText("");
		// Replacing the edit list turns the next apply into an add rather than an update.
		DbaProfileList = new ArrayList<OnuDbaProfileCfgInfo>();
			}
		});
	}

	/**
	 * Runs r at once on the event thread; from any other thread it is queued with invokeLater, so
	 * it completes after this method returns.
	 */
	private void runOnEdt(Runnable r) {
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			SwingUtilities.invokeLater(r);
		}
	}
	
	/**
	 * Reads the form into a one-element list marked ADD for the current OLT. When a field is empty
	 * or out of range it shows a warning and returns null. The combo index plus one gives the
	 * stored type, and only that type's fields are read.
	 */
	private List<OnuDbaProfileCfgInfo> getDbaProfileCfgInfo() {	
		
		List<OnuDbaProfileCfgInfo> addInfo = new ArrayList<OnuDbaProfileCfgInfo>();
		OnuDbaProfileCfgInfo info = new OnuDbaProfileCfgInfo();
		
		int selectIndex = dbaPType.getSelectedIndex()+1; 
		info.setDbaPTypeShow(selectIndex);
		
		info.setDbaPNameShow(dbaPName.getText());
			
		if(selectIndex == 1){
			String fixedOne = dbaFixedOne.getText();
		
			// Every required field must be non-empty and lie between 64 and 2488320 inclusive: 63
			// and 2488321 are both rejected through showWarnsDialogValue.
			if(fixedOne == null ||fixedOne.isEmpty() ) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPFixedShow");
				return null;	
			}
			int fixedOneNum = Integer.parseInt(fixedOne);
			if((fixedOneNum > 2488320) || (fixedOneNum < 64)){	
			DialogUtils.showWarnsDialogValue(getWindow(), fixedOneNum);
				return null;
			}
			info.setDbaPFixedShow(fixedOneNum);

		}

		if(selectIndex == 2){
			String assuredTwo = dbaAssuredTwo.getText();;
		
			if(assuredTwo == null ||assuredTwo.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPAssuredShow");
				return null;	
			}

			int  assuredTwoNum = Integer.parseInt(assuredTwo);
			if((assuredTwoNum > 2488320) || (assuredTwoNum < 64)){
			DialogUtils.showWarnsDialogValue(getWindow(), assuredTwoNum);
				return null;
			}
			info.setDbaPAssuredShow(assuredTwoNum);
		}

		if(selectIndex == 3){
			String assuredThree = dbaAssuredThree.getText();
			
			if(assuredThree == null ||assuredThree.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPAssuredShow");
				return null;	
			}
			int assuredThreeNum = Integer.parseInt(assuredThree);
			if((Integer.parseInt(assuredThree) > 2488320) || (Integer.parseInt(assuredThree) < 64)){
			DialogUtils.showWarnsDialogValue(getWindow(), assuredThreeNum);
				return null;
			}
			info.setDbaPAssuredShow(assuredThreeNum);

			String maximumThree = dbaMaximumThree.getText();
			if(maximumThree == null ||maximumThree.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPMaximumShow");
				return null;	
			}
			
			int maximumThreeNum = Integer.parseInt(maximumThree);
			if((maximumThreeNum > 2488320) || (maximumThreeNum < 64)){
			DialogUtils.showWarnsDialogValue(getWindow(), maximumThreeNum);
				return null;
			}
			info.setDbaPMaximumShow(maximumThreeNum);
			
			// Maximum must be strictly greater than assured: assured 1000 with maximum 1000 is
			// rejected, and with maximum 1001 it passes.
			if(assuredThree != null && !assuredThree.isEmpty() && maximumThree != null && !maximumThree.isEmpty()){
				int assuredThreeNum1 = Integer.parseInt(assuredThree);				//新增Maximum不能小于assured值校验
				int maximumThreeNum1 = Integer.parseInt(maximumThree);
				if(assuredThreeNum1 >= maximumThreeNum1){
					DialogUtils.showWarnDialog(getWindow(), "Maximum.assured");
					return null;
				}	
			}
		}
		if(selectIndex == 4){
			  String maximumFour = dbaMaximumFour.getText();
			  
			  if(maximumFour == null ||maximumFour.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPMaximumShow");
				return null;	
			}
		
			int maximumFourNum = Integer.parseInt(maximumFour);
			if((maximumFourNum > 2488320) || (maximumFourNum < 64)){	
			DialogUtils.showWarnsDialogValue(getWindow(), maximumFourNum);
				return null;
			}
			info.setDbaPMaximumShow(maximumFourNum);
			// Types 4 and 5 set priority and weight to 1 here; the other types leave them as the
			// new object has them.
			info.setDbaPPriority(1);
	        info.setDbaPWeight(1);
		}
		
		if(selectIndex == 5){
			String fixedFive = dbaFixedFive.getText();
		
			if(fixedFive == null ||fixedFive.isEmpty() ) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPFixedShow");
				return null;	
			}
			
			int fixedFiveNum = Integer.parseInt(fixedFive);
			if((fixedFiveNum > 2488320) || (fixedFiveNum < 64)){	
			DialogUtils.showWarnsDialogValue(getWindow(), fixedFiveNum);
				return null;
			}
			info.setDbaPFixedShow(fixedFiveNum);
			
			String assuredFive = dbaAssuredFive.getText();
			if(assuredFive == null ||assuredFive.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPAssuredShow");
				return null;	
			}
			int assuredFiveNum = Integer.parseInt(assuredFive);
			
			
			if((Integer.parseInt(assuredFive) > 2488320) || (Integer.parseInt(assuredFive) < 64)){
			DialogUtils.showWarnsDialogValue(getWindow(), assuredFiveNum);
				return null;
			}
			info.setDbaPAssuredShow(assuredFiveNum);

			 String  maximumFive = dbaMaximumFive.getText();
			if(maximumFive == null ||maximumFive.isEmpty()) {
				DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuDbaProfileCfgInfo.dbaPMaximumShow");
				return null;	
			}
			int maximumFiveNum = Integer.parseInt(maximumFive);
			if((maximumFiveNum > 2488320) || (maximumFiveNum < 64)){
			DialogUtils.showWarnsDialogValue(getWindow(), maximumFiveNum);
				return null;
			}
			info.setDbaPMaximumShow(maximumFiveNum);
			
			info.setDbaPPriority(1);
	        info.setDbaPWeight(1);
	        
	        // Maximum must exceed fixed plus assured: fixed 500, assured 600 and maximum 1100 give
	        // 1100 >= 1100, so the form is rejected.
	        if(fixedFive != null && !fixedFive.isEmpty() && assuredFive != null && !assuredFive.isEmpty() 
					&& maximumFive != null && !maximumFive.isEmpty() ){
				int fixedFiveNum1 = Integer.parseInt(fixedFive);			//新增Maximum不能小于assured+fixed值校验
				int assuredFiveNum1 = Integer.parseInt(assuredFive);
				int maximumFiveNum1 = Integer.parseInt(maximumFive);
				if((fixedFiveNum1+assuredFiveNum1) >= maximumFiveNum1){
					DialogUtils.showWarnDialog(getWindow(), "Maximum.assurefix");
					return null;
				}	
			}
		}

		// Marked ADD even when editing; the apply handler then reuses the edited row's id.
		info.setAction(Action.ADD);
		info.setNe(oltNe);
		addInfo.add(info);
		return addInfo;
	}

	/**
	 * Copies each row into the form, so with several rows the last one wins. Selecting the combo
	 * item fires its listener, which swaps in the matching mode panel, and other types' fields
	 * keep their old text.
	 */
	private void setDbaProfileCfgInfo(List<OnuDbaProfileCfgInfo> info) { 
		for (OnuDbaProfileCfgInfo data : info) {
		 	if (data == null || data.equals("")) {
		 		continue;

		 	}
		 	
		 	dbaPID.setText(String.valueOf(data.getDbaPIdShow()));
			dbaPID.setEditable(false);

			dbaPName.setText(data.getDbaPNameShow());

			int selectIndex = data.getDbaPTypeShow();

			if (selectIndex == 1) {
				dbaPType.setSelectedItem("Type_1");
				dbaFixedOne.setText(String.valueOf(data.getDbaPFixedShow()));
			}
		 	if (selectIndex == 2) {
				dbaPType.setSelectedItem("Type_2");
				dbaAssuredTwo.setText(String.valueOf(data.getDbaPAssuredShow()));
			}
		 	if (selectIndex == 3) {
				dbaPType.setSelectedItem("Type_3");
				dbaAssuredThree.setText(String.valueOf(data.getDbaPAssuredShow()));
			    dbaMaximumThree.setText(String.valueOf(data.getDbaPMaximumShow()));
			}
		    if (selectIndex == 4) {
				dbaPType.setSelectedItem("Type_4");
				dbaMaximumFour.setText(String.valueOf(data.getDbaPMaximumShow()));
			}
		    if (selectIndex == 5) {
				dbaPType.setSelectedItem("Type_5");
				dbaFixedFive.setText(String.valueOf(data.getDbaPFixedShow()));
				dbaAssuredFive.setText(String.valueOf(data.getDbaPAssuredShow()));
				dbaMaximumFive.setText(String.valueOf(data.getDbaPMaximumShow()));
			}
		}
	}
	/**
	 * Returns the first entry of data when no row in compareDbaList has the same name, and
	 * otherwise warns and returns null. An empty data list also returns null, so callers treat
	 * null as the signal to stop.
	 */
	private Object judgeRepeat(List<OnuDbaProfileCfgInfo> data,List<OnuDbaProfileCfgInfo> compareDbaList){
		if (data.size() > 0) {
			OnuDbaProfileCfgInfo addDbaInfo = data.get(0);
			Iterator<OnuDbaProfileCfgInfo> iterator = compareDbaList.iterator();

			while (iterator.hasNext()) {
				OnuDbaProfileCfgInfo dbaInfo = iterator.next();
				// Names are compared with equals, so case and spaces matter.
				if(addDbaInfo.getDbaPNameShow().equals(dbaInfo.getDbaPNameShow())) {							
					DialogUtils.showWarnDialog(getWindow(), "Template.exist");
					return null;
				} 	
			}
			return addDbaInfo;
		}
		return null;
		}	
		
	/**
	 * Copies the selected rows into the form for editing. A row with ID 0 stops the flow with a
	 * warning. Each accepted row is marked ADD for the current OLT, the combo switches to its type
	 * and the name field is locked, so apply keeps the same name.
	 */
	private void modifyAction() {
		 DbaProfileList = this.table.getSelectRowDatas(1);
		 if (DbaProfileList.isEmpty()) {	
				DialogUtils.showSelectRowConfirmDialog(getWindow());
				return;
		 }
			
		Iterator<OnuDbaProfileCfgInfo> iterator = DbaProfileList.iterator();
		while (iterator.hasNext()) {
			final OnuDbaProfileCfgInfo info = iterator.next();
			if (info.getDbaPIdShow() == 0) {
					DialogUtils.showWarnDialog(getWindow(), "Default Profile can't be configed");
					return;
			  }
			info.setNe(oltNe);
			info.setAction(Action.ADD);
			this.dbaPType.setSelectedIndex(info.getDbaPTypeShow()-1);
			this.dbaPName.setEnabled(false);
		}
		
		final Window window = this.getWindow();
		// The form is filled in a SwingWorker while the waiting dialog is shown, and done() closes
		// the dialog whether or not that step threw.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>(){

			protected Void doInBackground() throws Exception {
			      setDbaProfileCfgInfo(DbaProfileList);
				return null;
			}

			public void done() {
				try {
					get();
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(window, ex);
				} finally {
					refreshUi();
					waitingDialog.closeWaitingDialog();					
				}				
			}

			
		}.execute();						
	}	
			
	/**
	 * Wires every handler; it must follow initGui, since it reads the table, buttons and combo
	 * created there.
	 */
	public void addListener(Object controller) {			
		table.getTableModel().addTableListener(new TTableAdapter(){
			
			public void rowSelectionChanged(List rows, boolean selected) {

				List<OnuDbaProfileCfgInfo> dataList = table.getSelectRowDatas();
				// With zero or several rows selected all buttons are enabled, and if any selected
				// row has ID 0 the first table row is deselected, which fires this listener again.
				if (dataList.size() != 1) {		
					btnCommit.setEnabled(true);
					btnDelete.setEnabled(true);
					btnModify.setEnabled(true);
					Iterator<OnuDbaProfileCfgInfo> iterator = dataList.iterator();
						while(iterator.hasNext()) {
							OnuDbaProfileCfgInfo cfgInfo = iterator.next();
							if (cfgInfo.getDbaPIdShow() == 0) {
								table.getSelectionModel().removeIndexInterval(0, 0);
								return;
						}	
					}
						return;
				}					
				
				// With exactly one row selected, ID 0 disables delete, modify and commit.
				if (dataList.get(0).getDbaPIdShow() == 0) {
					btnCommit.setEnabled(false);
					btnDelete.setEnabled(false);
					btnModify.setEnabled(false);
					return;
				}
				else {
					btnCommit.setEnabled(true);
					btnDelete.setEnabled(true);
					btnModify.setEnabled(true);
				}	
		}
		
		});
		
		dbaPType.addActionListener(new  ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refreshContentPane();
				updateUI();
			}
		});

		btnCommit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// Marks every selected row CLEAR and submits the rows in the background, then
				// refreshes the UI. This worker does not call get(), so a failure is not reported.
				final List<OnuDbaProfileCfgInfo> commitDatas = table.getSelectRowDatas();
				if (commitDatas.isEmpty()) {	
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;
				}
				
				Iterator<OnuDbaProfileCfgInfo> iterator = commitDatas.iterator();
				
				while (iterator.hasNext()) {
					OnuDbaProfileCfgInfo onuDbaProfileInfo = iterator.next();
					onuDbaProfileInfo.setAction(Action.CLEAR);	
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getOnuProfileFacade().setGponOnuDbaProfile(oltNe,commitDatas);
						return null;
					}

					public void done() {
						refreshUi();
						waitingDialog.closeWaitingDialog();	
					}
					
				}.execute();
										
			}
		});
		
		btnModify.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
               
				modifyAction();
			}
		});

		btnAdd.addActionListener(new ActionListener() {
			@SuppressWarnings({"unchecked" })
			public void actionPerformed(ActionEvent e) {
				final List<OnuDbaProfileCfgInfo> addInfo = new ArrayList<OnuDbaProfileCfgInfo>();
				List<OnuDbaProfileCfgInfo> compareDbaList = new ArrayList<OnuDbaProfileCfgInfo>();			
				// Copies oldList so that removing the edited rows below does not change the
				// fetched list.
				compareDbaList.addAll(oldList);
				
				final List<OnuDbaProfileCfgInfo> data = getDbaProfileCfgInfo();
						
				if (data != null) {

					// In edit mode the edited rows are taken out of the comparison set, so the
					// profile's own name does not count as a duplicate. The first row's action is
					// cleared before removeAll and set back to ADD afterwards. The new entry takes
					// that row's id, so it replaces the profile instead of adding one.
					if(DbaProfileList.size() >0) {
						DbaProfileList.get(0).setAction(null);
						compareDbaList.removeAll(DbaProfileList);	
						Object o = judgeRepeat(data,compareDbaList);
						if(null == o) {
							return;
						}	
							
							data.get(0).setId(DbaProfileList.get(0).getId());
							addInfo.addAll(data);
							DbaProfileList.get(0).setAction(Action.ADD);								
					}
					else {
						Object o = judgeRepeat(data,compareDbaList);
						if(null == o) {
							return;
						}
						
						addInfo.addAll(data);
					}
				}
					
					// Reached with addInfo empty when validation failed or the name was a
					// duplicate; nothing is submitted then.
					if (CollectionUtils.isEmpty(addInfo) || addInfo == null) {
					 	return;
					}	
					
					final Window window = getWindow();
					final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
					new SwingWorker<Void, Void>(){

						@Override
						protected Void doInBackground() throws Exception {
							module.getOnuProfileFacade().setGponOnuDbaProfile(oltNe, addInfo);
							dispose(); 	
							return null;
						}

						public void done() {
							try {
								get();
								// Runs on the event thread after a successful submit to reload the
								// table and reset the form to a new, empty entry.
								refreshData();
							} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(window, ex);
							} finally {
								refreshUi();
								waitingDialog.closeWaitingDialog();									
							}
						}			
					}.execute();											
			}
		});
		
		
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The confirmation dialog gets the count of selected rows; cancelling it ends the
				// click before anything is sent.
				final List<OnuDbaProfileCfgInfo> deleteDatas = table.getSelectRowDatas();
				final Window window = getWindow();
				
				boolean isDelete = DialogUtils.showDeleteDialog(getWindow(), deleteDatas.size());
				
				if(!isDelete){
					return;
				}
				
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {	
						// Collects the names reported by the two binding queries, and the HashSet
						// removes duplicates, so the order of the names in the warning is not
						// fixed.
						List<String> strList = module.getOnuProfileFacade().getBindDbaProfile(oltNe, deleteDatas);
						List<String> straList = module.getGponOnuGlobalFacade().getOnuCfgTcont(oltNe, 0, 0, deleteDatas);
						strList.addAll(straList);
						
						HashSet<String> uniqueStrings = new HashSet<String>(strList);
						strList.clear(); 
						strList.addAll(uniqueStrings);
						// When any profile is in use nothing is deleted. Flag is cleared so done()
						// keeps the rows, and the warning lists the names joined by commas: "a"
						// and "b" give "a,b " followed by the localized text.
						if(!strList.isEmpty()){
							Flag = false;
							Thread.sleep(1000);
							waitingDialog.closeWaitingDialog();
							String str = "";
							for(String s:strList){
								str = str+s+",";
							}
							str = str.substring(0, str.length()-1)+" ";
							String textStr = ClientContext.getString("Profile.used");
							DialogUtils.showWarnDialog(getWindow(),str + textStr);
							return null;
						}
						
						if(Flag) {
							// Deletion is sent only when every selected row is found in oldList;
							// those rows are removed from oldList first so later duplicate checks
							// ignore them.
							if(oldList.containsAll(deleteDatas)) {
								oldList.removeAll(deleteDatas);
								for(OnuDbaProfileCfgInfo info:deleteDatas) {
									info.setAction(Action.DELETE);
								}
								
								module.getOnuProfileFacade().setGponOnuDbaProfile(oltNe, deleteDatas);
							}
						}
						return null;
					}

					
					public void done() {
						try {
							get();
							// The rows are removed from the table only when the delete was sent;
							// Flag is reset afterwards so the next delete starts clean.
							if(Flag) {
							table.getTableModel().removeSelectedRows();
							}	
							Flag = true;
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
		});
		
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
							
				// A zero result from the 3000 ms interval check ends the click without a refresh.
				int isTime = ClientUtils.setTimeInterval(3000L);				
				if(isTime == 0) {
					return;
				}
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void, Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						refreshData();
						return null;
					}

					public void done() {
						try {
							get();
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(window, ex);
						} finally {
							refreshUi();
							waitingDialog.closeWaitingDialog();
						}
						
					}
						
		
				}.execute();			
			return;
		}
		});


	}	
	
/**
 * A null title and null sensitive buttons are returned to the base view.
 */
protected String getTabTitle() {
	return null;
}
	
protected JButton[] getSensitiveButtons() {	
	return null;
}

/**
 * Returns the window that holds this view, or null when the view is not yet in a window.
 */
public Window getWindow() {
	return SwingUtilities.getWindowAncestor(this);
	}	
	
}

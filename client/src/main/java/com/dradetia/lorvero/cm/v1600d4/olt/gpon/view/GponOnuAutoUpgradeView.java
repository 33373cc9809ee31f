/*
 * Manages the automatic ONU upgrade rules of one OLT, each rule pairing an equipment ID and a
 * software version with an image name. update stores the OLT, loads the rule table and fills the
 * image combo from the entries returned by setOrgetOnuUpgradeLoadFile. Apply turns the form into
 * one ADD entry, and Delete marks the selected rows DELETE. Both send their list through the same
 * setOnuAutoUgprade call in a SwingWorker, then reload the table. oldAutoInfo keeps the last
 * loaded rows, and checkData compares new input against it, so a load must have happened before
 * Apply.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuAutoUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class GponOnuAutoUpgradeView extends AbstractTabView<Bo>{
	private static final long serialVersionUID = 2987774472215385759L;
	
	private DradetiaTTable<GponOnuAutoUpgradeInfo> onuTable;
	private EqNaming  oltNe;
	private JTextField idField;
 	private JTextField swVerField;
 	
 	private JComboBox imageField;
 	
 	private JLabel idLabel;
	private JLabel swVerLabel;
	private JLabel imageLabel;
	
 	private AbstractButton applyButton;
 	
 	private AbstractButton refreshButton;
	
	private AbstractButton deleteButton;
	
 	// --------------------data-----
 	
 	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
 	
 	/**
 	 * Last rows read from the device. It is set by refresh and by the refresh button, and
 	 * checkData reads it for duplicate checks.
 	 */
 	private List<GponOnuAutoUpgradeInfo> oldAutoInfo ;

	@Override
	public void update(Observable o, Object value) {
		if (value instanceof EqNaming) {
			oltNe = (EqNaming)value;
			// The table is loaded before the combo is filled, both synchronously on the caller's
			// thread.
			refresh();
			setTableColumnCombox();
		}
		
	}
	
	public void setTableColumnCombox(){
		imageField.removeAllItems();
		// The request object has its load-file flag set to false. Each returned entry adds its
		// image name as one combo item, in the returned order.
		GponOnuBatchUpgrade oldInfo = new GponOnuBatchUpgrade();
		oldInfo.setUpgradeLoadFile(false);
		List<GponOnuBatchUpgrade> oldList = module.getGponOnuGlobalFacade().setOrgetOnuUpgradeLoadFile(oltNe, oldInfo);
		for (GponOnuBatchUpgrade info : oldList) {
			imageField.addItem(info.getOnuUpOnuImg());
		}
		
	}
	
	@Override
	public void addListener(Object controller) {
		
		applyButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// A null result means checkData has already shown a warning or error, so nothing
				// is sent.
				final List<GponOnuAutoUpgradeInfo> addInfo = checkData();
				if (addInfo == null) {
					return;
				}	
				final Window window = getWindow();				
				final WaitingDialog dialog = 
					 DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuGlobalFacade().setOnuAutoUgprade(oltNe, addInfo);
						return null;
					}

					@Override
					public void done() {
						// get rethrows a failure of the background call, so the reload runs only
						// after a successful apply. The finally block closes the waiting dialog in
						// every case.
						try {
							get();	
							refresh();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(
									window, e);
						} finally {
							refreshUi();
							dialog.closeWaitingDialog();
						}
					}
					
				}.execute();
			}
		});
		
		refreshButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				
				// ClientUtils.setTimeInterval is called with 3500, and a result of 0 drops the
				// click before any dialog opens.
				int isTime = ClientUtils.setTimeInterval(3500);
	 			if(isTime == 0){
	 				return;
	 			}
	 			
				final Window window = getWindow();
				final WaitingDialog dialog = 
					 DialogUtils.showWaitingDialog(window);
				new SwingWorker<List<GponOnuAutoUpgradeInfo>,Void>(){
					@Override
					protected List<GponOnuAutoUpgradeInfo> doInBackground() throws Exception {
						return module.getGponOnuGlobalFacade().getGponOnuAutoUpgradeInfo(oltNe);
					}

					@Override
					public void done() {
						try {
							// The stored rows become the reference for later duplicate checks in
							// checkData.
							oldAutoInfo = get();
							onuTable.getTableModel().clearRawData();
							onuTable.addRowDatas(oldAutoInfo);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(
									window, e);
						} finally {
							refreshUi();
							dialog.closeWaitingDialog();
						}
					}
					
				}.execute();
				
			}			
		});
		
		deleteButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final List<GponOnuAutoUpgradeInfo> deleteDates = onuTable.getSelectRowDatas();
				// A null or empty selection shows a prompt and sends nothing.
				if(deleteDates == null || deleteDates.isEmpty()){
					DialogUtils.showSelectRowConfirmDialog(getWindow());
					return;					
				}
				for(GponOnuAutoUpgradeInfo info : deleteDates){					
					// The action is set on the row objects the table returned, so the list handed
					// to the facade carries DELETE for each selected rule.
					info.setOnuUpAutoAction(Action.DELETE);
				}
				final Window window = getWindow();				
				final WaitingDialog dialog = DialogUtils.showWaitingDialog(window);
				new SwingWorker<Void,Void>(){

					@Override
					protected Void doInBackground() throws Exception {
						module.getGponOnuGlobalFacade().setOnuAutoUgprade(oltNe, deleteDates);
						return null;
					}

					@Override
					public void done() {
						try {
							get();	
							refresh();
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(
									window, e);
						} finally {
							refreshUi();
							dialog.closeWaitingDialog();
						}
					}					
				}.execute();
			}
		});
	}	
	
	/**
	 * Synchronous reload on the caller's thread. It is called from update and from the worker done
	 * methods, which run on the event thread.
	 */
	private void refresh() {
		oldAutoInfo = module.getGponOnuGlobalFacade().getGponOnuAutoUpgradeInfo(oltNe);
		onuTable.getTableModel().clearRawData();
		onuTable.addRowDatas(oldAutoInfo);			
	}
	
	/**
	 * Validates in a fixed order: equipment ID, then software version, then image. The first empty
	 * field shows a warning and returns null. Each stored row is then checked, and a matching
	 * equipment ID is reported before a matching image. For example, with a stored rule (ID "A",
	 * image "x"), the input (ID "B", image "x") fails with existedImg. Otherwise it returns a
	 * one-element list holding an ADD entry.
	 */
	private List<GponOnuAutoUpgradeInfo> checkData(){
		List<GponOnuAutoUpgradeInfo> addInfo = new ArrayList<GponOnuAutoUpgradeInfo>();
		GponOnuAutoUpgradeInfo info = new GponOnuAutoUpgradeInfo();
		String equId = idField.getText();
		String swVer = swVerField.getText();
		if(equId == null || equId.equals("")){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "GponOnuAutoUpgradeInfo.onuUpAutoEquId");
			return null;
		}else if(swVer == null || swVer.equals("")){					
			DialogUtils.showWarnDialogCheckNull(getWindow(), "GponOnuAutoUpgradeInfo.onuUpAutoSwVer");
			return null;
		}				
		String name =(String) imageField.getSelectedItem();
		if(name == null || name.equals("") || name.isEmpty()){
			DialogUtils.showWarnDialogCheckNull(getWindow(), "GponOnuAutoUpgradeInfo.onuUpAutoOnuImg");
			return null;
		}
		// Duplicates are judged only against the rows from the last load; a null oldAutoInfo would
		// throw here.
		for(GponOnuAutoUpgradeInfo autoInfo :oldAutoInfo){
			if(autoInfo.getOnuUpAutoEquId().equals(equId)){
				DialogUtils.showErrorDialog(getWindow(), "GponOnuAutoUpgradeInfo.existedEquid");
				return null;
			}else if(autoInfo.getOnuUpAutoOnuImg().equals(name)){
				DialogUtils.showErrorDialog(getWindow(), "GponOnuAutoUpgradeInfo.existedImg");
				return null;
			}
			
		}
		info.setOnuUpAutoEquId(equId);
		info.setOnuUpAutoSwVer(swVer);
		info.setOnuUpAutoOnuImg(name);
		info.setOnuUpAutoAction(Action.ADD);
		addInfo.add(info);
		return addInfo;		
	}
	
	/**
	 * Returns every row in the table, selected or not.
	 */
	public List<GponOnuAutoUpgradeInfo> getSelectOnuList(){
		return onuTable.getAllDatas();
	}
 
	@Override
	protected String getTabTitle() {
		return "cm.vs.olt.onuupgrade.title";
	}
	
	/**
	 * Creates the fields and buttons that createTopPane, createDownPane and createStatusBtnPane
	 * place, so initGui must call it before building those panes.
	 */
	private void init() {
 	   imageLabel = DradetiaSwingFactory.getLabel("GponOnuAutoUpgradeInfo.onuUpAutoOnuImg");
	   imageField = DradetiaSwingFactory.getComboBox("GponOnuAutoUpgradeInfo.onuUpAutoOnuImg");
	   
	   
	   idLabel = DradetiaSwingFactory.getLabel("GponOnuAutoUpgradeInfo.onuUpAutoEquId");
	   idField = DradetiaSwingFactory.getStringField("GponOnuAutoUpgradeInfo.onuUpAutoEquId", true);	   
	   
	   swVerLabel = DradetiaSwingFactory.getLabel("GponOnuAutoUpgradeInfo.onuUpAutoSwVer");
	   swVerField = DradetiaSwingFactory.getStringField("GponOnuAutoUpgradeInfo.onuUpAutoSwVer", true);
	   
	   refreshButton = DradetiaSwingFactory.getButton();
	   refreshButton.setText("Action.refresh");
	   applyButton = DradetiaSwingFactory.getButton();
	   applyButton.setText("Action.apply");
	   deleteButton = DradetiaSwingFactory.getButton();
	   deleteButton.setText("Action.delete");
	}

	@Override
	protected void initGui() throws Exception {
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
				{
					10D, 
					-1D,
					10D
				},
				{
					10D,
					130D,
					10D,
					-1D,
					10D
				}
			});	
		setLayout(tableLayout);
		init();
		add(createTopPane(),"1,1,f,f");
		add(createDownPane(),"1,3,f,f");
	}
	
	private JComponent createTopPane(){
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Rows 1, 3 and 5 hold the ID, the version and the image, with the apply button beside the
		// image combo.
		double[] rowParam = DradetiaSwingFactory.getTableLayoutRowParam(4);
		contentPane.setLayout(DradetiaSwingFactory.getTableLayout(new double[][]{
				{20,120,10,-1D,-1D,80,10},
				rowParam
		}));
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GponOnuAutoUpgradeInfo.title"));
		contentPane.add(idLabel, "1,1,f,f");
		contentPane.add(idField, "3,1,f,f");
		contentPane.add(swVerLabel, "1,3,f,f");
		contentPane.add(swVerField, "3,3,f,f");
		contentPane.add(imageLabel,"1,5,f,f");
		contentPane.add(imageField, "3,5,f,f");
		contentPane.add(applyButton, "5,5,f,f");
		
		return contentPane;
	}
	
	private JComponent createDownPane() {
		JPanel contentPane =DradetiaSwingFactory.getPanel();

		contentPane.setLayout(DradetiaSwingFactory.getTableLayout(new double[][] {
                {5D, -1D,5, 80, 5 },
                {
                        5D, -1D, 5
                }
        }));
		contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("GponOnuAutoUpgradeInfo.titleInfo"));
		onuTable = DradetiaSwingFactory.getTable(GponOnuAutoUpgradeInfo.class,new String[]{"onuUpAutoAction"},null);
		JScrollPane scrollPane =  DradetiaSwingFactory.getScrollPane(onuTable);
		contentPane.add(scrollPane, "1,1,f,f");
		contentPane.add(createStatusBtnPane(), "3,1,f,f");

		return contentPane;
	}
	
	private JComponent createStatusBtnPane() {
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][]
                {
                        {
                                0D, 80D, 0D
                        },
                        {
                        	0D, 
                        	30D,
                        	5D,
                        	30D
                        }
                };
        LayoutManager tableLayout =  DradetiaSwingFactory.getTableLayout(ds);
        
		buttonPane.setLayout(tableLayout);
		
		
		// Delete sits above refresh in the 80-wide column to the right of the table.
		buttonPane.add(deleteButton, "1,1,f,c");
		buttonPane.add(refreshButton,"1,3,f,c");
		
		return buttonPane;
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window, and the dialogs then receive that
		// null.
		return SwingUtilities.getWindowAncestor(GponOnuAutoUpgradeView.this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
 
}

/*
 * Shows the ONU authentication status list of one OLT, filtered by a PON combo box whose index 0
 * means all ports. update takes the selected OLT, fills the combo only on its first call, then
 * sets incom and selects index 1, which fires the combo listener and so triggers the first load.
 * The combo listener passes the index to the ONU port facade and reloads on the event thread. The
 * refresh button runs the same query in a SwingWorker behind a waiting dialog. Both paths replace
 * the table rows and keep the list in oldOnuAuthMode.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuAuthStatusInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * @category olt-现存ONU-全局ONU
 */
public class GponOnuAuthStatueView extends AbstractTabView<Object>{

	private static final long serialVersionUID = 1530147237034785282L;
	// 默认支持刷新，
	// 不需要应用
 	private JButton saveButton;
 	
	private JButton refreshBut;
 	
	private DradetiaTTable<OnuAuthStatusInfo> table;
	private EqNaming oltNe;
	private List<OnuAuthStatusInfo> oldOnuAuthMode;
	private CmClientModule module =  ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	private JComboBox ponCombox;
	
	/**
	 * Gate for the combo listener: while false, selection events caused by filling the combo do
	 * not start a load.
	 */
	protected boolean incom = false;
	
	/**
	 * True until the first update, so later OLTs keep the combo entries built for the first one.
	 */
	private boolean isPonCombox = true;
	@Override
	public void update(Observable observable, Object args) {
		if (args instanceof EqNaming){
			oltNe = (EqNaming) args;
			// The gate is closed before the combo is rebuilt, because adding the first item to an
			// empty combo selects it and fires an action event that would otherwise query the
			// device.
			incom = false;
			if (isPonCombox){
				setPonNoCombox();
			}
			isPonCombox = false;
			incom = true;
			// setSelectedIndex fires the combo's action event, so with incom now true this line
			// loads the data for the first PON entry.
			ponCombox.setSelectedIndex(1);
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}
	
	/**
	 * ponNos is the combo index, not a port number: 0 for ALL, n for the nth entry. This is called
	 * on the event thread from the combo listener. The refresh worker loads the same data itself. isRefresh is
	 * always true here.
	 */
	private void refresh(boolean isRefresh){
		int ponNos = ponCombox.getSelectedIndex();
		oldOnuAuthMode = module.getGponOnuGlobalFacade().getOnuAuthStatusInfo(oltNe,ponNos,isRefresh);
 		table.getTableModel().clearRawData();
		table.addRowDatas(oldOnuAuthMode);
	}

	@Override
	protected String getTabTitle() {
		return "OnuAuthView.title";
	}
	
	/**
	 * Builds the combo as "ALL" followed by one "PONi" per PonPort child, numbered from 1 by
	 * position. For example, four ports give ALL, PON1, PON2, PON3 and PON4, and index 2 then
	 * means PON2. The port numbers mapped through ObjectUtil.getPonByPort are collected, but only
	 * their count shapes the labels.
	 */
	public void setPonNoCombox(){
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, oltNe);
		NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
		ponCombox.removeAllItems();
		List<Integer> info = new ArrayList<Integer>();
		for (PonPort pon : ponPorts) {
			int ponNo = pon.getPortNo().intValue();
			ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
			info.add(ponNo);
		}
		ponCombox.addItem("ALL");
		for (int i = 1; i<info.size()+1 ;i++) {
			ponCombox.addItem("PON"+i);
		}
	}
	
	@Override
	protected void initGui() throws Exception {
		double[][] layoutParam = new double[][] {
				{
					5D,
	                -1D,
	                5D,
	                80D,
	                5D
				
				},
				{
					5D,
					70D,
					5D,
					-1D,
					5D					
				}
				
				};
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(layoutParam);
		
		setLayout(allLayout);
		
		// The PON selector takes the 70-high top row; the table and the button panel share the row
		// below it.
		add(createPonPenal(), "1,1,3,f");
		
		add(creataPenal(),"1,3,f,f");
		
		add(createActionPane(),"3,3,f,f"); //按钮面板
		
		
	}
	
	private JPanel createPonPenal() {        
        JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][] {
                {
                        15D, 100D, 5D, 180, 5
                },
                {
                		5,
                		-1D,
                        5
               }
       };
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds) ;
		pane.setLayout(tableLayout);
        
        JLabel ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
        ponCombox = DradetiaSwingFactory.getComboBox();
        
        
        pane.add(ponLabel, "1,1,f,c");
        pane.add(ponCombox, "3,1,f,c");
        
        pane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
        
		return pane;
	}

	/**
	 * 创建ONU表面板
	 * <br>------------------------
	 * <br>| 标题
	 * <br>------------------------
	 * <br>| ONU表格
	 * <br>------------------------
	 */
	private Component creataPenal() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		double[][] ds = new double[][]{
				{2, -1D, 2},
				{5, 20D, 5, -1D, 5}
		};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		panel.setLayout(tableLayout);
		
		table = DradetiaSwingFactory.getTable(OnuAuthStatusInfo.class,new String[]{"id","ne"},null);
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		panel.add(DradetiaSwingFactory.getTitleSeparator("OnuAuthStatusInfo.onuAuthStatueTitle"),"1,1,f,f");
		panel.add(scrollPane,"1,3,f,f");
		return panel;
	}
	
	private Component createActionPane() {
		JPanel buttonPanel = DradetiaSwingFactory.getPanel();
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
            {
                    0, 80, 0
            },
            {
            		30, 30, 5,30,5,30,5,30
            }
				});
		buttonPanel.setLayout(tableLayout);
		saveButton = DradetiaSwingFactory.getButton();
		refreshBut = DradetiaSwingFactory.getButton();
		saveButton.setText("Action.apply");
		refreshBut.setText("Action.refresh");
		buttonPanel.add(refreshBut,"1,1,f,f");
		// Only the refresh button is placed, in row 1 below a 30-high gap.
		return buttonPanel;
	}

	
	@Override
	public void addListener(Object controller) {
		ponCombox.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				if (incom){
					// The facade receives the combo index, not a port number, with -1 as the third
					// argument. refresh then queries and repaints synchronously, so the UI waits
					// for the device here.
					module.getOnuPortFacade().setOnuPortGlobalView(oltNe,ponCombox.getSelectedIndex(),-1);
					refresh(true);
				}
			}			
		});		
		
		refreshBut.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog dialog = DialogUtils.showWaitingDialog(window);
				// The index is read on the event thread before the worker starts, so
				// doInBackground never touches the combo.
				final int ponNos = ponCombox.getSelectedIndex();
				new SwingWorker<List<OnuAuthStatusInfo>, Void>(){
					@Override
					protected List<OnuAuthStatusInfo> doInBackground() throws Exception {
						return module.getGponOnuGlobalFacade().getOnuAuthStatusInfo(oltNe,ponNos,true);
					}
					@Override
					public void done() {
						try {
							List<OnuAuthStatusInfo> infos = get();
							oldOnuAuthMode = infos;
							table.getTableModel().clearRawData();
							table.addRowDatas(infos);
						} catch (Exception e) {
							DialogUtils.showErrorExpandDialog(window, e);
						} finally {
							refreshUi();
							dialog.closeWaitingDialog();
						}
					}
				}.execute();
			}
			
		});
	}
	
	@Override
	public Window getWindow() {
		// Returns null while the view is not inside a window, and that value is what the dialogs
		// then receive.
		return SwingUtilities.getWindowAncestor(GponOnuAuthStatueView.this);
	}
}

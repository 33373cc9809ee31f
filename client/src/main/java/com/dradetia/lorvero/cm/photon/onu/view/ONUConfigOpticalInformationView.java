/*
 * Shows read-only optical readings of one ONU (temperature, voltage, transmitted and received
 * power, and laser bias current) and refreshes them on demand. Model notifications that carry an
 * EqNaming and clicks on the refresh button both go through refreshThread. refreshThread fetches
 * the power list for the configured naming from the photon ONU facade into oldInfos. showInfo then
 * copies the entry whose id equals deviceIndex into the fields. setNeNaming and setDeviceIndex
 * must be called before a refresh, because the fetch and the match read them.
 */
package com.dradetia.lorvero.cm.photon.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class ONUConfigOpticalInformationView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -4175195168138974935L;
    private JComboBox portCombox;
    private JLabel portLabel;
     private JTextField TemperatureField;
     private JTextField VoltageField ;
     private JTextField TXopticalpowerField;
     private JTextField RXopticalpowerField; 
     private JTextField LaserbiascurrentField;
     
     private JButton btnrefresh;
     
     private EqNaming oltNe;
 	private CmClientModule module;
 	/**
 	 * Last fetched list, written by getInfo and read by showInfo; kept across refreshes.
 	 */
 	private List<PonPowerList> oldInfos;
 	/**
 	 * Id of the entry to display, compared with PonPowerList.getId.
 	 */
 	private int deviceIndex;
 	 {
 	        // Resolved at construction so getInfo can use the facade on the first refresh.
 	        module = ClientContext.getModuleManager().getModule(CmClientModule.class);
 	    }
     
     
     @Override
     public void update(Observable o, Object arg) {
     	// Only EqNaming arguments trigger a refresh; other notifications are ignored.
     	if(arg instanceof EqNaming){
     		refreshThread(true);
     	}
     	
     }
     
     public void setNeNaming(EqNaming oltNe){
     	this.oltNe = oltNe;
     }
     
     public void refreshThread(final boolean refresh) {
         // Off the event thread, the fetch and display run synchronously in the caller's thread.
         if (!SwingUtilities.isEventDispatchThread()) {
             getInfo(refresh);
             showInfo();
         } else {

             // On the event thread, the fetch moves to the shared thread service so the UI does
             // not block.
             ClientUtils.getThreadService().execute(new Runnable() {
                 @Override
                 public void run() {
                     try {
                         synchronized (this) {
                        	 getInfo(refresh);
                         }
                     } finally {
                         // Posted from finally so the fields are redrawn even if the fetch throws;
                         // oldInfos then still holds the previous list.
                         SwingUtilities.invokeLater(new Runnable() {
                             @Override
                             public void run() {
                                 refreshUi();
                                 showInfo();
                             }
                         });
                     }
                 }
             });
         }
     }
     
     private void getInfo(boolean refresh) {    	 
     	 // The refresh flag is passed straight to the facade with the naming, and the result
     	 // replaces the whole list.
     	 oldInfos = module.getPhotonOnuFacade().getPonPowerList(oltNe, refresh);
     }
     
     private void showInfo() {
     	// A missing or empty list clears every field. A non-empty list with no matching id leaves
     	// the previous values in place.
     	if(oldInfos != null && oldInfos.size() != 0){
     		for(PonPowerList po:oldInfos){
     			// The first entry with a matching id wins; with deviceIndex 3 and entries with ids
     			// 1 and 3, the second entry's values are shown.
     			if(deviceIndex == po.getId()){
     				// Values become text through string concatenation.
     				TemperatureField.setText(po.getOnuWorkingTemperature()+"");
     				VoltageField.setText(po.getOnuWorkingVoltage()+"");
     				TXopticalpowerField.setText(po.getOnuTramsmittedOpticalPower()+"");
     				RXopticalpowerField.setText(po.getOnuReceivedOpticalPower()+"");
     				LaserbiascurrentField.setText(po.getOnuBiasCurrent()+"");
     				return;
     			}
     		}
     	}else{
     		TemperatureField.setText("");
    		VoltageField.setText("");
    		TXopticalpowerField.setText("");
    		RXopticalpowerField.setText("");
    		LaserbiascurrentField.setText("");
     	}
     }
    

  

    @Override
    public void addListener(Object controller) {
        btnrefresh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                // doInBackground runs off the event thread, so refreshThread takes its synchronous
                // branch there.
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                    	refreshThread(true);
                        return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any exception from doInBackground wrapped in an
                        // ExecutionException, which is shown in an error dialog; the waiting
                        // dialog is closed in every case.
                        try {
                            get();
                        } catch (Exception e) {
                            DialogUtils.showErrorExpandDialog(window, e);
                        } finally {
                            refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
    }


	@Override
	public List<Bo> collectData() {
		 return null;
	}

	@Override
	protected void initGui() throws Exception {
		// Outer grid of three columns and three rows; the panel fills the middle cell "1,1",
		// between the size-5 tracks.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {{5, -1.0, 5}, 
            {5, -2.0, 5}});
		
		setLayout(allLayout);
		add(createLeftPanel(), "1,1,f,f");
	}

	private Component createLeftPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		
		// Labels sit in column 1, fields in column 3, and the refresh button in column 5 beside
		// the last field.
		LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(new double[][] {{20, 150, 10, 150, -1.0, 80,5},
                DradetiaSwingFactory.getTableLayoutRowParam(6)});
		panel.setLayout(allLayout);
	    
	    JLabel VoltageLabel         = DradetiaSwingFactory.getLabel("Voltage(V)");
	    VoltageField        = new JTextField();
	    // The fields are disabled so they only display readings.
	    VoltageField.setEnabled(false);
	    
	    JLabel TXopticalpowerLabel  = DradetiaSwingFactory.getLabel("TXopticalpower(dBm)");
	    TXopticalpowerField = new JTextField();
	    TXopticalpowerField.setEnabled(false);
	    
	    JLabel RXopticalpowerLabel  = DradetiaSwingFactory.getLabel("RXopticalpower(dBm)");
	    RXopticalpowerField = new JTextField();
	    RXopticalpowerField.setEnabled(false);
	    
	    JLabel LaserbiascurrentLabel= DradetiaSwingFactory.getLabel("Laser bias current(mA)");
	    LaserbiascurrentField=new JTextField();
	    LaserbiascurrentField.setEnabled(false);
	    
	    JLabel TemperatureLabel     = DradetiaSwingFactory.getLabel("Temperature(C)");
	    TemperatureField    = new JTextField();
	    TemperatureField.setEnabled(false);
	    
	    btnrefresh = DradetiaSwingFactory.getButton();
	    // The button text is set to this literal string.
	    btnrefresh.setText("Action.refresh");

	    // Rows 1, 3, 5, 7 and 9 hold the five readings in turn.
	    panel.add(VoltageLabel,          "1,1,f,f");
	    panel.add(VoltageField,          "3,1,f,f");
	    
	    panel.add(TXopticalpowerLabel,   "1,3,f,f");
	    panel.add(TXopticalpowerField,   "3,3,f,f");
	    
	    panel.add(RXopticalpowerLabel,   "1,5,f,f");
	    panel.add(RXopticalpowerField,   "3,5,f,f");
	    
	    panel.add(LaserbiascurrentLabel,   "1,7,f,f");
	    panel.add(LaserbiascurrentField,   "3,7,f,f");
	    
	    panel.add(TemperatureLabel,   "1,9,f,f");
	    panel.add(TemperatureField,   "3,9,f,f");
	    
	    panel.add(btnrefresh,  "5,9,f,f"); 
	    
	    panel.setBorder(DradetiaSwingFactory.getTitleBorder("cm.vs.onuport.nodes.onuOpticalInfo"));
	    	    
		return panel;
	}

	@Override
	protected String getTabTitle() {
		
		return null;
	}


	@Override
	public Window getWindow() {
		// Nearest window ancestor, used as the parent of the waiting and error dialogs; null while
		// the view is not inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	public void setDeviceIndex(int deviceIndex) {
		// Set by the main model to the ONU index, with negative values stored as 0.
		this.deviceIndex = deviceIndex;
	}

}

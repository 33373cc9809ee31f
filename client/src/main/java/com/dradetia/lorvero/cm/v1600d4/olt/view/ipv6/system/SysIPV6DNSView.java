/*
 * Shows and sets the OLT's primary and secondary IPv6 DNS servers through the same facade calls as
 * the aux tab, with the DNS flag set on IPV6GlobalConfigInfos instead. A read stores the returned
 * DNSParamInfo in oldInfo, and showInfo copies it into the two fields on the event thread. Apply
 * validates both fields and sends them together with the NE, leaving the fields as typed, while
 * refresh reads them again. The NE comes from update or setNaming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * IPV6 DNS参数
 */
public class SysIPV6DNSView extends AbstractTabView<Bo> {

    private static final long serialVersionUID = -2655971196084058117L;

    private JTextField primaryDNSField;

    private JTextField secondDNSField;

    /**
     * Target OLT for reads and writes; apply also copies it into the DNSParamInfo it sends.
     */
    private EqNaming oltNe;
    
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    
    private JButton refreshButton;
    private JButton actionButton;
    
    /**
     * Last value read. It is null until the first successful read, and in that case showInfo
     * leaves the fields alone.
     */
    private DNSParamInfo oldInfo;
    
    /**
     * The argument must be the NE; the refresh takes refreshThread's event-thread or in-place path
     * depending on the thread that delivers the notification.
     */
    public void update(Observable o, Object arg) {
        this.oltNe = (EqNaming) arg;
        refreshThread(true);
    }

    /**
     * This uses the same threading as the aux tab: a call from the event thread fetches on the
     * thread service, while other threads fetch in place and wait for the redraw on the event
     * thread.
     */
    public void refreshThread(final boolean refresh){
        if (!SwingUtilities.isEventDispatchThread()){
            getInfo(refresh);
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        showInfo();
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }

        ClientUtils.getThreadService().execute( new Runnable() {
            public void run() {
                try {
                    // Serializes fetches started from the event thread, so only one of them writes
                    // oldInfo at a time.
                    synchronized (SysIPV6DNSView.this) {
                        getInfo(refresh);
                    }
                } finally {
                    // The redraw is queued even after a failed fetch, and then it shows the
                    // previous oldInfo.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            showInfo();
                        }
                    });
                }
            }
        });
    }

    /**
     * Only the DNS part is requested; the returned object's DNS entry replaces oldInfo.
     */
    private void getInfo(boolean refresh) {
        IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
        globalInfos.setDNS(true);
        globalInfos = module.getOltSystemFacade().getSysIpv6Infos(oltNe,globalInfos);
        oldInfo = globalInfos.getDnsParamInfo();
    }

    private void showInfo() {
        if (oldInfo == null) return;
    	if(!oldInfo.getPrimaryDNS().equals("0.0.0.0")){
    		primaryDNSField.setText(oldInfo.getPrimaryDNS());
    	}else{
    		primaryDNSField.setText("");
    	}
    	if(!oldInfo.getSecondDNS().equals("0.0.0.0")){
    		secondDNSField.setText(oldInfo.getSecondDNS());
    	}else{
    		secondDNSField.setText("");
    	}
        
    }

    /**
     * creataPenal creates both buttons and both fields, so initGui has to run before these
     * listeners are attached.
     */
    @SuppressWarnings("serial")
	@Override
    public void addListener(Object cl) {
    	//应用设置
    	actionButton.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				DNSParamInfo info = new DNSParamInfo();
				
				String secondDns = secondDNSField.getText();
				String primaryDns = primaryDNSField.getText();
				// Secondary is checked before primary. Each must be non-empty and a valid IPv6
				// address, and the first failure shows a warning keyed to that property and stops.
				if(secondDns == null||secondDns.isEmpty()){
	        		DialogUtils.showWarnDialogCheckNull(getWindow(), DNSParamInfo.class.getSimpleName() + "."
	                        + "secondDNS");
	                return;
				}else{
					if(!IpUtils.isIpV6Address(secondDns)){
	            		DialogUtils.showWarnsDialogValue(getWindow(), secondDns);
	                    return;
	            	}
				}
				if(primaryDns == null|| primaryDns.isEmpty()){
	        		DialogUtils.showWarnDialogCheckNull(getWindow(), DNSParamInfo.class.getSimpleName() + "."
	                        + "primaryDNS");
	                return;
				}else{
					if(!IpUtils.isIpV6Address(primaryDns)){
	            		DialogUtils.showWarnsDialogValue(getWindow(), primaryDns);
	                    return;
	            	}
				}
				
				
				info.setSecondDNS(secondDns);
				info.setPrimaryDNS(primaryDns);
				// The NE goes into the info object as well as into the facade call.
				info.setNe(oltNe);
				final IPV6GlobalConfigInfos globalInfos = new IPV6GlobalConfigInfos();
				globalInfos.setDNS(true);
				globalInfos.setDnsParamInfo(info);
				
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<?, ?> sw = new SwingWorker<Void, Void>(){
                	@Override
                	protected Void doInBackground() throws Exception {
                		module.getOltSystemFacade().setSysIpv6Info(oltNe,globalInfos);
    					return null;
                	}
                	
                	// On error the exception is shown, and finally still runs refreshUi and closes
                	// the waiting dialog; a successful set is not followed by a fresh read.
                	public void done() {
    			        try {
    			            get();
    			        } catch (Exception ex) {
    			        	
    			            DialogUtils.showErrorExpandDialog(window, ex);
    			            return;
    			        } finally {
    			            refreshUi();
    			            waitingDialog.closeWaitingDialog();
    			        }
    				}
                	
                };
                sw.execute();
				
			}
    		
    	});
    	
    	refreshButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				final Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                SwingWorker<?, ?> sw = new SwingWorker<Void, Void>(){
                	@Override
                	protected Void doInBackground() throws Exception {
                		// Called from the worker thread, so refreshThread fetches in place and
                		// waits for the redraw before done() runs.
                		refreshThread(true);
    					return null;
                	}
                	
                	public void done() {
    			        try {
    			            get();
    			        } catch (Exception ex) {
    			            DialogUtils.showErrorExpandDialog(window, ex);
    			            return;
    			        } finally {
    			            refreshUi();
    			            waitingDialog.closeWaitingDialog();
    			        }
    				}
                	
                };
                sw.execute();
			}
        	
        });
    }

    @Override
    protected void initGui() throws Exception {
    	 // -1 表示填充剩余空间
    	 double[][] size = { 
                 { 5, -1, 5}, // Columns
                 { 5, 110, 10} // Rows
         };
         // A single 110-high row holds the whole form.
         LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(size);

         this.setLayout(tableLayout);
         Component tablepenal = creataPenal();
         this.add(tablepenal, "1,1,f,c");
    }
    
    private Component creataPenal() {
    	JPanel contentPane = DradetiaSwingFactory.getPanel();
        // Columns 5 and 7 hold apply and refresh, both placed in the secondary DNS row.
        double[][] size = { { 10, 120, 10, 250, -1, 80, 5,80,5 }, // Columns
                { 5, 25, 5, 25,10 } // Rows
        };
        LayoutManager layout = DradetiaSwingFactory.getTableLayout(size);
        contentPane.setLayout(layout);
        
        JLabel secondDNSLabel = DradetiaSwingFactory.getLabel(DNSParamInfo.class.getSimpleName()+".secondDNS");
        JLabel primaryDNSLabel = DradetiaSwingFactory.getLabel(DNSParamInfo.class.getSimpleName()+".primaryDNS");
		secondDNSField =  DradetiaSwingFactory.getStringField(DNSParamInfo.class.getSimpleName()+".secondDNS");
		primaryDNSField = DradetiaSwingFactory.getStringField(DNSParamInfo.class.getSimpleName()+".primaryDNS");

		contentPane.add(primaryDNSLabel, "1,1,f,c");
        contentPane.add(primaryDNSField, "3,1,f,c");
		contentPane.add(secondDNSLabel, "1,3,f,c");
        contentPane.add(secondDNSField, "3,3,f,c");
        
        actionButton = DradetiaSwingFactory.getButton();
        actionButton.setText("Action.apply");
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
        contentPane.add(actionButton, "5,3,f,c");
        contentPane.add(refreshButton, "7,3,f,c");

        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder(DNSParamInfo.class.getSimpleName()+".IpV6Title"));

        return contentPane;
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
     * Sets the target without reading; the next refresh or apply uses it.
     */
    public void setNaming(EqNaming ne) {
		this.oltNe = ne;
	}
}

/*
 * Shows and edits the SIP digit settings of one ONU in a tab. update receives the selected Onu,
 * keeps its device name, port number and auth number, and fills three text fields from a facade
 * read. The commit button runs a SwingWorker that builds an OnuSipDigitCfg from the fields with
 * getInfo and sends it through the facade. On success it reads the settings back and shows them
 * again. getInfo copies ponNo and onuNo, which update sets, into each object it builds, so update
 * must run before a commit.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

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

public class OnuSipDigitCfgView extends AbstractTabView<OnuSipDigitCfg> {

    private static final long serialVersionUID = 1934038538497566024L;

    /**
     * 号码块的数量 
     */
    private JLabel digBlockNumLabel;
    private JTextField digBlockNum;

    /**
     * Dig map uses the map
     */
    private JLabel digMapIdLabel;
    private JTextField digMapId;
    
    /**
     * 拨号规则 
     */
    private JLabel digitMapLabel;
    private JTextField digitMap;
    
    private JButton btnCommit;
    
    /**
     * update sets these from the Onu's uplink port and auth number, and getInfo writes both into
     * every config it sends.
     */
    private int ponNo;
    private int onuNo;
    /**
     * This is the key for every facade call and stays null until update has seen an Onu.
     */
    private EqNaming onuDeviceName;
    
    
    /**
     * These are resolved when the view is constructed, before initGui or update runs, so the
     * facades are ready for both.
     */
    CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
    IOnuVoipFacade cmFacade = module.getOnuVoipFacade();
    EqmFacade eqmFacade = module.getEqmFacade();
    
	@Override
	public void addListener(Object controller) {
		btnCommit.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                final Window window = getWindow();
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {

                    @Override
                    protected Void doInBackground() throws Exception {
                            // getInfo runs here inside the worker, so a parse failure in it comes
                            // out through get() in done.
                            cmFacade.setOnuSipDigitCfg(onuDeviceName, getInfo());
                            return null;
                    }

                    @Override
                    public void done() {
                        // get() rethrows any failure from doInBackground, wrapped in an
                        // ExecutionException, which skips the reload and goes to the error dialog.
                        try {
                            get();
                            // This reads back with false, while update reads with true. A null
                            // result leaves the fields as the user typed them.
                            OnuSipDigitCfg info = cmFacade.getOnuSipDigitInfo(onuDeviceName, false);
                            if (info != null) {
                                setInfo(info);
                            }
                        } catch (Exception ex) {
                            DialogUtils.showErrorExpandDialog(window, ex);
                        } finally {
							// This runs whether the commit succeeded or failed, and before the
							// waiting dialog is closed.
							refreshUi();
                            waitingDialog.closeWaitingDialog();
                        }
                    }

                }.execute();
            }

        });
		
	}
	
	public OnuSipDigitCfg getInfo(){
		OnuSipDigitCfg info = new OnuSipDigitCfg();
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		
		// An empty field falls back to 1, so "" gives 1 and "12" gives 12. Text that is not an
		// integer makes Integer.parseInt throw a NumberFormatException.
		String digBlockNo = digBlockNum.getText();
		if (digBlockNo != null && !"".equals(digBlockNo)) {
			info.setDigBlockNum(Integer.parseInt(digBlockNo));;
		} else {
			info.setDigBlockNum(1);;
		}
		
		// The map id follows the same rule: an empty field gives 1, and non-numeric text throws.
		String digMapid = digMapId.getText();
		if (digMapid != null && !"".equals(digMapid)) {
			info.setDigMapId(Integer.parseInt(digMapid));;
		} else {
			info.setDigMapId(1);
		}
		
		// An empty or null digit map is sent as "", never as null.
		String digitMapStr = digitMap.getText();
		if (digitMapStr != null && !"".equals(digitMapStr)) {
			info.setDigitMap(digitMapStr);
		} else {
			info.setDigitMap("");
		}
		return info;
	}


	public void setInfo(OnuSipDigitCfg info) {
		// The two numbers are shown as decimal text. A null digit map clears the field, because
		// JTextComponent.setText(null) removes the old text.
		digBlockNum.setText(info.getDigBlockNum() + "");
		if (info.getDigitMap() == null) {
			digitMap.setText(null);
		} else {
			digitMap.setText(info.getDigitMap());
		}
		digMapId.setText(info.getDigMapId() + "");
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() {
		
		JPanel pane = DradetiaSwingFactory.getPanel();
		//表格布局
		double[][] ds = { { 20, 120, 20, 300, -1, 10 }, { 10, 40, 20, 40, 20, 40, 230, 40 } }; // 设定表格规格 
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		// This creates the components before the add calls below use them.
		initPanel();
		
		pane.add(digBlockNumLabel, "1,1,f,c");
		pane.add(digBlockNum, "3,1,f,c");
		
		pane.add(digMapIdLabel, "1,3,f,c");
		pane.add(digMapId, "3,3,f,c");
		
		pane.add(digitMapLabel, "1,5,f,c");
		pane.add(digitMap, "3,5,f,c");
		
		pane.add(btnCommit, "4,7,f,c");
		
		this.add(pane,"0,1,f,c");
	}
	
	


	private void initPanel() {
		digBlockNumLabel = DradetiaSwingFactory.getLabel("OnuSipDigitCfgView.digBlockNumLabel");
		digMapIdLabel = DradetiaSwingFactory.getLabel("OnuSipDigitCfgView.digMapIdLabel");
		digitMapLabel = DradetiaSwingFactory.getLabel("OnuSipDigitCfgView.digitMapLabel");
		
		// The same keys name each label and its field, and both number fields are built with the
		// bounds 1 and 255.
		digBlockNum = DradetiaSwingFactory.getNumberField("OnuSipDigitCfgView.digBlockNumLabel", false, 1, 255);
		digMapId = DradetiaSwingFactory.getNumberField("OnuSipDigitCfgView.digMapIdLabel", false, 1, 255);
		digitMap = DradetiaSwingFactory.getStringField("OnuSipDigitCfgView.digitMapLabel");
		
		btnCommit = DradetiaSwingFactory.getButton();
		btnCommit.setText("OnuSipDigitCfgView.btnCommit");
	}

	@Override
	protected String getTabTitle() {
		return "OnuSipDigitCfgView.Title";
	}

	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof Onu) {
            Onu onu = (Onu) arg;
            onuDeviceName = onu.getDeviceName();
            ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
            onuNo = onu.getAuthNo();
            // The first read for a newly selected Onu passes true. If it returns null, the fields
            // keep the values of the previous Onu.
            OnuSipDigitCfg info = cmFacade.getOnuSipDigitInfo(onuDeviceName, true);
            if (info != null) {
            	setInfo(info);
            }
		}
	}
	
	@Override
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}

}

/*
 * Shows one card's basic information on a tab. The tab is a panel of mostly read-only text fields,
 * three editable system fields, and Refresh and Save buttons. Data arrives through update, which
 * keeps the delivered ClientCard and fills the fields via initDatas. collectData writes the edited
 * fields back into that same card object. Save and Refresh each run a facade call on a SwingWorker
 * behind a waiting dialog, and both start from collectData, so update must have delivered a
 * ClientCard first.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

public class CardBasicInfoView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = 6751137197102759108L;

	protected JTextField slotNoTextField;
	protected JTextField installTextField;
	protected JTextField exceptTextField;
	protected JTextField macAddrField;
	protected JTextField mibSupField;
	protected JTextField firmVersionField;
	protected JTextField hardVersionField;
	protected JTextField runningTimeField;
	
	protected JTextField sysContactField;
	protected JTextField sysLocationField;
	
	protected JTextField descTextField;
	
	protected JButton refreshButton;
	protected JButton saveButton;
	
	protected ClientCard clientCard;
	
	private JLabel slotNoLabel;
	private JLabel descLabel;
	private JLabel installLabel;
	private JLabel exceptLabel;
	private JLabel macLabel;
	private JLabel mibSupLabel;
	private JLabel firmVersionLabel;
	private JLabel hardVersionLabel;
	private JLabel runningTimeLabel;
	private JLabel sysContactLabel;
	private JLabel sysLocationLabel;
	
	private JLabel sysHostNameLabel;
	private JTextField systemHostNameField;
	/**
	 * Looked up once when the view is built. Both workers reach the device through its V1600D4
	 * equipment facade.
	 */
	protected CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	
	@Override
	public void addListener(final Object controller) {
		// Save sends the card, with the edited values just written into it, to the facade off the
		// event thread. Nothing is reloaded afterwards, so the fields keep showing what the user
		// typed.
		saveButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				@SuppressWarnings("unchecked")
				final Card card = (Card) collectData().get(0);
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					@Override
					protected Void doInBackground() {
						module.getV1600D4EqmFacade().updateBaseCard(card);
						return null;
					}

					// Runs on the event thread. get() rethrows any failure from doInBackground,
					// which is shown in an error dialog. The finally block closes the waiting
					// dialog on success and on failure alike.
					public void done() {
						try {
							this.get();
						} catch (Exception ex) {
								DialogUtils.showErrorExpandDialog(getWindow(), ex);
						}finally{
						   waitingDialog.closeWaitingDialog();
						}
					};
				};
				worker.execute();
			}
		});
		// Refresh also goes through collectData, so the current host name, contact, location and
		// user label are written into the stored card before the facade is queried.
		refreshButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				final Card card = (Card) collectData().get(0);
				Window window = getWindow();
				final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
				SwingWorker<List<Card>, Void> worker = new SwingWorker<List<Card>, Void>() {

					@Override
					protected List<Card> doInBackground() throws Exception {
							// The network element is taken from the card's device name and passed
							// together with the card itself.
							return module.getV1600D4EqmFacade().getBaseCard(card.getDeviceName().getNe(),card);
					}

					@Override
					public void done() {
						try {
							// initDatas reads only the first returned card. An empty list makes
							// get(0) throw inside this try, so it ends in the error dialog.
							List<Card> infos = get();
							initDatas(infos);
						} catch (Exception ex) {
							DialogUtils.showErrorExpandDialog(getWindow(), ex);
						}finally{
						   waitingDialog.closeWaitingDialog();
						}
					};
				};
				worker.execute();
			}
		});
	}

	@Override
	protected String getTabTitle() {
		// Returned as a key, like the label and button texts in this view, not as literal text.
		return "cm.config.card.basic.title";
	}

	@Override
	protected void initGui() throws Exception {
		// Margins of 5 on the left and right and 5 above, a 400-high content row, and 10 below.
		// The content pane goes into the middle cell, 1,1.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
																			{ 5, 400, 10 } });
		setLayout(tableLayout);
		
		// Must run before createContentPane, which adds the labels and fields this creates. Until
		// then they are still null.
		initControlPanel();
		add(createContentPane(), "1,1,f,c");
	}

	private Component createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		// Columns are a 20 indent, 150 for labels, a fill-width field column, and two 80-wide
		// button columns each followed by 5. Each field spans columns 2 to 5, so it ends under the
		// Save button. Rows sit at odd indices 1 to 23, leaving the even rows as spacing.
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{{20,150,-1,80,5,80,5},
                                                               DradetiaSwingFactory.getTableLayoutRowParam(13)});
		contentPane.setLayout(tableLayout);
        contentPane.add(slotNoLabel,"1,1,f,c");
        contentPane.add(slotNoTextField,"2,1,5,c");
        contentPane.add(sysHostNameLabel,"1,3,f,c");
        contentPane.add(systemHostNameField,"2,3,5,c");
        contentPane.add(sysContactLabel,"1,5,f,c");
        contentPane.add(sysContactField,"2,5,5,c");
        contentPane.add(sysLocationLabel,"1,7,f,c");
        contentPane.add(sysLocationField,"2,7,5,c");
        
        contentPane.add(installLabel,"1,9,f,c");
        contentPane.add(installTextField,"2,9,5,c");
        
        contentPane.add(exceptLabel,"1,11,f,c");
        contentPane.add(exceptTextField,"2,11,5,c");
        
        contentPane.add(macLabel,"1,13,f,c");
        contentPane.add(macAddrField,"2,13,5,c");
        
        contentPane.add(mibSupLabel,"1,15,f,c");
        contentPane.add(mibSupField,"2,15,5,c");
        
        contentPane.add(firmVersionLabel,"1,17,f,c");
        contentPane.add(firmVersionField,"2,17,5,c");
        
        contentPane.add(hardVersionLabel,"1,19,f,c");
        contentPane.add(hardVersionField,"2,19,5,c");
        
        contentPane.add(runningTimeLabel,"1,21,f,c");
        contentPane.add(runningTimeField,"2,21,5,c");
        
        contentPane.add(refreshButton,"3,23,f,c");
        contentPane.add(saveButton,"5,23,f,c");
        
        contentPane.setBorder(DradetiaSwingFactory.getTitleBorder("OLT.Slot"));
		return contentPane;
	}

	private void initControlPanel() {
		// Every field made through getStringField starts disabled. Only host name, contact and
		// location are re-enabled below, and those are the three values collectData copies back
		// for a V1600D4 card.
		slotNoLabel = DradetiaSwingFactory.getLabel("ClientCard.slotNo");
		slotNoTextField = getStringField("ClientCard.slotNo");
		
		sysHostNameLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysHostName");
		systemHostNameField = getStringField("cm.config.ne.basic.info.sysHostName");
		systemHostNameField.setEnabled(true);
		
		descLabel = DradetiaSwingFactory.getLabel("ClientCard.userLabel");
		// Built directly from the factory rather than through getStringField, so it is not
		// disabled here.
		descTextField = DradetiaSwingFactory.getStringField("ClientCard.userLabel");
		
		installLabel = DradetiaSwingFactory.getLabel("ClientCard.installedEqType");
		installTextField = getStringField("ClientCard.installedEqType");
		
		exceptLabel = DradetiaSwingFactory.getLabel("ClientCard.exceptedEqType");
		exceptTextField = getStringField("ClientCard.exceptedEqType");
		
		
		macLabel = DradetiaSwingFactory.getLabel("ClientAuthOnu.macAddress");
		macAddrField = getStringField("ClientAuthOnu.macAddress");
		
		mibSupLabel = DradetiaSwingFactory.getLabel("MIB");
		mibSupField = getStringField("MIB");
		
		firmVersionLabel = DradetiaSwingFactory.getLabel("ClientCard.fwVer");
		firmVersionField = getStringField("ClientCard.fwVer");
		
		hardVersionLabel = DradetiaSwingFactory.getLabel("MduSystemInfo.sysHardVersion");
		hardVersionField = getStringField("MduSystemInfo.sysHardVersion");
		
		runningTimeLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysRunningTime");
		runningTimeField = getStringField("cm.config.ne.basic.info.sysRunningTime");
		
		sysContactLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysContact");
		sysContactField = getStringField("cm.config.ne.basic.info.sysContact");
		sysContactField.setEnabled(true);
		
		sysLocationLabel = DradetiaSwingFactory.getLabel("cm.config.ne.basic.info.sysLocation");
		sysLocationField = getStringField("cm.config.ne.basic.info.sysLocation");
		sysLocationField.setEnabled(true);
				
        saveButton = DradetiaSwingFactory.getButton();
        saveButton.setText("cm.config.ne.basic.info.button.save");
        
        refreshButton = DradetiaSwingFactory.getButton();
        refreshButton.setText("Action.refresh");
	}
	
	/**
	 * Wraps the factory's string editor and disables it, giving the read-only fields used for most
	 * values.
	 */
	private JTextField getStringField(String nameKey){
		DefaultEditor<StringValidator> stringField  = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEnabled(false);
		return stringField;
	}

	/**
	 * Appends a full-width colon when the client locale's language is Chinese, and an ASCII colon
	 * otherwise. String.valueOf turns a null lookup into the text null.
	 */
	protected String getString(String key) {
        if(ClientContext.getLocale().getLanguage().equals(Locale.CHINESE.getLanguage())){
            return new StringBuilder(String.valueOf(ClientContext.getString(key))).append("：").toString();
        }
        return new StringBuilder(String.valueOf(ClientContext.getString(key))).append(":").toString();
	}
	
	@Override
    public void update(Observable o, Object arg) {
        if(arg instanceof ClientCard){
            ClientCard clientCard = (ClientCard)arg;
            Card card = clientCard.getCard();
            List<Card> cardInfo = new ArrayList<Card>();
            cardInfo.add(card);
            this.clientCard = clientCard;
            initDatas(cardInfo);
        }
    }
	
	public void initDatas(List<Card> infos){
		// Only the first card is read. A card that is not a V1600D4Card leaves every field
		// unchanged. The firmware field shows getSwVer, and the expected-type field shows the card
		// type's display name.
		Card card = infos.get(0);
		if(card instanceof V1600D4Card){
			V1600D4Card d4Card = (V1600D4Card) card;
			slotNoTextField.setText(String.valueOf(d4Card.getSlotNo()));
			systemHostNameField.setText(d4Card.getSysHostName());
			descTextField.setText(d4Card.getUserLabel());
			installTextField.setText(d4Card.getInstalledVersion());
			exceptTextField.setText(d4Card.getCardType().getDisplayName());
			macAddrField.setText(d4Card.getMacAddress());
			mibSupField.setText(d4Card.getMibSup());
			firmVersionField.setText(d4Card.getSwVer());
			hardVersionField.setText(d4Card.getHwVer());
			runningTimeField.setText(d4Card.getSysRunningTime());
			sysContactField.setText(d4Card.getSysContact());
			sysLocationField.setText(d4Card.getSysLocation());
		}
		
	}

	@Override
	public List<Bo> collectData() {
	    List<Bo> collectData = new ArrayList<Bo>();
	    Card card = clientCard.getCard();
	    if(card instanceof V1600D4Card){
    	    V1600D4Card d4Card = (V1600D4Card) card;
    	    d4Card.setSysContact(sysContactField.getText().trim());
    	    d4Card.setSysLocation(sysLocationField.getText().trim());
    	    d4Card.setSysHostName(systemHostNameField.getText().trim());
	    }
	    card.setUserLabel(descTextField.getText().trim());
	    
	    collectData.add(card);
		return collectData;
	}
	
	@Override
    protected JButton[] getSensitiveButtons() {
        return new JButton[]{saveButton};
    }
}

/*
 * Shows an ONU's PON protection settings (holdover, optical loss, MPCP loss) as three editable
 * integer fields. It loads them from IOnuGlobalFacade when update delivers an Onu, writes them
 * back on Apply, and reloads them on Refresh. ponProtectInfo is shared state: update and Refresh
 * replace it from the facade, while Apply first copies the field text into it through saveTempData
 * and then sends it. initGui must have created the fields before update calls fillUI, and an Onu
 * must have arrived before either button is pressed.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.validate.editor.DefaultEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.StringValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.IOnuGlobalFacade;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OnuGlobleConfigProtectView extends AbstractTabView<Bo>{

	private static final long serialVersionUID = 5966826782013708266L;

	private EqNaming onuNe;
	private OnuPonProtectInfo ponProtectInfo;
	
	private JTextField holdoverField;
	private JTextField losOpticalField;
	private JTextField losMpcpField;
	
	private JButton btnApply = DradetiaSwingFactory.getButton('s');
	private JButton btnRefresh = DradetiaSwingFactory.getButton('r');
	
	/**
	 * The module and facade are looked up once, when the view is constructed, and every read and
	 * write below goes through cmFacade.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	private IOnuGlobalFacade cmFacade = module.getOnuGlobalFacade();
	

	@Override
	public void update(Observable o, Object arg) {
		updateData(arg);
	}

	/**
	 * Non-Onu arguments are ignored; for an Onu the settings are fetched by device naming with the
	 * flag true, then shown.
	 */
	private void updateData(Object arg){
		if(arg instanceof Onu){
			Onu onu = (Onu) arg;
			onuNe = onu.getDeviceName();
			ponProtectInfo = cmFacade.getOnuPonProtectInfo(onuNe, true);
			fillUI();
		}
	}
	
	private void fillUI(){		
		// Concatenation with an empty string turns each value into its text, for example a
		// holdover of 30 shows as 30.
		holdoverField.setText(ponProtectInfo.getHoldover()+"");
		losOpticalField.setText(ponProtectInfo.getLosOptical()+"");
		losMpcpField.setText(ponProtectInfo.getLosMpcp()+"");
	}
	
	@Override
	public void addListener(Object controller) {

		// Apply writes the edited text into the current ponProtectInfo before sending it. If no
		// Onu has been received yet, ponProtectInfo is null and saveTempData throws a
		// NullPointerException.
		btnApply.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				saveTempData();
				cmFacade.setOnuPonProtectInfo(onuNe, ponProtectInfo);
			}
		});

		// Refresh discards unsent edits by fetching the settings again and refilling all three
		// fields.
		btnRefresh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ponProtectInfo = cmFacade.getOnuPonProtectInfo(onuNe, true);
				fillUI();
			}
		});
		
	}
	
	/**
	 * Empty text becomes 0 and other text goes through Integer.parseInt: "" gives 0, "30" gives
	 * 30, while "3a" or " 30" throw NumberFormatException. The setters run in order, so if
	 * losOptical fails, holdover is already updated and losMpcp is not. The Apply listener then
	 * stops before the facade call.
	 */
	private void saveTempData() {
		String holdover = holdoverField.getText();
		String losOptical = losOpticalField.getText();
		String losMpcp = losMpcpField.getText();
		
		if(holdover.isEmpty()){
			ponProtectInfo.setHoldover(0);
		}else{
			ponProtectInfo.setHoldover(Integer.parseInt(holdover));
		}
		if(losOptical.isEmpty()){
			ponProtectInfo.setLosOptical(0);
		}else{
			ponProtectInfo.setLosOptical(Integer.parseInt(losOptical));
		}
		if(losMpcp.isEmpty()){
			ponProtectInfo.setLosMpcp(0);
		}else{
			ponProtectInfo.setLosMpcp(Integer.parseInt(losMpcp));
		}
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {

        // Outer grid of three columns and three rows: the content pane goes in cell 1,1 and the
        // button pane in cell 1,2, between the cells sized 5.0.
        LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
                    {5.0, -1.0, 5.0},
                    {5.0, -1.0, 200.0}});
        setLayout(tableLayout);
        add(createContentPane(), "1,1,f,f");
        add(createBtnPane(), "1,2,f,f");
		
	}
	
	private Component createContentPane(){
		JPanel infoPane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		infoPane.add(DradetiaSwingFactory.getTitleSeparator("OnuGlobleConfig.protect.title"), BorderLayout.NORTH);

		JPanel contentPane = DradetiaSwingFactory.getPanel();
		//设置布局
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][]{
	             {20, 200, -1, 20}, //Columns
	             DradetiaSwingFactory.getTableLayoutRowParam(3, 0, 0)}); //Rows
	    contentPane.setLayout(tableLayout);
		infoPane.add(contentPane, BorderLayout.CENTER);

		JLabel holdoverLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.protect.holdover");
		// getStringField returns the field read-only and it is made editable right after, so the
		// holdover value can be typed in.
		holdoverField = getStringField("OnuGlobleConfig.protect.holdover");
		holdoverField.setEditable(true);//允许手动编辑
		// Labels take column 1 and inputs column 2, using rows 1, 3 and 5 and skipping rows 2 and
		// 4.
		contentPane.add(holdoverLable, "1,1,f,f");
		contentPane.add(holdoverField, "2,1,f,f");
		
		JLabel losOpticalLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.protect.losOptical");
		losOpticalField = getStringField("OnuGlobleConfig.protect.losOptical");
		losOpticalField.setEditable(true);
		contentPane.add(losOpticalLable, "1,3,f,f");
		contentPane.add(losOpticalField, "2,3,f,f");
				
		JLabel losMpcpLable = DradetiaSwingFactory.getLabel("OnuGlobleConfig.protect.losMpcp");
		losMpcpField = getStringField("OnuGlobleConfig.protect.losMpcp");
		losMpcpField.setEditable(true);//允许手动编辑
		contentPane.add(losMpcpLable, "1,5,f,f");
		contentPane.add(losMpcpField, "2,5,f,f");
		
		return infoPane;
	}
	
	private Component createBtnPane(){
		LayoutManager layout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		JPanel panel = DradetiaSwingFactory.getPanel(layout);
		btnApply.setText("QinqView.button.config");
		btnRefresh.setText("cm.config.port.gepon.notvalidonu.refresh");
		panel.add(btnApply);
		panel.add(btnRefresh);
		return panel;
	}
	
	/**
	 * Shared helper for the three inputs: every field starts read-only here, so each caller must
	 * call setEditable(true) for the field to accept input.
	 */
	private JTextField getStringField(String nameKey){
		DefaultEditor<StringValidator> stringField = DradetiaSwingFactory.getStringField(nameKey);
		stringField.setEditable(false);//只读
		return stringField;
	}
	@Override
	protected String getTabTitle() {
		return "OnuGlobleConfig.protect";
	}

}

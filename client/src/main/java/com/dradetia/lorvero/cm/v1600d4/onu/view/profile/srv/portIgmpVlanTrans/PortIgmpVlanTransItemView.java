/*
 * Builds a dialog for entering one port id and up to eight value pairs, then hands them to the
 * SrvMcVlanTransView that opened it. createContentPane lays out the port field and sixteen number
 * fields as eight rows of left and right pairs. The confirm listener checks the port field, turns
 * the filled pairs into a string through collectTranlationData, commits it with the port id,
 * closes the dialog and refreshes the calling view. setSrvMcVlanTransViewInstance must run before
 * the button is pressed, because the listener calls that stored view.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portIgmpVlanTrans;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.SrvMcVlanTransView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.validate.editor.NumberEditor;
import com.dradetia.lorvero.framework.client.component.validate.validator.NumberValidator;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PortIgmpVlanTransItemView extends
		AbstractValidateView<SrvVlantransList> {

	private static final long serialVersionUID = -7605306975224823301L;

	private JButton btnEnsure;

	private JLabel portIdLbel;
	
	private JLabel transLbel;
	
	private NumberEditor<NumberValidator> PortIdText;

	/**
	 * One separator label for each pair row, placed in the narrow middle column between the two
	 * fields of the pair.
	 */
	private JLabel[] transdivLbel = new JLabel[8];
	
	/**
	 * Fields 0 to 7 form the left column and fields 8 to 15 the right column, and field i pairs
	 * with field i+8 on the same row.
	 */
	private NumberEditor<NumberValidator>[] transTextField = new NumberEditor[16];
	
	/**
	 * Refilled on each call to collectTranlationData with each field's integer, or -1 when the
	 * field is empty. It uses the same index pairing as transTextField.
	 */
	private int[] translationValue = new int[16];

	private EqNaming naming;
	
	/**
	 * Set through setSrvMcVlanTransViewInstance; the confirm listener commits to it and then
	 * refreshes it.
	 */
	private SrvMcVlanTransView vlanTVInstance;

	@Override
	public List<SrvVlantransList> collectData() {
		return null;
	}

	@Override
	public String getTitle() {
		return "PortIgmpVlanTransItemView.title";
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	protected JComponent createContentPane() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		LayoutManager mainPaneLayout = DradetiaSwingFactory.getBorderLayout();
		mainPane.setLayout(mainPaneLayout);
		
		//控件面板
		JPanel addItemPane = DradetiaSwingFactory.getPanel();
		// Five columns numbered 0 to 4: two 15-wide edge columns, left field, 25-wide separator,
		// right field. The cell strings below address cells as column,row.
		LayoutManager addItemPaneLayout = DradetiaSwingFactory.getTableLayout(
				new double[][] {
						{ 15d, 130d, 25d, 130d, 15d },
						DradetiaSwingFactory.getTableLayoutRowParam(20) });
		addItemPane.setLayout(addItemPaneLayout);
		
		this.portIdLbel = DradetiaSwingFactory.getLabel("PortIgmpVlanTransItemView.portIdLbel");
		addItemPane.add(this.portIdLbel,"1,1,f,c");
		this.PortIdText = DradetiaSwingFactory.getNumberField("");
		addItemPane.add(this.PortIdText,"3,1,f,c");
		this.transLbel = DradetiaSwingFactory.getLabel("PortIgmpVlanTransItemView.transLbel");
		addItemPane.add(this.transLbel,"1,3,f,c");
		
		for(int i=0;i<8;i++){
			this.transdivLbel[i]=DradetiaSwingFactory.getLabel("  ---");
			// The row i*2+5 gives rows 5, 7 and so on up to 19, so each separator lines up with
			// one pair of fields.
			addItemPane.add(this.transdivLbel[i],String.format("2,%d,f,c", i*2+5));
		}
		
		for(int i=0;i<16;i++){
			this.transTextField[i]=DradetiaSwingFactory.getNumberField("");
			if(i<8){
				addItemPane.add(this.transTextField[i],String.format("1,%d,f,c",i*2+5));
			}else{
				// Subtracting 16 puts each right field on the same row as its partner: i=8 gives
				// row 5 like i=0, and i=15 gives row 19 like i=7.
				addItemPane.add(this.transTextField[i],String.format("3,%d,f,c",i*2+5-16));
			}
		}
		
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonPaneLayout = DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonPaneLayout);
		this.btnEnsure = DradetiaSwingFactory.getButton('e');
		btnEnsure.setText("VlanTableView.btnEnsure");
		buttonPane.add(btnEnsure);

		mainPane.add(addItemPane, BorderLayout.CENTER);
		mainPane.add(buttonPane, BorderLayout.SOUTH);
		return mainPane;
	}
	
	/**
	 * 收集地址转换数据
	 * @return 返回输入的有效转发数据，返回空时说明没有输入有效地址转换或输入数据错误
	 */
	private String collectTranlationData(){
		StringBuilder result=new StringBuilder();
		
		for(int i=0;i<16;i++){
			if(this.transTextField[i].isEmpty()){
				this.translationValue[i]=-1;//标识组无输入或输入错误，后续判断组数据时剔除掉
			}else{
				this.translationValue[i]=this.transTextField[i].getInt();
			}
		}
		
		for(int i=0;i<8;i++){
			// A pair is kept only when both values are above zero, so an empty field (-1) or a 0
			// drops the whole pair. Example: left 100 with right 200 and left 300 with right 400
			// give "100-200|300-400"; if the second right field is empty, only "100-200" remains.
			if(translationValue[i]>0 && translationValue[i+8]>0){
				if(result.length()<=0){result.append(String.format("%d-%d",translationValue[i],translationValue[i+8]));}
				else{result.append(String.format("|%d-%d",translationValue[i],translationValue[i+8]));}
			}
		}
		
		return result.toString();
	}
	

	@Override
	protected void addButtonListener(Object controller) {
		btnEnsure.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int portid=0, vlanid=0, tpid=0;
				String vlanTransStr=null;
				
				CmClientModule module = ClientContext
						.getModuleManager().getModule(CmClientModule.class);
				
				// An empty port field stops here with an info dialog, so the dialog stays open and
				// nothing is committed.
				if("".equalsIgnoreCase(PortIdText.getText())){
					DialogUtils.showInfoDialog(null, "PortIgmpVlanTransItemView.portidEmptyError");
					return;
				}
				
				if (PortIdText.isEmpty())
					portid = -1;
				else
					portid = PortIdText.getInt();
				
				vlanTransStr=collectTranlationData();
				
				//设置地址转换
				vlanTVInstance.commit(portid, vlanTransStr);
				// The dialog is closed only after commit returns, and the calling view is
				// refreshed after that.
				dispose();
				
				//刷新地址转换列表
				vlanTVInstance.refresh();
			}
		});
	}

	@Override
	protected String getDescription() {
		return null;
	}

	private void setNaming(EqNaming ne) {
		this.naming = ne;
	}
	
	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(500,500);
	}
	
	/**
	 * 保存创建PortigmpVlanTransItemView的实例
	 * @param v
	 */
	public void setSrvMcVlanTransViewInstance(SrvMcVlanTransView v){
		vlanTVInstance=v;
	}
}

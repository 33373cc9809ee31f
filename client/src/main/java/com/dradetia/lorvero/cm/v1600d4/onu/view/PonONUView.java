/*
 * Provides a dialog that resets, deregisters or authorizes the ONUs under one PON port of a
 * network element. setNeNaming must be called before initializeData. initializeData loads that
 * element's PON ports through the eqm facade, maps each port number to a PON number for the
 * element's device type, stores the results in info and fills the combo box in the same order.
 * Each button asks for a yes/no confirmation and, on a 0 result, sends the selected PON number
 * with a zero third argument to the ONU auth facade. createContentPane builds the components
 * through initPanel, so it must run before addButtonListener.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 * <p>
 * Description: PonONuView
 * </p>
 * 
 */
public class PonONUView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = 6179120629807514462L;
	private JLabel ponLabel;// PON编号
	private JComboBox ponCombox;// 显示PON口的combox
	private JButton deregisterBtn;// 删除ONU
	private JButton resetOnuBtn;// 重启ONU
	private JButton authorizedBtn;// 授权ONU
	private EqNaming neNaming;// 节点名称
	/**
	 * Holds the mapped PON numbers in combo order; getSelectedPonNo reads this list by the combo's
	 * selected index.
	 */
	List<Integer> info = new ArrayList<Integer>();// 存放pon口的集合
	// 1、获取module
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	// 2、获取facade
	IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
	// 3、获取eqmFacade
	EqmFacade eqmFacade = module.getEqmFacade();

	@Override
	protected void addButtonListener(Object controller) {
		// Reset asks before it acts; any dialog result other than 0 returns without calling the
		// facade.
		resetOnuBtn.addActionListener(new ActionListener(){

			// The combo holds the mapped PON numbers from info in order, so the selected index
			// picks the matching entry of info. With nothing selected the index is -1 and ponNo becomes 0.
			@Override
			public void actionPerformed(ActionEvent e) {
				//获取pon口
				int ponNo = getSelectedPonNo();
				//询问是否重启ONU
				int isDeregister = DialogUtils.showYesNoOptionDialog(
						getWindow(),
						"common.confirm.reset.message",
						"common.confirm.reset.title");
				if (isDeregister !=0){//选择不重启则直接返回
					return;
				}
				//重启此pon口下的ONU
				module.getOnuAuthFacade().resetOnu(neNaming, ponNo, 0);
			}
			
		});
		// Deregister follows the same pattern, with its own confirmation keys, and calls
		// deRegisterOnu.
		deregisterBtn.addActionListener(new ActionListener(){
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
			public void actionPerformed(ActionEvent e) {
				// 获取pon口
				int ponNo = getSelectedPonNo();
				// 询问是否删除ONU
				int isDeregister = DialogUtils.showYesNoOptionDialog(
										getWindow(),
										"common.confirm.Deregister.message",
										"common.confirm.Deregister.title");
				if (isDeregister !=0){//选择不删除则直接返回
					return;
				}
				//则删除此ONU
				module.getOnuAuthFacade().deRegisterOnu(neNaming, ponNo,0);
			}
		});
		// Authorize follows the same pattern and calls setAuthOnus with the selected PON number.
		authorizedBtn.addActionListener(new ActionListener(){
			/*
			 * (non-Javadoc)
			 * 
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			@Override
			public void actionPerformed(ActionEvent e) {
				// 获取pon口
				int ponNo = getSelectedPonNo();
				// 询问是否授权ONU
				int isAuthorized = DialogUtils.showYesNoOptionDialog(
										getWindow(),
										"common.confirm.authorized.message",
										"common.confirm.authorized.title");
				if(isAuthorized !=0){
					return;
				}
				//授权
				module.getOnuAuthFacade().setAuthOnus(neNaming, ponNo,0);
			}
		});
	}

	@Override
	protected void initializeData(List<Bo> data) {
		//1、根据nename 查找出pon口列表
		// 2、调用此方法得到PonPort的List
		List<PonPort> ponPorts = module.getEqmFacade()
				.getChildren(PonPort.class, new EqNaming[] { neNaming });
		// The element is fetched once so that its device type can drive the port-to-PON mapping
		// for every port.
		NetworkElement element = module.getEqmFacade().getNetworkElement(neNaming);
		//3、得到pon口信息
		for (PonPort pon : ponPorts) {
			// Unboxing the port number throws a NullPointerException if a port has no number.
			int ponNo = pon.getPortNo().intValue();
			// Only the value that getPonByPort gives for this device type is stored; the raw port
			// number is dropped.
			ponNo = ObjectUtil.getPonByPort(element.getDeviceType(), ponNo);
			info.add(ponNo);
		}
		//4、pon口添加到PON口修改框
		for(int i = 1; i < info.size()+1;i++){
			// Labels use the mapped numbers in info, in the same order as the entries of info.
			ponCombox.addItem("PON"+info.get(i-1));
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// Places the label in the 70-wide column 1 and the combo in the 300-wide column 3, both on
		// the 40-high row 1; the button strip goes in column 3 of the 100-high row 3.
		double[][] ds = {
				// Columns
				{ 10, 70, 10, 300, 10, 200, 5},
				// Rows
				{ 20, 40,1, 100 }};
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		// initPanel must run before the add calls below, because it creates the label, the combo
		// and the buttons that they place.
		initPanel();
		pane.add(ponLabel, "1,1,f,c");
		pane.add(ponCombox, "3,1,f,c");
		
		pane.add(creataPenal(), "3,3,f,c");
		return pane;
	}
	
	/**
	 * 
	 * <p>功能描述：创建组件面板</p>
	 */
	protected JComponent creataPenal(){
		JPanel pane = DradetiaSwingFactory.getPanel();
		// The three buttons go in columns 1, 3 and 5, which are 95, 100 and 90 wide, with 5-wide
		// gaps between them; the -1 row takes the remaining height.
		double[][] ds = {
				// Columns
				{ 5, 95, 5, 100,5 ,90},
				// Rows
				{ 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		pane.add(resetOnuBtn,"1,1,f,c");
		pane.add(deregisterBtn, "3,1,f,c");
		pane.add(authorizedBtn, "5,1,f,c");
		return pane;
	}
	
	/**
	 * <p>
	 * 功能描述：格式化面板
	 * </p>
	 */
	private void initPanel() {
		resetOnuBtn = DradetiaSwingFactory.getButton();
		resetOnuBtn.setText("PonONUView.resetOnu");
		deregisterBtn = DradetiaSwingFactory.getButton();
		deregisterBtn.setText("PonONUView.deregister");
		authorizedBtn = DradetiaSwingFactory.getButton();
		authorizedBtn.setText("PonONUView.authorized");
		ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
		ponCombox = DradetiaSwingFactory.getComboBox();
	}

	private int getSelectedPonNo() {
		// For example, if info holds 3 and 5, selecting the second combo entry gives index 1 and
		// returns 5.
		int index = ponCombox.getSelectedIndex();
		return index < 0 ? 0 : info.get(index).intValue();
	}

	@Override
	protected String getDescription() {
		//功能描述：PonONUView.message
		return "PonONUView.message";
	}

	@Override
	public List<Bo> collectData() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		//帮助文档名称：PonONUView.title
		return "PonONUView.title";
	}

	@Override
	public String getTitle() {
		//标题：PonONUView.title
		return "PonONUView.title";
	}

	@Override
	protected Dimension getValidateViewPreferredSize() {
		return new Dimension(420,300);
	}

	/**
	 * @param neNaming
	 *            the neNaming to set
	 */
	public void setNeNaming(EqNaming neNaming) {
		// Must be set before initializeData and before any button is pressed, because both pass
		// this naming to the facades.
		this.neNaming = neNaming;
	}

	@Override
	public JButton[] getButtons() {
		// Only the inherited cancel button is returned here; the ONU actions run from the three
		// buttons in the content pane.
		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	protected JButton[] getSensitiveButtons() {
		return new JButton[0];
	}

	@Override
	public Window getWindow() {
		// Serves as the owner of the confirmation dialogs; it returns null while the view is not
		// inside a window.
		return SwingUtilities.getWindowAncestor(this);
	}

}

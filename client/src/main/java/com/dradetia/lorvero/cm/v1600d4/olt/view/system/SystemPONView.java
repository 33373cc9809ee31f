/*
 * Swing tab panel that lets a user pick a PON port of a network element and send a reset,
 * deregister or authorize command for ONUs on that port. update stores the element's naming and
 * fills the combo box with one entry per PonPort child. The three listeners added by addListener
 * read the combo selection at click time and call the ONU auth facade with that naming. initGui
 * builds the components through creataPenal and initPanel, and must run before addListener, which
 * dereferences the buttons.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.system;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.FlowLayout;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SystemPONView extends AbstractTabView<Bo> {

	private static final long serialVersionUID = -2376607870236764236L;
	private JLabel  ponLabel;
	private JComboBox ponCombox;
	private JButton deregisterBtn;
	private JButton resetOnuBtn;
	private JButton authorizedBtn;
	/**
	 * Target of all three commands, set by update or setOltNe; the listeners read it when clicked,
	 * so they act on whichever element was loaded last.
	 */
	private EqNaming neNaming;
	/**
	 * Field initializers run in declaration order, so module must stay above cmFacade and
	 * eqmFacade, which read it during construction.
	 */
	private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
	EqmFacade eqmFacade = module.getEqmFacade();

	@Override
	public void update(Observable o, Object arg) {
		// The observer argument is cast to EqNaming without a check, so the notifier must pass the
		// element naming.
		this.neNaming = (EqNaming) arg;
		List<PonPort> ponPorts = module.getEqmFacade().getChildren(PonPort.class, neNaming);
		NetworkElement element = module.getEqmFacade().getNetworkElement(neNaming);
		// Clearing first keeps labels from piling up when another element is loaded. Only the port
		// count shapes the labels: four PonPort children give PON1 to PON4, whatever numbers
		// getPonByPort returns.
		ponCombox.removeAllItems();
    	List<Integer> info = new ArrayList<>();
		for (PonPort pon : ponPorts ) {
		    int ponNo = pon.getPortNo().intValue();
		    ponNo = ObjectUtil.getPonByPort(element.getDeviceType(),ponNo);
			info.add(ponNo);
		}
		for (int i=1;i < info.size()+1; i++) {
			ponCombox.addItem("PON"+i);
		}
	}

	@Override
	public void addListener(Object controller) {
		resetOnuBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The 1-based position in the combo box is sent as the PON number: PON3 (index 2)
				// sends 3, and with nothing selected the index is -1, sending 0.
				int ponNo=ponCombox.getSelectedIndex()+1;
				int isDeregister = DialogUtils.showYesNoOptionDialog(getWindow(), "common.confirm.reset.message", "common.confirm.reset.title");
				// Returns before any facade call unless the dialog result equals
				// JOptionPane.YES_NO_OPTION.
				if (isDeregister != JOptionPane.YES_NO_OPTION) {
					return;
				}
				module.getOnuAuthFacade().resetOnu(neNaming, ponNo, 0);
			}
		});
		
		deregisterBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ponNo=ponCombox.getSelectedIndex()+1;
				int isDeregister = DialogUtils.showYesNoOptionDialog(getWindow(), "common.confirm.Deregister.message", "common.confirm.Deregister.title");
				if (isDeregister != JOptionPane.YES_NO_OPTION) {
					return;
				}
				module.getOnuAuthFacade().deRegisterOnu(neNaming, ponNo, 0);
			}
		});
		
		authorizedBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ponNo=ponCombox.getSelectedIndex()+1;
				int isAuthorized = DialogUtils.showYesNoOptionDialog(getWindow(), "common.confirm.authorized.message", "common.confirm.authorized.title");
				if (isAuthorized != JOptionPane.YES_NO_OPTION) {
					return;
				}
				module.getOnuAuthFacade().setAuthOnus(neNaming, ponNo, 0);
			}
		});
	}
	
	@Override
	protected JButton[] getSensitiveButtons() {
		return null;
	}

	@Override
	protected void initGui() throws Exception {
		double[][] ds = {
				// Columns
				{10,350, 5,
				},
				// Rows
				{5,200, 5
				}};
		
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		this.setLayout(tableLayout);
		// Cell 1,1 is 350 pixels wide and 200 high between margin columns and rows; f,c fills
		// horizontally and centres vertically.
		this.add(creataPenal(), "1,1,f,c");
	}
	

	
	protected JPanel creataPenal() {
		JPanel mainPane = DradetiaSwingFactory.getPanel();
		mainPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
		// One column filling the width, with a 100-pixel row for the port selector and a 50-pixel
		// row for the buttons.
		LayoutManager mainlayout = DradetiaSwingFactory.getTableLayout(new double[][] { { -1 }, { 100, 50 } });
		mainPane.setLayout(mainlayout);

		// 将配置项放上面
		JPanel pane = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 5, 70, 5, 200, 5 }, { 5, -1, 5 } };
		LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
		pane.setLayout(tableLayout);
		// Creates the label, combo box and buttons; it must come before the add calls below, which
		// would otherwise receive null fields.
		initPanel();
		pane.add(ponLabel, "1,1,f,c");
		pane.add(ponCombox, "3,1,f,c");
		// 将按钮放下面
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		LayoutManager buttonLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
		buttonPane.setLayout(buttonLayout);
		buttonPane.add(resetOnuBtn);
		buttonPane.add(deregisterBtn);
		buttonPane.add(authorizedBtn);

		mainPane.add(pane, "0,0,f,c");
		mainPane.add(buttonPane, "0,1,f,c");
		return mainPane;
	}
	
	private void initPanel() {
		resetOnuBtn = DradetiaSwingFactory.getButton();
		resetOnuBtn.setText("PonONUView.resetOnu");
		deregisterBtn = DradetiaSwingFactory.getButton();
		deregisterBtn.setText("PonONUView.deregister");
		authorizedBtn= DradetiaSwingFactory.getButton();
		authorizedBtn.setText("PonONUView.authorized");
		ponLabel= DradetiaSwingFactory.getLabel("PonONUView.label");
		ponCombox=DradetiaSwingFactory.getComboBox();
	}
	
	@Override
	protected String getTabTitle() {
		return null;
	}

	@Override
	public Window getWindow() {
		// SwingUtilities returns null while the panel is not inside a window; the confirmation
		// dialogs use this as their parent.
		return SwingUtilities.getWindowAncestor(this);
	}
	
	public void setOltNe(EqNaming oltNe) {
		this.neNaming = oltNe;
	}

}

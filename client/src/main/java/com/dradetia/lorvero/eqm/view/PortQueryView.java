/*
 * Builds a port search dialog with two panes. The condition pane holds a checkbox tree of topology
 * domains, a checkbox tree of port types and an IP field. The result pane holds a paged table with
 * clear, export and close buttons. The query action calls onQuery, which reads the widgets through
 * getQueryCondition on a background worker, asks the equipment facade for matching ports, and
 * fills the table and the navigator's remaining count when done. Both trees stay empty until
 * update runs, and update needs the table, navigator and domain tree created by the two pane
 * builders.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.renderer.LinkStateCellRenderer;
import com.dradetia.lorvero.eqm.renderer.NeAlarmStateCellRenderer;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryResult;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.query.BaseQueryView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.component.table.renderer.EqNamingRenderer;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;
import calralia.table.TTableModel;
import calralia.tree.TTree;

public class PortQueryView extends BaseQueryView<NetworkElement>{

	private static final long serialVersionUID = 1075609826776241900L;
	
	/**
	 * Shared by the condition and result panes so both are asked for the same width.
	 */
	private static final int PREFERRED_WIDTH = 900;
	
	/**
	 * Free-text IP filter, passed to the condition as typed, but only when it is non-empty.
	 */
	private JTextField ipField = DradetiaSwingFactory.getStringField("eqm.nequery.ipaddress");
	
	private JButton clearButton = DradetiaSwingFactory.getButton('r');
	private JButton exportButton = DradetiaSwingFactory.getButton('e');
	private JButton closeButton = DradetiaSwingFactory.getButton('c');
	
	
	/**
	 * Created in getQueryResultPane, so onQuery, update, restoreUi and onExport need that pane
	 * built first.
	 */
	protected DradetiaTTable<PortQueryResult> table;
	/**
	 * Shows the remaining-rows message, and is set back to 0 wherever the rows are cleared.
	 */
	protected TTableDradetiaNavigator tableNavigator;
	private TableActionHelper tableActionHelper;
	
	private TTree domainTree;
	/**
	 * Holds topology elements whose user objects getQueryCondition casts to TopoContainer.
	 */
	private TDataBox domainDataBox = new TDataBox(ClientContext.getString("eqm.nequery.nelocation"));
	/**
	 * Holds PortTypeNode entries, which are the only nodes getQueryCondition turns into port or
	 * card type filters.
	 */
	private TDataBox deviceTypeBox = new TDataBox(ClientContext.getString("eqm.nequery.devicetype"));
	 
	
	

	/**
	 * Returns a new action on each call, and it only forwards to onQuery, where the work happens.
	 */
	@Override
	protected AbstractAction getQueryAction() {
		AbstractAction action = new AbstractAction() {

			private static final long serialVersionUID = 113732641265507396L;

			@Override
			public void actionPerformed(ActionEvent e) {
				onQuery();
			}
		};
		return action;
	}
	

	@Override
	protected JPanel getQueryConditionPane() {
		//设备位置树
		domainTree = DradetiaSwingFactory.getTTree();
		// The domain tree is kept in a field because initDomainTree later expands it, and its data
		// box selection is what getQueryCondition reads.
		domainTree.setEnableTristateCheckBox(true);
		domainTree.setTTreeSelectionMode(TTree.CHECK_DESCENDANT_SELECTION);
		domainTree.setDataBox(domainDataBox);
		
		JScrollPane domainPane = DradetiaSwingFactory.getScrollPane(domainTree);
		domainPane.setBorder(DradetiaSwingFactory.getTitleBorder("eqm.nequery.domainPaneBorder"));
		
		//设备类型树
		TTree deviceTypeTree = DradetiaSwingFactory.getTTree();
		// Set up like the domain tree, but only its data box is kept, since getQueryCondition
		// reads the selection from deviceTypeBox.
		deviceTypeTree.setEnableTristateCheckBox(true);
		deviceTypeTree.setTTreeSelectionMode(TTree.CHECK_DESCENDANT_SELECTION);
		deviceTypeTree.setDataBox(deviceTypeBox);
		
		JScrollPane deviceTypePane = DradetiaSwingFactory.getScrollPane(deviceTypeTree);
		deviceTypePane.setBorder(DradetiaSwingFactory.getTitleBorder("eqm.nequery.deviceTypePaneBorder"));
		
		//其他设备信息
		JScrollPane otherInfoPane = DradetiaSwingFactory.getScrollPane(createOtherInfoPane());
		otherInfoPane.setBorder(DradetiaSwingFactory.getTitleBorder("eqm.nequery.otherInfoPaneBorder"));
		
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		JPanel conditionPane = DradetiaSwingFactory.getPanel(gridBagLayout);
		GridBagConstraints c = new GridBagConstraints();
		// The three panes go in grid columns 0, 2 and 3 with equal weights, so each gets an equal
		// share of the extra space, and column 1 holds nothing.
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		conditionPane.add(domainPane,c);

		c.weightx = 1;
		c.gridx = 2;
		conditionPane.add(deviceTypePane, c);
		c.weightx = 1;
		c.gridx = 3;
		conditionPane.add(otherInfoPane, c);
		conditionPane.setPreferredSize(new Dimension(PREFERRED_WIDTH, 190));
		
		return conditionPane;
	}
	
	private JPanel createOtherInfoPane(){
		JPanel pane = DradetiaSwingFactory.getPanel();
		// -1 表示该列填充剩余空间
		double[][] layoutSizes = {{10,100,-1,10},DradetiaSwingFactory.getTableLayoutRowParam(6)};
		pane.setLayout(DradetiaSwingFactory.getTableLayout(layoutSizes));
		
		
		JLabel ipLabel = DradetiaSwingFactory.getLabel("eqm.nequery.ipaddress");
		ipField.setToolTipText(ClientContext.getString("eqm.nequery.iptooltiptext"));
		pane.add(ipLabel, "1,1,f,f");
		pane.add(ipField, "2,1,f,f");
		
		return pane;
	}
	

	@Override
	protected JPanel getQueryResultPane() {
		// These fields get no table column, though onExport still supplies renderers for them.
		String[] suppressFields = new String[]{
				"ne",
				"alarmServerity"
		};
		table = DradetiaSwingFactory.getTable(PortQueryResult.class, suppressFields, new String[]{});
		// The helper is built on the table and also registered as its listener, so it sees the
		// table's events.
		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		table.setTableHeaderPopupMenuFactory(null);
	
		table.getColumnByName("linkState").setCellRenderer(new LinkStateCellRenderer());
		
		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		TTableModel model = table.getTableModel();
		int[] pageSizeArray = {0,10,30,50,100};
		// The navigator wraps the same model that onQuery fills, so paging and the remaining count
		// apply to the query rows.
		tableNavigator = new TTableDradetiaNavigator(model,pageSizeArray);
		
		JPanel tablePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		tablePane.add(tableNavigator, BorderLayout.NORTH);
		tablePane.add(scrollPane, BorderLayout.CENTER);
		
		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());

		panel.setPreferredSize(new Dimension(PREFERRED_WIDTH, 450));
		panel.add(tablePane, BorderLayout.CENTER);
		panel.add(initButtonPanel(), BorderLayout.SOUTH);
		return panel;
	}
	
	private JPanel initButtonPanel(){
		// Right-aligned buttons in the order clear, export, close.
		FlowLayout flowLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);//移到组建的右边
		JPanel buttonPane = DradetiaSwingFactory.getPanel(flowLayout);
		exportButton.setText("eqm.nequery.exportbutton");
		closeButton.setText("eqm.nequery.closebutton");
		clearButton.setText("common.button.clear");
		buttonPane.add(clearButton);
		buttonPane.add(exportButton);
		buttonPane.add(closeButton);
		
		return buttonPane;
	}

	@Override
	public void addListener(Object controller) {
		super.addListener(controller);
		clearButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				restoreUi();
			}
		});
		
		exportButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				onExport();
			}
		});
		closeButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
	}
	
	
	/**
	 * Empty inputs leave the matching condition field unset. When nothing is checked in a tree,
	 * all of its elements are used, so an unchecked domain tree queries every listed domain rather
	 * than none.
	 */
	public PortQueryCondition getQueryCondition(){
		PortQueryCondition condition = new PortQueryCondition();
		
		//查询域ID
		List<String> domainList = new ArrayList<String>();
		List<Node> selectedNodeList = domainDataBox.getSelectionModel().getAllSelectedElement();
		if(selectedNodeList == null || selectedNodeList.isEmpty()){
			selectedNodeList = domainDataBox.getAllElements();		
		}
		for(Node node:selectedNodeList){
			// Every element in the domain box must carry a TopoContainer user object, or this cast
			// throws.
			TopoContainer container = (TopoContainer) node.getUserObject();
			domainList.add(container.getElementKey());
		}
		if(CollectionUtils.isNotEmpty(domainList)){
			condition.setDomainOrGroupKey(domainList);			
		}
		//查询设备portTypes or cardTypes
		List<PortType> portTypeList = new ArrayList<PortType>(); 
		List<CardType> cardTypeList = new ArrayList<CardType>();
		
		List<Node> nodes = deviceTypeBox.getSelectionModel().getAllSelectedElement();
		if(nodes == null || nodes.isEmpty()){
			nodes = deviceTypeBox.getAllElements();
		}
		for(Node node:nodes){
			// A name that PortType.getPortType resolves becomes a port filter. A name that
			// resolves to Port_UNKNOWN is sent instead as the card types PortType.getCardType
			// returns for it. For example, the PON node's name from ClientUtils.getPonPortType()
			// goes down one of these two paths depending on how it resolves.
			if(node instanceof PortTypeNode){
				String name = node.getName();				
				PortType portType = PortType.getPortType(name.toString());
				if(!portType.equals(PortType.Port_UNKNOWN)){
					portTypeList.add(portType);
				}else{
					cardTypeList.addAll(PortType.getCardType(name.toString()));
				}
			}
		}
		if(CollectionUtils.isNotEmpty(portTypeList)){
			condition.setPortTypes(portTypeList);
		}
		if(CollectionUtils.isNotEmpty(cardTypeList)){
			condition.setCardTypes(cardTypeList);
		}
		
		//查询ip
		String ipTxt = ipField.getText();
		// Null and "" are skipped, but whitespace-only text is still sent.
		if(StringUtils.isNotEmpty(ipTxt)){
			condition.setIpAddr(ipTxt);
		}
		
		return condition;
	}

	public void onQuery() {
		// The waiting dialog opens before the worker starts, and done closes it on every path.
		final Window parent = getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(parent);
		SwingWorker<BatchList<PortQueryResult>, Object> worker = new SwingWorker<BatchList<PortQueryResult>, Object>(){

			@Override
			protected BatchList<PortQueryResult> doInBackground() {
				BatchList<PortQueryResult> result = null;
				try {
					EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
					EqmFacade eqmFacade = eqmClientModule.getEqmFacade();
					// The condition is read when the worker runs, not when the button is pressed.
					PortQueryCondition queryCondition = getQueryCondition();
					result = eqmFacade.portQuery(queryCondition);
				} catch (Exception ex) {
					// After an exception the result stays null, so done clears the table and shows
					// zero remaining.
					DialogUtils.showErrorExpandDialog(parent, ex);
				} 
				return result;
			}


			protected void done() {
				BatchList<PortQueryResult> result;
				try {
					result = get();
					// The rows are cleared before the null check, so each query replaces the old
					// rows even when it returns nothing.
					table.getTableModel().clearRawData();
					if(result == null){
						tableNavigator.setRemainNumber(0);
						// This early return still passes through finally, so the waiting dialog
						// closes.
						return;
					}
					table.addRowDatas(result.getList());
					// The remaining count comes from the batch's getNext_n, not from the number of
					// rows just added.
					tableNavigator.setRemainNumber(result.getNext_n());
					
					// Fired only when a non-null result was loaded; the old and new values differ,
					// so listeners are notified.
					PortQueryView.this.firePropertyChange("queryAction", false, true);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(parent, ex);
				}finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};
		worker.execute();
	}
	

	/**
	 * Exports the table's current rows through ClientUtils.expertTable2File. "ne" goes in the
	 * exclusion list, and renderers are keyed by field name. The parent window is taken from the
	 * port query controller's client view.
	 */
	protected void onExport() {
		String[] notAddFields = new String[] { "ne"};
		Map<String, DradetiaTableCellRenderer> renders = new HashMap<String, DradetiaTableCellRenderer>();
		renders.put("ne", new EqNamingRenderer());
		renders.put("alarmServerity", new NeAlarmStateCellRenderer());
		renders.put("linkState", new LinkStateCellRenderer());
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		ClientUtils.expertTable2File(table, PortQueryResult.class, Arrays.asList(notAddFields),renders, module.getPortQueryController().getClientView().getWindow());
		
	}
	/**
	 * 
	 * 设备类型树初始化操作
	 */
	public void initDeviceTypeTree() {
		// Clearing first keeps repeated update calls from adding duplicate PON nodes.
		deviceTypeBox.clear();
		
		//PON
		Node ponNode = new PortTypeNode("PON");
		// The node id is "PON", but getQueryCondition parses the name set here.
		ponNode.setName(ClientUtils.getPonPortType());
		ponNode.setIcon(ClientContext.getResourceFactory().getIconUrl("topo", "onu-icon.png").toString());
		deviceTypeBox.addElement(ponNode);

	}

	
	
	
	
	@Override
	public String getTitle() {
		return "eqm.portquery";
	}
	
	@Override
	public void update(Observable observable, Object obj) {
		// A null argument also empties the results; both trees are rebuilt on every call.
		if(obj == null){
			table.getTableModel().clearRawData();
			tableNavigator.setRemainNumber(0);
		}
		initDomainTree();
		initDeviceTypeTree();
		
	}
	
	@Override
	protected void restoreUi(){
		// After the base reset, this also clears the IP text, the table rows and the remaining
		// count.
		super.restoreUi();
		ipField.setText("");;
		table.getTableModel().clearRawData();
		tableNavigator.setRemainNumber(0);
	}

	/**
	 * Exists only so getQueryCondition can pick out device-type entries with instanceof.
	 */
	private class PortTypeNode extends Node{

		private static final long serialVersionUID = 547720557317301083L;
		public PortTypeNode(String id) {
			super(id);
		}
	}
	
	
	
	//根据当前域展示信息初始化domain tree 
	protected void initDomainTree(){
		// Clearing first means each rebuild reflects only the current domain topology.
		domainDataBox.clear();
		Element rootElement = TopoUtils.getRootElementInDomainTopo();
		
		createDomainTree(rootElement);
		domainTree.expand(1); //-1表示节点展开所有层，1表示展开第一层节点
	}
	
	/**
	 * 根据展示元素，创建域树
	 * 不展示节点、链路、组以及B05域
	 * @param element
	 */
	private void createDomainTree(Element element){
		// Each element is added before its children are visited. Only DomainView elements are
		// descended into, so the children of other kept elements never appear in the tree.
		if(element instanceof NodeView) return;
		if(element instanceof LinkView) return;
		if(element instanceof GroupView) return;
		if(element.getUserObject() instanceof B05Domain) return;
		domainDataBox.addElement(element);
		if(element instanceof DomainView){
			List<Element> children = element.getChildren();
			if(CollectionUtils.isNotEmpty(children)){
				for(Element child:children){
					createDomainTree(child);
				}
			}else{
				return;
			}
		}
	}

	
	public DradetiaTTable<PortQueryResult> getdeviceQueryResultListTable() {
		// Null until getQueryResultPane has run.
		return table;
	}

	
}

/*
 * Builds a query window for network elements, with a checkbox tree of topology domains on top and
 * a paged result table with action buttons below. Each update clears the domain tree and rebuilds
 * it from the domain topology, and getQueryCondition turns the checked domains into a
 * DeviceQueryCondition. The query action calls onQuery, which does nothing here. addListener uses
 * tableActionHelper, which getQueryResultPane creates, so the result pane must be built first.
 * restoreUi and update also use table and tableNavigator from that pane.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.action.ChangeToTopoInfoAction;
import com.dradetia.lorvero.eqm.action.NeQueryOpenBasicInfoAction;
import com.dradetia.lorvero.eqm.action.OpenAlarmInfoAction;
import com.dradetia.lorvero.eqm.renderer.LinkStateCellRenderer;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.vo.CatvQueryResult;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTableCellRenderer;
import com.dradetia.lorvero.framework.client.component.table.TableActionHelper;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;
import calralia.table.TTableModel;
import calralia.tree.TTree;

/**
 * 广电网元查询View
 */
public class CatvNeView extends CatvBaseView<NetworkElement> {

	private static final long serialVersionUID = 1075609826776241900L;

	/**
	 * Both the condition pane and the result pane use this width, so the two panes line up at 900
	 * pixels.
	 */
	private static final int PREFERRED_WIDTH = 900;

	private JButton clearButton = DradetiaSwingFactory.getButton('r');

	private JButton controlButton = DradetiaSwingFactory.getButton('l');

	private JButton locateButton = DradetiaSwingFactory.getButton('t');

	private JButton alarmButton = DradetiaSwingFactory.getButton('a');

	private JButton exportButton = DradetiaSwingFactory.getButton('e');

	private JButton closeButton = DradetiaSwingFactory.getButton('c');

	/**
	 * Protected so that CatvQueryView, in the same package, can clear its rows directly.
	 */
	protected DradetiaTTable<CatvQueryResult> table;

	/**
	 * Paging control over the table model; its remaining number is set to 0 each time the rows are
	 * cleared.
	 */
	protected TTableDradetiaNavigator tableNavigator;

	/**
	 * Created in getQueryResultPane; addListener registers the row actions with it, so it must
	 * exist before addListener runs.
	 */
	private TableActionHelper tableActionHelper;

	private TTree domainTree;

	/**
	 * Holds the domain nodes shown in domainTree; initDomainTree clears and refills it, and
	 * getQueryCondition reads its selection model.
	 */
	private TDataBox domainDataBox = new TDataBox(ClientContext.getString("eqm.nequery.nelocation"));


	@Override
	protected AbstractAction getQueryAction() {
		// Only delegates to onQuery, so what the query button does is decided by onQuery.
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
		domainTree = DradetiaSwingFactory.getTTree();
		domainTree.setEnableTristateCheckBox(true);
		// Checked nodes in this data box are what getQueryCondition turns into domain keys.
		domainTree.setTTreeSelectionMode(TTree.CHECK_DESCENDANT_SELECTION);
		domainTree.setDataBox(domainDataBox);
		JScrollPane domainPane = DradetiaSwingFactory.getScrollPane(domainTree);
		domainPane.setBorder(DradetiaSwingFactory.getTitleBorder("eqm.nequery.domainPaneBorder"));

		GridBagLayout gridBagLayout = new GridBagLayout();
		JPanel conditionPane = DradetiaSwingFactory.getPanel(gridBagLayout);
		// A single cell with both weights 1.0 and BOTH fill lets the tree's scroll pane take the
		// whole condition pane.
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		conditionPane.add(domainPane, c);
		conditionPane.setPreferredSize(new Dimension(PREFERRED_WIDTH, 190));
		return conditionPane;
	}

	@Override
	protected JPanel getQueryResultPane() {

		String[] showColumn = new String[] { "emsName", "ipAddr", "macAddr", "receiverPower", "outputLevel", "linkState" };
		// These columns are loaded into each row but not displayed; onExport leaves out the same
		// three names.
		String[] hideColumn = new String[] { "ne", "alarmServerity", "deviceType" };
		table = new DradetiaTTable<CatvQueryResult>(showColumn, CatvQueryResult.class, hideColumn);

		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		table.setTableBodyPopupMenuFactory(new NeQueryTablePopupMenuFactory());
		// Null turns off the header popup; only the body popup is offered.
		table.setTableHeaderPopupMenuFactory(null);

		table.getColumnByName("linkState").setCellRenderer(new LinkStateCellRenderer());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);

		// Page-size choices handed to the navigator.
		final int[] options = { 0, 10, 30, 50, 100 };
		TTableModel model = table.getTableModel();
		tableNavigator = new TTableDradetiaNavigator(model, options);

		JPanel tablePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		tablePane.add(scrollPane, BorderLayout.CENTER);

		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
		panel.setPreferredSize(new Dimension(PREFERRED_WIDTH, 450));
		panel.add(tablePane, BorderLayout.CENTER);
		panel.add(initButtonPanel(), BorderLayout.SOUTH);
		return panel;
	}

	private JPanel initButtonPanel() {
		// 底部按钮:导出列表\关闭窗口
		FlowLayout flowLayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT);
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

		// Each action is both bound to a button and registered with tableActionHelper, which also
		// listens to the table, so the action is tied to table events.
		NeQueryOpenBasicInfoAction basicInfoAction = new NeQueryOpenBasicInfoAction(Boolean.valueOf(true), "openBasicInfoInNeQuery");
		controlButton.setAction(basicInfoAction);
		controlButton.setText("cm.config.title");
		tableActionHelper.addSensitiveAction(basicInfoAction);

		ChangeToTopoInfoAction locateToTopoAction = new ChangeToTopoInfoAction(true, "toTopoInNeQuery");
		locateButton.setAction(locateToTopoAction);
		tableActionHelper.addSensitiveAction(locateToTopoAction);

		OpenAlarmInfoAction alarmInfoAction = new OpenAlarmInfoAction(true, "alarmInfoInNeQuery");
		alarmButton.setAction(alarmInfoAction);
		tableActionHelper.addSensitiveAction(alarmInfoAction);

		//清除
		clearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				restoreUi();
			}

		});

		// 导出
		exportButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				onExport();
			}

		});
		// 关闭窗体
		closeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				dispose();
			}

		});
	}




	/**
	 * 根据调试的查询条件条件收集器合成查询条件VO
	 */
	public DeviceQueryCondition getQueryCondition() {
		// Collects the element key of every checked domain node. If nothing is checked, the domain
		// key is never set and stays at the condition's default instead of an empty list. For
		// example, checking two domains gives a two-key list.
		DeviceQueryCondition condition = new DeviceQueryCondition();

		//网点ID
		List<String> domainList = new ArrayList<String>();
		List<Node> selectedNodeList = domainDataBox.getSelectionModel().getAllSelectedElement();
		for (Node node : selectedNodeList) {
			// The cast expects every node's user object to be a TopoContainer; any other type
			// would throw ClassCastException here.
			TopoContainer container = (TopoContainer) node.getUserObject();
			domainList.add(container.getElementKey());
		}
		if (CollectionUtils.isNotEmpty(domainList)) {
			condition.setDomainOrGroupKey(domainList);
		}

		return condition;
	}


	/**
	 * 网元查询
	 */
	public void onQuery() {
		//DO Nothing
	}

	/**
	 * 导出
	 */
	protected void onExport() {
		// Keeps the hidden columns out of the export and passes the table's linkState renderer
		// along.
		String[] notAddFields = new String[] { "ne", "alarmServerity", "deviceType" };
		Map<String, DradetiaTableCellRenderer> renders = new HashMap<String, DradetiaTableCellRenderer>();
		renders.put("linkState", new LinkStateCellRenderer()); // 链路状态
		// The export window's owner comes from the view of the module's NeQuery controller, not
		// from this view.
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		//表格导出
		ClientUtils.expertTable2File(table, CatvQueryResult.class, Arrays.asList(notAddFields), renders, module.getNeQuerycontroller().getClientView().getWindow());
	}

	public String getTitle() {
		return "eqm.nequery";
	}

	/**
	 * A null argument clears the rows and resets the navigator. The domain tree is rebuilt in
	 * every case.
	 */
	public void update(Observable o, Object obj) {
		if (obj == null) {
			table.getTableModel().clearRawData();
			tableNavigator.setRemainNumber(0);
		}
		initDomainTree();
	}

	@Override
	public void restoreUi() {
		super.restoreUi();

		// After the base restore, the result rows are emptied and the navigator count is set back
		// to 0.
		table.getTableModel().clearRawData();
		tableNavigator.setRemainNumber(0);
	}

	/**
	 * 初始化域树
	 */
	protected void initDomainTree() {
		// Clearing first stops repeated updates from adding the same domain nodes twice.
		domainDataBox.clear();
		Element rootElement = TopoUtils.getRootElementInDomainTopo();
		createDomainTree(rootElement);
		domainTree.expand(1);
	}

	/**
	 * Walks the topology recursively and keeps only DomainView elements. Node, link and group
	 * views, and any other type, are dropped, and their children are never visited. A domain whose
	 * user object is a B05Domain is skipped along with its whole subtree. For example, root domain
	 * A with child domain B and node N adds A and B but not N.
	 */
	private void createDomainTree(Element element) {
		//Node
		if (element instanceof NodeView) {
			return;
		}
		//Link
		if (element instanceof LinkView) {
			return;
		}
		//Group
		if (element instanceof GroupView) {
			return;
		}
		//Domain
		if (element instanceof DomainView) {
			DomainView domain=(DomainView) element;
			//忽略B05Domain对象
			if(domain.getUserObject() instanceof B05Domain){
				return;
			}
			// The parent is added before the recursion, so every domain is in the box ahead of its
			// subdomains.
			domainDataBox.addElement(element);

			List<Element> children = element.getChildren();
			if (CollectionUtils.isNotEmpty(children)) {
				for (Element child : children) {
					createDomainTree(child);
				}
			}
			return;
		}
	}

	public DradetiaTTable<CatvQueryResult> getdeviceQueryResultListTable() {
		return table;
	}
}

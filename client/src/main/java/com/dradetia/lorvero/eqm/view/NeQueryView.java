/*
 * Builds a network element search window with three condition panes beside each other: a checkbox
 * tree of topology domains, a checkbox tree of device types, and six text fields. Below them is a
 * paged result table with a button row. onQuery hands the work to a SwingWorker, which reads the
 * checked tree nodes and filled fields into a DeviceQueryCondition, expands the domain keys
 * through the domain topology model, and calls the EQM facade. done then refills the table and the
 * navigator's remaining count. getQueryConditionPane and getQueryResultPane must run before
 * initDomainTree, addListener, update or restoreUi, because those create domainTree, table,
 * tableNavigator and tableActionHelper. update rebuilds both trees from the current topology.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.action.ChangeToTopoInfoAction;
import com.dradetia.lorvero.eqm.action.NeQueryOpenBasicInfoAction;
import com.dradetia.lorvero.eqm.action.OpenAlarmInfoAction;
import com.dradetia.lorvero.eqm.renderer.LinkStateCellRenderer;
import com.dradetia.lorvero.eqm.renderer.NeAlarmStateCellRenderer;
import com.dradetia.lorvero.framework.bo.cm.vo.TerminalUserInfoQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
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
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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

/**
 * Search view whose result rows are DeviceQueryResult objects; the framework base class drives the
 * pane-building hooks below.
 */
public class NeQueryView extends BaseQueryView<NetworkElement> {
	private static final long serialVersionUID = 1075609826776241900L;

	// 首选宽度
	private static final int PREFERRED_WIDTH = 900;

	// 查询条件
	private JTextField emsNameField = DradetiaSwingFactory
			.getStringField("eqm.nequery.emsname");
	/**
	 * The condition fields are created with the view; getQueryCondition reads their text and
	 * restoreUi empties them.
	 */
	private JTextField ipField = DradetiaSwingFactory
			.getStringField("eqm.nequery.ipaddress");
	private JTextField macField = DradetiaSwingFactory
			.getMacField("eqm.nequery.macaddress");
	private JTextField uidField = DradetiaSwingFactory
			.getStringField("eqm.nequery.uid");
	private JTextField locationField = DradetiaSwingFactory
			.getStringField("eqm.nequery.location");
	private JTextField phoneField = DradetiaSwingFactory
			.getStringField("eqm.nequery.phone");

	// 按钮
	private JButton clearButton = DradetiaSwingFactory.getButton();
	/**
	 * The config, locate and alarm buttons get no text here; addListener attaches their actions.
	 */
	private JButton controlButton = DradetiaSwingFactory.getButton();
	private JButton locateButton = DradetiaSwingFactory.getButton();
	private JButton alarmButton = DradetiaSwingFactory.getButton();
	private JButton exportButton = DradetiaSwingFactory.getButton();
	private JButton closeButton = DradetiaSwingFactory.getButton();

	// 结果表格
	protected DradetiaTTable<DeviceQueryResult> table;

	/**
	 * Paging bar built over the table model; its remaining count is set from each query result and
	 * reset to 0 whenever the table is cleared.
	 */
	protected TTableDradetiaNavigator tableNavigator;

	// 表格事件处理对象
	private TableActionHelper tableActionHelper;

	/**
	 * Marks the leaves for concrete OLT models, so getQueryCondition can tell them apart from the
	 * plain "OLT" and "ONU" nodes; the leaf's name is what DeviceType.getDeviceType receives.
	 */
	private class DeviceTypeNode extends Node {
		private static final long serialVersionUID = 547720557317301082L;

		public DeviceTypeNode(String id) {
			super(id);
		}
	}

	// 节点树
	private TTree domainTree;
	/**
	 * Backs the domain tree; initDomainTree refills it from the topology, and its checked nodes
	 * supply the domain keys of a query.
	 */
	private TDataBox domainDataBox = new TDataBox(
			ClientContext.getString("eqm.nequery.nelocation"));
	/**
	 * Backs the device type tree; initDeviceTypeTree refills it, and its checked nodes supply the
	 * device types of a query.
	 */
	private TDataBox deviceTypeBox = new TDataBox(
			ClientContext.getString("eqm.nequery.devicetype"));

	@Override
	protected AbstractAction getQueryAction() {
		// A new action is built on each call; whatever triggers it runs onQuery.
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
		// domainTree is first assigned here, so initDomainTree, which calls domainTree.expand,
		// only works after this pane has been built.
		domainTree = DradetiaSwingFactory.getTTree();
		domainTree.setEnableTristateCheckBox(true);
		domainTree.setTTreeSelectionMode(TTree.CHECK_DESCENDANT_SELECTION);
		domainTree.setDataBox(domainDataBox);

		JScrollPane domainPane = DradetiaSwingFactory.getScrollPane(domainTree);
		domainPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("eqm.nequery.domainPaneBorder"));

		// Uses the same tristate, check-descendant setup as the domain tree, so both trees are
		// read through getAllSelectedElement in the same way.
		TTree deviceTypeTree = DradetiaSwingFactory.getTTree();
		deviceTypeTree.setEnableTristateCheckBox(true);
		deviceTypeTree.setTTreeSelectionMode(TTree.CHECK_DESCENDANT_SELECTION);
		deviceTypeTree.setDataBox(deviceTypeBox);

		JScrollPane deviceTypePane = DradetiaSwingFactory
				.getScrollPane(deviceTypeTree);
		deviceTypePane.setBorder(DradetiaSwingFactory
				.getTitleBorder("eqm.nequery.deviceTypePaneBorder"));

		JScrollPane otherInfoPane = DradetiaSwingFactory
				.getScrollPane(createOtherInfoPane());
		otherInfoPane.setBorder(DradetiaSwingFactory
				.getTitleBorder("eqm.nequery.otherInfoPaneBorder"));

		GridBagLayout gridBagLayout = new GridBagLayout();
		JPanel conditionPane = DradetiaSwingFactory.getPanel(gridBagLayout);

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;

		// One constraints object is reused and only gridx changes, so the three panes share a
		// single row with equal weight; column 1 is left without a component.
		c.gridx = 0;
		conditionPane.add(domainPane, c);
		c.gridx = 2;
		conditionPane.add(deviceTypePane, c);
		c.gridx = 3;
		conditionPane.add(otherInfoPane, c);

		return conditionPane;
	}

	private JPanel createOtherInfoPane() {
		JPanel pane = DradetiaSwingFactory.getPanel();
		// In TableLayout terms the columns are a 10 px margin, a 100 px label column, a column
		// that fills the remaining width, and a 10 px margin; the row spec comes from the factory
		// for six entries.
		double[][] tableLayout = {
				{ 10, 100, -1, 10 },// 横向
				DradetiaSwingFactory.getTableLayoutRowParam(6) };

		pane.setLayout(DradetiaSwingFactory.getTableLayout(tableLayout));

		// ems name
		JLabel emsNameLabel = DradetiaSwingFactory.getLabel("eqm.nequery.emsname");
		emsNameField.setToolTipText(ClientContext
				.getString("eqm.nequery.emstooltiptext"));
		// Constraints read "column,row,fill,fill": labels go in column 1, fields in column 2, on
		// the odd rows 1 to 11.
		pane.add(emsNameLabel, "1,1,f,f");
		pane.add(emsNameField, "2,1,f,f");

		// ip
		JLabel ipLabel = DradetiaSwingFactory.getLabel("eqm.nequery.ipaddress");
		ipField.setToolTipText(ClientContext
				.getString("eqm.nequery.iptooltiptext"));
		pane.add(ipLabel, "1,3,f,f");
		pane.add(ipField, "2,3,f,f");

		// mac
		JLabel macLabel = DradetiaSwingFactory
				.getLabel("eqm.nequery.macaddress");
		macField.setToolTipText(ClientContext
				.getString("eqm.nequery.mactooltiptext"));
		pane.add(macLabel, "1,5,f,f");
		pane.add(macField, "2,5,f,f");

		// uid
		JLabel uidLabel = DradetiaSwingFactory.getLabel("eqm.nequery.uid");
		uidField.setToolTipText(ClientContext
				.getString("eqm.nequery.uidtooltip"));
		pane.add(uidLabel, "1,7,f,f");
		pane.add(uidField, "2,7,f,f");

		// location
		JLabel locationLabel = DradetiaSwingFactory
				.getLabel("eqm.nequery.location");
		locationField.setToolTipText(ClientContext
				.getString("eqm.nequery.locationTooltip"));
		pane.add(locationLabel, "1,9,f,f");
		pane.add(locationField, "2,9,f,f");

		// phone
		JLabel phoneLabel = DradetiaSwingFactory.getLabel("eqm.nequery.phone");
		phoneField.setToolTipText(ClientContext
				.getString("eqm.nequery.phoneTooltip"));
		pane.add(phoneLabel, "1,11,f,f");
		pane.add(phoneField, "2,11,f,f");

		return pane;
	}

	@Override
	protected JPanel getQueryResultPane() {
		// These two DeviceQueryResult properties get no table column; onExport registers renderers
		// under the same two names.
		String[] suppressFields = { "ne", "alarmServerity" };

		table = DradetiaSwingFactory.getTable(DeviceQueryResult.class,
				suppressFields, new String[0]);
		// tableActionHelper is created only here, and addListener registers actions on it, so this
		// pane must be built before addListener runs.
		tableActionHelper = new TableActionHelper(table);
		table.addTableListener(tableActionHelper);
		table.setTableBodyPopupMenuFactory(new NeQueryTablePopupMenuFactory());
		table.setTableHeaderPopupMenuFactory(null);

		// The linkState column needs its own renderer; onExport uses the same renderer class for
		// the exported data.
		table.getColumnByName("linkState").setCellRenderer(
				new LinkStateCellRenderer());

		JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
		// Page-size choices offered by the navigator.
		int[] options = { 0, 10, 30, 50, 100 };

		TTableModel model = table.getTableModel();
		tableNavigator = new TTableDradetiaNavigator(model, options);

		JPanel tablePane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		tablePane.add(tableNavigator, BorderLayout.NORTH);
		tablePane.add(scrollPane, BorderLayout.CENTER);

		JPanel panel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory
				.getBorderLayout());
		panel.setPreferredSize(new Dimension(PREFERRED_WIDTH, 450));
		panel.add(tablePane, BorderLayout.CENTER);
		panel.add(initButtonPanel(), BorderLayout.SOUTH);

		return panel;
	}

	private JPanel initButtonPanel() {
		JPanel buttonPane = DradetiaSwingFactory.getPanel();
		// The leading -1 column fills the spare width and pushes the six buttons to the right
		// edge; the odd columns 1 to 11 hold the buttons (80, 100, 95, 95, 80 and 80 px wide) with
		// 5 px gaps between them.
		double[][] tableLayout = {
				{ -1, 80, 5, 100, 5, 95, 5, 95, 5, 80, 5, 80, 5 },// 横向
				{ 5, 30, 5 } };// 纵向

		buttonPane.setLayout(DradetiaSwingFactory.getTableLayout(tableLayout));

		exportButton.setText("eqm.nequery.exportbutton");
		closeButton.setText("eqm.nequery.closebutton");
		clearButton.setText("common.button.clear");

		buttonPane.add(clearButton, "1,1,f,f");
		buttonPane.add(controlButton, "3,1,f,f");
		buttonPane.add(locateButton, "5,1,f,f");
		buttonPane.add(alarmButton, "7,1,f,f");
		buttonPane.add(exportButton, "9,1,f,f");
		buttonPane.add(closeButton, "11,1,f,f");

		return buttonPane;
	}

	@Override
	public void addListener(Object controller) {
		// The base class registers its own listeners first.
		super.addListener(controller);

		NeQueryOpenBasicInfoAction basicInfoAction = new NeQueryOpenBasicInfoAction(
				true, "openBasicInfoInNeQuery");
		// setAction copies the action's name onto the button, so the following setText is what
		// gives the button its final label; swapping the two lines would lose that label.
		controlButton.setAction(basicInfoAction);
		controlButton.setText("cm.config.subtitle");
		// Each action is also registered with the helper that listens to table events, so the
		// button actions are tied to the result table.
		tableActionHelper.addSensitiveAction(basicInfoAction);

		ChangeToTopoInfoAction locateToTopoAct = new ChangeToTopoInfoAction(
				true, "toTopoInNeQuery");

		locateButton.setAction(locateToTopoAct);

		tableActionHelper.addSensitiveAction(locateToTopoAct);

		OpenAlarmInfoAction alarmInfoAct = new OpenAlarmInfoAction(true,
				"alarmInfoInNeQuery");

		alarmButton.setAction(alarmInfoAct);

		tableActionHelper.addSensitiveAction(alarmInfoAct);

		// 其他按钮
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
	 * Builds the condition from the current UI state. Each criterion is set only when it has at
	 * least one value, so an unchecked tree or an empty field leaves that part of the condition at
	 * its default.
	 */
	public DeviceQueryCondition getQueryCondition() {
		DeviceQueryCondition condition = new DeviceQueryCondition();

		List<String> domainList = new ArrayList<String>();

		List<Node> selectedNodeList = domainDataBox.getSelectionModel()
				.getAllSelectedElement();

		// Only checked nodes whose user object is a TopoContainer add a key; any other checked
		// node is ignored.
		for (Node node : selectedNodeList) {
			if (node.getUserObject() instanceof TopoContainer) {
				TopoContainer container = (TopoContainer) node.getUserObject();
				domainList.add(container.getElementKey());
			}
		}
		if (CollectionUtils.isNotEmpty(domainList)) {
			condition.setDomainOrGroupKey(domainList);
		}

		List<DeviceType> typeList = new ArrayList<DeviceType>();

		List<Node> nodes = deviceTypeBox.getSelectionModel()
				.getAllSelectedElement();

		// Example: if the checked nodes are the "OLT" parent, one model leaf "X" and "ONU", the
		// list becomes [getDeviceType("X"), Onu]. The "OLT" parent adds nothing itself, because it
		// is a plain Node with a different ID.
		for (Node node : nodes) {
			if (node instanceof DeviceTypeNode) {
				String name = node.getName();
				typeList.add(DeviceType.getDeviceType(name.toString()));
			}

			if (node.getID().equals("ONU")) {
				typeList.add(DeviceType.Onu);
			}
		}

		if (CollectionUtils.isNotEmpty(typeList)) {
			condition.setDeviceTypes(typeList);
		}

		String emsNameTxt = emsNameField.getText();
		if (StringUtils.isNotEmpty(emsNameTxt)) {
			condition.setEmsName(emsNameTxt);
		}

		String ipTxt = ipField.getText();
		if (StringUtils.isNotEmpty(ipTxt)) {
			condition.setIpAddr(ipTxt);
		}

		String macTxt = macField.getText();
		if (StringUtils.isNotEmpty(macTxt)) {
			condition.setMacAddr(macTxt);
		}

		String uidTxt = uidField.getText();
		String locationTxt = locationField.getText();
		String phoneTxt = phoneField.getText();
		// The terminal-user sub-condition is created when any one of the three fields has text,
		// and then all three values are copied, including empty ones.
		if (StringUtils.isNotEmpty(uidTxt) || StringUtils.isNotEmpty(locationTxt)
				|| StringUtils.isNotEmpty(phoneTxt)) {
			TerminalUserInfoQueryCondition termInfoQuery = new TerminalUserInfoQueryCondition();
			termInfoQuery.setUid(uidTxt);
			termInfoQuery.setLocation(locationTxt);
			termInfoQuery.setPhone(phoneTxt);
			condition.setTerminalUserInfoQueryCondition(termInfoQuery);
		}

		return condition;
	}

	/**
	 * The waiting dialog is opened on the calling thread before the worker starts; done closes it
	 * in its finally block, whether the query succeeded or not.
	 */
	public void onQuery() {
		final Window parent = getWindow();

		final WaitingDialog waitingDialog = DialogUtils
				.showWaitingDialog(parent);

		// 开辟线程
		SwingWorker<BatchList<DeviceQueryResult>, Object> worker = new SwingWorker<BatchList<DeviceQueryResult>, Object>() {
			@Override
			protected BatchList<DeviceQueryResult> doInBackground() {

				BatchList<DeviceQueryResult> result = null;

				try {
					EqmClientModule eqmClientModule = ClientContext
							.getModuleManager().getModule(EqmClientModule.class);

					EqmFacade eqmFacade = eqmClientModule.getEqmFacade();

					DeviceQueryCondition queryCondition = getQueryCondition();

					List<String> domainOrGroupList = queryCondition
							.getDomainOrGroupKey();

					// The checked domain keys are replaced by their expansion from getGroup; when
					// no domain is checked the key list is null, and getGroup then starts from
					// every DomainView in the topology.
					List<String> groups = getGroup(domainOrGroupList);

					queryCondition.setDomainOrGroupKey(groups);

					System.out.println("[queryCondition] = "
							+ queryCondition.toString());

					result = eqmFacade.deviceQuery(queryCondition);

				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(parent, ex);
				}

				return result;
			}

			// Collects the group-like IDs found under one OLT in the domain topology model. For an
			// OLT it adds each SplitterNode child, each GroupView child plus that group's
			// DomainView children, and the results of recursing into OltNodes under those domains.
			// An ID that is not an OltNode yields an empty list.
			private List<String> getGroupByOltOrClt(String neId) {
				System.out.println("[getGroupByOltOrClt] start... neId = "
						+ neId);
				Element element = DomainTopoDataModel.getInstance()
						.getElementByID(neId);
				List<String> groups = new ArrayList<String>();
				if (element instanceof OltNode) {
					List<Element> children = element.getChildren();
					if (CollectionUtils.isNotEmpty(children)) {
						for (Element child : children) {
							// the ONUs of a PON placed under its splitter have the splitter as parent
							if (child instanceof SplitterNode) {
								groups.add(child.getID().toString());
							}
							// OLT直接子节点是GroupView
							if (child instanceof GroupView) {
								groups.add(child.getID().toString());
								List<Element> groupChildren = child
										.getChildren();
								if (CollectionUtils.isNotEmpty(groupChildren)) {
									for (Element groupChild : groupChildren) {
										System.out
												.println("groupChild = "
														+ groupChild.getClass()
														+ " id = "
														+ groupChild.getID()
																.toString());
										// GroupView的直接子节点是DomainView
										if (groupChild instanceof DomainView) {
											groups.add(groupChild.getID()
													.toString());
											List<Element> oltOrCltList = groupChild
													.getChildren();
											if (CollectionUtils
													.isNotEmpty(oltOrCltList)) {
												for (Element ele : oltOrCltList) {
													if (ele instanceof OltNode) {
														// Example: OLT A has group G, G holds domain D, and
														// D holds OLT B with splitter S. The result is [G,
														// D, S], with S coming from the recursive call for
														// B.
														List<String> OltOrCltTemp = getGroupByOltOrClt(ele
																.getID()
																.toString());
														if (CollectionUtils
																.isNotEmpty(OltOrCltTemp)) {
															groups.addAll(OltOrCltTemp);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				System.out
						.println("getGroupByOltOrClt end ... groups = "
								+ groups.toString());
				return groups;
			}

			// Expands domain keys into the key list sent to the server. With no keys, it gathers
			// the ID of every DomainView in the model and calls itself again with that list.
			public List<String> getGroup(List<String> domains) {
				List<String> groups = new ArrayList<String>();
				if (CollectionUtils.isEmpty(domains)) {
					List<String> rootDomains = new ArrayList<String>();

					List<Element> domainViews = DomainTopoDataModel
							.getInstance().getElementsByType(DomainView.class);

					if (CollectionUtils.isNotEmpty(domainViews)) {
						for (Element domainView : domainViews) {
							if (domainView instanceof DomainView) {
								rootDomains.add(domainView.getID().toString());
							}
						}
					}
					groups.addAll(getGroup(rootDomains));
					return groups;
				} else {

					// Keys missing from the model are dropped. A key that is itself a GroupView or
					// DomainView is kept, and its children are scanned whatever its type. The
					// output can hold the same ID more than once.
					for (String domain : domains) {
						if (DomainTopoDataModel.getInstance().containsByID(
								domain)) {
							Element element = DomainTopoDataModel.getInstance()
									.getElementByID(domain);
							if (element instanceof GroupView
									|| element instanceof DomainView) {
								groups.add(domain);
							}
							List<Element> children = element.getChildren();

							if (CollectionUtils.isNotEmpty(children)) {
								for (Element child : children) {
									// Example: for domain D holding OLT O, which has splitter S,
									// and a B05Domain child Q, the list gains D, then O, S and Q
									// in child order.
									if (child instanceof OltNode) {
										List<String> temp = getGroupByOltOrClt(child
												.getID().toString());
										groups.add(child.getID().toString());
										groups.addAll(temp);
									} else if (child instanceof GroupView) {
										groups.add(child.getID().toString());
										List<Element> groupChildren = child
												.getChildren();
										if (CollectionUtils
												.isNotEmpty(groupChildren)) {
											for (Element groupChild : groupChildren) {
												if (groupChild instanceof DomainView) {
													groups.add(groupChild
															.getID().toString());
												}
											}
										}
									} else if (child instanceof DomainView) {
										// 子域不在此处展开
									} else if (child instanceof B05Domain) {
										groups.add(child.getID().toString());
									}
								}
							}
						}
					}
				}
				return groups;
			}

			// Runs on the event thread. The table is cleared before rows are added, so each query
			// replaces the previous rows instead of adding to them.
			@Override
			protected void done() {
				try {
					BatchList<DeviceQueryResult> result = get();

					table.getTableModel().clearRawData();

					if (result == null) {
						tableNavigator.setRemainNumber(0);
						return;
					}

					table.addRowDatas(result.getList());

					// getNext_n from the result becomes the navigator's remaining count.
					tableNavigator.setRemainNumber(result.getNext_n());

					// Old false and new true always differ, so property listeners are notified
					// after every query that returns a result.
					NeQueryView.this.firePropertyChange("queryAction", false, true);
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(parent, ex);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		};

		worker.execute();
	}

	protected void onExport() {
		// The list of excluded fields holds a single empty name, and the renderers are keyed by
		// DeviceQueryResult property name. The dialog's parent is the window of the EQM module's
		// query controller view.
		String[] notAddFields = new String[] { "" };
		
		Map<String, DradetiaTableCellRenderer> renders = new HashMap<String, DradetiaTableCellRenderer>();
		renders.put("ne", new EqNamingRenderer());
		renders.put("alarmServerity", new NeAlarmStateCellRenderer());
		renders.put("linkState", new LinkStateCellRenderer());
		
		EqmClientModule module = ClientContext
				.getModuleManager().getModule(EqmClientModule.class);

		ClientUtils.expertTable2File(table, DeviceQueryResult.class,
				Arrays.asList(notAddFields), renders, module.getNeQuerycontroller().getClientView()
						.getWindow());
	}

	/**
	 * Rebuilds the type tree: an "OLT" parent with one DeviceTypeNode leaf for each supported OLT
	 * model, followed by a plain "ONU" node. getQueryCondition matches these IDs, so renaming
	 * "ONU" changes what a query sends.
	 */
	public void initDeviceTypeTree() {
		deviceTypeBox.clear();

		String leafIconUrl = ResourceUtils.getLeafNodeIcon();

		Node oltNode = new Node("OLT");
		oltNode.setName("OLT");
		oltNode.setIcon(ClientContext.getResourceFactory()
				.getIconUrl("topo", "V1600D4-icon.png").toString());

		deviceTypeBox.addElement(oltNode);

		List<String> supportedOltTypes = ClientUtils.getSupportOltTypes();

		for (String oltName : supportedOltTypes) {
			DeviceTypeNode node = new DeviceTypeNode(oltName);
			node.setName(oltName);
			node.setParent(oltNode);
			node.setIcon(leafIconUrl);
			deviceTypeBox.addElement(node);
		}

		Node onuNode = new Node("ONU");
		onuNode.setName("ONU");
		onuNode.setIcon(ClientContext.getResourceFactory()
				.getIconUrl("topo", "onu-icon.png").toString());
		deviceTypeBox.addElement(onuNode);
	}

	@Override
	public String getTitle() {
		return "eqm.nequery";
	}

	/**
	 * A null argument also clears the results. Both trees are always rebuilt, which drops any
	 * checks the user had made.
	 */
	@Override
	public void update(Observable o, Object obj) {
		if (obj == null) {
			table.getTableModel().clearRawData();
			tableNavigator.setRemainNumber(0);
		}
		initDomainTree();
		initDeviceTypeTree();
	}

	@Override
	protected void restoreUi() {
		super.restoreUi();

		emsNameField.setText("");
		ipField.setText("");
		macField.setText("");
		uidField.setText("");
		locationField.setText("");
		phoneField.setText("");

		table.getTableModel().clearRawData();
		tableNavigator.setRemainNumber(0);
	}

	/**
	 * Refills the domain tree from the topology root, then expands it one level.
	 */
	protected void initDomainTree() {
		domainDataBox.clear();

		Element rootElement = TopoUtils.getRootElementInDomainTopo();
		createDomainTree(rootElement);

		domainTree.expand(1);
	}

	/**
	 * Recursive walk that adds topology containers to the tree. NodeView and LinkView elements are
	 * skipped along with their subtrees. A GroupView is added but its children are not. A
	 * DomainView is added and each child is walked in turn. Any other element is added without
	 * descending into it.
	 */
	private void createDomainTree(Element element) {
		if (element instanceof NodeView) {
			return;
		}

		if (element instanceof LinkView) {
			return;
		}

		domainDataBox.addElement(element);

		if (element instanceof GroupView) {
			return;
		}

		if (element instanceof DomainView) {

			List<Element> children = element.getChildren();

			if (CollectionUtils.isNotEmpty(children)) {
				for (Element child : children) {
					createDomainTree(child);
				}
			} else {
				return;
			}
		}
	}

	public static void main(String[] args) {
		System.out.println(new Date(1379468759376l));
	}

	/**
	 * Exposes the result table to code outside the view.
	 */
	public DradetiaTTable<DeviceQueryResult> getdeviceQueryResultListTable() {
		return table;
	}
}

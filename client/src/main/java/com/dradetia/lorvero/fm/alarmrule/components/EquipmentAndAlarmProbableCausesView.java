/*
 * Lets the user build alarm rule rows by picking device types, one piece of equipment and probable
 * causes in three side-by-side trees, then pressing Add. Choosing equipment in the middle tree
 * passes its naming to an inner filter. The filter asks the equipment facade for the equipment's
 * logic object and top network element type, then narrows the probable cause tree to matching
 * causes. Add combines the current selections with the externally set severities into
 * AlarmRuleCell rows, takes each row's severity from its cause's alarm template, and appends the
 * new rows to the configuration panel's table before closing the window.
 */
package com.dradetia.lorvero.fm.alarmrule.components;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.eqm.component.tree.AbstractEqmViewTree;
import com.dradetia.lorvero.eqm.component.tree.EqmTreeNodeFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.fm.components.ProbableCauseFilter;
import com.dradetia.lorvero.fm.components.ProbableCausesTree;
import com.dradetia.lorvero.fm.vo.ProbableCauseElement;
import com.dradetia.lorvero.framework.bo.eqm.EquipmentLogicObject;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.AlarmRuleCell;
import com.dradetia.lorvero.framework.bo.fm.RawProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.EmsNode;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.NodeIf;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;

import calralia.Card;
import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.Node;
import calralia.Port;
import calralia.tree.TTree;

public class EquipmentAndAlarmProbableCausesView extends JPanel {
	private static final long serialVersionUID = -1951060573050838897L;
	/**
	 * Single-selection tree whose selection listener drives the probable cause filter; it is
	 * refilled by initData.
	 */
	private AbstractEqmViewTree eqmTree = new PhysicalEqmViewTree(true);
	private final ProbableCausesTree probableCausesTree = new ProbableCausesTree(true);
	/**
	 * Shared between the equipment selection listener, which sets its naming, and the probable
	 * cause tree, which consults it.
	 */
	private final EqNamingProbableCauseFilter eqNamingProbableCauseFilter = new EqNamingProbableCauseFilter();
	private JButton addBtn;
	private TTree deviceTypeTree = DradetiaSwingFactory.getTTreeEditor("type");
	/**
	 * Parent of the device type nodes; it carries no DeviceType user object, so selecting it adds
	 * nothing in getSelectedDeviceType.
	 */
	private Node root = new Node();
	private AlarmRuleConfigPanel configPanel =null;
	/**
	 * Severities handed to AlarmRuleCell.getAlarmRuleCells on Add; replaced through the setter and
	 * emptied after each Add.
	 */
	private List<AlarmSeverity> selectAlarmSeverity = new ArrayList<AlarmSeverity>();
	public EquipmentAndAlarmProbableCausesView(AlarmRuleConfigPanel alarmRuleConfigPanel) {
		this.configPanel = alarmRuleConfigPanel;
		// initView must run first because it creates addBtn, which initAction attaches its
		// listener to.
		initView();
		initAction();
		probableCausesTree.initData();
		// The filter starts with no naming, and filterProbableCause returns false for everything
		// in that state, so no cause is filtered until equipment is picked.
		probableCausesTree.addProbableCauseFilter(eqNamingProbableCauseFilter);
		probableCausesTree.clearSelection();
	}

	/**
	 * 显示界面时初始化数据
	 */
	public void initData() {
		// The IDs of every EMS and OLT node in the topology model become the root namings passed
		// to the equipment tree.
		List<EqNaming> oltNamings = new ArrayList<EqNaming>();
		List<EmsNode> emsNodes = DomainTopoDataModel.getInstance().getAllElementsByType(EmsNode.class);
		for (EmsNode emsNode : emsNodes) {
			oltNamings.add(new EqNaming(emsNode.getID().toString()));
		}
		List<OltNode> oltNodes = DomainTopoDataModel.getInstance().getAllElementsByType(OltNode.class);
		for (OltNode oltNode : oltNodes) {
			oltNamings.add(new EqNaming(oltNode.getID().toString()));
		}
		eqmTree.initData(false, oltNamings.toArray(new EqNaming[0]));
		eqmTree.clearSelection();
		deviceTypeTree.getDataBox().getSelectionModel().clearSelection();
		probableCausesTree.getDataBox().getSelectionModel().clearSelection();
		// A new node filter is installed on every call; it returns false for each node object.
		eqmTree.setEqmTreeNodeFilter(new EqmTreeNodeFilter() {
			@Override
			public boolean filter(Object userObject) {
				return false;
			}
		});
	}
	public AbstractEqmViewTree getEqmTree() {
		return eqmTree;
	}

	public ProbableCausesTree getProbableCausesTree() {
		return probableCausesTree;
	}

	private void initView() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel btnPanel = DradetiaSwingFactory.getPanel();
		add(btnPanel, BorderLayout.SOUTH);
		btnPanel.setLayout(DradetiaSwingFactory.getFlowLayout(FlowLayout.RIGHT, 0, 5));
		addBtn = DradetiaSwingFactory.getButton('A');
		btnPanel.add(addBtn);
		addBtn.setEnabled(true);
		addBtn.setText("common.button.add");
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		add(contentPanel, BorderLayout.CENTER);
		// The three -1 columns share the free width and are separated by two 10-wide gap columns;
		// the trees go into columns 0, 2 and 4 of the single row.
		double ds[][] = { { -1, 10, -1, 10, -1 }, { -1 } };
		contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		deviceTypeTree.setTTreeSelectionMode(TTree.DISCONTIGUOUS_SELECTION);
		deviceTypeTree.getDataBox().addElement(root);
		root.setName(ClientContext.getString("EquipmentAndAlarmProbableCausesView.devicetype"));
		// Only device types accepted by VSType.isExitType, plus Onu, get a node; the DeviceType is
		// stored as the user object so getSelectedDeviceType can read it back.
		for (DeviceType type : DeviceType.values()) {
			if (VSType.isExitType(type) || DeviceType.Onu == type) {
				Node node = new Node();
				node.setName(type.toString());
				node.setUserObject(type);
				node.setIcon(getIconUrl(type));
				node.setParent(root);
				deviceTypeTree.getDataBox().addElement(node);
			}
		}
		deviceTypeTree.expandAll();
		// Equipment is limited to one selection; the selection listener below also trims any extra
		// selection down to the last element.
		eqmTree.setTTreeSelectionMode(TTree.SINGLE_SELECTION);
		contentPanel.add(DradetiaSwingFactory.getScrollPane(deviceTypeTree), "0,0,f,f");
		contentPanel.add(DradetiaSwingFactory.getScrollPane(eqmTree), "2,0,f,f");
		contentPanel.add(DradetiaSwingFactory.getScrollPane(probableCausesTree), "4,0,f,f");
	}

	/**
	 * OLT-type devices get the Olt icon, ONU-type devices the Onu icon, and every other type gets
	 * whatever ResourceUtils returns for null.
	 */
	private String getIconUrl(DeviceType type) {
		if (type.getNeType() == NeType.olt) {
			return ResourceUtils.getIconUrl(Olt.class);
		} else if (type.getNeType() == NeType.onu) {
			return ResourceUtils.getIconUrl(Onu.class);
		}
		return ResourceUtils.getIconUrl(null);
	}

	@SuppressWarnings("unchecked")
	private void initAction() {
		eqmTree.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			@Override
			public void selectionChanged(DataBoxSelectionEvent databoxselectionevent) {
				// Every selected element except the last one is deselected, so at most one
				// equipment element stays selected.
				Element lastSelectedElement = databoxselectionevent.getBoxSelectionModel().lastElement();
				Collection<Element> allSelectedElements = databoxselectionevent.getBoxSelectionModel().getAllSelectedElement();
				for (Element selectedElement : allSelectedElements) {
					if (lastSelectedElement != selectedElement) {
						databoxselectionevent.getBoxSelectionModel().removeSelection(selectedElement);
					}
				}

				// The selection is re-read after the trimming; if it is empty, the filter's naming
				// is cleared, which re-runs the filter with no naming.
				allSelectedElements = eqmTree.getDataBox().getSelectionModel().getAllSelectedElement();
				if (CollectionUtils.isEmpty(allSelectedElements)) {
					eqNamingProbableCauseFilter.setEqNaming(null);
					return;
				}

				Element selectedElement = allSelectedElements.toArray(new Element[0])[0];
				// Group and domain nodes leave the filter as it was, so the cause list keeps
				// matching the previously chosen equipment.
				if (selectedElement instanceof GroupView || selectedElement instanceof DomainView) {
					return;
				}

				eqNamingProbableCauseFilter.setEqNaming(new EqNaming(selectedElement.getID().toString()));
				
			}
		});

		addBtn.addActionListener(new ActionListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void actionPerformed(ActionEvent e) {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				NetworkElement netword = null;
				List<EqNaming> selectedEqNamings = eqmTree.getSelectedNodes();
				// convert rewrites port names in place, so the tree's own EqNaming objects are
				// changed as well.
				selectedEqNamings = convert(selectedEqNamings);
				List<DeviceType> selectedType = getSelectedDeviceType();
				List<String> selectedProbableCauses = probableCausesTree.getSelectedProbableCauses();
				List<AlarmRuleCell> alarmRuleCells = AlarmRuleCell.getAlarmRuleCells(selectAlarmSeverity,
						selectedEqNamings, selectedProbableCauses, selectedType);
				List<AlarmRuleCell> alarmRules = getEqNamingAndProbableCauseTable().getAllDatas();
				// The cause's tree element is found by its localized display name, using the
				// resource key "ProbableCause." plus the enum name. When that element holds an
				// AlarmEventTemplate, its EMS severity replaces the cell's severity.
				for (AlarmRuleCell cell : alarmRuleCells) {
					if (cell.getProbableCause() != null) {
						Element ele = probableCausesTree.getDataBox().getElementByName(
								ClientContext.getString(ProbableCause.class.getSimpleName() + "." + cell.getProbableCause().name()));
						if (ele !=null && ele instanceof ProbableCauseElement) {
							ProbableCauseElement probableCauseElement = (ProbableCauseElement) ele;
							Object userObject = probableCauseElement.getUserObject();
							if (userObject instanceof AlarmEventTemplate) {
								AlarmEventTemplate alarmEventTemplate = (AlarmEventTemplate) userObject;
								cell.setAlarmSeverity(alarmEventTemplate.getEmsAlarmSeverity());
							}
						}
					}
					// The duplicate check uses equals against the rows that were in the table
					// before this click.
					boolean notInTable = true;
					for (AlarmRuleCell alarmRule : alarmRules) {
						if (alarmRule.equals(cell)) {
							notInTable = false;
							break;
						}
					}
					// A cell with both a resolvable network element and a device type is added
					// only when the two device types are equal; any other cell is added unchanged.
					if (notInTable) {
						netword = null;
						if (cell.getSource() != null) {
							netword = module.getEqmFacade().getNetworkElement(cell.getSource());
						}
						if (netword != null && cell.getDeviceType() != null) {
							if (netword.getDeviceType().equals(cell.getDeviceType())) {
								getEqNamingAndProbableCauseTable().addRowData(cell);
							}
						} else {
							getEqNamingAndProbableCauseTable().addRowData(cell);
						}
					}
				}
				// This clears the same list object that was passed to setSelectAlarmSeverity.
				selectAlarmSeverity.clear();
			
				// Closes the window that contains this panel.
				getWindow().dispose();
			}
		});
	}
	
	/**
	 * 将端口进行解析为逻辑端口和物理端口
	 */
	private List<EqNaming> convert(List<EqNaming> list) {
		// Namings whose NE has no topology node are skipped. For a name containing "port", an
		// instance number above the device's link port count is turned into a physical number
		// followed by "/". For example, with a link count of 4, instance 6 in "...port=6" becomes
		// "...port=2/". Instance 3 would instead get "(ge)" appended.
		for (EqNaming device : list) {
			NodeView elementByID = (NodeView)DomainTopoDataModel.getInstance().getElementByID(device.getNe().toString());
			if (elementByID == null) {
				continue;
			}
			TopoNode node = elementByID.getBoObject();
			DeviceType deviceType = node.getDeviceType();
			int portNo = device.getInstance().intValue();
			int linkNumber = ObjectUtil.getLinkPortNumber(deviceType);
			int physicsNo = portNo - linkNumber;
			String name = device.getName();
			if (name.contains("port")) {
				if (portNo > linkNumber) {
					portNo = physicsNo;
					// The name is cut right after its last "="; if there is no "=", lastIndexOf
					// gives -1, so the whole name is replaced by the number and "/".
					name = name.substring(0, name.lastIndexOf("=")+1);
					device.setName(name +portNo+"/");
				} else {
					device.setName(name +"(ge)");
				}
			}
		}
		return list;
	}
	
	@SuppressWarnings("unchecked")
	private List<DeviceType> getSelectedDeviceType() {
		// Collects the DeviceType user objects of the selected device type nodes in selection
		// order; an empty selection gives an empty list.
		List<DeviceType> selectedType = new ArrayList<DeviceType>();
		List allNodes = deviceTypeTree.getDataBox().getSelectionModel().getAllSelectedElement();
		Node node = null;
		Object obj = null;
		for (Object o : allNodes) {
			node = (Node) o;
			obj = node.getUserObject();
			if (obj instanceof DeviceType) {
				selectedType.add((DeviceType) obj);
			}
		}
		return selectedType;
	}

	/**
	 * Rows go to whichever panel is current when this is called, which setAlarmRuleConfigPanel can
	 * change.
	 */
	public DradetiaTTable<AlarmRuleCell> getEqNamingAndProbableCauseTable() {
		return configPanel.getNamingAndProbableCauseTable();
	}

	/**
	 * Holds the chosen naming and the top network element type and logic object derived from it;
	 * filterProbableCause reads these each time the cause tree re-filters.
	 */
	private class EqNamingProbableCauseFilter implements ProbableCauseFilter {
		private DeviceType topNeDeviceType;
		private EquipmentLogicObject equipmentLogicObject;
		private EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
		private EqNaming eqNaming;

		/**
		 * For a naming that EqNaming.isNull rejects, the previous top device type and logic object
		 * are kept. The filter change is fired in both cases.
		 */
		public void setEqNaming(EqNaming eqNaming) {
			this.eqNaming = eqNaming;
			if (!EqNaming.isNull(eqNaming)) {
				SimpleNetworkElement ne = eqmFacade.getSimpleNetworkElement(eqNaming.getNe());
				NeType neType = ne.getDeviceType().getNeType();
				SimpleNetworkElement topNe = eqmFacade.getTopSimpleNetworkElement(eqNaming.getNe());
				topNeDeviceType = topNe.getDeviceType();
				Element selectedElement = eqmTree.getDataBox().getElementByID(eqNaming.toString());
				String coType = null;

				// The logic object type is read from a topology node directly, or from the
				// equipment Port or Card held as the user object of a tree port or card element;
				// any other element leaves it null.
				if (selectedElement instanceof NodeIf) {
					NodeIf node = (NodeIf) selectedElement;
					coType = node.getCoType();
				} else if (selectedElement instanceof Port) {
					com.dradetia.lorvero.framework.bo.eqm.Port port = (com.dradetia.lorvero.framework.bo.eqm.Port) selectedElement.getUserObject();
					coType = port.getCoType();
				} else if (selectedElement instanceof Card) {
					com.dradetia.lorvero.framework.bo.eqm.Card card = (com.dradetia.lorvero.framework.bo.eqm.Card) selectedElement.getUserObject();
					coType = card.getCoType();
				}
				equipmentLogicObject = eqmFacade.getEquipmentLogicObject(neType, coType);
			}
			probableCausesTree.firedProbableCauseFiltersChanged();
		}

		/**
		 * Returning false shows a cause, as the loop comment says. With no naming, every cause is
		 * shown. A cause is hidden when its template has no raw causes or when there is no logic
		 * object. Otherwise it is shown only if some raw cause lists both the logic object's name
		 * and the top network element's device type.
		 */
		@Override
		public boolean filterProbableCause(ProbableCausesTree probableCausesTree, ProbableCauseElement probableCauseElement) {
			if (eqNaming == null) {
				return false;
			}

			AlarmEventTemplate alarmEventTemplate = (AlarmEventTemplate) probableCauseElement.getUserObject();
			if (CollectionUtils.isEmpty(alarmEventTemplate.getRawProbableCauses())) {
				return true;
			}
			if (equipmentLogicObject == null) {
				return true;
			}

			for (RawProbableCause rawProbableCause : alarmEventTemplate.getRawProbableCauses()) {
				if (CollectionUtils.isEmpty(rawProbableCause.getLogicObjectTypes())) {
					continue;
				}
				// TopNe，LogicObject 同时符合条件的，则显示
				if (rawProbableCause.getLogicObjectTypes().contains(equipmentLogicObject.getObjectName()) && rawProbableCause.getDeviceTypes().contains(topNeDeviceType)) {
					return false;
				}
			}
			return true;
		}
	}


	public void setAlarmRuleConfigPanel(AlarmRuleConfigPanel configPanel) {
		this.configPanel = configPanel;
	}
	/**
	 * SwingUtilities returns null here when the panel has no window ancestor.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
	/**
	 * The given list is kept by reference, so the caller shares it with this view and sees it
	 * emptied after Add.
	 */
	public void setSelectAlarmSeverity(List<AlarmSeverity> selectAlarmSeverity) {
		this.selectAlarmSeverity = selectAlarmSeverity;
	}
	public List<AlarmSeverity> getSelectAlarmSeverity() {
		return selectAlarmSeverity;
	}

}

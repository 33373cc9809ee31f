/*
 * Builds a split pane with a managed-object tree above and a performance-parameter tree below. It
 * keeps the parameter tree in step with what is chosen in the object tree. A change in the object
 * selection is turned into a map from top network-element device type to PmCo conditions. That map
 * reloads the parameter tree. A change in the parameter selection fires the inherited selection
 * listeners with every selected parameter paired with the selected objects. The constructor must
 * build both trees before it attaches the two selection listeners, since the listeners reach both
 * trees through the fields.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.eqm.component.tree.EqmTreeNodeFilter;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.OltNode;
import com.dradetia.lorvero.topo.view.components.OnuNode;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;

import org.apache.commons.collections.CollectionUtils;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.tree.TTree;

public class PmMosNavigatePmParametersView extends AbstractPmNavigateView {
	private static final long serialVersionUID = 5024077134380623726L;
	private PmParameterTree pmParameterTree;
	private PmMoTree pmMoTree;
	private CollectType collectType;
	private int orientation;

	/**
	 * The orientation is taken as a JSplitPane constant, and the collect type is handed to the
	 * parameter tree.
	 */
	public PmMosNavigatePmParametersView(CollectType collectType, int orientation) {
		this.collectType = collectType;
		this.orientation = orientation;
		initGui();
		initAction();
	}

	private void initGui() {
		setLayout(DradetiaSwingFactory.getBorderLayout());

		JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
		// Any value other than JSplitPane.VERTICAL_SPLIT, including an unknown one, gives a
		// horizontal split.
		if (orientation == JSplitPane.VERTICAL_SPLIT) {
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		} else {
			splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		}
		splitPane.setDividerSize(5);
		// The divider starts 350 pixels from the top or left edge, so the object tree gets that
		// much room first.
		splitPane.setDividerLocation(350);
		add(splitPane, BorderLayout.CENTER);

		pmParameterTree = new PmParameterTree(collectType);
		pmParameterTree.setRowHeight(23);
		splitPane.setBottomComponent(DradetiaSwingFactory.getScrollPane(pmParameterTree));

		pmMoTree = new PmMoTree(true);
		pmMoTree.setRowHeight(23);
		pmMoTree.setTTreeSelectionMode(TTree.SINGLE_SELECTION);
		// The filter answers true only for ComPort and VoipPort user objects and false for every
		// other node; the object tree decides what a true answer does.
		pmMoTree.setEqmTreeNodeFilter(new EqmTreeNodeFilter() {
			@Override
			public boolean filter(Object userObject) {
				if ((userObject instanceof ComPort) || (userObject instanceof VoipPort)) {
					return true;
				}
				return false;
			}
		});
		splitPane.setTopComponent(DradetiaSwingFactory.getScrollPane(pmMoTree));
	}

	public PmParameterTree getPmParameterTree() {
		return pmParameterTree;
	}

	private void initAction() {
		// The listener reads the whole current selection rather than the event, so it always works
		// from the full set of selected objects.
		pmMoTree.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			@Override
			public void selectionChanged(DataBoxSelectionEvent event) {
				List<Element> selectedElements = pmMoTree.getDataBox().getSelectionModel().getAllSelectedElement();
				if (CollectionUtils.isNotEmpty(selectedElements)) {
					Element element = selectedElements.get(0);
					// Only the first selected element is checked. If it has no parent, it is the
					// tree root, and the whole list is emptied. The filter map then comes back
					// empty, and reload clears the parameter tree instead of querying the server.
					if (element.getParent() == null) {
						selectedElements.clear();
					}
				}

				Map<DeviceType, List<PmCo>> filterConditions = getFilterConditions(selectedElements);
				pmParameterTree.reload(filterConditions);
				// The list, possibly emptied above, is also passed on to the inherited handler for
				// object-selection changes.
				pmMoTreeSelectionListener(selectedElements);
			}
		});

		// Any change among the checked parameters re-sends the combined parameter-to-object map to
		// the registered listeners.
		pmParameterTree.getDataBox().getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			@Override
			public void selectionChanged(DataBoxSelectionEvent event) {
				firedSelectionListener(getSelectedPmParametersAndPmMos());
			}
		});
	}

	@Override
	public Map<PmParameter, List<EqNaming>> getSelectedPmParametersAndPmMos() {
		Map<PmParameter, List<EqNaming>> selectedPmParametersAndPmMos = new HashMap<PmParameter, List<EqNaming>>();

		List<PmParameter> pmParameters = pmParameterTree.getSelectedPmParameters();
		if (CollectionUtils.isEmpty(pmParameters)) {
			return selectedPmParametersAndPmMos;
		}

		List<EqNaming> mos = pmMoTree.getSelectedNodes();
		if (CollectionUtils.isEmpty(mos)) {
			return selectedPmParametersAndPmMos;
		}

		for (PmParameter pmParameter : pmParameters) {
			selectedPmParametersAndPmMos.put(pmParameter, mos);
		}

		return selectedPmParametersAndPmMos;
	}

	@Override
	public void clearNodesSelection(List<EqNaming> needClearNeList) {
		pmMoTree.clearNodesSelection(needClearNeList);
	}

	@Override
	public void clearParameterSelection(List<String> needClearParameterList) {
		pmParameterTree.clearParameterSelection(needClearParameterList);
	}

	@Override
	public DeviceType getRootElementDeviceType() {
		// Only row 0 is examined. An OLT root gives its own device type. An ONU root gives the
		// type of the OLT behind its uplink port, found through CmUtils. Any other root gives
		// null.
		Element elementByRowIndex = pmMoTree.getElementByRowIndex(0);
		DeviceType deviceType = null;
		if (elementByRowIndex instanceof OltNode) {
			OltNode oltNode = (OltNode) elementByRowIndex;
			NeNode userObject = (NeNode) oltNode.getUserObject();
			deviceType = userObject.getDeviceType();
		} else if (elementByRowIndex instanceof OnuNode) {
			OnuNode onuNode = (OnuNode) elementByRowIndex;
			NeNode userObject = (NeNode) onuNode.getUserObject();
			EqNaming oltNe = userObject.getUpLinkPort().getNe();
			deviceType = CmUtils.getOltDeviceTypeByOltEqNaming(oltNe);
		}
		return deviceType;
	}

	@Override
	public void setSelectedPmParametersAndPmMos(Map<String, List<EqNaming>> selectedPmParametersAndPmMos) {

	}

	@Override
	public void setSelectedMos(List<EqNaming> mos) {
		// The selection is cleared first, so afterwards only the given objects are selected, not
		// those plus earlier ones.
		pmMoTree.getDataBox().getSelectionModel().clearSelection();
		pmMoTree.setSelectNodes(mos);
	}

	@Override
	public List<EqNaming> getSelectedMos() {
		return pmMoTree.getSelectedNodes();
	}

	@Override
	public List<PmParameter> getSelectedPmParameters() {
		return pmParameterTree.getSelectedPmParameters();
	}

	@Override
	public void initData(Object... objects) {
		// Each argument is cast to EqNaming, so a non-EqNaming argument throws ClassCastException.
		// After the tree is filled, any network-element entry is looked up by its name as element
		// ID and set unselected.
		pmMoTree.initData(true, objects);
		for (Object obj : objects) {
			EqNaming eqNaming = (EqNaming) obj;
			if (eqNaming.isNe()) {
				pmMoTree.getDataBox().getElementByID(eqNaming.getName()).setSelected(false);
			}
		}
	}

	@Override
	public void clearSelection() {
		pmMoTree.getDataBox().getSelectionModel().clearSelection();
	}

	/**
	 * Group and domain views are skipped, as is any element without a top-NE or own device type.
	 * Each remaining element adds one PmCo to the list for its top device type. The PmCo is built
	 * from the equipment logic object for its NE type and CO type. Duplicates are kept: two ports
	 * of one type under the same OLT type add two PmCo entries to one list.
	 */
	private Map<DeviceType, List<PmCo>> getFilterConditions(List<Element> selectedElements) {
		Map<DeviceType, List<PmCo>> filterConditions = new HashMap<DeviceType, List<PmCo>>();
		for (Element selecteElement : selectedElements) {
			if (selecteElement instanceof GroupView) {
				continue;
			}
			if (selecteElement instanceof DomainView) {
				continue;
			}

			DeviceType topNeDeviceType = pmMoTree.getTopNeDeviceType(selecteElement);
			if (topNeDeviceType == null) {
				continue;
			}

			DeviceType neDeviceType = pmMoTree.getDeviceType(selecteElement);
			if (neDeviceType == null) {
				continue;
			}

			String coType = pmMoTree.getCoType(selecteElement);

			if (!filterConditions.containsKey(topNeDeviceType)) {
				filterConditions.put(topNeDeviceType, new ArrayList<PmCo>());
			}

			// The facade is looked up again for every element that passes the checks.
			EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
			filterConditions.get(topNeDeviceType).add(new PmCo(eqmFacade.getEquipmentLogicObject(neDeviceType.getNeType(), coType)));
		}

		return filterConditions;
	}
}

/*
 * Shows a check-selection tree of performance parameters beside a tree of managed objects
 * (EqNaming nodes) in a split pane. Changes in the parameter tree add or remove parameter elements
 * in the MO tree, and selected parameters may select MOs stored earlier per parameter name. Each
 * MO-tree selection change reports a parameter-to-MOs map through firedSelectionListener. Two
 * filter buttons open dialogs that register this view as their listener. It then receives
 * filter(...) for the parameter tree and select(...) for the MO tree, and keeps the last filter
 * and conditions to prefill the next dialog.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeFilterController;
import com.dradetia.lorvero.eqm.model.NeFilterConditionListener;
import com.dradetia.lorvero.eqm.model.NeFilterModel;
import com.dradetia.lorvero.eqm.view.NeFilterView;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.PmClientModule;
import com.dradetia.lorvero.pm.controller.PmParameterFilterController;
import com.dradetia.lorvero.pm.model.PmParameterFilterModel;
import com.dradetia.lorvero.pm.view.PmParameterFilterView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.MouseInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.apache.commons.collections.MapUtils;
import org.springframework.util.CollectionUtils;

import calralia.DataBoxSelectionEvent;
import calralia.DataBoxSelectionListener;
import calralia.Element;
import calralia.tree.TTree;

public class PmParametersNavigatePmMosView extends AbstractPmNavigateView
		implements PmParameterFilterListener, NeFilterConditionListener {
	private static final long serialVersionUID = -8294749740998615494L;

	private final PmMoTree pmMoTree;

	private final PmParameterTree pmParameterTree;
	private JButton pmParameterFilterBtn;
	private JButton pmMoFilterBtn;

	private JButton cancelMoFilterBtn;
	private JLabel pmParameterFilterMemoLabel;
	/**
	 * Passed to the split pane in initGui, so it must be set before initGui runs in the
	 * constructor.
	 */
	private int orientation;

	// MOs to preselect, keyed by parameter name
	private Map<String, List<EqNaming>> selectedPmParametersAndPmMos;
	/**
	 * Current parameter filter; null means none. It sets the memo label text and the root device
	 * type, and prefills the parameter filter dialog.
	 */
	private PmParameterFilterVo pmParameterFilterVo = null;
	/**
	 * Last NE filter conditions given to the MO tree; set to null by the cancel button, after
	 * which the NE dialog opens with an empty list.
	 */
	private List<NeFilterCondition> neFilterConditions;

	public PmParametersNavigatePmMosView(CollectType collectType,
			int orientation) {
		super();
		this.orientation = orientation;
		this.pmParameterTree = new PmParameterTree(collectType);
		// Check selection would allow many parameters, but the selection listener in initAction
		// trims it back to the last selected one.
		this.pmParameterTree
				.setTTreeSelectionMode(TTree.CHECK_SELECTION);
		this.pmMoTree = new PmMoTree(true);
		initGui();
		initAction();
	}

	public void loadPmParamters() {
		// Reloads with the stored filter and no parameter names, unlike filter(...), which can
		// restrict the reload to given names.
		pmParameterTree.reload(pmParameterFilterVo);
	}

	@Override
	public void setEnabled(boolean enabled) {
		pmMoTree.setEnabled(enabled);
		pmParameterTree.setEnabled(enabled);
		pmParameterFilterBtn.setEnabled(enabled);
		pmMoFilterBtn.setEnabled(enabled);
		cancelMoFilterBtn.setEnabled(enabled);
		super.setEnabled(enabled);
	}

	public void setPmMoTreeEnable(boolean enabled) {
		pmMoTree.setEnabled(enabled);
		pmMoFilterBtn.setEnabled(enabled);
		cancelMoFilterBtn.setEnabled(enabled);
	}

	public void setPmParameterTreeEnable(boolean enabled) {
		pmParameterTree.setEnabled(enabled);
		pmParameterFilterBtn.setEnabled(enabled);
	}

	public PmMoTree getPmMoTree() {
		return pmMoTree;
	}

	public PmParameterTree getPmParameterTree() {
		return pmParameterTree;
	}

	@Override
	public void clearSelection() {
		pmParameterTree.getDataBox().getSelectionModel().clearSelection();
		pmMoTree.getDataBox().getSelectionModel().clearSelection();
	}

	@Override
	public Map<PmParameter, List<EqNaming>> getSelectedPmParametersAndPmMos() {
		Map<PmParameter, List<EqNaming>> selectedPmParametersAndPmMos = new HashMap<PmParameter, List<EqNaming>>();

		List<PmParameter> pmParameters = pmParameterTree
				.getSelectedPmParameters();
		List<EqNaming> mos = pmMoTree.getSelectedNodes();

		if (CollectionUtils.isEmpty(pmParameters))
			return selectedPmParametersAndPmMos;
		if (CollectionUtils.isEmpty(mos))
			return selectedPmParametersAndPmMos;

		selectedPmParametersAndPmMos.put(pmParameters.get(0), mos);

		return selectedPmParametersAndPmMos;
	}

	@Override
	public DeviceType getRootElementDeviceType() {
		if (pmParameterFilterVo != null) {
			return pmParameterFilterVo.getDeviceType();
		}
		return null;
	}

	@Override
	public void setSelectedPmParametersAndPmMos(
			Map<String, List<EqNaming>> selectedPmParametersAndPmMos) {
		// A null map is rejected, while an empty map clears the parameter filter through
		// filter(null).
		if (selectedPmParametersAndPmMos == null)
			throw new NullPointerException();

		this.selectedPmParametersAndPmMos = selectedPmParametersAndPmMos;

		if (MapUtils.isNotEmpty(selectedPmParametersAndPmMos)) {
			// Only one key is used, the first in the key set's iteration order. The whole map
			// stays stored for the selection listener.
			String pmParameterName = selectedPmParametersAndPmMos
					.keySet().toArray(new String[0])[0];
			this.pmMoTree.getDataBox().getSelectionModel()
					.clearSelection();
			this.pmParameterTree.getDataBox().getSelectionModel()
					.clearSelection();
			PmFacade pmFacade = ClientContext.getFacadeProxyFactory()
					.getFacade(PmFacade.class);
			// The filter is fetched for the NE of the first MO listed under that name, so the list
			// for that key must hold at least one element or get(0) throws.
			PmParameterFilterVo pmParameterFilterVo = pmFacade
					.getPmParameterFilterVo(selectedPmParametersAndPmMos.get(pmParameterName).get(0)
							.getNe(), pmParameterName);
			// Passing the name limits the parameter tree reload to that parameter under the
			// fetched filter.
			filter(pmParameterFilterVo, pmParameterName);
		} else {
			filter(null);
		}
	}

	@Override
	public void filter(PmParameterFilterVo pmParameterFilterVo,
			String... pmParamters) {
		// Stored first so getRootElementDeviceType and the next filter dialog see the new filter.
		// A null filter resets the label to the not-selected text.
		this.pmParameterFilterVo = pmParameterFilterVo;
		this.pmParameterTree.reload(pmParameterFilterVo, pmParamters);
		this.pmParameterFilterMemoLabel
				.setText(getPmParameterFilterVoDes(pmParameterFilterVo));
		this.pmParameterFilterMemoLabel.setToolTipText(this.pmParameterFilterMemoLabel.getText());
	}

	@Override
	public void select(List<NeFilterCondition> neFilterConditions) {
		// Called by the NE filter dialog through NeFilterConditionListener and by the cancel
		// button with null.
		this.neFilterConditions = neFilterConditions;

		pmMoTree.setNeFilterConditions(neFilterConditions);
	}

	@Override
	public List<EqNaming> getSelectedMos() {
		return pmMoTree.getSelectedNodes();
	}

	@Override
	public List<PmParameter> getSelectedPmParameters() {
		return pmParameterTree.getSelectedPmParameters();
	}

	/**
	 * Parameter tree goes in the left (or top) side and the MO tree in the other side, with the
	 * divider 350 pixels in.
	 */
	private void initGui() {
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JSplitPane splitPane = DradetiaSwingFactory.getSplitPane();
		splitPane.setOrientation(orientation);
		splitPane.setDividerSize(5);
		splitPane.setDividerLocation(350);

		{
			splitPane.setLeftComponent(contructPmParamterTreePanel());
		}
		{
			splitPane.setRightComponent(contructPmMoTreePanel());
		}
		add(splitPane, BorderLayout.CENTER);
	}

	private JPanel contructPmParamterTreePanel() {
		JPanel pmParamterTreePanel = DradetiaSwingFactory.getPanel();
		pmParamterTreePanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel pmParameterFilterPanel = DradetiaSwingFactory.getPanel();
		// Columns 5, -1, 50 and 5 with a 25-high middle row; the memo label sits in column 1 and
		// the filter button in the 50-wide column 2.
		pmParameterFilterPanel.setLayout(DradetiaSwingFactory
				.getTableLayout(new double[][] {
						{ 5, -1, 50, 5 }, { 0, 25, 0 } }));

		pmParamterTreePanel.add(pmParameterFilterPanel, BorderLayout.NORTH);

		this.pmParameterFilterMemoLabel = DradetiaSwingFactory
				.getLabel(getPmParameterFilterVoDes(null));
		pmParameterFilterMemoLabel.setToolTipText(this.pmParameterFilterMemoLabel.getText());
		pmParameterFilterPanel.add(pmParameterFilterMemoLabel, "1,1,f,c");

		this.pmParameterFilterBtn = DradetiaSwingFactory.getFilterButton();

		pmParameterFilterPanel.add(pmParameterFilterBtn, "2,1,f,f");

		pmParamterTreePanel.add(DradetiaSwingFactory
				.getScrollPane(getPmParameterTree()), BorderLayout.CENTER);
		return pmParamterTreePanel;
	}

	private JPanel contructPmMoTreePanel() {
		JPanel pmMoTreePanel = DradetiaSwingFactory.getPanel();
		pmMoTreePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel pmMoFilterPanel = DradetiaSwingFactory.getPanel();
		pmMoFilterPanel.setLayout(DradetiaSwingFactory
				.getFlowLayout(FlowLayout.RIGHT));
		pmMoTreePanel.add(pmMoFilterPanel, BorderLayout.NORTH);
		{
			pmMoFilterBtn = DradetiaSwingFactory.getFilterButton();
			pmMoFilterBtn.setPreferredSize(new Dimension(30, 30));
			cancelMoFilterBtn = DradetiaSwingFactory.getCancelFilterButton();
			cancelMoFilterBtn.setPreferredSize(new Dimension(30, 30));
			pmMoFilterPanel.add(pmMoFilterBtn);
			pmMoFilterPanel.add(cancelMoFilterBtn);
		}
		pmMoTreePanel.add(DradetiaSwingFactory.getScrollPane(getPmMoTree()),
				BorderLayout.CENTER);

		return pmMoTreePanel;
	}

	/**
	 * For a null filter the text is "(" + not-selected text + ")". Otherwise each non-null field
	 * adds its localized label and value, and the parameter type value is itself localized with
	 * the key "<its class simple name>.<its value>".
	 */
	private static String getPmParameterFilterVoDes(
			PmParameterFilterVo pmParameterFilterVo) {
		if (pmParameterFilterVo == null) {
			return "(" + ClientContext.getString("pm.parameter.notselect")
					+ ")";
		}

		// Only the NE type branch adds the opening "("; the later branches append after a comma
		// and the closing ")" is added at the end.
		String pmParameterFilterDes = null;

		if (pmParameterFilterVo.getNeType() != null) {
			pmParameterFilterDes = "(" +
				ClientContext.getString("pm.parameter.neType") + pmParameterFilterVo.getNeType();
		}
		if (pmParameterFilterVo.getDeviceType() != null) {
			pmParameterFilterDes += ","
					+ ClientContext.getString("pm.parameter.deviceType") + pmParameterFilterVo.getDeviceType();
		}
		if (pmParameterFilterVo.getOnuType() != null) {
			pmParameterFilterDes += ","
					+ ClientContext.getString("pm.parameter.onuType") + pmParameterFilterVo.getOnuType();
		}

		if (pmParameterFilterVo.getParameterType() != null) {
			pmParameterFilterDes += ","
					+ ClientContext.getString("pm.parameter.parameterType") + ClientContext.getString(pmParameterFilterVo.getParameterType().getClass().getSimpleName()+"."+pmParameterFilterVo.getParameterType());
		}

		pmParameterFilterDes += ")";
		return pmParameterFilterDes;
	}

	private void initAction() {
		// Any MO selection change reports the current parameter-to-MOs map to the registered
		// selection listeners.
		this.pmMoTree.getDataBox().getSelectionModel()
				.addDataBoxSelectionListener(new DataBoxSelectionListener() {
					@Override
					public void selectionChanged(DataBoxSelectionEvent event) {
						PmParametersNavigatePmMosView.this.firedSelectionListener(getSelectedPmParametersAndPmMos());

					}
				});
		this.pmParameterTree.getDataBox().getSelectionModel()
				.addDataBoxSelectionListener(new DataBoxSelectionListener() {

					@Override
					public void selectionChanged(
							DataBoxSelectionEvent selectionEvent) {
						// keep only the most recently selected parameter
						Element lastSelectedElement = selectionEvent
								.getBoxSelectionModel().lastElement();
						Collection<Element> allSelectedElements = selectionEvent
								.getBoxSelectionModel()
								.getAllSelectedElement();
						// Removing every other element from the selection model makes the check
						// tree act as single selection.
						for (Element selectedElement : allSelectedElements) {
							if (lastSelectedElement != selectedElement) {
								selectionEvent.getBoxSelectionModel()
										.removeSelection(selectedElement);
							}
						}

						Collection<Element> elements = selectionEvent
								.getElements();
						// Each parameter element in the event is first added to the MO tree as a
						// new copy. It then either selects its stored MOs (if selected) or is
						// removed from the MO tree again (if not selected).
						for (Element element : elements) {
							if (!(element instanceof PmParameterElement))
								continue;
							PmParameterElement pmParameterElement = (PmParameterElement) element;
							PmParametersNavigatePmMosView.this.pmMoTree
									.addPmParameterElement(new PmParameterElement(
											pmParameterElement.getPmParameter(),
											pmParameterElement
													.getPmParameterFilterVo()));
							if (element
									.isSelected()) {
								// No stored preselection or no MOs under this parameter name: the
								// MO tree selection is left as it is.
								if (PmParametersNavigatePmMosView.this.selectedPmParametersAndPmMos == null
										|| CollectionUtils
												.isEmpty(PmParametersNavigatePmMosView.this.selectedPmParametersAndPmMos
														.get(pmParameterElement
																.getPmParameter()
																.getName())))
									continue;
								List<EqNaming> mos = PmParametersNavigatePmMosView.this.selectedPmParametersAndPmMos
										.get(pmParameterElement
												.getPmParameter()
												.getName());
								PmParametersNavigatePmMosView.this.pmMoTree
										.setSelectNodes(mos);
							} else {
								PmParametersNavigatePmMosView.this.pmMoTree
										.removePmParameterElement(new PmParameterElement(
												pmParameterElement
														.getPmParameter(),
												pmParameterElement
														.getPmParameterFilterVo()));
							}
						}
					}

				});

		this.pmParameterFilterBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Gets the parameter filter controller from the "pm" module, opens it as a dialog,
				// then sets its model. Prefilling and registering come after openAsDialog. The
				// dialog is moved to the mouse pointer.
				PmClientModule pmClientModule = (PmClientModule) ClientContext
						.getModuleManager().getModule("pm");
				
				WindowManager windowManager = ClientContext.getWindowManager();

				PmParameterFilterController pmParameterFilterController = pmClientModule
						.getController(PmParameterFilterModel.class,
								PmParameterFilterView.class,
								PmParameterFilterController.class);
				windowManager.openAsDialog(pmParameterFilterController);

				// The model is a one-element list holding the current filter, or an empty list
				// when no filter is set.
				if (pmParameterFilterVo != null) {
					pmParameterFilterController
							.getClientModel().setModel(Arrays
							.asList(pmParameterFilterVo));
				} else
					pmParameterFilterController
							.getClientModel().setModel(new ArrayList<PmParameterFilterVo>());

				pmParameterFilterController.getClientView().getWindow()
						.setLocation(
								MouseInfo.getPointerInfo()
										.getLocation());
				// Registers this view so the dialog's result reaches filter(...).
				pmParameterFilterController
						.addPmParameterFilterListener(PmParametersNavigatePmMosView.this);
			}
		});

		this.pmMoFilterBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Same pattern as the parameter filter, using the NE filter controller from the
				// "eqm" module. The dialog is prefilled with the stored conditions or an empty
				// list, and this view is registered to receive select(...).
				EqmClientModule eqmClientModule = (EqmClientModule) ClientContext
						.getModuleManager().getModule("eqm");

				NeFilterController neFilterController = eqmClientModule
						.getController(NeFilterModel.class, NeFilterView.class,
								NeFilterController.class);

				WindowManager windowManager = ClientContext.getWindowManager();
				windowManager.openAsDialog(neFilterController);
				if (CollectionUtils.isEmpty(neFilterConditions))
					neFilterController.getClientModel()
							.setModel(new ArrayList<NeFilterCondition>());
				else
					neFilterController.getClientModel()
							.setModel(neFilterConditions);
				neFilterController
						.addNeFilterConditionListener(PmParametersNavigatePmMosView.this);
			}
		});

		this.cancelMoFilterBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Clears the stored conditions and passes null to the MO tree.
				select(null);
			}
		});

	}

	@Override
	public void initData(Object... objects) {

	}

	@Override
	public void setSelectedMos(List<EqNaming> mos) {
		// The old MO selection is cleared first so it does not mix with the given MOs.
		this.pmMoTree.getDataBox().getSelectionModel().clearSelection();
		this.pmMoTree.setSelectNodes(mos);
	}

	@Override
	public void clearNodesSelection(List<EqNaming> needClearNeList) {
		this.pmMoTree.clearNodesSelection(needClearNeList);
	}

	@Override
	public void clearParameterSelection(List<String> needClearParameterList) {
		this.pmParameterTree.clearParameterSelection(needClearParameterList);
	}

}

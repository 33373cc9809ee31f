/*
 * Shows realtime performance charts as tabs, one DefaultPmPanel per tab, with data sources spread
 * over the panels by the current group type. Display, scroll, range and merge settings are pushed
 * to every existing panel. Changing the group type snapshots all sources, clears the panels,
 * re-adds the sources and reapplies the display type. pmPanels and the tabs are kept in step.
 */
package com.dradetia.lorvero.pm.realtime.view;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.pm.components.AbstractPmPanel;
import com.dradetia.lorvero.pm.components.DefaultPmModel;
import com.dradetia.lorvero.pm.components.DefaultPmPanel;
import com.dradetia.lorvero.pm.components.DisplayType;
import com.dradetia.lorvero.pm.components.GroupType;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.components.PmModel;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.springframework.util.CollectionUtils;

public class PmDataDisplayView extends JPanel{

	private static final long serialVersionUID = 3075370091270858710L;
	private final JTabbedPane chartsPane = DradetiaSwingFactory.getTabbedPane();
	private GroupType currentGroupType = GroupType.GroupByParameter;
	private DisplayType currentDisplayType = DisplayType.Line;
	/**
	 * A copy-on-write list lets removePmDataSources remove a panel while iterating pmPanels
	 * without ConcurrentModificationException.
	 */
	private final List<AbstractPmPanel> pmPanels = new CopyOnWriteArrayList<AbstractPmPanel>();

	public PmDataDisplayView() {
		initGui();
	}

	private void initGui(){
		setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		add(mainPanel, BorderLayout.CENTER);
		chartsPane.setTabPlacement(JTabbedPane.BOTTOM);
		mainPanel.add(chartsPane, BorderLayout.CENTER);
	}
	
	public List<PmDataSource> getSelectedPmDataSources(){
		// The cast assumes every tab is an AbstractPmPanel; with no tabs the selection is null and
		// an empty list comes back.
		AbstractPmPanel selectedPmPanel = (AbstractPmPanel) this.chartsPane.getSelectedComponent();
		if (selectedPmPanel == null){
			return new ArrayList<PmDataSource>();
		}
		return selectedPmPanel.getSelectedPmDataSources();
	}
	
	public List<PmDataSource> getAllPmDataSources(){
		List<PmDataSource> results = new ArrayList<PmDataSource>();
		for (AbstractPmPanel pmPanel : pmPanels){
			List<PmDataSource> pmDataSources = pmPanel.getModel().getPmDataSources();
			if (CollectionUtils.isEmpty(pmDataSources)){
				continue;
			}
			results.addAll(pmDataSources);
		}
		return results;
	}
	

	public void setDiplayModel(DisplayType displayType) {
		// An unmatched type, such as null, leaves -1, and that value is still passed to every
		// panel.
		int displayModel = -1;
		if (displayType == DisplayType.Table){
			displayModel = PmModel.TABLE_DISPLAY_MODEL;
		}else if (displayType == DisplayType.Aera){
			displayModel = PmModel.AEAR_DISPLAY_MODEL;
		}else if (displayType == DisplayType.Line){
			displayModel = PmModel.LINE_DISPLAY_MODEL;
		}else if (displayType == DisplayType.Bar){
			displayModel = PmModel.BAR_DISPLAY_MODEL;
		}
		for (AbstractPmPanel pmPanel : pmPanels){
			pmPanel.getModel().setPmDisplayModel(displayModel);
		}
		this.currentDisplayType = displayType;
	}

	public void setGroupType(GroupType groupType){
		// This is set first because addPmDataSources reads it to choose panels and tab titles.
		this.currentGroupType = groupType;
		// Sources are captured before removeAllPmDataSources empties the panels. The rebuilt
		// panels are new, so the display type is applied again afterwards.
		List<PmDataSource> pmDataSources = getAllPmDataSources();
		removeAllPmDataSources();
		addPmDataSources(pmDataSources.toArray(new PmDataSource[0]));
		setDiplayModel(currentDisplayType);
	}

	public void setScrollStatus(boolean scrollStatus) {
		for (AbstractPmPanel pmPanel : pmPanels){
			pmPanel.setScrollStatus(scrollStatus);
		}
	}

	public void setRange(int range) {
		for (AbstractPmPanel pmPanel : pmPanels){
			pmPanel.getModel().setRange(range);
		}
	}

	public void setMerge(boolean merge) {
		for (AbstractPmPanel pmPanel : pmPanels){
			pmPanel.getModel().setMerge(merge);
		}
	}

	/**
	 * Each source goes to the first panel whose first source has the same target (equipment
	 * grouping) or the same parameter (parameter grouping); any other grouping puts everything in
	 * the first panel. If no panel matches, a new tab is opened. Example with parameter grouping:
	 * (A,p1), (B,p1), (A,p2) give two tabs, p1 holding two sources and p2 one.
	 */
	public void addPmDataSources(PmDataSource... pmDataSources) {
		for (PmDataSource pmDataSource : pmDataSources) {
			boolean added = false;
			for (AbstractPmPanel pmPanel : pmPanels){
				if (currentGroupType == GroupType.GroupByEquipment){
					// This relies on every panel holding at least one source; removePmDataSources
					// discards panels that become empty.
					EqNaming mo = pmPanel.getModel().getPmDataSources().get(0).getTarget();
					if (mo.equals(pmDataSource.getTarget())){
						pmPanel.getModel().addPmDataSource(pmDataSource);
						added = true;
						break;
					}
				}else if (currentGroupType == GroupType.GroupByParameter){
					PmParameter pmParameter = pmPanel.getModel().getPmDataSources().get(0).getPmParameter();
					if (pmParameter.equals(pmDataSource.getPmParameter())){
						pmPanel.getModel().addPmDataSource(pmDataSource);
						added = true;
						break;
					}
				}else{
					pmPanel.getModel().addPmDataSource(pmDataSource);
					added = true;
					break;
				}
			}
			if (!added){
				DefaultPmPanel pmPanel = new DefaultPmPanel(new DefaultPmModel());
				pmPanel.getModel().addPmDataSource(pmDataSource);
				this.pmPanels.add(pmPanel);
				if (currentGroupType == GroupType.GroupByEquipment){
					EqNaming mo = pmDataSource.getTarget();
					chartsPane.addTab(TopoUtils.getMoFullNameByEqNaming(mo), pmPanel);
				}else if (currentGroupType == GroupType.GroupByParameter){
					PmParameter pmParameter = pmDataSource.getPmParameter();
					chartsPane.addTab(ClientContext.getString(pmParameter.getDisplayName()), pmPanel);
				}else{
					chartsPane.addTab(ClientContext.getString("pm.realtime.collect"), pmPanel);
				}
			}
		}
	}

	/**
	 * Delegates by name, so a different PmParameter instance with the same name also matches.
	 */
	public void removePmDataSources(PmParameter pmParameter, EqNaming mo) {
		removePmDataSources(pmParameter.getName(), mo);
	}

	/**
	 * Searches every panel and removes at most one source per panel whose parameter name and
	 * target both match. A panel left empty is removed from the tabs and from pmPanels.
	 */
	public void removePmDataSources(String pmParameterName, EqNaming mo) {
		for (AbstractPmPanel pmPanel : pmPanels){
			// The list is copied so the model's own list is not changed while it is being
			// iterated.
			List<PmDataSource> pmDataSources = new ArrayList<PmDataSource>(pmPanel.getModel().getPmDataSources());
			for (PmDataSource pmDataSource : pmDataSources){
				if (pmDataSource.getPmParameter().getName().equals(pmParameterName) && pmDataSource.getTarget().equals(mo)){
					pmPanel.getModel().removePmDataSource(pmDataSource);
					if (pmPanel.getModel().getPmDataSources().size() == 0){
						this.chartsPane.remove(pmPanel);
						this.pmPanels.remove(pmPanel);
					}
					break;
				}
			}
		}
	}

	public void removeAllPmDataSources() {
		for (AbstractPmPanel pmPanel : pmPanels){
			List<PmDataSource> pmDataSources = pmPanel.getModel().getPmDataSources();
			if (CollectionUtils.isEmpty(pmDataSources)){
				return;
			}
			for (PmDataSource pmDataSource : pmDataSources){
				pmPanel.getModel().removePmDataSource(pmDataSource);
			}
		}
		this.pmPanels.clear();
		this.chartsPane.removeAll();
	}

	public List<AbstractPmPanel> getAllPmPanels() {
		// A copy is returned, so callers cannot alter the internal panel list.
		return new ArrayList<AbstractPmPanel>(this.pmPanels);
	}


}

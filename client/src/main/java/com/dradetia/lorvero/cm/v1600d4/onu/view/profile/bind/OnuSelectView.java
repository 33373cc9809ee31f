/*
 * Shows a physical-equipment tree in a validating dialog and turns the user's tree selection into
 * equipment names. Before the tree panel is built, setViewParams can store a node filter or pass a
 * card-visibility flag to the tree; if no filter was supplied, the panel uses OnuVisableFilter.
 * update casts the observed argument to a list of names and hands it to initData, and
 * initializeData passes those names to the tree. The selection is read back either as a flat ONU
 * list through collectData or grouped by kind through collectDataByKind.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.eqm.component.tree.EqmTreeNodeFilter;
import com.dradetia.lorvero.eqm.component.tree.OnuVisableFilter;
import com.dradetia.lorvero.eqm.component.tree.PhysicalEqmViewTree;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;

import calralia.Card;
import calralia.Element;
import calralia.Port;

/**
 * Lets the user pick equipment from the physical tree. collectData returns only the ONU names,
 * while collectDataByKind returns every selected kind grouped by key.
 */
public class OnuSelectView extends AbstractValidateView<EqNaming> {

	private static final long serialVersionUID = -6166171020323329301L;
	/**
	 * Created with the view, so setViewParams can configure it before the content pane is built.
	 */
	private PhysicalEqmViewTree physicalEqmViewTree = new PhysicalEqmViewTree(true);
	/**
	 * Stays null unless setViewParams receives an EqmTreeNodeFilter; the panel builder reads it to
	 * choose between this filter and the default ONU filter.
	 */
	private EqmTreeNodeFilter filter;

	@Override
	protected void addButtonListener(Object controller) {
		okButton.addActionListener(new ApplyOnuSelectAction(""));
	}

	@Override
	public void setViewParams(Object... viewParams) {
		// A null or empty argument array leaves the tree's filter and card flag as they were.
		if(viewParams == null || viewParams.length == 0)
			return;
		// Arguments are matched by type, so their order does not matter, a later one of the same
		// type overrides an earlier one, and other types are ignored; for example, a lone false
		// goes to setShowOnuCard(false).
		for (Object obj: viewParams) {
			if(obj instanceof EqmTreeNodeFilter) {
				// The filter is stored as well as applied, so the panel builder sets this same
				// filter again instead of the default.
				this.filter = (EqmTreeNodeFilter) obj;
				this.physicalEqmViewTree.setEqmTreeNodeFilter(this.filter);
			}else if (obj instanceof Boolean) {
				this.physicalEqmViewTree.setShowOnuCard((Boolean)obj);
			}
		}
	}

	@Override
	protected JComponent createContentPane() {
		JPanel contentPane = DradetiaSwingFactory.getPanel();
		contentPane.setLayout(DradetiaSwingFactory.getBorderLayout());
		contentPane.add(contructPhysicalEqmViewTreePanel(), BorderLayout.CENTER);
		return contentPane;
	}

	private JPanel contructPhysicalEqmViewTreePanel() {
		JPanel physicalEqmViewTreePanel = DradetiaSwingFactory.getPanel();
		physicalEqmViewTreePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		physicalEqmViewTreePanel.add(DradetiaSwingFactory.getScrollPane(physicalEqmViewTree),BorderLayout.CENTER);
		physicalEqmViewTree.setTTreeSelectionMode(4);
		// With no filter from setViewParams the tree gets OnuVisableFilter; otherwise the stored
		// filter is applied again.
		if(null == filter)
			physicalEqmViewTree.setEqmTreeNodeFilter(new OnuVisableFilter());
		else
			physicalEqmViewTree.setEqmTreeNodeFilter(filter);
		return physicalEqmViewTreePanel;
	}
	
	@Override
	protected String getDescription() {
		return "cm.onu.select.des";
	}

	@Override
	public List<EqNaming> collectData() {
		List<EqNaming> onus = new ArrayList<EqNaming>();
		// The selection is read at call time from the tree's data box, and the result follows the
		// order of this list.
		List<Element> selectedElements = physicalEqmViewTree.getDataBox().getSelectionModel().getAllSelectedElement();
		for(Element element : selectedElements) {
			// Only node elements are examined; selected cards and ports are skipped here, unlike
			// in collectDataByKind.
			if(element instanceof NodeView) {
				NodeView nodeView = (NodeView) element;
				// Assumes every NodeView in this tree carries an NeNode; any other user object
				// throws ClassCastException.
				NeNode neNode = (NeNode)nodeView.getUserObject();
				// OLT nodes selected alongside are dropped, and with no ONU selected the list
				// comes back empty, not null.
				if(neNode.getDeviceType().getNeType() == NeType.onu) {
					onus.add(neNode.getNe());
				}
			} 
		}
			
		return onus;
	}
	
	/**
	 * Files the selection under the keys ONU, OLT, CARD, PON and FE, creating each list on first
	 * use, so a key appears only if something of that kind was selected and an empty selection
	 * gives an empty map; selecting one OLT node, two PON ports and one other port yields OLT with
	 * one name, PON with two and FE with one.
	 */
	public Map<String,List<EqNaming>> collectDataByKind() {
		Map<String,List<EqNaming>> selectedObject = new HashMap<String,List<EqNaming>>();
		List<Element> selectedElements = physicalEqmViewTree.getDataBox().getSelectionModel().getAllSelectedElement();
		for(Element element : selectedElements) {
			if(element instanceof NodeView) {
				NodeView nodeView = (NodeView) element;
				NeNode neNode = (NeNode)nodeView.getUserObject();
				if(neNode.getDeviceType().getNeType() == NeType.onu) {
					List<EqNaming> onus = selectedObject.get("ONU");
					if(onus == null) {
						onus = new ArrayList<EqNaming>();
						selectedObject.put("ONU", onus);
					}
					onus.add(neNode.getNe());
				}else{
					// Nodes that are neither ONU nor OLT are skipped.
					if(neNode.getDeviceType().getNeType() == NeType.olt) {
						List<EqNaming> olts = selectedObject.get("OLT");
						if(olts == null) {
							olts = new ArrayList<EqNaming>();
							selectedObject.put("OLT", olts);
						}
						olts.add(neNode.getNe());
					}
				}
			} else if(element instanceof Card){
				Card tCard = (Card) element;
				// The fully qualified name is needed because the simple name Card already refers
				// to calralia.Card.
				com.dradetia.lorvero.framework.bo.eqm.Card card = (com.dradetia.lorvero.framework.bo.eqm.Card) tCard.getUserObject();
				List<EqNaming> cardNames = selectedObject.get("CARD");
				if(cardNames == null) {
					cardNames = new ArrayList<EqNaming>();
					selectedObject.put("CARD", cardNames);
				}
				// Cards and ports contribute their device name, while nodes contribute their NE
				// name.
				cardNames.add(card.getDeviceName());
			} else if(element instanceof Port){
				Port tPort = (Port) element;
				com.dradetia.lorvero.framework.bo.eqm.Port port = (com.dradetia.lorvero.framework.bo.eqm.Port) tPort.getUserObject();
				List<EqNaming> portNames = null;
				// Any port that is not a PonPort is filed under FE, whatever its actual kind.
				if(port instanceof PonPort){
					portNames = selectedObject.get("PON");
					if(portNames == null) {
						portNames = new ArrayList<EqNaming>();
						selectedObject.put("PON", portNames);
					}
				}else{
					portNames = selectedObject.get("FE");
					if(portNames == null) {
						portNames = new ArrayList<EqNaming>();
						selectedObject.put("FE", portNames);
					}
				}
				portNames.add(port.getDeviceName());
			}
		}
			
		return selectedObject;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return okButton;
	}

	@Override
	public String getHelpId() {
		return null;
	}

	@Override
	public String getTitle() {
		return "cm.onu.select";
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Observable o, Object arg) {
		// The cast is unchecked, so an argument whose elements are not EqNaming fails only later,
		// at toArray in initializeData.
		this.initData((List<EqNaming>)arg);
	}
	@Override
	protected void initializeData(List<EqNaming> eqNamings) {
		okButton.setEnabled(true);
		// The names reach the tree as an array, and a null list throws NullPointerException before
		// the tree is touched.
		physicalEqmViewTree.initData(false,eqNamings.toArray(new EqNaming[0]));
	}

}

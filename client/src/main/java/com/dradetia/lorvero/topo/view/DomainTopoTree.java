/*
 * Shows the topology as a tree that allows discontiguous multi-selection and hides link elements.
 * Sibling ONU nodes are sorted by display name. Expanding a B05Domain node sends a sync request
 * for each ONU child, unless a system property turns this off. A left single click on a domain
 * makes it the current subnetwork in the domain topology view. A left double click on a node or
 * group brings it into view there, and for a Splitter32 device it also opens the module info.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.cm.photon.edfa.action.OpenModuleInfoAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.ResourceUtils;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import calralia.Element;
import calralia.Node;
import calralia.VisibleFilter;
import calralia.tree.ElementNode;

public class DomainTopoTree extends TopoTree {

	private static final long serialVersionUID = 3442878122963005369L;
	
	public DomainTopoTree() {

		getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		initTreeListeners();
		// Link elements are left out of the tree, and every other element stays visible.
		VisibleFilter filter = new VisibleFilter() {
			public boolean isVisible(Element element) {
				if (element instanceof LinkView) {
					return false;
				}
				return true;
			}
		};

		this.addVisibleFilter(filter);
		
		// Only a pair of OnuNode elements is ordered, by comparing display names as case-sensitive
		// strings, for example "ONU-10" sorts before "ONU-2". Every other pair compares as equal.
		setSortComparator(new Comparator<Node>() {

			@Override
			public int compare(Node o1, Node o2) {
				if(o1 != null && o2 != null && o1 instanceof OnuNode && o2 instanceof OnuNode) {
					OnuNode onuNode1 = (OnuNode)o1;
					OnuNode onuNode2 = (OnuNode)o2;
					String simpleName1 = onuNode1.getBoObject().getDisplayName();
					String simpleName2 = onuNode2.getBoObject().getDisplayName();
					return simpleName1.compareTo(simpleName2);
				}
				return 0;
			}
		});
	}
	
	private void initTreeListeners() {
		// sync b05
		addTreeExpansionListener(new TreeExpansionListener() {

			@Override
			public void treeExpanded(TreeExpansionEvent event) {
				TreePath path = event.getPath();
				if(path == null) return;
				Object elementObj = path.getLastPathComponent();
				if(elementObj instanceof ElementNode) {
					ElementNode node = (ElementNode)elementObj;
					Element element =node.getElement();
					Object userObj = element.getUserObject();
					if(userObj instanceof B05Domain) {
						// The flag defaults to "true" when the property is absent. If the
						// properties object itself is null, the flag stays null and syncing still
						// runs. Only an explicit value other than "true", such as "false", turns
						// syncing off.
						String flag = null;
						Properties properties = ResourceUtils.getSystemProperties();
						if (properties != null) {
							flag = properties.getProperty("B05_SYNC_FLAG_TREE_EXPAND", "true");
						}
						
						if (flag == null || flag.equals("true")) {
							List<Element> list = element.getChildren();
							for(Element onuNode : list) {
								if(onuNode instanceof OnuNode) {
									// Each OnuNode child is assumed to carry an NeNode user
									// object, whose device name is the target of the sync.
									EqNaming ne = ((NeNode)onuNode.getUserObject()).getDeviceName();
									SyncFacade syncFacade = FacadeProxyFactory.getFacade(SyncFacade.class);
									// One "eqm.sync.b05list" sync request is sent per ONU child,
									// each time the domain is expanded.
									syncFacade.sync(ne, new String[] { "eqm.sync.b05list" });
								}
							}
						}
					}
				}
			}

			@Override
			public void treeCollapsed(TreeExpansionEvent event) {}
		});
		
		addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) { // left key is pressed
					TreePath path = getPathForLocation(e.getX(), e.getY());
					if (path != null) {
						// The path check only confirms that the click landed on a row; the action
						// then uses the data box's last selected element, not the node under the
						// cursor.
						Element element = getDataBox().getLastSelectedElement();
						if(element != null) {
							TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
							TopoMapView view = module.getTopoMapController().getClientView();
							DomainTopoView domainTopoView = view.getDomainTopoView();
							if (e.getClickCount() == 1) {
								if(element instanceof DomainView) {
									domainTopoView.setCurrentSubNetwork((DomainView)element);
								}
							} else if(e.getClickCount() == 2) {
								if(element instanceof NodeView || element instanceof GroupView) {
									domainTopoView.ensureVisible(element);
									if(element instanceof NodeView) {
										NeNode neNode = (NeNode)element.getUserObject();
										// Only Splitter32 nodes open module info, by calling the
										// action directly with a null event.
										if(neNode.getDeviceType() == DeviceType.Splitter32) {
											OpenModuleInfoAction moduleInfo = new OpenModuleInfoAction(neNode);
											moduleInfo.actionPerformed(null);
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}
}

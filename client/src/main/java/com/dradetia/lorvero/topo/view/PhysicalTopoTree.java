/*
 * Tree view of the physical topology that hides link elements, orders sibling nodes and drives the
 * physical topology map from mouse clicks. The comparator orders ONU nodes by display name and
 * Splitter32 splitters by the number parsed from their names, treating all other pairs as equal.
 * Left clicks look up the topo module's PhysicalTopoView: a single click on a domain opens it
 * there, and a double click on a node or group scrolls it into view and, for Splitter32 devices,
 * opens the module information action.
 */
package com.dradetia.lorvero.topo.view;

import com.dradetia.lorvero.cm.photon.edfa.action.OpenModuleInfoAction;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;
import com.dradetia.lorvero.topo.view.components.TopoTree;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;

import javax.swing.tree.TreePath;

import calralia.Element;
import calralia.Node;
import calralia.VisibleFilter;

public class PhysicalTopoTree extends TopoTree {

	private static final long serialVersionUID = -6902781047734038120L;

	public PhysicalTopoTree() {
		VisibleFilter filter = new VisibleFilter() {

			@Override
			public boolean isVisible(Element element) {
				// Links are excluded from the tree; every other element stays visible.
				if (element instanceof LinkView) {
					return false;
				}
				return true;
			}
		};
		this.addVisibleFilter(filter);
		this.setSortComparator(new Comparator<Node>() {
			@Override
			public int compare(Node o1, Node o2) {
				// Null operands and mixed-type pairs compare as equal, leaving their relative
				// order to the sort.
				if (o1 == null || o2 == null) {
					return 0;
				}

				if (o1 instanceof OnuNode && o2 instanceof OnuNode) {
					OnuNode onuNode1 = (OnuNode) o1;
					OnuNode onuNode2 = (OnuNode) o2;
					String simpleName1 = onuNode1.getBoObject().getDisplayName();
					String simpleName2 = onuNode2.getBoObject().getDisplayName();
					return simpleName1.compareTo(simpleName2);
				}
				if (o1 instanceof SplitterNode && o2 instanceof SplitterNode) {
					SplitterNode onuNode1 = (SplitterNode) o1;
					SplitterNode onuNode2 = (SplitterNode) o2;
					NeNode neNode = (NeNode) onuNode1.getUserObject();
					if (neNode.getDeviceType() == DeviceType.Splitter32) {
						String name1 = onuNode1.getBoObject().getDisplayName();
						String name2 = onuNode2.getBoObject().getDisplayName();
						String r1 = "";
						String r2 = "";
						try {
							int len1 = name1.length();
							int len2 = name2.length();
							// Names of 7 characters or fewer are split on slot, so slot 3 yields
							// 3; longer names take the second slash field, so 0/12/1 yields 12.
							if (len1 <= 7) {
								String[] n1 = name1.split("slot");
								r1 = n1[1].trim();
							} else {
								String[] n1 = name1.split("/");
								r1 = n1[1].trim();
							}
							if (len2 <= 7) {
								String[] n2 = name2.split("slot");
								r2 = n2[1].trim();
							} else {
								String[] n2 = name2.split("/");
								r2 = n2[1].trim();
							}
							// Numeric order, so 2 sorts before 10; any parse or index failure is
							// caught and returns 0.
							return Integer.parseInt(r1) - Integer.parseInt(r2);
						} catch (Exception e) {
							return 0;
						}
					}
				}
				return 0;
			}
		});
		this.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) {
					TreePath path = getPathForLocation(e.getX(), e.getY());
					if (path != null) {
						// The path check only confirms a row was hit; the element acted on is the
						// data box's last selection.
						Element element = getDataBox().getLastSelectedElement();
						if (element != null) {
							TopoClientModule module = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
							TopoMapView view = module.getTopoMapController().getClientView();
							PhysicalTopoView physicalTopoView = view.getPhysicalTopoView();
							// Click count picks the action: 1 switches the map's current
							// subnetwork, 2 focuses a node or group.
							if (e.getClickCount() == 1) {
								if (element instanceof DomainView) {
									physicalTopoView.setCurrentSubNetwork((DomainView) element);
								}
							} else if (e.getClickCount() == 2) {
								if (element instanceof NodeView || element instanceof GroupView) {
									physicalTopoView.ensureVisible(element);
									// The user object is cast to NeNode here, so nodes and groups
									// reaching this branch are expected to carry one.
									NeNode neNode = (NeNode) element.getUserObject();
									if (neNode.getDeviceType() == DeviceType.Splitter32) {
										OpenModuleInfoAction moduleInfo = new OpenModuleInfoAction(neNode);
										// The action is run directly with a null event.
										moduleInfo.actionPerformed(null);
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

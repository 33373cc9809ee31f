/*
 * Holds the physical topology of one network element and keeps it in step with the server. init
 * clears the model, then fetches the element's tree and links on a background worker. On the Swing
 * thread it then rebuilds the cached node positions, adds the root, its descendants and the links,
 * and lays out the map only when no positions were saved. Delete and update messages from the base
 * class are replayed on the Swing thread. The ONU-to-link map lets later authDistance updates
 * rename the matching link label.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoTree;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoMapLocation;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.exception.ExceptionUtils;
import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.action.LayoutUtils;
import com.dradetia.lorvero.topo.itf.AttributeChange;
import com.dradetia.lorvero.topo.listener.SyncMessageListener;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.NodeViewFactory;
import com.dradetia.lorvero.topo.view.components.OnuNode;
import com.dradetia.lorvero.topo.view.components.SplitterNode;

import java.awt.Point;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

import calralia.Element;
import calralia.Node;
import calralia.network.background.AbstractBackground;
import calralia.network.background.ColorBackground;
import calralia.network.background.ImageBackground;

/**
 * 物理拓扑图的模型数据
 */
public class PhysicalTopoDataModel extends TopoDataModel {

	private static final long serialVersionUID = 3698087792796711637L;
	private final Logger logger = ClientContext.getLogger("topo");

	/**
	 * 当前设备网元的后台数据
	 */
	private TopoNode ne;

	/**
	 * 网元位置的缓存信息，位置数据转化成Point类立即进行缓存
	 */
	private Map<Long, Point> neLocationMap = new ConcurrentHashMap<Long, Point>();

	/**
	 * ONU的Key和LinkView的对应关系
	 */
	private Map<String, LinkView> onuLinkMap;

	public PhysicalTopoDataModel() {
		// Registers a sync listener on every construction, in addition to the two listeners the
		// base constructor registers.
		ClientContext.getMessageDispatcher().addMessageListener(
				SyncMessage.class, new SyncMessageListener(this));

		onuLinkMap = new HashMap<String, LinkView>();
	}
	
	public boolean isLocationSaved(){
		// Saved positions exist exactly when the cache is non-empty; init uses this to skip the
		// automatic layout.
		if(neLocationMap.size() > 0) {
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 设置缓存的网元拓扑图节点坐标
	 * 
	 * @param symbols
	 */
	public void resetNeLocation(List<Symbol> symbols) {
		// A null or empty list leaves the current cache untouched rather than wiping it.
		if (CollectionUtils.isEmpty(symbols)) {
			return;
		}

		// Replaces the whole cache; if two symbols share an id, the later one's position wins.
		neLocationMap.clear();
		for (Symbol symbol : symbols) {
			neLocationMap.put(symbol.getId(), symbol.getPosition());
		}
	}

	/**
	 * 返回当前网元对象
	 * 
	 * @return
	 */
	public TopoNode getNeNode() {
		return ne;
	}

	/**
	 * 设置当前网元对象
	 * 
	 * @param neNode
	 * @param topoMapLocation
	 */
	public void setNeNode(TopoNode neNode, TopoMapLocation topoMapLocation) {
		// The field is assigned before the null check, so passing null both forgets the element
		// and leaves the background unchanged.
		this.ne = neNode;
		if (neNode == null) {
			return;
		}

		AbstractBackground background = null;

		// The background image name is resolved against the "topo" icon resources; without a
		// location or image, the default domain color is used.
		if (topoMapLocation != null && topoMapLocation.getBgImage() != null) {
			URL imageUrl = ClientContext.getResourceFactory().getIconUrl(
					"topo", topoMapLocation.getBgImage());
			background = new ImageBackground(imageUrl.toString());
		}

		if (background == null) {
			background = new ColorBackground(DomainView.DEFAULT_BACKGROUND_COLOR);
		}

		setBackground(background);
	}

	@Override
	public void clear() {
		// Off the event thread, element removal is queued and may run after this method returns,
		// while the element and ONU-link resets below take effect at once.
		if (SwingUtilities.isEventDispatchThread()) {
			super.clear();
		} else {
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					PhysicalTopoDataModel.super.clear();
				}
			});
		}
		setNeNode(null, null);
		onuLinkMap.clear();
	}

	/**
	 * 初始化拓扑图模型数据
	 * 
	 * @param neNodeKey
	 */
	public synchronized void init(final String neNodeKey) {
		// Clearing first means an empty key leaves a blank map.
		clear();

		if (StringUtils.isEmpty(neNodeKey)) {
			return;
		}

		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(
				false, false, null);

		// The server call runs off the event thread; done() runs on the event thread and builds
		// the view from its result.
		new SwingWorker<PhysicalTopoData, Void>() {
			@Override
			protected PhysicalTopoData doInBackground() {
				TopoFacade topoFacade = ClientContext.getModuleManager()
						.getModule(TopoClientModule.class).getTopoFacade();

				PhysicalTopoData data = null;
				// On failure the error is shown and null is returned, which makes done() exit
				// early.
				try {
					data = topoFacade.getPhysicalTopoData(neNodeKey);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(
							ClientContext.getMainFrame(), e);
					logger.warn(e.getMessage(), e);
				}
				return data;
			}

			private void addElement_Internal(Element element) {
				try {
					PhysicalTopoDataModel.this.addElement(element);
				} catch (IllegalArgumentException e) {
					logger.warn("add element failed",
							ExceptionUtils.getCommonExceptionInfo(e));
				}
			}

			/**
			 * 递归把子网节点递归放入
			 * 
			 * @param parentElement
			 * @param curTree
			 */
			private void recursiveAddNode(Element parentElement,
					PhysicalTopoTree curTree, boolean isRootNode) {
				TopoNode curNode = curTree.getNode();
				if (curNode == null) {
					return;
				}

				// Elements from this level down start hidden; only the root's direct children,
				// passed with isRootNode true, are visible.
				Element curElement = NodeViewFactory.createElement(curNode);
				curElement.setVisible(isRootNode);
				curElement.setParent(parentElement);

				Point point = neLocationMap.get(curNode.getId());
				if (point != null) {
					curElement.setLocation(point);
				}

				this.addElement_Internal(curElement);

				List<PhysicalTopoTree> subTree = curTree.getChildren();
				if (CollectionUtils.isNotEmpty(subTree)) {
					for (PhysicalTopoTree subTreeNode : subTree) {
						recursiveAddNode(curElement, subTreeNode, false);
					}
				}

				// Direct children of the root are shown collapsed after their own subtrees have
				// been added.
				if (isRootNode) {
					((NodeView) curElement).setExpandedState(false);
				}
			}

			private void buildNodesLocation(Map<Long, Point> nodeLocMap,
					List<String> locationString) {
				if (CollectionUtils.isEmpty(locationString)) {
					return;
				}

				for (String locationInfo : locationString) {
					// Each string can hold several positions, and later strings overwrite earlier
					// ones for the same node id.
					Map<Long, Point> map = TopoMapLocation
							.convertLocationString2Map(locationInfo);
					if (map != null) {
						nodeLocMap.putAll(map);
					}
				}
			}

			@Override
			protected void done() {
				try {
					PhysicalTopoData data = get();
					// Returning here still closes the waiting dialog in finally, but it also skips
					// the alarm update at the end.
					if (data == null) {
						return;
					}

					PhysicalTopoTree tree = data.getPhysicalTopoTree();
					TopoMapLocation topoMapLocation = tree.getTopoMapLocation();

					// The position cache is rebuilt from the fetched data, so positions from a
					// previous element do not leak in.
					neLocationMap.clear();
					if (topoMapLocation != null) {
						buildNodesLocation(neLocationMap,
								topoMapLocation.getLocation());
					}

					TopoNode rootNode = tree.getNode();
					Element rootElement = NodeViewFactory
							.createElement(rootNode);
					NodeView rootNodeView = (NodeView) rootElement;
					rootNodeView.setPhysicalTopo(true);

					setNeNode(rootNode, topoMapLocation);

					Point rootPoint = neLocationMap.get(rootNode.getId());
					if (rootPoint != null) {
						rootElement.setLocation(rootPoint);
					}

					this.addElement_Internal(rootElement);

					List<PhysicalTopoTree> l2Tree = tree.getChildren();
					if (CollectionUtils.isNotEmpty(l2Tree)) {
						for (PhysicalTopoTree curTree : l2Tree) {
							recursiveAddNode(rootElement, curTree, true);
						}
					}
					List<TopoLink> topoLinks = data.getTopoLinks();
					for (TopoLink topoLink : topoLinks) {
						LinkView link = new LinkView(topoLink);

						String srcNodeKey = topoLink.getSrcNodeKey();
						String dstNodeKey = topoLink.getDstNodeKey();

						// Endpoints are looked up by element key among the nodes added above.
						Node from = (Node) getElementByID(srcNodeKey);
						Node to = (Node) getElementByID(dstNodeKey);

						link.setFrom(from);
						link.setTo(to);

						OnuNode onuNode = null;

						// An ONU is picked only when the other end is a splitter, in either
						// direction.
						if ((from instanceof SplitterNode)
								&& (to instanceof OnuNode)) {
							onuNode = (OnuNode) to;
						} else if ((to instanceof SplitterNode)
								&& (from instanceof OnuNode)) {
							onuNode = (OnuNode) from;
						}

						if (onuNode != null) {
							NeNode neNode = (NeNode) onuNode.getUserObject();
							int authDistance = neNode.getAuthDistance();
							// For example, authDistance 120 gives the label "120 M" and records
							// the link under the ONU's key; zero or negative distances leave the
							// link unnamed and untracked.
							if (authDistance > 0) {
								link.setName(authDistance + " M");
								String elementKey = neNode.getElementKey();
								onuLinkMap.put(elementKey, link);
							}
						}

						this.addElement_Internal(link);
					}

					TopoClientModule module = ClientContext.getModuleManager()
							.getModule(TopoClientModule.class);
					TopoMapView clientView = module.getTopoMapController()
							.getClientView();

					// Layout 5 is always set as current, but it is applied to positions only when
					// nothing was saved.
					clientView.getPhysicalTopoView().setCurrentLayout(5);
					if(!isLocationSaved()){
						LayoutUtils.physicalTopoLayout(clientView, 5);
					}
					clientView.getPhysicalTopoTree().expand(1);
				} catch (InterruptedException e) {
					logger.debug(e.getMessage(), e);
				} catch (ExecutionException e) {
					logger.debug(e.getMessage(), e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}

				// 更新告警状态
				AlarmUpdateWorker.updateAlarm(PhysicalTopoDataModel.this,
						getAllNeEqNaming().toArray(new EqNaming[0]));
			}

		}.execute();
	}

	@Override
	protected void onDelete(final List<TopoElement> elements) {
		// Runs on the event thread after the message handler returns.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (TopoElement topoElement : elements) {
					if (topoElement instanceof TopoNode) {
						TopoNode node = (TopoNode) topoElement;
						// Deleting the current element blanks the map, switches to the domain view
						// and returns, so any later elements in the list are not processed.
						if (PhysicalTopoDataModel.this.ne != null
								&& PhysicalTopoDataModel.this.ne
										.getElementKey().equals(
												node.getElementKey())) {
							// 当前网元被删除了，那么拓扑图显示区域重置为空白
							PhysicalTopoDataModel.this.clear();
							TopoClientModule module = ClientContext
									.getModuleManager().getModule(
											TopoClientModule.class);
							TopoMapView clientView = module
									.getTopoMapController().getClientView();
							clientView
									.setSelectedTopo(TopoMapView.TopoType.domain);
							return;
						}
					}

					String elementKey = topoElement.getElementKey();
					// The ONU-link entry is dropped under the same key, so later authDistance
					// updates for it are ignored.
					removeElementByID(elementKey);
					onuLinkMap.remove(elementKey);
				}
			}
		});
	}

	@Override
	protected void onUpdate(final List<TopoElement> elements) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (TopoElement topoElement : elements) {
					// Updates for elements that are not on the map are ignored.
					Element element = getElementByID(topoElement.getElementKey());

					if (element != null) {
						Map<String, Object> modifiedValueMap = topoElement
								.getModifiedValueMap();
						Set<String> keys = modifiedValueMap.keySet();
						for (String string : keys) {
							// Each modified attribute name is matched to a field on the user
							// object's class or a superclass. Its value is read from the incoming
							// element through that same field, so the two objects must share it.
							Field field = getField(element.getUserObject()
									.getClass(), string);
							if (field != null) {
								// 设置权限为可访问
								boolean accessible = field.isAccessible();
								// Access is restored to its prior state after the copy; a failed
								// copy is logged and the next attribute is tried.
								field.setAccessible(true);
								try {
									field.set(element.getUserObject(), field
											.get(topoElement));
								} catch (IllegalArgumentException e) {
									logger.debug(e.getMessage(), e);
								} catch (IllegalAccessException e) {
									logger.debug(e.getMessage(), e);
								}
								field.setAccessible(accessible);
							}
						}
						if (element instanceof AttributeChange) {
							AttributeChange ac = (AttributeChange) element;
							ac.processAttributeChange(PhysicalTopoDataModel.this);
						} else {
							logger.warn("element must be implement AttributeChange: "
									+ element.getID());
						}

						// The modified-value map carries the new distance as an Integer, and the
						// tracked link label is rewritten, for example "80 M".
						if (keys.contains("authDistance")) {
							Integer authDistance = (Integer) modifiedValueMap
									.get("authDistance");
							String elementKey = topoElement.getElementKey();
							LinkView link = onuLinkMap.get(elementKey);
							if (link != null) {
								link.setName(authDistance + " M");
							}
						}
					}

				}
			}
		});
	}

	/**
	 * Non-splitter node views are always included; splitter nodes are included only when their
	 * device type is Splitter32.
	 */
	public synchronized List<NodeView> getAllNe() {
		List<Element> allElements = getAllElements();

		List<NodeView> list = new ArrayList<NodeView>();
		for (Element element : allElements) {
			if (element instanceof NodeView) {
				// 过滤一级分支器
				if (element instanceof SplitterNode) {
					SplitterNode spNode = (SplitterNode) element;
					NeNode neNode = (NeNode) spNode.getUserObject();
					if (neNode.getDeviceType() == DeviceType.Splitter32) {
						list.add((NodeView) element);
					}
				} else {
					list.add((NodeView) element);
				}
			}
		}

		return list;
	}

	public synchronized List<EqNaming> getAllNeEqNaming() {
		List<NodeView> allNe = getAllNe();

		List<EqNaming> list = new ArrayList<EqNaming>(allNe.size());
		for (NodeView node : allNe) {
			// Names come out in the same order as getAllNe.
			list.add(node.getBoObject().getDeviceName());
		}

		return list;
	}

}

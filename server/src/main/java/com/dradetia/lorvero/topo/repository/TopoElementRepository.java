/*
 * Keeps the topology model (domains, groups, nodes, links, symbols and saved map locations) in
 * storage through injected DAOs and answers the topology queries built on it. init registers the
 * repository for NetworkElement events, so afterDelete removes the deleted NE's map location, and
 * destroy unregisters it. initTopoData must run before any method that reads rootDomain, because
 * it loads the root domain or creates and saves one. getDomainTopoTree reloads every non-splitter
 * node and every container into the shared maps nodeMap and parentKeyMap while holding a lock on
 * nodeMap, then walks those maps recursively to build the tree. The device, port and card queries
 * narrow their results to the requested containers plus all of their subcontainers.
 */
package com.dradetia.lorvero.topo.repository;

import com.dradetia.lorvero.cm.CmUtils;
import com.dradetia.lorvero.eqm.dao.CardDao;
import com.dradetia.lorvero.eqm.dao.EqBoDao;
import com.dradetia.lorvero.eqm.dao.NetworkElementDao;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.bo.eqm.vo.PortQueryCondition;
import com.dradetia.lorvero.framework.bo.listener.BoAdapter;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.bo.topo.PhysicalTopoData;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoMapLocation;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.exception.TopoException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.schedule.SchedulerExecutor;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.framework.sync.enums.SyncProcessType;
import com.dradetia.lorvero.sm.service.SmService;
import com.dradetia.lorvero.topo.TopoContext;
import com.dradetia.lorvero.topo.dao.NeNodeDao;
import com.dradetia.lorvero.topo.dao.TopoContainerDao;
import com.dradetia.lorvero.topo.dao.TopoGroupDao;
import com.dradetia.lorvero.topo.dao.TopoLinkDao;
import com.dradetia.lorvero.topo.dao.TopoNodeDao;
import com.dradetia.lorvero.topo.util.TopoUtils;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 * repository of topology element.
 * 
 */
public class TopoElementRepository extends BoAdapter<NetworkElement> {

    private TopoContainerDao                              topoContainerDao;

    private TopoGroupDao                                  topoGroupDao;

    private BaseDao<TopoDomain>                           topoDomainDao;

    private TopoLinkDao                                   topoLinkDao;

    private NeNodeDao                                     neNodeDao;

    /**
     * Generic access to topology elements of any subtype; the update, move, delete and
     * lookup-by-key methods go through this DAO rather than the typed ones.
     */
    private BaseDao<TopoElement>                          topoElementDao;

    private BaseDao<Symbol>                               symbolDao;

    private TopoNodeDao                                   topoNodeDao;

    private BaseDao<TopoMapLocation>                      topoMapLocationDao;

    private EqBoDao                                       eqBoDao;

    private NetworkElementDao                             networkElementDao;

    private CardDao                                       cardDao;
    /**
     * root domain of the topology.
     */
    private TopoDomain                                    rootDomain;

    /**
     * Set by initTopoData only when a root domain already exists; read and replaced through the
     * synchronized accessors near the end of the class.
     */
    private EqNaming                                      emsServerName;

    /**
     * @return the topoGroupDao
     */
    public TopoGroupDao getTopoGroupDao() {
        return topoGroupDao;
    }

    public void setEqBoDao(EqBoDao eqBoDao) {
        this.eqBoDao = eqBoDao;
    }
    
    public EqBoDao getEqBoDao() {
        return eqBoDao;
    }

    /**
     * @param topoElementDao
     *            the topoElementDao to set
     */
    public void setTopoElementDao(BaseDao<TopoElement> topoElementDao) {
        this.topoElementDao = topoElementDao;
    }

    /**
     * @param topoContainerDao
     *            the topoContainerDao to set
     */
    public void setTopoContainerDao(TopoContainerDao topoContainerDao) {
        this.topoContainerDao = topoContainerDao;
    }

    /**
     * @param topoDomainDao
     *            the topoDomainDao to set
     */
    public void setTopoDomainDao(BaseDao<TopoDomain> topoDomainDao) {
        this.topoDomainDao = topoDomainDao;
    }

    /**
     * @param topoLinkDao
     *            the topoLinkDao to set
     */
    public void setTopoLinkDao(TopoLinkDao topoLinkDao) {
        this.topoLinkDao = topoLinkDao;
    }

    /**
     * @param topoGroupDao
     *            the topoGroupDao to set
     */
    public void setTopoGroupDao(TopoGroupDao topoGroupDao) {
        this.topoGroupDao = topoGroupDao;
    }

    /**
     * @param neNodeDao
     *            the neNodeDao to set
     */
    public void setNeNodeDao(NeNodeDao neNodeDao) {
        this.neNodeDao = neNodeDao;
    }

    /**
     * @param symbolDao
     *            the symbolDao to set
     */
    public void setSymbolDao(BaseDao<Symbol> symbolDao) {
        this.symbolDao = symbolDao;
    }

    /**
     * @param topoNodeDao
     *            the topoNodeDao to set
     */
    public void setTopoNodeDao(TopoNodeDao topoNodeDao) {
        this.topoNodeDao = topoNodeDao;
    }

    /**
     * @param topoMapLocationDao the topoMapLocationDao to set
     */
    public void setTopoMapLocationDao(BaseDao<TopoMapLocation> topoMapLocationDao) {
        this.topoMapLocationDao = topoMapLocationDao;
    }

    /**
     * get the key of root domain.
     * @return key
     */
    public String getRootDomainKey() {
        // rootDomain stays null until initTopoData has run, so an earlier call fails with a
        // NullPointerException.
        return rootDomain.getElementKey();
    }

    /**
     * init.
     */
    public void init() {
        // The listener is keyed by NetworkElement.class, so destroy has to remove it with the same
        // class for the callbacks to stop.
        BoEventDispatchCenter.getInstance().addListener(this, NetworkElement.class);
    }
    
    /**
     * destroy.
     */
    public void destroy() {
    	BoEventDispatchCenter.getInstance().removeListener(this, NetworkElement.class);
    }
    @Override
    public void afterDelete(NetworkElement t) {
        // Any failure while removing the map location is logged as a warning and swallowed, so it
        // never propagates out of the delete event callback.
        try {
            EqNaming deviceName = t.getDeviceName();
            deleteTopoMapLocation(deviceName);
        } catch (Exception ex) {
            TopoContext.getInstance().getLogger().warn("delete TopoMapLocation failed when delete NE", ex);
        }
    }

	/**
	 * A null key means the root domain. Any other key is resolved through getTopoElement and cast
	 * to TopoContainer, so a key that names a node or a link fails the cast.
	 */
	public DomainTopoTree getDomainTopoTree(String domainKey) {
        DomainTopoTree tree = new DomainTopoTree();
        TopoContainer curLevelRoot = null;
        if (domainKey == null) {
            curLevelRoot = rootDomain;
        } else {
            curLevelRoot = (TopoContainer) getTopoElement(domainKey);
        }
        tree.setContainer(curLevelRoot);
        DomainTopoTree[] treeArr = new DomainTopoTree[1];
        treeArr[0] = tree;
        TopoContainer[] containerArr = new TopoContainer[1];
        containerArr[0] = curLevelRoot;
        
        // Both shared maps are cleared and refilled, then read back during the recursive build.
        // Locking nodeMap around both steps keeps a concurrent call from clearing the maps while
        // another tree is still reading them. parentKeyMap is touched only inside this block, so
        // the same lock covers it.
        synchronized (nodeMap) {
            // The load ignores the requested container and reads every node and container in
            // storage, so each call costs two full-table reads whatever the subtree size.
            this.getTopoNodeAndContainerFromDB(tree , curLevelRoot);
            this.fillChildrenFromMaps(tree, curLevelRoot);
        }
        return tree;
    }

    // -------------------------------------------------------------------
    //
    // topo container operation.
    //
    // -------------------------------------------------------------------
    
    public List<TopoContainer> getTopoContainerByDisplayNameAndParentKey(String displayName, String parentKey) {
		// Both properties must match exactly, and several containers can share a display name
		// under one parent, so the result is a list.
		return topoContainerDao.getEntitiesByPropNames(new String[]{"displayName", "parentKey"}, new Object[]{displayName,parentKey});
	}
    
    public List<TopoContainer> getTopoContainerByDisplayName(String displayName) {
		return topoContainerDao.getEntitiesByOneProperty("displayName",displayName);
	}

    /**
     * Builds one tree level per recursion step. The keys of every container at the level are
     * collected, then child nodes and child containers for all of them are fetched with one OR
     * query each and grouped by parentKey. Each tree entry then receives its nodes without
     * splitters and a child tree for each child container, and the recursion descends into those
     * children.
     */
    private void fillChildrenLevelByLevel(DomainTopoTree[] treeArr, TopoContainer[] currentContainerArr) {
	    String [] elementKeyArr = new String[treeArr.length];
	    for (int i=0; i<elementKeyArr.length; i++) {
	        elementKeyArr[i] =  currentContainerArr[i].getElementKey();
	    }

        Map<String, List<TopoNode>> topoNodeMap = new HashMap<String, List<TopoNode>>();
	    // A single OR query on parentKey over all keys of the level replaces one query per
	    // container.
	    List<TopoNode> childNodes = topoNodeDao.getEntitiesByOrCondition("parentKey", elementKeyArr);
	    for (TopoNode topoNode: childNodes) {
	        String parentKey = topoNode.getParentKey();
	        if (topoNodeMap.containsKey(parentKey)) {
	            topoNodeMap.get(parentKey).add(topoNode);
	        } else {
	            List<TopoNode> list= new ArrayList<TopoNode>();
	            list.add(topoNode);
	            topoNodeMap.put(parentKey, list);
	        }
	        
	    }
	    
	    Map<String, List<TopoContainer>> topoContainerMap = new HashMap<String, List<TopoContainer>>();
	    List<TopoContainer> childContainers = topoContainerDao.getEntitiesByOrCondition("parentKey",elementKeyArr);
	    for (TopoContainer topoContainer: childContainers) {
	        String parentKey = topoContainer.getParentKey();
	        if (topoContainerMap.containsKey(parentKey)) {
	            topoContainerMap.get(parentKey).add(topoContainer);
	        } else {
	            List<TopoContainer> list= new ArrayList<TopoContainer>();
	            list.add(topoContainer);
	            topoContainerMap.put(parentKey, list);
	        }
	    }
	    
        for (int i=0; i<treeArr.length; i++) {
            DomainTopoTree domainTopoTree = treeArr[i];
            
            // A null slot in the container array leaves the matching tree entry unfilled.
            if (currentContainerArr[i] == null) {
                continue;
            }
            domainTopoTree.setContainer(currentContainerArr[i]);
            
            if (currentContainerArr[i].getElementKey().equals("/domain=182617")) {
                System.out.println();
            }
            
            // The splitter filter removes entries from the grouped list in place through the
            // iterator, so each list is changed before it is handed to the tree.
            List<TopoNode> topoNodes = topoNodeMap.get(currentContainerArr[i].getElementKey());
            if (topoNodes != null) {
                Iterator<TopoNode> it = topoNodes.iterator();
                while (it.hasNext()) {
                    TopoNode node = it.next();
                    if (node.getNeType() == NeType.splitter) {
                        it.remove();
                    }
                }
            }
            // A container with no child nodes gets an empty list rather than null.
            if (null == topoNodes) {
                topoNodes = new ArrayList<TopoNode>();
            }
            domainTopoTree.setTopoNodes(topoNodes);
            
            List<TopoContainer> childrenContainers = topoContainerMap.get(currentContainerArr[i].getElementKey());
            // A container without child containers ends its branch, and the loop moves on to the
            // next entry of the level.
            if (CollectionUtils.isEmpty(childrenContainers)) {
                continue;
            }
            // The parallel arrays hold each child tree and its container at the same index, which
            // is the shape the recursive call expects.
            DomainTopoTree[] newTreeArr = new DomainTopoTree[childrenContainers.size()];
            TopoContainer[] newCurrentContainerArr = new TopoContainer[childrenContainers.size()];
            for (int j=0; j<childrenContainers.size(); j++) {
                DomainTopoTree childTree = new DomainTopoTree();
                childTree.setContainer(childrenContainers.get(j));
                newTreeArr[j] = childTree;
                newCurrentContainerArr[j] = childrenContainers.get(j);
                domainTopoTree.addChild(childTree);
            }
            this.fillChildrenLevelByLevel(newTreeArr, newCurrentContainerArr);
        }
        
    }
    
    
    /**
     * Builds the tree with one query per container instead of the shared maps. Splitters are
     * dropped from the node list. For each OLT node, containers whose parentKey is that node's
     * element key become child trees, so groups hung under an OLT appear beneath the container
     * holding the OLT. The container's own child containers follow.
     */
    private void fillChildren(DomainTopoTree tree, TopoContainer currentContainer) {
        if (currentContainer == null) {
            return;
        }
        tree.setContainer(currentContainer);
        
        List<TopoNode> topoNodes = topoNodeDao.getEntitiesByOneProperty("parentKey", currentContainer.getElementKey());
        if (topoNodes != null) {
            Iterator<TopoNode> it = topoNodes.iterator();
            while (it.hasNext()) {
                TopoNode node = it.next();
                if (node.getNeType() == NeType.splitter) {
                    it.remove();
                }
            }
        }
        tree.setTopoNodes(topoNodes);
        
        if (CollectionUtils.isNotEmpty(topoNodes)) {
            for (TopoNode topoNode : topoNodes) {
                // Child containers of a node are looked up only when the node's device type maps
                // to the OLT NeType; nodes of every other type are never checked for containers.
                NeType neType = topoNode.getDeviceType().getNeType();
                if (NeType.olt.equals(neType)) {
                    List<TopoContainer> childrenContainers = topoContainerDao.getEntitiesByOneProperty("parentKey", topoNode.getElementKey());
                    if (CollectionUtils.isEmpty(childrenContainers)) {
                        continue;
                    }
                    for (TopoContainer childContainer : childrenContainers) {
                        DomainTopoTree childTree = new DomainTopoTree();
                        this.fillChildren(childTree, childContainer);
                        tree.addChild(childTree);
                    }
                }
            }
        }    
        // The direct child containers are added after any containers found under OLT nodes, so the
        // OLT-owned subtrees come first in the child order.
        List<TopoContainer> childrenContainers = topoContainerDao.getEntitiesByOneProperty("parentKey", currentContainer.getElementKey()); 
        if (CollectionUtils.isEmpty(childrenContainers)) {
            return;
        }
        for (TopoContainer childContainer : childrenContainers) {
            DomainTopoTree childTree = new DomainTopoTree();
            this.fillChildren(childTree, childContainer);
            tree.addChild(childTree);
        }
    }
    
    /**
     * Recursive build that reads only the two shared maps. It sets the container's nodes plus all
     * of their nested descendant nodes, then picks the groups to show at this level, then recurses
     * into the child containers listed under this container's element key.
     */
    private void fillChildrenFromMaps(DomainTopoTree tree, TopoContainer currentContainer) {
        if (currentContainer == null) {
            return;
        }
        tree.setContainer(currentContainer);
        String elementKey = currentContainer.getElementKey();
        Long elementId = currentContainer.getId();
        List<TopoNode> topoNodes = nodeMap.get(elementKey);
        
        // A container without its own nodes still gets an empty list, so the later addAll calls
        // always have a target.
        if(topoNodes == null)topoNodes = new ArrayList<TopoNode>();
        tree.setTopoNodes(topoNodes);
        if (CollectionUtils.isNotEmpty(topoNodes)) {
            // Descendants are gathered in a separate list and appended after the loop, so the list
            // being iterated is never extended while the loop runs.
            List<TopoNode> nodes = new ArrayList<TopoNode>();
            for (TopoNode topoNode : topoNodes) {
                addChildNodes(topoNode,nodes);
            }
            tree.getTopoNodes().addAll(nodes);
        }  
        
        // One candidate per parentKey is examined: the first container registered under that key.
        // The lists in parentKeyMap are created with one element, so get(0) always finds an entry.
        // Every candidate that passes the check below is stored under its parentKey and becomes
        // the tree's topoGroups.
        Map<String,TopoContainer> map = new HashMap<String,TopoContainer>();
        for(String key:parentKeyMap.keySet()) {
        	TopoContainer container = parentKeyMap.get(key).get(0);
        	String elementK = container.getElementKey();
        	// parentId stays empty unless the candidate is a group with an uplink port. An empty
        	// string never equals the decimal form of a Long id, so such candidates pass only when
        	// they are the current container itself.
        	String parentId = "";
        	List<TopoNode> onunodes = nodeMap.get(elementK);
        	// A group of an uplink port (the ONU groups) finds its parent through that port's NE:
        	// the topo element for that NE supplies the parentKey. The lookup expects that element
        	// to exist. A domain or a group made from the map is a child container: its nodes come
        	// with its own subtree (joined here, they stood twice, the first time without parent).
        	if(container instanceof TopoGroup && ((TopoGroup)container).getUpLinkPort() != null) {
        		EqNaming parent = ((TopoGroup)container).getUpLinkPort().getNe();
        		TopoElement topo = topoElementDao.getUniqueEntityByOneProperty("ne", parent);
        		// The id is taken from the NE element's parentKey. For example, "/domain=7" loses
        		// its slash to become "domain=7", the split on "=" gives ["domain", "7"], and
        		// index 1 gives "7". That is then compared with the current container's id written
        		// as a string.
        		parentId = topo.getParentKey().replace("/", "").split("=")[1];
        	}
    		
        	// Nodes under the candidate container join this tree level when the candidate is not this
        	// container (whose nodes are already here) and its derived parent id equals this container's id.
        	if(CollectionUtils.isNotEmpty(onunodes)&&(!elementK.equals(elementKey) && parentId.equals(""+elementId)) ) {
        		tree.getTopoNodes().addAll(onunodes);
        	}
    			
        	// A candidate is kept when it is this container, or when its derived parent id equals
        	// this container's id and it has nodes. For example, a group whose NE sits under
        	// container 7 and which owns two ONU nodes is kept while building container 7 and
        	// skipped at every other level.
        	if(!elementK.equals(elementKey) && (!parentId.equals(""+elementId) || onunodes == null)) continue;
        	map.put(key, container);
        }
        tree.setTopoGroups(map);
        
        // Containers named "root" are never registered in parentKeyMap, so the root domain cannot
        // reappear as somebody's child.
        List<TopoContainer> childrenContainers = parentKeyMap.get(currentContainer.getElementKey());        	
        if (CollectionUtils.isEmpty(childrenContainers)) {
            return;
        }
        for (TopoContainer childContainer : childrenContainers) {
            DomainTopoTree childTree = new DomainTopoTree();
            this.fillChildrenFromMaps(childTree, childContainer);
            tree.addChild(childTree);
        }
    }
    
    /**
     * Nodes grouped by their parentKey. Rebuilt on every getDomainTopoTree call and read by
     * fillChildrenFromMaps and addChildNodes.
     */
    Map<String,List<TopoNode>> nodeMap = new HashMap<String, List<TopoNode>>();
   
    /**
     * Containers grouped by their parentKey, excluding any container whose display name is "root".
     * It is rebuilt together with nodeMap on every getDomainTopoTree call and read only by
     * fillChildrenFromMaps.
     */
    Map<String,List<TopoContainer>> parentKeyMap = new HashMap<String, List<TopoContainer>>();
    
    /**
     * Clearing each map before refilling it drops entries left from the previous call, so
     * containers or nodes deleted since then do not linger. Splitters are excluded by the DAO
     * query itself rather than filtered here.
     */
    private void getTopoNodeAndContainerFromDB(DomainTopoTree tree, TopoContainer currentContainer){
		List<TopoNode> allTopoNodeWithoutSplitter = topoNodeDao.getAllTopoNodeWithoutSplitter();
		nodeMap.clear();
		for(TopoNode node:allTopoNodeWithoutSplitter) {
			String parentKey = node.getParentKey();
			// The first node with a given parentKey creates that key's list; later nodes are
			// appended, so each list keeps the DAO's order.
			if(nodeMap.containsKey(parentKey)) {
				nodeMap.get(parentKey).add(node);
				continue;
			}
			ArrayList<TopoNode> arrayList = new ArrayList<TopoNode>();
			arrayList.add(node);
			nodeMap.put(parentKey, arrayList);
		}
	    
		parentKeyMap.clear();
	      
		List<TopoContainer> allTopoContainer = topoContainerDao.getAllEntities();
		
		for(TopoContainer tc:allTopoContainer) {
			String selfKey = tc.getDisplayName();
			String parentKey = tc.getParentKey();		
			// The check is on the display name, not on the element key, so any container named
			// exactly "root" is left out of the map.
			if(selfKey.equals("root")) continue;
			if(parentKeyMap.containsKey(parentKey)) {
				parentKeyMap.get(parentKey).add(tc);
			}else {
		       	List<TopoContainer> list= new ArrayList<TopoContainer>();
		        list.add(tc);
		        parentKeyMap.put(parentKey, list);
			}
		}
	}
    
    /**
     * Depth-first walk over nodeMap that treats a node's element key as the parentKey of its
     * children. For example, if A has children B and C and B has child D, calling this on A
     * appends B and C, then D while visiting B, giving [B, C, D].
     */
    private void addChildNodes(TopoNode topoNode, List<TopoNode> nodes){
    	String elementKey = topoNode.getElementKey();
    	List<TopoNode> subNodes = nodeMap.get(elementKey);
    	if (CollectionUtils.isNotEmpty(subNodes)){
    		nodes.addAll(subNodes);
    		for (TopoNode subNode:subNodes){
    			addChildNodes(subNode,nodes);
    		}
    	}
    }

	// -------------------------------------------------------------------
    //
    // topo link operation.
    //
    // -------------------------------------------------------------------

    public List<TopoLink> getAllTopoLinks(int type, String domainKey) {
        // A type of -1 selects links of every type; any other value is matched against the type
        // column. The list comes straight from the DAO.
        List<TopoLink> links = null;
        
        if (type == -1) {
            links = topoLinkDao.getAllEntities();
        } else {
            links = topoLinkDao.getEntitiesByOneProperty("type", type);
        }
        
        // A null or empty DAO result is returned as it is, so callers may receive null.
        if (CollectionUtils.isEmpty(links)) {
            return links;
        }
        
        if (domainKey == null) {
            return links;
        }
        
        if (domainKey.equals(rootDomain.getElementKey())) {
            return links;
        }
        
        Set<Long> neNodeIds = this.getDomainNeNodeIds(domainKey);
        if (CollectionUtils.isEmpty(neNodeIds)) {
            return links;
        }
        
        return links;
    }

    public TopoLink getTopoLink(long topoLinkId) {
    	return topoLinkDao.getEntityById(topoLinkId);
    }
    
    /**
     * Collects the ids of all non-splitter NeNodes under the domain and under every container
     * nested below it; the set keeps each id once.
     */
    private Set<Long> getDomainNeNodeIds(String domainKey) {
        Set<Long> neNodeIds = new HashSet<Long>();
        this.fillChildrenIds(neNodeIds, domainKey);
        return neNodeIds;
    }
    
    /**
     * Each visited container costs two queries, one for its nodes and one for its child
     * containers, and recursion continues until a container has no children.
     */
    private void fillChildrenIds(Set<Long> neNodeIds, String domainKey) {
        List<NeNode> neNodes = neNodeDao.getEntitiesByOneProperty("parentKey", domainKey);
        if (neNodes != null) {
            Iterator<NeNode> it = neNodes.iterator();
            while (it.hasNext()) {
                NeNode node = it.next();
                if (!NeType.splitter.equals(node.getNeType())) {
                    neNodeIds.add(node.getId());
                }
            }
        }
        
        List<TopoContainer> childrenContainers = topoContainerDao.getEntitiesByOneProperty("parentKey", domainKey);
        if (CollectionUtils.isEmpty(childrenContainers)) {
            return;
        }
        for (TopoContainer childContainer : childrenContainers) {
            fillChildrenIds(neNodeIds, childContainer.getElementKey());
        }
    }

    /**
     * The root is taken to be the domain stored with a null parentKey. If several match, the first
     * one returned by the DAO is used.
     */
    private TopoDomain fetchRootTopoDomain() {
        List<TopoDomain> domains = topoDomainDao.getEntitiesByOneProperty("parentKey", null);
        return CollectionUtils.isNotEmpty(domains) ? domains.get(0) : null;
    }

    /**
     * Either loads the existing root domain and sets emsServerName, or creates, saves and caches a
     * new root domain and schedules a CreateEmsJob. The EMS name is set only on the first path.
     */
    public void initTopoData() {
        rootDomain = fetchRootTopoDomain();
        if (rootDomain != null) {
        	emsServerName = EqNamingFactory.createNeNaming(1L);
            return;
        } 
        // A new root gets fixed defaults: this grey background, not anchored, display name "root"
        // and position (1, 1).
        Color defaultBgColor = new Color(85, 88, 93);
        rootDomain = new TopoDomain();
        rootDomain.setAnchor(false);
        rootDomain.setBgColor(defaultBgColor);
        rootDomain.setDisplayName("root");
        TopoUtils.setTopoDomainProperty(rootDomain);
        rootDomain.setParentKey(TopoDomain.ROOT_DOMAIN_KEY);
        rootDomain.setPosition(new Point(1, 1));
        topoDomainDao.saveEntity(rootDomain);

        //create ems jobs
        CreateEmsJob job = new CreateEmsJob(this, rootDomain);
        // The job is scheduled only after the new root domain has been saved, and only on the path
        // where no root existed.
        SchedulerExecutor.getInstance().startScheduleJob(job);
    }
	
    // -------------------------------------------------------------------
    //
    // topo element operation.
    //
    // -------------------------------------------------------------------

    public void addTopoElement(TopoElement topoElement) {
        // Elements without a parent are attached to the root domain, which therefore must be
        // loaded by initTopoData first.
        if (topoElement.getParentKey() == null) {
            topoElement.setParentKey(rootDomain.getElementKey());
        }

        topoElementDao.saveEntity(topoElement);
    }

    /**
     * Parents are filled in the same way as addTopoElement, then every element is written in one
     * batch call.
     */
    public void addTopoElements(List<TopoElement> tes) {
    	for (TopoElement e:tes)
    		if (e.getParentKey()==null)
    			e.setParentKey(rootDomain.getElementKey());
    	topoElementDao.saveBatch(tes);
    }

    /**
     * Returns the nodes that were found and deleted; when none match it returns a new empty list,
     * never null.
     */
    public List<NeNode> deleteNeNodes(EqNaming ne) {
        List<NeNode> nodes = neNodeDao.getEntitiesByOneProperty("ne", ne);
        if (CollectionUtils.isEmpty(nodes)) {
            return new ArrayList<NeNode>();
        }
        
        neNodeDao.deleteAllEntities(nodes);

        return nodes;
    }
    
    /**
     * Never returns null; a missing or empty DAO result becomes a new empty list.
     */
    public List<NeNode> getNeNodes(EqNaming ne) {
    	List<NeNode> nodes = neNodeDao.getEntitiesByOneProperty("ne", ne);
        if (CollectionUtils.isEmpty(nodes)) {
            return new ArrayList<NeNode>();
        }
		return nodes;
    	
    }

    /**
     * deleteNeNodesByEqNaming.
     * @param nes nes
     */
    public void deleteNeNodesByEqNaming(List<EqNaming> nes) {
        // Issues one delete by property per name, so the cost grows with the list size.
        for (EqNaming ne : nes) {
            neNodeDao.deleteEntityByProperty("ne", ne);
        }
    }

    public void deleteTopoElement(TopoElement topoElement) {
        topoElementDao.deleteEntity(topoElement);
    }

    public void deleteTopoElements(List<TopoElement> topoElements) {
        topoElementDao.deleteAllEntities(topoElements);

    }
    
    /**
     * if return value is not null, the operation is success, otherwise, the
     * operation is failed.
     * 
     * @param updatedTopoElement  updatedTopoElement
     * @return
     */
    public TopoElement updateTopoElement(TopoElement updatedTopoElement) {
        // Loads the stored element by key and copies onto it only the fields named in the update's
        // modified-value map, then writes it once and returns it. It returns null when no element
        // has the key or the map is empty. Field names not handled below are ignored. Each branch
        // casts the stored element to the subtype that owns the field, so sending a field for the
        // wrong kind of element throws ClassCastException.
        TopoElement oldTopoElement = getTopoElement(updatedTopoElement.getElementKey());
        if (oldTopoElement == null) {
            return null;
        }

        Map<String, Object> changedValue = updatedTopoElement.getModifiedValueMap();
        if (MapUtils.isEmpty(changedValue)) {
            TopoContext.getInstance().getLogger().warn("have no any change.");
            return null;
        }

        // clear changed value map.
        oldTopoElement.clearModifiedValueMap();
        Iterator<String> it = changedValue.keySet().iterator();
    
        while (it.hasNext()) {
            String fieldName = it.next();
            if ("linkDown".equals(fieldName)) {
                TopoNode oldTopoNode = (TopoNode) oldTopoElement;
                Boolean linkDown = (Boolean) changedValue.get(fieldName);
                oldTopoNode.setLinkDown(linkDown);
                oldTopoElement.setToModifiedValueMap("linkDown", linkDown);
            } else if ("deviceType".equals(fieldName)) { 
            	TopoNode oldTopoNode = (TopoNode) oldTopoElement; 
                NeType oldNeType = oldTopoNode.getNeType(); 
                DeviceType oldDeviceType = oldTopoNode.getDeviceType();
                DeviceType deviceType = (DeviceType) changedValue.get(fieldName);
                NeType newNeType = deviceType.getNeType();
                oldTopoNode.setDeviceType(deviceType); 
                oldTopoElement.setToModifiedValueMap("deviceType", deviceType);
                // When neither the NeType nor the device type changed, the icons are left alone,
                // though deviceType was already recorded as modified just above.
                if ((newNeType.equals(oldNeType)) && (deviceType.equals(oldDeviceType))) {
                    continue;
                }
                String[] icons = null;
                // New icons are looked up only for NeNode instances; other TopoNode subtypes, or a
                // null lookup result, keep their current images.
                if (oldTopoNode instanceof NeNode) {
                    icons = TopoNode.getNeNodeImageIcon(deviceType);
                }
                if (icons == null) {
                    continue;
                }
                oldTopoNode.setImageName(icons[0]);
                oldTopoNode.setIconName(icons[1]);
                oldTopoElement.setToModifiedValueMap("imageName", deviceType);
                oldTopoElement.setToModifiedValueMap("iconName", deviceType);
            } else if ("displayName".equals(fieldName)) {
                String newDisplayName = (String) changedValue.get(fieldName);
                oldTopoElement.setDisplayName(newDisplayName);
                oldTopoElement.setToModifiedValueMap(fieldName, newDisplayName);
                // The rename is logged with the device name carried by the update object, not the
                // one stored on the element.
                BizContext.getLogFactory().getLogger("topo").info("EmsName has changed : deviceName=" + updatedTopoElement.getDeviceName() + " ,newDisplayName=" + newDisplayName);
            } else if ("ipAddr".equals(fieldName)) {
                TopoNode oldTopoNode = (TopoNode) oldTopoElement;
                String ipAddr = (String)changedValue.get(fieldName);
                oldTopoNode.setIpAddr(ipAddr);
                oldTopoElement.setToModifiedValueMap(fieldName, ipAddr);
            } else if ("bgColor".equals(fieldName)) {
                TopoDomain domain = (TopoDomain) oldTopoElement;
                Color color = (Color) changedValue.get(fieldName);
                domain.setBgColor(color);
                // The value recorded is the domain's color after it was set, so the map mirrors
                // what the domain now holds.
                oldTopoElement.setToModifiedValueMap(fieldName, domain.getBgColor());
                
                // rootDomain is a cached copy, so it is updated by hand when the edited domain is
                // the root; otherwise later reads of rootDomain would show the old color.
                if (rootDomain.getId().equals(domain.getId())) {
                    rootDomain.setBgColor(color);
                }                
            } else if ("bgImage".equals(fieldName)) {
                TopoDomain domain = (TopoDomain) oldTopoElement;
                String bgImage = (String) changedValue.get(fieldName);
                // ObjectUtils.equals treats two nulls as equal. An unchanged image, null included,
                // is neither set nor recorded as modified.
                if (ObjectUtils.equals(bgImage, domain.getBgImage())) {
                    continue;
                }
                domain.setBgImage(bgImage);
                oldTopoElement.setToModifiedValueMap(fieldName, domain.getBgImage());
                
                if (rootDomain.getId().equals(domain.getId())) {
                    rootDomain.setBgImage(bgImage);
                }                
            } else if ("authDistance".equals(fieldName)) {
            		NeNode oldNeNode = (NeNode) oldTopoElement;
				Integer authDistance = (Integer)changedValue.get(fieldName);
				oldNeNode.setAuthDistance(authDistance);
				oldTopoElement.setToModifiedValueMap(fieldName, authDistance);
            } else if ("userLabel".equals(fieldName)) {               
                // The label is applied only to TopoLink elements and is not entered into the
                // modified-value map; for any other element the field is ignored.
                if (oldTopoElement instanceof TopoLink) {
                    String newUserLabel = (String) changedValue.get(fieldName);
                    ((TopoLink)oldTopoElement).setUserLabel(newUserLabel);
                }
            } else if ("macAddr".equals(fieldName)) {
                NeNode oldNeNode = (NeNode) oldTopoElement;
                String mac = (String)changedValue.get(fieldName);
                oldNeNode.setMacAddr(mac);
                oldTopoElement.setToModifiedValueMap(fieldName, mac);
            } else if ("comments".equals(fieldName)) {
                NeNode oldNeNode = (NeNode) oldTopoElement;
                String comments = (String)changedValue.get(fieldName);
                oldNeNode.setComments(comments);
                oldTopoElement.setToModifiedValueMap(fieldName, comments);
            } else if ("version".equals(fieldName)) {
                TopoNode oldNeNode = (TopoNode) oldTopoElement;
                String version = (String)changedValue.get(fieldName);
                oldNeNode.setVersion(version);
                oldTopoElement.setToModifiedValueMap(fieldName, version);
            } else if ("macAddress".equals(fieldName)) {
            	// macAddress, unlike macAddr, belongs to B05Domain elements, so the two names
            	// reach different subtypes.
            	B05Domain oldNeNode = (B05Domain) oldTopoElement;
                String comments = (String)changedValue.get(fieldName);
                oldNeNode.setMacAddress(comments);
                oldTopoElement.setToModifiedValueMap(fieldName, comments);
            }
        }

        // All applied fields are written together in this single update, after the loop.
        topoElementDao.updateEntity(oldTopoElement);

        return oldTopoElement;
    }

    /**
     * Each element is re-parented in memory and written with its own update, then the same
     * instances are returned.
     */
    public List<TopoElement> moveTopoElements(List<TopoElement> elements, String destContainerKey) {
    	for (TopoElement element:elements){
    		element.setParentKey(destContainerKey);
    		topoElementDao.updateEntity(element);
    	}
        return elements;
    }
    
    /**
     * The key must convert to an id through elementKey2Id, or null is returned before any lookup.
     * Keys starting with "ne=" are resolved as topo nodes by an EqNaming built from the whole key;
     * every other key is looked up by id in the generic element DAO.
     */
    public TopoElement getTopoElement(String elementKey) {
        Long id = TopoElement.elementKey2Id(elementKey);
        if (id == null) {
            return null;
        }
        if (elementKey.startsWith("ne=")) {
        	return topoNodeDao.getUniqueEntityByOneProperty("ne", new EqNaming(elementKey));
        }
        return topoElementDao.getEntityById(id);
    }
    
    /**
     * An unconvertible parent key gives null rather than an empty list, and the query then matches
     * the key string itself.
     */
    public List<TopoElement> getTopoElementByParentKey(String parentKey){
    	  Long id = TopoElement.elementKey2Id(parentKey);
          if (id == null) {
              return null;
          }
    	return topoElementDao.getEntitiesByOneProperty("parentKey", parentKey);
    }
    
    /**
     * 
     * @param domainElementKey domain element key
     * @return the domain.
     */
    public TopoDomain getTopoDomain(String domainElementKey) {
        Long id = TopoElement.elementKey2Id(domainElementKey);
        if (id == null) {
            return null;
        }
        return topoDomainDao.getEntityById(id);
    }
    
    public Symbol getSymbol(Long topoElementId) {
        return symbolDao.getEntityById(topoElementId);
    }
    
    /**
     * Keys that resolve to nothing are skipped, so the result can be shorter than the input but
     * keeps the input order.
     */
    public List<TopoElement> getTopoElements(List<String> elementKeys) {
    	List<TopoElement> elements = new ArrayList<TopoElement>();
    	for (String elementKey:elementKeys) {
    		TopoElement topoElement = getTopoElement(elementKey);
    		if (topoElement!=null)
    			elements.add(topoElement);
    	}
    	return elements;
    }
    
    public List<TopoElement> getChildrenElement(String elementKey) {
    	// A null or empty key returns null without querying.
    	if (StringUtils.isEmpty(elementKey))
    		return null;
    	return topoElementDao.getEntitiesByOneProperty("parentKey", elementKey);
    	
    }
    /**
     * Output slot i holds the node id for input name i. The first name without a node aborts the
     * whole call with TopoException 9001 and a message of the form "ne=<name>/", so no partial
     * array is returned.
     */
    public Long[] getTopoNodeIds(EqNaming[] neIds) {
        Long[] neNodeIds = new Long[neIds.length];
        for (int i=0; i<neIds.length; i++) {
        	TopoNode node = this.getTopoNodeByNeId(neIds[i]);
            if (node == null) {
                TopoContext.getInstance().getLogger().warn("have no Node:neId=" + neIds[i]);
                throw new TopoException(9001, "ne=" + neIds[i] + "/");
            }
            neNodeIds[i] = node.getId();
        }
        return neNodeIds;
    }

    /**
     * get the node by neid.
     * @param ne
     * @return
     */
    public TopoNode getTopoNodeByNeId(EqNaming ne) {
    	return TopoUtils.getTopoNodeByNeId(topoNodeDao, ne);
    }

    /**
     * get the topo group by its auto-created object name.
     * @param autoCreateObjName
     * @return null if not found
     */
    public TopoGroup getTopoGroupByAutoCreateObjName(
            String autoCreateObjName) {
        // Several groups may share the auto-created object name; the first one from the DAO is
        // returned.
        List<TopoGroup> groups = topoGroupDao.getEntitiesByOneProperty(
                "autoCreateObjName", autoCreateObjName);
        return CollectionUtils.isNotEmpty(groups)? groups.get(0): null;
    }

    public List<TopoGroup> getTopoGroupByOltCltNe(
    		String autoCreateObjName) {
    	return topoGroupDao.getTopoGroupByOltCltNe(autoCreateObjName);
    }
    

    /**
     * get the topo domain by onu mac.
     * @param onu_deviceName
     * @return null if not found
     */
    public TopoDomain getTopoOnuDomainNeName(
            String onu_deviceName) {
        // The given string is matched against the domain's macAddress column, and the first
        // matching domain wins.
        List<TopoDomain> domains = topoDomainDao.getEntitiesByOneProperty("macAddress", onu_deviceName);
        return CollectionUtils.isNotEmpty(domains)? domains.get(0): null;
    }
    

    public TopoDomain getTopoOnuDomainByMacAndTopogroup(
            String onu_deviceName,String pk) {
        // Both macAddress and parentKey must match, so the same ONU string can resolve to
        // different domains under different parents.
        List<TopoDomain> domains = topoDomainDao.getEntitiesByPropNames(new String[]{"macAddress","parentKey"}, new Object[]{onu_deviceName,pk});
        return CollectionUtils.isNotEmpty(domains)? domains.get(0): null;
    }

    /**
     * get the physical topology data.
     * @param neNodeKey
     * @return
     */
    public PhysicalTopoData getPhysicalTopoData(String neNodeKey) {
    	// Builds the node and link lists for one NE's physical view. An unknown NE raises
    	// TopoException 9001. An OLT pulls in all of its child nodes and the links among them. An
    	// ONU may pull in its OLT, its peer ONU's OLT and both sets of splitters, plus a synthetic
    	// link, then links among all collected nodes with their ends swapped. Any other device
    	// type gets just the node itself. Every branch attaches the stored map location.
    	EqNaming naming = new EqNaming(neNodeKey);
        TopoNode neNode = topoNodeDao.getUniqueEntityByOneProperty("ne", naming);
        if (neNode == null) {
            TopoContext.getInstance().getLogger().warn("the NE is not existed in db,neId=" + naming);
            throw new TopoException(9001, "ne=" + naming + "/");
        }

        PhysicalTopoData data = new PhysicalTopoData();
        List<TopoNode> nodes = new ArrayList<TopoNode>();
        List<TopoLink> links = new ArrayList<TopoLink>();
        data.setNeNodes(nodes);
        data.setTopoLinks(links);
        
        nodes.add(neNode);
        if (com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType.isOlt(neNode.getDeviceType())) {
        	EqNaming rootNeDeviceName = neNode.getNe();
            String rootNeName = rootNeDeviceName.getName();
            // The OLT's children are found by its name; the links fetched next are those among the
            // OLT and those children, passed with type argument 0.
            List<TopoNode> childNodes = neNodeDao.getAllChildren(rootNeName, false);
            if(CollectionUtils.isNotEmpty(childNodes)) {
                nodes.addAll(childNodes);
            }
               
            Set<Long> allNodeIds = new HashSet<Long>();
            allNodeIds.add(neNode.getId());
            for(TopoNode topoNode:childNodes) {
                allNodeIds.add(topoNode.getId());
            }
            
            List<TopoLink> topoLinks = topoLinkDao.getTopoLinkUnderNe(0,allNodeIds);
            if(CollectionUtils.isNotEmpty(topoLinks)){
               links.addAll(topoLinks);
            }   
        } else if (neNode.getDeviceType().getNeType().equals(NeType.onu)) {
            Onu onu = EqmUtils.getOnu(neNode.getDeviceName());
            // The extra nodes and the synthetic link are added only when the ONU supports
            // hand-in-hand, has a group, and a peer ONU is found in that group.
            if (CmUtils.isOnuSupportHandinHand(onu)) {
                if (CmUtils.getHandinHandGroupByOnu(EqmUtils.getOltEqNamingByOnu(onu),onu) != null) {
                    Onu peer = CmUtils.getPeerOnuByMacAndGroup(CmUtils.getHandinHandGroupByOnu(onu.getUpLinkPort().getNe(), onu),onu);
                    if (null != peer) {
                        TopoNode oltNode = topoNodeDao.getUniqueEntityByOneProperty("ne", onu.getUpLinkPort().getNe());
                        nodes.add(oltNode);
                        
                        List<NeNode> splitters = neNodeDao.getSplittersByOlt(onu.getUpLinkPort().getName());
                        nodes.addAll(splitters);
                       
                        TopoNode peerOltNode =topoNodeDao.getUniqueEntityByOneProperty("ne", peer.getUpLinkPort().getNe());
                        nodes.add(peerOltNode);
                        List<NeNode> peerSplitters =neNodeDao.getSplittersByOlt(peer.getUpLinkPort().getName());
                        nodes.addAll(peerSplitters);
                        TopoLink link = new TopoLink();
                        link.setType(TopoLink.PHYSICAL_LINK);
                        NeNode sp  =peerSplitters.get(0);
                        // The splitter port is picked on the first of the peer's splitters, using
                        // the peer ONU's authNo as the port index.
                        List<Port> splitterPorts = eqBoDao.getEqBo(sp.getDeviceName(), peer.getAuthNo().intValue(), Port.class);
                        link.setZPort(splitterPorts.get(0).getDeviceName());
                        
                        List<PonPort> onuPon =eqBoDao.getEqBo(onu.getDeviceName(),0L,PonPort.class);
                        
                        link.setAPort(onuPon.get(0).getDeviceName());
                       
                        EqNaming[] neIds = new EqNaming[2];
                        neIds[0]=sp.getDeviceName().getNe();
                        neIds[1]=onu.getDeviceName();
                        // getTopoNodeIds throws if either the splitter's NE or the ONU has no topo
                        // node. Index 1 is the ONU, which becomes the source, and index 0 is the
                        // splitter NE, which becomes the destination.
                        Long[] nes = getTopoNodeIds(neIds);
                        
                        link.setSrcNodeId(nes[1]);
                        link.setDstNodeId(nes[0]);
                        
                        links.add(link);
                    }    
                }
            }
            // The id set covers every node collected so far, including any OLT and splitter nodes
            // added for the peer, so their stored links are fetched too.
            Set<Long> allNodeIds = new HashSet<Long>();
            allNodeIds.add(neNode.getId());
            for(TopoNode topoNode:nodes) {
                allNodeIds.add(topoNode.getId());
            }
            List<TopoLink> topoLinks = topoLinkDao.getTopoLinkUnderNe(0,allNodeIds);
            if(CollectionUtils.isNotEmpty(topoLinks)){
                // reverse each link so the ONU side becomes the source
                for(TopoLink l:topoLinks) {
                    // For example, a link from node 5 on port P to node 9 on port Q becomes a link
                    // from node 9 on Q to node 5 on P.
                    long id = l.getSrcNodeId();
                    EqNaming bo = l.getAPort();
                    l.setSrcNodeId(l.getDstNodeId());
                    l.setAPort(l.getZPort());
                    l.setZPort(bo);
                    l.setDstNodeId(id);
                }
               links.addAll(topoLinks);
            }   
        }
        // The location is looked up with the key exactly as passed in, and may be null when
        // nothing has been saved for it.
        TopoMapLocation topoMapLocation = topoMapLocationDao.getUniqueEntityByOneProperty("elementKey", neNodeKey);
        data.setTopoMapLocation(topoMapLocation);
        
        return data;
    }
    
    /**
     * 
     * @param deviceName  deviceName
     */
    public void deleteTopoMapLocation(EqNaming deviceName) {
    	// Location records are keyed by the device name's name string; if no record exists,
    	// nothing is deleted.
    	String neNodeKey = deviceName.getName();
        TopoMapLocation topoMapLocation = topoMapLocationDao.getUniqueEntityByOneProperty("elementKey", neNodeKey);
        if(topoMapLocation != null){
        	topoMapLocationDao.deleteEntity(topoMapLocation);
        }
    }

    public TopoLink getDomainOnuTopoLink(EqNaming onuNaming) {
        // Only links of the DOMAIN_LINK type are searched, and the first match is returned.
        List<TopoLink> links = topoLinkDao.getTopoLinkByOnu(onuNaming, TopoLink.DOMAIN_LINK);
        return CollectionUtils.isNotEmpty(links)? links.get(0): null;
    }   
    
    public TopoLink getOnuTopoLink(EqNaming onuNaming) {
    	
        // The ONU is resolved to its topo node first, because this link query takes the node id
        // rather than the naming.
        TopoNode node = topoNodeDao.getUniqueEntityByOneProperty("ne", onuNaming);
        
        List<TopoLink> links = topoLinkDao.getTopoLinkByOnuId(node.getId(), TopoLink.DOMAIN_LINK);
        return CollectionUtils.isNotEmpty(links) ? links.get(0) : null;
    }
    
    public TopoLink getDomainCnuTopoLink(EqNaming cnuNaming) {
        List<TopoLink> links = topoLinkDao.getTopoLinkByCnu(cnuNaming, TopoLink.DOMAIN_LINK);
        return CollectionUtils.isNotEmpty(links)? links.get(0): null;
    } 
    
    /**
     * The port names are tried in both orientations: first as aPort and zPort, then swapped. The
     * first match wins.
     */
    public TopoLink getTopoLinkBy2Port(String aPortName, String zPortName) {
        Object[] condition = new Object[]{aPortName, zPortName};
        List<TopoLink> links = 
            topoLinkDao.getEntitiesByPropNames(new String[]{"aPort", "zPort"}, condition);
        if (CollectionUtils.isNotEmpty(links)) {
            return links.get(0);
        }
        
        links = topoLinkDao.getEntitiesByPropNames(new String[]{"zPort", "aPort"}, condition);
        return CollectionUtils.isNotEmpty(links)? links.get(0): null;
    }
    
    /**
     * Gathers the links where the node is the source together with those where it is the
     * destination; a link with the node on both ends is added twice.
     */
    public List<TopoElement> getTopoLinkByNodeId(long srcId){
    	Object[] condition = new Object[]{srcId};
    	List<TopoElement> allLinks = new ArrayList<TopoElement>();
        List<TopoLink> links = 
            topoLinkDao.getEntitiesByPropNames(new String[]{"srcNodeId"}, condition);
        if (CollectionUtils.isNotEmpty(links)) 
            allLinks.addAll(links);
       
        List<TopoLink> links2 = 
            topoLinkDao.getEntitiesByPropNames(new String[]{"dstNodeId"}, condition);
        if (CollectionUtils.isNotEmpty(links2)); 
            allLinks.addAll(links2);
             
        return allLinks;

    }
    
    /**
     * Combines matches in both orientations; when both names are equal, a link can match both
     * queries and appear twice.
     */
    public List<TopoLink> getTopoLinksBy2Port(String aPortName, String zPortName){
    	List<TopoLink> result = new ArrayList<TopoLink>();
        Object[] condition = new Object[]{aPortName, zPortName};
        List<TopoLink> links = 
            topoLinkDao.getEntitiesByPropNames(new String[]{"aPort", "zPort"}, condition);
        if (CollectionUtils.isNotEmpty(links)){
            result.addAll(links);
        }
        
        links = topoLinkDao.getEntitiesByPropNames(new String[]{"zPort", "aPort"}, condition);
        if (CollectionUtils.isNotEmpty(links)){
        	result.addAll(links);
        }
        return result;
    }

    /**
     * Returns null for an unknown NE and for splitter or EMS nodes, which carry no sync state. At
     * END the node is written only if the result differs from the stored one, and only a success
     * also moves the process type to END; a failure keeps the previous process type. Every other
     * process type overwrites both fields unconditionally. The node is returned even when nothing
     * was written.
     */
    public TopoNode syncResultHandle(EqNaming ne, Result syncResult,
                                     SyncProcessType processType) {
        TopoNode topoNode = topoNodeDao.getUniqueEntityByOneProperty("ne", ne);
        if (topoNode == null) {
            TopoContext.getInstance().getLogger().warn("syncResultHandle not found ne,ne=" + ne);
            return null;
        }
        
        if (NeType.splitter.equals(topoNode.getDeviceType().getNeType())) {
            return null;
        }
        
        if (NeType.ems.equals(topoNode.getDeviceType().getNeType())) {
            return null;
        }
        if (SyncProcessType.END == processType) {
            if (!ObjectUtils.equals(topoNode.getSyncFailed(), syncResult)) {
                topoNode.setSyncFailed(syncResult);
                
                if (syncResult == Result.success) {
                    topoNode.setSyncProcessType(SyncProcessType.END);
                }
                
                topoNodeDao.updateEntity(topoNode);
            }
        } else {
            topoNode.setSyncFailed(syncResult);
            topoNode.setSyncProcessType(processType);
            topoNodeDao.updateEntity(topoNode);
        }
        return topoNode;
    }

    /**
     * Each symbol becomes one location string built from its id and x, y coordinates, and the
     * whole list replaces whatever was stored. A new record is created with map key "0" and marked
     * saved.
     */
    public void savePositionInPhysicalMap(String neNodeKey, List<Symbol> elements) {
        TopoMapLocation topomapLocation = topoMapLocationDao.getUniqueEntityByOneProperty("elementKey", neNodeKey);
        List<String> positionInfo = new ArrayList<String>();
        for (Symbol sym: elements) {
            Point p = sym.getPosition();
            String location = TopoMapLocation.convert2LocationString(sym.getId(), p.x, p.y);
            positionInfo.add(location);
        }
        
        if (topomapLocation == null) {
            topomapLocation = new TopoMapLocation();
            topomapLocation.setTopomapKey("0");
            topomapLocation.setElementKey(neNodeKey);
            topomapLocation.setSaved(true);
            topomapLocation.setLocation(positionInfo);
            topoMapLocationDao.saveEntity(topomapLocation);
        } else {
            topomapLocation.setLocation(positionInfo);
            topoMapLocationDao.updateEntity(topomapLocation);
        }

    }
    
    /**
     * A null color leaves the stored color untouched, while the image is always overwritten, null
     * included. A record created here is not marked saved, unlike one created by
     * savePositionInPhysicalMap.
     */
    public void updateBgInfoInPhysicalMap(String neNodeKey, Color bgColor, String bgImage) {
        TopoMapLocation topomapLocation = topoMapLocationDao.getUniqueEntityByOneProperty("elementKey", neNodeKey);
        if (topomapLocation == null) {
            topomapLocation = new TopoMapLocation();
            topomapLocation.setTopomapKey("0");
            topomapLocation.setElementKey(neNodeKey);
            if (bgColor != null) {
                topomapLocation.setBgColor(TopoMapLocation.convertColor2Int(bgColor));
            }
            topomapLocation.setBgImage(bgImage);
            topoMapLocationDao.saveEntity(topomapLocation);
        } else {
            if (bgColor != null) {
                topomapLocation.setBgColor(TopoMapLocation.convertColor2Int(bgColor));
            }
            topomapLocation.setBgImage(bgImage);
            topoMapLocationDao.updateEntity(topomapLocation);
        }
    }

    /**
     * Writes each symbol's new position to storage and returns small update messages for the
     * changed elements. Each message carries only the id, the element type and the position, with
     * the position recorded in its modified-value map. Returns null for an empty list or an
     * unknown domain. Symbols that are missing from storage are skipped.
     */
    public List<TopoElement> savePosition(String domainElementKey,  List<Symbol> elements) {
        if (CollectionUtils.isEmpty(elements)) {
            return null;
        }
        
        TopoDomain domain = getTopoDomain(domainElementKey);
        if (domain == null) {
            TopoContext.getInstance().getLogger().warn("savePosition domain not found,key=" + domainElementKey);
            return null;
        }
        
        List<TopoElement> updateElementMsgs = new ArrayList<TopoElement>();
        for (Symbol symbol: elements) {
            Symbol symbolInDb = getSymbol(symbol.getId());
            if (symbolInDb == null) {
                TopoContext.getInstance().getLogger().warn("savePosition symbol not found,key=" + symbol.getElementKey());
                continue;
            }
            
            symbolInDb.setPosition(symbol.getPosition());
            symbolDao.updateEntity(symbolInDb);
            
            Symbol updateSymbolMsg = null;
            try {
                // A fresh instance of the symbol's own class is used so the message keeps the
                // runtime type. That needs an accessible no-argument constructor; if creation
                // fails, the position is already stored but no message is produced.
                updateSymbolMsg = symbolInDb.getClass().newInstance();
            } catch (Exception ex) {
                TopoContext.getInstance().getLogger().warn("savePosition Symbol new instance failed," + symbolInDb.getElementKey());
                continue;
            } 
            updateSymbolMsg.setId(symbolInDb.getId());
            updateSymbolMsg.setElementType(symbolInDb.getElementType());
            updateSymbolMsg.setPosition(symbol.getPosition());
            updateSymbolMsg.setToModifiedValueMap("position", symbol.getPosition());
            
            updateElementMsgs.add(updateSymbolMsg);
        }
        
        // Only an explicit FALSE triggers the first-save marking; a null saved flag is left as it
        // is, because Boolean.FALSE.equals(null) is false.
        if (Boolean.FALSE.equals(domain.getSaved())) {
            domain.setSaved(true);
            topoDomainDao.updateEntity(domain);
            
            TopoDomain updateDomainMsg = new TopoDomain();
            updateDomainMsg.setId(domain.getId());
            updateDomainMsg.setSaved(Boolean.TRUE);
            updateDomainMsg.setToModifiedValueMap("saved", Boolean.TRUE);
            updateElementMsgs.add(updateDomainMsg);
            
            // The cached root domain is updated by hand to match the stored one.
            if (domain.getId().equals(rootDomain.getId())) {
                rootDomain.setSaved(Boolean.TRUE);
            }
        }
        
        return updateElementMsgs;
    }

	public List<NeNode> getNeNodeByUplinkPort(EqNaming upLinkPort) {
		return neNodeDao.getEntitiesByOneProperty("upLinkPort", upLinkPort);
	}
	
	/**
	 * The DAO result is narrowed in memory to nodes whose parentKey is one of the requested
	 * container keys or any of their subcontainers. The list inside the BatchList is pruned in
	 * place and the same BatchList is returned. With no container keys, or an empty list, the
	 * result is returned unfiltered.
	 */
	public BatchList<NeNode> queryNeNode(DeviceQueryCondition condition) {
	    BatchList<NeNode> nodes = neNodeDao.queryNeNode(condition);
	    
	    if (nodes == null || condition == null || CollectionUtils.isEmpty(condition.getDomainOrGroupKey())) {
	        return nodes;
	    }
	    
	    List<NeNode> list = nodes.getList();
	    if (CollectionUtils.isEmpty(list)) {
	        return nodes;
	    }
	    
        Set<String> parentKeys = new HashSet<String>();
	   
        
        List<String> keys = condition.getDomainOrGroupKey();
        for (String containerKey: keys) {
            parentKeys.add(containerKey);
            
            List<String> subContainersKey = topoContainerDao.getAllSubContainerKey(containerKey);
            if (CollectionUtils.isNotEmpty(subContainersKey)) {
                parentKeys.addAll(subContainersKey);
            }
        }
        
        Iterator<NeNode> it = list.iterator();
        while (it.hasNext()) {
            NeNode node = it.next();
            if (!parentKeys.contains(node.getParentKey())) {
                it.remove();
            }
        }
        
        return nodes;
	}
	
	public BatchList<Port> queryPort(PortQueryCondition condition) {
        // Only the first requested port type is used for the lookup.
        BatchList<Port> nodes =EqmUtils.getPortListByPortType(condition.getPortTypes().get(0));
        
        if (nodes == null || condition == null || CollectionUtils.isEmpty(condition.getDomainOrGroupKey())) {
            return nodes;
        }
        
        List<Port> list = nodes.getList();
        if (CollectionUtils.isEmpty(list)) {
            return nodes;
        }
        
        Set<String> parentKeys = new HashSet<String>();
       
        
        List<String> keys = condition.getDomainOrGroupKey();
        for (String containerKey: keys) {
            parentKeys.add(containerKey);
            
            List<String> subContainersKey = topoContainerDao.getAllSubContainerKey(containerKey);
            if (CollectionUtils.isNotEmpty(subContainersKey)) {
                parentKeys.addAll(subContainersKey);
            }
        }
        
        // Ports carry no parentKey of their own, so each is placed through its NE: the NE gives an
        // OLT IP, the IP gives a topo node, and that node's parentKey decides whether the port
        // stays.
        Iterator<Port> it = list.iterator();
        while (it.hasNext()) {
            Port port = it.next();
            String oltIpByOltNe = EqmUtils.getOltIpByOltNe(port.getNe());
            TopoNode topoNodeByTopIp= TopoUtils.getTopoNodeByTopIp(topoNodeDao, oltIpByOltNe);
            if (!parentKeys.contains(topoNodeByTopIp.getParentKey())) {
                it.remove();
            }
        }
        
        return nodes;
    }
	
	public BatchList<Card> queryCard(PortQueryCondition condition) {
        // Unlike queryPort, every requested card type is passed to the lookup.
        BatchList<Card> nodes =EqmUtils.getCardListByCardType(condition.getCardTypes().toArray(new CardType[0]));
        
        if (nodes == null || condition == null || CollectionUtils.isEmpty(condition.getDomainOrGroupKey())) {
            return nodes;
        }
        
        List<Card> list = nodes.getList();
        if (CollectionUtils.isEmpty(list)) {
            return nodes;
        }
        
        Set<String> parentKeys = new HashSet<String>();
       
        
        List<String> keys =condition.getDomainOrGroupKey();
        for (String containerKey: keys) {
            parentKeys.add(containerKey);
            
            List<String> subContainersKey = topoContainerDao.getAllSubContainerKey(containerKey);
            if (CollectionUtils.isNotEmpty(subContainersKey)) {
                parentKeys.addAll(subContainersKey);
            }
        }
        
        // Cards are placed the same way as ports, through the OLT IP of their NE and the topo node
        // found for that IP.
        Iterator<Card> it = list.iterator();
        while (it.hasNext()) {
            Card card= it.next();
            String oltIpByOltNe = EqmUtils.getOltIpByOltNe(card.getNe());
            TopoNode topoNodeByTopIp= TopoUtils.getTopoNodeByTopIp(topoNodeDao, oltIpByOltNe);
            if (!parentKeys.contains(topoNodeByTopIp.getParentKey())) {
                it.remove();
            }
        }
        
        return nodes;
    }
	
	/**
	 * get the NE device name list according to the user.
	 * @param userName
	 * @return
	 */
	public List<EqNaming> getNeDeviceNameByUser(String userName) {
	    List<EqNaming> neNames = new ArrayList<EqNaming>();
	    SmService smService = (SmService) BizContext.getBean("smService");
	    String domainKey = smService.getUserMgmtDomain(userName);
	    if (StringUtils.isEmpty(domainKey)) {
	        return neNames;
	    }
	    
	    // For the key "/domain=1", every NE from getAllNe is returned without container filtering.
	    if (domainKey.equals("/domain=1")) {
	    	neNames.addAll(topoNodeDao.getAllNe());
	    } else {
	    	Set<String> parentKeys = new HashSet<String>();
	        parentKeys.add(domainKey);
	        List<String> subContainersKey = topoContainerDao.getAllSubContainerKey(domainKey);
	        if (CollectionUtils.isNotEmpty(subContainersKey)) {
	            parentKeys.addAll(subContainersKey);
	        }
	        // getAllNeId maps each NE naming to its parent container key, and that key is tested
	        // against the domain and all of its subcontainers.
	        Map<EqNaming, String> neIdMap = topoNodeDao.getAllNeId();
	        if (MapUtils.isEmpty(neIdMap)) {
	        	return neNames;
	        }
	        Iterator<EqNaming> neIt = neIdMap.keySet().iterator();
	        while (neIt.hasNext()) {
	            EqNaming ne = neIt.next();
	            String parentDomain = neIdMap.get(ne);
	            if (parentKeys.contains(parentDomain)) {
	            	EqNaming name = ne;
	            	neNames.add(name);
	            }
	        }
	    }
	    
	    return neNames;
	}

    /**
     * The getter and the setter both synchronize on this repository, so a name set on one thread
     * is seen by readers on another.
     */
    public synchronized EqNaming getEmsServerName() {
    	return emsServerName;
    }
    
    public synchronized void setEmsServerName(EqNaming emsServerName) {
        this.emsServerName = emsServerName;
    }

	/**
	 * Places the next symbol in a grid of eight columns, 65 pixels apart horizontally and 50
	 * pixels apart vertically, starting at (50, 50). For example, with 10 existing symbols, 10 / 8
	 * = 1 gives row 1 and 10 % 8 = 2 gives column 2, so the point is (180, 100). A null parent
	 * gives null.
	 */
	public Point getAutoComputePosition(String parentKey) {
        if (parentKey == null) {
            return null;
        }
        int subSymbolNumber = topoContainerDao.getDirectChildSymbolNumber(parentKey);
        
        // lay symbols out in rows of 8
        int nextRow = subSymbolNumber / 8;
        int nextCol = subSymbolNumber % 8;
        return new Point(50 + nextCol * 65, 50 + nextRow * 50);
	}
	
	/**
	 * A null parent counts as zero children, without querying.
	 */
	public int getSubSymbolNumber(String parentKey) {
        if (parentKey == null) {
            return 0;
        }
        return topoContainerDao.getDirectChildSymbolNumber(parentKey);
	}

	public NetworkElementDao getNetworkElementDao() {
		return networkElementDao;
	}

	public void setNetworkElementDao(NetworkElementDao networkElementDao) {
		this.networkElementDao = networkElementDao;
	}

	/**
	 * @return the cardDao
	 */
	public CardDao getCardDao() {
		return cardDao;
	}

	/**
	 * @param cardDao the cardDao to set
	 */
	public void setCardDao(CardDao cardDao) {
		this.cardDao = cardDao;
	}
	
	/**
	 * Writes the element exactly as given, with no lookup or field-by-field merge as in
	 * updateTopoElement.
	 */
	public void updateVsTopoElement(TopoElement updatedTopoElement){
		topoElementDao.updateEntity(updatedTopoElement);
	}
	
    public TopoElement getTopoElementById(long id){
        return topoElementDao.getEntityById(id);
    }
    
    /**
     * Expects at most one element to match the single column and value.
     */
    public TopoElement getTopoElementByOneProperty(String column,
            Object value){
        return topoElementDao.getUniqueEntityByOneProperty(column, value);
    }
    
    public List<TopoElement> getTopoElementsByOnuProperty(String column, Object value){
    	return topoElementDao.getEntitiesByOneProperty(column, value);
    }
    
    /**
     * Expects at most one element to match all the column and value pairs together.
     */
    public TopoElement gettopoElementByPropNames(String[] columns,
            Object[] values){
        return topoElementDao.getUniqueEntityByPropNames(columns, values);
    }
    
    public List<TopoElement> getTopoElementsByPropNames(String[] columns, Object[] values) {
        return topoElementDao.getEntitiesByPropNames(columns, values);
    }
    
    /**
     * Uses a like-style match on the column, not exact equality as in the other lookups.
     */
    public List<TopoElement> getTopoElementsByOnuPropertyLike(String column, Object value){
        return topoElementDao.getEntitiesByOnePropertyLike(column, value);
    }
    
    /**
     * Deletes every element whose column equals the given value, without loading the elements
     * first.
     */
    public void deleteTopoElementByOnuProperty(String column, Object value){
        topoElementDao.deleteEntityByProperty(column, value);
    }

}

/*
 * Keeps an in-memory copy of each user's data management scope, meaning the topology containers
 * and network elements under the user's root domain, plus a reverse index from container key to
 * the names of users who can see it. init registers this object as a user and topology change
 * listener, then builds both maps from the domain tree. After that, the change callbacks update
 * the maps step by step. When a move or delete removes something a user could see, or adds
 * something new, that user's session is ended through kickOff. Both maps are concurrent, but the
 * user sets inside the reverse index are plain HashSets, and one set instance can sit under
 * several keys.
 */
package com.dradetia.lorvero.sm.service.scope;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.listener.UserChangeListener;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoElement;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.bo.topo.listener.TopoChangeListener;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.sm.SmContext;
import com.dradetia.lorvero.sm.dao.UserDao;
import com.dradetia.lorvero.sm.service.SmService;
import com.dradetia.lorvero.sm.service.util.SmUtils;
import com.dradetia.lorvero.topo.repository.TopoElementRepository;
import com.dradetia.lorvero.topo.service.TopoService;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 数据管理范围管理器.
 * 
 * 作用：管理用户的数据管理范围，即数据权限.
 *
 */
public class MgmtScopeManager implements TopoChangeListener, UserChangeListener{
	/**
	 * Reverse index from a container key, or the key or device name string of an OLT or splitter
	 * node, to the user names whose scope covers it. The add and delete callbacks use it to find
	 * the affected users from a parent key alone.
	 */
	private Map<String, Set<String>> containerUserMap = new ConcurrentHashMap<String, Set<String>>();
	/**
	 * Scope per user name; only users whose root domain is non-empty and present in the tree get
	 * an entry.
	 */
	private Map<String, UserMgmtScope> userScopeMap = new ConcurrentHashMap<String, UserMgmtScope>();
	
	/**
	 * Collaborators injected through the setters below; init uses all of them except
	 * sessionService, which only kickOff needs.
	 */
	private UserDao userDao;
	private TopoElementRepository topoElementRepository;
	private TopoService topoService;
	private SmService smService;
	private SessionService sessionService;
	
	public void setTopoService(TopoService topoService) {
		this.topoService = topoService;
	}
	
	public void setSmService(SmService smService) {
		this.smService = smService;
	}
	
	public void setTopoElementRepository(TopoElementRepository topoElementRepository) {
		this.topoElementRepository = topoElementRepository;
	}
	
	public void setUserDao(UserDao userDao) {
		this.userDao = userDao;
	}
	
	public void setSessionService(SessionService sessionService) {
		this.sessionService = sessionService;
	}

	public void init() {
		smService.registerUserChangeListener(this);
		topoService.registerChangeListener(this);
		
		//初始化数据管理范围.
		DomainTopoTree tree = topoElementRepository.getDomainTopoTree(null);
		List<User> users = userDao.getAllEntities();
		for (User user : users) {
			String rootDomain = user.getRootDomainKey();
			if (StringUtils.isEmpty(rootDomain)) continue;
			DomainTopoTree userTree = DomainTopoTree.findSubTree(rootDomain, tree);
			if (userTree == null) continue;
			// setUserMgmtScope puts the user's scope and index entries for the whole subtree in
			// place; the next call then adds the OLT and splitter keys.
			setUserMgmtScope(user, userTree);
			setOltOrCltOrCmtsAsContainer(user, userTree);
		}
		SmContext.getLogger().info("mgmt scope manager init.");
	}
	
	/**
	 * Replaces any scope the user already has with a fresh one; it does not clear old
	 * reverse-index entries, so updateUser calls deleteUser first.
	 */
	private void setUserMgmtScope(User user, DomainTopoTree tree) {
		UserMgmtScope userMgmtScope = new UserMgmtScope(user.getUserName(), user.getRootDomainKey());		
		userScopeMap.put(user.getUserName(), userMgmtScope);		
		// 填充数据管理范围.
		fillUserMgmtScope(tree, userMgmtScope, containerUserMap);
	}
	
	/**
	 * Walks the tree depth first, adding each container key and the device name of each of its
	 * nodes. With a null map only the scope is filled, which is how moveTopoElement builds a
	 * scratch scope. Example: container A holding node n1 and child B holding n2 gives containers
	 * {A, B}, nes {n1, n2}, and with a map, A->{u} and B->{u}.
	 */
	private void fillUserMgmtScope(DomainTopoTree tree, UserMgmtScope userMgmtScope, Map<String, Set<String>> containerByUserMap) {
		TopoContainer container = tree.getContainer();
		List<TopoNode> nodes = tree.getTopoNodes();
		List<DomainTopoTree> children = tree.getChildren();
		//填充container.
		userMgmtScope.addContainer(container.getElementKey());
		// 填充container-userName对应关系.
		if (containerByUserMap != null) {
			Set<String> userSet = containerByUserMap.get(container.getElementKey());
			if (userSet == null) {
				userSet = new HashSet<String>();
				containerByUserMap.put(container.getElementKey(), userSet);
			}
			userSet.add(userMgmtScope.getUserName());
		}
		//填充ne.
		if (CollectionUtils.isNotEmpty(nodes)) {
			for (TopoNode node : nodes) {
				userMgmtScope.addNe(node.getDeviceName());
			}
		}
		//填充子目录.
		if (CollectionUtils.isNotEmpty(children)) {
			for (DomainTopoTree subTree : children) {
				fillUserMgmtScope(subTree, userMgmtScope, containerByUserMap);
			}
		}
	}

	@Override
	public void addTopoElement(TopoElement topoElement) {
		if (topoElement == null) return;
		String parentContainer = topoElement.getParentKey();
		Set<String> userSet = containerUserMap.get(parentContainer);
		if (CollectionUtils.isEmpty(userSet)) 
			return;
		if (topoElement instanceof TopoNode) {
			for (String user : userSet) {
				UserMgmtScope mgmtScope = userScopeMap.get(user);
				if (mgmtScope == null) return;
				TopoNode node = (TopoNode)topoElement;
				mgmtScope.addNe(node.getDeviceName());
			}
			// An OLT node also becomes a parent key, and so does a splitter node, which holds the
			// ONUs of its PON port. It shares the parent's user set instance, so later edits to
			// that set show under both keys.
			NeType neType = ((TopoNode)topoElement).getDeviceType().getNeType();
			if(NeType.olt.equals(neType) || NeType.splitter.equals(neType)) {
				containerUserMap.put(topoElement.getElementKey(), userSet);
			}
		}else if (topoElement instanceof TopoContainer) {
			for (String user : userSet) {
				UserMgmtScope mgmtScope = userScopeMap.get(user);
				if (mgmtScope == null) return;
				mgmtScope.addContainer(topoElement.getElementKey());
			}
			// Unlike fillUserMgmtScope, which gives each container its own set, the new container
			// reuses its parent's set instance.
			containerUserMap.put(topoElement.getElementKey(), userSet);
		}
	}

	@Override
	public void deleteTopoElement(TopoElement topoElement) {
		if (topoElement == null) return;
		String parentContainer = topoElement.getParentKey();
		// A container's own user set also holds the users whose root domain it is.
		Set<String> userSet = containerUserMap.get(topoElement instanceof TopoContainer ? topoElement.getElementKey() : parentContainer);
		if (CollectionUtils.isEmpty(userSet)) 
			return;
		if (topoElement instanceof TopoNode) {
			for (String user : userSet) {
				UserMgmtScope mgmtScope = userScopeMap.get(user);
				if (mgmtScope == null) return;
				TopoNode node = (TopoNode)topoElement;
				mgmtScope.removeNe(node.getDeviceName());
			}
		}else if (topoElement instanceof TopoContainer) {
			// 管理的容器是否被删除，如果被删除，则强制下线.
			String containerKey = topoElement.getElementKey();
			for (String user : userSet) {
				UserMgmtScope mgmtScope = userScopeMap.get(user);
				if (mgmtScope == null) return;
				mgmtScope.removeContainer(containerKey);
				if (containerKey.equals(mgmtScope.getRootDomain())) {
					//kick off the user.
					kickOff(user);
				}
			}
			containerUserMap.remove(containerKey);
		}
	}

	@Override
	public void moveTopoElement(String oldParentKey, TopoElement topoElement) {
		String newParentKey = topoElement.getParentKey();		
		if (topoElement instanceof TopoNode) {
			EqNaming ne = ((TopoNode)topoElement).getDeviceName();
			//遍历所有用户，将当前设备移动到新的父容器下面.
			Iterator<String> it = userScopeMap.keySet().iterator();
			while(it.hasNext()) {
				String user = it.next();
				UserMgmtScope userMgmtScope = userScopeMap.get(user);
				Set<String> containers = userMgmtScope.getContainers();
				if (containers.contains(oldParentKey)) {
					//设备从旧的容器移动到新的容器.
					if (!containers.contains(newParentKey)) {
						userMgmtScope.getNes().remove(ne);
						//踢用户在线.
						kickOff(user);
					}
				}else if (containers.contains(newParentKey)) {
					userMgmtScope.addNe(ne);
					//踢用户在线.
					kickOff(user);
				}
			}
		}else if (topoElement instanceof TopoContainer) {
			String currentContainerKey = topoElement.getElementKey();
			// 填充临时的数据管理范围.
			DomainTopoTree tree = topoElementRepository.getDomainTopoTree(currentContainerKey);
			// Scratch scope holding every container and NE in the moved subtree, built without
			// touching the index.
			UserMgmtScope tempMgmtScope = new UserMgmtScope(null, null);
			fillUserMgmtScope(tree, tempMgmtScope, null);			
			// 处理所有的数据管理范围.
			Iterator<String> it = userScopeMap.keySet().iterator();
			while(it.hasNext()) {
				String user = it.next();
				UserMgmtScope userMgmtScope = userScopeMap.get(user);
				if (userMgmtScope.getRootDomain().equals(currentContainerKey)) {
					//the moved container is this user's root domain, so the scope stays unchanged.
					continue;
				}
				Set<String> mgmtContainers = userMgmtScope.getContainers();
				Set<EqNaming> nes = userMgmtScope.getNes();
				// The new parent may be an OLT or splitter node, so its key is also checked as an
				// NE name. Users who gain the subtree are indexed but not kicked off. Users who
				// only held the moved container lose the whole subtree and are kicked off.
				if (mgmtContainers.contains(newParentKey) || nes.contains(new EqNaming(newParentKey))) {
					//更新数据管理范围.
					userMgmtScope.addAllContainer(tempMgmtScope.getContainers());
					userMgmtScope.addAllNe(tempMgmtScope.getNes());					
					//更新container user map.
					for (String domainGroup : tempMgmtScope.getContainers()) {
						Set<String> userSet = containerUserMap.get(domainGroup);
						if (userSet == null) {
							userSet = new HashSet<String>();
							containerUserMap.put(domainGroup, userSet);
						}
						userSet.add(user);
					}					
				}else if (mgmtContainers.contains(currentContainerKey)) {
					//从数据数目范围中移除移动节点.
					userMgmtScope.removeAllContainer(tempMgmtScope.getContainers());
					userMgmtScope.removeAllNe(tempMgmtScope.getNes());
					//更新container user map.
					for (String domainGroup : tempMgmtScope.getContainers()) {
						Set<String> userSet = containerUserMap.get(domainGroup);
						if (userSet != null) userSet.remove(user);
					}
					//踢用户在线.
					kickOff(user);
				}
			}
		}		
	}

	@Override
	public void updateTopoElement(TopoElement topoElement) {
		// do nothing.	
	}

	@Override
	public void addUser(User user) {
		if (StringUtils.isEmpty(user.getRootDomainKey())) return;
		DomainTopoTree tree = topoElementRepository.getDomainTopoTree(user.getRootDomainKey());
		if (tree == null) return;
		setUserMgmtScope(user, tree);
	}

	@Override
	public void deleteUser(String userName) {
		userScopeMap.remove(userName);
		Iterator<String> it = containerUserMap.keySet().iterator();
		while(it.hasNext()) {
			String containerKey = it.next();
			Set<String> userSet = containerUserMap.get(containerKey);
			if (userSet == null) continue;
			userSet.remove(userName);
		}
	}

	@Override
	public void updateUser(User user, Map<String, Object> preChangeFieldMap) {
		if (MapUtils.isEmpty(preChangeFieldMap)) return;
		deleteUser(user.getUserName());
		addUser(user);
	}
	
	public UserMgmtScope getUserMgmtScope(String user) {
		// On a miss, the whole state is rebuilt through init and the lookup is tried again. The
		// result can still be null for a user without a usable root domain.
		UserMgmtScope loginUser = userScopeMap.get(user);
		if(loginUser == null) {
			init();
			loginUser = userScopeMap.get(user);
		}
		return loginUser;
	}

	/**
	 * 断开用户连接.
	 *  
	 * @param userName
	 */
	private void kickOff(String userName) {
		// Does nothing when there is no current session; otherwise it passes that session's id
		// with the user name.
		if(sessionService.getSession() != null) {
			Long sessionId = sessionService.getSession().getSessionId();
			SmUtils.kickOff(sessionService, null, userName, sessionId);
		}
	}
	
	/**
	 * 设置OLT或CLT或CMTS为容器的id.
	 * 
	 * @param user
	 * @param tree
	 */
	private void setOltOrCltOrCmtsAsContainer(User user, DomainTopoTree tree) {
		UserMgmtScope userMgmtScope = new UserMgmtScope(user.getUserName(), user.getRootDomainKey());
		List<TopoNode> topoNodes = tree.getTopoNodes();
		// Only OLT and splitter nodes directly in the root tree are indexed, not those in
		// sub-domains. They are keyed by the device name's string form.
		for (TopoNode topoNode : topoNodes) {			
			if ((topoNode.getNeType().equals(NeType.olt) || topoNode.getNeType().equals(NeType.splitter)) && containerUserMap != null) {
				Set<String> userSet = containerUserMap.get(topoNode.getDeviceName().toString());
				if (userSet == null) {
					userSet = new HashSet<String>();
					containerUserMap.put(topoNode.getDeviceName().toString(), userSet);
				}
				userSet.add(userMgmtScope.getUserName());
			} 
		}
	}
	
}

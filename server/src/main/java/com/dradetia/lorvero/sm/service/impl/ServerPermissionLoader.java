/*
 * Keeps the permission groups in a name-keyed in-memory map loaded from XML, writes the full group
 * list back to an XML data file on every change, and mirrors most changes into the database
 * through the permission DAO. The constructor reads the module list and the groups, then inserts
 * BASE and ALL rows when the database lacks them. Each change method builds the complete list of
 * entries, calls write2FileAndSendMessage first and only then updates the database and the map, so
 * a failed write leaves both unchanged. Updates that alter a group's permission names first end
 * the sessions of users whose roles use that group.
 */
package com.dradetia.lorvero.sm.service.impl;

import com.dradetia.lorvero.framework.bo.sm.EmsModuleEntry;
import com.dradetia.lorvero.framework.bo.sm.Permission;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.PermissionLoader;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.framework.xml.ArrayListItems;
import com.dradetia.lorvero.framework.xml.XmlFileReader;
import com.dradetia.lorvero.framework.xml.XmlFileWriter;
import com.dradetia.lorvero.sm.SmContext;
import com.dradetia.lorvero.sm.dao.PermissionDao;
import com.dradetia.lorvero.sm.dao.UserDao;
import com.dradetia.lorvero.sm.service.util.SmUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class ServerPermissionLoader extends PermissionLoader {

	/* <group name, group entry> */
	private Map<String, PermissionGroupEntry> permissionGroupMap = new ConcurrentHashMap<String, PermissionGroupEntry>();

	/**
	 * Returns a new list holding the map's values, empty when there are none; the order follows
	 * map iteration, not the order of the file.
	 */
	public List<PermissionGroupEntry> getAllPermissionGroups() {
		List<PermissionGroupEntry> entries = new ArrayList<PermissionGroupEntry>();
		Collection<PermissionGroupEntry> groups = permissionGroupMap.values();
		if(CollectionUtils.isNotEmpty(groups)) {
			entries.addAll(groups);
		}
		return entries;
	}

	/**
	 * An unknown group name, or a group with no names, gives an empty set; duplicate names in the
	 * group collapse into one.
	 */
	public Set<String> getPermissionNamesByPermissionGroup(String permissionGroupName) {
		Set<String> groups = new HashSet<String>();
		PermissionGroupEntry entry = permissionGroupMap.get(permissionGroupName);
		if(entry != null && CollectionUtils.isNotEmpty(entry.getPermissionNames())) {
			groups.addAll(entry.getPermissionNames());
		}
		return groups;
	}
	
	@SuppressWarnings("unchecked")
	public ServerPermissionLoader() {
		// init all modules
		String path = "classpath:resource/META-INF/config/data/";
		// The module list is read only from the classpath location; its items go into the
		// inherited allModules.
		Object modData = XmlFileReader.getXmlConfig(path, path, "module-permission");
		ArrayListItems<EmsModuleEntry> moduleItems = (ArrayListItems<EmsModuleEntry>) modData;
		allModules = moduleItems.getItems();

		// init all permission
		String notJarPath = BizContext.getRunningCurDir() + "/";
		Object permData = null;
		
		// 尝试从jar包外读, 读不到则去jar包内读
		permData = XmlFileReader.getXmlConfig(notJarPath, path, "permission-group");
		if(permData == null) {
			permData = XmlFileReader.getXmlConfig(path, path, "permission-group");
		}
		
		ArrayListItems<PermissionGroupEntry> permGroupItems = (ArrayListItems<PermissionGroupEntry>) permData;
		List<PermissionGroupEntry> permissionGroups = permGroupItems.getItems();
		
		if(CollectionUtils.isNotEmpty(permissionGroups)) {
			// When two configured groups share a name, the later one wins.
			for (PermissionGroupEntry group : permissionGroups) {
				permissionGroupMap.put(group.getPermissionGroupName(), group);
			}
		}
		
		// Only BASE and ALL are seeded into the database here, and only when no row with that name
		// exists, so restarts add no duplicates and keep any stored row as it is.
		PermissionGroupEntry baseEntry = permissionGroupMap.get("BASE");
		PermissionGroupEntry allEntry  = permissionGroupMap.get("ALL");
		PermissionDao permissionGroupEntryDao = (PermissionDao)BizContext.getBean("permissionDao");
		
		if (baseEntry != null) {
			Permission tempBaseEntry = permissionGroupEntryDao.getPermissionByName(baseEntry.getPermissionGroupName());
			if (tempBaseEntry == null) {
				permissionGroupEntryDao.saveEntity(groupEntryToPermission(baseEntry));				
			}
		}
		
		if (allEntry != null) {
			Permission tempAllEntry = permissionGroupEntryDao.getPermissionByName(allEntry.getPermissionGroupName());
			if (tempAllEntry == null) {
				permissionGroupEntryDao.saveEntity(groupEntryToPermission(allEntry));
			}
		}
	}
	
	/**
	 * Joins each list into a comma-separated string, e.g. ["A","B"] becomes "A,B"; a null or empty
	 * list becomes "". Values that contain commas will not come back whole through
	 * permissionToGroupEntry.
	 */
	private Permission groupEntryToPermission(PermissionGroupEntry entry) {
		Permission p = new Permission();
		p.setPermissionGroupName(entry.getPermissionGroupName());
		p.setReserve(entry.getReserve());
		p.setDescription(entry.getDescription());
		
		StringBuffer neTypesSb = new StringBuffer();
		StringBuffer permissionNamesSb = new StringBuffer();
		List<String> neTypes = entry.getNeTypes();
		List<String> permissionNames = entry.getPermissionNames();
		if (neTypes != null) {
			for (String neType : neTypes) {
				neTypesSb.append(neType).append(",");
			}
		}
		if (permissionNames != null) {
			for (String permissionName : permissionNames) {
				permissionNamesSb.append(permissionName).append(",");
			}
		}
		// Removes the single trailing comma left by the loop; skipped when nothing was appended.
		if(neTypesSb.length() > 0) {
			neTypesSb.delete(neTypesSb.length() - 1, neTypesSb.length());			
		}
		if (permissionNamesSb.length() > 0) {
			permissionNamesSb.delete(permissionNamesSb.length() - 1, permissionNamesSb.length());			
		}
		p.setNeTypes(neTypesSb.toString());
		p.setPermissionNames(permissionNamesSb.toString());
		
		return p;
	}
	
	/**
	 * Inverse of groupEntryToPermission: splits on commas and drops empty pieces, so "A,,B" gives
	 * ["A","B"]; a null or empty string gives an empty list, never null.
	 */
	private PermissionGroupEntry permissionToGroupEntry(Permission entry) {
		PermissionGroupEntry p = new PermissionGroupEntry();
		p.setPermissionGroupName(entry.getPermissionGroupName());
		p.setReserve(entry.getReserve());
		p.setDescription(entry.getDescription());
		
		StringBuffer neTypesSb = new StringBuffer();
		StringBuffer permissionNamesSb = new StringBuffer();
		String neTypes = entry.getNeTypes();
		String permissionNames = entry.getPermissionNames();
		
		List<String> neTypesList = new ArrayList<String>();
		List<String> permissionNamesList = new ArrayList<String>();

		if (neTypes != null) {
			String[] tempNeTypes = neTypes.split(",");
			for (String s : tempNeTypes) {
				if (!s.equals("")) {
					neTypesList.add(s);								
				}
			}
		}
		if (permissionNames != null) {
			String[] tempPermissionNames = permissionNames.split(",");
			for (String s : tempPermissionNames) {
				if (!s.equals("")) {
					permissionNamesList.add(s);					
				}
			}
		}
		p.setNeTypes(neTypesList);
		p.setPermissionNames(permissionNamesList);
		
		return p;
	}	
	
	/**
	 * ALL and BASE come first, in that order, and are taken from the in-memory map, so either is
	 * null when not configured. Every other group is rebuilt from database rows, and rows named
	 * BASE or ALL are skipped so those two are not listed twice.
	 */
	public List<PermissionGroupEntry> getAllPermissionGroupEntry() {
		List<PermissionGroupEntry> list = new ArrayList<PermissionGroupEntry>();
		
		PermissionGroupEntry baseEntry = permissionGroupMap.get("BASE");
		PermissionGroupEntry allEntry  = permissionGroupMap.get("ALL");
		list.add(allEntry);	
		list.add(baseEntry);
		
		PermissionDao permissionGroupEntryDao = (PermissionDao)BizContext.getBean("permissionDao");
		List<Permission> allPermission = permissionGroupEntryDao.getAllPermission();
		for (Permission p : allPermission) {
			PermissionGroupEntry permissionToGroupEntry = permissionToGroupEntry(p);
			String permissionGroupName = permissionToGroupEntry.getPermissionGroupName();
			if (!permissionGroupName.equals("BASE") && !permissionGroupName.equals("ALL")) {
				list.add(permissionToGroupEntry);
			}
		}
		
		baseEntry = null;
		allEntry = null;
		permissionGroupEntryDao = null;
		allPermission = null;
		
		return list;
	}

	/**
	 * A name already in the map fails with SmException 8022 before anything is written. The file
	 * is written before the database insert and the map update.
	 */
	public void createPermissionGroup(PermissionGroupEntry permissionGroupEntry) {
		PermissionGroupEntry perm = permissionGroupMap.get(permissionGroupEntry.getPermissionGroupName());
		if(perm != null) throw new SmException(8022);

		List<PermissionGroupEntry> entries = new ArrayList<PermissionGroupEntry>();
		entries.addAll(permissionGroupMap.values());
		entries.add(permissionGroupEntry);
		write2FileAndSendMessage(entries);
		PermissionDao permissionGroupEntryDao = (PermissionDao)BizContext.getBean("permissionDao");
		permissionGroupEntryDao.saveEntity(groupEntryToPermission(permissionGroupEntry));		
		permissionGroupMap.put(permissionGroupEntry.getPermissionGroupName(), permissionGroupEntry);
	}

	/**
	 * Replaces the whole set: the file receives exactly the given list and the map is cleared and
	 * refilled from it. The database is not touched here. When names repeat, the file keeps every
	 * entry but the map keeps the last one.
	 */
	public void createPermissionGroup(List<PermissionGroupEntry> list) {
		List<PermissionGroupEntry> entries = new ArrayList<PermissionGroupEntry>();
		for (PermissionGroupEntry entry : list) {
			entries.add(entry);
		}
		write2FileAndSendMessage(entries);

		permissionGroupMap.clear();
		for (PermissionGroupEntry entry : list) {
			permissionGroupMap.put(entry.getPermissionGroupName(), entry);
		}
	}

	public void deletePermissionGroups(List<String> permissionGroupNames) {

		// Collects every group name referenced by any role; deleting any requested name still in
		// use fails with SmException 8021 before the file, map or database is changed.
		BaseDao<Role> roleDao = (BaseDao<Role>)BizContext.getBean("roleDao");
		List<Role> roles = roleDao.getAllEntities();
		
		Set<String> allUsedPerms = new HashSet<String>();
		
		if(CollectionUtils.isNotEmpty(roles)) {
			for (Role role : roles) {
				List<String> perms = role.getPermissionGroupNames();
				if(perms == null) continue;
				allUsedPerms.addAll(perms);
			}
		}
		
		for (String permGroupName : permissionGroupNames) {
			if(allUsedPerms.contains(permGroupName)) throw new SmException(8021);
		}

		List<PermissionGroupEntry> entries = new ArrayList<PermissionGroupEntry>();
		// The file gets every remaining group; requested names that are not in the map are simply
		// ignored.
		Iterator<String> it = permissionGroupMap.keySet().iterator();
		while(it.hasNext()) {
			String name = it.next();
			if(! permissionGroupNames.contains(name)) {
				PermissionGroupEntry entry = permissionGroupMap.get(name);
				entries.add(entry);
			}
		}
		write2FileAndSendMessage(entries);
		
		// The map is updated only after the file write succeeded.
		for (String permGroupName : permissionGroupNames) {
			permissionGroupMap.remove(permGroupName);			
		}
		
		PermissionDao permissionGroupEntryDao = (PermissionDao)BizContext.getBean("permissionDao");
		// Database rows are removed by the permissionGroupName property, one call per requested
		// name.
		for (String permissionGroupName : permissionGroupNames) {
			permissionGroupEntryDao.deleteEntityByProperty("permissionGroupName", permissionGroupName);
		}
		
	}

	public void updatePermissionGroup(PermissionGroupEntry permissionGroupEntry) {
		PermissionGroupEntry perm = permissionGroupMap.get(permissionGroupEntry.getPermissionGroupName());
		// An unknown group name fails with SmException 8023.
		if(perm == null) throw new SmException(8023);
		
		// 更新了权限, kick off 相关用户
		boolean eq = CollectionUtils.isEqualCollection(perm.getPermissionNames(), permissionGroupEntry.getPermissionNames());
		if(! eq) {
			kickOff(permissionGroupEntry.getPermissionGroupName());
		} else {
			// 权限和描述都没有改变, 直接返回
			if(StringUtils.equals(perm.getDescription(), permissionGroupEntry.getDescription())) return;
		}
		
		// Keeps all other groups and appends the new entry last, so an updated group moves to the
		// end of the file.
		List<PermissionGroupEntry> entries = new ArrayList<PermissionGroupEntry>();
		Iterator<String> it = permissionGroupMap.keySet().iterator();
		
		while(it.hasNext()) {
			String name = it.next();
			if(! name.equals(permissionGroupEntry.getPermissionGroupName())) {
				PermissionGroupEntry entry = permissionGroupMap.get(name);
				entries.add(entry);
			}
		}
		entries.add(permissionGroupEntry);
		write2FileAndSendMessage(entries);
		PermissionDao permissionGroupEntryDao = (PermissionDao)BizContext.getBean("permissionDao");
		// The database row is updated from the same comma-joined form used on insert.
		permissionGroupEntryDao.updateEntity(groupEntryToPermission(permissionGroupEntry));
		permissionGroupMap.put(permissionGroupEntry.getPermissionGroupName(), permissionGroupEntry);
	}

	/**
	 * Writes the entries to permission-group-data.xml in the running directory, using the mapping
	 * resource under the package path, then broadcasts SYS_PERM_GROUP_CHANGED.
	 */
	private void write2FileAndSendMessage(List<PermissionGroupEntry> entries) {
		ArrayListItems<PermissionGroupEntry> data = new ArrayListItems<PermissionGroupEntry>();
		data.setItems(entries);
		
		String path = "/com/dradetia/lorvero/sm/service/impl/";
		String notJarPath = BizContext.getRunningCurDir() + "/";
		
		XmlFileWriter xmlFileWriter = new XmlFileWriter(path);
		boolean result = true;
		// Any exception from the writer, or a false result, becomes SmException 8001; callers rely
		// on this to stop before they change the map or the database.
		try {
			result = xmlFileWriter.writeFile("permission-group-mapping.xml", notJarPath  + "permission-group-data.xml", data);
		}catch(Exception ex) {
			throw new SmException(8001, ex.getClass().getSimpleName() + "[" + ex.getMessage() + "]");
		}
		if(! result) {
			throw new SmException(8001, "write file failed, please analysis the log file.");
		}
		
		// A failure to send the message is only logged, so the file change stays in place even
		// when no notification goes out.
		try {
			SystemMessage msg = new SystemMessage(SystemMessage.MessageCode.SYS_PERM_GROUP_CHANGED);
			MessageService messageService = (MessageService)BizContext.getBean("messageService");
			messageService.sendSystemMessage(msg);
		} catch(Exception ex) {
			SmContext.getLogger().warn("send system message SYS_PERM_GROUP_CHANGED failed, cause by "
					+ ex.getClass().getSimpleName() + "[" + ex.getMessage() + "]");
		}
	}
	
	/**
	 * Finds the roles whose group names include permGroupName, then the users applied to those
	 * roles, and passes each user to SmUtils.kickOff. It returns early when there are no matching
	 * roles or no users.
	 */
	private void kickOff(String permGroupName) {
		BaseDao<Role> roleDao = (BaseDao<Role>)BizContext.getBean("roleDao");
		List<Role> roles = roleDao.getAllEntities();
		
		List<String> roleNameList = new ArrayList<String>();
		
		if(CollectionUtils.isNotEmpty(roles)) {
			for (Role role : roles) {
				List<String> perms = role.getPermissionGroupNames();
				if(perms == null) continue;
				if(perms.contains(permGroupName)) {
					roleNameList.add(role.getRoleName());
				}
			}
		}
		if(CollectionUtils.isEmpty(roleNameList)) return;
		
		List<String> userList = new ArrayList<String>();
		UserDao userDao = (UserDao)BizContext.getBean("userDao");
		for (String roleName : roleNameList) {
			List<String> appUsers = userDao.getAppliedUserNames(roleName);
			// A user applied to several matching roles is added once per role and is therefore
			// kicked off once per role.
			userList.addAll(appUsers);
		}
		if(CollectionUtils.isEmpty(userList)) return;
		
		SessionService sessionService = (SessionService)BizContext.getBean("sessionService");
		for (String userName : userList) {
			// A failure for one user is logged and the loop goes on, so the other users are still
			// kicked off.
			try {
				SmUtils.kickOff(sessionService, null, userName);
			} catch(Exception ex) {
				SmContext.getLogger().warn("", ex);
			}
		}
		
	}
	
}

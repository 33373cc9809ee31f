/*
 * Integration tests that start one TestServer for the whole class and keep a root SmFacade in a
 * static field. Security management is driven through that facade and through facades bound to a
 * login's session id. Refusals are checked by the numeric error code of the SmException thrown;
 * for example, the same code follows a logout, a kick-off and a disable. Kick-off notices are read
 * from the system topic over JMS, and operation logs are polled, because both can arrive after the
 * call that causes them has returned.
 */
package com.dradetia.lorvero.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.sm.OperationLog;
import com.dradetia.lorvero.framework.bo.sm.PermissionGroupEntry;
import com.dradetia.lorvero.framework.bo.sm.Role;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.sm.vo.OperationLogCondition;
import com.dradetia.lorvero.framework.bo.sm.vo.UserInfo;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.SystemMessage;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The security management jobs through SmFacade as the client calls it (over RMI, as root or as the
 * user logged in), against one server behind the licence: log in, ping and log out; a second login
 * of a user kicks the first off and tells its client on the system topic; one's own password;
 * users, their disabling, expiry and the lockout after wrong passwords; roles and permission
 * groups, whose permissions a user's role gives; online users and kick-off; the operation log.
 */
public class SmFacadeJobsTest {

	/**
	 * Built once before all tests. The helpers use it to set up and remove users, roles and
	 * permission groups.
	 */
	private static SmFacade root;

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
		// Obtained only after start(), since the facade talks to the running server.
		root = TestServer.facade(SmFacade.class);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		TestServer.stop();
	}

	@Test
	public void loginPingLogout() {
		user("smping", "pw-ping", "operator");
		LoginData login = TestServer.login("smping", "pw-ping");
		// The role names come back in the login data, and the root domain is the one that user()
		// assigns.
		assertEquals(Arrays.asList("operator"), login.getRoleNames());
		assertEquals("/domain=1", login.getRootDomain());
		SmFacade client = TestServer.facade(SmFacade.class, login.getSessionId());
		client.ping();
		// After logout the same session is refused on ping with 8008.
		client.logout();
		assertRefused(8008, client);
	}

	@Test
	public void secondLoginKicksTheFirstAndTellsItsClient() throws Exception {
		user("smtwice", "pw-twice", "operator");
		LoginData first = TestServer.login("smtwice", "pw-twice");
		// The topic connection and consumer are set up before the second login, because a
		// non-durable topic consumer receives only messages published after it exists.
		Connection jms = systemTopic();
		try {
			MessageConsumer messages = jms.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(topic);
			// Until start() is called, the connection delivers nothing to receive().
			jms.start();
			LoginData second = TestServer.login("smtwice", "pw-twice");
			// The first session is refused while the second still answers ping.
			assertRefused(8008, TestServer.facade(SmFacade.class, first.getSessionId()));
			TestServer.facade(SmFacade.class, second.getSessionId()).ping();
			// The notice carries the first session's id, because that client is the one being
			// kicked off.
			awaitKickOff(messages, SystemMessage.MessageCode.SYS_KICK_OFF_FOR_CLIENT_LOGIN_AGAIN, first.getSessionId());
		} finally {
			// Closing the connection also closes the session and consumer created on it.
			jms.close();
		}
	}

	@Test
	public void changeOwnPasswordRefusesAWrongOldOne() {
		user("smpass", "pw-old", "operator");
		SmFacade client = TestServer.facade(SmFacade.class, TestServer.login("smpass", "pw-old").getSessionId());
		try {
			// The caller's own name with a wrong old password is refused with 8003, the same code
			// a wrong password gets at login.
			client.updateUserPassword("smpass", "not-the-old", "pw-new");
			fail("a wrong old password changed the password");
		} catch (SmException ex) {
			assertEquals(8003, ex.getErrorCode());
		}
		client.updateUserPassword("smpass", "pw-old", "pw-new");
		// After the change the old password no longer logs in, and the new one does.
		assertLoginRefused(8003, "smpass", "pw-old");
		assertNotNull(TestServer.login("smpass", "pw-new").getSessionId());
	}

	@Test
	public void usersListCreateModifyDelete() {
		user("smuser", "pw-user", "operator");
		assertTrue(names(root.getUsers()).contains("smuser"));

		// The stored user is read back, changed and sent whole, with its role list replaced by
		// monitor alone.
		User changed = root.getUser("smuser");
		changed.setFullName("Changed Name");
		changed.setRoleNames(new ArrayList<String>(Arrays.asList("monitor")));
		root.updateUser(changed);
		User read = root.getUser("smuser");
		assertEquals("Changed Name", read.getFullName());
		assertEquals(Arrays.asList("monitor"), read.getRoleNames());
		// A fresh login already reports the new role.
		assertEquals(Arrays.asList("monitor"), TestServer.login("smuser", "pw-user").getRoleNames());

		root.deleteUser("smuser");
		assertFalse(names(root.getUsers()).contains("smuser"));
		// A deleted user is refused with 8002, not the wrong-password code.
		assertLoginRefused(8002, "smuser", "pw-user");
	}

	@Test
	public void disableLogsOffAndRefusesEnableAdmitsAgain() {
		user("smoff", "pw-off", "operator");
		SmFacade client = TestServer.facade(SmFacade.class, TestServer.login("smoff", "pw-off").getSessionId());
		// Disabling ends the open session (8008) and refuses new logins with 8004.
		root.disableUser("smoff");
		assertFalse(root.getUser("smoff").getEnable());
		assertRefused(8008, client);
		assertLoginRefused(8004, "smoff", "pw-off");

		root.enableUser("smoff", null);
		assertTrue(root.getUser("smoff").getEnable());
		assertNotNull(TestServer.login("smoff", "pw-off").getSessionId());
	}

	@Test
	public void expiredAccountOrPasswordIsRefused() {
		User account = user("smexpired", "pw-exp", "operator");
		account.setPermanent(false);
		// Not permanent, with an expiry one second in the past, so the account login is refused
		// with 8005.
		account.setExpireTime(System.currentTimeMillis() - 1000L);
		root.updateUser(account);
		assertLoginRefused(8005, "smexpired", "pw-exp");

		User password = user("smpwexpired", "pw-exp", "operator");
		// The account itself stays valid, but the password expired one second ago, so login is
		// refused with 8014.
		password.setPwdPermanent(false);
		password.setPwdExpireTime(System.currentTimeMillis() - 1000L);
		root.updateUser(password);
		assertLoginRefused(8014, "smpwexpired", "pw-exp");
	}

	@Test
	public void wrongPasswordsLockTheAccount() {
		user("smlock", "pw-lock", "operator");
		// Six wrong passwords in a row give 8003 three times, then 8027 twice, then 8007. After
		// that the user is disabled, and even the right password gets 8004.
		for (int code : new int[] { 8003, 8003, 8003, 8027, 8027, 8007 }) {
			assertLoginRefused(code, "smlock", "wrong");
		}
		assertFalse(root.getUser("smlock").getEnable());
		assertLoginRefused(8004, "smlock", "pw-lock");
	}

	@Test
	public void rolesListCreateModifyDelete() {
		// Leftovers of an earlier run are removed user first, because a role still in use cannot
		// be deleted (8015 below).
		root.deleteUser("smroleuser");
		root.deleteRole("smrole");
		root.addRole(role("smrole", "BASE"));
		assertTrue(roleNames().contains("smrole"));

		// A new Role under the same name replaces the stored one's group list (BASE becomes ALL)
		// and its description.
		Role changed = role("smrole", "ALL");
		changed.setDescription("changed");
		root.updateRole(changed);
		// Found by scanning the full role list.
		Role read = null;
		for (Role role : root.getRoles()) {
			if (role.getRoleName().equals("smrole")) {
				read = role;
			}
		}
		assertEquals("changed", read.getDescription());
		assertEquals(Arrays.asList("ALL"), read.getPermissionGroupNames());

		// Once the role is given to a user, deleting it fails with 8015. After the user is gone,
		// the delete goes through.
		user("smroleuser", "pw-role", "smrole");
		try {
			root.deleteRole("smrole");
			fail("a role in use was deleted");
		} catch (SmException ex) {
			assertEquals(8015, ex.getErrorCode());
		}
		root.deleteUser("smroleuser");
		root.deleteRole("smrole");
		assertFalse(roleNames().contains("smrole"));
	}

	@Test
	public void permissionGroupsListCreateModifyDeleteAndTheRoleGivesTheirPermissions() {
		// Leftovers are cleared in order of use: the user, then the role, then the group.
		root.deleteUser("smgroupuser");
		root.deleteRole("smgrouprole");
		root.deletePermissionGroups(new ArrayList<String>(Arrays.asList("SMGROUP")));
		// A group with one permission, given to a new user through a role.
		root.createPermissionGroup(group("SMGROUP", "OpenUserConsoleViewAction"));
		root.addRole(role("smgrouprole", "SMGROUP"));
		user("smgroupuser", "pw-group", "smgrouprole");
		// permissions() logs in as the user and collects what that client would load.
		assertEquals(set("OpenUserConsoleViewAction"), permissions("smgroupuser", "pw-group"));

		// The group gains a second permission, which shows at the next login with no change to the
		// role or the user.
		root.updatePermissionGroup(group("SMGROUP", "OpenUserConsoleViewAction", "OpenOperationLogViewAction"));
		assertEquals(set("OpenUserConsoleViewAction", "OpenOperationLogViewAction"), permissions("smgroupuser", "pw-group"));
		assertTrue(groupNames(root.getAllPermissionGroupEntry()).contains("SMGROUP"));

		try {
			// Still held by the role, so the delete is refused with 8021.
			root.deletePermissionGroups(new ArrayList<String>(Arrays.asList("SMGROUP")));
			fail("a permission group in use was deleted");
		} catch (SmException ex) {
			assertEquals(8021, ex.getErrorCode());
		}
		root.deleteUser("smgroupuser");
		root.deleteRole("smgrouprole");
		root.deletePermissionGroups(new ArrayList<String>(Arrays.asList("SMGROUP")));
		// Both group listings are checked after the delete.
		assertFalse(groupNames(root.getAllPermissionGroups()).contains("SMGROUP"));
		assertFalse(groupNames(root.getAllPermissionGroupEntry()).contains("SMGROUP"));
	}

	@Test
	public void onlineUsersAndKickOff() throws Exception {
		user("smkick", "pw-kick", "operator");
		LoginData login = TestServer.login("smkick", "pw-kick");
		UserInfo online = null;
		// Matched by session id, so only the session just opened is picked.
		for (UserInfo info : root.getAllOnlineUsers()) {
			if (login.getSessionId().equals(info.getSessionId())) {
				online = info;
			}
		}
		assertEquals("smkick", online.getUserName());
		assertNotNull(online.getLoginTime());

		Connection jms = systemTopic();
		try {
			MessageConsumer messages = jms.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(topic);
			jms.start();
			// kickOff takes the user name and the session to end.
			root.kickOff("smkick", login.getSessionId());
			assertRefused(8008, TestServer.facade(SmFacade.class, login.getSessionId()));
			awaitKickOff(messages, SystemMessage.MessageCode.SYS_KICK_OFF, login.getSessionId());
		} finally {
			jms.close();
		}
	}

	@Test
	public void operationLogRecordsEachCallAndFilters() throws Exception {
		user("smlog", "pw-log", "operator");
		// One millisecond before the calls below, so their logs fall after the start time.
		long start = System.currentTimeMillis() - 1;
		root.disableUser("smlog");
		assertLoginRefused(8004, "smlog", "pw-log");

		OperationLogCondition byRoot = new OperationLogCondition();
		byRoot.setUserName("root");
		byRoot.setStartTime(start);
		// Limited to root's disableUser calls since start. That log names the disabled user as its
		// source, has catalog 2 and no result.
		byRoot.setOperationTypes(new ArrayList<String>(Arrays.asList("oplog.SmFacade.disableUser")));
		OperationLog disabled = awaitLog(byRoot);
		assertEquals("smlog", disabled.getOperationSource());
		assertEquals(Integer.valueOf(2), disabled.getCatalog());
		assertNull(disabled.getResult());

		// a refused login is the refused user's, whichever user the server thread served before
		OperationLogCondition bySmlog = new OperationLogCondition();
		bySmlog.setUserName("smlog");
		bySmlog.setStartTime(start);
		// The refused login is logged under smlog, not under root, with result 2.
		OperationLog refused = awaitLog(bySmlog);
		assertEquals("oplog.SmFacade.login", refused.getOperationType());
		assertEquals(Integer.valueOf(2), refused.getResult());
		assertTrue(root.getAllOperationType().contains("oplog.SmFacade.disableUser"));
	}

	// ---- helpers

	private static Topic topic;

	/** A connection to the server's Joram as the client makes it, with the system topic. */
	private static Connection systemTopic() throws Exception {
		InitialContext jndi = TestServer.jndi();
		// Stored in the static field topic. Callers use it right after this call to create their
		// consumer, so it is set only once systemTopic() has run. The returned connection stays
		// open, and the caller must close it.
		topic = (Topic) jndi.lookup("systemTopic");
		Connection connection = ((ConnectionFactory) jndi.lookup("qcf")).createConnection();
		jndi.close();
		return connection;
	}

	/** Waits for the message that tells the client of that session it is kicked off. */
	private static void awaitKickOff(MessageConsumer consumer, SystemMessage.MessageCode code, Long sessionId) throws Exception {
		// Up to 20 seconds in one-second receives, so unrelated messages on the topic are skipped
		// until the matching one arrives.
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			Message message = consumer.receive(1000);
			if (message instanceof ObjectMessage && ((ObjectMessage) message).getObject() instanceof SystemMessage) {
				SystemMessage system = (SystemMessage) ((ObjectMessage) message).getObject();
				// Both the code and the session id in the content must match. A notice about
				// another session keeps the loop going.
				if (system.getCode() == code && sessionId.equals(system.getContent().get(SystemMessage.FIELD_SESSIONID))) {
					return;
				}
			}
		}
		throw new AssertionError("no " + code + " of session " + sessionId + " on the system topic");
	}

	/** The first log of the condition, once the server has written it (it writes once a second). */
	private static OperationLog awaitLog(OperationLogCondition condition) throws Exception {
		// 20 tries 500 ms apart, which gives the server up to about 10 seconds to write the log.
		for (int i = 0; i < 20; i++) {
			List<OperationLog> logs = root.getOperationLogs(condition).getList();
			if (!logs.isEmpty()) {
				return logs.get(0);
			}
			Thread.sleep(500);
		}
		throw new AssertionError("no operation log of " + condition.getUserName());
	}

	/** A new user of these roles in the root domain (one left by an earlier run is deleted first). */
	private static User user(String name, String password, String... roles) {
		root.deleteUser(name);
		User user = new User();
		user.setUserName(name);
		user.setPassword(password);
		user.setRootDomainKey("/domain=1");
		user.setRoleNames(new ArrayList<String>(Arrays.asList(roles)));
		root.addUser(user);
		// Returns the server's copy of the user, which callers such as
		// expiredAccountOrPasswordIsRefused change and send back with updateUser.
		return root.getUser(name);
	}

	private static Role role(String name, String... groups) {
		Role role = new Role();
		role.setRoleName(name);
		role.setPermissionGroupNames(new ArrayList<String>(Arrays.asList(groups)));
		return role;
	}

	private static PermissionGroupEntry group(String name, String... permissions) {
		PermissionGroupEntry group = new PermissionGroupEntry();
		group.setPermissionGroupName(name);
		// The description repeats the name, and the NE type list is empty but not null.
		group.setDescription(name);
		group.setNeTypes(new ArrayList<String>());
		group.setPermissionNames(new ArrayList<String>(Arrays.asList(permissions)));
		return group;
	}

	/** The permissions the user's client loads at login: those of the groups of the user's roles. */
	private static Set<String> permissions(String user, String password) {
		LoginData login = TestServer.login(user, password);
		SmFacade client = TestServer.facade(SmFacade.class, login.getSessionId());
		// The group names for the roles come from the server. The permission names are then
		// gathered from every group whose name is in that set.
		Set<String> groups = client.getPermissionGroupNamesByRoles(login.getRoleNames());
		Set<String> permissions = new HashSet<String>();
		for (PermissionGroupEntry group : client.getAllPermissionGroups()) {
			if (groups.contains(group.getPermissionGroupName())) {
				permissions.addAll(group.getPermissionNames());
			}
		}
		return permissions;
	}

	private static void assertRefused(int code, SmFacade client) {
		try {
			// ping is the probe. If the session still answers, fail() throws an AssertionError,
			// which the catch below does not take.
			client.ping();
			fail("the session is still valid");
		} catch (SmException ex) {
			assertEquals(code, ex.getErrorCode());
		}
	}

	private static void assertLoginRefused(int code, String user, String password) {
		try {
			// As in assertRefused, fail() is not caught, and only an SmException has its code
			// checked.
			TestServer.login(user, password);
			fail(user + " logged in");
		} catch (SmException ex) {
			assertEquals(code, ex.getErrorCode());
		}
	}

	private static List<String> names(List<User> users) {
		List<String> names = new ArrayList<String>();
		for (User user : users) {
			names.add(user.getUserName());
		}
		return names;
	}

	private static List<String> roleNames() {
		List<String> names = new ArrayList<String>();
		for (Role role : root.getRoles()) {
			names.add(role.getRoleName());
		}
		return names;
	}

	private static List<String> groupNames(List<PermissionGroupEntry> groups) {
		List<String> names = new ArrayList<String>();
		for (PermissionGroupEntry group : groups) {
			names.add(group.getPermissionGroupName());
		}
		return names;
	}

	private static Set<String> set(String... names) {
		return new HashSet<String>(Arrays.asList(names));
	}

	@Test
	public void aWrongPasswordDoesNotKickTheLoggedInUserOff() {
		user("smstay", "pw-stay", "operator");
		LoginData login = TestServer.login("smstay", "pw-stay");
		// A wrong password for a user who is logged in is refused without ending the existing
		// session, which still answers ping.
		assertLoginRefused(8003, "smstay", "wrong");
		TestServer.facade(SmFacade.class, login.getSessionId()).ping();
	}

	@Test
	public void wrongPasswordsFromTwoWorkstationsLockTheAccount() {
		user("smlock2", "pw-lock", "operator");
		int[] codes = { 8003, 8003, 8003, 8027, 8027, 8007 };
		for (int i = 0; i < codes.length; i++) {
			try {
				// A facade with no session calls login directly, so the client address can be
				// given.
				TestServer.facade(SmFacade.class, null).login(i < 3 ? "127.0.0.1" : "127.0.0.2", "smlock2", "wrong");
				fail("smlock2 logged in");
			} catch (SmException ex) {
				assertEquals(codes[i], ex.getErrorCode());
			}
		}
		assertFalse(root.getUser("smlock2").getEnable());
	}

	/** The restore's batch of groups when the server cannot write its group file: the groups stay. */
	@Test
	public void aBatchOfGroupsNotWrittenLeavesTheGroups() {
		// Snapshot of the groups taken before the failed write, for the final comparison.
		List<PermissionGroupEntry> groups = root.getAllPermissionGroups();
		File data = new File("target/server-test/permission-group-data.xml");
		File kept = new File("target/server-test/permission-group-data.xml.kept");
		// The data file is moved aside and a directory of the same name takes its place, so
		// writing the file fails.
		data.renameTo(kept);
		data.mkdir();
		try {
			// The whole current list is submitted again as one batch.
			root.createPermissionGroup(groups);
			fail("a group file that cannot be written was written");
		} catch (SmException ex) {
			assertEquals(8001, ex.getErrorCode());
		} finally {
			// In finally, the directory is removed and then the kept file is renamed back, so
			// later tests find the original file.
			data.delete();
			kept.renameTo(data);
		}
		// Compared as sets of names, ignoring order: the failed batch leaves the same groups as
		// before.
		assertEquals(new HashSet<String>(groupNames(groups)), new HashSet<String>(groupNames(root.getAllPermissionGroups())));
	}
}

/*
 * Integration tests that start the TestServer, read the root domain's element key from the tree,
 * and then create, move and delete containers through a root TopoFacade. After each step they
 * check the outcome in a newly read DomainTopoTree. create() requires exactly one container of the
 * name under the parent, so each test removes what it made, often in finally blocks. Two tests log
 * in users whose root domain is a test container and check with SmFacade.ping whether their
 * sessions outlive a move or a delete. One test waits on per-session JMS queues for the add
 * message of a new domain.
 */
package com.dradetia.lorvero.topo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.Symbol;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.message.TopoMessage;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The topology jobs of the server through TopoFacade as the client calls it: the domain tree, domains
 * and groups (create, rename, move, delete), saved positions, the physical map's background image,
 * and a change reaching the session queues of other clients that logged in at once.
 */
public class TopologyJobsTest {

	/**
	 * Element key of the root domain, read once in startServer and used as the parent of the
	 * containers that the tests create at top level.
	 */
	private static String root;

	@BeforeClass
	public static void startServer() throws Exception {
		TestServer.start();
		// With null, the tree's container is the root domain, as
		// theTreeHoldsTheRootDomainAndTheEmsServer checks.
		root = topo().getDomainTopoTree(null).getContainer().getElementKey();
	}

	private static TopoFacade topo() {
		return TestServer.facade(TopoFacade.class);
	}

	@Test
	public void theTreeHoldsTheRootDomainAndTheEmsServer() {
		DomainTopoTree tree = topo().getDomainTopoTree(null);
		assertEquals("root", tree.getContainer().getDisplayName());
		assertTrue(((TopoDomain) tree.getContainer()).isRootDefaultDomain());
		assertNotNull(emsNode(tree));
	}

	@Test
	public void domainsAndGroupsAreCreatedRenamedMovedAndDeleted() {
		TopoContainer domain = create(new TopoDomain(), "Site A", root);
		TopoContainer group = create(new TopoGroup(), "Rack 1", root);
		assertEquals(domain.getElementKey(), find(topo().getDomainTopoTree(null), "Site A").getContainer().getElementKey());

		// renamed as the property dialog does: only the modified values go
		TopoDomain renamed = new TopoDomain();
		renamed.setId(domain.getId());
		renamed.setParentKey(root);
		renamed.setDisplayName("Site B");
		// Cleared after the setters, so displayName is the only value listed as modified.
		renamed.clearModifiedValueMap();
		renamed.setToModifiedValueMap("displayName", "Site B");
		topo().updateTopoElement(renamed, 1);
		assertNull(find(topo().getDomainTopoTree(null), "Site A"));
		assertNotNull(find(topo().getDomainTopoTree(null), "Site B"));

		// an NE in a domain of its own stands in that domain's subtree only
		TopoContainer floor = create(new TopoDomain(), "Floor 1", domain.getElementKey());
		// The EMS node moved into Floor 1 appears there and no longer among Site B's own nodes.
		String ems = emsNode(topo().getDomainTopoTree(null)).getElementKey();
		topo().moveTopoElement(Collections.singletonList(ems), floor.getElementKey());
		DomainTopoTree tree = topo().getDomainTopoTree(null);
		assertNull(emsNode(find(tree, "Site B")));
		assertEquals(ems, emsNode(find(tree, "Floor 1")).getElementKey());
		// Moved back to root before Floor 1 is deleted, so later tests still find the EMS node at
		// the top level.
		topo().moveTopoElement(Collections.singletonList(ems), root);
		topo().deleteTopoContainer(Collections.singletonList(floor.getElementKey()));

		topo().moveTopoElement(Collections.singletonList(group.getElementKey()), domain.getElementKey());
		// Read back by key, the group now has the domain as its parent.
		assertEquals(domain.getElementKey(), topo().getTopoElements(Collections.singletonList(group.getElementKey())).get(0).getParentKey());

		topo().deleteTopoContainer(Collections.singletonList(group.getElementKey()));
		topo().deleteTopoContainer(Collections.singletonList(domain.getElementKey()));
		// The group is deleted before its former parent domain. Afterwards neither key returns an
		// element.
		assertTrue(topo().getTopoElements(Arrays.asList(group.getElementKey(), domain.getElementKey())).isEmpty());
	}

	@Test
	public void savedPositionsStayAndMarkTheDomainSaved() {
		TopoNode ems = emsNode(topo().getDomainTopoTree(null));
		Symbol symbol = new Symbol();
		symbol.setId(ems.getId());
		symbol.setPosition(new Point(321, 123));
		symbol.setParentKey(ems.getElementKey());
		// Saved in the root domain. The tree read back shows the point (321, 123), and the root
		// domain is marked saved.
		topo().savePosition(root, Collections.singletonList(symbol), 1);

		DomainTopoTree tree = topo().getDomainTopoTree(null);
		assertEquals(new Point(321, 123), emsNode(tree).getPosition());
		assertEquals(Boolean.TRUE, ((TopoDomain) tree.getContainer()).getSaved());
	}

	@Test
	public void thePhysicalMapBackgroundImageIsSetAndCleared() {
		String ne = emsNode(topo().getDomainTopoTree(null)).getElementKey();
		// The domain from background() carries the NE's element key as its display name and no id.
		// The image is read back through getPhysicalTopoData.
		topo().updateTopoElement(background(ne, "site-plan.png"), 0);
		assertEquals("site-plan.png", topo().getPhysicalTopoData(ne).getTopoMapLocation().getBgImage());
		// A null image clears the stored one.
		topo().updateTopoElement(background(ne, null), 0);
		assertNull(topo().getPhysicalTopoData(ne).getTopoMapLocation().getBgImage());
	}

	@Test
	public void otherClientsGetTheChangeOnTheirSessionQueues() throws Exception {
		// two clients log in at once, each gets a queue of its own
		final List<LoginData> viewers = Collections.synchronizedList(new ArrayList<LoginData>());
		List<Thread> logins = new ArrayList<Thread>();
		for (final String name : new String[] { "topo-viewer1", "topo-viewer2" }) {
			// Viewers are created only when missing, so a rerun reuses them with the same
			// password.
			if (TestServer.facade(SmFacade.class).getUser(name) == null) {
				User user = new User();
				user.setUserName(name);
				user.setPassword("viewer");
				user.setRootDomainKey(root);
				user.setRoleNames(new ArrayList<String>(Arrays.asList("monitor")));
				TestServer.facade(SmFacade.class).addUser(user);
			}
			logins.add(new Thread() {
				@Override
				public void run() {
					viewers.add(TestServer.login(name, "viewer"));
				}
			});
		}
		// All threads start before any is joined, so the logins overlap. The joins ensure both
		// LoginData objects are in viewers before the queues are looked up.
		for (Thread login : logins) {
			login.start();
		}
		for (Thread login : logins) {
			login.join();
		}
		InitialContext jndi = TestServer.jndi();
		QueueConnection connection = ((QueueConnectionFactory) jndi.lookup("qcf")).createQueueConnection();
		try {
			QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
			List<QueueReceiver> receivers = new ArrayList<QueueReceiver>();
			for (LoginData viewer : viewers) {
				receivers.add(session.createReceiver((Queue) jndi.lookup("127.0.0.1-" + viewer.getSessionId())));
			}
			// The receivers exist and the connection is started before the domain is created, so
			// its message is awaited from the start.
			connection.start();

			TopoContainer domain = create(new TopoDomain(), "Seen elsewhere", root);
			for (QueueReceiver receiver : receivers) {
				TopoMessage message = null;
				// Up to 20 seconds per queue, skipping messages about other elements. Math.max
				// keeps the timeout at least 1 ms, because receive(0) would block with no limit.
				for (long end = System.currentTimeMillis() + 20000; message == null && System.currentTimeMillis() < end;) {
					ObjectMessage received = (ObjectMessage) receiver.receive(Math.max(1, end - System.currentTimeMillis()));
					if (received != null && received.getObject() instanceof TopoMessage
							&& domain.getElementKey().equals(((TopoMessage) received.getObject()).getTopoElement().getElementKey())) {
						message = (TopoMessage) received.getObject();
					}
				}
				assertNotNull("no message of the new domain on another session's queue", message);
				assertEquals(TopoMessage.MessageCode.TOPO_ADD_ELEMENT, message.getCode());
			}
			// The new domain is removed only after both queues have seen its add message.
			topo().deleteTopoContainer(Collections.singletonList(domain.getElementKey()));
		} finally {
			connection.close();
			jndi.close();
		}
	}

	@Test
	public void movingADomainKeepsOnlineTheUsersOfOtherDomainsAndOfDomainsWithinIt() {
		TopoContainer from = create(new TopoDomain(), "Move from", root);
		TopoContainer to = create(new TopoDomain(), "Move to", root);
		TopoContainer elsewhere = create(new TopoDomain(), "Move elsewhere", root);
		// Moved lies under Move from and has Move within under it. The user other is rooted in
		// Move elsewhere, and inner in Move within.
		TopoContainer moved = create(new TopoDomain(), "Moved", from.getElementKey());
		TopoContainer within = create(new TopoDomain(), "Move within", moved.getElementKey());
		try {
			LoginData other = login("move-other", elsewhere.getElementKey());
			LoginData inner = login("move-inner", within.getElementKey());
			// Moving Moved under Move to carries Move within along with it.
			topo().moveTopoElement(Collections.singletonList(moved.getElementKey()), to.getElementKey());
			// neither user's domains came or went: both sessions still answer
			TestServer.facade(SmFacade.class, other.getSessionId()).ping();
			TestServer.facade(SmFacade.class, inner.getSessionId()).ping();
		} finally {
			// Children before parents: within and moved first, then the three top-level domains.
			topo().deleteTopoContainer(Arrays.asList(within.getElementKey(), moved.getElementKey()));
			topo().deleteTopoContainer(Arrays.asList(from.getElementKey(), to.getElementKey(), elsewhere.getElementKey()));
		}
	}

	@Test
	public void deletingTheDomainOfAUserLogsThatUserOff() throws Exception {
		TopoContainer site = create(new TopoDomain(), "Deleted site", root);
		login("delete-site", site.getElementKey());
		// started again, the server reads the domain and its user anew
		TestServer.stop();
		TestServer.start();
		LoginData user = TestServer.login("delete-site", "viewer");
		// Deleting the domain ends that user's session, so the ping below is refused with 8008.
		topo().deleteTopoContainer(Collections.singletonList(site.getElementKey()));
		try {
			TestServer.facade(SmFacade.class, user.getSessionId()).ping();
			fail("the user of the deleted domain is still online");
		} catch (SmException ex) {
			assertEquals(8008, ex.getErrorCode());
		}
	}

	/** Logs in a monitor, made anew, whose root domain is that container. */
	private static LoginData login(String name, String rootDomain) {
		// Any earlier user of that name is deleted first, so addUser starts clean.
		TestServer.facade(SmFacade.class).deleteUser(name);
		User user = new User();
		user.setUserName(name);
		user.setPassword("viewer");
		user.setRootDomainKey(rootDomain);
		user.setRoleNames(new ArrayList<String>(Arrays.asList("monitor")));
		TestServer.facade(SmFacade.class).addUser(user);
		return TestServer.login(name, "viewer");
	}

	/** Created as the property dialog does, then read back by its name under the parent. */
	private static TopoContainer create(TopoContainer container, String name, String parentKey) {
		container.setDisplayName(name);
		container.setParentKey(parentKey);
		container.setUserName("root");
		// Domains get the default background colour, and groups are sent without one.
		if (container instanceof TopoDomain) {
			((TopoDomain) container).setBgColor(TopoDomain.getDefaultBgColor());
		}
		topo().addTopoContainer(container);
		// Exactly one match is required, so a leftover of the same name under that parent fails
		// the assertion.
		List<TopoContainer> found = topo().getTopoContainerByDisplayNameAndParentKey(name, parentKey);
		assertEquals(1, found.size());
		return found.get(0);
	}

	private static TopoDomain background(String ne, String image) {
		TopoDomain domain = new TopoDomain();
		domain.setDisplayName(ne);
		domain.setBgColor(TopoDomain.getDefaultBgColor());
		domain.setBgImage(image);
		return domain;
	}

	/**
	 * Returns the first node of type Ems among the tree's own nodes, or null. Child subtrees are
	 * not searched.
	 */
	private static TopoNode emsNode(DomainTopoTree tree) {
		for (TopoNode node : tree.getTopoNodes()) {
			if (node.getDeviceType() == DeviceType.Ems) {
				return node;
			}
		}
		return null;
	}

	/** The subtree of the container of that name. */
	private static DomainTopoTree find(DomainTopoTree tree, String name) {
		// Depth-first. The first container whose display name matches wins, and null means none
		// did.
		if (name.equals(tree.getContainer().getDisplayName())) {
			return tree;
		}
		// A null child list is treated as empty.
		for (DomainTopoTree child : tree.getChildren() == null ? new ArrayList<DomainTopoTree>() : tree.getChildren()) {
			DomainTopoTree found = find(child, name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void aNodeStandsOnceInTheTreeOfItsDomain() {
		TopoContainer site = create(new TopoDomain(), "Site once", root);
		TopoContainer floor = create(new TopoDomain(), "Floor once", site.getElementKey());
		String ems = emsNode(topo().getDomainTopoTree(null)).getElementKey();
		topo().moveTopoElement(Collections.singletonList(ems), floor.getElementKey());
		try {
			// The Floor once subtree holds exactly one node, the EMS node moved there.
			assertEquals(1, find(topo().getDomainTopoTree(null), "Floor once").getTopoNodes().size());
		} finally {
			// Moved back before the domains are deleted, child domain first.
			topo().moveTopoElement(Collections.singletonList(ems), root);
			topo().deleteTopoContainer(Collections.singletonList(floor.getElementKey()));
			topo().deleteTopoContainer(Collections.singletonList(site.getElementKey()));
		}
	}
}

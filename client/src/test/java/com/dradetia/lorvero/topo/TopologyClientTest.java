/*
 * Runs the topology module end to end. The JUnit test sets up the server: two domains, the EMS
 * node moved into Site, a background image name stored on that node and written as a PNG, and
 * cleared client settings. It then starts this same class twice as separate client JVMs and checks
 * the exact lines each one prints. In each client, main hands over to run, which drives the map's
 * popup and menu bar items. Items are clicked later on the event thread, and the client waits for
 * the dialogs they open, printing one line per check. The second run (again) relies on what the
 * first left on the server and in the settings files, and the finally block logs in afresh to
 * restore the server's topology.
 */
package com.dradetia.lorvero.topo;

import static com.dradetia.lorvero.framework.client.main.ClientWindows.await;
import static com.dradetia.lorvero.framework.client.main.ClientWindows.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.topo.B05Domain;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.bo.topo.TopoDomain;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.ClientProcesses;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.module.ClientView;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;
import com.dradetia.lorvero.topo.menu.DomainTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.menu.PhysicalTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;
import com.dradetia.lorvero.topo.view.ContainerPropertyView;
import com.dradetia.lorvero.topo.view.DradetiaSymbolView;
import com.dradetia.lorvero.topo.view.SetTopoElementHideView;
import com.dradetia.lorvero.topo.view.SetTopoNEHideView;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.VSAboutView;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.LinkView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.Assume;
import org.junit.Test;

import calralia.Element;
import calralia.Node;
import calralia.TDataBox;
import calralia.tree.ElementNode;
import calralia.tree.TTree;

/**
 * The topology jobs of the client, from its menus in a client of its own against a server behind
 * the licence: the domain tree after login (a domain holding the EMS server), a domain created
 * through its dialog, the tree, right and circular layouts, positions saved and kept when the map
 * loads again, the refresh, the EMS server (hidene.properties) and the domains (profile.properties)
 * hidden, the legend and about dialogs, a domain made in a domain just made (the add messages one
 * right behind the other); then in a second client after logging in again: the
 * changes still there, the NE and the domains shown again, and the saved background image of the
 * EMS server's physical map, where a right-clicked link gets no menu. Without a display the test is
 * skipped.
 */
public class TopologyClientTest {

	/**
	 * Name of the background image. It is written as a PNG below and stored on the EMS node, and
	 * the second client checks a pixel of it on the physical map.
	 */
	private static final String BACKGROUND = "topology-test-background.png";

	@Test
	public void theTopologyJobsFromTheClient() throws Exception {
		String display = System.getenv("DISPLAY");
		// An unset or empty DISPLAY makes JUnit report the test as skipped, not failed.
		Assume.assumeTrue("no display", display != null && display.length() > 0);
		TestServer.start();
		TopoFacade topo = TestServer.facade(TopoFacade.class);
		// The root container's key, read from the tree fetched with a null argument; both test
		// domains are created directly under it.
		String root = topo.getDomainTopoTree(null).getContainer().getElementKey();
		topo.addTopoContainer(domain("Site", root));
		topo.addTopoContainer(domain("Depot", root));
		// The first container named Site under root is taken as the one just added.
		String siteKey = topo.getTopoContainerByDisplayNameAndParentKey("Site", root).get(0).getElementKey();
		String ems = null;
		// Scans root's top-level nodes for the EMS device; if several match, the last key wins.
		for (TopoNode node : topo.getDomainTopoTree(null).getTopoNodes()) {
			if (node.getDeviceType() == DeviceType.Ems) {
				ems = node.getElementKey();
			}
		}
		topo.moveTopoElement(Collections.singletonList(ems), siteKey);
		// The TopoDomain carries the NE key as its display name, plus the default background
		// colour and the image name (see background).
		topo.updateTopoElement(background(ems, BACKGROUND), 0);

		// mkdirs lets the write succeed whether or not the directory already exists.
		File images = new File("target/client-test/topology/resource/META-INF/images/topo");
		images.mkdirs();
		// The image is a solid 400x300 fill of (0,200,0). The later pixel sample at (300,200) lies
		// inside it and passes the green > 150, red < 50 test.
		BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics graphics = image.createGraphics();
		graphics.setColor(new Color(0, 200, 0));
		graphics.fillRect(0, 0, 400, 300);
		graphics.dispose();
		ImageIO.write(image, "png", new File(images, BACKGROUND));
		// the client's settings: nothing hidden
		FileLoader.getSettingsFile("hidene.properties").delete();
		FileLoader.getSettingsFile("profile.properties").delete();

		// each client JVM's lines, prefixed [topology]
		ClientProcesses first = new ClientProcesses();
		// Two separate ClientProcesses, so the lines of each client run are collected apart.
		ClientProcesses again = new ClientProcesses();
		try {
			// Starts the "topology" client with this class's main and "first" as args[0], then
			// allows it three minutes; waitFor returns false on timeout.
			Process client = first.start("topology", TopologyClientTest.class, "first");
			assertTrue("the client did not end", client.waitFor(3, TimeUnit.MINUTES));
			List<String> lines = first.lines();
			// Only this assert prints all the lines as its message, so a missing "done" shows the
			// whole output.
			assertTrue(lines.toString(), lines.contains("[topology] done"));
			assertTrue(lines.contains("[topology] tree: root, Site, Server, root expanded true"));
			assertTrue(lines.contains("[topology] create dialog parent: root"));
			assertTrue(lines.contains("[topology] created: Branch under root"));
			assertTrue(lines.contains("[topology] TreeLayoutAction: Branch and Depot in a row"));
			assertTrue(lines.contains("[topology] RightLayoutAction: Branch and Depot in a column"));
			assertTrue(lines.contains("[topology] CircularLayoutAction: on a circle"));
			// 211,133 is the point run gives Site just before SavePositionAction.
			assertTrue(lines.contains("[topology] after save and reload: Site at 211,133"));
			assertTrue(lines.contains("[topology] after refresh: Site at 211,133"));
			assertTrue(lines.contains("[topology] b05 domains in the tree: true"));
			assertTrue(lines.contains("[topology] hidden: Server visible false"));
			assertTrue(lines.contains("[topology] domains hidden: Site visible false"));
			assertTrue(lines.contains("[topology] legend: open"));
			assertTrue(lines.contains("[topology] about: open"));
			assertTrue(lines.contains("[topology] made at once: Inner under Outer"));

			// The second client gets "again", so run branches into again() after login.
			client = again.start("topology", TopologyClientTest.class, "again");
			assertTrue("the client did not end", client.waitFor(3, TimeUnit.MINUTES));
			lines = again.lines();
			assertTrue(lines.toString(), lines.contains("[topology] done"));
			// These values come from the server and the settings files, not from the first JVM,
			// which has already exited.
			assertTrue(lines.contains("[topology] again: Branch under root, Site at 211,133, Server visible false, Site visible false"));
			assertTrue(lines.contains("[topology] shown again: Server visible true, hidden in file 0"));
			assertTrue(lines.contains("[topology] domains shown again: Site visible true"));
			assertTrue(lines.contains("[topology] physical background: image"));
			assertTrue(lines.contains("[topology] physical link menu: null"));
		} finally {
			// Both clients are stopped before cleanup, whatever the asserts did.
			first.stop();
			again.stop();
			// the client's root login ended the test's session
			LoginData login = TestServer.login("root", "root");
			topo = TestServer.facade(TopoFacade.class, login.getSessionId());
			// Puts the EMS node back under root and clears its background image with a null name.
			topo.moveTopoElement(Collections.singletonList(ems), root);
			topo.updateTopoElement(background(ems, null), 0);
			List<String> domains = new ArrayList<String>();
			// Collects each test domain among root's children together with its direct children,
			// the children first, so Inner goes along with Outer. A null child list counts as
			// empty.
			for (DomainTopoTree tree : topo.getDomainTopoTree(null).getChildren()) {
				if (Arrays.asList("Site", "Branch", "Depot", "Outer").contains(tree.getContainer().getDisplayName())) {
					for (DomainTopoTree inner : tree.getChildren() == null ? new ArrayList<DomainTopoTree>() : tree.getChildren()) {
						domains.add(inner.getContainer().getElementKey());
					}
					domains.add(tree.getContainer().getElementKey());
				}
			}
			topo.deleteTopoContainer(domains);
		}
		// The test expects TestServer.stop to return 0.
		assertEquals(0, TestServer.stop());
	}

	/**
	 * A new domain owned by root, with the given display name and parent key.
	 */
	private static TopoDomain domain(String name, String parent) {
		TopoDomain domain = new TopoDomain();
		domain.setDisplayName(name);
		domain.setParentKey(parent);
		domain.setUserName("root");
		return domain;
	}

	/**
	 * Builds the update that sets or clears an NE's background: the NE key goes in the display
	 * name, the colour is the default, and image null clears it.
	 */
	private static TopoDomain background(String ne, String image) {
		TopoDomain domain = new TopoDomain();
		domain.setDisplayName(ne);
		domain.setBgColor(TopoDomain.getDefaultBgColor());
		domain.setBgImage(image);
		return domain;
	}

	/**
	 * The client JVM: logs in as root and runs the topology jobs from the map's menus; the first
	 * time (argument "first") up to the hiding, the second time ("again") what follows.
	 */
	public static void main(String[] args) throws Exception {
		try {
			// Any throwable ends the JVM with status 1, so "done" is never printed and the test's
			// first assert fails with the lines collected so far.
			run(args);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	private static void run(String[] args) throws Exception {
		// args[0] must be present; anything other than "again" runs the first part.
		boolean again = "again".equals(args[0]);
		ClientProcesses.login(ClientProcesses.startClient(), "root", "root");
		ClientProcesses.awaitMainWindow();
		// The Server element must exist in the model before the view is fetched and the jobs
		// start.
		final Element server = await(new Callable<Element>() {
			public Element call() {
				return DomainTopoDataModel.getInstance().getElementByName("Server");
			}
		});
		final DomainTopoDataModel model = DomainTopoDataModel.getInstance();
		final TopoMapView view = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoMapController()
				.getClientView();
		Thread.sleep(1000);
		if (again) {
			again(view, model);
			System.out.println("done");
			System.exit(0);
		}
		TTree tree = view.getDomainTopoTree();
		// The tree path of Server. Nodes without an element are skipped when building names; the
		// expected output is "root, Site, Server".
		TreePath path = tree.getTreePath(server);
		List<String> names = new ArrayList<String>();
		for (Object node : path.getPath()) {
			if (((ElementNode) node).getElement() != null) {
				names.add(((ElementNode) node).getElement().getName());
			}
		}
		// The grandparent of Server's path is root's node, because Server sits in Site under root.
		System.out.println("tree: " + join(names) + ", root expanded " + tree.isExpanded(path.getParentPath().getParentPath()));

		// a domain through its dialog, from the map's background menu
		click(menu(view, null), "CreateDomainAction");
		final ContainerPropertyView dialog = awaitView(ContainerPropertyView.class);
		// In the create dialog, text field 0 shows the parent's name and field 1 takes the new
		// domain's name.
		System.out.println("create dialog parent: " + find(dialog, JTextField.class).get(0).getText());
		// The dialog is filled and its default button pressed on the event thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				find(dialog, JTextField.class).get(1).setText("Branch");
				dialog.getDefaultButton().doClick();
			}
		});
		Element branch = await(new Callable<Element>() {
			public Element call() {
				return model.getElementByName("Branch");
			}
		});
		System.out.println("created: Branch under " + branch.getParent().getName());

		// the layouts from the map's background menu
		for (String layout : new String[] { "TreeLayoutAction", "RightLayoutAction", "CircularLayoutAction" }) {
			click(menu(view, null), layout);
			Thread.sleep(1000);
			Point a = model.getElementByName("Branch").getLocation();
			Point b = model.getElementByName("Depot").getLocation();
			String shape = a.y == b.y && a.x != b.x ? "Branch and Depot in a row"
					: a.x == b.x && a.y != b.y ? "Branch and Depot in a column" : "";
			if (onACircle(view.getDomainTopoView().getShownElements())) {
				shape = "on a circle";
			}
			System.out.println(layout + ": " + shape);
		}

		// positions saved, then the map loads again (the save reloads it)
		final Element site = model.getElementByName("Site");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				site.setLocation(new Point(211, 133));
			}
		});
		click(menu(view, null), "SavePositionAction");
		Thread.sleep(4000);
		Element reloaded = await(new Callable<Element>() {
			public Element call() {
				Element element = model.getElementByName("Site");
				return element != site && element != null ? element : null;
			}
		});
		System.out.println("after save and reload: Site at " + reloaded.getLocation().x + "," + reloaded.getLocation().y);

		// moved but not saved, the refresh loads the saved position again
		final Element moved = reloaded;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				moved.setLocation(new Point(5, 5));
			}
		});
		click(menu(view, null), "RefreshDomainTopoAction");
		Element refreshed = await(new Callable<Element>() {
			public Element call() {
				Element element = model.getElementByName("Site");
				return element != moved && element != null ? element : null;
			}
		});
		Thread.sleep(1000);
		System.out.println("after refresh: Site at " + refreshed.getLocation().x + "," + refreshed.getLocation().y);

		// two B05 domains still without ONUs: the domain tree sorts and shows them
		final List<Element> b05s = new ArrayList<Element>();
		// Ids 9001 and 9002 wrap B05Domain objects in DomainViews parented like Site. The tree
		// path of the second shows it was placed, and both are removed afterwards so they do not
		// touch later checks.
		for (long id = 9001; id <= 9002; id++) {
			B05Domain domain = new B05Domain();
			domain.setId(id);
			b05s.add(new DomainView(domain));
			b05s.get(b05s.size() - 1).setParent(refreshed.getParent());
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.addElements(b05s);
			}
		});
		Thread.sleep(1000);
		System.out.println("b05 domains in the tree: " + (view.getDomainTopoTree().getTreePath(b05s.get(1)) != null));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				model.removeElement(b05s.get(0));
				model.removeElement(b05s.get(1));
			}
		});

		// the EMS server hidden, and the domains
		hideNes("Server");
		System.out.println("hidden: Server visible " + model.getElementByName("Server").isVisible());
		showDomains(false);
		System.out.println("domains hidden: Site visible " + model.getElementByName("Site").isVisible());

		// the legend and the about dialog from the main menu
		clickMenuBar("OpenSymbolAction");
		close(awaitView(DradetiaSymbolView.class));
		System.out.println("legend: open");
		clickMenuBar("OpenAboutAction");
		close(awaitView(VSAboutView.class));
		System.out.println("about: open");

		// a domain made in a domain just made: its add message comes before the map holds its parent
		TopoFacade topo = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoFacade();
		String root = topo.getDomainTopoTree(null).getContainer().getElementKey();
		topo.addTopoContainer(domain("Outer", root));
		topo.addTopoContainer(domain("Inner", topo.getTopoContainerByDisplayNameAndParentKey("Outer", root).get(0).getElementKey()));
		Element inner = await(new Callable<Element>() {
			public Element call() {
				return model.getElementByName("Inner");
			}
		});
		System.out.println("made at once: Inner under " + inner.getParent().getName());
		System.out.println("done");
		System.exit(0);
	}

	/** After logging in again: the changes are there; the NE and the domains are shown again. */
	private static void again(final TopoMapView view, final DomainTopoDataModel model) throws Exception {
		Element site = model.getElementByName("Site");
		System.out.println("again: Branch under " + model.getElementByName("Branch").getParent().getName() + ", Site at "
				+ site.getLocation().x + "," + site.getLocation().y + ", Server visible "
				+ model.getElementByName("Server").isVisible() + ", Site visible " + site.isVisible());
		// Applying the NE dialog with nothing selected shows Server again. The settings file
		// should then hold no entries; a missing file also counts as 0.
		hideNes();
		java.util.Properties hidden = FileLoader.getProperties("hidene.properties");
		System.out.println("shown again: Server visible " + model.getElementByName("Server").isVisible()
				+ ", hidden in file " + (hidden == null ? 0 : hidden.size()));
		showDomains(true);
		System.out.println("domains shown again: Site visible " + model.getElementByName("Site").isVisible());

		// the physical map of the EMS server, selected on the logical map, shows its saved background image
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Server must be selected on the logical map before switch2PhysicalMap, which
				// opens that node's physical map.
				model.getSelectionModel().setSelection(model.getElementByName("Server"));
				view.switch2PhysicalMap(null);
			}
		});
		Thread.sleep(3000);
		// The canvas is the view inside the physical view's first scroll pane. The Robot samples
		// the screen at (300,200) from its top-left corner.
		JComponent canvas = (JComponent) find(view.getPhysicalTopoView(), JScrollPane.class).get(0).getViewport().getView();
		Point at = canvas.getLocationOnScreen();
		Color color = new Robot().getPixelColor(at.x + 300, at.y + 200);
		// Anything other than the green fill prints the Color itself, so the failing assert's line
		// shows the actual pixel.
		System.out.println("physical background: " + (color.getGreen() > 150 && color.getRed() < 50 ? "image" : color));

		// a link right-clicked on the physical map gets no menu
		final TDataBox links = new TDataBox();
		final LinkView link = new LinkView(new TopoLink());
		links.addElement(link);
		links.getSelectionModel().setSelection(link);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				System.out.println("physical link menu: " + new PhysicalTopoPopupMenuFactory(view.getPhysicalTopoView())
						.getPopupMenu(links.getSelectionModel(), new Point(10, 10)));
			}
		});
	}

	/** The nodes the map shows lie at one distance from their centre. */
	private static boolean onACircle(List<Element> shown) {
		// Sums the locations of Node elements only. Their mean is the centre, and min and max are
		// each node's distance from it.
		List<Point> points = new ArrayList<Point>();
		double x = 0;
		double y = 0;
		for (Element element : shown) {
			if (element instanceof Node) {
				points.add(element.getLocation());
				x += element.getLocation().x;
				y += element.getLocation().y;
			}
		}
		double min = Double.MAX_VALUE;
		double max = 0;
		for (Point point : points) {
			double distance = point.distance(x / points.size(), y / points.size());
			min = Math.min(min, distance);
			max = Math.max(max, distance);
		}
		// At least three nodes, all more than 10 px from the centre, with distances within 3 px of
		// each other. Nodes at (0,100), (100,0), (200,100) and (100,200) have centre (100,100) and
		// all lie 100 away, so they pass. An empty list skips the loop and fails the size test.
		return points.size() >= 3 && min > 10 && max - min < 3;
	}

	/** Shows or hides the domains in the element hide dialog and applies it. */
	private static void showDomains(final boolean show) throws Exception {
		clickMenuBar("OpenSetTopoElementHideAction");
		final SetTopoElementHideView dialog = awaitView(SetTopoElementHideView.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				// Replaces the table row whose elementCategory is "Domain" with one carrying the
				// show flag.
				find(dialog, DradetiaTTable.class).get(0).updateRowDataByUniqueColumn(new TopoElementHideVo("Domain", show),
						"elementCategory");
			}
		});
		// The default button opens a confirmation, so it is clicked later and then answered.
		clickLater(dialog.getDefaultButton());
		confirm();
	}

	private static void close(final Component view) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Disposing the window that holds the view closes the dialog.
				SwingUtilities.getWindowAncestor(view).dispose();
			}
		});
	}

	/** Selects the NEs in the NE hide dialog and applies it. */
	private static void hideNes(final String... names) throws Exception {
		clickMenuBar("OpenSetTopoNEHideAction");
		final SetTopoNEHideView dialog = awaitView(SetTopoNEHideView.class);
		final TTree tree = find(dialog, TTree.class).get(0);
		// Expanding a row adds rows below it, and getRowCount is re-read each iteration. Three
		// passes make sure nested levels are open before names are looked up.
		for (int pass = 0; pass < 3; pass++) {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (int row = 0; row < tree.getRowCount(); row++) {
						tree.expandRow(row);
					}
				}
			});
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (String name : names) {
					// Names are appended to the tree's selection. With no names, the dialog is
					// applied with nothing selected.
					tree.getDataBox().getSelectionModel().appendSelection(tree.getDataBox().getElementByName(name));
				}
			}
		});
		clickLater(dialog.getDefaultButton());
		confirm();
	}

	/** Says yes to the confirmation. */
	private static void confirm() throws Exception {
		final JOptionPane confirm = await(new Callable<JOptionPane>() {
			public JOptionPane call() {
				for (Window window : Window.getWindows()) {
					// The first JOptionPane inside a showing window is taken, and its first button
					// is clicked; the fixed pause lets the applied change arrive.
					for (JOptionPane pane : find(window, JOptionPane.class)) {
						if (window.isShowing()) {
							return pane;
						}
					}
				}
				return null;
			}
		});
		clickLater(find(confirm, JButton.class).get(0));
		Thread.sleep(2000);
	}

	private static JPopupMenu menu(final TopoMapView view, final Element element) throws Exception {
		// A one-element array lets the Runnable hand the menu back from the event thread.
		final JPopupMenu[] menu = new JPopupMenu[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (element == null) {
					view.getDomainTopoView().getDataBox().getSelectionModel().clearSelection();
				}
				// The menu is built for the current selection at point (400,400) on the domain
				// map.
				menu[0] = new DomainTopoPopupMenuFactory(view.getDomainTopoView())
						.getPopupMenu(view.getDomainTopoView().getDataBox().getSelectionModel(), new Point(400, 400));
			}
		});
		return menu[0];
	}

	private static void click(JPopupMenu menu, String text) {
		// Only the menu's direct components are searched, and the first item with the text is
		// clicked. No match throws, which ends the client with status 1.
		for (Component item : menu.getComponents()) {
			if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
				clickLater((AbstractButton) item);
				return;
			}
		}
		throw new IllegalStateException("no " + text);
	}

	private static void clickMenuBar(String text) {
		javax.swing.JMenuBar bar = ClientContext.getMainFrame().getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			// Only first-level items of each menu are searched. The null checks skip menus and
			// items that are absent, such as separators.
			for (int j = 0; bar.getMenu(i) != null && j < bar.getMenu(i).getItemCount(); j++) {
				if (bar.getMenu(i).getItem(j) != null && text.equals(bar.getMenu(i).getItem(j).getText())) {
					clickLater(bar.getMenu(i).getItem(j));
					return;
				}
			}
		}
		throw new IllegalStateException("no " + text);
	}

	/** Clicked later: the button may open a modal dialog. */
	private static void clickLater(final AbstractButton button) {
		// invokeAndWait would block until a modal dialog closed. Posting the click lets the caller
		// go on to find and answer that dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	private static <V extends Component> V awaitView(final Class<V> type) throws Exception {
		return await(new Callable<V>() {
			public V call() {
				for (Window window : Window.getWindows()) {
					if (window.isShowing()) {
						for (V view : find(window, type)) {
							// Only the first match of the type in a showing window is considered.
							// It is returned if it is a ClientView, otherwise the search returns
							// null for that attempt.
							return view instanceof ClientView ? view : null;
						}
					}
				}
				return null;
			}
		});
	}

	private static String join(List<String> parts) {
		StringBuilder text = new StringBuilder();
		for (String part : parts) {
			// Separates parts with ", "; an empty list gives "".
			text.append(text.length() == 0 ? "" : ", ").append(part);
		}
		return text.toString();
	}
}

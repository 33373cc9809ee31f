/*
 * Builds a small navigation window from the nested test classes: TreeModel supplies two nodes, ne
 * and its child port, and maps their user objects to tab controllers, while TreeView and
 * TreeController fill the remaining hooks with null. Selecting a node by id should show that
 * node's first page, initialised with the node's business object. Both tests run their steps on
 * the event thread through onEventThread. The page controllers first and second are static, so
 * both tests share them and their views.
 */
package com.dradetia.lorvero.framework.client.component.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import calralia.Element;
import calralia.Node;

/**
 * A navigation window: the model's nodes fill the tree, and selecting a node shows the tab pages
 * registered for it, initialised with the node's object.
 */
public class DataNavigationTest {

	/**
	 * init passes only params[0] on, so calling it with no arguments throws
	 * ArrayIndexOutOfBoundsException. setChanged must come first, or Observable.notifyObservers
	 * sends nothing.
	 */
	public static class PageModel extends AbstractTabModel<Object> {
		public void init(Object... params) {
			setChanged();
			notifyObservers(params[0]);
		}
	}

	public static class PageView extends AbstractTabView<Object> {
		private static final long serialVersionUID = 1L;
		/**
		 * Holds the last argument update received; the tests read it to see which object the page
		 * was given.
		 */
		Object shown;

		@Override
		public void update(Observable o, Object arg) {
			shown = arg;
		}

		@Override
		protected String getTabTitle() {
			return "page." + hashCode();
		}

		@Override
		protected JButton[] getSensitiveButtons() {
			return null;
		}

		@Override
		protected void initGui() {
		}
	}

	public static class PageController extends AbstractTabController<Object, PageView, PageModel> {
		public PageController(Class<PageView> viewClass, Class<PageModel> modelClass) {
			super(viewClass, modelClass);
		}
	}

	/**
	 * Created once per class load and shared by both tests, so a page's shown value can carry over
	 * from one test to the next.
	 */
	static final PageController first = new PageController(PageView.class, PageModel.class);
	static final PageController second = new PageController(PageView.class, PageModel.class);

	public static class TreeModel extends DataNavigationModel<Object> {
		@Override
		protected List<Element> getNavigationNodes() {
			// New nodes are built on every call, and the tab map is filled as a side effect of the
			// same call.
			List<Element> nodes = new ArrayList<Element>();
			Node ne = new Node("ne");
			ne.setUserObject("neKey");
			ne.setBusinessObject("the ne");
			Node port = new Node("port");
			port.setUserObject("portKey");
			port.setBusinessObject("the port");
			// Making port a child of ne is why removing ne also takes port out of the tree in the
			// second test.
			port.setParent(ne);
			nodes.add(ne);
			nodes.add(port);
			// Keys are the user objects, not the node ids. The list order decides the default
			// page: port lists first before second, and the test expects first to be shown.
			getTabMap().put("neKey", Arrays.<AbstractTabController<?, ?, ?>> asList(first));
			getTabMap().put("portKey", Arrays.<AbstractTabController<?, ?, ?>> asList(first, second));
			return nodes;
		}

		public void init(Object... params) {
		}
	}

	public static class TreeView extends DataNavigationView<Object> {
		private static final long serialVersionUID = 1L;

		@Override
		protected List<AbstractFilter> getFilters() {
			return null;
		}

		@Override
		protected String getDescription() {
			return null;
		}

		@Override
		public String getTitle() {
			return "tree.title";
		}
	}

	public static class TreeController extends DataNavigationController<Object, TreeView, TreeModel> {
		public TreeController(Class<TreeView> viewClass, Class<TreeModel> modelClass) {
			super(viewClass, modelClass);
		}

		@Override
		protected List<AbstractTabController<Object, AbstractTabView<Object>, AbstractTabModel<Object>>> getTabs() {
			return null;
		}
	}

	@BeforeClass
	public static void setUpContext() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
	}

	@Test
	public void selectingANodeShowsItsPagesWithTheNodesObject() throws Throwable {
		onEventThread(new Runnable() {
			public void run() {
				TreeController controller = new TreeController(TreeView.class, TreeModel.class);
				controller.initData();
				TreeView view = controller.getClientView();
				// 2 counts ne and port.
				assertEquals(2, view.getNavigationTree().getDataBox().size());

				view.navigationByNodeId("ne");
				assertSame(first, view.getCurrentTabController());
				// The page is given the business object "the ne", not the user object "neKey".
				assertEquals("the ne", first.getClientView().shown);

				view.navigationByNodeId("port");
				assertEquals(Arrays.asList(first, second), view.getCurrentNodeController());
				assertSame("the first page is shown", first, view.getCurrentTabController());
				assertEquals("the port", first.getClientView().shown);
				// first is also shown for ne, so this checks that first's selected node moved on
				// to port.
				assertEquals("port", first.getSelectNode().getID());
			}
		});
	}

	@Test
	public void removingTheParentOfTheShownNodeClosesItsPages() throws Throwable {
		onEventThread(new Runnable() {
			public void run() {
				TreeController controller = new TreeController(TreeView.class, TreeModel.class);
				controller.initData();
				TreeView view = controller.getClientView();
				view.navigationByNodeId("port");

				// Removing ne removes its child port too, which leaves 0 elements and no page
				// shown.
				view.removeNodeById("ne");
				assertEquals(0, view.getNavigationTree().getDataBox().size());
				assertNull("no page is shown", view.getCurrentTabController());
			}
		});
	}

	/** Runs the steps on the event thread, as the client drives its windows. */
	private static void onEventThread(Runnable steps) throws Throwable {
		// invokeAndWait wraps any exception thrown in the steps, including assertion errors.
		try {
			SwingUtilities.invokeAndWait(steps);
		} catch (InvocationTargetException e) {
			// Rethrows the cause so JUnit reports the original assertion error rather than the
			// wrapper.
			throw e.getCause();
		}
	}
}

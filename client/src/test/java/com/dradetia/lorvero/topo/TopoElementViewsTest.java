/*
 * Checks two topology map elements on their own, with no server and no client start.
 * setUpResources fills the client context once for the class with a resource factory, a log
 * manager, and a OneModuleManager holding a TopoClientModule for the views to look up. The two
 * tests then build elements directly and check a popup menu result and a client property.
 */
package com.dradetia.lorvero.topo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoLink;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.message.SyncMessage;
import com.dradetia.lorvero.framework.resource.ResourceFactory;
import com.dradetia.lorvero.framework.sync.enums.NeSyncProcessResult;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.framework.sync.enums.SyncProcessType;
import com.dradetia.lorvero.topo.menu.DomainTopoPopupMenuFactory;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;
import com.dradetia.lorvero.topo.view.components.UnknownNode;

import java.awt.Point;

import javax.swing.JPanel;

import org.junit.BeforeClass;
import org.junit.Test;

import calralia.TDataBox;

/**
 * The domain map's elements without a server: a right-clicked link, and a node's sync result.
 */
public class TopoElementViewsTest {

	@BeforeClass
	public static void setUpResources() {
		// These are set through static setters on ClientContext, so they stay in place for both
		// tests in this JVM.
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(new TopoClientModule()));
	}

	@Test
	public void aRightClickedLinkGetsNoMenu() {
		TDataBox box = new TDataBox();
		LinkView link = new LinkView(new TopoLink());
		// The link is added to the box and selected, so the factory sees a selection of one link
		// only.
		box.addElement(link);
		box.getSelectionModel().setSelection(link);
		// null means the factory offers no popup menu for this selection.
		assertNull(new DomainTopoPopupMenuFactory(new JPanel()).getPopupMenu(box.getSelectionModel(), new Point(10, 10)));
	}

	@Test
	public void aFailedSyncMarksTheNodeFailed() {
		NodeView node = new UnknownNode(new TopoNode());
		// A START with success comes first, then an END with failure; the node must end up marked
		// as failed by the last result.
		node.updateState(new SyncMessage(new NeSyncProcessResult(new EqNaming("/ne=1"), SyncProcessType.START, Result.success)));
		node.updateState(new SyncMessage(new NeSyncProcessResult(new EqNaming("/ne=1"), SyncProcessType.END, Result.failure)));
		// The mark is read as the client property under this exact key and compared with
		// Boolean.TRUE.
		assertEquals(Boolean.TRUE, node.getClientProperty("attachment sync is failed"));
	}
}

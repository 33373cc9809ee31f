/*
 * Builds a data box with two nodes and a link, shows it in a TNetwork above a two-row TTable in
 * one frame, then clicks the centre of the first node's body with Robot. It then checks the
 * selection, the single selection event and the table cells. The click point is the network view's
 * screen origin plus the node's body bounds, and the test is skipped when no display is available.
 */
package calralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import calralia.network.TNetwork;
import calralia.table.TTable;
import calralia.table.TTableColumn;

/**
 * The UI library stand-in on a screen (e.g. Xvfb): a network of two nodes and a link, a table of
 * two rows; a click on a node selects it in the data box.
 */
public class NetworkAndTableTest {
	private JFrame frame;

	@After
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (frame != null) {
					frame.dispose();
				}
			}
		});
	}

	@Test
	public void clickSelectsNodeAndTableShowsRows() throws Exception {
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		final TDataBox box = new TDataBox();
		final Node olt = new Node("olt-1");
		olt.setName("OLT 1");
		olt.setLocation(60, 60);
		Node onu = new Node("onu-1");
		onu.setName("ONU 1");
		onu.setLocation(260, 160);
		box.addElement(olt);
		box.addElement(onu);
		box.addElement(new Link("link-1", olt, onu));
		final List<DataBoxSelectionEvent> events = new ArrayList<DataBoxSelectionEvent>();
		box.getSelectionModel().addDataBoxSelectionListener(new DataBoxSelectionListener() {
			public void selectionChanged(DataBoxSelectionEvent event) {
				events.add(event);
			}
		});
		final TNetwork network = new TNetwork();
		final TTable table = new TTable();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				network.setDataBox(box);
				table.getTableModel().addColumn(new TTableColumn("name", "Name"));
				table.getTableModel().addColumn(new TTableColumn("ipAddress", "IP address"));
				table.getTableModel().addRow(new Vector<Object>(Arrays.asList("OLT 1", "127.0.0.2")));
				table.getTableModel().addRow(new Vector<Object>(Arrays.asList("ONU 1", "127.0.0.3")));
				frame = new JFrame("calralia stand-in");
				frame.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, network, new JScrollPane(table)));
				frame.setSize(520, 460);
				((JSplitPane) frame.getContentPane().getComponent(0)).setDividerLocation(300);
				frame.setVisible(true);
			}
		});
		Robot robot = new Robot();
		robot.waitForIdle();
		robot.delay(300);
		final Point[] target = new Point[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				JScrollPane pane = (JScrollPane) network.getComponent(1);
				Point p = pane.getViewport().getView().getLocationOnScreen();
				java.awt.Rectangle body = network.getElementUI(olt).getBodyBounds();
				target[0] = new Point(p.x + (int) body.getCenterX(), p.y + (int) body.getCenterY());
			}
		});
		robot.mouseMove(target[0].x, target[0].y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		robot.delay(200);

		assertEquals(Arrays.asList(olt), box.getSelectionModel().getAllSelectedElement());
		assertSame(olt, box.getSelectionModel().lastElement());
		assertEquals(1, events.size());
		assertEquals(2, table.getRowCount());
		assertEquals("ONU 1", table.getValueAt(1, 0));
		assertEquals("127.0.0.3", table.getValueAt(1, 1));
		assertEquals(Integer.valueOf(2), ((Vector<?>) table.getTableModel().getRawData().get(1)).get(0));
	}
}

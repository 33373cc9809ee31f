/*
 * Fills a DradetiaTTable of three rows, the first named eth10 and the others empty, selects them
 * all, and increases column 0 with the RexMatchEditor rule. The trailing number of the first
 * selected row then counts on in the rows below, giving eth10, eth11, eth12.
 */
package com.dradetia.lorvero.framework.client.component.table;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.editor.RexMatchEditor;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Increasing a text column: the first selected row's trailing number counts on in the rows below.
 */
public class DradetiaTTableTest {

	public static class Row {
		private String name;

		public Row(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	@BeforeClass
	public static void setUpContext() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
	}

	@Test
	public void theTrailingNumberCountsOn() {
		assertEquals(Arrays.asList("eth10", "eth11", "eth12"), increase("eth10"));
	}

	private static List<Object> increase(String first) {
		DradetiaTTable<Row> table = new DradetiaTTable<Row>(Row.class);
		// The two lower rows start empty, so their values can only come from the increase.
		table.addRowDatas(Arrays.asList(new Row(first), new Row(""), new Row("")));
		table.selectAll();
		// Column 0 counts on from the first selected row: its trailing 10 becomes 11 and 12 in
		// rows 1 and 2.
		table.increaseSelectedColumnByEditorClass(RexMatchEditor.class, 0);
		return Arrays.<Object> asList(table.getTableModel().getValueAt(0, 0), table.getTableModel().getValueAt(1, 0),
				table.getTableModel().getValueAt(2, 0));
	}
}

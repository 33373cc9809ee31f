/*
 * Adds a rule row through the Add button, types a full IPv6 address into the source address cell
 * with the table's own editor, commits it, and checks that the row's data keeps the text
 * unchanged.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.OneModuleManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The IPv6 standard ACL tab: a rule added in the table takes a full-length IPv6 source address.
 */
public class IPv6StdIPViewTest {

	@BeforeClass
	public static void setUp() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		ClientContext.setModuleManager(new OneModuleManager(null));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aFullLengthSourceAddressIsKept() throws Exception {
		IPv6StdIPView view = new IPv6StdIPView();
		view.initGui();
		view.addListener(null);
		((JButton) field(view, "addButton")).doClick();
		DradetiaTTable<IPv6AclStdIPFilterCfg> table = (DradetiaTTable<IPv6AclStdIPFilterCfg>) field(view, "ipv6AclTable");
		// The column is found by its model name and converted to a view index, because editCellAt
		// takes view coordinates and the two can differ when columns are moved or hidden.
		int column = table.convertColumnIndexToView(table.getColumnByName("stdIpv6FilterSrcIpv6").getModelIndex());

		// All eight groups are written out, 31 characters in total.
		String address = "2001:db8:85a3:0:0:8a2e:370:7334";
		// Row 0 is the row the Add click created; editCellAt returns false if the cell cannot be
		// edited.
		assertTrue(table.editCellAt(0, column));
		((JTextField) table.getEditorComponent()).setText(address);
		// stopCellEditing pushes the editor's text into the table model; without it the row data
		// would still hold the old value.
		table.getCellEditor().stopCellEditing();

		assertEquals(address, table.getAllDatas().get(0).getStdIpv6FilterSrcIpv6());
	}

	private static Object field(Object view, String name) throws Exception {
		// getClass() means only fields declared on the runtime class itself are found, not
		// inherited ones.
		Field f = view.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(view);
	}
}

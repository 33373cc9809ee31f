/*
 * Builds the Select ONUs view and loads four ticked rows on PON 1 straight into its private table.
 * It then checks that getSelectedOnus returns one entry for that PON whose ONU list has the
 * numbers sorted and merged.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeSelectOnus;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.client.module.ModuleManagerImpl;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The batch upgrade "Select ONUs" dialog: the ticked ONUs of a PON become one ONU list for the
 * device, with consecutive numbers merged into ranges.
 */
public class GponOnuUpgradeOnusViewTest {

	@BeforeClass
	public static void setUpResources() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
		// Keeps a module manager already set by an earlier test in the same JVM and installs one
		// only when none is set.
		if (ClientContext.getModuleManager() == null) {
			ClientContext.setModuleManager(new ModuleManagerImpl());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void tickedOnusInAnyRowOrderGiveEveryOnuOnce() throws Exception {
		GponOnuUpgradeOnusView view = new GponOnuUpgradeOnusView();
		view.constructUi();
		Field field = GponOnuUpgradeOnusView.class.getDeclaredField("onuTable");
		field.setAccessible(true);
		DradetiaTTable<OnuBatchUpgradeSelectOnus> table = (DradetiaTTable<OnuBatchUpgradeSelectOnus>) field.get(view);

		List<OnuBatchUpgradeSelectOnus> rows = new ArrayList<OnuBatchUpgradeSelectOnus>();
		// Rows come in as 2, 1, 3, 5. Sorted they are 1, 2, 3, 5: the run 1 to 3 becomes "1-3" and
		// the lone 5 stays, giving "1-3,5" with no number lost or repeated.
		for (int onu : new int[] { 2, 1, 3, 5 }) {
			OnuBatchUpgradeSelectOnus row = new OnuBatchUpgradeSelectOnus();
			row.setUsed(true);
			row.setPonNo(1);
			row.setAuthNo(onu);
			rows.add(row);
		}
		table.addRowDatas(rows);

		List<GponOnuBatchUpgrade> infos = view.getSelectedOnus();
		// All four rows share PON 1, so exactly one entry is expected.
		assertEquals(1, infos.size());
		assertEquals(1, infos.get(0).getOnuUpManuPonInx());
		assertEquals("1-3,5", infos.get(0).getOnuUpManuOnuList());
	}
}

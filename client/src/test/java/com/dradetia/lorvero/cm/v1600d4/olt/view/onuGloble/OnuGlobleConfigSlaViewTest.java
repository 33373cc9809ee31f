/*
 * Builds an ONU with auth number 4 whose uplink port naming is made from the OLT naming, 0 and 3,
 * and hands it to the SLA view. Two records with ONU number 4, one on PON 1 and one on PON 3, then
 * go to parseStrListToInt. Only the PON 3 record may come through, split into one row per queue
 * id.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.log.LogManager;
import com.dradetia.lorvero.framework.resource.ResourceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The SLA page of one ONU: of the OLT's SLA records only those of that ONU are shown.
 */
public class OnuGlobleConfigSlaViewTest {

	@BeforeClass
	public static void setUpResources() {
		ClientContext.setResourceFactory(new ResourceFactory());
		ClientContext.setLogManager(new LogManager());
	}

	/**
	 * Every list field holds two dash-separated entries, as many as the queue id strings used
	 * below.
	 */
	private static OnuSlaInfo record(int ponNo, int onuNo, String queueIds) {
		OnuSlaInfo info = new OnuSlaInfo();
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setQueueIdListStr(queueIds);
		info.setFixPacketSizeListStr("10-20");
		info.setQueweightListStr("50-50");
		info.setFixBandwidthListStr("100-200");
		info.setGuaranteedBandwidthListStr("110-210");
		info.setBesteffortBandwithListStr("120-220");
		return info;
	}

	@Test
	public void onlyTheSelectedOnusRowsAreShown() {
		EqNaming oltNaming = EqNamingFactory.createNeNaming(1L);
		Olt olt = new Olt();
		olt.setDeviceName(oltNaming);
		Onu onu = new Onu();
		onu.setDeviceName(EqNamingFactory.createNeNaming(2L));
		onu.setOlt(olt);
		// The last argument, 3, is the PON number the rows are expected to carry.
		onu.setUpLinkPort(EqNamingFactory.createPortNaming(oltNaming, 0, 3));
		onu.setAuthNo(4);

		OnuGlobleConfigSlaView view = new OnuGlobleConfigSlaView();
		// update is called without building the GUI; only the ONU is passed in.
		view.update(null, onu);

		// ONU 4 on PON 1 is another ONU with the same auth number.
		List<OnuSlaInfo> records = Arrays.asList(record(1, 4, "1-2"), record(3, 4, "5-6"));
		List<OnuSlaInfo> rows = new ArrayList<OnuSlaInfo>();
		// Fills the rows list passed in rather than returning a new one.
		view.parseStrListToInt(records, rows);

		assertEquals(2, rows.size());
		for (OnuSlaInfo row : rows) {
			assertEquals(3, row.getPonNo());
		}
		// The queue ids "5-6" become 5 and 6, one per row, in that order.
		assertEquals(5, rows.get(0).getQueueId());
		assertEquals(6, rows.get(1).getQueueId());
	}
}

/*
 * Switches the QoS scheduling mode and one queue weight through the facade, checking both the
 * value stored under S and a fresh read each time. The weight list is read, one entry is changed,
 * and the whole list is written back.
 */
package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltQosFacade;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** QoS queue screen through IOltQosFacade: the scheduling mode and a queue weight changed. */
public class OltQosConfigTest {

	private static EqNaming ne;
	private static IOltQosFacade qos;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		qos = TestServer.facade(IOltQosFacade.class);
	}

	@Test
	public void schedulingModeAndWeightChanged() throws Exception {
		qos.setQosPriorityMode(ne, QosPriorityMode.strict);
		// The strict mode is stored as "1".
		assertEquals("1", get(S + ".4.1.0"));
		assertEquals(QosPriorityMode.strict, qos.getQosPriorityMode(ne, true));

		List<QosWeight_v1600d4> weights = qos.getQosWeight(ne, true);
		// There are eight queues; weights.get(3) is stored in the row ending .4, one past its list
		// index.
		assertEquals(8, weights.size());
		weights.get(3).setWrrWeight(15);
		qos.setQosWeight(ne, weights);
		assertEquals("15", get(S + ".4.2.1.2.4"));
		assertEquals(15, qos.getQosWeight(ne, true).get(3).getWrrWeight());
	}
}

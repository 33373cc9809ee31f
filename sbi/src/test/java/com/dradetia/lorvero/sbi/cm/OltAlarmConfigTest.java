/*
 * Each test reads a configuration list through IOltAlarmFacade, edits one entry and writes only
 * that entry back. It then checks the raw value with OltStandIn.get on an OID below S, and also
 * reads the list again through the facade. start() runs once and fills the two static fields that
 * every facade call uses. The second test reads PONs 1 and 2 with the flag set to true, then reads
 * PON 1 with false, and expects only PON 1 entries back.
 */
package com.dradetia.lorvero.sbi.cm;

import static com.dradetia.lorvero.sbi.cm.OltStandIn.S;
import static com.dradetia.lorvero.sbi.cm.OltStandIn.get;
import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.IOltAlarmFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Alarm configuration tree through IOltAlarmFacade: a CPU usage threshold and a PON optical alarm
 * threshold (PON 3) changed, and the trap output of an alarm switched off.
 */
public class OltAlarmConfigTest {

	private static EqNaming ne;
	/**
	 * Shared by both tests and set once in start(), so a test method must not run before the class
	 * setup.
	 */
	private static IOltAlarmFacade alarm;

	@BeforeClass
	public static void start() throws Exception {
		ne = OltStandIn.start();
		alarm = TestServer.facade(IOltAlarmFacade.class);
	}

	@Test
	public void thresholdsAndAlarmOutputChanged() throws Exception {
		// The loop keeps the last Cpu_usage_high entry. If none is returned, cpu stays null and
		// the setter below throws NullPointerException.
		AlarmControlThIdInfo cpu = null;
		for (AlarmControlThIdInfo info : alarm.getAlarmCtrlThidInfo(ne, true)) {
			cpu = info.getAlarmThidType() == AlarmCtrlThIdType.Cpu_usage_high ? info : cpu;
		}
		cpu.setAlarmThidAlarm("85");
		cpu.setAlarmThidClear("60");
		alarm.setAlarmCtrlThidInfo(ne, Arrays.asList(cpu));
		// This checks the value the device now holds, before the facade read-back confirms both
		// the alarm and clear values.
		assertEquals("85", get(S + ".13.4.3.4.0"));
		for (AlarmControlThIdInfo info : alarm.getAlarmCtrlThidInfo(ne, true)) {
			if (info.getAlarmThidType() == AlarmCtrlThIdType.Cpu_usage_high) {
				assertEquals("85", info.getAlarmThidAlarm());
				assertEquals("60", info.getAlarmThidClear());
			}
		}

		// get(0) requires the PON 3 read to return at least one entry.
		PonAlarmCfgInfo optical = alarm.getPonAlarmCfgInfo(ne, true, 3).get(0);
		optical.setPonOpticalAlarmThld(5);
		alarm.setPonAlarmCfgInfo(ne, Arrays.asList(optical));
		assertEquals("5", get(S + ".13.3.2.4.0"));
		assertEquals(5, alarm.getPonAlarmCfgInfo(ne, true, 3).get(0).getPonOpticalAlarmThld());

		// Only the first alarm control entry is edited. The asserts below expect the device to
		// show alarm type 1, output type 4 and value 0.
		AlarmControlInfo fan = alarm.getAlarmControlInfo(ne, true).get(0);
		fan.setAlarmTrapStatus(Enable.Disable);
		fan.setEditTrap(true);
		alarm.setAlarmControlInfo(ne, Arrays.asList(fan));
		// output type 4 (trap) of alarm type 1 (fan) switched off
		assertEquals("1", get(S + ".13.4.1.1.0"));
		assertEquals("4", get(S + ".13.4.1.2.0"));
		assertEquals("0", get(S + ".13.4.1.3.0"));
	}

	/** The alarm view's PON selector: a PON read again from the server shows its own thresholds. */
	@Test
	public void thresholdsOfOnePonStayWhenAnotherPonIsRead() {
		alarm.getPonAlarmCfgInfo(ne, true, 1);
		alarm.getPonAlarmCfgInfo(ne, true, 2);
		List<Integer> pons = new ArrayList<Integer>();
		for (PonAlarmCfgInfo info : alarm.getPonAlarmCfgInfo(ne, false, 1)) {
			pons.add(info.getPonNo());
		}
		// Two entries, both on PON 1, so the earlier PON 2 read did not leak into the PON 1
		// result.
		assertEquals(Arrays.asList(1, 1), pons);
	}
}

/*
 * Calls the three trap parsers directly on hand-built PDUs, without the server. Each resulting
 * code is looked up in a template loader built in-process. The checks cover V1600 alarms 1 to 68
 * raised, Photon values at four threshold levels plus recovery, and Photon OLT ONU register and
 * deregister. photonCause requires that the code's template exists, lists the device type, and can
 * be found again by its EMS cause, as the server's processing looks it up.
 */
package com.dradetia.lorvero.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.fm.service.impl.AlarmEventTemplateLoaderImpl;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.trap.impl.GetAlarmEventImpl_PHOTON;
import com.dradetia.lorvero.sbi.trap.impl.GetAlarmEventImpl_PHOTON_OLT;
import com.dradetia.lorvero.sbi.trap.impl.GetAlarmEventImpl_V1600D4;

import org.junit.Test;

/**
 * The alarm event templates the server loads cover the codes of the trap parsers that
 * TrapPDUProcessor picks (V1600, Photon, Photon OLT): the server finds each code's template, and
 * the template holds for the device family, as the server's processing asks.
 */
public class TrapCodeTemplateTest {

	/**
	 * JUnit makes a new instance per test method, so each test gets its own loader.
	 */
	private final AlarmEventTemplateLoaderImpl templates = new AlarmEventTemplateLoaderImpl();

	@Test
	public void everyV1600TrapAlarmHasATemplateButTheEmptyCode() {
		// Every alarm number from 1 to 68 is raised once; only 36 may lack a template.
		for (int alarm = 1; alarm <= 68; alarm++) {
			SnmpPDU pdu = new SnmpPDU();
			pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(FmStack.VS_TRAP + ".2.5.0"),
					new SnmpOID(FmStack.VS_TRAP + ".5." + alarm)));
			// The PDU holds just the alarm and raise bindings of FmStack.sendVsTrap; the port,
			// text and other bindings are left out.
			pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(FmStack.VS_TRAP + ".2.6.0"), new SnmpInt(1)));
			AlarmEvent event = new GetAlarmEventImpl_V1600D4().getAlarmEvent(device(DeviceType.V1600D4), pdu);
			// Lookup is by the parser's raw code and the device type; null means the server has no
			// template for it.
			AlarmEventTemplate template = templates.getAlarmEventTemplateByRawProbableCause(event.getAlarmCode(), DeviceType.V1600D4);
			if (alarm == 36) {
				// the parser gives this alarm no code: the server drops it as unknown
				assertEquals("00000000", event.getAlarmCode());
				assertNull(template);
			} else {
				assertNotNull("alarm " + alarm + " code " + event.getAlarmCode(), template);
				// The reverse lookup by EMS cause must also find a template for V1600D4.
				assertNotNull(templates.getAlarmEventTemplateByEmsProbableCause(template.getEmsProbableCause(), DeviceType.V1600D4));
			}
		}
	}

	@Test
	public void everyPhotonCodeHasTheTemplateOfItsValueAndLevel() {
		String base = "1.3.6.1.4.1.17409.1.";
		String[][] values = { { "3.3.2.2.1.12.1", "deviceTemp" }, { "3.1.13.0", "deviceTemp" },
				{ "6.3.1.8.1", "otdLaserTemp" }, { "6.3.1.9.1", "otdLaserCurrent" },
				{ "6.3.1.10.1", "otdOpicalOutputPower" }, { "11.2.0", "otdOpicalOutputPower" },
				{ "6.3.1.11.1", "otdTecCurrent" }, { "11.4.1.3.1", "oaPumpTEC" }, { "11.4.1.4.1", "oaPumpTemp" },
				{ "11.202.1.2.1", "oaoutputOptPwr" }, { "11.202.1.3.1", "oaInputOptPwr" },
				{ "16.3.1.2.17", "heOpSwitchInputOptPwrA" }, { "16.3.1.2.18", "heOpSwitchInputOptPwrB" },
				{ "16.4.1.200.1", "heOpSwitchOutputOptPwr" }, { "200.4.1.2.1", "otdDCVoltage" },
				{ "11.7.1.2.1", "otdDCVoltage" }, { "11.4.1.2.1", "oaPumpBIAS" }, { "11.3.0", "otdOpicalInputPower" } };
		// compareAlarmValue's levels: 1 above HIHI, 2 HI to HIHI, 3 below LOLO, 4 LOLO to LO
		String[] levels = { null, "HIHI", "HI", "LOLO", "LO" };
		for (String[] value : values) {
			for (int level = 1; level <= 4; level++) {
				String code = GetAlarmEventImpl_PHOTON.getAlarmSource(level, base + value[0]);
				// The code serves as the assertion message, so a failure names the code that
				// missed.
				assertEquals(code, ProbableCause.getProbableCause("PHOTON_" + value[1] + "_" + levels[level]), photonCause(code, DeviceType.PTP3001A));
			}
		}
		// Level 0 is the recovery case; it is checked once, on a different device type and OID.
		assertEquals(ProbableCause.PHOTON_recovery, photonCause(GetAlarmEventImpl_PHOTON.getAlarmSource(0, base + "1.1.1"), DeviceType.PTA5102Y));
	}

	@Test
	public void photonOltOnuRegisterCodesHaveTheirTemplates() {
		int[] numbers = { 13001, 13002 };
		ProbableCause[] causes = { ProbableCause.POLT_ONU_REGISTERED, ProbableCause.POLT_ONU_DEREGISTERED };
		for (int i = 0; i < numbers.length; i++) {
			SnmpPDU pdu = new SnmpPDU();
			// Each PDU carries a single binding with the number; 13001 must give
			// POLT_ONU_REGISTERED and 13002 POLT_ONU_DEREGISTERED.
			pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(".1.3.6.1.4.1.12170.2.2.11.1.2.4.0"), new SnmpInt(numbers[i])));
			AlarmEvent event = new GetAlarmEventImpl_PHOTON_OLT().getAlarmEvent(device(DeviceType.PTF3008), pdu);
			assertEquals(causes[i], photonCause(event.getAlarmCode(), DeviceType.PTF3008));
		}
	}

	/** The cause of the code's template, which must also hold for the device type. */
	private ProbableCause photonCause(String code, DeviceType type) {
		AlarmEventTemplate template = templates.getAlarmEventTemplateByRawProbableCause(code, type);
		assertNotNull(code, template);
		assertTrue(code, template.getDeviceTypes().contains(type));
		assertNotNull(templates.getAlarmEventTemplateByEmsProbableCause(template.getEmsProbableCause(), type));
		return template.getEmsProbableCause();
	}

	private static ManagedElement device(DeviceType type) {
		// A bare managed element of the given type under NE naming 1 is what the parser calls here
		// are given.
		ManagedElement me = new ManagedElement(EqNamingFactory.createNeNaming(1L));
		me.setNeType(type);
		return me;
	}
}

/*
 * Checks the PM parameters the server offers for the V1600D4 OLT that PmStack adds. The filter the
 * facade builds from the NE and parameter 729 must name the device type, the NE type and the port
 * flow parameter type. The history parameters it selects must come in a fixed order, and the same
 * filter switched to optical power must find no realtime parameters.
 */
package com.dradetia.lorvero.sbi.pm;

import static org.junit.Assert.assertEquals;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The PM configuration the server loads from its data files (PmConfigLoaderImpl), as the client's
 * parameter filter and parameter tree read it.
 */
public class PmConfigurationTest {

	@Test
	public void theParametersOfAnOltPortComeFromThePmConfiguration() throws Exception {
		EqNaming ne = PmStack.start();
		PmFacade pm = TestServer.facade(PmFacade.class);

		// the filter a task of the OLT takes when it is modified
		PmParameterFilterVo filter = pm.getPmParameterFilterVo(ne, "729");
		// The filter is derived from the NE and the parameter name alone; its device type comes
		// from the NE added as V1600D4.
		assertEquals(DeviceType.V1600D4, filter.getDeviceType());
		assertEquals(NeType.olt, filter.getNeType());
		assertEquals(ParameterType.PORT_FLOW_PARAMETER, filter.getParameterType());

		// The comparison is made in order, so the facade's order matters as much as the names.
		assertEquals(Arrays.asList("729", "726", "728", "727", "763"), names(pm.getPmParameters(CollectType.history, filter)));
		filter.setParameterType(ParameterType.PORT_OPTICALPOWER_PARAMETER);
		assertEquals(new ArrayList<String>(), names(pm.getPmParameters(CollectType.realtime, filter)));
	}

	private static List<String> names(List<PmParameter> parameters) {
		List<String> names = new ArrayList<String>();
		for (PmParameter parameter : parameters) {
			names.add(parameter.getName());
		}
		return names;
	}
}

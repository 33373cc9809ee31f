/*
 * Starts the server, tries a wrong and then the right root login, reads the topology root with the
 * new session, and stops the server. The server's whole output is then scanned for missing beans,
 * mapping files, XML data or files.
 */
package com.dradetia.lorvero.framework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import org.junit.Test;

/**
 * The server starts (behind the licence check, see TestServer, with MariaDB and Joram started by the
 * server), a client logs in over RMI as the default administrator (a wrong password is refused) and
 * reads the topology root, and StopServer ends the server.
 */
public class StartServerTest {

	@Test
	public void startLoginReadTopologyAndStop() throws Exception {
		TestServer.start();
		try {
			TestServer.login("root", "wrong");
			fail("a wrong password logged in");
		} catch (SmException ex) {
			// A wrong password fails with SmException code 8003.
			assertEquals(8003, ex.getErrorCode());
		}
		LoginData login = TestServer.login("root", "root");
		assertNotNull(login.getSessionId());
		assertTrue(login.getRoleNames().contains("administrator"));

		DomainTopoTree root = TestServer.facade(TopoFacade.class, login.getSessionId()).getDomainTopoTree(null);
		// The root container's key is the root domain that the login reported.
		assertEquals(login.getRootDomain(), root.getContainer().getElementKey());
		assertEquals("root", root.getContainer().getDisplayName());

		// StopServer must end the server with exit value 0, not by force or timeout.
		assertEquals(0, TestServer.stop());
		// && binds tighter than ||, so a FileNotFoundException line fails the test only when it is
		// not about smsdata.mdb.
		for (String line : TestServer.output()) {
			// the SMS gateway's database is that program's own: here, where it is not installed, it is missing
			assertFalse(line, line.contains("NoSuchBeanDefinitionException") || line.contains("no mapping file")
					|| line.contains("can not read xml data")
					|| line.contains("FileNotFoundException") && !line.contains("SMSserver/smsdata.mdb"));
		}
	}
}

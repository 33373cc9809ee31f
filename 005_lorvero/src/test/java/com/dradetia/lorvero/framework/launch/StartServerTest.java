package com.dradetia.lorvero.framework.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.sm.vo.LoginData;
import com.dradetia.lorvero.framework.bo.topo.DomainTopoTree;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.interfaces.client.remoteinvocation.RemoteInvocationFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * The server starts (behind the licence check: ServerRunner runs what StartServer.execute runs
 * after beforeStart(), in a JVM of its own, with MariaDB and Joram started by the server), a client
 * logs in over RMI as the default administrator (a wrong password is refused) and reads the
 * topology root, and StopServer ends the server.
 */
public class StartServerTest {

	private static final String SUCCESS = "Vista Server Run Success";

	private Process server;

	private final List<String> output = new ArrayList<String>();

	@Test
	public void startLoginReadTopologyAndStop() throws Exception {
		startServer();

		RemoteInvocationFacade remote = lookup(RemoteInvocationFacade.class);
		try {
			login(remote, "wrong");
			fail("a wrong password logged in");
		} catch (SmException ex) {
			assertEquals(8003, ex.getErrorCode());
		}
		LoginData login = login(remote, "root");
		assertNotNull(login.getSessionId());
		assertTrue(login.getRoleNames().contains("administrator"));

		DomainTopoTree root = (DomainTopoTree) remote.remoteInvoke(TopoFacade.class, "getDomainTopoTree",
				new Class<?>[] { String.class }, new Object[] { null }, login.getSessionId());
		assertEquals(login.getRootDomain(), root.getContainer().getElementKey());
		assertEquals("root", root.getContainer().getDisplayName());

		StopServer.main(new String[0]);
		assertTrue("the server did not stop", server.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, server.exitValue());
		synchronized (output) {
			for (String line : output) {
				assertFalse(line, line.contains("NoSuchBeanDefinitionException") || line.contains("no mapping file")
						|| line.contains("can not read xml data") || line.contains("FileNotFoundException"));
			}
		}
	}

	private void startServer() throws Exception {
		File dir = new File("target/server-test");
		dir.mkdirs();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		ProcessBuilder pb = new ProcessBuilder(java, "--add-opens", "java.base/java.lang=ALL-UNNAMED", "-cp",
				System.getProperty("java.class.path"), ServerRunner.class.getName());
		pb.directory(dir);
		pb.redirectErrorStream(true);
		server = pb.start();
		final BufferedReader reader = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
		Thread pump = new Thread() {
			@Override
			public void run() {
				try {
					String line;
					while ((line = reader.readLine()) != null) {
						System.out.println("[server] " + line);
						synchronized (output) {
							output.add(line);
							output.notifyAll();
						}
					}
				} catch (Exception ex) {
					// the server has ended
				}
			}
		};
		pump.setDaemon(true);
		pump.start();
		long end = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5);
		synchronized (output) {
			while (!output.contains(SUCCESS)) {
				if (!server.isAlive()) {
					fail("the server ended before it started");
				}
				if (System.currentTimeMillis() > end) {
					fail("the server did not start in 5 minutes");
				}
				output.wait(1000);
			}
		}
	}

	private static LoginData login(RemoteInvocationFacade remote, String password) {
		return (LoginData) remote.remoteInvoke(SmFacade.class, "login",
				new Class<?>[] { String.class, String.class, String.class }, new Object[] { "127.0.0.1", "root", password }, null);
	}

	private static <T> T lookup(Class<T> facade) {
		RmiProxyFactoryBean proxy = new RmiProxyFactoryBean();
		proxy.setServiceInterface(facade);
		proxy.setServiceUrl("rmi://127.0.0.1:5188/" + facade.getAnnotation(Facade.class).serviceName());
		proxy.afterPropertiesSet();
		return facade.cast(proxy.getObject());
	}

	@After
	public void killServerLeftRunning() throws Exception {
		if (server != null && server.isAlive()) {
			server.destroyForcibly().waitFor();
		}
	}
}

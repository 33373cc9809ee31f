/*
 * Runs a Joram JMS server as a child JVM and prepares it for the rest of the system. The
 * constructor fixes the working directory. init writes the server and logging configuration there,
 * and isInited reports whether the configuration file exists, so ExternalProcessMgr writes it only
 * when it is missing. start launches the agent server with this server's class path and waits for
 * both the admin port and the JNDI port. configure then creates the client user and the topics and
 * queues, and binds them with the connection factory into JNDI. stop ends only a process that this
 * instance started.
 */
package com.dradetia.lorvero.framework.launch.integration;

import com.dradetia.lorvero.framework.launch.BizContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.objectweb.joram.client.jms.Destination;
import org.objectweb.joram.client.jms.Queue;
import org.objectweb.joram.client.jms.Topic;
import org.objectweb.joram.client.jms.admin.AdminModule;
import org.objectweb.joram.client.jms.admin.User;
import org.objectweb.joram.client.jms.tcp.TcpConnectionFactory;

/**
 * The JMS server: a Joram server (fr.dyade.aaa.agent.AgentServer) in a JVM of its own, with the
 * classes of this one. It offers the admin and client connections on 16010 (admin user
 * root/root) and the JNDI naming service on 16400. Once it is up, the anonymous user the clients
 * connect with is created, and the connection factory ("qcf") and the destinations the server,
 * the SBI and the clients look up are bound in JNDI. Its
 * configuration and storage are in $LORVERO_JORAM_DIR (default: lorvero-joram in the temporary
 * directory).
 */
public class JoramProcess implements ExternalService {

	/**
	 * Also the port of the client connection factory that is bound as qcf.
	 */
	public static final int ADMIN_PORT = 16010;

	public static final int JNDI_PORT = 16400;

	private static final String ADMIN_USER = "root";

	private static final String ADMIN_PASSWORD = "root";

	private static final String SERVER_CLASS = "fr.dyade.aaa.agent.AgentServer";

	private static final String CONFIG_FILE = "a3servers.xml";

	private static final String LOG_CONFIG_FILE = "log4j.properties";

	/** Topics from the server to the clients (and the server), queues from the SBI to the server. */
	private static final String[] TOPICS = { "fmTopic", "pmTopic", "systemTopic", "topoTopic" };

	private static final String[] QUEUES = { "trapQueue", "eventQueue", "sysLogQueue", "sbiPollQueue" };

	/**
	 * Holds the configuration files, the s0 storage directory and joram.log; it is also the
	 * child's working directory.
	 */
	private final File dir;

	/**
	 * Set only by a successful launch and cleared by stop; null means there is nothing for stop to
	 * end.
	 */
	private Process process;

	public JoramProcess() {
		String path = System.getenv("LORVERO_JORAM_DIR");
		// A blank variable counts as unset.
		if (path == null || path.trim().length() == 0) {
			path = System.getProperty("java.io.tmpdir") + File.separator + "lorvero-joram";
		}
		dir = new File(path);
	}

	private String getHost() {
		return BizContext.getServerIp();
	}

	@Override
	public String getServiceName() {
		return "joram";
	}

	@Override
	public boolean checkIsRun() {
		// The server counts as running when the admin port answers on the server address, whatever
		// process is listening there.
		return ExternalProcessMgr.isListening(getHost(), ADMIN_PORT);
	}

	/**
	 * Writes the server configuration: one server with the connection manager (admin user), the
	 * TCP proxy and the JNDI server, without persistence.
	 */
	@Override
	public void init() {
		// The result of mkdirs is not checked; a failure shows up as a logged write error.
		dir.mkdirs();
		// NullTransaction keeps nothing between runs, so configure has to create the user and the
		// destinations again after every start. Server id 0 must match the id that start passes on
		// the command line.
		String config = "<?xml version=\"1.0\"?>\n"
				+ "<config>\n"
				+ "  <property name=\"Transaction\" value=\"fr.dyade.aaa.util.NullTransaction\"/>\n"
				+ "  <server id=\"0\" name=\"S0\" hostname=\"" + getHost() + "\">\n"
				+ "    <service class=\"org.objectweb.joram.mom.proxies.ConnectionManager\" args=\"" + ADMIN_USER + " " + ADMIN_PASSWORD + "\"/>\n"
				+ "    <service class=\"org.objectweb.joram.mom.proxies.tcp.TcpProxyService\" args=\"" + ADMIN_PORT + "\"/>\n"
				+ "    <service class=\"fr.dyade.aaa.jndi2.server.JndiServer\" args=\"" + JNDI_PORT + "\"/>\n"
				+ "  </server>\n"
				+ "</config>\n";
		// The server logs warnings and errors only, into joram.log.
		String logConfig = "log4j.rootLogger=WARN, out\n"
				+ "log4j.appender.out=org.apache.log4j.ConsoleAppender\n"
				+ "log4j.appender.out.layout=org.apache.log4j.PatternLayout\n"
				+ "log4j.appender.out.layout.ConversionPattern=%d %-5p %c - %m%n\n";
		// Write errors are only logged, so isInited can still be false afterwards, and init then
		// runs again the next time.
		write(CONFIG_FILE, config);
		write(LOG_CONFIG_FILE, logConfig);
	}

	private void write(String name, String content) {
		try {
			// The file is overwritten each time and written in UTF-8.
			Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, name)), "UTF-8");
			try {
				writer.write(content);
			} finally {
				writer.close();
			}
		} catch (IOException ex) {
			BizContext.getLogger().error("can not write " + new File(dir, name), ex);
		}
	}

	@Override
	public boolean isInited() {
		return new File(dir, CONFIG_FILE).isFile();
	}

	@Override
	public void start(int waitSeconds) {
		List<String> command = new ArrayList<String>();
		// Uses the java launcher of the running JVM, so the child runs on the same Java as this
		// server.
		command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		command.add("-cp");
		command.add(getClassPath());
		// A3CONF_DIR points the agent server at a3servers.xml in dir.
		command.add("-Dfr.dyade.aaa.agent.A3CONF_DIR=" + dir.getAbsolutePath());
		command.add("-Dlog4j.configuration=" + new File(dir, LOG_CONFIG_FILE).toURI());
		command.add(SERVER_CLASS);
		// Server id 0, as declared in the configuration, followed by the s0 directory for its
		// storage.
		command.add("0");
		command.add(new File(dir, "s0").getAbsolutePath());
		try {
			ProcessBuilder pb = new ProcessBuilder(command);
			pb.directory(dir);
			pb.redirectErrorStream(true);
			// Output and errors are appended to joram.log, including the console appender of the
			// log configuration, so the logs of earlier runs remain.
			pb.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(dir, "joram.log")));
			process = pb.start();
		} catch (IOException ex) {
			BizContext.getLogger().error("can not start the joram server", ex);
			return;
		}
		// Both ports must answer, and each gets its own full wait, so start can block for up to
		// twice waitSeconds. If either port fails, configure is skipped and the child process is
		// left running.
		if (!ExternalProcessMgr.waitListening(getHost(), ADMIN_PORT, waitSeconds)
				|| !ExternalProcessMgr.waitListening(getHost(), JNDI_PORT, waitSeconds)) {
			BizContext.getLogger().error("joram server not up, see " + new File(dir, "joram.log"));
			return;
		}
		configure();
	}

	/**
	 * Creates the anonymous user and the destinations, and binds them and the connection factory
	 * ("qcf") in JNDI.
	 */
	private void configure() {
		try {
			// The last argument is the connect timeout in seconds.
			AdminModule.connect(getHost(), ADMIN_PORT, ADMIN_USER, ADMIN_PASSWORD, 60);
			try {
				User.create("anonymous", "anonymous");
				Properties env = new Properties();
				// Joram's own JNDI client factory, pointed at the JNDI port that is written into
				// the configuration.
				env.setProperty(Context.INITIAL_CONTEXT_FACTORY, "fr.dyade.aaa.jndi2.client.NamingContextFactory");
				env.setProperty("java.naming.factory.host", getHost());
				env.setProperty("java.naming.factory.port", String.valueOf(JNDI_PORT));
				Context ctx = new InitialContext(env);
				try {
					// rebind replaces any earlier binding of the same name, so binding again does
					// not fail on names that already exist.
					ctx.rebind("qcf", TcpConnectionFactory.create(getHost(), ADMIN_PORT));
					for (String name : TOPICS) {
						Destination topic = Topic.create(name);
						// Free reading and free writing let any user, including the anonymous one,
						// use the destination without rights per user.
						topic.setFreeReading();
						topic.setFreeWriting();
						ctx.rebind(name, topic);
					}
					for (String name : QUEUES) {
						Destination queue = Queue.create(name);
						queue.setFreeReading();
						queue.setFreeWriting();
						ctx.rebind(name, queue);
					}
				} finally {
					// The context is closed and the admin session is disconnected in finally
					// blocks, so both connections end even when a create fails.
					ctx.close();
				}
			} finally {
				AdminModule.disconnect();
			}
		} catch (Exception ex) {
			// Any failure is logged and swallowed; start returns normally, and the destinations
			// after the failing one are not created.
			BizContext.getLogger().error("can not configure the joram server", ex);
		}
	}

	@Override
	public void stop() {
		if (process == null) {
			return;
		}
		process.destroy();
		try {
			// Waits for the child to end before dropping the reference; an interrupt restores the
			// flag and the method goes on.
			process.waitFor();
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
		process = null;
	}

	@Override
	public boolean findProcess(String componentName) {
		return ExternalProcessMgr.isProcessRunning(componentName);
	}

	/**
	 * The class path of this server: the jars of its class loader, or the JVM class path.
	 */
	private static String getClassPath() {
		ClassLoader loader = JoramProcess.class.getClassLoader();
		// Only URL class loaders expose their jars, and only file URLs are used. They are
		// converted through toURI so that escapes such as %20 become plain paths, with the raw URL
		// path as the fallback.
		if (loader instanceof URLClassLoader) {
			StringBuilder sb = new StringBuilder();
			for (URL url : ((URLClassLoader) loader).getURLs()) {
				if (!"file".equals(url.getProtocol())) {
					continue;
				}
				if (sb.length() > 0) {
					sb.append(File.pathSeparator);
				}
				try {
					sb.append(new File(url.toURI()).getPath());
				} catch (Exception ex) {
					sb.append(url.getPath());
				}
			}
			if (sb.length() > 0) {
				return sb.toString();
			}
		}
		// Also used when the loader yields no file URLs.
		return System.getProperty("java.class.path");
	}
}

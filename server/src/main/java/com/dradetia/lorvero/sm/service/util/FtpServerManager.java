/*
 * Runs one embedded Apache FtpServer per JVM and mirrors whether it is running onto registered
 * Swing radio buttons. The server and both button lists are static, so every caller of getInstance
 * shares them. start reads a port from the user properties file, attaches a properties-based user
 * manager built from the same file, and starts the server; stop halts it. Afterwards,
 * checkBtnStatus selects the start buttons and clears the stop buttons when the server is running,
 * and does the reverse otherwise.
 */
package com.dradetia.lorvero.sm.service.util;

import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.sm.SmContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.JRadioButton;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;

public class FtpServerManager {
	private static FtpServer server = null;

	private static FtpServerManager manager = null;

	/**
	 * checkBtnStatus selects these buttons after a successful start and clears them after a
	 * failure or a stop; stoplist gets the opposite value.
	 */
	private static ArrayList<JRadioButton> startlist = new ArrayList<JRadioButton>();

	private static ArrayList<JRadioButton> stoplist = new ArrayList<JRadioButton>();

	/**
	 * The path is relative to the working directory. start switches it to a classpath location
	 * when no such file exists, and later starts keep the switched value.
	 */
	private String path = "../resource/META-INF/config/ftpusers.properties";

	public static FtpServerManager getInstance() {
		if (manager == null) {
			manager = new FtpServerManager();
		}
		return manager;
	}

	public void start() {

		start("../ftp");

	}

	public void start(String desPath) {

		try {
			// 创建相应文件夹
			File desFile = new File(desPath);
			if (!desFile.isDirectory()) {
				desFile.mkdirs();
			}
			// 防止重复启动
			if (server != null && !server.isStopped()) {
				return;
			}

			File file = new File(path);

			if (!file.isFile()) {
				path = "classpath:resource/META-INF/config/ftpusers.properties";
			}

			FtpServerFactory serverFactory = new FtpServerFactory();

			ListenerFactory factory = new ListenerFactory();
			PropertiesUserManagerFactory userManagerFactory = new PropertiesUserManagerFactory();
			// The port and the user accounts come from the same file. A missing key gives 5180,
			// and a non-numeric value throws NumberFormatException, which the catch below turns
			// into the stopped button state.
			String port = getParameters(path).getProperty("ftpserver.user.port", "5180");
			factory.setPort(Integer.parseInt(port));
			// 设置侦听端口
			serverFactory.addListener("default", factory.createListener());
			// 设置用户

			userManagerFactory.setUrl(FileLoader.getUrl(path));

			serverFactory.setUserManager(userManagerFactory.createUserManager());
			server = serverFactory.createServer();
			server.start();
		} catch (Exception e) {
			// Any failure while building or starting the server leaves the buttons showing the
			// stopped state.
			SmContext.getLogger().error(e.getMessage(), e);
			checkBtnStatus(startlist, false);
			checkBtnStatus(stoplist, true);
			return;
		}
		checkBtnStatus(startlist, true);
		checkBtnStatus(stoplist, false);
	}

	/**
	 * 功能描述:获取配置文件中参数
	 */
	public Properties getParameters(String path) {
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			// If the read fails, the Properties object may be empty, so callers fall back to their
			// defaults.
			e.printStackTrace();
		}
		return properties;
	}

	public void stop() {
		// Before any start there is no server, so the buttons are left untouched.
		if (server == null) {
			return;
		}
		if (!server.isStopped()) {
			server.stop();
		}

		checkBtnStatus(startlist, false);
		checkBtnStatus(stoplist, true);
	}

	public boolean isStart() {
		if (server != null && !server.isStopped()) {
			return true;
		}
		return false;
	}

	public void addStartBtnStatus(JRadioButton btn) {
		startlist.add(btn);
	}
	public void addStopBtnStatus(JRadioButton btn) {
		stoplist.add(btn);
	}

	public void checkBtnStatus(ArrayList<JRadioButton> list, boolean flag) {
		Iterator<JRadioButton> it = list.iterator();
		while (it.hasNext()) {
			JRadioButton obj = it.next();
			// Null entries are dropped through the iterator, so the list can shrink during the
			// walk without a ConcurrentModificationException.
			if (obj != null) {
				obj.setSelected(flag);
				obj.updateUI();
			} else {
				it.remove();
			}
		}
	}

}

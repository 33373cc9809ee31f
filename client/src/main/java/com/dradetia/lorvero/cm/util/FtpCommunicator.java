/*
 * Wraps a single static Apache Commons Net FTPClient shared by every caller, so one login serves
 * all later calls. Callers log in with loginServer, then list files or sub-directories or check a
 * path, and finally call logoutServer. Every listing or check first probes the link with
 * isConnected. On an unreachable server or a failed call it shows a localized dialog and returns
 * an empty or false result instead of throwing.
 */
package com.dradetia.lorvero.cm.util;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * a tool to commuicate with FTP Server.
 */
public class FtpCommunicator {
	/**
	 * One client for the whole class, so every caller, on any thread, shares its connection and
	 * reply state.
	 */
	private static FTPClient ftpClient = new FTPClient();

	/**
	 * Log in FTP Server;
	 * 
	 * @param parent
	 * @param serverIP
	 * @param port
	 * @param userName
	 * @param password
	 * @return true if logged in.
	 */
	public static boolean loginServer(Window parent, String serverIP, int port,
			String userName, String password) {
		// All three messages are fetched up front so that each failure branch below has one ready.
		String strDisconnetFtp = getString("cm.config.ftp.strdisconnetftp");
		String strDisconnetServe = getString("cm.config.ftp.strdisconnetserve");
		String strPwdErr = getString("cm.config.ftp.strpwderr");

		// begin to log in.
		try {
			// A connect failure shows its error on the current controller's client view, not on
			// parent.
			ftpClient.connect(serverIP, port);
		} catch (Exception e) {
			DialogUtils.showErrorDialog((Component) ClientContext.getWindowManager().getController().getClientView(),
							strDisconnetFtp);
			return false;
		}
		try {
			// The greeting reply from connect is checked before login; any code that is not 2xx
			// disconnects at once.
			int reply = ftpClient.getReplyCode();
			if (!FTPReply.isPositiveCompletion(reply)) {
				ftpClient.disconnect();
				DialogUtils.showInfoDialog(parent, strDisconnetServe);
				return false;
			} else if (ftpClient.login(userName, password)) {
				return true;
			} else {
				DialogUtils.showInfoDialog(parent, strPwdErr);
				return false;
			}
		} catch (Exception e) {
			DialogUtils.showErrorDialog((Component) ClientContext.getWindowManager().getController().getClientView(),
							strDisconnetFtp);
			return false;
		}
	}

	/**
	 * get FTPFile list under the give directory on FTP server.
	 * 
	 * @param parent
	 * @param directory
	 * @return
	 */
	public static FTPFile[] getFileArray(Window parent, String directory) {
		// Returns an empty array when not connected or when listing throws, because fileArray then
		// keeps its initial empty value.
		String strDiconnect = getString("strDiconnect");
		FTPFile[] fileArray = new FTPFile[] {};
		if (!isConnected()) {
			DialogUtils.showInfoDialog(parent, strDiconnect);
			return fileArray;
		} else {
			try {
				fileArray = ftpClient.listFiles(directory);
			} catch (IOException e) {
				DialogUtils.showErrorExpandDialog((Component) ClientContext.getWindowManager()
						.getController().getClientView(), e);
			}
			return fileArray;
		}
	}

	/**
	 * get all files under the give directory.
	 * 
	 * @param parent
	 * @param directory
	 * @return an empty List if there are no file under "directory"
	 */
	public static List<FTPFile> getOnlyFileList(Window parent, String directory) {
		// Keeps only entries that are not directories; a null listing or an IOException gives an
		// empty list.
		String strDiconnect = getString("strDiconnect");
		List<FTPFile> fileList = new ArrayList<FTPFile>();
		if (!isConnected()) {
			DialogUtils.showInfoDialog(parent, strDiconnect);
			return fileList;
		} else {
			FTPFile[] fileArray = null;
			try {
				fileArray = ftpClient.listFiles(directory);
				if (fileArray != null) {
					for (int i = 0; i < fileArray.length; i++) {
						FTPFile file = fileArray[i];
						if (!file.isDirectory()) {
							fileList.add(file);
						}
					}
				} else {
					return fileList;
				}
			} catch (IOException e) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
			}
			return fileList;
		}
	}

	/**
	 * get all sub-directories under the give directory.
	 * 
	 * @param parent
	 * @param directory
	 * @return an empty List if there are no directory under "directory"
	 */
	public static List<FTPFile> getSubDirectoryList(Window parent,
			String directory) {
		String strDiconnect = getString("strDiconnect");
		List<FTPFile> fileList = new ArrayList<FTPFile>();
		if (!isConnected()) {
			DialogUtils.showInfoDialog(parent, strDiconnect);
			return fileList;
		} else {
			FTPFile[] fileArray = null;
			try {
				fileArray = ftpClient.listFiles(directory);
				if (fileArray != null) {
					for (int i = 0; i < fileArray.length; i++) {
						FTPFile file = fileArray[i];
						if (file.isDirectory()) {
							// Skips the "." and ".." entries that some servers list, matching them
							// case-insensitively.
							if ((!file.getName().equalsIgnoreCase(".")) 
								&& (!file.getName().equalsIgnoreCase("..")))
								fileList.add(file);
						}
					}
				} else {
					return fileList;
				}
			} catch (IOException e) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
			}
			return fileList;
		}
	}

	/**
	 * whether the given file path exists on FTP Server or not
	 * @param directory
	 * @return
	 */
	public static boolean isExistent(String directory) {
		// Returns true once any listed entry's name appears after a slash in the path. Example:
		// "/img/a.bin" lists an entry "a.bin", "/a.bin" is contained in the path, so true; when no
		// name matches, an error dialog is shown and false is returned.
		String strNoFile = getString("cm.config.ftp.nofile");
		if (!isConnected()) {
			DialogUtils.showErrorDialog((Component) ClientContext.getWindowManager().getController().getClientView(),
							getString("cm.config.ftp.strdisconnetserve"));
			return false;
		}
		FTPFile[] fileArray = null;
		try {
			fileArray = ftpClient.listFiles(directory);
			if (fileArray != null) {
				for (int i = 0; i < fileArray.length; i++) {
					if (directory.contains("/" + fileArray[i].getName())) {
						return true;
					}
				}
				DialogUtils.showErrorDialog((Component) ClientContext.getWindowManager()
						.getController().getClientView(), strNoFile);
				return false;
			}
		} catch (IOException e) {
			DialogUtils.showErrorDialog((Component) ClientContext.getWindowManager()
					.getController().getClientView(), strNoFile);
			return false;
		}
		// Reached only when listFiles returned null.
		return true;
	}

	/**
	 * disconnet to the server
	 * 
	 * @param parent
	 */
	public static void logoutServer(Window parent) {
		// Skips logout when the NOOP probe fails, so a dropped link raises no dialog.
		if (isConnected()) {
			try {
				ftpClient.logout();
				ftpClient.disconnect();
			} catch (IOException e) {
				DialogUtils.showErrorExpandDialog((Component) ClientContext.getWindowManager()
						.getController().getClientView(), e);
			}
		}
	}

	/**
	 * Sends a NOOP; any exception, including one from a closed connection, counts as not
	 * connected. Each call costs one round trip to the server.
	 */
	public static boolean isConnected() {
		boolean result = false;
		try {
			result = ftpClient.sendNoOp();
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	private static String getString(String key) {
		return ClientContext.getString(key);
	}
}

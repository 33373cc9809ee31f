/*
 * Backs up and restores the database by running the MySQL client tools against a local server on
 * port 7788, redirecting their output or input to a file in a sql backup folder. It also lists
 * that folder and reads or writes the auto-backup settings in autobackupdb.properties. Before any
 * command runs, file names are checked for shell control characters and resolved to stay inside
 * the folder. Commands are built as "cmd /c" lines, which exec runs through cmd on Windows and
 * otherwise splits itself. Changing the auto-backup setting rewrites the properties file and then
 * restarts AutoBackupDbManager.
 */
package com.dradetia.lorvero.db.datadump.service.impl;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.db.datadump.AutoBackupDbManager;
import com.dradetia.lorvero.db.datadump.service.DbBackupService;
import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.resource.FileLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.springframework.util.ResourceUtils;

public class DbBackupServiceImpl implements DbBackupService {

	private Logger logger = CmContext.getLogger();

	/**
	 * Windows is detected by the backslash file separator, and this choice decides both the tool
	 * path and how exec launches commands.
	 */
	private static final boolean WINDOWS = File.separatorChar == '\\';

	@Override
	public void backupDB(String file) {
		// Checked before the name is joined into the command line.
		if (!isSafeFileName(file)) {
			throw new SmException(8025);
		}
		File mysqlDir = mysqlDir();
		String exe = tool(mysqlDir, "mysqldump");
		// The trailing ">" makes the backup path appended below the target of the dump's output
		// redirection.
		String dbTableDatas = "olt onu splitter topoelement networkelement snmpprotocalloginparam manufactureneloginparam user role permission operationlog emsserver eqbo OnuGeneralInfo trapserverinfo syncrecord syncfailureitem cardholder v1600d4card card basecard port ponport ethernetport currentalarm historyalarm alarm event abstractquerycondition alarmquerycondition eventquerycondition terminaluserinfo userbinddevice SMSSendingInfos ObjectStorageID >";
		String exeStr = exe + dbUserPwd()
				+ "--default-character-set=utf8 -e --max_allowed_packet=16777216 --net_buffer_length=16384 -P 7788 lorvero "
				+ dbTableDatas;

		File backupDir = sqlBackupDir();
		File backupFile = new File(backupDir, file);
		// The canonical check refuses names such as "../x.sql" that resolve outside the sql folder
		// even though they contain no shell characters.
		if (!isInsideDir(backupDir, backupFile)) {
			throw new SmException(8025);
		}
		exeStr = "cmd /c " + exeStr + backupFile.getAbsolutePath();
		try {
			// Blocks until the tool exits; any launch or wait failure becomes error 8025.
			Process process = exec(exeStr);
			process.waitFor();
		} catch (Exception e) {
			throw new SmException(8025);
		}

	}

	@Override
	public void restoreDB(String file) {
		if (!isSafeFileName(file)) {
			throw new SmException(8026);
		}
		File mysqlDir = mysqlDir();
		String exe = tool(mysqlDir, "mysql");
		// Ends with "< " so the restore file appended below is fed to mysql as its input.
		String exeStr = exe + dbUserPwd()
				+ " --default-character-set=utf8 -P 7788 lorvero < ";
		File backupDir = sqlBackupDir();
		File restoreFile = new File(backupDir, file);
		// Same containment rule as backupDB, with error 8026.
		if (!isInsideDir(backupDir, restoreFile)) {
			throw new SmException(8026);
		}
		exeStr = "cmd /c " + exeStr + restoreFile.getAbsolutePath();
		try {
			Process process = exec(exeStr);
			process.waitFor();
		} catch (Exception e) {
			throw new SmException(8026);
		}

	}

	// The file name ends up in a cmd command line, so shell control characters are refused
	private boolean isSafeFileName(String file) {
		if (file == null) {
			return true;
		}
		for (char c : file.toCharArray()) {
			if ("\"&|<>^%\r\n".indexOf(c) >= 0) {
				return false;
			}
		}
		return true;
	}

	private boolean isInsideDir(File dir, File target) {
		try {
			String base = dir.getCanonicalPath();
			String path = target.getCanonicalPath();
			// The separator is appended so a sibling folder sharing the prefix does not count.
			// With base /b/sql, /b/sql2/x.sql fails while /b/sql/x.sql passes. Paths that cannot
			// be resolved count as outside.
			return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	private File sqlBackupDir() {
		File backupDir = backupDir();
		File sqlDir = new File(backupDir, "sql");
		// Creates only the last level, and mkdir's result is not checked.
		if (!sqlDir.exists()) {
			sqlDir.mkdir();
		}
		return sqlDir;
	}

	private File mysqlDir() {
		String curDir = BizContext.getRunningCurDir();
		String mysqlDir = null;
		// For example, a working dir of "/opt/app/server" gives
		// "/opt/app/server/../build/server/mysql"; any other dir gives its sibling "mysql".
		if (curDir.endsWith("server")) {
			mysqlDir = curDir + "/../build/server/mysql";
		} else {
			mysqlDir = curDir + "/../mysql";
		}
		return new File(mysqlDir);
	}

	/**
	 * The client tool: the bundled MySQL's on Windows, elsewhere the one of the database on the
	 * PATH (e.g. MariaDB's mysqldump and mysql).
	 */
	private String tool(File mysqlDir, String name) {
		return WINDOWS ? new File(mysqlDir, "bin/" + name + ".exe").getAbsolutePath() : name;
	}

	/**
	 * Runs "cmd /c <tool> <arguments> > <file>" (or "< <file>"): on Windows through cmd, elsewhere
	 * the tool itself, with the redirection done here.
	 */
	private Process exec(String command) throws IOException {
		if (WINDOWS) {
			return Runtime.getRuntime().exec(command);
		}
		// For example, "mysql <flags> lorvero < /b/sql/a.sql" becomes the argument list before
		// "<", with /b/sql/a.sql as stdin. The first ">" takes precedence over any "<".
		String line = command.substring("cmd /c ".length());
		int at = line.indexOf('>') >= 0 ? line.indexOf('>') : line.indexOf('<');
		// Because of the whitespace split, no single argument may contain spaces.
		ProcessBuilder builder = new ProcessBuilder(line.substring(0, at).trim().split("\\s+"));
		File file = new File(line.substring(at + 1).trim());
		if (line.charAt(at) == '>') {
			builder.redirectOutput(file);
		} else {
			builder.redirectInput(file);
		}
		// The tool's stderr goes to this JVM's own stderr.
		return builder.redirectError(ProcessBuilder.Redirect.INHERIT).start();
	}

	private File backupDir() {
		return null;
	}

	private String dbUserPwd() {
		String user = "root";
		String pwd = "";
		// Leading and trailing spaces let the result sit between the tool and the following flags.
		// The password flag is added only when a password is set.
		String cmdStr = " -u " + user + " ";
		if (pwd != null && !pwd.equals("")) {
			cmdStr += "--password=" + pwd + " ";
		}
		return cmdStr;
	}

	@Override
	public String[] getBackupFiles() {
		File backupDir = sqlBackupDir();
		File[] sqlFiles = backupDir.listFiles();
		// For example, two files give a three-element array whose last element is the folder's
		// absolute path.
		String[] fileNames = new String[sqlFiles.length + 1];
		for (int i = 0; i < sqlFiles.length; i++) {
			fileNames[i] = sqlFiles[i].getName();
		}
		fileNames[sqlFiles.length] = backupDir.getAbsolutePath();
		return fileNames;
	}

	public Properties getAutoBackDbParameters() {
		String path = "classpath:resource/META-INF/config/autobackupdb.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			// On a read failure the stack trace is printed and the possibly empty properties are
			// returned.
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return properties;
	}

	public void configAutoBackDbParameter(Properties properties) {
		String path = "classpath:resource/META-INF/config/autobackupdb.properties";
		File file;
		try {
			// Resolving a classpath location to a File works only when the resource lies on the
			// file system. Any failure is rethrown unchecked.
			file =ResourceUtils.getFile(path);
			FileOutputStream fos = new FileOutputStream(file);
			properties.store(fos, null);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public AutoBackupDbItem getAutoBackuDbValue() {
		AutoBackupDbItem item = new AutoBackupDbItem();

		try {
			Properties properties = getAutoBackDbParameters();
			// Only the exact value "0" disables; any other value enables.
			String autoBackupDbEnable = properties.get("AUTO_BACKUP_ENABLE").toString().trim();
			if ("0".equals(autoBackupDbEnable)) {
				item.setEnable(false);
			} else {
				item.setEnable(true);
			}
			String sTime = properties.get("AUTO_BACKUP_HOUR").toString().trim();
			int iTime = Integer.parseInt(sTime);
			item.setTime(iTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}

	public boolean configAutoBackuDb(AutoBackupDbItem item) {
		boolean bool = false;
		try {
			Properties properties = getAutoBackDbParameters();
			int value = 0;
			//各个属性值以properties文件为准
			if (item.isEnable()) {
				value = 1;
			}
			// Values are stored as strings: enable as 1 or 0, and the hour as given.
			properties.put("AUTO_BACKUP_ENABLE",value+"");
			properties.put("AUTO_BACKUP_HOUR",item.getTime()+"");
			configAutoBackDbParameter(properties);
			// The manager is restarted only after the file is written. Any exception is logged and
			// the method returns false.
			AutoBackupDbManager.getInstance().destroy();
			AutoBackupDbManager.getInstance().start();
			bool = true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			bool = false;
		}
		return bool;
	}

}

/*
 * Drives the server's database jobs over RMI. It takes a backup, restores it and checks that a
 * user deleted after the backup comes back. It changes the operation-log dump rule against rows
 * inserted directly with JDBC, then polls the table until the expected rows are left. It sets the
 * automatic backup and the OLT save to an hour that begins a minute or so after the server starts.
 * The class setup shifts the default time zone and restarts the server so that this hour is close.
 * Method order is fixed by name, so the timed test runs last and its wait comes after the others.
 */
package com.dradetia.lorvero.db.datadump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradetia.lorvero.framework.bo.cm.timing.olt.OltTimingItem;
import com.dradetia.lorvero.framework.bo.db.datadump.AutoBackupDbItem;
import com.dradetia.lorvero.framework.bo.db.datadump.DbDataDumpRule;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpAction;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpCondition;
import com.dradetia.lorvero.framework.bo.db.datadump.enums.DataDumpItem;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.exception.SmException;
import com.dradetia.lorvero.framework.launch.TestServer;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;
import com.dradetia.lorvero.interfaces.client.db.DbDataDumpFacade;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.interfaces.client.sm.SmFacade;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The database jobs as the client runs them through DbDataDumpFacade: backup and restore, the
 * data-dump rules, and the automatic backup (with the OLT configuration save, set through
 * CmFacade) at the hour set. The server runs in a time zone whose next hour begins about a minute
 * after the start, so the daily jobs run while the test waits (the other tests run first).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DbDataDumpFacadeTest {

	/**
	 * The server's MySQL database, used directly to insert the test's operation-log rows and to
	 * read which of them remain.
	 */
	private static final String DB = "jdbc:mysql://127.0.0.1:7788/lorvero";

	/**
	 * The default zone before the shift, set back once the server has stopped.
	 */
	private static TimeZone zone;

	/**
	 * Epoch milliseconds of a whole minute that the shifted zone reads as a full hour; the
	 * timed-backup test waits for it.
	 */
	private static long nextHour;

	@BeforeClass
	public static void startServerInZone() throws Exception {
		zone = TimeZone.getDefault();
		// Rounds the current time plus 45 s down to the minute and adds one minute, so nextHour
		// lies between 45 and 105 s ahead. For example, 10:00:20 UTC plus 45 s is 10:01:05, which
		// rounds down to 10:01, giving 10:02:00.
		nextHour = ((System.currentTimeMillis() + 45000) / 60000 + 1) * 60000;
		// The minute of the hour of nextHour in UTC, since epoch milliseconds carry no zone; in
		// the example it is 2.
		int minute = (int) (nextHour / 60000 % 60);
		// An offset of 60 minus that minute makes nextHour a full hour locally: 10:02 UTC plus
		// 00:58 reads 11:00. The final % 60 keeps minute 0 at an offset of 00 rather than 60.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+00:%02d", (60 - minute) % 60)));
		// A server started by an earlier test class in this JVM keeps the old zone, and start()
		// returns at once while one runs. It is stopped first so the new one gets the shifted zone
		// through -Duser.timezone.
		TestServer.stop();
		TestServer.start();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		TestServer.stop();
		TimeZone.setDefault(zone);
	}

	@Test
	public void backupRestoresTheRowsDeletedAfterIt() throws Exception {
		DbDataDumpFacade facade = TestServer.facade(DbDataDumpFacade.class);
		SmFacade sm = TestServer.facade(SmFacade.class);
		User user = new User();
		user.setUserName("dbbackup");
		user.setPassword("dbbackup");
		user.setRoleNames(Arrays.asList("operator"));
		sm.addUser(user);

		// Named by the current minute in the shifted zone, as the timed backup names its files.
		String file = "db_backup_" + new SimpleDateFormat("yyyyMMddHHmm").format(new Date()) + ".sql";
		facade.backupDB(file);
		List<String> files = Arrays.asList(facade.getBackupFiles());
		// The last entry of getBackupFiles is the backup directory and the others are file names.
		// The new file must be among the names, not in the directory's place.
		assertTrue(files.toString(), files.indexOf(file) >= 0 && files.indexOf(file) < files.size() - 1);
		// Resolved in that directory, the backup must not be empty.
		assertTrue(new File(files.get(files.size() - 1), file).length() > 0);

		sm.deleteUser("dbbackup");
		assertNull(sm.getUser("dbbackup"));
		// The user was deleted after the backup, so it exists again only if the restore put the
		// dumped rows back.
		facade.restoreDB(file);
		// what the client does after a restore
		TestServer.facade(FmFacade.class).deleteAlarmTableFromDb();
		sm.createPermissionGroup(sm.getAllPermissionGroupEntry());
		assertNotNull(sm.getUser("dbbackup"));
		sm.deleteUser("dbbackup");

		// the file name stays inside the backup directory and out of the command line's syntax
		for (String bad : new String[] { "../outside.sql", "a&b.sql" }) {
			try {
				facade.backupDB(bad);
				fail(bad);
			} catch (SmException ex) {
				// Both names are refused with SmException code 8025; fail(bad) reports any name
				// that got through.
				assertEquals(8025, ex.getErrorCode());
			}
		}
	}

	@Test
	public void dataDumpRulesDeleteAndStoreTheExcess() throws Exception {
		DbDataDumpFacade facade = TestServer.facade(DbDataDumpFacade.class);
		long now = System.currentTimeMillis();
		Connection db = DriverManager.getConnection(DB, "root", "");
		try {
			// Five test rows aged 40, 40, 31, 29 and 1 days, so a 30-day limit splits them into
			// three that go and two that stay.
			insertLogs(db, now, 40, 40, 31, 29, 1);
			// Kept so the finally block puts the rule back however the test ends.
			DbDataDumpRule original = rule(facade, DataDumpItem.OPERATIONLOG);
			// A directory unique to this run, so listFiles counts only what this test's rule
			// stored.
			File dir = new File("target/datadump-test-" + now).getAbsoluteFile();
			try {
				// keep 30 days, store what goes
				DbDataDumpRule rule = rule(facade, DataDumpItem.OPERATIONLOG);
				rule.setDataDumpAction(DataDumpAction.STORAGE);
				rule.getDbDataDumpRuleItem().setDataDumpCondition(DataDumpCondition.MAXDAY_NUM);
				rule.getDbDataDumpRuleItem().setValue(30);
				rule.setFileLocation(dir.getPath());
				facade.updateDbDataDumpRules(rule);
				// Rows older than 30 days (40, 40, 31) go and 29 and 1 remain, oldest first as
				// await orders them.
				assertEquals("age 29,age 1", await(db, "age 29,age 1"));
				File[] csv = dir.listFiles();
				assertEquals(1, csv.length);
				assertTrue(csv[0].getName().startsWith("OPERATIONLOG"));
				String stored = new String(Files.readAllBytes(csv[0].toPath()), "UTF-8");
				// The stored CSV begins with a header that names the operationType column. It
				// holds the removed row aged 31 and not the kept row aged 29.
				assertTrue(stored, stored.startsWith("operationType") && stored.contains("age 31") && !stored.contains("age 29"));

				// keep the newest record only, store nothing
				rule.setDataDumpAction(DataDumpAction.DEL);
				rule.getDbDataDumpRuleItem().setDataDumpCondition(DataDumpCondition.MAXRECORD_NUM);
				rule.getDbDataDumpRuleItem().setValue(1);
				facade.updateDbDataDumpRules(rule);
				// Keeping one record removes every test row: each carries a time a day or more in
				// the past, so the newest record is some other log.
				assertEquals("", await(db, ""));
				// DEL stores nothing, so the only file is still the one the STORAGE run wrote.
				assertEquals(1, dir.listFiles().length);
			} finally {
				facade.updateDbDataDumpRules(original);
			}
		} finally {
			db.close();
		}
	}

	@Test
	public void timedBackupAndOltSaveRunAtTheHourSet() throws Exception {
		// The auto-backup settings file on the test class path; its bytes are written back in the
		// finally block.
		URL settings = getClass().getResource("/resource/META-INF/config/autobackupdb.properties");
		byte[] saved = Files.readAllBytes(Paths.get(settings.toURI()));
		DbDataDumpFacade facade = TestServer.facade(DbDataDumpFacade.class);
		CmFacade cm = TestServer.facade(CmFacade.class);
		// Formatted in the shifted zone, so the expected backup is stamped at the full hour, for
		// example ...1100.sql.
		String file = "db_backup_" + new SimpleDateFormat("yyyyMMddHHmm").format(new Date(nextHour)) + ".sql";
		// The jobs need at least 5 s of margin before the hour, or they could be scheduled for the
		// hour after.
		assertTrue("the server started too late", System.currentTimeMillis() < nextHour - 5000);
		// The hour of nextHour in the shifted zone, 11 in the example, set for both the backup and
		// the OLT save.
		int hour = Integer.parseInt(new SimpleDateFormat("H").format(new Date(nextHour)));
		AutoBackupDbItem item = new AutoBackupDbItem();
		item.setEnable(true);
		item.setTime(hour);
		OltTimingItem olt = new OltTimingItem();
		olt.setEnable(1);
		olt.setHour(hour);
		try {
			assertTrue(facade.configAutoBackuDb(item));
			AutoBackupDbItem read = facade.getAutoBackuDbValue();
			assertTrue(read.isEnable());
			assertEquals(hour, read.getTime());
			assertTrue(cm.configOltTimingItem(olt));
			assertEquals(1, cm.getOltTimingItem().getEnable());
			assertEquals(hour, cm.getOltTimingItem().getHour());
			// left by an earlier run in the same hour
			String[] dir = facade.getBackupFiles();
			// A file from an earlier run in the same hour would satisfy the wait before this run's
			// job had run.
			new File(dir[dir.length - 1], file).delete();
			// Output lines from here on are the ones printed while the jobs run.
			int seen = TestServer.output().size();
			// The polling below gives the job up to one minute past the hour.
			long end = nextHour + 60000;
			List<String> files;
			do {
				Thread.sleep(1000);
				files = Arrays.asList(facade.getBackupFiles());
			} while (!files.contains(file) && System.currentTimeMillis() < end);
			assertTrue(files.toString(), files.contains(file));
			// the OLT save ran too (no OLT is there to save)
			List<String> output = TestServer.output();
			// Only lines printed after seen count, so an earlier start of the job cannot pass the
			// check.
			assertTrue(String.join("\n", output.subList(seen, output.size())).contains("OltTimingSaveConfigJob start..."));
		} finally {
			item.setEnable(false);
			facade.configAutoBackuDb(item);
			olt.setEnable(0);
			cm.configOltTimingItem(olt);
			Files.write(Paths.get(settings.toURI()), saved);
		}
	}

	/**
	 * Reads the rules afresh and returns the first one for the item; a missing item fails the
	 * test.
	 */
	private static DbDataDumpRule rule(DbDataDumpFacade facade, DataDumpItem item) {
		for (DbDataDumpRule rule : facade.getDbDataDumpRules()) {
			if (rule.getDataDumpItem() == item) {
				return rule;
			}
		}
		throw new AssertionError("no rule of " + item);
	}

	/** Stores the test's operation logs, one a given age in days, named "age <days>". */
	private static void insertLogs(Connection db, long now, long... ages) throws Exception {
		PreparedStatement insert = db.prepareStatement("insert into operationlog (catalog, operationType, operationSource,"
				+ " logTime, result, userName, loginIp) values (0, 'dumptest', ?, ?, 0, 'root', '127.0.0.1')");
		for (long age : ages) {
			insert.setString(1, "age " + age);
			// logTime is in epoch milliseconds, and 24L keeps the product in long: age 40 gives
			// now minus 3,456,000,000.
			insert.setLong(2, now - age * 24L * 3600 * 1000);
			insert.executeUpdate();
		}
	}

	/** Waits until the test's operation logs left are the expected ones, and gives them. */
	private static String await(Connection db, String expected) throws Exception {
		// Starts as null so that even an expected "" is read at least once before the loop ends.
		String left = null;
		// Up to 30 reads 500 ms apart, about 15 s. If the rows never match, the last reading is
		// returned so the caller's assertEquals shows it.
		for (int i = 0; i < 30 && !expected.equals(left); i++) {
			Thread.sleep(500);
			StringBuilder names = new StringBuilder();
			ResultSet rs = db.createStatement().executeQuery(
					"select operationSource from operationlog where operationType = 'dumptest' order by logTime");
			while (rs.next()) {
				names.append(names.length() == 0 ? "" : ",").append(rs.getString(1));
			}
			left = names.toString();
		}
		return left;
	}

	@Test
	public void dataDumpRulesStartedBeforeNowRunAtOnce() throws Exception {
		DbDataDumpFacade facade = TestServer.facade(DbDataDumpFacade.class);
		long day = 24L * 3600 * 1000;
		long now = System.currentTimeMillis();
		Connection db = DriverManager.getConnection(DB, "root", "");
		try {
			// Two rows, 40 days and 1 day old, on either side of the 30-day limit.
			insertLogs(db, now, 40, 1);
			DbDataDumpRule original = rule(facade, DataDumpItem.OPERATIONLOG);
			try {
				// keep 30 days, from a start time of yesterday
				DbDataDumpRule rule = rule(facade, DataDumpItem.OPERATIONLOG);
				rule.setDataDumpAction(DataDumpAction.DEL);
				rule.getDbDataDumpRuleItem().setDataDumpCondition(DataDumpCondition.MAXDAY_NUM);
				rule.getDbDataDumpRuleItem().setValue(30);
				// A start time already past, so the rule is due at once rather than at its next
				// daily run.
				rule.setStarttime(now - day);
				facade.updateDbDataDumpRules(rule);
				assertEquals("age 1", await(db, "age 1"));
			} finally {
				facade.updateDbDataDumpRules(original);
				// Removes the row aged 1 that the rule leaves, so later tests see no stray test
				// rows.
				db.createStatement().executeUpdate("delete from operationlog where operationType = 'dumptest'");
			}
		} finally {
			db.close();
		}
	}
}

/*
 * Starts MariaDB through the script, creates the four tables if they are absent and seeds rows
 * whose names start with rt-. It then feeds two typed lines to Run.main through a replaced
 * System.in while capturing System.out. Afterwards it asserts on the printed messages and on which
 * rows survive. cleanUp runs both before seeding and after the class, so each run starts from the
 * same rows.
 */
package com.lorvero.data.repair.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the repair console against the MariaDB that bin/mariadb.sh starts (127.0.0.1:7788).
 */
public class RunTest {

	private static final String URL = "jdbc:mysql://127.0.0.1:7788/lorvero";

	@BeforeClass
	public static void startDatabase() throws Exception {
		Process p = new ProcessBuilder("sh", new File("../bin/mariadb.sh").getAbsolutePath(), "start")
				.inheritIO().start();
		// A non-zero exit of the start script fails the class before any table is touched.
		assertEquals("bin/mariadb.sh start", 0, p.waitFor());
		sql("CREATE TABLE IF NOT EXISTS networkelement (deviceName VARCHAR(255), emsName VARCHAR(255),"
				+ " ipaddress VARCHAR(64), loginParam_Id BIGINT)",
				"CREATE TABLE IF NOT EXISTS cnu (deviceName VARCHAR(255), clt_deviceName VARCHAR(255))",
				"CREATE TABLE IF NOT EXISTS toponode (ne VARCHAR(255), ipAddr VARCHAR(64))",
				"CREATE TABLE IF NOT EXISTS eqbo (deviceName VARCHAR(255))");
		cleanUp();
		sql("INSERT INTO networkelement (deviceName, emsName, ipaddress, loginParam_Id) VALUES"
				+ " ('rt-clt', 'head-end', '127.0.0.77', 1), ('rt-a', 'cnu a', '127.0.0.77-1', NULL)",
				"INSERT INTO cnu (deviceName, clt_deviceName) VALUES ('rt-a', 'rt-clt'), ('rt-b', 'rt-clt')",
				"INSERT INTO toponode (ne, ipAddr) VALUES ('rt-b', '127.0.0.77-2'), ('rt-c', '127.0.0.77-3')",
				"INSERT INTO eqbo (deviceName) VALUES ('rt-clt'), ('rt-a'), ('rt-b')");
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		sql("DELETE FROM networkelement WHERE deviceName LIKE 'rt-%'", "DELETE FROM cnu WHERE deviceName LIKE 'rt-%'",
				"DELETE FROM toponode WHERE ne LIKE 'rt-%'", "DELETE FROM eqbo WHERE deviceName LIKE 'rt-%'");
	}

	@Test
	public void refusesBadIpThenDeletesOrphansOnBothSides() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// 999 exceeds 255, so the first answer is refused and the console asks again. The second
		// answer is the head-end's address.
		System.setIn(new TypedLines("999.1.1.1", "127.0.0.77"));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Run.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("输入的是一个非法的IP地址 = 999.1.1.1"));
		assertTrue(text, text.contains("数据修复完成"));
		// Afterwards rt-a is gone from every table and rt-c from toponode. rt-b remains in cnu,
		// toponode and eqbo, and the head-end rt-clt keeps its networkelement and eqbo rows.
		assertEquals("[rt-b]", names("SELECT deviceName FROM cnu WHERE deviceName LIKE 'rt-%'"));
		assertEquals("[rt-b]", names("SELECT ne FROM toponode WHERE ne LIKE 'rt-%'"));
		assertEquals("[rt-b, rt-clt]", names("SELECT deviceName FROM eqbo WHERE deviceName LIKE 'rt-%'"));
		assertEquals("[rt-clt]", names("SELECT deviceName FROM networkelement WHERE deviceName LIKE 'rt-%'"));
	}

	private static void sql(String... statements) throws Exception {
		try (Connection c = DriverManager.getConnection(URL, "root", ""); Statement s = c.createStatement()) {
			// The server's schema may be there already: its other columns and keys don't concern the repair.
			s.execute("SET SESSION sql_mode = ''");
			s.execute("SET SESSION foreign_key_checks = 0");
			for (String statement : statements) {
				s.execute(statement);
			}
		}
	}

	private static String names(String query) throws Exception {
		List<String> names = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(URL, "root", "");
				ResultSet rs = c.createStatement().executeQuery(query + " ORDER BY 1")) {
			while (rs.next()) {
				names.add(rs.getString(1));
			}
		}
		return names.toString();
	}

	/** Gives one line per read, as a terminal does, since Run opens a new reader for each answer. */
	private static class TypedLines extends InputStream {
		private final List<byte[]> lines = new ArrayList<byte[]>();

		TypedLines(String... typed) {
			for (String line : typed) {
				lines.add((line + "\n").getBytes(StandardCharsets.UTF_8));
			}
		}

		@Override
		public int read() {
			byte[] b = new byte[1];
			return read(b, 0, 1) < 0 ? -1 : b[0];
		}

		@Override
		public int read(byte[] b, int off, int len) {
			if (lines.isEmpty()) {
				return -1;
			}
			// Each call hands out one whole line whatever len asks for, so a reader that fills its
			// buffer stops at the line end. Once the lines run out, reads return -1.
			byte[] line = lines.remove(0);
			System.arraycopy(line, 0, b, off, line.length);
			return line.length;
		}
	}
}

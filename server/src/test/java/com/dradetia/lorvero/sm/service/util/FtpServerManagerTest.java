/*
 * Starts the test server, then puts a small binary file on its FTP server as the anonymous user
 * and checks it two ways: the bytes on disk under target/ftp, and the bytes fetched back over FTP.
 */
package com.dradetia.lorvero.sm.service.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.dradetia.lorvero.framework.launch.TestServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;

/**
 * The server's embedded FTP server (port 5180 and the anonymous user of ftpusers.properties) starts
 * with the server and keeps the files devices fetch in its directory, ../ftp.
 */
public class FtpServerManagerTest {

	@Test
	public void aFilePutOnTheServersFtpLandsInItsDirectory() throws Exception {
		TestServer.start();
		FTPClient ftp = new FTPClient();
		ftp.connect("127.0.0.1", 5180);
		try {
			assertTrue(ftp.login("anonymous", "test@"));
			// Passive mode makes the client open the data connections, and binary type keeps the
			// bytes, 0xff included, unchanged.
			ftp.enterLocalPassiveMode();
			ftp.setFileType(FTP.BINARY_FILE_TYPE);
			byte[] image = { 0, 1, 2, (byte) 0xff };
			// A time-stamped name keeps a rerun from finding the file of an earlier run.
			String name = "upgrade-" + System.currentTimeMillis() + ".bin";
			assertTrue(ftp.storeFile(name, new ByteArrayInputStream(image)));
			assertArrayEquals(image, Files.readAllBytes(new File("target/ftp", name).toPath()));
			ByteArrayOutputStream fetched = new ByteArrayOutputStream();
			assertTrue(ftp.retrieveFile(name, fetched));
			assertArrayEquals(image, fetched.toByteArray());
			ftp.logout();
		} finally {
			ftp.disconnect();
		}
	}
}

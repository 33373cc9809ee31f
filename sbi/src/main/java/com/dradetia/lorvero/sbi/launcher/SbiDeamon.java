/*
 * Logs its start, writes the current process id to META-INF/pid/pid.txt relative to the working
 * directory, then sleeps in two-second steps forever so the JVM stays alive.
 */
package com.dradetia.lorvero.sbi.launcher;

import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.io.File;

import org.apache.commons.io.FileUtils;

@Deprecated
public class SbiDeamon {

	public static void main(String[] args) throws Exception {
		SbiContext.getLogger().info("sbiDeamon started");
		int pid = SbiUtils.getPid();
		FileUtils.writeStringToFile(new File("META-INF/pid/pid.txt"), pid + "");
		while (true) {
			Thread.sleep(2000);
		}
	}
}

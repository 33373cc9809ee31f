/*
 * Checks whether files exist and writes CSV files through the Ostermiller CSVPrinter.
 */
package com.dradetia.lorvero.framework.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import com.Ostermiller.util.CSVPrinter;

/**
 * File helpers.
 */
public class FileUtils {

	public static boolean isExists(String path) {
		return path != null && new File(path).exists();
	}

	/**
	 * Writes a CSV file (UTF-8): the column names, then one line per row. The directory is
	 * created when needed.
	 */
	public static void writeDataToCSVFile(String fileName, String[] columns, String[][] values) {
		File file = new File(fileName);
		if (file.getParentFile() != null) {
			// A failed mkdirs is not reported here; it surfaces as the FileOutputStream's
			// exception.
			file.getParentFile().mkdirs();
		}
		try {
			// An existing file is overwritten.
			Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			try {
				CSVPrinter printer = new CSVPrinter(writer);
				if (columns != null) {
					printer.writeln(columns);
				}
				// A null column or value array is simply left out; with both null, the file is
				// empty.
				if (values != null) {
					printer.writeln(values);
				}
				printer.flush();
			} finally {
				// The writer is closed even when printing fails, before the IOException is
				// rethrown unchecked below.
				writer.close();
			}
		} catch (IOException ex) {
			throw new IllegalStateException("can not write " + fileName, ex);
		}
	}
}

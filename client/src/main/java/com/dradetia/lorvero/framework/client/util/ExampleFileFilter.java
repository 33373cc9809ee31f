/*
 * File chooser filter that accepts directories and files whose last extension is in a
 * case-insensitive set. Extensions are stored lower-cased in insertion order, and that order is
 * reused for the description text.
 */
package com.dradetia.lorvero.framework.client.util;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

/**
 * 按扩展名过滤文件(不区分大小写)；目录总是显示
 */
public class ExampleFileFilter extends FileFilter {

	private Set<String> extensions = new LinkedHashSet<String>();

	public ExampleFileFilter() {
	}

	public void addExtension(String extension) {
		if (extension != null) {
			// Lower-cased on entry so that matching only needs to lower-case the file name; null
			// is ignored and duplicates collapse.
			extensions.add(extension.toLowerCase());
		}
	}

	@Override
	public boolean accept(File f) {
		if (f == null) {
			return false;
		}
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName();
		int dot = name.lastIndexOf('.');
		// Requires a dot that is neither first nor last. Example: with "txt" added, "Report.TXT"
		// passes, while ".txt", "notes." and "archive" do not.
		return dot > 0 && dot < name.length() - 1 && extensions.contains(name.substring(dot + 1).toLowerCase());
	}

	@Override
	public String getDescription() {
		// Example: extensions added as "txt" then "CSV" give "*.txt, *.csv"; with none the
		// description is empty.
		StringBuilder sb = new StringBuilder();
		for (String extension : extensions) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append("*.").append(extension);
		}
		return sb.toString();
	}
}

/*
 * Filters a directory listing down to regular files with a .wav ending, so a directory with such a
 * name is left out.
 */
package com.dradetia.lorvero.fm.sound;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 只接受.wav声音文件(不区分大小写)
 */
public class WavFileFilter implements FilenameFilter {

	public boolean accept(File dir, String name) {
		return name != null && name.toLowerCase().endsWith(".wav") && new File(dir, name).isFile();
	}
}

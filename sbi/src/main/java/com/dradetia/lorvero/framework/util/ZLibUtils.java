/*
 * Compresses and decompresses whole byte arrays in memory with java.util.zip, pumping 1024-byte
 * chunks through a Deflater or Inflater into a growing buffer. Each call ends its native stream
 * before returning.
 */
package com.dradetia.lorvero.framework.util;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib (RFC 1950) compression of the byte packages that the older OLTs exchange with the SBI.
 */
public class ZLibUtils {

	public static byte[] compress(byte[] data) {
		Deflater deflater = new Deflater();
		deflater.setInput(data);
		deflater.finish();
		ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 64);
		byte[] buf = new byte[1024];
		while (!deflater.finished()) {
			out.write(buf, 0, deflater.deflate(buf));
		}
		deflater.end();
		return out.toByteArray();
	}

	/**
	 * @throws IllegalArgumentException when the bytes are no zlib data
	 */
	public static byte[] decompress(byte[] data) {
		Inflater inflater = new Inflater();
		inflater.setInput(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 4 + 64);
		byte[] buf = new byte[1024];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(buf);
				// When nothing came out and the inflater needs more input or a dictionary, the
				// loop stops. Truncated data then returns what was inflated so far instead of
				// looping forever.
				if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
					break;
				}
				out.write(buf, 0, n);
			}
		} catch (DataFormatException e) {
			throw new IllegalArgumentException("not zlib data", e);
		} finally {
			inflater.end();
		}
		return out.toByteArray();
	}
}

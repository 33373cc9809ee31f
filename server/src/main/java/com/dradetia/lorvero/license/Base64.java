/*
 * Decoding only, with the JDK's MIME decoder, which skips characters outside the Base64 alphabet.
 */
package com.dradetia.lorvero.license;

/**
 * Base64 codec for the licence file. Line breaks in the encoded text are allowed.
 */
public class Base64 {

	public static byte[] decode(byte[] encoded) {
		return java.util.Base64.getMimeDecoder().decode(encoded);
	}
}

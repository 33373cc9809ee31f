/*
 * Packs bit patterns into other forms: binary strings into char bitmaps, and bit arrays or binary
 * strings into colon-separated hex for AdventNet SNMP octet-string values. BinaryStrToBitMap first
 * allocates a zeroed buffer with createBitMap, then calls changetobitmap once for each '1' to OR
 * in one bit. The other converters build hex text and pass it to SnmpVar or SnmpString.
 */
package com.dradetia.lorvero.sbi.util;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;

public class BitMapUtil {

	/**
	 * change the binarystr to bitmap: every '1' at position i sets bit i,
	 * counted from the most significant bit of the first char.
	 * 
	 * @param binarystr
	 * @return bitmap
	 */
	public static String BinaryStrToBitMap(String binarystr) {
		// The buffer has length/8 chars, so the input length is expected to be a multiple of 8;
		// e.g. "10000001" gives one char, with 0x80 set at i=0 and 0x01 at i=7, ending as 0x81.
		String str = createBitMap(binarystr.length());
		for (int i = 0; i < binarystr.length(); i++) {
			if (binarystr.charAt(i) == '1') {
				str = changetobitmap(str, i);
			}
		}
		return str;
	}

	/**
	 * Each complete group of 8 elements becomes one byte, first element as most significant bit;
	 * elements left over after the last full group are ignored, and elements are expected to be 0
	 * or 1 since the joined digits are parsed in radix 2.
	 */
	public static String BinaryArraryToBitMap(int[] binaryarrary) {
		String hexstr = "";
		for (int i = 0; i < binaryarrary.length; i++) {
			if ((i + 1) % 8 == 0) {

				String bstr = String.valueOf(binaryarrary[i - 7])
						+ String.valueOf(binaryarrary[i - 6])
						+ String.valueOf(binaryarrary[i - 5])
						+ String.valueOf(binaryarrary[i - 4])
						+ String.valueOf(binaryarrary[i - 3])
						+ String.valueOf(binaryarrary[i - 2])
						+ String.valueOf(binaryarrary[i - 1])
						+ String.valueOf(binaryarrary[i]);
				// E.g. {0,0,0,0,1,0,1,0} joins to "00001010", parses to 10 and gives "a", which
				// the loop below pads to "0a".
				String subhexstr = Integer.toHexString(Integer.parseInt(bstr, 2));
				while(subhexstr.length() < 2){
					subhexstr = "0" + subhexstr;
				}
				hexstr = hexstr + subhexstr + ":";

			}

		}
		// Drops the trailing colon; with fewer than 8 elements hexstr is empty, lastIndexOf gives
		// -1 and substring throws StringIndexOutOfBoundsException.
		hexstr = hexstr.substring(0, hexstr.lastIndexOf(":"));
		SnmpVar var = null;
		try {
			// Type 4 is the ASN.1 OCTET STRING tag used by SNMP.
			var = SnmpVar.createVariable("'" + hexstr + "'", (byte) 4);
		} catch (SnmpException e) {
			
			e.printStackTrace();
		}
		// If createVariable threw, var is still null here and toString throws
		// NullPointerException.
		return var.toString();
}
	/**
	 * wraps the hex string in quotes and converts it to an octet string value
	 * @param hexString
	 * @return
	 */
	public static String binaryArrayToBitMap(String hexString){
		SnmpVar var = null;
		try {
			var = SnmpVar.createVariable("'" + hexString + "'", (byte) 4);
		} catch (SnmpException e) {
			e.printStackTrace();
		}
		return var.toString();
	}
	
	/**
	 * converts a binary string to a ':'-separated hex octet string
	 * @param biStr
	 * @return
	 */
	public static SnmpString binaryStrToSnmpString(String biStr){
		SnmpString ss;
		// One hex digit per 4 bits; the digit count is used to left-pad so leading zero bits are
		// kept.
		int hexStrLength = biStr.length() / 4;
		// parseInt must fit the value in a positive int, so at most 31 significant bits; a 32-bit
		// string starting with '1' throws NumberFormatException.
		String hexStr =Integer.toHexString(Integer.parseInt(biStr, 2));
		StringBuilder hexStrBui = new StringBuilder();
		for(int i = 0; i < hexStrLength - hexStr.length(); i ++){
			hexStrBui.append("0");
		}
		hexStr = hexStrBui.append(hexStr).toString();
		StringBuilder strBui = new StringBuilder("'");
		// Reads digits in pairs, so the input length must be a multiple of 8; e.g.
		// "0000000100001010" gives "010a" and then "':01:0a'", with a colon right after the
		// opening quote.
		for(int i = 0; i < hexStr.length(); i+=2){
			String str = ":" + hexStr.substring(i, i+2);
			strBui.append(str);
		}
		strBui.append("'");
		ss = new SnmpString(strBui.toString());
		return ss;
	}
	

	/**
	 * create a bitmap string.
	 * 
	 * @return bitmap
	 */
	public static String createBitMap(int bitlength) {
		// Adds one NUL char per full 8 bits and drops any remainder; e.g. 12 bits give 1 char.
		StringBuilder NullString = new StringBuilder();
		for (int i = 0; i < bitlength / 8; i++) {
			NullString = NullString.append((char) 0);
		}
		return new String(NullString);
	}

	/**
	 * change the bitmap according to the given parameter
	 * 
	 * @return bitmap
	 */
	private static String changetobitmap(String BitMap, int index) {
		// index/8 picks the char and index%8 picks the bit from the most significant end; e.g.
		// index 10 is char 1 with mask 0x20.
		String PreString = BitMap.substring(0, index / 8);
		char ChangeChar = BitMap.charAt(index / 8);
		String LastString = BitMap.substring((index / 8 + 1), BitMap.length());
		// For any non-negative index, exactly one of the eight branches below matches, so this
		// placeholder is always replaced.
		char ChangedChar = '0';
		String ComposedString = "";
		if (index % 8 == 0)
			ChangedChar = (char) (ChangeChar | 0x80);
		if (index % 8 == 1)
			ChangedChar = (char) (ChangeChar | 0x40);
		if (index % 8 == 2)
			ChangedChar = (char) (ChangeChar | 0x20);
		if (index % 8 == 3)
			
			ChangedChar = (char) (ChangeChar | 0x10);
		if (index % 8 == 4)
			ChangedChar = (char) (ChangeChar | 0x08);
		if (index % 8 == 5)
			ChangedChar = (char) (ChangeChar | 0x04);
		if (index % 8 == 6)
			ChangedChar = (char) (ChangeChar | 0x02);
		if (index % 8 == 7)
			ChangedChar = (char) (ChangeChar | 0x01);
		if (!PreString.isEmpty()) {
			ComposedString = new StringBuilder(PreString
					+ (new Character(ChangedChar)).toString() + LastString)
					.toString();
		} else {
			ComposedString = new StringBuilder(
					(new Character(ChangedChar)).toString() + LastString)
					.toString();
		}
		return ComposedString;
	}
}

/*
 * Builds an SbiException from a device error code and the reply bytes, attaching a memo read from
 * the reply payload. The first byte of the code's byte form marks batch configuration failures,
 * which get no memo. Other codes choose one reading of the payload by code.
 */
package com.dradetia.lorvero.sbi.util;

import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.bean.SbiContext;

public class SbiExceptionUtil {
	public static SbiException getSbiExceptionByCode(int errorCode, byte[] bytes, boolean isCompress) {
		byte[] err = ByteUtil.getBytesByInt(errorCode, 4);
		// Takes the first byte of the 4-byte form of the code; 113 marks a batch configuration
		// failure.
		int batchconf = ByteUtil.getIntByBytes(err, 0, 1);
		// Compressed replies put the memo at offset 24, others at 16.
		int memoStartIndex = isCompress ? 24 : 16;
		String memo = "";
		if (batchconf == 113){
			//批量配置的失败提示
			return new SbiException(errorCode, new String[]{});
		}else {
			// Every candidate memo reads from the same offset, and the switch keeps one; PON
			// values print as signed Java bytes, so a byte above 127 shows as negative.
			String ponMemo = "PON=" + bytes[memoStartIndex] + "/" + bytes[memoStartIndex + 1];
			String macMemo = "MAC=" + ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bytes, memoStartIndex, 6));
			String portNoMemo = "PortNo=" + (bytes[memoStartIndex]);
			String loidMemo = "LOID=" + ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, memoStartIndex, 24));
			String igmpAuthProfileName = "ProfileName=" + ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, memoStartIndex, 20));
			switch (errorCode){
				case 1114093:
				case 1114096:
				case 1114097:
				case 1114098:
				case 1114099:
				case 1114100:
				case 1114101:
				case 1114102:
				case 1114103:
				case 1114104:
				case 1114105:
				case 1114106:
				case 1114107:
				case 1114108:
				case 1114109:
				case 1114110:
				case 1114111:
				case 1179647:
					// This group reads 30 bytes at the memo offset as text.
					memo = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, memoStartIndex, 30));
					break;
				case 3211256:
				case 3211257:
				case 3211258:
				case 3211259:
				case 3211261:
					memo = igmpAuthProfileName;
					break;
				case 5767153:
				case 5767159:
				case 5767160:
				case 5767161:
				case 5767162:
				case 5767163:
				case 5767164:
				case 5767165:
				case 5767166:
					memo = portNoMemo;
					break;
				case 14745594:
				case 14745595:
				case 14745599:
					memo = loidMemo;
					break;
				case 14811130:
				case 14811131:
				case 14811135:
					memo = macMemo;
					break;
				case 268959729:
				case 268959724:
				case 268959730:
					memo = macMemo;
					break;
				case 268959741:
				case 268959742:
					memo = ponMemo;
					break;
				case 278134778:
				case 278134779:
				case 278134781:
					memo = loidMemo;
					break;
				case 278200314:
				case 278200315:
				case 278200317:
					memo = macMemo;
					break;
				// Codes not listed keep an empty memo.
				default:	
			}
		}
		// Logged as 8 hex digits, and only on the non-batch path.
		SbiContext.getLogger().error("error code=" + DeviceUtil.getHexString(errorCode));
		return new SbiException(errorCode,new String[]{memo});
	}
}

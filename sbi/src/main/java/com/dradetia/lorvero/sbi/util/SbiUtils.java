/*
 * Static helpers for the southbound layer: framing device payloads with or without zlib
 * compression and taking them apart again, converting match-rule values, MAC and IPv4 text to and
 * from bytes, reading string constants by reflection, and small lookups over UDP, SNMP and a
 * properties file. getCompressBytes builds the frame that getUnCompressBytes and getRtnValueFormat
 * read back, with the same type marker at offset 4 and compressed length at offset 72. The shared
 * state is two SimpleDateFormat instances, each used under its own lock, and a Properties object
 * filled on the first getParameters call. The other helpers keep no state and need no call order.
 */
package com.dradetia.lorvero.sbi.util;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmTarget;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.model.sbi.DoyanOltMIBDefinition;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.framework.util.ZLibUtils;
import com.dradetia.lorvero.sbi.adaptor.impl.SnmpPmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.math.RandomUtils;

/**
 *@description:工具类，将一些方法进行封装
 */
public class SbiUtils {

	/**
	 * Compact timestamp format used by getFormattedTime; SimpleDateFormat keeps mutable state, so
	 * every use is inside a synchronized block on this instance.
	 */
	private static SimpleDateFormat sbiTrapFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Readable timestamp format used by getDateTime, guarded by locking on this instance for the
     * same reason.
     */
    private static SimpleDateFormat formatter_DateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Lazily filled cache for getParameters; null means the file has not been read yet.
     */
    private static Properties properties=null;
    
    /**
     * Takes the digits before the '@' in the runtime name, which has the form pid@host; a name
     * without '@' makes substring throw, and non-numeric text makes parseInt throw.
     */
    public static int getPid() {
        RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();
        String name = runtimeBean.getName();
        String pid = name.substring(0, name.indexOf('@'));
        return Integer.parseInt(pid);
    }

    /**
     * Reads a process id from META-INF/pid/pid.txt relative to the working directory and runs an
     * external ntsd command against it. Any failure, whether an unreadable file, a bad number or
     * an exec error, is rethrown as an SbiException.
     */
    public static void killThread() {
        try {
            String pidText = FileUtils.readFileToString(new File("META-INF/pid/pid.txt"));
            int pid = Integer.parseInt(pidText.trim());
            Runtime.getRuntime().exec("ntsd -c q -p " + pid);
        } catch (Exception e) {
            throw new SbiException(SbiException.SBI_INTERNAL_ERROR, e, "error in killThread");
        }
    }
    
    /*** 
     * @description 时间格式化
     * @param  [seconds]
     * @return java.lang.String
     ***/
    public static String getFormattedTime(long seconds) {
        // Input is epoch seconds; for example 1 becomes 1000 ms, which formats as 19700101000001
        // in a UTC default time zone.
        long timeStamp = seconds * 1000;
        String tmp;
        synchronized (sbiTrapFormat) {
            tmp = sbiTrapFormat.format(new Date(timeStamp));
        }
        // The result always ends in ".0", so 1 second gives "19700101000001.0" under UTC.
        tmp = tmp + ".0";
        return tmp;
    }

    /*** 
     * @description 时间格式化
     * @param  [seconds]
     * @return java.lang.String
     ***/
    public static String getDateTime(long seconds) {
        // The input is epoch seconds, scaled to milliseconds before formatting.
        synchronized (formatter_DateTime) {
            // Locking the shared formatter keeps concurrent callers from corrupting each other's
            // output; 0 seconds gives "1970-01-01 00:00:00" in a UTC default time zone.
            return formatter_DateTime.format(new Date(seconds * 1000));
        }
    }

    /**
     * Sizes the list to the argument count and copies every element in order; calling with no
     * arguments gives an empty list.
     */
    public static <E> ArrayList<E> newArrayList(E... elements) {
        ArrayList<E> list = new ArrayList<E>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * Checks only that children matches the first children.length entries of parent. parent must
     * be at least that long, otherwise indexing throws, and an empty children array always gives
     * true.
     */
    public static <T> boolean isSubArray(final T[] parent,
            final T[] children) {
        for (int i = 0; i < children.length; i++) {
            if (!parent[i].equals(children[i]))
                return false;
        }
        return true;
    }
    
    /**
     * 根据是否需要压缩产生对应的字节
     * 
     * @param dataBytes
     * @return
     */
    public static byte[] getCompressBytes(byte[] dataBytes, boolean withCompress) {
        // 是否进行压缩的选项，true为进行压缩，false为不进行压缩
        if (withCompress) {
            // Compressed frame layout: 76 header bytes, then the zlib output, then 16 trailing
            // bytes left at zero.
            byte[] compressBytes = ZLibUtils.compress(dataBytes);
            int compressLen = compressBytes.length;
            // Example: 20 bytes of compressed output give totalLen 112, and the length field
            // written next holds 108.
            int totalLen = 76 + compressLen +16;
            
            // The leading 4-byte length counts every byte after itself, so totalLen minus 4.
            byte[] totalPkgLenBs = ByteUtil.getBytesByInt(totalLen - 4, 4);
            byte[] totalBytes = new byte[totalLen];
            ByteUtil.copyBytes(totalBytes, 0, totalPkgLenBs);
            
            ByteUtil.copyBytes(totalBytes, 4, SbiConst.COMPRESS_BYTES);
            
            // Offsets 8 and 9, then 10 and 11, each hold the value 1 in two bytes; bytes 12 to 71
            // stay zero.
            byte[] receivePkgLenBs = ByteUtil.getBytesByInt(1, 2);
            ByteUtil.copyBytes(totalBytes, 8, receivePkgLenBs);
            
            byte[] sessionIdBs = ByteUtil.getBytesByInt(1, 2);
            ByteUtil.copyBytes(totalBytes, 10, sessionIdBs);
            
            // 设置压缩内容的长度-偏移量为72,16位防跨字符问题
            byte[] compressContentLenBs = ByteUtil.getBytesByInt(compressLen, 4);
            // The compressed length stored here is what getUnCompressBytes reads to know how many
            // bytes after offset 76 to inflate.
            ByteUtil.copyBytes(totalBytes, 72, compressContentLenBs);
            
            ByteUtil.copyBytes(totalBytes, 76, compressBytes);
            
            return totalBytes;
        }
        
        // Uncompressed frame: 4-byte length, 4-byte marker, then the data. For example 10 data
        // bytes give an 18-byte frame whose length field holds 14.
        int dataLen = dataBytes.length;
        int totalLen = 8 + dataLen;
        byte[] totalBytes = new byte[totalLen];
        byte[] totalPkgLenBs = ByteUtil.getBytesByInt(totalLen - 4, 4);
        ByteUtil.copyBytes(totalBytes, 0, totalPkgLenBs);
        ByteUtil.copyBytes(totalBytes, 4, SbiConst.NO_COMPRESS_BYTES);
        ByteUtil.copyBytes(totalBytes, 8, dataBytes);

        return totalBytes;
    }

    /**
     * 对设备返回的字节流进行解压缩处理，同时对错误情况进行相应处理
     * 
     * @param compressBytes
     * @return
     */
    public static byte[] getUnCompressBytes(byte[] compressBytes) {
        // Null and empty input come back as they are, so callers must handle a null result.
        if (compressBytes == null || compressBytes.length == 0) {
            return compressBytes;
        }
        
        // 先判断是否为OK字样
        if (compressBytes.length < 4) {
            // Too short to hold the OK marker, so the input is returned untouched rather than
            // treated as an error.
            return compressBytes;
        }
        
        byte[] first4Bs = ByteUtil.getSubBytes(compressBytes, 0, 4);
        if (ArrayUtils.isEquals(first4Bs, SbiConst.OK_BYTES)) {
            // An OK reply is reduced to whatever follows the 4-byte marker, which may be empty.
            return ByteUtil.getSubBytes(compressBytes, 4, compressBytes.length - 4);
        }

        // 然后判断是否为无压缩
        if (compressBytes.length < 8) {
            // At least 4 bytes but fewer than 8 cannot hold a type marker; the bytes are logged in
            // hex and an empty array is returned.
            String byteInfo = "0x" + ByteUtil.getHexStringFromByteArray(compressBytes);
            SbiContext.getLogger().error("设备返回异常," + byteInfo);
            return new byte[0];
        }
        byte[] typeBytes = ByteUtil.getSubBytes(compressBytes, 4, 4);
        if (ArrayUtils.isEquals(typeBytes, SbiConst.NO_COMPRESS_BYTES)) {
            // Uncompressed frame: the data after the 8-byte header is returned without any length
            // check.
            return ByteUtil.getSubBytes(compressBytes, 8, compressBytes.length - 8);
        } else if (ArrayUtils.isEquals(typeBytes, SbiConst.COMPRESS_BYTES)) {
            int contentLenOffset = 72;
            // The length field sits at offsets 72 to 75, so a shorter frame is rejected before
            // reading it.
            if (compressBytes.length < contentLenOffset + 4) {
                String byteInfo = "0x" + ByteUtil.getHexStringFromByteArray(compressBytes);
                SbiContext.getLogger().error("设备返回异常," + byteInfo);
                return new byte[0];
            }
            // 先取压缩内容的长度，然后据此取出相应内容，进行解压缩
            int contentLen = ByteUtil.getIntByBytes(compressBytes, contentLenOffset, 4);
            // Keeps the read inside the array: the content must fit in the bytes after offset 76.
            // For example a 112-byte frame allows at most 36.
            if (contentLen < 0 || contentLen > compressBytes.length - 76) {
                SbiContext.getLogger().error("设备返回异常,压缩内容长度" + contentLen + "超出数据长度" + compressBytes.length);
                return new byte[0];
            }
            
            byte[] newBytes = ByteUtil.getSubBytes(compressBytes, 76, contentLen);
            // Inflates only the declared length, so trailing bytes after the compressed content
            // are ignored.
            return ZLibUtils.decompress(newBytes);
        }

        // A frame whose marker is neither type is passed back unchanged for the caller to examine.
        return compressBytes;
    }
    
    /**
     * 返回返回字节的格式
     * 
     * @param compressBytes
     * @return <li>0-代表已经返回OK</li> <li>1-代表非压缩</li> <li>2-代表压缩</li> <li>3-代表异常:起始字节不是OK或者
     *         压缩或者非压缩的情况,这样子的话得提取异常</li> <li>4-代表异常:根本无法算出是否符合条件的字节,直接舍弃即可</li>
     */
    public static int getRtnValueFormat(byte[] compressBytes) {
        // 先判断是否为OK字样
        if (compressBytes == null || compressBytes.length == 0) {
            // Classifies a reply with the same checks and order as getUnCompressBytes but never
            // decodes it. A compressed frame too short for its length field still counts as 2
            // here.
            return 4;
        }
        if (compressBytes.length < 4) {
            // Unlike getUnCompressBytes, which returns input shorter than 4 bytes unchanged, this
            // counts it as unusable.
            return 4;
        }

        byte[] first4Bs = ByteUtil.getSubBytes(compressBytes, 0, 4);
        if (ArrayUtils.isEquals(first4Bs, SbiConst.OK_BYTES)) {
            return 0;
        }

        // 然后判断是否为无压缩
        if (compressBytes.length < 8) {
            // Logs the same error as getUnCompressBytes for a 4 to 7 byte reply that is not OK.
            String byteInfo = "0x" + ByteUtil.getHexStringFromByteArray(compressBytes);
            SbiContext.getLogger().error("设备返回异常," + byteInfo);
            return 4;
        }
        byte[] typeBytes = ByteUtil.getSubBytes(compressBytes, 4, 4);
        if (ArrayUtils.isEquals(typeBytes, SbiConst.NO_COMPRESS_BYTES)) {
            return 1;
        } else if (ArrayUtils.isEquals(typeBytes, SbiConst.COMPRESS_BYTES)) {
            return 2;
        }
        // At least 8 bytes but an unknown marker, so the caller should extract an error from the
        // content.
        return 3;
    }

    /**
     * Reads only as many leading bytes as the rule type needs: 6 for a MAC, 4 for an IPv4 address,
     * 2 for a VLAN id, 1 for a TOS value and 4 for unknown types. Extra bytes are ignored; too few
     * cause whatever ByteUtil does on a short read.
     */
    public static String matchRuleByte2String(int matchRuleType, byte[] b) {
        String str = null;
        switch (matchRuleType) {
            case 0: // 0-合法用户MAC地址组
            case 1: // 1-非法用户MAC地址组
                str = ByteUtil.from6BytesToMac(b);
                break;
            case 2: // 2-允许访问的IP地址组
            case 3: // 3-禁止访问的IP地址组
                byte[] tmp = ByteUtil.getSubBytes(b, 0, 4);
                str = ByteUtil.from4BytesToIpAddrss(tmp);
                break;
            case 4: // 4-允许上网的VLANID组
            case 5: // 5-禁止上网的VLANID组
            case 9: // 9-禁止通信的VLANID组
            case 10://10-允许通信的VLANID组
                int i = ByteUtil.getIntByBytes(b, 0, 2);
                str = String.valueOf(i);
                break;
            case 6: // 6-限制通信的TOS值
            case 7: // 7-限制访问的TOS值
            case 8: // 8-限制接入的TOS值
                i = ByteUtil.getIntByBytes(b, 0, 1);
                str = String.valueOf(i);
                break;
            default:
                i = ByteUtil.getIntByBytes(b, 0, 4);
                str = String.valueOf(i);
        }
        return str;
    }

    /**
     * Inverse of matchRuleByte2String, producing a 6-byte field. IP, VLAN and TOS values are
     * written at the start with the rest left zero, so VLAN "100" fills two bytes and leaves four
     * zeros. Non-numeric text for the VLAN and TOS types makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static byte[] matchRuleString2Byte6(int matchRuleType, String val) {
        byte[] b6Bytes = null;
        switch (matchRuleType) {
            case 0: // 0-合法用户MAC地址组
            case 1: // 1-非法用户MAC地址组
                b6Bytes = ByteUtil.getBytesByMac(val);
                break;
            case 2: // 2-允许访问的IP地址组
            case 3: // 3-禁止访问的IP地址组
                b6Bytes = new byte[6];
                byte[] tempIp = IpUtils.getBytesByIp(val);
                ByteUtil.copyBytes(b6Bytes, 0, tempIp);
                break;
            case 4: // 4-允许上网的VLANID组
            case 5: // 5-禁止上网的VLANID组
            case 9: // 9-禁止通信的VLANID组
            case 10://10-允许通信的VLANID组
                b6Bytes = new byte[6];
                int i = Integer.valueOf(val);
                byte[] temp = ByteUtil.getBytesByInt(i, 2);
                ByteUtil.copyBytes(b6Bytes, 0, temp);
                break;
            case 6: // 6-限制通信的TOS值
            case 7: // 7-限制访问的TOS值
            case 8: // 8-限制接入的TOS值
                b6Bytes = new byte[6];
                i = Integer.valueOf(val);
                temp = ByteUtil.getBytesByInt(i, 1);
                ByteUtil.copyBytes(b6Bytes, 0, temp);
                break;
            default:
                // Unknown rule types encode the raw string into 6 bytes through ByteUtil.
                b6Bytes = ByteUtil.getBytesByString(val, 6);
                break;
        }
        return b6Bytes;
    }

    /**
     * 选择性转换的解析端口工具
     * 
     * 选择性转换【只能这么转】，直接取每一个字节的八个bit，同时判断该位的取值，这样子循环就可以得到相应所有的
     * @param prefix
     * @param bs
     * @return
     */
    private static String parsePortBytes(String prefix, byte[] bs) {
        // Builds the string by repeated concatenation with no separator between entries, so prefix
        // "FE" and ports 1 and 3 give "FE1FE3".
        String result = "";
        int length = bs.length;
        // The last byte holds ports 1 to 8 and each earlier byte the next 8. With 8 bytes, index 6
        // has offset 8, so its bit j maps to port 8 + j.
        for (int i = length - 1; i >= 0; i--) {
            for (int j = 1; j <= 8; j++) {
                // Bit numbering from 1 to 8 follows ByteUtil.isSet; an all-zero array gives an
                // empty string.
                if (ByteUtil.isSet(bs[i], j)) {
                    result += prefix + (j + (length - 1 - i) * 8);
                }
            }
        }
        return result;
    }

    /**
     * 获取相关OID（有的字段相同就直接取，unMatched table)
     * 
     * @param me
     * @param field
     * @return
     */
    public static String getMeMibOid(ManagedElement me, String field) {
        // An element with its own OID class is looked up there, through that class and its
        // superclasses; otherwise the default MIB definition class is used.
        Class<?> oidClassByMe = me.getOidClass();
        if (oidClassByMe != null) {
            return getFieldStringValue(oidClassByMe, field);
        } else {
            return getFieldStringValue(DoyanOltMIBDefinition.class, field);
        }
    }

    /**
     * 从特定类的某个属性中取出其值
     * 
     * @param clazz
     * @param field
     * @return
     */
    public static String getFieldStringValue(Class<?> clazz, String field) {
        // Starts at the given class and walks up through superclasses until the field is found or
        // Object has been checked without a match, which gives null.
        Class<?> currentClass = clazz;
        Field declField = null;

        while (true) {
            try {
                declField = currentClass.getDeclaredField(field);
            } catch (NoSuchFieldException ex) {
                if (currentClass == Object.class) {
                    return null;
                }
                currentClass = currentClass.getSuperclass();
                continue;
            }

            try {
                // The argument to get is ignored for static fields, so this reads static
                // constants. A non-String value makes the cast throw ClassCastException.
                return (String) declField.get(field);
            } catch (IllegalArgumentException e) {
                // Access errors, such as a non-public field read without setAccessible, are
                // printed and lead to the null return below.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // Stops after the first matching declaration, so a subclass field hides one of the
            // same name in a superclass.
            break;
        }

        return null;
    }

    public static void main(String[] args) throws IOException {
        HashMap<String, Integer> hm = new HashMap<String, Integer>();
        hm.put("abc", 1);
        System.out.println(8);
        int h = 9800;
        // Mixes 9800 with shifted copies of itself and prints the result.
        h = h ^ (h >>> 20) ^ (h >>> 12);
        int j = h ^ (h >>> 7) ^ (h >>> 4);
        System.out.println(j);
        System.out.println("".equals(null));
        // Eight bytes are passed, so the 13 at index 6 maps to ports 9 to 16 and the 7 at index 7
        // to ports 1 to 8.
        System.out.println(parsePortBytes("FE", new byte[] { 0, 0, 0, 0, 0, 0, 13, 7 }));
        System.out.println(IpUtils.convertIp2Bits("255.255.255.0"));
        System.out.println(IpUtils.getInByMask("255.255.192.0"));
        System.out.println(IpUtils.getInByMask("0.0.0.0"));
        byte[] bs = new byte[] { 0, 0, 0, 1, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
                1, 4, -1, 0, 2, 0, 0, 4, 90, 0, 0, 0, 2, 1, 5, -1, 0, 1, 1, 0, 0, 42, -1, 2, -68, 0, 0,
                0, 0, -1, 2, -68, 0, 0, 0, 0, -1, 2, -12, 0, 0, 0, 0, -1, 2, -11, 0, 0, 3, -74, -1,
                2, -10, 0, 0, 0, 0, -1, 3, 4, 0, 0, 0, 0, -1, 3, 4, 0, 0, 0, 0, -1, 2, -67, 0, 0, 0, 0, -1,
                2, -67, 0, 0, 0, 0, -1, 2, -66, 0, 0, 0, 0, -1, 2, -66, 0, 0, 0, 0, -1, 2, -65, 0, 0, 0, 0,
                -1, 2, -65, 0, 0, 0, 0, -1, 2, -64, 0, 0, 0, 0, -1, 2, -64, 0, 0, 0, 0, -1, 2, -63, 0, 0, 0,
                0, -1, 2, -63, 0, 0, 0, 0, -1, 2, -62, 0, 0, 0, 0, -1, 2, -62, 0, 0, 0, 0, -1, 2, -61, 0, 0,
                0, 0, -1, 2, -61, 0, 0, 0, 0, -1, 2, -60, 0, 0, 0, 0, -1, 2, -60, 0, 0, 0, 0, -1, 2, -52, 0,
                0, 0, 0, -1, 2, -52, 0, 0, 0, 0, -1, 2, -59, 0, 0, 0, 0, -1, 2, -59, 0, 0, 0, 0, -1, 2, -58, 0,
                0, 0, 0, -1, 2, -58, 0, 0, 0, 0, -1, 2, -57, 0, 0, 0, 0, -1, 2, -57, 0, 0, 0, 0, -1, 2, -56,
                0, 0, 0, 0, -1, 2, -56, 0, 0, 0, 0, -1, 2, -55, 0, 0, 0, 0, -1, 2, -55, 0, 0, 0, 0, -1, 2,
                -54, 0, 0, 0, 0, -1, 2, -54, 0, 0, 0, 0, -1, 2, -53, 0, 0, 0, 0, -1, 2, -53, 0, 0, 0, 0, -1,
                2, -43, 0, 0, 0, 0, -1, 2, -43, 0, 0, 0, 0, -1, 2, -9, 0, 0, 0, 0, -1, 2, -8, 0, 0, 3, -24,
                -1, 2, -7, 0, 0, 0, 0, -1, 3, 6, 0, 0, 0, 0, -1, 3, 6, 0, 0, 0, 0, -1, 2, -42, 0, 0, 0, 0, -1,
                2, -42, 0, 0, 0, 0, -1, 2, -41, 0, 0, 0, 0, -1, 2, -41, 0, 0, 0, 0, -1, 2, -40, 0, 0, 0, 0,
                -1, 2, -40, 0, 0, 0, 0, -1, 2, -39, 0, 0, 0, 0, -1, 2, -39, 0, 0, 0, 0, -1, 2, -38, 0, 0, 0,
                0, -1, 2, -38, 0, 0, 0, 0, -1, 2, -37, 0, 0, 0, 0, -1, 2, -37, 0, 0, 0, 0, -1, 2, -36, 0, 0,
                0, 0, -1, 2, -36, 0, 0, 0, 0, -1, 2, -35, 0, 0, 0, 0, -1, 2, -35, 0, 0, 0, 0, -1, 2, -27, 0,
                0, 0, 0, -1, 2, -27, 0, 0, 0, 0, -1, 2, -34, 0, 0, 0, 0, -1, 2, -34, 0, 0, 0, 0, -1, 2, -33, 0,
                0, 0, 0, -1, 2, -33, 0, 0, 0, 0, -1, 2, -32, 0, 0, 0, 0, -1, 2, -32, 0, 0, 0, 0, -1, 2, -31,
                0, 0, 0, 0, -1, 2, -31, 0, 0, 0, 0, -1, 2, -30, 0, 0, 0, 0, -1, 2, -30, 0, 0, 0, 0, -1, 2,
                -29, 0, 0, 0, 0, -1, 2, -29, 0, 0, 0, 0, -1, 2, -28, 0, 0, 0, 0, -1, 2, -28, 0, 0, 0, 0, 1, 5,
                -1, 0, 2, 1, 0, 0, 42, -1, 2, -68, 0, 0, 0, 0, -1, 2, -68, 0, 0, 0, 0, -1, 2, -12, 0, 0, 0, 0,
                -1, 2, -11, 0, 0, 3, -74, -1, 2, -10, 0, 0, 0, 0, -1, 3, 4, 0, 0, 0, 0, -1, 3, 4, 0, 0, 0, 0,
                -1, 2, -67, 0, 0, 0, 0, -1, 2, -67, 0, 0, 0, 0, -1, 2, -66, 0, 0, 0, 0, -1, 2, -66, 0, 0, 0,
                0, -1, 2, -65, 0, 0, 0, 0, -1, 2, -65, 0, 0, 0, 0, -1, 2, -64, 0, 0, 0, 0, -1, 2, -64, 0, 0, 0,
                0, -1, 2, -63, 0, 0, 0, 0, -1, 2, -63, 0, 0, 0, 0, -1, 2, -62, 0, 0, 0, 0, -1, 2, -62, 0, 0,
                0, 0, -1, 2, -61, 0, 0, 0, 0, -1, 2, -61, 0, 0, 0, 0, -1, 2, -60, 0, 0, 0, 0, -1, 2, -60, 0,
                0, 0, 0, -1, 2, -52, 0, 0, 0, 0, -1, 2, -52, 0, 0, 0, 0, -1, 2, -59, 0, 0, 0, 0, -1, 2, -59, 0,
                0, 0, 0, -1, 2, -58, 0, 0, 0, 0, -1, 2, -58, 0, 0, 0, 0, -1, 2, -57, 0, 0, 0, 0, -1, 2, -57,
                0, 0, 0, 0, -1, 2, -56, 0, 0, 0, 0, -1, 2, -56, 0, 0, 0, 0, -1, 2, -55, 0, 0, 0, 0, -1, 2,
                -55, 0, 0, 0, 0, -1, 2, -54, 0, 0, 0, 0, -1, 2, -54, 0, 0, 0, 0, -1, 2, -53, 0, 0, 0, 0, -1,
                2, -53, 0, 0, 0, 0, -1, 2, -43, 0, 0, 0, 0, -1, 2, -43, 0, 0, 0, 0, -1, 2, -9, 0, 0, 0, 0, -1,
                2, -8, 0, 0, 3, -24, -1, 2, -7, 0, 0, 0, 0, -1, 3, 6, 0, 0, 0, 0, -1, 3, 6, 0, 0, 0, 0, -1, 2,
                -42, 0, 0, 0, 0, -1, 2, -42, 0, 0, 0, 0, -1, 2, -41, 0, 0, 0, 0, -1, 2, -41, 0, 0, 0, 0, -1,
                2, -40, 0, 0, 0, 0, -1, 2, -40, 0, 0, 0, 0, -1, 2, -39, 0, 0, 0, 0, -1, 2, -39, 0, 0, 0, 0, -1,
                2, -38, 0, 0, 0, 0, -1, 2, -38, 0, 0, 0, 0, -1, 2, -37, 0, 0, 0, 0, -1, 2, -37, 0, 0, 0, 0, -1,
                2, -36, 0, 0, 0, 0, -1, 2, -36, 0, 0, 0, 0, -1, 2, -35, 0, 0, 0, 0, -1, 2, -35, 0, 0, 0, 0, -1,
                2, -27, 0, 0, 0, 0, -1, 2, -27, 0, 0, 0, 0, -1, 2, -34, 0, 0, 0, 0, -1, 2, -34, 0, 0, 0, 0, -1,
                2, -33, 0, 0, 0, 0, -1, 2, -33, 0, 0, 0, 0, -1, 2, -32, 0, 0, 0, 0, -1, 2, -32, 0, 0, 0, 0, -1,
                2, -31, 0, 0, 0, 0, -1, 2, -31, 0, 0, 0, 0, -1, 2, -30, 0, 0, 0, 0, -1, 2, -30, 0, 0, 0, 0, -1,
                2, -29, 0, 0, 0, 0, -1, 2, -29, 0, 0, 0, 0, -1, 2, -28, 0, 0, 0, 0, -1, 2, -28, 0, 0, 0, 0 };
        PmTarget me = new PmTarget();
        me.setNe(new EqNaming(""));
        new SnmpPmMgrAdaptor();
        // The second call unpacks the output of the first, so a frame nested inside another frame
        // comes out fully decoded.
        bs = SbiUtils.getUnCompressBytes(bs);
        bs = SbiUtils.getUnCompressBytes(bs);
        System.out.println(ArrayUtils.toString(bs));
        for (int i = 1; i < 10; i++) {
            System.out.println(RandomUtils.nextBoolean());
        }
        byte[] bytess = new byte[]{0, 0, 0, 103, -75, -75, -75, -75, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, 120, -100, 99, 96, 96, 96, 100, -96, 24, 0, 0, 0, -119, 0, 2, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Runs the decoder on a sample compressed frame and prints the result.
        byte[] res = SbiUtils.getUnCompressBytes(bytess);
        System.out.println(ArrayUtils.toString(res));
    }
    
    public static Properties getParameters(){
    	// The file is loaded only once. If loading fails,
    	// the empty Properties object stays cached and no reload is tried.
    	if(properties ==null){
    		// Relative, so that FileLoader finds it under the working directory or else on the
    		// class path.
    		String filePath = "resource/META-INF/config/system.properties";
    		// Passes the path to FileLoader, which resolves it and opens the stream.
    		InputStream inStream = FileLoader.getInputStream(filePath);
    		  
    		// The object is stored before load runs, so a failed load still leaves it set.
    		properties =new Properties();
    		try {
				properties.load(inStream);
			} catch (IOException e) {
				e.printStackTrace();
			} finally{
				try {
					if(null != inStream ){
						// The stream is closed in finally, whether load succeeds or fails.
						inStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
    	}
    	return properties;
    }
     
    /**
     * 
     * @Description: 获取电视信号MAC地址
     * @param ipAddress ip地址
     * @return
     * @returnType String
     */
	public static String getCatvMac(String ipAddress) {
		// Stays empty on any failure: timeout, unknown host, unexpected reply text or a bad
		// number. The caught exception is printed and an empty string returned.
		String macAddress="";
		DatagramSocket ds = null;
		try {
			ds = new DatagramSocket();
			// A receive that waits longer than 5000 ms throws a timeout, which the catch below
			// handles.
			ds.setSoTimeout(5000);
			String view = "VIEW";
			// Sends the ASCII text VIEW as one UDP datagram to port 6002 of the device.
			DatagramPacket dp = new DatagramPacket(view.getBytes(),view.getBytes().length);
			dp.setAddress(InetAddress.getByName(ipAddress));
			dp.setPort(6002);
			ds.send(dp);

			byte[] buff = new byte[1024];
			DatagramPacket response = new DatagramPacket(buff, 1024);
			// A device that does not answer within 5 seconds gives an empty string.
			ds.receive(response);
			// Only the received length is decoded, so leftover buffer bytes are excluded; a reply
			// longer than 1024 bytes is cut off.
			String info = new String(response.getData(), 0, response.getLength());
			int beginIndex = info.indexOf("MACA");
			int endIndex = info.indexOf("\n\rGATE");
			// Takes the text starting 7 characters after "MACA" up to "\n\rGATE"; if either marker
			// is missing, substring throws and the catch returns an empty string.
			String macStr = info.substring(beginIndex + 7, endIndex);
			if (macStr != null) {
				// Each dot-separated decimal part becomes two hex digits, so "0.17.10" becomes
				// "00-11-0a", and then "00-11-0A" after the final toUpperCase.
				String[] macs = macStr.split("[.]");
				for (int i = 0; i < macs.length; i++) {
					String num = Integer.toHexString(Integer.parseInt(macs[i]));
					if (num.length() != 2)
						num = "0" + num;
					if (macAddress.equals(""))
						macAddress += num;
					else
						macAddress += "-" + num;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (ds != null)
				ds.close();
		}
		return macAddress.toUpperCase();
	}
	/**
	 * 
	 * @Description: ipv4转成int
	 * @param ipAddr
	 * @return
	 * @returnType int
	 */
	public static int ip4ToInt(String ipAddr){
        try {
            byte[] ip = Inet4Address.getByName(ipAddr).getAddress();
            int addr = ip[0] & 0xFF;
            addr |= ((ip[1] << 8) & 0xFF00);
            addr |= ((ip[2] << 16) & 0xFF0000);
            addr |= ((ip[3] << 24) & 0xFF000000);
            return addr;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
	
	/**
	 * 将mac地址转成标准hex
	 * @param macAddr  :  0011.2233.4455
	 * @return  00-11-22-33-44-55
	 */
	public static String mac3ToHex(String macAddr) {
		// Only dotted input is changed. For "0011.2233.4455" the dots are removed, a dash goes
		// before every even index except 0, and the result "00-11-22-33-44-55" is upper-cased.
		// Input without a dot is returned unchanged, case included.
		if (macAddr.contains(".")) {
			String mac = "";
			macAddr = macAddr.replace(".", "");
			char[] macs = macAddr.toCharArray();
			for (int i = 0; i < macs.length; i++) {
				if (i % 2 == 0 && i != 0) {
					mac += "-" + macs[i];
				} else {
					mac += macs[i];
				}
			}
			return mac.toUpperCase();
		}
		return macAddr;
	}
	
    public static DeviceType getOltTypeByNe(EqNaming oltNe) {
		// Reads one SNMP value at a fixed OID from the OLT, turns it into text, and maps that text
		// to a DeviceType.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind oltType  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.14.1.0");
		String typeStr = SnmpContentUtil.snmpVar2Str(oltType.getVariable());
		// The result is whatever ObjectUtil maps the returned text to; a failed read that gives a
		// null var bind makes getVariable throw.
		return ObjectUtil.getOltTypeByType(typeStr);
	}
}

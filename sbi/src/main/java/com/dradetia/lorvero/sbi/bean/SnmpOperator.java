/*
 * Sends SNMP GET, GETNEXT, GETBULK and SET requests to one device, all through the private request
 * method. That method sets up a pooled SnmpTarget from the login parameter for each call and
 * returns it to the pool afterwards. Reads either fetch fixed OIDs or walk a subtree, and table
 * walks pass through toRows to regroup column-ordered cells into rows. Writes go through
 * setValues, whose optional int varargs choose the timeout and retries. The package methods build
 * a split-and-reassemble byte protocol on top of single-object gets and sets, checking only the
 * first package of a reply for the busy and error markers.
 */
package com.dradetia.lorvero.sbi.bean;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.model.MoStatus;
import com.dradetia.lorvero.sbi.model.SnmpOidAndVarPair;
import com.dradetia.lorvero.sbi.util.SbiExceptionUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpTargetPool;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.snmp4j.smi.OID;

/**
 * The SNMP requests of the SBI to one device, with the address, port, communities, version,
 * timeout (seconds) and retries of its login parameter. Each request borrows an SnmpTarget from
 * SnmpTargetPool. OIDs are written with a leading dot.
 * <ul>
 * <li>A request that gets no answer throws SbiException TIME_OUT; an error status from the device
 * throws SbiException with that status (1 to 18). noSuchObject and noSuchInstance come back as
 * SnmpNull values.</li>
 * <li>While SbiContext.pingNes holds an entry for the device's address, every answer marks it
 * connected.</li>
 * <li>The methods ending in _1 speak SNMPv1.</li>
 * <li>The optional int arguments of the set methods are the timeout in seconds of that request,
 * then its retries.</li>
 * <li>The byte methods carry the binary protocol of the older OLTs: a request or a reply larger
 * than one OCTET STRING is split into packages that sit in the rows 1, 2, ... of a table column.
 * A reply starts with OK_BYTES or a (compressed) package header; BUSY_BYTES and ERROR_BYTES
 * mean the device refused the request.</li>
 * </ul>
 */
public class SnmpOperator {

	/** Bytes of one package written by setMultiPackageBytes. */
	private static final int PACKAGE_SIZE = 1024;

	/** Successors asked for in one GETBULK of a walk. */
	private static final int MAX_REPETITIONS = 30;

	/**
	 * Request kinds that request dispatches on; only walk picks GETBULK, and never for SNMPv1.
	 */
	private static final int GET = 0, GETNEXT = 1, GETBULK = 2, SET = 3;

	private final SnmpProtocalLoginParam param;

	public SnmpOperator(SnmpProtocalLoginParam param) {
		this.param = param;
	}

	public String getIpAddress() {
		return param.getIpAddress();
	}

	// ---- reads ----

	public SnmpVarBind getSingleValue(String oid) {
		// With check true, request throws rather than returning null, so [0] is the single answer.
		return request(GET, version(), timeout(), retries(), new String[] { oid }, null, true)[0];
	}

	public SnmpVarBind getSingleValue_1(String oid) {
		return request(GET, SbiConst.SNMP_VERSION1, timeout(), retries(), new String[] { oid }, null, true)[0];
	}

	/** A scalar given without its instance: reads oid.0. */
	public SnmpVarBind getSingleValue_NoIndex(String oid) {
		return getSingleValue(oid + ".0");
	}

	public SnmpVarBind getSingleValue_NoAfterSet(String oid) {
		return getSingleValue(oid);
	}

	public SnmpVarBind getSingleValueWithTimeOut(String oid, int timeout) {
		return getSingleValueWithTimeOut(oid, retries(), timeout);
	}

	public SnmpVarBind getSingleValueWithTimeOut(String oid, int retries, int timeout) {
		return request(GET, version(), timeout, retries, new String[] { oid }, null, true)[0];
	}

	/** All OIDs in one GET; the values come back in the order of the OIDs. */
	public SnmpVarBind[] getMultiOidValues(String[] oids) {
		return request(GET, version(), timeout(), retries(), oids, null, true);
	}

	/** One row: each column OID with the index appended, in one GET. */
	public SnmpVarBind[] getColumnsByIndex(String index, String[] columns) {
		// The index is appended as given, so it must carry its own leading dot: column ".1.2.3"
		// with index ".7" gives ".1.2.3.7".
		String[] oids = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			oids[i] = columns[i] + index;
		}
		return getMultiOidValues(oids);
	}

	/** Every instance under the column (or under any OID prefix), walked with GETBULK. */
	public SnmpVarBind[] getTableColumnValues(String column) {
		return walk(column, version(), true);
	}

	public SnmpVarBind[] getTableColumnValues_NotBulk(String column) {
		return walk(column, version(), false);
	}

	/** Column-major: result[c][r] is row r of columns[c]. */
	public SnmpVarBind[][] getColumns(String[] columns) {
		// Each column is walked on its own, so the inner arrays can differ in length when a row
		// lacks a cell in some column.
		SnmpVarBind[][] result = new SnmpVarBind[columns.length][];
		for (int i = 0; i < columns.length; i++) {
			result[i] = walk(columns[i], version(), true);
		}
		return result;
	}

	public SnmpVarBind[][] getColumns_1(String[] columns) {
		SnmpVarBind[][] result = new SnmpVarBind[columns.length][];
		for (int i = 0; i < columns.length; i++) {
			// Version 1 makes walk use GETNEXT anyway; bulk false just states it.
			result[i] = walk(columns[i], SbiConst.SNMP_VERSION1, false);
		}
		return result;
	}

	/**
	 * Row-major: every row of the table under the entry OID, each row holding its columns in
	 * column order. Rows come in the order of the first column.
	 */
	public SnmpVarBind[][] getAllTableValues(String entry) {
		return toRows(entry, walk(entry, version(), true));
	}

	public SnmpVarBind[][] getAllTableValues_NotBulk(String entry) {
		return toRows(entry, walk(entry, version(), false));
	}

	// ---- writes ----

	public SnmpVarBind[] setSingleValue(String oid, SnmpVar var, int... timeout) {
		return setValues(new String[] { oid }, new SnmpVar[] { var }, timeout);
	}

	public SnmpVarBind[] setSingleValue_1(String oid, SnmpVar var) {
		return request(SET, SbiConst.SNMP_VERSION1, timeout(), retries(), new String[] { oid }, new SnmpVar[] { var }, true);
	}

	/** A scalar given without its instance: sets oid.0. */
	public SnmpVarBind[] setSingleValue_NoIndex(String oid, SnmpVar var, int... timeout) {
		return setSingleValue(oid + ".0", var, timeout);
	}

	/** Like setSingleValue, but a failure is only logged; the result is then null. */
	public SnmpVarBind[] setSingleValueWithNoErrorCheck(String oid, SnmpVar var, int... timeout) {
		// check false makes request log the failure and return null instead of throwing.
		return request(SET, version(), timeout(timeout), retries(timeout), new String[] { oid }, new SnmpVar[] { var },
				false);
	}

	/** All pairs in one SET. */
	public SnmpVarBind[] setValues(String[] oids, SnmpVar[] vars, int... timeout) {
		return request(SET, version(), timeout(timeout), retries(timeout), oids, vars, true);
	}

	public SnmpVarBind[] setValues(List<SnmpOidAndVarPair> pairs) {
		String[] oids = new String[pairs.size()];
		SnmpVar[] vars = new SnmpVar[pairs.size()];
		for (int i = 0; i < oids.length; i++) {
			oids[i] = pairs.get(i).getOid();
			vars[i] = pairs.get(i).getVar();
		}
		return setValues(oids, vars);
	}

	/**
	 * With compare set, reads the objects first and sets, in one SET, only those whose value on
	 * the device differs from the new one; nothing is sent when none differs. Without it, sets all.
	 */
	public SnmpVarBind[] setValuesWithCompair(String[] oids, SnmpVar[] vars, boolean compare) {
		if (!compare) {
			return setValues(oids, vars);
		}
		// Any read failure throws here, before anything is set; values are compared by their
		// encoded bytes.
		SnmpVarBind[] current = getMultiOidValues(oids);
		List<String> changedOids = new ArrayList<String>();
		List<SnmpVar> changedVars = new ArrayList<SnmpVar>();
		for (int i = 0; i < oids.length; i++) {
			if (!Arrays.equals(current[i].getVariable().toBytes(), vars[i].toBytes())) {
				changedOids.add(oids[i]);
				changedVars.add(vars[i]);
			}
		}
		if (changedOids.isEmpty()) {
			// An empty array rather than null, so callers can iterate the result either way.
			return new SnmpVarBind[0];
		}
		return setValues(changedOids.toArray(new String[0]), changedVars.toArray(new SnmpVar[0]));
	}

	// ---- packages of the binary protocol ----

	/** Reads the packages in rows 1, 2, ... of the column until one is empty or missing. */
	public byte[] getUntilNull(String column) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		readUntilNull(column, 1, out, SbiException.SBI_GET_ERROR);
		return out.toByteArray();
	}

	/**
	 * Writes the request into row 1 of the column; the answer to that SET is the first package of
	 * the reply, and the next ones are read from rows 2, 3, ... until one is empty or missing.
	 */
	public byte[] setUntilNull(String column, SnmpVar request, int... timeout) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The SET's answer already holds the first package of the reply; an empty answer ends the
		// reply with no further reads.
		SnmpVarBind[] answer = setSingleValue(column + ".1", request, timeout);
		if (append(out, answer[0].getVariable(), SbiException.SBI_SET_ERROR)) {
			// Starting at row 2 makes readUntilNull skip the reply check, which append already did
			// on the first package.
			readUntilNull(column, 2, out, SbiException.SBI_SET_ERROR);
		}
		return out.toByteArray();
	}

	/** setUntilNull for a request that is itself a package with its header (SbiUtils.getCompressBytes). */
	public byte[] setUntilNullCompressPackage(String column, SnmpVar request) {
		return setUntilNull(column, request);
	}

	/**
	 * Reads the number of packages from the count object (a scalar given without its instance),
	 * then the packages from rows 1 to that number of the data column. isCompress tells where the
	 * details of an error reply start (see SbiExceptionUtil).
	 */
	public byte[] getMultiPackageBytes(String countOid, String dataColumn, boolean isCompress) {
		// A count of zero or less skips the loop and yields an empty array.
		int count = SnmpContentUtil.snmpVar2Int(getSingleValue_NoIndex(countOid).getVariable());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 1; i <= count; i++) {
			byte[] bytes = getSingleValue(dataColumn + "." + i).getVariable().toBytes();
			if (i == 1) {
				// Only the first package carries the OK, busy, error or header marker, so later
				// packages are not checked.
				checkReply(bytes, isCompress, SbiException.SBI_GET_ERROR);
			}
			out.write(bytes, 0, bytes.length);
		}
		return out.toByteArray();
	}

	/**
	 * Splits the bytes into packages, writes their number to the count object (a scalar given
	 * without its instance) and package i to row i of the data column. When the device answers the
	 * last package with something other than that package, the answer is its verdict.
	 */
	public void setMultiPackageBytes(byte[] bytes, String countOid, String dataColumn, boolean isCompress) {
		// Ceiling division with a floor of one: 2500 bytes gives (2500+1023)/1024 = 3 packages of
		// 1024, 1024 and 452 bytes, and empty input still sends one empty package. The count is
		// written before any data.
		int count = Math.max(1, (bytes.length + PACKAGE_SIZE - 1) / PACKAGE_SIZE);
		setSingleValue_NoIndex(countOid, new SnmpInt(count));
		for (int i = 1; i <= count; i++) {
			byte[] pkg = Arrays.copyOfRange(bytes, (i - 1) * PACKAGE_SIZE, Math.min(bytes.length, i * PACKAGE_SIZE));
			SnmpVarBind[] answer = setSingleValue(dataColumn + "." + i, new SnmpString(pkg));
			byte[] reply = answer[0].getVariable().toBytes();
			// A reply equal to the package just sent is an echo and passes. Only the last
			// package's answer is checked, since earlier answers are ignored.
			if (i == count && reply != null && !Arrays.equals(reply, pkg)) {
				checkReply(reply, isCompress, SbiException.SBI_SET_ERROR);
			}
		}
	}

	/**
	 * setMultiPackageBytes for zlib-compressed data: the data gets the header of a compressed
	 * package first, the one SbiUtils.getCompressBytes writes and SbiUtils.getUnCompressBytes reads.
	 */
	public void setCompressMultiPackageBytes(byte[] zipBytes, String countOid, String dataColumn, boolean isCompress) {
		// For 100 zipped bytes the buffer holds 192 bytes, and the first int is 188, the number of
		// bytes after it. The zip length sits at offset 72, the data starts at offset 76, and the
		// last 16 bytes stay zero.
		ByteBuffer pkg = ByteBuffer.allocate(76 + zipBytes.length + 16);
		pkg.putInt(pkg.capacity() - 4);
		pkg.put(SbiConst.COMPRESS_BYTES);
		pkg.putShort((short) 1); // packages received
		pkg.putShort((short) 1); // session id
		// The absolute putInt does not move the position, so position(76) is what places the data
		// after the header.
		pkg.putInt(72, zipBytes.length);
		pkg.position(76);
		pkg.put(zipBytes);
		setMultiPackageBytes(pkg.array(), countOid, dataColumn, isCompress);
	}

	// ---- helpers ----

	private void readUntilNull(String column, int first, ByteArrayOutputStream out, int failCode) {
		// The loop body is empty: append both stores each package and ends the loop on an empty or
		// missing one. Only row 1 gets the reply check.
		for (int i = first; append(out, getSingleValue(column + "." + i).getVariable(), i == 1 ? failCode : 0); i++) {
		}
	}

	/** Adds a package; false when it is empty or missing. failCode 0 skips the reply check. */
	private boolean append(ByteArrayOutputStream out, SnmpVar var, int failCode) {
		// noSuchObject and noSuchInstance arrive as SnmpNull and end the sequence like an empty
		// value.
		byte[] bytes = var instanceof SnmpNull ? null : var.toBytes();
		if (bytes == null || bytes.length == 0) {
			return false;
		}
		if (failCode != 0) {
			checkReply(bytes, false, failCode);
		}
		out.write(bytes, 0, bytes.length);
		return true;
	}

	/**
	 * The first package of a reply: BUSY_BYTES throws NE_BUSY, ERROR_BYTES throws failCode. With
	 * isCompress, a reply that is neither OK nor a package header is an error code with details.
	 */
	private void checkReply(byte[] reply, boolean isCompress, int failCode) {
		// copyOf pads a reply shorter than 4 bytes with zeros, so the comparisons below still work
		// on it.
		byte[] head = Arrays.copyOf(reply, 4);
		if (Arrays.equals(head, SbiConst.BUSY_BYTES)) {
			throw new SbiException(SbiException.NE_BUSY, getIpAddress());
		}
		if (Arrays.equals(head, SbiConst.ERROR_BYTES)) {
			throw new SbiException(failCode, getIpAddress());
		}
		// The length guard comes before getRtnValueFormat reads the reply. The error code is then
		// the first four bytes read as a big-endian int, ByteBuffer's default.
		if (isCompress && reply.length >= 26 && SbiUtils.getRtnValueFormat(reply) == 3) {
			throw SbiExceptionUtil.getSbiExceptionByCode(ByteBuffer.wrap(reply).getInt(), reply, true);
		}
	}

	private SnmpVarBind[] walk(String root, int version, boolean bulk) {
		// Adding the leading dot matches the form of the returned OIDs. The trailing dot in prefix
		// keeps ".1.2.30" out of a walk of ".1.2.3".
		root = root.startsWith(".") ? root : "." + root;
		String prefix = root + ".";
		List<SnmpVarBind> result = new ArrayList<SnmpVarBind>();
		// The snmp4j OID, built without the leading dot, gives numeric ordering for the progress
		// check below.
		OID last = new OID(root.substring(1));
		while (true) {
			// SNMPv1 has no GETBULK, so those walks always use GETNEXT.
			int kind = bulk && version != SbiConst.SNMP_VERSION1 ? GETBULK : GETNEXT;
			SnmpVarBind[] next = request(kind, version, timeout(), retries(), new String[] { "." + last }, null, true);
			for (SnmpVarBind vb : next) {
				String oid = vb.getObjectID().toString();
				OID current = new OID(oid.substring(1));
				// The walk stops when an answer leaves the subtree, is an SnmpNull end marker, or
				// does not come after the previous OID. The last case keeps a device that repeats
				// or goes back from looping forever.
				if (!oid.startsWith(prefix) || vb.getVariable() instanceof SnmpNull || current.compareTo(last) <= 0) {
					return result.toArray(new SnmpVarBind[result.size()]);
				}
				result.add(vb);
				last = current;
			}
			// An empty answer also ends the walk; otherwise the next request continues from the
			// last OID accepted.
			if (next.length == 0) {
				return result.toArray(new SnmpVarBind[result.size()]);
			}
		}
	}

	/** Groups a walk of a table entry (entry.column.index) into rows by index. */
	private static SnmpVarBind[][] toRows(String entry, SnmpVarBind[] cells) {
		Map<String, List<SnmpVarBind>> rows = new LinkedHashMap<String, List<SnmpVarBind>>();
		for (SnmpVarBind cell : cells) {
			// The entry is expected with its leading dot, like the returned OIDs. Entry ".1.2.1"
			// and cell ".1.2.1.3.7.1" give rest "3.7.1" and index ".7.1", and a cell with no index
			// part gets "".
			String rest = cell.getObjectID().toString().substring(entry.length() + 1);
			int dot = rest.indexOf('.');
			String index = dot < 0 ? "" : rest.substring(dot);
			// LinkedHashMap keeps first-seen order, which is the row order of the first column
			// walked.
			if (!rows.containsKey(index)) {
				rows.put(index, new ArrayList<SnmpVarBind>());
			}
			rows.get(index).add(cell);
		}
		SnmpVarBind[][] result = new SnmpVarBind[rows.size()][];
		int i = 0;
		for (List<SnmpVarBind> row : rows.values()) {
			result[i++] = row.toArray(new SnmpVarBind[row.size()]);
		}
		return result;
	}

	private SnmpVarBind[] request(int kind, int version, int timeout, int retries, String[] oids, SnmpVar[] values,
			boolean check) {
		// The target is returned in the finally block even when a request throws. Every setting is
		// written on each borrow, so nothing depends on the target's earlier use.
		SnmpTarget target = SnmpTargetPool.getSnmpTarget();
		try {
			target.setTargetHost(param.getIpAddress());
			// A missing port falls back to the standard SNMP agent port 161.
			target.setTargetPort(param.getSnmpPort() == null ? 161 : param.getSnmpPort());
			target.setCommunity(param.getReadCommunity());
			target.setWriteCommunity(param.getWriteCommunity());
			target.setSnmpVersion(version);
			// The timeout arguments are in seconds and the target wants milliseconds: 3 becomes
			// 3000.
			target.setTimeoutInMilliSec(timeout * 1000);
			target.setRetries(retries);
			target.setMaxRepetitions(MAX_REPETITIONS);
			target.setObjectIDList(oids);
			SnmpVarBind[] result;
			if (kind == GET) {
				result = target.snmpGet();
			} else if (kind == GETNEXT) {
				result = target.snmpGetNext();
			} else if (kind == GETBULK) {
				result = target.snmpGetBulk();
			} else {
				result = target.snmpSet(values);
			}
			int code = target.getErrorCode();
			MoStatus status = SbiContext.pingNes.get(param.getIpAddress());
			// A non-negative error code means the device answered, even with an error status, so
			// it still counts as connected.
			if (status != null && code >= 0) {
				status.setConnected(true);
			}
			if (result == null) {
				// -1 becomes TIME_OUT and a positive code is the device's error status. Anything
				// else maps to the generic set or get error, depending on the kind of request.
				SbiException e = new SbiException(code == -1 ? SbiException.TIME_OUT
						: code > 0 ? code : kind == SET ? SbiException.SBI_SET_ERROR : SbiException.SBI_GET_ERROR,
						param.getIpAddress(), oids[0], target.getErrorString());
				if (check) {
					throw e;
				}
				SbiContext.getLogger().error("snmp set to " + param.getIpAddress() + " failed: " + target.getErrorString());
			}
			return result;
		} finally {
			SnmpTargetPool.returnSnmpTarget(target);
		}
	}

	private int version() {
		// Any version other than V1 is sent as SbiConst.SNMP_VERSION.
		return param.getSnmpVer() == SnmpVersion.V1 ? SbiConst.SNMP_VERSION1 : SbiConst.SNMP_VERSION;
	}

	private int timeout() {
		// Without a configured value, requests wait 3 seconds with no retries.
		return param.getTimeout() == null ? 3 : param.getTimeout();
	}

	private int retries() {
		return param.getReties() == null ? 0 : param.getReties();
	}

	private int timeout(int[] args) {
		// Only a positive first argument overrides the timeout, while a second argument overrides
		// the retries even when it is zero. Arguments (10, 2) give 10 s and 2 retries; (0) gives
		// the default timeout and default retries.
		return args != null && args.length > 0 && args[0] > 0 ? args[0] : timeout();
	}

	private int retries(int[] args) {
		return args != null && args.length > 1 ? args[1] : retries();
	}
}

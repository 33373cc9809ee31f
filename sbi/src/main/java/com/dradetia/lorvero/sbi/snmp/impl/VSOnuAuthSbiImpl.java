/*
 * Reads and writes the ONU authentication tables of an OLT over SNMP. This covers per-ONU auth
 * info, the per-PON auth mode, MAC white and black lists, the LOID list, ONU type entries,
 * auto-found ONUs, rate limits, descriptions and receive power. Each method first gets an
 * SnmpOperator for the given network element from SbiBeanFactory. Readers walk a whole table,
 * fetch parallel columns, or issue single GETs, and build one business object per row. Writers
 * mostly set scalar ".0" instances, with the index values first and any action value last. The
 * column OIDs come from the inherited VSMIBOnuAuth. The class keeps no state of its own.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DeregReasonCause;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.snmp.VSMIBUtil;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuAuthSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOnuAuth;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends VSMIBOnuAuth so its OID constants, such as authInfoIndex or ponNo, can be used
 * unqualified. No fields are held, so each call performs its own operator lookup.
 */
public class VSOnuAuthSbiImpl extends VSMIBOnuAuth implements IVSOnuAuthSbi {

	@Override
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infos = new ArrayList<>();
		// getAllTableValues takes the table entry plus the column list from getOnuAuthInfoOids. It
		// returns one map per row, keyed by those column constants, which is why each field below
		// is looked up by its constant rather than by position.
		List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, VSMIBOnuAuth.onuAuthInfoEntry,
				super.getOnuAuthInfoOids());
		// A null or empty result yields an empty list rather than null, so callers can iterate
		// without checking.
		if (list == null || list.isEmpty()) {
			return infos;
		}
		for (Map<String, SnmpVar> map : list) {
			OnuAuthInfo info = new OnuAuthInfo();
			info.setNe(ne);
			int index = SnmpContentUtil.snmpVar2Int(map.get(authInfoIndex));
			info.setAuthInfoIndex(index);
			int ponNo = SnmpContentUtil.snmpVar2Int(map.get(authInfoPonNo));
			info.setAuthInfoPonNo(ponNo);
			int onuNo = SnmpContentUtil.snmpVar2Int(map.get(authInfoOnuNo));
			info.setAuthInfoOnuNo(onuNo);
			int llid = SnmpContentUtil.snmpVar2Int(map.get(authInfoLlid));
			info.setAuthInfoLlid(llid);
			int status = SnmpContentUtil.snmpVar2Int(map.get(lineStatus));
			info.setLineStatus(LineStatus.getLineStatus(status));
			String mac = SnmpContentUtil.snmpVar2Str(map.get(onuMacAddr));
			info.setOnuMacAddr(mac);
			String onuType = SnmpContentUtil.snmpVar2Str(map.get(onutype));
			info.setOnuType(onuType);
			// The display type is mapped through DeviceUtil.getOnuType from the raw type string.
			// The column-based reader below instead copies the raw type22 text into the display
			// type.
			info.setOnuTypeShow(DeviceUtil.getOnuType(onuType));
			int change = SnmpContentUtil.snmpVar2Int(map.get(exchange));
			info.setExchange(Exchange.getExchange(change));
			int mode = SnmpContentUtil.snmpVar2Int(map.get(authMode));
			info.setAuthMode(OnuAuthMode.getOnuAuthMode(mode));
			String desc = SnmpContentUtil.snmpVar2Str(map.get(authInfoDescription));
			info.setAuthInfoDescription(desc);
			// The LOID is decoded with Snmpvar2MacLike here and in the single-ONU reader.
			// getOnuListInfo decodes the same field with snmpVar2Str.
			String loid = SnmpContentUtil.Snmpvar2MacLike(map.get(VSMIBOnuAuth.authInfoLoid));
			info.setauthInfoLoid(loid);
			String pwd = SnmpContentUtil.snmpVar2Str(map.get(VSMIBOnuAuth.authInfoLoidPwd));
			info.setauthInfoLoidPwd(pwd);
			int rtt = SnmpContentUtil.snmpVar2Int(map.get(VSMIBOnuAuth.onuAuthInfoRtt));
			info.setAuthInfoRtt(rtt);
			String portNumAndType = SnmpContentUtil.snmpVar2Str(map.get(VSMIBOnuAuth.onuType2));
			info.setPortNumAndType(portNumAndType);

			infos.add(info);
		}
		return infos;
	}

	@Override
	public List<OnuAuthInfo> getOnuAuthInfo2(EqNaming ne, int ponNos) {
		// A PON number above zero narrows the query; zero or a negative value reads every PON.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infos = new ArrayList<>();
		String oids = "";
		// Builds the sub-identifier suffix handed to getOnuAuthInfo2Oids. For example, ponNos 3
		// gives ".3", while 0 leaves the suffix empty.
		if (ponNos > 0) {
			oids = "." + ponNos;
		}
		String[] oid = this.getOnuAuthInfo2Oids(oids);
		try {
			// getColumns returns one array per requested OID, in request order. The loop reads
			// sixteen of them and assumes every column is at least as long as column 0, so entry i
			// of each column belongs to the same ONU.
			SnmpVarBind[][] columns = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = columns[0];
			// The row count is taken from column 0. If any later column is shorter, indexing
			// fails, and the catch below takes the fallback path.
			for (int i = 0; i < snmpVarBind.length; i++) {
				SnmpVarBind ponIndex = columns[0][i];
				SnmpVarBind onuIndex = columns[1][i];
				SnmpVarBind llidIndex = columns[2][i];
				SnmpVarBind status2 = columns[3][i];
				SnmpVarBind mac2 = columns[4][i];
				SnmpVarBind type2 = columns[5][i];
				SnmpVarBind chang2 = columns[6][i];
				SnmpVarBind mode2 = columns[7][i];
				SnmpVarBind onuDesc = columns[8][i];
				SnmpVarBind loid2 = columns[9][i];
				SnmpVarBind loidPwd2 = columns[10][i];
				SnmpVarBind rtt2 = columns[11][i];
				SnmpVarBind type22 = columns[12][i];
				SnmpVarBind authStatus2 = columns[13][i];
				SnmpVarBind DeregReason2 = columns[14][i];
				SnmpVarBind PriSupport2 = columns[15][i];

				OnuAuthInfo info = new OnuAuthInfo();
				info.setNe(ne);
				// The object is added before its fields are set. It is filled in place, so the
				// list holds the finished object once the iteration ends.
				infos.add(info);
				// The id is taken from the PON column's value, not from a running counter.
				info.setId(SnmpContentUtil.snmpVar2Long(ponIndex.getVariable()));
				info.setAuthInfoPonNo(SnmpContentUtil.snmpVar2Int(ponIndex.getVariable()));
				info.setAuthInfoOnuNo(SnmpContentUtil.snmpVar2Int(onuIndex.getVariable()));
				info.setAuthInfoLlid(SnmpContentUtil.snmpVar2Int(llidIndex.getVariable()));
				info.setLineStatus(LineStatus.getLineStatus(SnmpContentUtil.snmpVar2Int(status2.getVariable())));
				info.setOnuMacAddr(SnmpContentUtil.snmpVar2Str(mac2.getVariable()));
				info.setOnuType(SnmpContentUtil.snmpVar2Str(type2.getVariable()));
				info.setExchange(Exchange.getExchange(SnmpContentUtil.snmpVar2Int(chang2.getVariable())));
				info.setAuthMode(OnuAuthMode.getOnuAuthMode(SnmpContentUtil.snmpVar2Int(mode2.getVariable())));
				String Desc2 = SnmpContentUtil.snmpVar2Str(onuDesc.getVariable());
				// Both a missing description and the literal text "NULL" are stored as an empty
				// string. Any other value is kept unchanged.
				if (Desc2 == null || Desc2.equals("NULL")) {
					info.setAuthInfoDescription("");
				} else {
					info.setAuthInfoDescription(Desc2);
				}
				info.setauthInfoLoid(SnmpContentUtil.snmpVar2Str(loid2.getVariable()));
				info.setauthInfoLoidPwd(SnmpContentUtil.snmpVar2Str(loidPwd2.getVariable()));
				info.setAuthInfoRtt(SnmpContentUtil.snmpVar2Int(rtt2.getVariable()));
				info.setPortNumAndType(SnmpContentUtil.snmpVar2Str(type22.getVariable()));
				// The portNumAndType column serves both as port info and as the display type. It
				// is not mapped through DeviceUtil here.
				info.setOnuTypeShow(SnmpContentUtil.snmpVar2Str(type22.getVariable()));
				info.setFinish(SnmpContentUtil.snmpVar2Int(authStatus2.getVariable()));
				info.setDeregReason(DeregReasonCause.getInfoMode(SnmpContentUtil.snmpVar2Int(DeregReason2.getVariable())));
				info.setPriSupport(SnmpContentUtil.snmpVar2Int(PriSupport2.getVariable()));
			}
		} catch (Exception e) {
			return getOnuListInfo(ne, ponNos);
		}
		return infos;
	}

	/**
	 * Walks the whole onuAuthInfo2Entry table and maps each cell to a field by its OID prefix.
	 * This serves as the fallback for the column-based reader.
	 */
	public List<OnuAuthInfo> getOnuListInfo(EqNaming ne, int ponNos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infos = new ArrayList<>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.onuAuthInfo2Entry);
		// An empty table, or one whose first row is empty, returns an empty list.
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infos;
		}
		for (SnmpVarBind[] row : allTableValues) {
			OnuAuthInfo info = new OnuAuthInfo();
			info.setNe(ne);
			// The first cell of each row is read as the PON number to apply the filter. This
			// relies on that column coming first in the walked row.
			int ponNo = SnmpContentUtil.snmpVar2Int(row[0].getVariable());
			// Only 0 disables the filter here. Any other value, negative ones included, keeps just
			// the rows whose first cell equals it.
			if (ponNos != 0) {
				if (ponNos != ponNo) {
					continue;
				}
			}
			infos.add(info);
			if (row.length > 0) {
				// Each cell is matched to a column by testing whether its full instance OID starts
				// with the column OID plus a dot.
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();
					// The trailing dot keeps similar column numbers apart. For example, with
					// column prefix "X.1.2." a cell "X.1.21.5" does not match, while "X.1.2.5"
					// does.
					if (oid.startsWith(authInfoPonNo2 + ".")) {
						int ponIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());

						info.setAuthInfoPonNo(ponIndex);
					} else if (oid.startsWith(authInfoOnuNo2 + ".")) {
						int onuIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setAuthInfoOnuNo(onuIndex);

					} else if (oid.startsWith(VSMIBOnuAuth.authInfoLlid2 + ".")) {
						int llidIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setAuthInfoLlid(llidIndex);

					} else if (oid.startsWith(lineStatus2 + ".")) {
						int status2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setLineStatus(LineStatus.getLineStatus(status2));

					} else if (oid.startsWith(onuMacAddr2 + ".")) {
						String mac2 = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setOnuMacAddr(mac2);

					} else if (oid.startsWith(VSMIBOnuAuth.onutype2 + ".")) {
						String type2 = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setOnuType(type2);

					} else if (oid.startsWith(VSMIBOnuAuth.exchange2 + ".")) {
						int chang2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setExchange(Exchange.getExchange(chang2));

					} else if (oid.startsWith(VSMIBOnuAuth.authMode2 + ".")) {
						int mode2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setAuthMode(OnuAuthMode.getOnuAuthMode(mode2));

					} else if (oid.startsWith(authInfoDescription2 + ".")) {
						String onuDesc = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						// The same null-or-"NULL" rule as in getOnuAuthInfo2 keeps the two readers
						// consistent for descriptions.
						if (onuDesc == null || onuDesc.equals("NULL")) {
							info.setAuthInfoDescription("");
						} else {
							info.setAuthInfoDescription(onuDesc);
						}
					} else if (oid.startsWith(authInfoLoid2 + ".")) {
						String loid2 = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setauthInfoLoid(loid2);
					} else if (oid.startsWith(authInfoLoidPwd2 + ".")) {
						String loidpwd = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setauthInfoLoidPwd(loidpwd);
					} else if (oid.startsWith(onuAuthInfoRtt2 + ".")) {
						int rtt2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setAuthInfoRtt(rtt2);
					} else if (oid.startsWith(onuType22 + ".")) {
						// The onuType22 column fills both portNumAndType and the display type,
						// matching the column-based reader.
						String type2 = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setPortNumAndType(type2);
						info.setOnuTypeShow(type2);
					} else if (oid.startsWith(onuAuthInfoStatus2 + ".")) {
						int authStatus2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setFinish(authStatus2);
					} else if (oid.startsWith(onuAuthInfo2DeregReason + ".")) {
						int DeregReason2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setDeregReason(DeregReasonCause.getInfoMode(DeregReason2));
					} else if (oid.startsWith(onuAuthInfo2PriSupport + ".")) {
						int PriSupport2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setPriSupport(PriSupport2);
					}
				}
			}
		}
		return infos;
	}

	@Override
	public OnuAuthInfo getOnuAuthInfo2(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The instance suffix is the PON and ONU numbers as two sub-identifiers. For example, PON
		// 2 and ONU 5 give ".2.5", appended to every column below.
		String index = "." + ponNo + "." + onuNo;
		OnuAuthInfo info = new OnuAuthInfo();
		info.setNe(ne);

		// Sixteen separate single GETs, one per column of the same row. Each returned varbind is
		// dereferenced below without a null check.
		SnmpVarBind ponNoVar = operator.getSingleValue(VSMIBOnuAuth.authInfoPonNo2 + index);
		SnmpVarBind onuNoVar = operator.getSingleValue(VSMIBOnuAuth.authInfoOnuNo2 + index);
		SnmpVarBind llidVar = operator.getSingleValue(VSMIBOnuAuth.authInfoLlid2 + index);
		SnmpVarBind lineStatusVar = operator.getSingleValue(VSMIBOnuAuth.lineStatus2 + index);
		SnmpVarBind macVar = operator.getSingleValue(VSMIBOnuAuth.onuMacAddr2 + index);
		SnmpVarBind typeVar = operator.getSingleValue(VSMIBOnuAuth.onutype2 + index);
		SnmpVarBind exchangeVar = operator.getSingleValue(VSMIBOnuAuth.exchange2 + index);
		SnmpVarBind modeVar = operator.getSingleValue(VSMIBOnuAuth.authMode2 + index);
		SnmpVarBind descriptionVar = operator.getSingleValue(VSMIBOnuAuth.authInfoDescription2 + index);
		SnmpVarBind loidVar = operator.getSingleValue(VSMIBOnuAuth.authInfoLoid2 + index);
		SnmpVarBind loidpwdVar = operator.getSingleValue(VSMIBOnuAuth.authInfoLoidPwd2 + index);
		SnmpVarBind rttVar = operator.getSingleValue(VSMIBOnuAuth.onuAuthInfoRtt2 + index);
		SnmpVarBind type2Var = operator.getSingleValue(VSMIBOnuAuth.onuType22 + index);
		SnmpVarBind statusVar = operator.getSingleValue(VSMIBOnuAuth.onuAuthInfoStatus2 + index);
		SnmpVarBind DeregReason2 = operator.getSingleValue(VSMIBOnuAuth.onuAuthInfo2DeregReason + index);
		SnmpVarBind PriSupport2 = operator.getSingleValue(VSMIBOnuAuth.onuAuthInfo2PriSupport + index);

		int authInfoPonNo = SnmpContentUtil.snmpVar2Int(ponNoVar.getVariable());
		info.setAuthInfoPonNo(authInfoPonNo);
		int authInfoOnuNo = SnmpContentUtil.snmpVar2Int(onuNoVar.getVariable());
		info.setAuthInfoOnuNo(authInfoOnuNo);
		int authInfoLlid = SnmpContentUtil.snmpVar2Int(llidVar.getVariable());
		info.setAuthInfoLlid(authInfoLlid);
		int lineStatus = SnmpContentUtil.snmpVar2Int(lineStatusVar.getVariable());
		info.setLineStatus(LineStatus.getLineStatus(lineStatus));
		String onuMacAddr = SnmpContentUtil.snmpVar2Str(macVar.getVariable());
		info.setOnuMacAddr(onuMacAddr);
		String onuType = SnmpContentUtil.snmpVar2Str(typeVar.getVariable());
		info.setOnuType(onuType);
		int exchange = SnmpContentUtil.snmpVar2Int(exchangeVar.getVariable());
		info.setExchange(Exchange.getExchange(exchange));
		int authMode = SnmpContentUtil.snmpVar2Int(modeVar.getVariable());
		info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
		String authinfodesc = SnmpContentUtil.snmpVar2Str(descriptionVar.getVariable());
		// Unlike the list readers, the description is stored as returned, with no "NULL"
		// replacement.
		info.setAuthInfoDescription(authinfodesc);
		String authinfoloid = SnmpContentUtil.Snmpvar2MacLike(loidVar.getVariable());
		info.setauthInfoLoid(authinfoloid);
		String authinfoloidpwd = SnmpContentUtil.snmpVar2Str(loidpwdVar.getVariable());
		info.setauthInfoLoidPwd(authinfoloidpwd);
		int authinfoRtt = SnmpContentUtil.snmpVar2Int(rttVar.getVariable());
		info.setAuthInfoRtt(authinfoRtt);
		String portNumAndType = SnmpContentUtil.snmpVar2Str(type2Var.getVariable());
		info.setPortNumAndType(portNumAndType);
		// Here the display type is mapped through DeviceUtil.getOnuType from portNumAndType, not
		// from the onutype column.
		info.setOnuTypeShow(DeviceUtil.getOnuType(portNumAndType));
		int status = SnmpContentUtil.snmpVar2Int(statusVar.getVariable());
		info.setFinish(status);
		info.setDeregReason(DeregReasonCause.getInfoMode(SnmpContentUtil.snmpVar2Int(DeregReason2.getVariable())));
		info.setPriSupport(SnmpContentUtil.snmpVar2Int(PriSupport2.getVariable()));
		return info;
	}

	@Override
	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<SetOnuAuthMode> infoList = new ArrayList<>();
		// Walks the per-PON auth mode table. Each row yields one SetOnuAuthMode holding a PON
		// number and a mode.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.authModeEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}
		// Every row, even an empty one, adds an object that carries only the network element.
		for (SnmpVarBind[] row : allTableValues) {
			SetOnuAuthMode info = new SetOnuAuthMode();
			info.setNe(ne);
			infoList.add(info);
			if (row.length > 0) {
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();
					if (oid.startsWith(onuAuthPonNo + ".")) {
						int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setAuthPonNo(whiteMacIndex);
					} else if (oid.startsWith(VSMIBOnuAuth.onuAuthMode + ".")) {
						int authMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
					}

				}
			}
		}
		return infoList;
	}

	@Override
	public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (SetOnuAuthMode info : model) {
			// The table row is addressed by the PON number itself. For example, authPonNo 4 writes
			// onuAuthPonNo.4 = 4 and then onuAuthMode.4 = the mode's numeric value.
			String index = "." + info.getAuthPonNo();
			operator.setSingleValue(VSMIBOnuAuth.onuAuthPonNo + index, new SnmpInt(info.getAuthPonNo()));
			operator.setSingleValue(VSMIBOnuAuth.onuAuthMode + index, new SnmpInt(info.getAuthMode().getValue()));
		}
	}

	@Override
	public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Every entry goes through the same ".0" scalars. Each entry's PON and MAC are written
		// before its action, so the action is sent after the values it belongs to.
		for (WhiteList info : whiteList) {
			int ponIndex = info.getWhiteMacPonNo();
			operator.setSingleValue(VSMIBOnuAuth.whiteMacPonNo + "." + 0, new SnmpInt(ponIndex));
			// The MAC is sent as an SnmpString of the object's text as given. Reading decodes it
			// with Snmpvar2Mac instead.
			operator.setSingleValue(VSMIBOnuAuth.whiteMacValue + "." + 0, new SnmpString(info.getMacAddress()));
			operator.setSingleValue(VSMIBOnuAuth.whiteMacAction + "." + 0, new SnmpInt(info.getWhiteMacAction().getValue()));
		}
	}

	@Override
	public List<WhiteList> getOnuWhiteList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<WhiteList> infoList = new ArrayList<>();
		// Reads come from the whiteMaclistEntry table. Its columns, such as whiteMaclistValue and
		// whiteMaclistPonNo, differ from the ".0" scalars that setOnuWhiteList writes.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.whiteMaclistEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}

		for (SnmpVarBind[] row : allTableValues) {
			WhiteList info = new WhiteList();
			info.setNe(ne);
			infoList.add(info);
			if (row.length > 0) {
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();
					if (oid.startsWith(VSMIBOnuAuth.whiteMacIndex + ".")) {
						int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setWhiteMacIndex(whiteMacIndex);
					} else if (oid.startsWith(VSMIBOnuAuth.whiteMaclistValue + ".")) {
						// The MAC cell is decoded with Snmpvar2Mac, not snmpVar2Str.
						String macAddress = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
						info.setMacAddress(macAddress);
					} else if (oid.startsWith(VSMIBOnuAuth.whiteMaclistPonNo + ".")) {
						int ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setWhiteMacPonNo(ponNo);
					}

				}
			}
		}
		return infoList;
	}

	@Override
	public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Follows the same pattern as the white list: per entry, the PON and MAC go into the
		// black-list ".0" scalars, then the action.
		for (BlackList info : blackList) {
			int ponIndex = info.getBlackMacPonNo();
			operator.setSingleValue(VSMIBOnuAuth.blackMacPonNo + "." + 0, new SnmpInt(ponIndex));
			operator.setSingleValue(VSMIBOnuAuth.blackMacValue + "." + 0, new SnmpString(info.getMacAddress()));
			operator.setSingleValue(VSMIBOnuAuth.blackMacAction + "." + 0, new SnmpInt(info.getBlackMacAction().getValue()));
		}
	}

	@Override
	public List<BlackList> getOnuBlackList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<BlackList> infoList = new ArrayList<>();
		// Walks blackMaclistEntry, the table counterpart of the scalars written by
		// setOnuBlackList.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.blackMaclistEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}

		for (SnmpVarBind[] row : allTableValues) {
			BlackList info = new BlackList();
			info.setNe(ne);
			infoList.add(info);
			if (row.length > 0) {
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();

					// The index column is stored through setBlackMacIndex. The local variable name
					// has no other effect.
					if (oid.startsWith(VSMIBOnuAuth.blackMacIndex + ".")) {
						int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setBlackMacIndex(whiteMacIndex);
					} else if (oid.startsWith(VSMIBOnuAuth.blackMaclistValue + ".")) {
						String macAddress = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
						info.setMacAddress(macAddress);
					} else if (oid.startsWith(VSMIBOnuAuth.blackMaclistPonNo + ".")) {
						int blackMacPon = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setBlackMacPonNo(blackMacPon);
					}

				}
			}
		}
		return infoList;
	}

	@Override
	public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each LOID entry is written through shared ".0" scalars, with the action always written
		// last.
		for (LoidList info : loidList) {
			int ponIndex = info.getLoidPonNo();
			// A PON number of 0 is not sent, and neither is a null LOID or password. Only the
			// fields that are present are written before the action.
			if (ponIndex != 0) {
				operator.setSingleValue(VSMIBOnuAuth.loidPonNo + "." + 0, new SnmpInt(ponIndex));
			}
			if (info.getLoidValue() != null) {
				operator.setSingleValue(VSMIBOnuAuth.loid + "." + 0, new SnmpString(info.getLoidValue()));
			}
			if (info.getLoidPwd() != null) {
				operator.setSingleValue(VSMIBOnuAuth.loidpw + "." + 0, new SnmpString(info.getLoidPwd()));
			}
			// The action value is written for every entry, whichever optional fields were skipped
			// above.
			operator.setSingleValue(VSMIBOnuAuth.loidAction + "." + 0, new SnmpInt(info.getLoidAction().getValue()));
		}
	}

	@Override
	public List<LoidList> getLOIDList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<LoidList> infoList = new ArrayList<>();
		// Walks loidListEntry. The PON column is read through loidPonno, a different constant from
		// the loidPonNo scalar used by setLOIDList.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.loidListEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}
		for (SnmpVarBind[] row : allTableValues) {
			LoidList info = new LoidList();
			info.setNe(ne);
			infoList.add(info);
			if (row.length > 0) {
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();

					if (oid.startsWith(VSMIBOnuAuth.loidIndex + ".")) {
						int loidIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setLoidIndex(loidIndex);
					} else if (oid.startsWith(VSMIBOnuAuth.loidValue + ".")) {
						String loidValue = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setLoidValue(loidValue);
					} else if (oid.startsWith(VSMIBOnuAuth.loidPonno + ".")) {
						int loidponno = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setLoidPonNo(loidponno);
					} else if (oid.startsWith(VSMIBOnuAuth.loidpwValue + ".")) {
						String loidpwValue = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setLoidPwd(loidpwValue);
					}

				}
			}
		}
		return infoList;
	}

	@Override
	public void unAuthOnus(EqNaming neid, Onu[] onus) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		// For each ONU, the ONU number is its auth number, and the PON number is derived from its
		// uplink port naming.
		for (Onu onu : onus) {
			int onuIndex = onu.getAuthNo();
			int ponIndex=EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			// Writes the same ponNo and noAuthOnuId ".0" pair as setAuthOnus, in the same order:
			// PON first, then ONU.
			operator.setSingleValue(ponNo + "." + 0, new SnmpInt(ponIndex));
			operator.setSingleValue(noAuthOnuId + "." + 0, new SnmpInt(onuIndex));
		}
	}

	@Override
	public List<OnuInfo> getOnuInfoListByNe(EqNaming ne) {
		List<OnuInfo> infoList = new ArrayList<>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Unlike the other table readers, this one reads cells by position rather than by OID
		// prefix.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.onuListEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}
		for (SnmpVarBind[] row : allTableValues) {
			OnuInfo info = new OnuInfo();
			info.setNe(ne);
			infoList.add(info);
			if (row.length > 0) {
				// Cells 0 to 4 are taken as ONU index, PON, LLID, status and MAC. A non-empty row
				// with fewer than five cells fails on indexing.
				int onuIndex = SnmpContentUtil.snmpVar2Int(row[0].getVariable());
				// The stored ONU index is the device value plus one. For example, a device index
				// of 0 becomes 1.
				info.setOnuIndex(onuIndex + 1);
				int ponId = SnmpContentUtil.snmpVar2Int(row[1].getVariable());
				info.setPonId(ponId);
				int llid = SnmpContentUtil.snmpVar2Int(row[2].getVariable());
				info.setLlid(llid);
				String status = SnmpContentUtil.snmpVar2Str(row[3].getVariable());
				info.setStatus(status);
				String macAddress = SnmpContentUtil.Snmpvar2Mac(row[4].getVariable());
				info.setMacAddress(macAddress);
			}
		}
		return infoList;
	}

	@Override
	public void setOnuTypeInfo(EqNaming ne, List<OnuTypeInfo> onuTypeInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each entry fills the vendor, model, LAN port count and type ".0" scalars, then writes
		// its action.
		for (OnuTypeInfo info : onuTypeInfo) {
			operator.setSingleValue(VSMIBOnuAuth.onuVerdorId + ".0", new SnmpString(info.getOnuVerdorId()));
			operator.setSingleValue(VSMIBOnuAuth.onuModelId + ".0", new SnmpString(info.getOnuModelId()));
			operator.setSingleValue(VSMIBOnuAuth.onuTpyeLanPortNo + ".0", new SnmpInt(info.getOnuTpyeLanPortNo()));
			operator.setSingleValue(VSMIBOnuAuth.onuTypeValue + ".0", new SnmpString(info.getOnuTypeValue()));
			operator.setSingleValue(VSMIBOnuAuth.onuTypeAction + ".0", new SnmpInt(info.getOnuTypeAction().getValue()));
		}
	}

	@Override
	public List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuTypeInfo> infoList = new ArrayList<>();
		// Walks onuTypeEntry. The read columns (onuVerdorID, onuModelID, onuTpyeLanPortVal,
		// onuTypeVal) are separate constants from the write scalars above.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.onuTypeEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}
		for (SnmpVarBind[] row : allTableValues) {
			OnuTypeInfo info = new OnuTypeInfo();
			info.setNe(ne);
			infoList.add(info);
			if (row.length > 0) {
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();
					if (oid.startsWith(VSMIBOnuAuth.onuTypeIndex + ".")) {
						int onuTypeIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setOnuTypeIndex(onuTypeIndex);
					} else if (oid.startsWith(VSMIBOnuAuth.onuVerdorID + ".")) {
						String onuVerdorID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setOnuVerdorId(onuVerdorID);
					} else if (oid.startsWith(VSMIBOnuAuth.onuModelID + ".")) {
						String onuModelID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setOnuModelId(onuModelID);
					} else if (oid.startsWith(VSMIBOnuAuth.onuTpyeLanPortVal + ".")) {
						int onuTpyeLanPortVal = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setOnuTpyeLanPortNo(onuTpyeLanPortVal);
					} else if (oid.startsWith(VSMIBOnuAuth.onuTypeVal + ".")) {
						String onuTypeVal = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setOnuTypeValue(onuTypeVal);
					}

				}
			}
		}
		return infoList;
	}

	@Override
	public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuNoAuthInfo> infoList = new ArrayList<>();
		// Walks the auto-find table, which lists ONUs discovered on the PONs.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(VSMIBOnuAuth.onuAutoFindEntry);
		if (allTableValues.length <= 0 || allTableValues[0].length <= 0) {
			return infoList;
		}

		for (SnmpVarBind[] row : allTableValues) {
			// No network element is set on these entries, unlike the other table readers in this
			// class.
			OnuNoAuthInfo info = new OnuNoAuthInfo();
			infoList.add(info);
			if (row.length > 0) {
				for (SnmpVarBind svb : row) {
					String oid = svb.getObjectID().toString();
					if (oid.startsWith(VSMIBOnuAuth.onuAutoFindIndex + ".")) {
						int index = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setFindIndex(index);
					} else if (oid.startsWith(VSMIBOnuAuth.onuAutoFindPon + ".")) {
						int ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setPonNo(ponNo);

					} else if (oid.startsWith(VSMIBOnuAuth.onuAutoFindMac + ".")) {
						String mac = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setFindMac(mac);
					} else if (oid.startsWith(VSMIBOnuAuth.onuAutoFindTimeout + ".")) {
						// The timeout column is stored through setFindTimeOut.
						int timeOutLlid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
						info.setFindTimeOut(timeOutLlid);
					} else if (oid.startsWith(VSMIBOnuAuth.onuAutoFindLoid + ".")) {
						// The onuAutoFindLoid column is stored through setFindLlid. The
						// onuAutoFindLoidPwd column below goes through setFindPwd.
						String llid = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setFindLlid(llid);
					} else if (oid.startsWith(VSMIBOnuAuth.onuAutoFindLoidPwd + ".")) {
						String pwd = SnmpContentUtil.snmpVar2Str(svb.getVariable());
						info.setFindPwd(pwd);
					}

				}
			}
		}
		return infoList;
	}

	@Override
	public void deRegisterOnu(EqNaming oltNe, int ponNo, int onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON is written before the ONU index, both into ".0" scalars.
		operator.setSingleValue(VSMIBOnuAuth.deregisterOnuPonIndex + ".0", new SnmpInt(ponNo));
		operator.setSingleValue(VSMIBOnuAuth.deregisterOnuIndex + ".0", new SnmpInt(onu));
	}
	
	@Override
	public void deRegisterOnu(EqNaming oltNe, Onu onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The same derivation as unAuthOnus: the auth number is the ONU index, and the PON comes
		// from the uplink port naming via EqNamingFactory.
		int onuIndex = onu.getAuthNo();
		int ponIndex=EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
		operator.setSingleValue(VSMIBOnuAuth.deregisterOnuPonIndex + ".0", new SnmpInt(ponIndex));
		operator.setSingleValue(VSMIBOnuAuth.deregisterOnuIndex + ".0", new SnmpInt(onuIndex));
	}

	@Override
	public void resetOnu(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Follows the same two-step pattern as deRegisterOnu: PON first, then the ONU index, in
		// the reset scalars.
		operator.setSingleValue(VSMIBOnuAuth.resetOnuPonIndex + ".0", new SnmpInt(ponNo));
		operator.setSingleValue(VSMIBOnuAuth.resetOnuIndex + ".0", new SnmpInt(onuNo));
	}

	@Override
	public List<Onu> getOnuBaseInfo(EqNaming neid, List<Onu> onus) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		// neid must be present in SbiContext.managedElements, since getNeType is called directly
		// on the lookup result.
		DeviceType type = SbiContext.managedElements.get(neid).getNeType();
		for (Onu onu : onus) {
			// The slot number comes from the uplink port's instance and is then converted before
			// indexing.
			int slotNo=onu.getUpLinkPort().getInstance();
			//此处将槽位号转换为设备侧槽位号
			 slotNo= DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onu.getAuthNo();
			// One index suffix is built from the converted slot and the auth number, and it is
			// reused for every GET in this iteration.
			String onuIndex = SnmpOidUtil.getIndexes(new int[]{slotNo,authNo});
			SnmpVarBind onuDescStr = operator.getSingleValue(onuDescriptionStr+ onuIndex);
			String onuDesc = SnmpContentUtil.snmpVar2Str(onuDescStr.getVariable());
			onu.setOnuDesc(onuDesc);
			
			// The RTT value is stored as the ONU's auth distance.
			SnmpVarBind rttval = operator.getSingleValue(onuRttValue+ onuIndex);
			int onurttvalue =  SnmpContentUtil.snmpVar2Int(rttval.getVariable());
			onu.setAuthDistance(onurttvalue);
			
			// Vendor id and model are read from two columns given as literal OIDs rather than
			// constants, with the same index suffix.
			SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3" + onuIndex);
			SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4" + onuIndex);
			// getOnuGeneralInfo must return a non-null object, because both values are written
			// into it directly.
			onu.getOnuGeneralInfo().setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
			onu.getOnuGeneralInfo().setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));	
		}
		// The given Onu objects are updated in place, and the same list is returned.
		return onus;
	}

	@Override
	public void setOnuStreamLimitInfo(EqNaming oltNe, OnuStormLimitInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Upstream and downstream are configured as two separate blocks. Each block writes the PON
		// and ONU, then the parameters, then the action.
		operator.setSingleValue(VSMIBOnuAuth.onuUpstreamPon + ".0", new SnmpInt(info.getPonNo()));
		operator.setSingleValue(VSMIBOnuAuth.onuUpstreamOnu + ".0", new SnmpInt(info.getOnuNo()));
		// Rate parameters are sent only when the action equals 1. Otherwise only PON, ONU and
		// action go out. For example, upstream 1 with downstream 0 gives seven upstream writes and
		// three downstream writes.
		if (info.getUpstreamAction() == 1) {
			operator.setSingleValue(VSMIBOnuAuth.onuUpstreamFir + ".0", new SnmpInt(info.getOnuUpstreamFir()));
			operator.setSingleValue(VSMIBOnuAuth.onuUpstreamCir + ".0", new SnmpInt(info.getOnuUpstreamCir()));
			operator.setSingleValue(VSMIBOnuAuth.onuUpstreamPir + ".0", new SnmpInt(info.getOnuUpstreamPir()));
			operator.setSingleValue(VSMIBOnuAuth.onuUpstreamWeight + ".0", new SnmpInt(info.getOnuUpstreamWeight()));
		}
		operator.setSingleValue(VSMIBOnuAuth.onuUpstreamAction + ".0", new SnmpInt(info.getUpstreamAction()));
		operator.setSingleValue(VSMIBOnuAuth.onuDownsteamPon + ".0", new SnmpInt(info.getPonNo()));
		operator.setSingleValue(VSMIBOnuAuth.onuDownsteamOnu + ".0", new SnmpInt(info.getOnuNo()));
		// Downstream takes only PIR and weight, with no FIR or CIR counterpart.
		if (info.getDownstreamAction() == 1) {
			operator.setSingleValue(VSMIBOnuAuth.onuDownsteamPir + ".0", new SnmpInt(info.getOnuDownsteamPir()));
			operator.setSingleValue(VSMIBOnuAuth.onuDownsteamWeight + ".0", new SnmpInt(info.getOnuDownsteamWeight()));
		}
		operator.setSingleValue(VSMIBOnuAuth.onuDownsteamAction + ".0", new SnmpInt(info.getDownstreamAction()));

	}

	@Override
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The instance suffix is built from the PON port and auth number. For example, PON 1 and
		// auth 7 give ".1.7", used with the S-suffixed columns.
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		SnmpVarBind pon = operator.getSingleValue(VSMIBOnuAuth.onuUpstreamPonS + index);
		SnmpVarBind onu = operator.getSingleValue(VSMIBOnuAuth.onuUpstreamOnuS + index);
		SnmpVarBind upFirSvb = operator.getSingleValue(VSMIBOnuAuth.onuUpstreamFirS + index);
		SnmpVarBind upCirSvb = operator.getSingleValue(VSMIBOnuAuth.onuUpstreamCirS + index);
		SnmpVarBind upPirSvb = operator.getSingleValue(VSMIBOnuAuth.onuUpstreamPirS + index);
		SnmpVarBind upWeightSvb = operator.getSingleValue(VSMIBOnuAuth.onuUpstreamWeightS + index);
		SnmpVarBind dnPirSvb = operator.getSingleValue(VSMIBOnuAuth.onuDownsteamPirS + index);
		SnmpVarBind dnWeightSvb = operator.getSingleValue(VSMIBOnuAuth.onuDownsteamWeightS + index);
		// Only the PON, ONU and rate values are read back. The upstream and downstream action
		// fields are not set.
		OnuStormLimitInfo info = new OnuStormLimitInfo();
		info.setNe(oltNe);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setOnuUpstreamFir(SnmpContentUtil.snmpVar2Int(upFirSvb.getVariable()));
		info.setOnuUpstreamCir(SnmpContentUtil.snmpVar2Int(upCirSvb.getVariable()));
		info.setOnuUpstreamPir(SnmpContentUtil.snmpVar2Int(upPirSvb.getVariable()));
		info.setOnuUpstreamWeight(SnmpContentUtil.snmpVar2Int(upWeightSvb.getVariable()));
		info.setOnuDownsteamPir(SnmpContentUtil.snmpVar2Int(dnPirSvb.getVariable()));
		info.setOnuDownsteamWeight(SnmpContentUtil.snmpVar2Int(dnWeightSvb.getVariable()));

		return info;
	}

	@Override
	public void setAuthOnus(EqNaming oltNe, int pon, int onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Writes PON first, then the ONU id, into the same ".0" scalars used by unAuthOnus.
		operator.setSingleValue(VSMIBOnuAuth.ponNo + ".0", new SnmpInt(pon));
		operator.setSingleValue(VSMIBOnuAuth.noAuthOnuId + ".0", new SnmpInt(onu));

	}

	@Override
	public void setOnuDescription(EqNaming oltNe, String onuDesciption, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Writes the PON, ONU and text into the description scalars, then the action value 1 last.
		operator.setSingleValue(VSMIBOnuAuth.onuDescriptionPon + ".0", new SnmpInt(onuParam.getPonPortNo()));
		// getAuthNo() is unboxed with intValue(), so it must not be null.
		operator.setSingleValue(VSMIBOnuAuth.onuDescriptionOnu + ".0", new SnmpInt(onuParam.getAuthNo().intValue()));
		operator.setSingleValue(VSMIBOnuAuth.onuDescriptionStr + ".0", new SnmpString(onuDesciption));
		operator.setSingleValue(VSMIBOnuAuth.onuDescriptionAction + ".0", new SnmpInt(1));
	}

	@Override
	public List<OnuPowerInfo> getOnuPowerInfo(EqNaming oltNe, int ponNos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPowerInfo> infos = new ArrayList<>();
		// Fetches the ONU id, MAC and receive-power columns for the whole element in one
		// getColumns call.
		String[] oids = { onuid, onuMACAddr, onuRecievepower };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBind = columns[0];
		// Rows are aligned by position across the three columns, with column 0 giving the count.
		// There is no catch here, so a shorter column throws to the caller.
		for (int i = 0; i < snmpVarBind.length; i++) {
			SnmpVarBind onuIndex = columns[0][i];
			SnmpVarBind macStr = columns[1][i];
			SnmpVarBind power = columns[2][i];
			OnuPowerInfo info = new OnuPowerInfo();
			infos.add(info);
			// The id is the 1-based row position. For example, the third row gets id 3.
			info.setId(i + 1L);
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuIndex.getVariable()));
			// The MAC and receive power are both stored as strings produced by snmpVar2IntStr.
			info.setMacStr(SnmpContentUtil.snmpVar2IntStr(macStr.getVariable()));
			info.setOnuRecievepower(SnmpContentUtil.snmpVar2IntStr(power.getVariable()));
		}
		return infos;
	}
}

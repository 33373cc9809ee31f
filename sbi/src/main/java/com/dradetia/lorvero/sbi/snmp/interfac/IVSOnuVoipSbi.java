/*
 * Declares EPON ONU VoIP reads and writes for global VoIP, POTS ports, IAD, H.248 parameters and
 * terminations, and SIP settings, plus IAD reset and registration actions. Reads select the ONU
 * with an OnuParam and add a port number for per-port data.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import java.util.List;

/**
 * EPON ONU VoIP configuration (ONU MIB .5.12.6). Implemented by VSOnuVoipSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuVoipSbi {

	OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam);

	OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * Returns a single H248ParamInfo, while setH248ParamInfo takes a list of them.
	 */
	H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * A per-port read that returns a list, whereas getH248RtpTidInfo below has no port number.
	 */
	List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe, OnuParam onuParam);

	List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam);

	OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * setOnuVoipInfo and setOnuVoipPotsInfo take single objects, while the H.248 and SIP table
	 * setters below take lists.
	 */
	void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo info);

	void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info);

	void setH248ParamInfo(EqNaming oltNe, List<H248ParamInfo> infos);

	void setH248UserTidInfo(EqNaming oltNe, List<H248UserTidInfo> infos);

	void setH248RtpTidInfo(EqNaming oltNe, List<H248RtpTidInfo> infos);

	void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos);

	void setOnuSipUserParamInfo(EqNaming oltNe, OnuSipUserParamInfo info);

	void setOnuSipFaxModemInfo(EqNaming oltNe, OnuSipFaxModemInfo info);

	void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info);

	/**
	 * These IAD actions take only an OnuParam and carry no value object or result.
	 */
	void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam);

	void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam);

	void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam);

	/**
	 * Takes only the OLT, with no OnuParam, though setOnuSipDigitCfg writes the same
	 * OnuSipDigitCfg type.
	 */
	OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe);
}

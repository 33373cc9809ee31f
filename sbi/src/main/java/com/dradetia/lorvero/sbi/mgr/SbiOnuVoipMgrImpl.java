/*
 * Passes every ONU voice-over-IP read and write straight through to one southbound object held in
 * a field, with no checks or conversion of its own. Reads identify the ONU by the OLT naming plus
 * an OnuParam, and some also take a port number or port index. Writes pass the OLT naming with the
 * value object or list to apply. The IAD reset, deregister and reregister calls take only the OLT
 * naming and OnuParam. The SIP digit configuration is written and read with the OLT naming alone.
 * Results and exceptions from the delegate reach the caller unchanged.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuVoipMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuVoipSbi;

import java.util.List;

/**
 * All state lives in the delegate field, so every instance behaves the same as long as the factory
 * hands back an equivalent object.
 */
public class SbiOnuVoipMgrImpl implements ISbiOnuVoipMgr {
	/**
	 * Fetched once when the instance is built and reused for every call afterwards; the factory is
	 * not consulted again.
	 */
	private IVSOnuVoipSbi onuVoIP = VSSbiFactory.getOnuVoIPSbi();
	@Override
	public OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuVoIP.getOnuVoipInfo(oltNe, onuParam);
	}

	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe, int portNo,
			OnuParam onuParam) {
		// portNo is passed through unchanged, so the delegate decides its range and whether it
		// counts from zero or one.
		return onuVoIP.getOnuVoipPotsInfo(oltNe, portNo, onuParam);
	}

	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuVoIP.getOnuVoipIadInfo(oltNe, onuParam);
	}

	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuVoIP.getH248ParamInfo(oltNe, onuParam);
	}

	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe,
			int portNo, OnuParam onuParam) {
		// Returns a list, one entry per user TID the delegate reports for the given port.
		return onuVoIP.getH248UserTidInfo(oltNe, portNo, onuParam);
	}

	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe,
			OnuParam onuParam) {
		return onuVoIP.getH248RtpTidInfo(oltNe, onuParam);
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuVoIP.getOnuSipInfo(oltNe, onuParam);
	}

	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe,
			int portIndex, OnuParam onuParam) {
		// This call takes a port index rather than a port number; the value goes through
		// unconverted, so callers must supply whatever form the delegate expects.
		return onuVoIP.getOnuSipUserParamInfo(oltNe, portIndex, onuParam);
	}

	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe,
			OnuParam onuParam) {
		return onuVoIP.getOnuSipFaxModemInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo onuVoipInfo) {
		onuVoIP.setOnuVoipInfo(oltNe, onuVoipInfo);
	}

	@Override
	public void setOnuVoipPotsInfo(EqNaming oltNe,
			OnuVoipPotsInfo onuVoipPotsInfo) {
		onuVoIP.setOnuVoipPotsInfo(oltNe, onuVoipPotsInfo);
	}

	@Override
	public void setH248ParamInfo(EqNaming oltNe,
			List<H248ParamInfo> h248ParamInfos) {
		// The write takes a list even though the matching read returns a single H248ParamInfo, so
		// several parameter sets can go out in one call.
		onuVoIP.setH248ParamInfo(oltNe, h248ParamInfos);
	}

	@Override
	public void setH248UserTidInfo(EqNaming oltNe,
			List<H248UserTidInfo> h248UserTidInfos) {
		onuVoIP.setH248UserTidInfo(oltNe, h248UserTidInfos);
	}

	@Override
	public void setH248RtpTidInfo(EqNaming oltNe,
			List<H248RtpTidInfo> h248RtpTidInfos) {
		onuVoIP.setH248RtpTidInfo(oltNe, h248RtpTidInfos);
	}

	@Override
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> onuSipInfos) {
		onuVoIP.setOnuSipInfo(oltNe, onuSipInfos);
	}

	@Override
	public void setOnuSipUserParamInfo(EqNaming oltNe,
			OnuSipUserParamInfo onuSipUserParamInfo) {
		onuVoIP.setOnuSipUserParamInfo(oltNe, onuSipUserParamInfo);
	}

	@Override
	public void setOnuSipFaxModemInfo(EqNaming oltNe,
			OnuSipFaxModemInfo onuSipFaxModemInfo) {
		onuVoIP.setOnuSipFaxModemInfo(oltNe, onuSipFaxModemInfo);
	}

	@Override
	public void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam) {
		// The IAD reset, deregister and reregister calls carry no value object; the OLT naming and
		// OnuParam alone identify the target.
		onuVoIP.setOnuVoipIadReset(oltNe, onuParam);
	}

	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg onuSipDigitCfg) {
		onuVoIP.setOnuSipDigitCfg(oltNe,onuSipDigitCfg);
	}

	@Override
	public void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam) {
		onuVoIP.setOnuVoipIadDeregister(oltNe,onuParam);
	}

	@Override
	public void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam) {
		onuVoIP.setOnuVoipIadReregister(oltNe,onuParam);
	}

    @Override
    public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe) {
        // The only read that takes no OnuParam, matching setOnuSipDigitCfg, which also passes
        // nothing but the OLT naming and the value object.
        return onuVoIP.getOnuSipDigitInfo(oltNe);
    }
}

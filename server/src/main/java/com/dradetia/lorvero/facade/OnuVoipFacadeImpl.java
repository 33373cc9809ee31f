/*
 * Exposes ONU VoIP settings (general, POTS, IAD, H.248 and SIP) by forwarding each call with
 * unchanged arguments to one injected VoIP service. The service reference set through
 * setiOnuVoipService is the only state and must be in place before any other call, or the
 * forwarding methods throw NullPointerException. Getters pass their fromDevice flag through
 * without reading it. Setters return nothing, so success or failure shows only through whatever
 * the service throws.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.interfaces.client.IOnuVoipFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuVoipService;

import java.util.List;

public class OnuVoipFacadeImpl implements IOnuVoipFacade
{
	private IOnuVoipService iOnuVoipService;
	/**
	 * Only place the field is assigned; the wiring code must call it before any VoIP request
	 * reaches the facade.
	 */
	public void setiOnuVoipService(IOnuVoipService iOnuVoipService) 
	{
		this.iOnuVoipService = iOnuVoipService;
	}
	@Override
	public OnuVoipInfo getOnuVoipInfo(EqNaming oltNe,boolean fromDevice) 
	{
		return iOnuVoipService.getOnuVoipInfo(oltNe,fromDevice);
	}

	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe, int portNo,boolean fromDevice) 
	{
		return iOnuVoipService.getOnuVoipPotsInfo(oltNe, portNo,fromDevice);
	}

	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe,boolean fromDevice) 
	{
		return iOnuVoipService.getOnuVoipIadInfo(oltNe,fromDevice);
	}

	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming oltNe,boolean fromDevice)
	{
		return iOnuVoipService.getH248ParamInfo(oltNe,fromDevice);
	}

	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe,int portNo,boolean fromDevice) 
	{
		return iOnuVoipService.getH248UserTidInfo(oltNe,portNo,fromDevice);
	}

	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe,boolean fromDevice)
	{
		return iOnuVoipService.getH248RtpTidInfo(oltNe,fromDevice);
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe,boolean fromDevice) {
		return iOnuVoipService.getOnuSipInfo(oltNe,fromDevice);
	}

	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe, int poinNo,boolean fromDevice) {
		return iOnuVoipService.getOnuSipUserParamInfo(oltNe, poinNo,fromDevice);
	}

	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe,boolean fromDevice) 
	{
		return iOnuVoipService.getOnuSipFaxModemInfo(oltNe,fromDevice);
	}

	@Override
	public void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo info) 
	{
		iOnuVoipService.setOnuVoipInfo(oltNe, info);
	}

	@Override
	public void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info) 
	{
		iOnuVoipService.setOnuVoipPotsInfo(oltNe, info);
	}

	@Override
	public void setH248ParamInfo(EqNaming oltNe,List<H248ParamInfo> infos)
	{
		iOnuVoipService.setH248ParamInfo(oltNe, infos);
	}

	@Override
	public void setH248UserTidInfo(EqNaming oltNe,List<H248UserTidInfo> infos)
	{
		iOnuVoipService.setH248UserTidInfo(oltNe, infos);
	}

	@Override
	public void setH248RtpTidInfo(EqNaming oltNe,List<H248RtpTidInfo> infos) {
		iOnuVoipService.setH248RtpTidInfo(oltNe, infos);
	}

	@Override
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) 
	{
		iOnuVoipService.setOnuSipInfo(oltNe, infos);
	}

	@Override
	public void setOnuSipUserParamInfo(EqNaming oltNe,OnuSipUserParamInfo info)
	{
		iOnuVoipService.setOnuSipUserParamInfo(oltNe, info);
	}

	@Override 
	public void setOnuSipFaxModemInfo(EqNaming oltNe,OnuSipFaxModemInfo info)
	{
		iOnuVoipService.setOnuSipFaxModemInfo(oltNe, info);
	}

	@Override
	public void setOnuVoipIadReset(EqNaming oltNe) 
	{
		iOnuVoipService.setOnuVoipIadReset(oltNe);
	}

	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe,OnuSipDigitCfg info) 
	{
		iOnuVoipService.setOnuSipDigitCfg(oltNe, info);
	}

	@Override
	public void setOnuVoipIadDeregister(EqNaming oltNe) 
	{
		iOnuVoipService.setOnuVoipIadDeregister(oltNe);
	}

	@Override
	public void setOnuVoipIadReregister(EqNaming ne) 
	{
		iOnuVoipService.setOnuVoipIadReregister(ne);
		
	}

	@Override
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming onuNe, boolean fromDevice) {
		return iOnuVoipService.getOnuSipDigitInfo(onuNe, fromDevice);
	}

}

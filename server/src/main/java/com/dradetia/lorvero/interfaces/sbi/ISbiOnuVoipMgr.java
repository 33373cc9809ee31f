package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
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
 * 
 * @描述: SBI 层API 接口, ONU voip相关设备API 配置接口
 */
@Facade(serviceBean = "sbiOnuVoIPApiImplAop", serviceName = "sbiOnuVoIPApi", module = "sbi")
public interface ISbiOnuVoipMgr {
	/**
	 * 取Voip配置值
	 * @param eqNaming
	 * @param onuParam
	 */
	public OnuVoipInfo getOnuVoipInfo(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 取得 pots config
	 * @param eqNaming
	 * @param potsIndex
	 * @param onuParam
	 * @return
	 */
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming eqNaming, int potsIndex, OnuParam onuParam);

	/**
	 * 取得 iad 视图值
	 * @param eqNaming
	 * @param onuParam
	 * @return
	 */
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 读取h248 param 值
	 * @param eqNaming
	 * @param onuParam
	 * @return
	 */
	public H248ParamInfo getH248ParamInfo(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 读取 H248UserTid Info值
	 * @param eqNaming
	 * @param potsIndex 
	 * @param onuParam
	 * @return
	 */
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming eqNaming, int potsIndex, OnuParam onuParam);

	/**
	 * 读取 h248rtptid info 值
	 * @param eqNaming
	 * @param onuParam
	 * @return
	 */
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 读取Sip Info Info值
	 * @param eqNaming
	 * @param onuParam
	 * @return
	 */
	public List<OnuSipInfo> getOnuSipInfo(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 读取Sip User Param 值
	 * @param eqNaming
	 * @param potsIndex
	 * @param onuParam
	 * @return
	 */
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming eqNaming, int potsIndex, OnuParam onuParam);

	/**
	 * 读取 Sip Fax Modem Info 值
	 * @param eqNaming
	 * @param onuParam
	 * @return
	 */
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 配置 voip info 值
	 * @param eqNaming
	 * @param onuVoipInfo
	 */
	public void setOnuVoipInfo(EqNaming eqNaming, OnuVoipInfo onuVoipInfo);

	/**
	 * 配置 pots info 值
	 * @param eqNaming
	 * @param onuVoipPotsInfo
	 */
	public void setOnuVoipPotsInfo(EqNaming eqNaming, OnuVoipPotsInfo onuVoipPotsInfo);

	/**
	 * 配置 h248 param info 值
	 * @param eqNaming
	 * @param h248ParamInfos
	 */
	public void setH248ParamInfo(EqNaming eqNaming, List<H248ParamInfo> h248ParamInfos);

	/**
	 * 配置 H248UserTidInfo
	 * @param eqNaming
	 * @param h248UserTidInfo 
	 */
	public void setH248UserTidInfo(EqNaming eqNaming, List<H248UserTidInfo> h248UserTidInfo);

	/**
	 * 配置 H248 RTP Tid Info 值
	 * @param eqNaming
	 * @param h248RtpTidInfo
	 */
	public void setH248RtpTidInfo(EqNaming eqNaming, List<H248RtpTidInfo> h248RtpTidInfo);

	/**
	 * 配置 Onu Sip info
	 * @param eqNaming
	 * @param onuSipInfo
	 */
	public void setOnuSipInfo(EqNaming eqNaming, List<OnuSipInfo> onuSipInfo);

	/**
	 * 配置 sip user param info
	 * @param eqNaming
	 * @param onuSipUserParamInfo
	 */
	public void setOnuSipUserParamInfo(EqNaming eqNaming, OnuSipUserParamInfo onuSipUserParamInfo);

	/**
	 * 配置 sip fax modem info 值
	 * @param eqNaming
	 * @param onuSipFaxModemInfo
	 */
	public void setOnuSipFaxModemInfo(EqNaming eqNaming, OnuSipFaxModemInfo onuSipFaxModemInfo);

	/** 重启
	 * @param eqNaming
	 * @param onuParam
	 */
	public void setOnuVoipIadReset(EqNaming eqNaming, OnuParam onuParam);

	/** 配置
	 * @param eqNaming
	 * @param onuSipDigitCfg
	 */
	public void setOnuSipDigitCfg(EqNaming eqNaming, OnuSipDigitCfg onuSipDigitCfg);

	/** 注销
	 * @param eqNaming
	 * @param onuParam
	 */
	public void setOnuVoipIadDeregister(EqNaming eqNaming, OnuParam onuParam);

	/** 注册
	 * @param eqNaming
	 * @param onuParam
	 */
	public void setOnuVoipIadReregister(EqNaming eqNaming, OnuParam onuParam);

	/**
	 * 取得 sip digit 配置值
	 * @param eqNaming
	 * @return
	 */
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming eqNaming);

}

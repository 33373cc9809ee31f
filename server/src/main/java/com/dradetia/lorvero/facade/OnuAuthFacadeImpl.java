/*
 * Forwards every ONU authorization request (auth info, auth mode, white, black and LOID lists,
 * unauthorization, unauthorized-ONU lists, deregistration, reset, storm limit, description and
 * optical power) to the one IOnuAuthService held in its field, and returns the service's result
 * unchanged. No method adds checks, caching or conversion, so null arguments, empty lists and any
 * exception from the service reach the caller exactly as the service produces them. The service
 * must be injected through the setter before any other call, or each method throws
 * NullPointerException when it dereferences the field.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuAuthService;

import java.util.List;

public class OnuAuthFacadeImpl implements IOnuAuthFacade{
	/**
	 * The only state in the class; it is null until setiOnuAuthService runs, and if the setter
	 * runs again, later calls go to the new service.
	 */
	private IOnuAuthService iOnuAuthService;
	public void setiOnuAuthService(IOnuAuthService iOnuAuthService) {
		this.iOnuAuthService = iOnuAuthService;
	}

	/**
	 * fromDevice is passed through untouched; the service, not this method, decides what it
	 * changes.
	 */
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne,boolean fromDevice){
		return iOnuAuthService.getOnuAuthInfo(ne,fromDevice);
	}
	/**
	 * 批量获取onu授权信息接口
	 * @param ne
	 * @param fromDevice
	 * @param ponNos
	 * @return
	 */
	public List<OnuAuthInfo> getOnuAuthInfo2(EqNaming ne,boolean fromDevice,int ponNos){
		// Overload resolution picks this variant when the boolean comes second: (ne, true, 3)
		// returns a list, while (ne, 3, 5, true) reaches the single-ONU variant below.
		return iOnuAuthService.getOnuAuthInfo2(ne, fromDevice,ponNos);
	}
	/**
	 * 获取ONU的授权信息
	 * @param ne
	 * @param fromDevice
	 * @return
	 */
	public OnuAuthInfo getOnuAuthInfo2(EqNaming ne,int ponNos,int onuNo,boolean fromDevice){
		// The two ints come before the flag here, unlike the list overload, and they reach the
		// service in the same order.
		return iOnuAuthService.getOnuAuthInfo2(ne, ponNos, onuNo, fromDevice);
	}

	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne,boolean b){
		return iOnuAuthService.getOnuAuthMode(ne,b);
	}

	public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model){
		iOnuAuthService.setOnuAuthMode(ne,model);
	}
	public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
		iOnuAuthService.setOnuWhiteList(ne, whiteList);
	}
	
	public List<WhiteList> getOnuWhiteList(EqNaming ne,boolean fromDevice) {
		return iOnuAuthService.getOnuWhiteList(ne, fromDevice);
	}
	public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
		iOnuAuthService.setOnuBlackList(ne,blackList);
	}
	
	public List<BlackList> getOnuBlackList(EqNaming ne,boolean fromDevice) {
		return iOnuAuthService.getOnuBlackList(ne,fromDevice);
	}

	public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
		iOnuAuthService.setLOIDList(ne,loidList);
	}
	
	public List<LoidList> getLOIDList(EqNaming ne,boolean fromDevice) {
		return iOnuAuthService.getLOIDList(ne,fromDevice);
	}
	
	
	/**
	 * unAuthOnus and afterUnauthrizeOnu are separate calls and neither calls the other, so any
	 * order needed between them is left to the caller.
	 */
	public void unAuthOnus(EqNaming neid, List<Onu> onus){
		iOnuAuthService.unAuthOnus(neid, onus);
	}
	
	public void afterUnauthrizeOnu(EqNaming olt,List<Onu>onus){
		iOnuAuthService.afterUnauthrizeOnu(olt, onus);
	}
	
	public List<OnuInfo> getOnuInfoListByNe(EqNaming eqNaming,boolean b){
		return iOnuAuthService.getOnuInfoListByNe(eqNaming,b);
	}
	
	public void setOnuTypeInfo(EqNaming onuNe,List<OnuTypeInfo> onuTypeInfo){
		iOnuAuthService.setOnuTypeInfo(onuNe,onuTypeInfo);
	}
	
	public List<OnuTypeInfo> getOnuTypeInfo(EqNaming onuNe,boolean fromDevice){
		return iOnuAuthService.getOnuTypeInfo(onuNe,fromDevice);
	}
	
	public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe,boolean fromDevice){
		return iOnuAuthService.getOnuNoAuthList(oltNe,fromDevice);
	}
	
	/**
	 * Neither int is range-checked here, so an out-of-range PON or ONU number is handled or
	 * rejected only by the service.
	 */
	public void deRegisterOnu(EqNaming oltNe,int ponNo,int onu){
		iOnuAuthService.deRegisterOnu(oltNe,ponNo,onu);
	}
	
	public void resetOnu(EqNaming ne,int ponNo,int intgerNos){
		iOnuAuthService.resetOnu(ne,ponNo,intgerNos);
	}
	
	public List<Onu> getOnuBaseInfo(EqNaming neid,List<Onu> onu,boolean fromDevice){
		return iOnuAuthService.getOnuBaseInfo(neid, onu, fromDevice);
	}
	
	public void setOnuStreamLimitInfo(EqNaming oltNe,OnuStormLimitInfo info){
		iOnuAuthService.setOnuStreamLimitInfo(oltNe,info);
	}
	
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe,boolean fromDevice){
		return iOnuAuthService.getOnuStreamLimitInfo(oltNe,fromDevice);
	}
	
	/**
	 * Both group arguments are int and keep their order, so swapping them at a call site still
	 * compiles.
	 */
	public void setAuthOnus(EqNaming neNaming,int desPonGroup,int phyPonGroup) {
		iOnuAuthService.setAuthOnus(neNaming, desPonGroup,phyPonGroup);
	}
	/**
	 * 获取ONU的授权模式、认证类型、描述信息
	 * @param onuNe
	 * @return
	 */
	public OnuAuthInfo getOnuTypeAuthInfo2(EqNaming onuNe){
		return iOnuAuthService.getOnuTypeAuthInfo2(onuNe);
	}
	
	public void setOnuDescription(EqNaming onuNe,String onuDesciption){
		iOnuAuthService.setOnuDescription(onuNe,onuDesciption);
	}
	
	/**
	 * 获取Onu的光功率
	 * @param oltNe
	 * @param ponNos
	 * @return
	 */
	public List<OnuPowerInfo> getOnuPowerInfo(EqNaming oltNe,int ponNos){
		return iOnuAuthService.getOnuPowerInfo(oltNe, ponNos);
	}
}

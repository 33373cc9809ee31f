/*
 * Serves the ONU authorization side of the southbound manager interface by forwarding every call
 * to one IVSOnuAuthSbi obtained from VSSbiFactory when the manager is constructed. No method adds
 * checks, conversion, caching or error handling, so arguments, return values and exceptions pass
 * straight between caller and delegate. Read calls return lists or single records, write calls
 * return nothing, and the only state shared across calls is the delegate reference.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAuthMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuAuthSbi;

import java.util.List;

/**
 * ONU鉴权相关管理SBI
 */
public class SbiOnuAuthMgrImpl implements  ISbiOnuAuthMgr{
	/**
	 * Assigned by the field initializer, so each manager instance asks the factory once at
	 * construction. The field is not final and has package access, so it can be reassigned
	 * afterwards, and every method below reads its current value.
	 */
	IVSOnuAuthSbi onuAuthSbi = VSSbiFactory.getOnuAuthSbiInstance();	
	
	@Override
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne) {
		return onuAuthSbi.getOnuAuthInfo(ne);
	}
	
	@Override
	public List<OnuAuthInfo> getOnuAuthInfo2(EqNaming ne, int ponNos) {
		return onuAuthSbi.getOnuAuthInfo2(ne, ponNos);
	}

	@Override
	public OnuAuthInfo getOnuAuthInfo2(EqNaming ne,int ponNo, int onuNo) {
		return onuAuthSbi.getOnuAuthInfo2(ne, ponNo, onuNo);
	}

	@Override
	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne) {
		return onuAuthSbi.getOnuAuthMode(ne);
	}

	@Override
	public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model) {
		onuAuthSbi.setOnuAuthMode(ne, model);
	}

	@Override
	public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
		onuAuthSbi.setOnuWhiteList(ne, whiteList);
	}

	@Override
	public List<WhiteList> getOnuWhiteList(EqNaming ne) {
		return onuAuthSbi.getOnuWhiteList(ne);
	}

	@Override
	public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
		onuAuthSbi.setOnuBlackList(ne, blackList);
	}

	@Override
	public List<BlackList> getOnuBlackList(EqNaming ne) {
		return onuAuthSbi.getOnuBlackList(ne);
	}

	@Override
	public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
		onuAuthSbi.setLOIDList(ne, loidList);
	}

	@Override
	public List<LoidList> getLOIDList(EqNaming ne) {
		return onuAuthSbi.getLOIDList(ne);
	}
    @Override
    public void unAuthOnus(EqNaming neid, Onu[] onus) {
        onuAuthSbi.unAuthOnus(neid, onus);
    }
    
    @Override
    public List<OnuInfo> getOnuInfoListByNe(EqNaming ne) {
    	return onuAuthSbi.getOnuInfoListByNe(ne);
    }
    @Override
    public void setOnuTypeInfo (EqNaming ne, List<OnuTypeInfo> onuTypeInfo) {
    	onuAuthSbi.setOnuTypeInfo(ne, onuTypeInfo); 
    }
    
    @Override
    public List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne) {
    	return onuAuthSbi.getOnuTypeInfo(ne);
    }
    @Override
    public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe) {
        return onuAuthSbi.getOnuNoAuthList(oltNe);
    }
    @Override
    public void deRegisterOnu (EqNaming oltNe, int ponNo,int onu){
        onuAuthSbi.deRegisterOnu(oltNe, ponNo, onu);
    }
    @Override
    public void deRegisterOnu(EqNaming oltNe, Onu onu) {
        onuAuthSbi.deRegisterOnu(oltNe, onu);
    }
    @Override
    public void resetOnu (EqNaming ne, int ponNo, int onuNo){
        onuAuthSbi.resetOnu(ne, ponNo, onuNo);
    }
    @Override
	public List<Onu> getOnuBaseInfo(EqNaming neid, List<Onu> onus) {
		return onuAuthSbi.getOnuBaseInfo(neid, onus);
	}
    @Override
	public void setOnuStreamLimitInfo(EqNaming oltNe, OnuStormLimitInfo info) {
    	onuAuthSbi.setOnuStreamLimitInfo(oltNe, info);
    }
    @Override
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe,OnuParam onuParam) {
		return onuAuthSbi.getOnuStreamLimitInfo(oltNe, onuParam);
	}
    @Override
    public void setAuthOnus(EqNaming oltNe, int ponNo, int onu){
       onuAuthSbi.setAuthOnus(oltNe, ponNo, onu);

    }

    @Override
    public  void setOnuDescription(EqNaming oltNe,String onuDesciption,OnuParam onuParam){
        onuAuthSbi.setOnuDescription(oltNe,onuDesciption,onuParam);
    }



    @Override
    public List<OnuPowerInfo> getOnuPowerInfo(EqNaming oltNe, int ponNos) {
        return onuAuthSbi.getOnuPowerInfo(oltNe, ponNos);
    }
}

package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.InvalidOnuIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;
import java.util.Map;

/**
 * ONU authorization: per-PON white lists, MAC-LOID lists, replacement lists and explicit authorize
 * or unauthorize calls. addOnuWhiteList and addOnuMacLoidList return results, so callers should
 * read them instead of assuming every input entry was stored. afterAutoAuthrizeOnu and
 * afterUnauthrizeOnu handle device reports asynchronously, while isAuthStartedByEms and
 * isUnauthStartedByEms tell whether the EMS began the operation; the first check is keyed by
 * naming plus onuId, the second by one EqNaming only. authorizeOnus also carries an opticAlarm
 * flag. getAvailabelAuthNo maps each naming given to a list of Integer numbers and receives an
 * empty array when called with none. onu_PonMove returns Long values for a batch move.
 */
public interface OnuAuthService {
	/**
	 * 获取Onu 白名单
	 * @param eqNaming 网络地址绑定机框槽位机关名称对象
	 * @param ponId 在槽位中PON端口ID
	 * @return 机框槽位属性列表
	 */
	public List<OnuWhiteList> getOnuWhiteList(EqNaming eqNaming,int ponId);
	
	/**
	 * 增加Onu 白名单 传递网络地址绑定机框槽位机关名称对象,PON端口ID,需要增加的白名单列表
	 * @param eqNaming 网络地址绑定机框槽位机关名称对象
	 * @param ponId PON端口ID
	 * @param whiteLists Onu 白名单列表
	 * @return 机框槽位属性列表(包括实际添加的白名单列表)
	 */
	public List<OnuWhiteList> addOnuWhiteList(EqNaming eqNaming,int ponId,List<OnuWhiteList> whiteLists);

	/**
	 * 删除Onu 白名单
	 * @param whiteLists Onu 白名单列表
	 */
	public void deleteOnuWhiteList(List<OnuWhiteList> whiteLists);
	
	
	/**
	 * 获取MAC-LOID认证列表
	 * @param eqNaming
	 * @return
	 */
	public List<OnuMacLoid> getOnuMacLoidList(EqNaming eqNaming);
	
	/**
	 * 添加MAC-LOID认证列表
	 * @param eqNaming 
	 * @param macLoids
	 * @return
	 */
	public List<Long> addOnuMacLoidList(EqNaming eqNaming,List<OnuMacLoid> macLoids);
	
	/**
	 * 删除MAC-LOID认证列表
	 * @param eqNaming
	 * @param onuMacLoidList
	 */
	public void deleteOnuMacLoidList(EqNaming eqNaming,List<OnuMacLoid> onuMacLoidList);
	
	/**
	 * 获取Onu替代列表
	 * @param eqNaming 网络地址绑定机框槽位机关名称对象
	 * @return 返回Onu替代列表信息
	 */
	public List<OnuReplace> getOnuReplaceList(EqNaming eqNaming);


	/**
	 * 配置Onu替代列表
	 * @param eqNaming
	 * @param onuReplaceList
	 */
	public void setOnuReplaceList(EqNaming eqNaming, List<OnuReplace> onuReplaceList);
	
	
	/**
	 * 请求Onu自动认证： 传递网络地址绑定机框槽位机关名称对象网络单元和网络地址绑定机框槽位机关名称对象端口或用括号分组的多个PON端口，你
	 必须配置相应的PON端口为自动认证或Onu替代功能先
	 * @param eqNaming
	 */
	public void autoAuthOnus(EqNaming eqNaming);
	
	/**
	 * Onu认证 -- 传递网络地址绑定机框槽位机关名称对象网络单元和网络地址绑定机框槽位机关名称对象端口或用括号分组的多个PON端口。
	 * @param eqNaming
	 */
	public void authorizeOnus(EqNaming eqNaming, boolean opticAlarm, List<Onu> onuList);
	
	/**
	 * 取消Onu认证
	 * @param eqNaming
	 * @param onuList
	 * @return
	 */
	public List<EqNaming> unAuthorizeOnus(EqNaming eqNaming, List<Onu> onuList);
	
	
	/**
	 * 异步认证，当收到自动认证上报时
	 * @param eqNaming 认证onu所在机架-槽-磁-edf-off口 
	 * @param authrizedOnuList 认证成功的onu列表
	 * @param invalidIpInfos
	 */
	public void afterAutoAuthrizeOnu(EqNaming eqNaming, List<OnuParam> authrizedOnuList, List<InvalidOnuIpInfo> invalidIpInfos);
	
	/**
	 * 是否ems主动发起认证
	 * @param onuNaming
	 * @param onuId
	 * @return
	 */
	boolean isAuthStartedByEms(EqNaming onuNaming, int onuId);
	/**
	 * 异步去认证，当收到认证失败上报时
	 * @param eqNaming
	 * @param onuList
	 */
	public void afterUnauthrizeOnu(EqNaming eqNaming, List<Onu> onuList);
	
	/**
	 * 是否ems主动发起去认证
	 * @param onuList
	 * @return
	 */
	boolean isUnauthStartedByEms(EqNaming onuList);
	
	/**
	 * 查询Onu认证失败黑名单
	 * @param onuNaming
	 * @return
	 */
	List<OnuAuthFailure> getOnuBlackListByTarget(EqNaming onuNaming);
	
	/**
	 * 查询Onu绑定的mac-loid
	 * @param target
	 * @return
	 */
	List<OnuAuthMacLoid> getOnuAuthMacLoidListByTarget(EqNaming target);
	
	/**
	 * 设置OnuAuth属性
	 * @param onuAuthProperties
	 */
	void setOnuAuthProperties(List<OnuAuthProperty> onuAuthProperties);
	
	/**
	 * 获取OnuAuth属性
	 * @param onuAuthNaming
	 * @return
	 */
	List<OnuAuthProperty> getOnuAuthProperties(EqNaming onuAuthNaming);
	
	
	/**
	 * 获取可用认证端口列表，传递网络地址绑定机框槽位机关名称对象的多个mc或网络地址绑定机框槽位机关名称对象的onu端口
	 * @param eqNamings
	 * @return
	 */
	public Map<EqNaming, List<Integer>> getAvailabelAuthNo(EqNaming... eqNamings);
	
	/**
	 * onu批量迁移
	 * @param target
	 * @param onuPonList
	 * @return
	 */
	List<Long> onu_PonMove(EqNaming target, List<OnuPonMove> onuPonList);

}

package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;

import java.util.List;
import java.util.Map;

/**
 * 
 * @描述: SBI 层API 接口
 * SBI 层向TBI 层提供的服务接口
 */

@Facade(serviceBean = "sbiEqmApiImplAop", serviceName = "sbiEqmApi", module = "sbi")
public interface SbiEqmMgr {

	/**
	 * 读取槽位信息
	 * @param eqmNaming    设备命名服务的基本类型
	 * @param cardHolders  本次取值范围，==null取全部
	 * @return
	 */
	public List<CardHolder> getSlotConfigByNe(EqNaming eqmNaming, List<CardHolder> cardHolders);

	/**
	 * 获取指定ne下所有的板卡信息列表,(并对板卡的信息进行校准) 
	 * @param eqmNamingEx
	 * @param cards
	 * @return 板卡信息列表
	 */
	public List<Card> getOltCardsByNe(EqNaming eqmNamingEx, List<Card> cards);

	/**
	 * 设置槽位信息 
	 * 用于初始化槽位时修改db中的信息
	 * @param eqmNaming
	 * @param cardholder
	 */
	public void setExpectedCard(EqNaming eqmNaming, CardHolder cardholder);

	/**
	 * 获取ne下所有电源信息列表
	 * @param eqmNaming
	 * @return 
	 */
	public List<Power> getPowerCardsByNe(EqNaming eqmNaming);

	/**
	 * 获取ne下所有风扇信息列表
	 * @param eqmNaming
	 * @return 
	 */
	public List<Fan> getFanCardsByNe(EqNaming eqmNaming);

	/**
	 * 获取ne下所有端口信息列表
	 * @param eqmNaming
	 * @param cards 可为null 即不获取cards
	 * @return 
	 */
	public List<Port> getAllPortsByNe(EqNaming eqmNaming, List<Card> cards);

	/**
	 * 获取ne下所有的ONU认证相关的参数列表
	 * @param eqmNaming
	 * @return 
	 */
	public List<OnuAuthProperty> getOnuAuthPropertyListByNe(EqNaming eqmNaming);

	/**
	 * 配置网元中的Ont自动发现属性
	 * @param eqmNaming
	 * @param onuAuthProperties
	 */
	public void configOnuAuthPropertyList(EqNaming eqmNaming, OnuAuthProperty... onuAuthProperties);

	/**
	 * 读取指定网元的基本项目
	 * @param eqmNamingEx
	 */
	public NetworkElement getNeBasicInfo(EqNaming eqmNamingEx);

	/**
	 * 设置指定网元的基本项目
	 * @param eqmNamingEx
	 * @param networkElement
	 */
	public void configNeBasicInfo(EqNaming eqmNamingEx, NetworkElement networkElement);

	/**
	 * 获取ne下端口下所有的ONT列表
	 * @param eqmNaming
	 * @param onu
	 * @param onuParams
	 * @return
	 */
	public List<Onu> getOnuListByEqNaming(EqNaming eqmNaming, List<Onu> onu, EqNaming... onuParams);

	/**
	 * V1600D4取得onu列表
	 * @param eqmNaming
	 * @param onu
	 * @param onuParams
	 * @return
	 */
	public List<Onu> getOnuListForNeModel(EqNaming eqmNaming, List<Onu> onu, EqNaming... onuParams);

	/**
	 * 按照eqmnaming[index, slot, port,onuId] 获得ont认证失败信息列表
	 * @param eqmNaming
	 * @param eqmNamings  [index, slot, port,onuId]
	 * @return
	 */
	public List<OnuAuthFailure> getOnuAuthFailureListByEqNaming(EqNaming eqmNaming, EqNaming... eqmNamings);

	/**
	 * 按照eqmnaming[index, slot, port,onuId] 获得ont 黑名单列表
	 * @param eqmNaming
	 * @param eqmNamings  [index, slot, port,onuId]
	 * @return
	 */
	public List<OnuAuthFailure> getOnuBlackListByEqNaming(EqNaming eqmNaming, EqNaming... eqmNamings);

	/**
	 * 按照eqmnaming[index, slot, port,onuId] 获得ont 的auth info列表
	 * @param eqmNaming
	 * @param eqmNamings
	 * @return
	 */
	public List<OnuAuthMacLoid> getOnuAuthMacLoidListByEqNaming(EqNaming eqmNaming, EqNaming... eqmNamings);

	/**
	 * 按照neEqmNaming 获取ne配置的 onuAuthMacLoid 列表
	 * @param eqmNaming
	 * @return
	 */
	public List<OnuMacLoid> getOnuMacLoidListByNe(EqNaming eqmNaming);

	/**
	 * 按照neEqmNaming 配置ne的 onuMacLoid 列表
	 * @param eqmNaming
	 * @param listOnuMacLoid
	 */
	public void configOnuMacLoidList(EqNaming eqmNaming, List<OnuMacLoid> listOnuMacLoid);

	/**
	 * 保存并删除20terminator列表
	 * @param eqmNaming
	 * @param listOnuReplace
	 */
	public void configOnuReplace(EqNaming eqmNaming, List<OnuReplace> listOnuReplace);

	/**
	 * 获取eqNaming第一个设备，所有已登记有详细信息的20型终端信息
	 * @param eqmNaming
	 * @return
	 */
	public List<OnuReplace> getOnuReplaceList(EqNaming eqmNaming);

	/**
	 * 获取ONU的端口列表
	 * @param eqmNaming
	 * @param bWithCard
	 * @param syncStrategy
	 * @param onuParams
	 * @return  
	 */
	public List<Port> getAllPortByOnu(EqNaming eqmNaming, boolean bWithCard, SyncStrategy syncStrategy, OnuParam... onuParams);

	/**
	 * 获取onu的固定板卡型号列表
	 * @param eqmNaming
	 * @param bWithCard
	 * @param onuParams
	 * @return  槽位信息列表
	 */
	public List<CardHolder> getSlotConfigByOnu(EqNaming eqmNaming, boolean bWithCard, OnuParam... onuParams);

	/**
	 * 获取onu的板卡型号列表(仅限有槽位的设备)
	 * @param eqmNaming
	 * @param bWithCard  是否获取卡列表
	 * @param onuParams
	 * @return  板卡信息列表
	 */
	public List<Card> getOnuCardsByOnu(EqNaming eqmNaming, boolean bWithCard, OnuParam... onuParams);

	/**
	 * 按onu参数获取onu信息
	 * @param eqmNaming
	 * @param onuParam
	 * @return
	 */
	public Onu getOnuByOnuParam(EqNaming eqmNaming, OnuParam onuParam);

	/**
	 * 改ONU信息列表 设置为 认证状态(白名单) 
	 * @param eqmNaming
	 * @param onu
	 */
	public void authOnus(EqNaming eqmNaming, Onu... onu);

	/**
	 * 改ONU信息列表 设置为 取消认证
	 * @param eqmNaming
	 * @param onu
	 */
	public void unAuthOnus(EqNaming eqmNaming, Onu... onu);

	/**
	 * 获取eqmNaming名下的白名单列表
	 * @param eqmNaming
	 * @param serviceId
	 * @return
	 */
	public List<OnuWhiteList> getOnuWhiteList(EqNaming eqmNaming, int serviceId);

	/**
	 * 新增白名单列表
	 * @param eqmNaming
	 * @param serviceId
	 * @param whiteLists
	 */
	public void addOnuWhiteList(EqNaming eqmNaming, int serviceId, List<OnuWhiteList> whiteLists);

	/**
	 * 删除白名单列表
	 * @param eqmNaming
	 * @param serviceId
	 * @param whiteLists
	 */
	public void deleteOnuWhiteList(EqNaming eqmNaming, int serviceId, List<OnuWhiteList> whiteLists);

	/**
	 * 对ne 的 port 进行管理状态的设定
	 * @param eqmNaming
	 * @param port
	 */
	public void setPonPortAdminState(EqNaming eqmNaming, PonPort... port);

	/**
	 * 对ne 的 UplinkPortFeInfo 进行设定
	 * @param eqmNaming
	 * @param port
	 */
	public void setUplinkPortFeInfo(EqNaming eqmNaming, EthernetPort... port);

	/**
	 * config onu common header info
	 * @param eqmNaming
	 * @param onUGeneralInfos
	 */
	public void configOnuGeneralInfo(EqNaming eqmNaming, List<OnuGeneralInfo> onUGeneralInfos);

	/**
	 * 扫描后，快速修改对应设备的类型
	 * @return
	 */
	public EquipmentScanResult searchDeviceType(String startIp, int type, List<DeviceType> devicePeoperty, List<String> message);

	/**
	 * 获取onu的link 状态
	 * @return
	 */
	public Map<EqNaming, ConnectionState> getOnuLinkStatus(EqNaming eqmNaming, OnuParam... onuParams);

	/**
	 * 获取上行端口信息（以太网eth，wifi,wan）
	 * @param eqmNamingEx
	 * @param cardList
	 */
	public List<EthernetPort> getAllUplinkPortsByNe(EqNaming eqmNamingEx, List<Card> cardList);

	/**
	 * 按onu索引获取onu信息
	 * @param eqmNamingEx
	 * @param onuId
	 */
	public Onu getOnuByIndex(EqNaming eqmNamingEx, int onuId);

	/**
	 * 测试NE 的连通性
	 * @param eqmNaming
	 * @return
	 */
	public boolean pingNe(EqNaming eqmNaming);

	/**
	 * 测试NE 的连通性
	 * @param loginParam
	 * @return
	 */
	public boolean pingNe(SnmpProtocalLoginParam loginParam);

	/**
	 * 取得端口 mac 地址列表
	 * @param eqmNaming
	 * @param onuPortParams
	 * @return
	 */
	public List<ONUPortMacLearningInfo> getMacListByOnu(EqNaming eqmNaming, List<OnuPortParam> onuPortParams);

	/**
	 * 端口迁移
	 * @param eqmNaming
	 * @param onuPonMoves
	 * @return
	 */
	public List<Long> onu_PonMove(EqNaming eqmNaming, List<OnuPonMove> onuPonMoves);

	/**
	 * 设置卡信息到板卡
	 * @param eqmNaming
	 * @param neCard
	 */
	public void updateCard2Device(EqNaming eqmNaming, V1600D4Card neCard);

	/**
	 * 取板卡pon端口状态
	 * @param eqmNaming
	 * @param neCard
	 * @return
	 */
	public Port getPonPortLinkState(EqNaming eqmNaming, Port neCard);

	/**
	 * getAllEthernetPortByMib
	 * @param eqmNaming
	 * @return
	 */
	public List<Map<String, Integer>> getAllEthernetPortByMib(EqNaming eqmNaming);

}

/*
 * Routes southbound equipment-management requests for a network element to the adaptor that serves
 * it. Most methods ask SbiBeanFactory for the generic EqmMgrAdaptor keyed by the element naming
 * and forward their arguments unchanged. Some methods first read the ManagedElement stored in
 * SbiContext.managedElements and branch on its NE type. Types accepted by VSType.isExitType go to
 * V1600D4EqmMgrAdaptor, types for which ObjectUtil.getOltByType returns 4 go to the Photon SBI
 * from VSSbiFactory, and the rest go to the generic adaptor. The class keeps no fields; the
 * registry entry for an element decides which path these branching methods take.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuAuthProperty;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuMacLoid;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuReplace;
import com.dradetia.lorvero.framework.bo.cm.auth.OnuWhiteList;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPonMove;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.ComPort;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.Fan;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.OnuAuthFailure;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.PotsCard;
import com.dradetia.lorvero.framework.bo.eqm.Power;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuPortParam;
import com.dradetia.lorvero.framework.model.SyncStrategy;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.sbi.adaptor.EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.MacMgrAdaptor;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4EqmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOltSbi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>Title				: SbiEqmMgrImpl.java</p>
 * <p>Description		: 设备管理器</p>
 */

public class SbiEqmMgrImpl implements SbiEqmMgr {

	/**
	 * Collects every port of an NE by sorting the given cards by class and handing each group to
	 * the reader for that kind of port. Each card lands in the first matching group in the order
	 * EPON, Ethernet, POTS, MC, V1600D4, and a card matching none of them is dropped. On the
	 * V1600D4 and Photon paths only the V1600D4 group is passed on. Example: for an exit-type NE,
	 * a list of one EponCard and one V1600D4Card sends only the V1600D4Card to the adaptor, and
	 * the EponCard contributes no ports.
	 */
	@Override
	public List<Port> getAllPortsByNe(EqNaming neid,List<Card> cardList) {
		List<Card> ponCards = new ArrayList<Card>();
		List<Card> ethCards = new ArrayList<Card>();
		List<Card> voipCards = new ArrayList<Card>();
		List<Card> mcCards = new ArrayList<Card>();
		List<Card> v1600d4Cards = new ArrayList<Card>();
		for (Card card : cardList) {
			if (card instanceof EponCard) {
				ponCards.add(card);
			} else if (card instanceof EthernetCard) {
				ethCards.add(card);
			} else if (card instanceof PotsCard) {
				voipCards.add(card);
			} else if (card instanceof McCard) {
				mcCards.add(card);
			} else if (card instanceof V1600D4Card) {
				v1600d4Cards.add(card);
			}
		}
		
		List<Port> ports = new ArrayList<Port>();
		// With no registry entry me stays null, both type checks fail, and the call falls through
		// to the generic adaptor.
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me!=null && VSType.isExitType(me.getNeType())){
			V1600D4EqmMgrAdaptor  eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neid);
			List<Port> portsByNe = eqmMgrAdaptor.getPortsByNe(neid, v1600d4Cards);
			ports.addAll(portsByNe);
		}else{
			// OLT type 4 is served by the Photon SBI
			if (me!=null && ObjectUtil.getOltByType(me.getNeType())==4){
				IPhotonOltSbi photonOltSbi = VSSbiFactory.getPhotonOltSbi();
				List<Port> portsByNe = photonOltSbi.getPortsByNe(neid, v1600d4Cards);
				ports.addAll(portsByNe);
			}else{
				// Generic path: five separate adaptor reads are concatenated in the order PON,
				// uplink Ethernet, VoIP, CATV, MC-card ports. CATV ports are read for the whole NE
				// without a card list, so a card of any class can yield CATV ports.
				EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
				List<PonPort> ponPorts = eqMgr.getAllPonPortsByNe(neid, ponCards);
				List<EthernetPort> ethernetPorts = eqMgr.getAllUplinkPortsByNe(neid, ethCards);
				List<VoipPort> voipPorts = eqMgr.getAllVoipPortsByNe(neid, voipCards);
				List<CATVPort> catvPorts = eqMgr.getAllCATVPortByNe(neid);
				List<Port> mcPorts = eqMgr.getMcCardsPortsByNe(neid, mcCards);
				ports.addAll(ponPorts);
				ports.addAll(ethernetPorts);
				ports.addAll(voipPorts);
				ports.addAll(catvPorts);
				ports.addAll(mcPorts);
			}
		}
		return ports;
	}
	
	/**
	 * Exit-type elements get a new empty list and no device read. All other types, including type
	 * 4 and unregistered elements, are read through the generic adaptor, because there is no
	 * Photon branch here.
	 */
	@Override
	public List<Fan> getFanCardsByNe(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me!=null && VSType.isExitType(me.getNeType())){
			return new ArrayList<Fan>();
		}else{
			EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
			return eqMgr.getFanCardsByNe(neid);
		}
		
	}

	@Override
	public NetworkElement getNeBasicInfo(EqNaming neid) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getNeBasicInfo(neid);
	}

	/**
	 * Writes the NE settings through the generic adaptor whatever the registered NE type is.
	 */
	@Override
	public void configNeBasicInfo(EqNaming neName,NetworkElement ne) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neName);
		eqMgr.configNeBasicInfo(neName, ne);
	}

	/**
	 * Chooses the path the same way as getAllPortsByNe. The V1600D4 and Photon readers also
	 * receive the NE type taken from the registry entry, while the generic reader gets only the
	 * naming and the cards already held in the EMS.
	 */
	@Override
	public List<Card> getOltCardsByNe(EqNaming neid,List<Card> cardsInEms) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me!=null && VSType.isExitType(me.getNeType())){
			V1600D4EqmMgrAdaptor  eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neid);
			return eqmMgrAdaptor.getCardListByNe(neid,cardsInEms,me.getNeType()) ;
		}else{
			if (me!=null && ObjectUtil.getOltByType(me.getNeType())==4){
				IPhotonOltSbi photonOltSbi = VSSbiFactory.getPhotonOltSbi();
				return photonOltSbi.getCardListByNe(neid,cardsInEms,me.getNeType()) ;
			}else{
				EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
				return eqMgr.getOltCardsByNe(neid, cardsInEms);
			}
		}
	}

	@Override
	public void setExpectedCard(EqNaming neName, CardHolder slot) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neName);
		eqMgr.setExpectedCard(neName, slot);
	}

	/**
	 * Follows the same rule as the fan query: an empty list for exit types and the generic adaptor
	 * for every other type.
	 */
	@Override
	public List<Power> getPowerCardsByNe(EqNaming neid) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me!=null && VSType.isExitType(me.getNeType())){
			return new ArrayList<Power>();
		}else{
			EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
			return eqMgr.getPowerCardsByNe(neid);
		}
	}

	/**
	 * On the V1600D4 and Photon paths oldCardHolders is not passed on, so the slots are read from
	 * the device using the NE type alone. Only the generic adaptor receives the existing holders.
	 */
	@Override
	public List<CardHolder> getSlotConfigByNe(EqNaming neid,List<CardHolder> oldCardHolders) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		if (me!=null && VSType.isExitType(me.getNeType())){
			V1600D4EqmMgrAdaptor  eqmMgrAdaptor = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neid);
			return eqmMgrAdaptor.getCardHoldersByNe(neid, me.getNeType());
		}else{
			if (me!=null && ObjectUtil.getOltByType(me.getNeType())==4){
				IPhotonOltSbi photonOltSbi = VSSbiFactory.getPhotonOltSbi();
				return photonOltSbi.getCardHoldersByNe(neid, me.getNeType());
			}else{
				EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
				return eqMgr.getSlotConfigByNe(neid,oldCardHolders);
			}
		}
	}

	@Override
	public List<OnuAuthProperty> getOnuAuthPropertyListByNe(EqNaming neid) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuAuthPropertyListByNe(neid);
	}

	@Override
	public void configOnuAuthPropertyList(EqNaming neid,OnuAuthProperty... properties) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.configOnuAuthPropertyList(neid,properties);
	}

	/**
	 * The element must be registered, because getNeType is called directly on its registry entry.
	 * Ethernet ports come from the V1600D4 adaptor only for exit types; for other types that list
	 * stays empty. PON and VoIP ports are read through the generic adaptor for every type. The
	 * CATV and COM lists are never filled, so the result holds Ethernet, then PON, then VoIP
	 * ports.
	 */
	@Override
	public List<Port> getAllPortByOnu(EqNaming neid, boolean isAllOnus,
			SyncStrategy syncStrategy, OnuParam... onuParams) {
		ManagedElement element = SbiContext.managedElements.get(neid);
		DeviceType deviceType = element.getNeType();
		List<EthernetPort> ethernetPorts = new ArrayList<EthernetPort>();
		List<PonPort> ponPorts = new ArrayList<PonPort>();
		List<VoipPort> voipPorts = new ArrayList<VoipPort>();
		List<CATVPort> catvPorts = new ArrayList<CATVPort>();
		List<ComPort> comPorts = new ArrayList<ComPort>();
		// The generic adaptor is fetched before the type check because the PON and VoIP reads
		// below use it on both paths.
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		if (VSType.isExitType(deviceType)){
			V1600D4EqmMgrAdaptor vsEqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(neid);
			ethernetPorts = vsEqMgr.getAllEthernetPortByOnu(neid, isAllOnus, syncStrategy, onuParams);
		}
		ponPorts = eqMgr.getAllPonPortByOnu(neid, isAllOnus, syncStrategy, onuParams);
		voipPorts = eqMgr.getAllVoipPortByOnu(neid, isAllOnus, syncStrategy, onuParams);
		List<Port> ports = new ArrayList<Port>();
		ports.addAll(ethernetPorts);
		ports.addAll(ponPorts);
		ports.addAll(voipPorts);
		ports.addAll(catvPorts);
		ports.addAll(comPorts);
		return ports;
	}

	@Override
	public List<CardHolder> getSlotConfigByOnu(EqNaming neid,boolean isAllOnus,OnuParam... onuParams) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getSlotConfigByOnu(neid,isAllOnus,onuParams);
	}

	@Override
	public List<Card> getOnuCardsByOnu(EqNaming neid, boolean isAllOnus, OnuParam... onuParams) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuCardsByOnu(neid, isAllOnus, onuParams);
	}

	@Override
	public List<OnuAuthFailure> getOnuAuthFailureListByEqNaming(EqNaming neid,EqNaming... eqNaming) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuAuthFailureListByEqNaming(neid,eqNaming);
	}

	@Override
	public List<OnuAuthFailure> getOnuBlackListByEqNaming(EqNaming neid,EqNaming... eqNamings) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuBlackListByEqNaming(neid, eqNamings);
	}

	@Override
	public List<OnuAuthMacLoid> getOnuAuthMacLoidListByEqNaming(EqNaming neid,EqNaming... eqNaming) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuAuthMacLoidListByEqNaming(neid,eqNaming);
	}

	//电信LOID表、MAC地址表、替换信息表
	@Override
	public List<OnuMacLoid> getOnuMacLoidListByNe(EqNaming neid) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuMacLoidListByNe(neid);
	}

	@Override
	public void configOnuMacLoidList(EqNaming neid,List<OnuMacLoid> loidList) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.configOnuMacLoidList(neid, loidList);
	}


	@Override
	public void configOnuReplace(EqNaming neid,List<OnuReplace> replaces) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.configOnuReplace(neid, replaces);
	}

	@Override
	public List<OnuReplace> getOnuReplaceList(EqNaming neid) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuReplaceList(neid);
	}

	@Override
	public List<Onu> getOnuListByEqNaming(EqNaming neid,List<Onu> onusInEms,EqNaming... eqNaming) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuListByEqNaming(neid, onusInEms, eqNaming);
	}

	@Override
	public List<Onu> getOnuListForNeModel(EqNaming neName, List<Onu> onusInEms,
			EqNaming... eqNaming) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neName);
		return eqMgr.getOnuListForNeModel(neName, onusInEms, eqNaming);
	}
	
	@Override
	public Onu getOnuByOnuParam(EqNaming neid, OnuParam param) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuByOnuParam(neid, param);
	}

	/**
	 * The ONUs arrive as a varargs array and are forwarded as is, so a call with no ONUs passes an
	 * empty array to the adaptor.
	 */
	@Override
	public void authOnus(EqNaming neid,Onu... onus) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.authOnus(neid,onus);
	}

	@Override
	public void unAuthOnus(EqNaming neid,Onu... onus) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.unAuthOnus(neid,onus);
	}

	/**
	 * The int type is forwarded unchanged, and the adaptor interprets it; the add and delete
	 * methods below pass it the same way.
	 */
	@Override
	public List<OnuWhiteList> getOnuWhiteList(EqNaming neid,int type) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		return eqMgr.getOnuWhiteList(neid, type);
	}

	@Override
	public void addOnuWhiteList(EqNaming neid,int type,List<OnuWhiteList> whiteList) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.addOnuWhiteList(neid, type,whiteList);
	}

	@Override
	public void deleteOnuWhiteList(EqNaming neid,int type,List<OnuWhiteList> whiteList) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.deleteOnuWhiteList(neid, type,whiteList);
	}

	/**
	 * Every given PON port is forwarded in one adaptor call, so any state change happens through
	 * the generic adaptor regardless of NE type.
	 */
	@Override
	public void setPonPortAdminState(EqNaming oltName,PonPort... ponPorts) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(oltName);
		eqMgr.setPonPortAdminState(oltName,ponPorts);	
	}

	/**
	 * The call always goes to the generic adaptor, whatever the registry holds for this OLT.
	 */
	@Override
	public void setUplinkPortFeInfo(EqNaming oltName,
			EthernetPort... upLinkPorts) {
		ManagedElement me = SbiContext.managedElements.get(oltName);
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(oltName);
		eqMgr.setUplinkPortFeInfo(oltName,upLinkPorts);	
	}
	
	
	@Override
	public void configOnuGeneralInfo(EqNaming neid,List<OnuGeneralInfo> onus) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);
		eqMgr.configOnuGeneralInfo(neid,onus);	
	}

	/**
	 * The adaptor is obtained with a naming built from 0l rather than from a target NE. The device
	 * is addressed only by ip and snmpPort, and the candidate types and communities are passed
	 * through for the adaptor to try.
	 */
	@Override
	public EquipmentScanResult searchDeviceType(String ip, int snmpPort, List<DeviceType> deviceTypes,List<String> communities) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(EqNamingFactory.createNeNaming(0l));
		return eqMgr.searchDeviceType(ip, snmpPort, deviceTypes, communities);
	}

	

	/**
	 * Returns the adaptor's map from ONU naming to connection state unchanged, for the ONUs named
	 * by onuIds.
	 */
	@Override
	public Map<EqNaming, ConnectionState> getOnuLinkStatus(EqNaming oltNaming,OnuParam... onuIds) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(oltNaming);
		return eqMgr.getOnuLinkStatus(oltNaming, onuIds);

	}

	/**
	 * Unlike getAllPortsByNe, the whole card list goes unfiltered to the generic adaptor, and no
	 * NE type sends it to the V1600D4 or Photon reader.
	 */
	@Override
	public List<EthernetPort> getAllUplinkPortsByNe(EqNaming neid,List<Card> cardList) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neid);		
		return eqMgr.getAllUplinkPortsByNe(neid, cardList);
	}

	/**
	 * The index is forwarded unchanged, and the adaptor decides how it maps to an ONU on this NE.
	 */
	@Override
	public Onu getOnuByIndex(EqNaming ne, int index) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(ne);
		return eqMgr.getOnuByIndex(ne, index);
	}

	@Override
	public boolean pingNe(EqNaming neId) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(neId);
		return eqMgr.pingNe(neId);
	}
	
	/**
	 * Uses the same 0l-keyed adaptor as searchDeviceType. The device is reached through the login
	 * parameters instead of a registered NE.
	 */
	@Override
	public boolean pingNe(SnmpProtocalLoginParam loginParam) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(EqNamingFactory.createNeNaming(0l));
		return eqMgr.pingNe(loginParam);
	}
	
	/**
	 * Reads through the MAC manager adaptor rather than the equipment adaptor, returning the ONU
	 * port MAC learning table entries for the given port parameters.
	 */
	@Override
	public List<ONUPortMacLearningInfo> getMacListByOnu(EqNaming ne,
			List<OnuPortParam> onuPortParams) {
		MacMgrAdaptor adapator = SbiBeanFactory.getMacMgrAdaptor(ne);
		return adapator.getOnuPortMacLearningTable(ne, onuPortParams);
	}

	/**
	 * Forwards the move list to the generic adaptor and returns its list of Long values unchanged.
	 */
	@Override
	public List<Long> onu_PonMove(EqNaming target, List<OnuPonMove> data) {
		EqmMgrAdaptor eqMgr = SbiBeanFactory.getEqmMgrAdaptor(target);
		return eqMgr.onu_PonMove(target, data);
	}
	
	/**
	 * Always uses the V1600D4 adaptor, with no NE type check; the next two methods do the same.
	 */
	@Override
	public void updateCard2Device(EqNaming target, V1600D4Card card){
		V1600D4EqmMgrAdaptor eqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(target);
		eqMgr.updateCard2Device(target, card);
	}
	
	/**
	 * Passes the port to the V1600D4 adaptor and returns the Port it gives back, which holds the
	 * link state.
	 */
	@Override
	public Port getPonPortLinkState(EqNaming oltNe, Port port){
		V1600D4EqmMgrAdaptor eqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(oltNe);
		return eqMgr.getPonPortLinkState(oltNe, port);
	}
	
	/**
	 * Each map in the result comes straight from the V1600D4 adaptor; string keys map to integer
	 * values for one Ethernet port.
	 */
	@Override
	public List<Map<String, Integer>> getAllEthernetPortByMib(EqNaming oltNe) {
		V1600D4EqmMgrAdaptor eqMgr = SbiBeanFactory.getV1600D4EqmMgrAdaptor(oltNe);
		return eqMgr.getAllEthernetPortByMib(oltNe);
	}
}

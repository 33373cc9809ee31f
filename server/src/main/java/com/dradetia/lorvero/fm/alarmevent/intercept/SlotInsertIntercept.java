/*
 * Keeps the equipment model in line with card insert and remove alarms. For alarmType 0 (present),
 * the slot's expected and installed types are set, a card and its PON ports are created if none
 * exists, and the hardware serial and versions are copied from the card list read through SBI. Any
 * other alarmType marks the slot as having no card installed.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SourceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 *单板在位告警拦截器
 *
 */
public class SlotInsertIntercept implements AlarmEventIntercept{

	@Override
	public void intercept(AlarmEvent alarm) {
		EqmService eqmService = EqmUtils.getEqmService();
		int alarmType = alarm.getAlarmType();
		int slotNo = alarm.getSlotNo();
		EqNaming ne = alarm.getNe();
		EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);
		CardHolder cardHolder = eqmService.getCardHolder(slotNaming);
		int objType = alarm.getObjType();
		// objType 0 keeps the SWA default; otherwise objType maps to a SourceType and then to the
		// CardType with the same enum name.
		CardType type = CardType.SWA;
		if(objType != 0){
			SourceType st = SourceType.getSourceType(objType);
			type = CardType.getCardType(st.name());
		}
		//在位
		if(alarmType == 0){
			// 更新槽位
			cardHolder.setExceptedEqType(type) ;
			// Expected and installed types are both set to the reported type before the holder is
			// saved.
			cardHolder.setInstalledEqType(type);
			eqmService.updateCardHolders(cardHolder);
			
			Card card = eqmService.getEqBo(slotNaming, Card.class);
			if(card == null){  
				//添加基础信息
				card = new EponCard();
				// The new card is stored with only its naming and type; hardware details are
				// filled in below.
				card.setDeviceName(slotNaming);
				card.setCardType(type);
				eqmService.createBaseCard(new Card[]{card});
				
				// Ports are numbered from 1 to the card type's PON port count, each created by its
				// own call; a count of 0 creates none.
				for (int i = 1; i <= type.getPonPortNum(); i++) {
					PonPort port = new PonPort();
					port.setDeviceName(EqNamingFactory.createPortNaming(slotNaming, Integer.valueOf(i)));
					port.setPortType(PortType.Pon_OLT);//设置PON口类型
					eqmService.createPorts(new PonPort[]{port});
				}
			}
			// Re-reading returns the stored card, whether it existed before or was just created.
			Card addCard = eqmService.getEqBo(slotNaming, Card.class);
			
			SbiEqmMgr sbiEqmSbi = (SbiEqmMgr) BizContext.getBean("sbiEqmMgr");
			List<Card> sbiNewCards = sbiEqmSbi.getOltCardsByNe(ne,null);
			if(addCard != null ){
				
				//更新详细信息
				for (Card c : sbiNewCards) {
					// A device card matches when its instance number equals the slot number; the
					// first match updates the stored card and returns, and no match leaves the
					// details unchanged.
					if(c.getDeviceName().getInstance().intValue() == slotNo){
						addCard.setHwSn(c.getHwSn());
						addCard.setHwVer(c.getHwVer());
						addCard.setSwVer(c.getSwVer());
						eqmService.updateBaseCard(false, new Card[]{addCard});
						return;
					}
				}
				
			}
			
		}
		//删除
		else{
			// Removal only clears the installed type; the expected type and the card record stay.
			cardHolder.setInstalledEqType(CardType.NONE) ;
			eqmService.updateCardHolders(cardHolder);
		}
		
		
	}

/**
 * 	用单板软件版本更新OLT的软件版本
 * @param target
 * @param mcCard
 */
	private void updateSlotSwVer(EqNaming target, Card mcCard) {

		EqmService eqmService  = (EqmService) BizContext.getBean("eqmService");
		NetworkElement ne = eqmService.getNetworkElement(target.getNe());
		// Only an OLT takes the card version, and a version that is blank after trimming leaves
		// the OLT unchanged.
		if(ne instanceof Olt){
			if(StringUtils.isEmpty(mcCard.getSwVer().trim())){
				return;
			}
			ne.setGeneralFwVersion(mcCard.getSwVer());
			eqmService.updateNetworkElements(ne);
		}
	}
	
}

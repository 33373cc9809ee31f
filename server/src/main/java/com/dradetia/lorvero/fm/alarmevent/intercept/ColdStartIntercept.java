/*
 * On a cold start alarm, reads the OLT's cards from the southbound manager and takes the first MC
 * card whose software version is not blank. That version is saved as the network element's general
 * firmware version through EqmService. The update is made only when the stored element is an Olt.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ColdStartIntercept implements AlarmEventIntercept {

	@Override
	public void intercept(AlarmEvent alarmEvent) {
		// The service beans are fetched from the context on every call, not injected.
		SbiEqmMgr sbiEqmSbi = (SbiEqmMgr) BizContext.getBean("sbiEqmMgr");
		List<Card> sbiNewCards = sbiEqmSbi.getOltCardsByNe(alarmEvent.getNe(),
				null);
		for (Card card : sbiNewCards) {
			// trim makes versions made only of spaces count as empty, so such cards are skipped.
			if (card instanceof McCard && !StringUtils.isEmpty(StringUtils.trim(card.getSwVer()))) {
				setOltSwVer(alarmEvent.getNe(), (McCard) card);
				break;
			}
		}
	}

	private void setOltSwVer(EqNaming target, McCard mcCard) {
		EqmService eqmService = (EqmService) BizContext.getBean("eqmService");
		// Uses the element part of the alarm's naming to load the stored element.
		NetworkElement ne = eqmService.getNetworkElement(target.getNe());
		if (ne instanceof Olt) 
		{
			/*SW版本为空，或者是空字符串，不更新*/
			if(StringUtils.isEmpty(mcCard.getSwVer().trim()))
			 return ;
			// The element is saved right after the version is set, so the change is persisted
			// during the interception.
			ne.setGeneralFwVersion(mcCard.getSwVer());
			eqmService.updateNetworkElements(ne);
		}
	}
}

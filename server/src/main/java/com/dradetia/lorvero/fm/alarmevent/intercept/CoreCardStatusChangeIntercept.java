/*
 * Unpacks an MC status change alarm and updates the work state of each listed card. From offset 3
 * the detail holds a 2-byte entry count, followed by 4-byte entries of slot number and work state
 * (2 bytes each). Each entry is resolved to a rackless slot naming under the alarm's element and
 * saved through the injected EqmService.
 */
package com.dradetia.lorvero.fm.alarmevent.intercept;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ByteUtil;

/**
 * 
 *  <p>Title:com.dradetia.lorvero.fm.event.alarmevent.intercept.CoreCardStatusChangeIntercept.java</p>
 * <p>Description:MC状态发生变化的告警，通过该类进行解包，并更新对应单板的工作状态</p>
 *
 */
public class CoreCardStatusChangeIntercept implements AlarmEventIntercept
{
	private EqmService eqmService;
	
	public void setEqmService(EqmService eqmService)
	{
		this.eqmService = eqmService;
	}

	@Override
	public void intercept(AlarmEvent alarmEvent)
	{
		EqNaming ne = alarmEvent.getNe();
		byte[] contents = alarmEvent.getAlarm_detail();
		// The first 3 bytes are skipped. The count starts at offset 3 and the entries at offset 5.
		int index = 3;
		/*更新单板状态的数目 -- 2个字节*/
		int item = ByteUtil.getIntByBytes(contents, index, 2);
		index += 2;
		// Stops when fewer than 4 bytes remain. For example, 3 entries need 5 + 12 = 17 bytes.
		for(int i = 0; i < item && index + 4 <= contents.length;i++)
		{
			/*单板VSI -- 2个字节*/
			int slotNo = ByteUtil.getIntByBytes(contents, index, 2);
			index += 2;
			/*单板工作状态 -- 2个字节*/
			int workState = ByteUtil.getIntByBytes(contents, index, 2);
			index += 2;
			// The naming has no rack level, so the slot number alone identifies the card under
			// this element.
			EqNaming slot = EqNamingFactory.createNoRackSlotNaming(ne, slotNo);
			Card card = eqmService.getEqBo(slot,Card.class);
			// Slots with no stored card are skipped silently.
			if (card != null){
				card.setWorkState(workState);
				eqmService.updateBaseCard(false, card);
			}
			
		}
	}
}

/*
 * On a card-absent event that was not raised during a sync, looks up the BaseCard named by the
 * event source and removes it from the equipment model. A card that cannot be found is ignored.
 */
package com.dradetia.lorvero.fm.event.intercept;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.fm.Event;

/**
 * 板卡不在位事件(precisionModeCard事件上报)
 * 
 */
public class CardRemoveIntercept implements InterceptHandler {

    @Override
    public void intercept(Event event) {
        // 如果是同步过程中产生,则忽略
        if (event.isSync()) { return; }
        BaseCard baseCard = EqmUtils.getEqmService().getEqBo(event.getSource(), BaseCard.class);
        if (baseCard == null) { return; }
        EqmUtils.getEqmService().removeBaseCard(baseCard);
    }
}

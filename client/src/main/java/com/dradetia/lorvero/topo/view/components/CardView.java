/*
 * Abstract topology view of one equipment slot, whose subclasses supply port positions, the
 * accepted card types and the slot image. The slot's CardHolder is kept as a client property under
 * CARD_HOLDER_KEY, and most methods read it back from there. Both setCardHolder and setUserObject
 * end up in updateSlotView, which builds the displayed name from the holder's installed card type.
 * Native alarms replace any earlier new alarms rather than adding to them.
 */
package com.dradetia.lorvero.topo.view.components;

import com.dradetia.lorvero.framework.bo.eqm.BaseCard;
import com.dradetia.lorvero.framework.bo.eqm.CATVPort;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.VoipPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.topo.itf.AlarmSeverityChange;
import com.dradetia.lorvero.topo.model.TopoDataModel;

import java.awt.Point;
import java.util.List;

import calralia.AlarmSeverity;
import calralia.Card;

/**
 * 
 * @desc     : 单槽位的视图基类
 * 
 */
public abstract class CardView extends Card implements AlarmSeverityChange , NodeIf{

    private static final long serialVersionUID = -5521376662115138070L;

    public static final String CARD_HOLDER_KEY = "card.holder";

    public CardView(String id) {
        super(id);
        // The built-in label is hidden, so the slot name set through setName is not drawn by
        // default.
        putClientProperty("label.visible", Boolean.FALSE);
    }

    public abstract Point getPortPosition(Port port);

    public abstract List<CardType> getAcceptedCardType(); 
    /**
     * Prefers the holder's device name; with no holder it falls back to a BaseCard user object,
     * and otherwise returns null.
     */
    public EqNaming getDeviceName(){
        CardHolder cardHolder = getCardHolder();
        if(cardHolder!=null){
            return cardHolder.getDeviceName();
        }else{
            Object obj = getUserObject();
            if(obj instanceof BaseCard){
                return ((BaseCard)obj).getDeviceName();
            }
        }
        return null;
    }
    protected abstract void updateImage();
    /**
     * Picks an image file name by the port's runtime class; any port type not listed here gets the
     * uninserted Ethernet image.
     */
    public String getPortImage(Port port) {
        if (port instanceof PonPort) {
            return "pon-port.png";
        } else if (port instanceof EthernetPort) {
            return EthernetPortView.PORT_IMAGE_D;
        } else if (port instanceof VoipPort) {
            return "voip-port-u.png";
        } else if (port instanceof CATVPort) {
            return CatvPortView.PORT_IMAGE;
        } else {
            return EthernetPortView.PORT_IMAGE_D_UNINSERTED;
        }
    }

    public void setCardHolder(CardHolder holder) {
        // The holder must be stored before the two calls below, because updateImage and
        // updateSlotView's getCardType read it back through getCardHolder. The holder must be
        // non-null, since updateSlotView dereferences it.
        putClientProperty(CARD_HOLDER_KEY, holder);
        updateImage();
        // No card is passed here, so the SWA branch in updateSlotView is skipped and the name
        // reflects only the holder.
        updateSlotView(null, holder);
    }

    public CardHolder getCardHolder() {
        return (CardHolder) getClientProperty(CARD_HOLDER_KEY);
    }

    public CardType getCardType() {
        // Requires a holder to have been set; returns the type the slot expects, which may differ
        // from the installed type used by updateSlotView.
        return getCardHolder().getExceptedEqType();
    }

    public boolean isCorrectType(CardType cardType) {
        List<CardType> list = getAcceptedCardType();
        return list.contains(cardType);
    }

    /**
     * Finds the rack view by the holder's network-element string id, then places this card at the
     * position the rack gives for the holder's instance number; both the holder and the rack
     * element must exist.
     */
    public void updateLocation(TopoDataModel topoDataModel) {
        CardHolder holder = getCardHolder();
        RackView rack = (RackView) topoDataModel.getElementByID(holder
                .getNe().toString());
        /**
         * update location
         */
        setLocation(
                rack.getCardPosition(holder.getDeviceName().getInstance()));
    }

    public BaseCard getBoObject() {
        return (BaseCard) getUserObject();
    }

    @Override
    public void setUserObject(Object userObject) {
        super.setUserObject(userObject);
        if (userObject instanceof BaseCard) {
            BaseCard card = (BaseCard) userObject;

            CardHolder cardHolder = getCardHolder();
            // Without a holder the name comes from the card alone, for example a card named slot1
            // of type A shows as "slot1(A)".
            if (cardHolder == null) {
                setName(card.getSimpleName() + "(" + card.getCardType().getDisplayName() + ")");
                return;
            }
            updateSlotView(card, cardHolder);

        }
    }

    private DeviceType rootDeviceType = null;

    public void setRootDeviceType(DeviceType rootDeviceType) {
        this.rootDeviceType = rootDeviceType;
    }

    private String cardIndex = null;

    public void setCardIndex(String cardIndex) {
        this.cardIndex = cardIndex;
    }

    /**
     * The name is always the holder's simple name plus either the installed type in parentheses or
     * a localized not-inserted suffix.
     */
    private void updateSlotView(BaseCard card, CardHolder holder) {
        CardType installedEqType = holder.getInstalledEqType();
        // 当槽位被SW独占的时候，界面上增加一个*号
        if (installedEqType == CardType.SWA && card != null) {
            // A work state of 1 on an installed SWA card adds "(*)", giving for example
            // "slot1(SWA)(*)".
            if (card.getWorkState() == 1) {
                setName(new StringBuilder(String.valueOf(holder.getSimpleName()))
                        .append("(")
                        .append(installedEqType.getDisplayName())
                        .append(")").append("(*)").toString());
            } else {
                setName(holder.getSimpleName() + "("
                        + installedEqType.getDisplayName() + ")");
            }
        } else if (installedEqType != CardType.NONE) {
            setName(holder.getSimpleName() + "("
                    + installedEqType.getDisplayName() + ")");
        } else {
            setName(new StringBuilder(String.valueOf(holder.getSimpleName())).append(ClientContext.getString("topo.message.notinserted"))
                    .toString());
            // The no-card attachment is added only when the slot expects a real card type, so
            // slots that are meant to be empty show only the suffix.
            if (getCardType() != null && getCardType() != CardType.NONE) {
                addAttachment("attachment no card insert");
                putAttachmentPosition(7);
            }
        }

    }

    @Override
    public void updateNativeAlarm(AlarmSeverity alarmSeverity) {
        // Clearing first means only the latest severity is shown, and a null severity leaves the
        // slot with no new alarm.
        alarmState.removeAllNewAlarms();
        if (alarmSeverity == null) {
            return;
        }

        alarmState.addNewAlarm(alarmSeverity);
    }

    @Override
    public void updatePropagateAlarm(AlarmSeverity alarmSeverity) {

    }
    @Override
    public String getCoType() {
        // The user object must be the eqm Card business object, or this cast fails.
        com.dradetia.lorvero.framework.bo.eqm.Card card = (com.dradetia.lorvero.framework.bo.eqm.Card)getUserObject();
        return card.getCoType();
    }
    @Override
    public String getTooltip() {
        return null;
    }
    @Override
    public String getHtmlTooltip() {
        return null;
    }
    @Override
    public void setTooltipVisible(boolean visible) {
        
    }
    /**
     * Always reports visible; the matching setter stores nothing.
     */
    @Override
    public boolean getTooltipVisible() {
        return true;
    }
    

}

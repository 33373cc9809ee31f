/*
 * Forwards Hibernate insert events to BoEventDispatchCenter as before-create and after-create
 * notifications, but only for entity classes that have registered listeners.
 */
package com.dradetia.lorvero.framework.hibernate.listener;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;

import org.hibernate.event.PostInsertEvent;
import org.hibernate.event.PostInsertEventListener;
import org.hibernate.event.PreInsertEvent;
import org.hibernate.event.PreInsertEventListener;

public class DradetiaInsertEventListener implements PreInsertEventListener,
        PostInsertEventListener {

    private static final long serialVersionUID = -7511748718181013410L;


    public boolean onPreInsert(PreInsertEvent preinsertevent) {
        if (!BoEventDispatchCenter.getInstance().containListenerFor(
                preinsertevent.getEntity().getClass())) {
            return false;
        }
        BoEventDispatchCenter.getInstance().firedBeforeCreate((Bo) preinsertevent.getEntity());
        // Both paths return false, so this listener never vetoes an insert.
        return false;
    }

    public void onPostInsert(PostInsertEvent postinsertevent) {
        if (!BoEventDispatchCenter.getInstance().containListenerFor(
                postinsertevent.getEntity().getClass())) {
            return;
        }
        // The entity is cast to Bo, so any class with registered listeners must be a Bo subtype,
        // or this throws ClassCastException.
        BoEventDispatchCenter.getInstance().firedAfterCreate((Bo) postinsertevent.getEntity());
    }

}

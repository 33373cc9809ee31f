/*
 * Forwards Hibernate delete events to BoEventDispatchCenter, before and after the delete, but only
 * for entity classes that have registered listeners, casting the entity to Bo.
 */
package com.dradetia.lorvero.framework.hibernate.listener;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;

import org.hibernate.event.PostDeleteEvent;
import org.hibernate.event.PostDeleteEventListener;
import org.hibernate.event.PreDeleteEvent;
import org.hibernate.event.PreDeleteEventListener;

public class DradetiaDeleteEventListener implements PostDeleteEventListener, PreDeleteEventListener {

    private static final long serialVersionUID = 4641970520587274696L;

    public void onPostDelete(PostDeleteEvent postdeleteevent) {
        // The listener check comes before the cast, so entities of classes without listeners are
        // never cast.
        if (!BoEventDispatchCenter.getInstance().containListenerFor(
                postdeleteevent.getEntity().getClass())) {
            return;
        }
        BoEventDispatchCenter.getInstance().firedAfterDelete((Bo) postdeleteevent.getEntity());
    }

    public boolean onPreDelete(PreDeleteEvent predeleteevent) {
        if (!BoEventDispatchCenter.getInstance().containListenerFor(
                predeleteevent.getEntity().getClass())) {
            // Returning false never vetoes the delete, so Hibernate proceeds whether or not
            // listeners were notified.
            return false;
        }
        BoEventDispatchCenter.getInstance().firedBeforeDelete((Bo) predeleteevent.getEntity());
        return false;
    }
}

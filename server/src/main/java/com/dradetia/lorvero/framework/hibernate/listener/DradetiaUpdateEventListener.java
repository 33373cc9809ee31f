/*
 * Reports Bo updates, with per-attribute changes, to BoEventDispatchCenter. When comparison is
 * enabled and the entity names changed attributes, onPreUpdate loads a copy by id and caches it
 * per class. onPostUpdate then compares that copy with the updated entity over the changed
 * attributes and turns each difference into an AVCObject. It fires the after-update event and
 * drops the cache entry, because the cache is the only state the two callbacks share.
 */
package com.dradetia.lorvero.framework.hibernate.listener;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.event.AVCObject;
import com.dradetia.lorvero.framework.bo.listener.BoEventDispatchCenter;
import com.dradetia.lorvero.framework.dao.BoDao;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.BoUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.hibernate.event.PostUpdateEvent;
import org.hibernate.event.PostUpdateEventListener;
import org.hibernate.event.PreUpdateEvent;
import org.hibernate.event.PreUpdateEventListener;

/**
 * This listener needs bo to set the changedAttributes info when updated.
 */
public class DradetiaUpdateEventListener implements PostUpdateEventListener, PreUpdateEventListener {
    private static final long serialVersionUID = 4575799271925221482L;
    private BoDao boDao;

    /**
     * Cache for boId and bo enity.
     */
    private final ConcurrentMap<Class<?>, Map<Serializable, Bo>> cache = new ConcurrentHashMap<Class<?>, Map<Serializable, Bo>>();

    /**
     * When false, nothing is loaded or cached, and every after-update event carries the updated
     * entity with an empty change list.
     */
    private final boolean isCompareAttrs;

    public DradetiaUpdateEventListener(boolean isCompareAttrs) {
        this.isCompareAttrs = isCompareAttrs;
    }

    public void onPostUpdate(PostUpdateEvent postupdateevent) {
        if (!BoEventDispatchCenter.getInstance().containListenerFor(
                postupdateevent.getEntity().getClass())) {
            return;
        }

        Bo newEntity = (Bo) postupdateevent.getEntity();
        List<AVCObject> avcObjects = new ArrayList<AVCObject>();
        Bo oldEntity = null;
        Serializable id = null;
        Map<Serializable, Bo> map = null;
        try {
            map = cache.get(postupdateevent.getEntity().getClass());
            // The returns inside this try still run the finally block, so the after-update event
            // fires even when there is no cached copy or comparison is off.
            if (MapUtils.isEmpty(map)) {
                return;
            }
            if (!isCompareAttrs) {
                return;
            }
            Field field = BoUtils.getIdField(postupdateevent.getEntity().getClass());
            if (field != null) {
                id = (Serializable) field.get(newEntity);
                oldEntity = map.get(id);
                if (oldEntity != null) {
                    // Only the attributes named by getChangedAttributes are compared, and each
                    // entry's list is read at index 0 and 1 to build an AVCObject.
                    Map<String, List<Object>> differentAttributes = BoUtils.
                            getDifferentProperities(oldEntity, newEntity, newEntity.getChangedAttributes());

                    if (MapUtils.isNotEmpty(differentAttributes)) {
                        for (String attribute : differentAttributes.keySet()) {
                            List<Object> attributeValues = differentAttributes.get(attribute);
                            AVCObject avcObject = new AVCObject(attribute, attributeValues.get(0),
                                    attributeValues.get(1));
                            avcObjects.add(avcObject);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failure during comparison is logged, and the event still fires from finally with
            // whatever AVCObjects were built so far.
            BizContext.getLogFactory().getLogger("framework").error("", ex);
        } finally {
            // without a copy from before the update (no changed attributes named) the listeners get the updated object
            if (isCompareAttrs && oldEntity != null) {
                BoEventDispatchCenter.getInstance().firedAfterUpdate(oldEntity, avcObjects);
            } else {
                BoEventDispatchCenter.getInstance().firedAfterUpdate(newEntity, avcObjects);
            }
            // Removing the entry after firing keeps the cache from growing, and stops a later
            // update of the same id from comparing against this copy.
            if (id != null && map != null) {
                map.remove(id);
            }
        }
    }

    public boolean onPreUpdate(PreUpdateEvent preupdateevent) {
        if (!(preupdateevent.getEntity() instanceof Bo)) {
            return false;
        }
        Bo entity = (Bo) preupdateevent.getEntity();
        Class<?> boClass = entity.getClass();
        if (!BoEventDispatchCenter.getInstance().containListenerFor(boClass)) {
            return false;
        }
        try {
            // An entity naming no changed attributes gets no cached copy, so its post-update event
            // carries the new entity.
            if (!CollectionUtils.isNotEmpty(entity.getChangedAttributes())) {
                return false;
            }
            if (!isCompareAttrs) {
                return false;
            }
            Field field = BoUtils.getIdField(boClass);
            if (field != null) {
                Serializable id = (Serializable) field.get(preupdateevent.getEntity());
                Bo bo = (Bo) getBoDao().getBoById(field.getName(), id, boClass);
                // putIfAbsent leaves a single synchronized map per class when two threads create
                // it at once, and the following get uses whichever map won.
                if (!cache.containsKey(boClass)) {
                    cache.putIfAbsent(boClass, Collections.synchronizedMap(new HashMap<Serializable, Bo>()));
                }
                cache.get(boClass).put(id, bo);
                return false;
            } else {
                return false;
            }
        } catch (Exception ex) {
            BizContext.getLogFactory().getLogger("framework").error("", ex);
        } finally {
            // The before-update event fires in finally on every path past the listener check,
            // including when nothing was cached or loading failed.
            BoEventDispatchCenter.getInstance().firedBeforeUpdate((Bo) preupdateevent.getEntity());
        }
        return false;
    }

    private BoDao getBoDao() {
        // The BoDao is looked up from BizContext on first use and kept for later calls.
        if (boDao == null) {
            this.boDao = (BoDao) BizContext.getBean("boDao");
        }
        return this.boDao;
    }
}

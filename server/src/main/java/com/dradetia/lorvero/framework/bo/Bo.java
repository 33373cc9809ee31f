/*
 * Gives every business object reflection-based identity. equals, hashCode and toString find the
 * field marked @Id once per class, cache it, and use its value; without one they fall back to
 * comparing all fields. copyPropertyToNewInst uses the same lookup to copy every other instance
 * field onto another object of the same class. The modified-value map is left out of equality,
 * hashing and string form. clone gives each copy its own map. The subclass hooks return empty
 * defaults here.
 */
package com.dradetia.lorvero.framework.bo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.common.DisplayNameInterface;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.persistence.Id;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Base of the business objects: the persistent entities and the value objects that server, SBI
 * and client pass to each other (so every Bo is Serializable).
 * <p>
 * Bo is no mapped class; each entity declares its own {@link Id}. Two Bos are equal when they are
 * of the same class and have the same id; when neither has an id (value objects, embeddables,
 * objects not stored yet), when all their fields are equal.
 * <p>
 * A Bo also carries the values that were changed on it ({@link #setToModifiedValueMap}), so that a
 * receiver can apply only those, and names the attributes whose changes are reported to listeners
 * ({@link #getChangedAttributes()}).
 */
public abstract class Bo implements Serializable, Cloneable, ChangedAttributes, ObjectName {

	private static final long serialVersionUID = -2652418592917346151L;

	/**
	 * Field names left out of reflective equals, hash and toString; its first entry also names the
	 * field used as the NO_ID marker, so it must stay the name of a field declared on Bo.
	 */
	private static final String[] OWN_FIELDS = { "modifiedValueMap" };

	/** attribute name -> new value of the attributes changed on this object */
	private Map<String, Object> modifiedValueMap = new HashMap<String, Object>();

	/**
	 * Returns the live map, so changes made by the caller change this object's recorded values.
	 */
	public Map<String, Object> getModifiedValueMap() {
		return modifiedValueMap;
	}

	/**
	 * A second put for the same attribute name replaces the first value.
	 */
	public void setToModifiedValueMap(String attributeName, Object value) {
		modifiedValueMap.put(attributeName, value);
	}

	public Object getModifiedValue(String attributeName) {
		return modifiedValueMap.get(attributeName);
	}

	public void clearModifiedValueMap() {
		modifiedValueMap.clear();
	}

	/**
	 * @return the names of the attributes whose changes are reported on update; null when none
	 *         are. Subclasses add theirs to what the superclass returns.
	 */
	public Set<String> getChangedAttributes() {
		return null;
	}

	/**
	 * @return attribute name -> value identifying this object once deleted; null by default
	 */
	public Map<String, String> getDeletedObjectId() {
		return null;
	}

	/**
	 * @return the naming of the equipment object this Bo belongs to; null for objects that belong
	 *         to none
	 */
	public EqNaming getDeviceName() {
		return null;
	}

	/**
	 * @return the name of this object in the operation log; by default its string form
	 */
	public String getOperationObjectName() {
		return toString();
	}

	/**
	 * Property-table rows (label key -> value) of this object, in display order; subclasses add
	 * theirs to the map of their superclass.
	 */
	public Map<String, String> getBasicPropertieMaps(DisplayNameInterface displayNameIf) {
		return new LinkedHashMap<String, String>();
	}

	/**
	 * Copies the values of this object into another object of the same class, except its id, so
	 * that the other object keeps its identity. An object of another class is left unchanged.
	 */
	public void copyPropertyToNewInst(Bo newInst) {
		// The classes must match exactly; an instance of a subclass or superclass is also left
		// unchanged.
		if (newInst == null || newInst.getClass() != getClass()) {
			return;
		}
		Field id = idField(getClass());
		// Walks from the concrete class up to, but not including, Bo, so modifiedValueMap is never
		// copied and the target keeps its own.
		for (Class<?> c = getClass(); c != null && c != Bo.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.equals(id)) {
					continue;
				}
				try {
					field.setAccessible(true);
					// A shallow copy: collections and other objects end up shared between source
					// and target.
					field.set(newInst, field.get(this));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/**
	 * A shallow copy with its own modified-value map.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		Bo bo = (Bo) super.clone();
		// super.clone is shallow, so without this the clone and the original would record changes
		// into one map.
		bo.modifiedValueMap = new HashMap<String, Object>(modifiedValueMap);
		return bo;
	}

	/** class -> its field annotated {@link Id}; NO_ID for classes without one */
	private static final ConcurrentMap<Class<?>, Field> ID_FIELDS = new ConcurrentHashMap<Class<?>, Field>();

	/**
	 * Stands for "no id" in the cache, which cannot hold null values; it is Bo's own field, which
	 * the search never returns because it stops before Bo.
	 */
	private static final Field NO_ID = markerField();

	private static Field markerField() {
		try {
			return Bo.class.getDeclaredField(OWN_FIELDS[0]);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field idField(Class<?> clazz) {
		// On a cache miss the search runs from the class upward, and the first @Id field found
		// wins, a subclass's before its superclass's; two threads missing at once both put the
		// same result.
		Field idField = ID_FIELDS.get(clazz);
		if (idField == null) {
			idField = NO_ID;
			search: for (Class<?> c = clazz; c != null && c != Bo.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (field.isAnnotationPresent(Id.class)) {
						field.setAccessible(true);
						idField = field;
						break search;
					}
				}
			}
			ID_FIELDS.put(clazz, idField);
		}
		return idField == NO_ID ? null : idField;
	}

	/**
	 * the value of the field annotated {@link Id}; null if there is none or it is unset (null, or
	 * 0 in a primitive id, which a stored object never has)
	 */
	private Object idValue() {
		Field field = idField(getClass());
		if (field == null) {
			return null;
		}
		try {
			Object id = field.get(this);
			// A primitive id of 0 counts as unset, so a new entity with long id 0 compares by
			// fields; a boxed Long of 0 is returned as is.
			if (field.getType().isPrimitive() && id instanceof Number && ((Number) id).longValue() == 0) {
				return null;
			}
			return id;
		} catch (IllegalAccessException e) {
			// An unreadable id field is treated as no id.
			return null;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Object id = idValue();
		Object otherId = ((Bo) obj).idValue();
		// If only one side has an id the objects differ; if both have one, the ids alone decide,
		// whatever the other fields hold.
		if (id != null || otherId != null) {
			return id != null && id.equals(otherId);
		}
		// Compares every non-transient field of all classes up the hierarchy except the
		// modified-value map.
		return EqualsBuilder.reflectionEquals(this, obj, false, null, OWN_FIELDS);
	}

	@Override
	public int hashCode() {
		Object id = idValue();
		if (id != null) {
			// Matches equals: objects with equal ids hash alike. An object hashed before it gets
			// an id hashes differently afterwards.
			return id.hashCode();
		}
		// 17 and 37 are the odd seed and multiplier that HashCodeBuilder requires.
		return HashCodeBuilder.reflectionHashCode(17, 37, this, false, null, OWN_FIELDS);
	}

	/**
	 * Class name and id; the fields for objects without id.
	 */
	@Override
	public String toString() {
		Object id = idValue();
		if (id != null) {
			// E.g. a TerminalUserInfo with id 42 prints as "TerminalUserInfo[42]".
			return getClass().getSimpleName() + "[" + id + "]";
		}
		return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).setExcludeFieldNames(OWN_FIELDS)
				.toString();
	}
}

/*
 * Reports which attribute names of an entity changed and a map of deleted object ids.
 */
package com.dradetia.lorvero.framework.bo;

import java.util.Map;
import java.util.Set;

/**
 * 实体发生改变的属性
 *
 */
public interface ChangedAttributes {
	Set<String> getChangedAttributes();
	
	Map<String,String> getDeletedObjectId();
}

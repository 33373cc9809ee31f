/*
 * Declares one method returning an array of enum constants of any enum type.
 */
package com.dradetia.lorvero.framework.client.component.validate.validator;

public interface ItemFilter {
    
    public Enum<?>[] filterEnums();
}

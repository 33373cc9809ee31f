/*
 * Declares no constants or methods; implementing it only adds the type.
 */
package com.dradetia.lorvero.framework.model.sbi;

public interface MIBDefinition {

}

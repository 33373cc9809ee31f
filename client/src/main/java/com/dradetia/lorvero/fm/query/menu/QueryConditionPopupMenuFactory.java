/*
 * Declares an empty class with no fields, constructors or methods beyond those inherited from
 * Object.
 */
package com.dradetia.lorvero.fm.query.menu;

public class QueryConditionPopupMenuFactory {
}

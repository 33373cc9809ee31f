/*
 * Display kinds: Line, Bar, Aera and Table.
 */
package com.dradetia.lorvero.pm.components;

public enum DisplayType{
	Line,
	Bar,
	Aera,
	Table
}

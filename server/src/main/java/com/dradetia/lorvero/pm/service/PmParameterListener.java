/*
 * Declares an empty interface that has no methods to implement.
 */
package com.dradetia.lorvero.pm.service;

public interface PmParameterListener {
	
}

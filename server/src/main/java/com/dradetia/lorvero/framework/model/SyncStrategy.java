/*
 * Three sync levels whose ordinals follow declaration order: basic 0, detail 1, all 2.
 */
package com.dradetia.lorvero.framework.model;

public enum SyncStrategy{
	basic ,
	detail, all ;
}

/*
 * Grouping choices: by equipment, by parameter, or no grouping.
 */
package com.dradetia.lorvero.pm.components;

public enum GroupType
{
	GroupByEquipment,
	GroupByParameter,
	NotGroup
}

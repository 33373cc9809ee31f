/*
 * Enumerates integer, string and boolean configuration item kinds.
 */
package com.dradetia.lorvero.framework.bo.oam.enums;

/**
 * 配置项类型
 *
 */
public enum ConfigItemType {
	INT, STRING, BOOLEAN;
}

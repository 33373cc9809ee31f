/*
 * Four kinds of performance parameter, used as one criterion of PmParameterFilterVo.
 */
package com.dradetia.lorvero.framework.bo.pm.enums;

public enum ParameterType {
	PORT_FLOW_PARAMETER, PORT_OPTICALPOWER_PARAMETER, CARD_PARAMETER, NE_PARAMETER
}

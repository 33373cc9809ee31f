package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Passed along with the ONUs authorized automatically, for those whose IP address was not valid.
 * The callback that receives the list reads nothing from it.
 */
public class InvalidOnuIpInfo extends Bo {

	private static final long serialVersionUID = -2479815035290146655L;
}

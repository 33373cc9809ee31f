/*
 * Data access contract for loading all configured SBI elements and all SBI ping parameters.
 * DEFAULT_SBI holds the text default-sbi.
 */
package com.dradetia.lorvero.sbiproxy.dao;

import com.dradetia.lorvero.framework.bo.sbiproxy.SbiElement;
import com.dradetia.lorvero.framework.model.sbi.SbiPingParameter;

import java.util.List;

public interface SbiElementDao {
	
	public static final String DEFAULT_SBI		="default-sbi";
	
	public List<SbiElement> getAllSbiElements();
	
	public List<SbiPingParameter> getAllSbiPingParameters();
}

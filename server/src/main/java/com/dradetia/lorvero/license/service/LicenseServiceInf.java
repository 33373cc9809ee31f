/*
 * Declares license lookup and reload, both returning license details as Properties.
 */
package com.dradetia.lorvero.license.service;

import java.util.Properties;

public interface LicenseServiceInf {

	public Properties getLicenseInfo();
	
	public Properties reload();
}

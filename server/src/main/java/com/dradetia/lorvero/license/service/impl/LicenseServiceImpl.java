/*
 * Implements the license service with both methods returning null, so callers receive no license
 * properties.
 */
package com.dradetia.lorvero.license.service.impl;

import com.dradetia.lorvero.license.service.LicenseServiceInf;

import java.util.Properties;

public class LicenseServiceImpl implements LicenseServiceInf {

	@Override
	public Properties getLicenseInfo() {
		return null;
	}

	@Override
	public Properties reload() {
		return null;
	}

}

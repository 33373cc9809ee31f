/*
 * Reads and stores PON and Ethernet port properties for a network element through two DAOs, and
 * pushes PON settings to the device through a southbound manager before saving them. All three
 * collaborators are injected through setters and must be set before any service method is called,
 * or that method fails with a NullPointerException.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.dao.EthernetPropertyDao;
import com.dradetia.lorvero.cm.dao.PonPropertyDao;
import com.dradetia.lorvero.cm.service.PortPropertyService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.List;

public class PortPropertyServiceImpl implements PortPropertyService {

	private PonPropertyDao ponPropertyDao;

	private EthernetPropertyDao ethernetPropertyDao;

	private SbiCmMgr sbiCmMgr;

	public void setEthernetPropertyDao(
			EthernetPropertyDao ethernetPropertyDao) {
		this.ethernetPropertyDao = ethernetPropertyDao;
	}

	public void setPonPropertyDao(PonPropertyDao ponPropertyDao) {
		this.ponPropertyDao = ponPropertyDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	@Override
	public List<PonProperty> getPonProperties(EqNaming ne) {
		// PON properties are looked up by the NE's instance number.
		return ponPropertyDao.getEntitiesByOneProperty("neId", ne.getInstance().longValue());
	}

	@Override
	public void configPonProperties(EqNaming ne,
			List<PonProperty> ponProperties) {
		// The device is configured before the database, so a southbound failure leaves stored
		// properties unchanged.
		sbiCmMgr.configPonPropertys(ne, ponProperties);
		// Saves the same list that was just sent to the device, so stored and configured values
		// match.
		ponPropertyDao.updateBatch(ponProperties);
	}

	@Override
	public EthernetProperty getEthernetPropertyByNe(EqNaming ne) {
		// The lookup takes the whole naming object, unlike getPonProperties, which passes only its
		// instance number.
		return ethernetPropertyDao.getEthernetPropertyByNe(ne);
	}

	@Override
	public void setEthernetProperty(EthernetProperty ethernetProperty) {
		// This is only stored; nothing is sent to the device here, unlike configPonProperties.
		ethernetPropertyDao.updateEntity(ethernetProperty);
		
	}

	/**
	 * Only the database row is written.
	 */
	@Override
	public void setOnuEthernetProperty(EthernetProperty ethernetProperty) {
		EqmUtils.getOnu(ethernetProperty.getNeNaming());
		ethernetPropertyDao.updateEntity(ethernetProperty);
	}

}

/*
 * Upserts MAC-to-name records keyed on macAddress, using the BaseDaoSupport lookup, save and
 * update helpers.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.MacAndNameBoDao;
import com.dradetia.lorvero.framework.bo.eqm.other.MacAndNameBo;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

public class MacAndNameBoDaoImpl extends BaseDaoSupport<MacAndNameBo> implements MacAndNameBoDao{

	@Override
	public void saveOrUpdate(MacAndNameBo... macandNameBos) {
		if(null!=macandNameBos&&macandNameBos.length>0){
			for(MacAndNameBo macAndNameBo:macandNameBos){
				MacAndNameBo bo=getUniqueEntityByOneProperty("macAddress", macAndNameBo.getMacAddress());
				if(null==bo){
					saveEntity(macAndNameBo);
				}
				else if(bo.getName()==null||!bo.getName().equals(macAndNameBo.getName())){
					bo.setName(macAndNameBo.getName());
					updateEntity(bo);
				}
			}
		}
	}

	@Override
	protected Class<?> getEntityClass() {
		return MacAndNameBo.class;
	}

}

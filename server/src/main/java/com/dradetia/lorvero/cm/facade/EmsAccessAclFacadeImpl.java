/*
 * Exposes the access-control-list settings of a network element by forwarding each read and write
 * unchanged to an injected EmsAccessAclService, which must be set through the setter before either
 * method runs because the field starts out null and is used without a check.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.service.emsaccessacl.EmsAccessAclService;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.cm.EmsAccessAclFacade;

import java.util.List;

public class EmsAccessAclFacadeImpl implements EmsAccessAclFacade {

	private EmsAccessAclService emsAccessAclService;
	
	public void setEmsAccessAclService(EmsAccessAclService emsAccessAclService) {
		this.emsAccessAclService = emsAccessAclService;
	}

	public List<EmsAccessAcl> getEmsAccessAcls(EqNaming ne) {
		return emsAccessAclService.getEmsAccessAcls(ne);
	}

	public void setEmsAccessAcls(EqNaming ne,
			List<EmsAccessAcl> emsAccessAcls) {
		emsAccessAclService.setEmsAccessAcls(ne, emsAccessAcls);
	}

}

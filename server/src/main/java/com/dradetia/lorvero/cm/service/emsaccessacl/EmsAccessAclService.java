/*
 * Declares how the EMS access ACL list kept for one OLT naming is written and read back.
 */
package com.dradetia.lorvero.cm.service.emsaccessacl;

import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

public interface EmsAccessAclService {
	
	public void setEmsAccessAcls(EqNaming olt, List<EmsAccessAcl> acls);
	
	public List<EmsAccessAcl> getEmsAccessAcls(EqNaming olt);
	
	

}

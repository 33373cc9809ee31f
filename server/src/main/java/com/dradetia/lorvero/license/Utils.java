/*
 * Static device actions tied to license state. openAllPonFunctionForOlt walks every Olt known to
 * EqmService, then each of its EponCard children, then each card's PonPort children, and
 * re-activates those ports.
 */
package com.dradetia.lorvero.license;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class Utils {
    public static void closeAllCatvFunctionFor404AndPon() {
    }
    
    public static void openAllCatvFunctionFor404(){
    }
    
    public static void openAllPonFunctionForOlt(){
        EqmService service = EqmUtils.getEqmService();
        List<Olt> olts = service.getNetworkElements(Olt.class);
        if (CollectionUtils.isEmpty(olts)) {
        	return;
        }
        for (Olt o : olts) {
        	List<EponCard> cards = service.getChildren(EponCard.class, o.getDeviceName());
        	if(CollectionUtils.isEmpty(cards)){
        		continue;
        	}
        	for(EponCard e : cards){
        		List<PonPort> ports = service.getChildren(PonPort.class, e.getDeviceName());
        		if(CollectionUtils.isEmpty(ports)){
        			continue;
        		}
        		// Admin state is changed on the fetched objects first, then the card's whole port
        		// list goes to setPonPorts under the owning OLT's device name, one call per card;
        		// OLTs or cards with no children are skipped.
        		for(PonPort p : ports){
        			p.setAdminState(PortAdminState.ACTIVE);
        		}
        		service.setPonPorts(o.getDeviceName(), ports);
        	}
        }
    }
    
    public static void OpenAll() {
    }
    

}

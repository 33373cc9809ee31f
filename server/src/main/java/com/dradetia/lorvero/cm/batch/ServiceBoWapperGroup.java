/*
 * Groups service objects by the naming of the top-level network element above each object's source
 * NE, and wraps each group in a ServiceBoWapper that carries that naming and its objects.
 */
package com.dradetia.lorvero.cm.batch;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.ServiceBo;
import com.dradetia.lorvero.framework.bo.ServiceBoWapper;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceBoWapperGroup<T extends ServiceBo> {
	private List<ServiceBoWapper<T>> serviceBoWappers = new ArrayList<ServiceBoWapper<T>>();

	public ServiceBoWapperGroup(List<T> serviceBos)
	{
		Map<EqNaming, List<T>> map = new HashMap<EqNaming, List<T>>();
		
		for (T serviceBo : serviceBos)
		{
			SimpleNetworkElement olt = EqmUtils.getEqmService().getTopSimpleNetworkElement(serviceBo.getSource().getNe());
			EqNaming oltNaming = olt.getNe();
			// Objects keep their input order within a group, and duplicates in the input are kept
			// as separate entries.
			if (!map.containsKey(oltNaming))
			{
				map.put(oltNaming, new ArrayList<T>());
			}
			map.get(oltNaming).add(serviceBo);
		}
		
		// Wrapper order follows HashMap iteration, so it need not match the order in which
		// elements first appear in the input.
		for (Map.Entry<EqNaming, List<T>> entry : map.entrySet())
		{
			ServiceBoWapper<T> serviceBoWapper = new ServiceBoWapper<T>(entry.getKey(), entry.getValue());
			serviceBoWappers.add(serviceBoWapper);
		}
	}

	public List<ServiceBoWapper<T>> getServiceBoWappers() {
		return serviceBoWappers;
	}
}

/*
 * Base class for syncs that reconcile stored equipment data with freshly collected data. Services
 * and the current task are injected through setters, and the logger is the "sync" logger. The
 * compare methods split two lists into added, updated and deleted objects, using a Comparator for
 * identity, where 0 means the same object, and BoUtils to decide whether a matched pair differs,
 * judged by the device type of the top network element of topoNe.
 */
package com.dradetia.lorvero.sync.execute;

import com.dradetia.lorvero.cm.service.CmMiscService;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.framework.util.SyncComparatorFilter;
import com.dradetia.lorvero.sync.service.SyncService;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;

/**
 * 同步接口抽象类，对父场景数据进行同步
 * 
 */
public abstract class AbstractSync implements Sync{

	public Logger logger;
	
	//同步关联服务Service
	private EqmService eqmService;
	
	private CmMiscService cmMiscService;
	
	private FmService fmService;
	
	private SyncTask syncTask;
	
	private SyncService syncService;
	
	public AbstractSync() {
		logger = BizContext.getLogFactory().getLogger("sync");
	}
	
	public EqmService getEqmService() {
		return eqmService;
	}
	
	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	
	public void setCmMiscService(CmMiscService cmMiscService) {
		this.cmMiscService = cmMiscService;
	}
	
	public CmMiscService getCmMiscService() {
		return cmMiscService;
	}
	
	public FmService getFmService() {
		return fmService;
	}
	
	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}
	
	public SyncTask getSyncTask() {
		return syncTask;
	}

	public void setSyncTask(SyncTask syncTask) {
		this.syncTask = syncTask;
	}
	public SyncService getSyncService() {
		return syncService;
	}

	public void setSyncService(SyncService syncService) {
		this.syncService = syncService;
	}

	/**
	 * 根据父场景获取子场景列表
	 * <p>
	 * 该实现通过eqmService.getChildren获取配置库指定场景
	 * @param parent 父场景数据
	 * @param EqBoClass 场景类型
	 * @return 场景列表
	 */
	protected List<? extends EqBo> getEqBosByParent(EqNaming parent, Class<? extends EqBo> EqBoClass) {
		 return this.eqmService.getChildren(EqBoClass, parent);
	}
	
	
	protected <T extends Bo> void compare(List<T> oldBos, List<T> newBos, List<T> addedBos,
			List<T> updatedBos, List<T> deletedBos, Comparator<T> comparator, EqNaming topoNe) {
		SimpleNetworkElement ne = getEqmService().getTopSimpleNetworkElement(topoNe);
		
		// Working copy of the old list: each matched old object is removed so it pairs with only
		// one new object, and whatever remains at the end is reported as deleted; the
		// copy-on-write list lets the inner loop remove while iterating.
		List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);
		boolean flag = false;
		for (T newBo : newBos) {
			
			for (T oldBo : copyOldBos) {
				// The first matching old object wins; when the pair differs, the new values are
				// copied into the old instance, and that old instance, not the new one, goes into
				// updatedBos.
				if (comparator.compare(newBo, oldBo) == 0) {
					boolean isDifferent = BoUtils.isDifferent(oldBo, newBo, ne.getDeviceType());
					if (isDifferent) {
						BoUtils.copyProperities(oldBo, newBo, ne.getDeviceType());
						updatedBos.add(oldBo);
					}	
					flag =true;
					copyOldBos.remove(oldBo);
					break;
				}
			}
					
			if (!flag) {
				addedBos.add(newBo);
			}
			flag = false;
		}
				
		// Results are appended to the caller's lists, which are not cleared. Example: old [A, B]
		// and new [A', C] with A' matching A give updated [A] if they differ, added [C], deleted
		// [B].
		deletedBos.addAll(copyOldBos);
		
	}
	
	protected <T extends Bo> void compare(List<T> oldBos, List<T> newBos, List<T> addedBos,
			List<T> updatedBos, List<T> deletedBos, Comparator<T> comparator,
			SyncComparatorFilter filter, EqNaming topoNe) {
		
		SimpleNetworkElement ne = getEqmService().getTopSimpleNetworkElement(topoNe);
		
		if (filter == null) {
			compare(oldBos, newBos, addedBos, updatedBos, deletedBos, comparator, topoNe);
			return ;
		}
		
		List<T> copyOldBos = new CopyOnWriteArrayList<T>(oldBos);
		
		//compare the old nes and new nes;
		boolean flag = false;
		T oldBo = null;
		for (T newBo : newBos) {
			int i = 0;
			// Same matching as the overload above, but by index; i advances only on a miss,
			// because a hit removes element i and leaves the loop.
			while (i < copyOldBos.size()) {
				oldBo = copyOldBos.get(i);
				if (comparator.compare(newBo, oldBo) == 0) {
					// The filter is passed to both BoUtils calls, so the difference check and the
					// property copy work with the same filter.
					boolean isDifferent = BoUtils.isDifferent(oldBo, newBo, filter, ne.getDeviceType());
					if (isDifferent) {
						BoUtils.copyProperities(oldBo, newBo, filter, ne.getDeviceType());
						updatedBos.add(oldBo);
					}	
					flag =true;
					copyOldBos.remove(i);
					break;
				}
				//continue to the next
				else {
					i++;
				}				
			}
			//没有匹配的旧对象，则认为是新加的场景对象
			if (!flag) {
				addedBos.add(newBo);
			}
			flag = false;
		}
				
		deletedBos.addAll(copyOldBos);
	}
}

/*
 * Refreshes the alarm state of topology elements without blocking the event thread. A SwingWorker
 * asks the FM facade for each source's own severity and for the severity of its children. Back on
 * the event thread, it pushes both values into the matching AlarmSeverityChange elements of the
 * given model and then repaints the topo map view.
 */
package com.dradetia.lorvero.topo.model;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.itf.AlarmSeverityChange;
import com.dradetia.lorvero.topo.view.TopoMapView;

import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import org.slf4j.Logger;

import calralia.Element;

public class AlarmUpdateWorker {
	private final static Logger logger = ClientContext.getLogger("topo");
	/**
	 * synchronized only covers creating and starting the worker; the fetch and the update run
	 * later on the worker and event threads, so updates from successive calls can still overlap.
	 */
	public static synchronized void updateAlarm(final TopoDataModel model,final EqNaming... sources) {
		new SwingWorker<Map<EqNaming,AlarmSeverity>[],Void>(){
			@SuppressWarnings("unchecked")
			@Override
			protected Map<EqNaming, AlarmSeverity>[] doInBackground() {
				FmFacade fmFacade = FacadeProxyFactory.getFacade(FmFacade.class);
				Map<EqNaming, AlarmSeverity> map = null, childrenMap = null;
				// If either facade call throws, the exception is logged and at least one map stays
				// null, which makes done() skip the update altogether.
				try {
						map = fmFacade.getAlarmSeverity(sources);
						childrenMap = fmFacade.getAlarmSeverityOfChildren(sources);
				} catch (Exception e) {
					logger.warn(e.getMessage(),e);
				}
				// Index 0 holds the sources' own severities and index 1 their children's
				// severities; done() relies on this order.
				return new Map[] { map, childrenMap };
			}
			@SuppressWarnings("unchecked")
			@Override
			protected void done() {
				try {
					Map<EqNaming,AlarmSeverity>[] maps = get();
					if(maps[0]==null || maps[1]==null){
						return;
					}
					for(EqNaming eqNaming:sources){
						// Elements are matched by the source's name; a source with no element in
						// this model, or whose element cannot take alarms, is skipped.
						Element element=model.getElementByID(eqNaming.getName());
						if(element!=null&&element instanceof AlarmSeverityChange){
							((AlarmSeverityChange)element).updateNativeAlarm(TopoUtils.translate2CalraliaAlarmSeverity(maps[0].get(eqNaming)));
							((AlarmSeverityChange)element).updatePropagateAlarm(TopoUtils.translate2CalraliaAlarmSeverity(maps[1].get(eqNaming)));
						}
					}
					// The view is repainted once after the loop, even when no element matched.
					TopoClientModule module=(TopoClientModule) ClientContext.getModuleManager().getModule("topo");
					TopoMapView view=module.getTopoMapController().getClientView();
					view.updateUI();
				} catch (InterruptedException e) {
					logger.warn(e.getMessage(),e);
				} catch (ExecutionException e) {
					logger.warn(e.getMessage(),e);
				}
			}
			
		}.execute();
	}
}

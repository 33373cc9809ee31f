/*
 * Scans a range of IP addresses for equipment and reports each finding to registered listeners.
 * startScan starts a thread that expands the start and end addresses from the scan parameter into
 * a list of addresses. Each address becomes one probe task on a pool of 10 threads. Results are
 * consumed in the order the tasks complete. A successful result is marked with whether a network
 * element with that address already exists, then passed to every listener. terminate runs on its
 * own thread: it stops the pool and may fire a cancel event and interrupt the scan thread.
 */
package com.dradetia.lorvero.eqm.scan;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.enums.CommunityType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentObject;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanParameter;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.sbiproxy.service.SbiProxyService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

/**
 * implementation class for EquipmentScan
 */
public class EquipmentScanImpl implements EquipmentScan {

    /**
     * A copy-on-write list lets listeners be added or removed while the scan or terminate thread
     * is looping over them in the fired methods, without a concurrent modification error.
     */
    private final List<EquipmentScanListener> equipmentScanListeners = new CopyOnWriteArrayList<EquipmentScanListener>();

    /**
     * At most 10 addresses are probed at once; the rest wait in the queue. This class shuts the
     * pool down when the scan ends and in terminate.
     */
    private final ExecutorService equipmentScanExecutor = Executors.newFixedThreadPool(10);

    private final Logger logger = BizContext.getLogFactory().getLogger("eqm");

    private final EquipmentScanParameter equipmentScanParameter;

    /**
     * The message listener stamps every start, result, end and cancel message with this value.
     */
    private final Long session;

    /**
     * The service is looked up once per scan object, and every probe task uses it.
     */
    private final SbiProxyService sbiProxyService = BizContext.getBean("sbiProxyService", SbiProxyService.class);

    /**
     * The scan thread sets this through firedFinish, and the terminate thread can set it through
     * firedTerminate.
     */
    private boolean isFinished = false;
    /**
     * Stays null until startScan runs; terminate checks for null before interrupting it.
     */
    private Thread scanThread;

    public EquipmentScanImpl(Long session, EquipmentScanParameter equipmentScanParameter) {
        this.equipmentScanParameter = equipmentScanParameter;
        // Because this listener is registered here, every scan sends start, result, end and cancel
        // messages even if no other listener is added. Setting session afterwards is fine, since
        // the listener reads it only when an event fires.
        this.addEquipmentScanListener(new EquipmentScanProcessMessageListener());
        this.session = session;
    }

    public Long getSession() {
        return session;
    }

    public void addEquipmentScanListener(EquipmentScanListener equipmentScanListener) {
        equipmentScanListeners.add(equipmentScanListener);
    }

    public void removeEquipmentScanListener(EquipmentScanListener equipmentScanListener) {
        equipmentScanListeners.remove(equipmentScanListener);
    }

    /**
     * Returns at once; expanding the address range and all probing happen on the new thread.
     */
    public void startScan() {
        scanThread = new Thread() {
            public void run() {
                scan(IpUtils.getIpListFromSegment(equipmentScanParameter.getStartIpAddress(), equipmentScanParameter.getEndIpAddress()));
            }
        };
        scanThread.start();
    }

    private void scan(List<String> ips) {
        // Fired before any task is built, so the start event comes before every result; an empty
        // address list still gets start followed by finish.
        firedStart();
        try {
            List<Callable<EquipmentScanResult>> callables = new ArrayList<Callable<EquipmentScanResult>>();
            for (String ip : ips) {
                if(ip.endsWith(".255"))  continue;
                final String ip1 = ip;
                callables.add(new Callable<EquipmentScanResult>() {
                    public EquipmentScanResult call() {
                        EquipmentScanResult equipmentScanResult = null;
                        EquipmentObject equipmentObject = null;
                        // If the probe throws, or returns a result or object that is null, the
                        // task fails; future.get then throws ExecutionException, and that address
                        // produces no event. The communities found by the probe are replaced with
                        // the read and write communities that CommunityType maps to the detected
                        // device type.
                        equipmentScanResult = sbiProxyService.searchDeviceType(ip1, equipmentScanParameter.getSnmpPort(), equipmentScanParameter.getDeviceTypes(), equipmentScanParameter.getReadCommunities());
                        equipmentObject = equipmentScanResult.getEquipmentObject();
                        DeviceType deviceType = equipmentObject.getDeviceType();
                        CommunityType communityType = CommunityType.getCommunityType(deviceType);
                        equipmentObject.setReadCommunity(communityType.getReadCommunity());
                        equipmentObject.setWriteCommunity(communityType.getWriteCommunity());
                        return equipmentScanResult;
                    }
                });
            }

            // The completion service returns futures as tasks finish, so one slow address does not
            // hold back results from faster ones.
            CompletionService<EquipmentScanResult> ecs = new ExecutorCompletionService<EquipmentScanResult>(equipmentScanExecutor);
            for (Callable<EquipmentScanResult> s : callables) {
                ecs.submit(s);
            }

            // The loop takes exactly as many futures as were submitted, so take is never called
            // once every task is done.
            int n = callables.size();

            try {
                for (int i = 0; i < n; i++) {
                    EquipmentScanResult equipmentScanResult = null;
                    Future<EquipmentScanResult> future = null;
                    // take blocks until the next task completes; an interrupt from terminate
                    // throws InterruptedException here, which ends the loop.
                    future = ecs.take();
                    if (future != null) {
                        try {
                            equipmentScanResult = future.get();
                        } catch (ExecutionException e) {
                            logger.error("", e);
                        }

                        if (equipmentScanResult != null) {
                            // Failed results still reach the listeners, but only successful ones
                            // are checked against existing network elements.
                            if (equipmentScanResult.isSuccess()) {
                                EquipmentObject equipmentObject = equipmentScanResult.getEquipmentObject();
                                boolean exist = EqmUtils.getEqmService().isNetworkElementExisted(equipmentObject.getIpAddress());
                                equipmentObject.setExist(exist);
                            }
                            firedReturnEquipmentScanResult(equipmentScanResult);
                        }
                    }
                }

            } catch (InterruptedException e) {
                logger.error("", e);
            }
        } finally {
            // The finally block runs after a normal end, an interrupt or an exception, so finish
            // is always fired. After a terminate that fires cancel, listeners get cancel and then
            // end.
            equipmentScanExecutor.shutdown();
            firedFinish();
        }
    }

    /**
     * terminate scan
     */
    public void terminate() {
        // Returns at once; stopping the pool happens on a separate thread.
        new Thread() {
            public void run (){
                List<Runnable> runnables = null;
                try {
                    // shutdownNow interrupts running probes and returns the tasks that never
                    // started.
                    runnables = equipmentScanExecutor.shutdownNow();
                } finally {
                    // Cancel is fired only when some tasks were still queued. For example, 8
                    // addresses on 10 threads leave nothing queued, so the list is empty, there is
                    // no cancel and no interrupt, and the scan ends through finish.
                    if (!CollectionUtils.isEmpty(runnables) && scanThread != null) {
                        firedTerminate();
                        scanThread.interrupt();
                    }
                }
            }
        }.start();
    }

    /**
     * return whether scan is finished
     * @return whether scan is finished
     */
    public boolean isFinished() {
        // True once the finish or cancel listeners have all returned.
        return isFinished;
    }

    private void firedStart() {
        for (EquipmentScanListener equipmentScanListener : equipmentScanListeners) {
            equipmentScanListener.startScan(this);
        }
    }

    private void firedFinish (){
        for (EquipmentScanListener equipmentScanListener : equipmentScanListeners) {
            equipmentScanListener.finish(this);
        }
        // Set only after every listener has handled finish.
        this.isFinished = true;
    }

    private void firedTerminate() {
        for (EquipmentScanListener equipmentScanListener : equipmentScanListeners) {
            equipmentScanListener.terminate(this);
        }
        this.isFinished = true;
    }

    /**
     * Listeners are called one after another on the scan thread, so a slow listener delays the
     * next result.
     */
    private void firedReturnEquipmentScanResult(EquipmentScanResult equipmentScanResult) {
        for (EquipmentScanListener equipmentScanListener : equipmentScanListeners) {
            equipmentScanListener.returnEquipmentScanResult(this, equipmentScanResult);
        }
    }
}

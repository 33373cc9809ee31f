/*
 * Receives PM messages from the client message dispatcher and keeps only real-time data whose task
 * id matches this observer and whose session id matches the current client session. Each such
 * sample is appended to the first registered data source with the same parameter name and target.
 * onMessage hands each sample to the Swing event thread with invokeLater, so data sources are
 * updated and their change events fire on that thread. start registers the observer with the
 * dispatcher and close unregisters it. Data sources can be added or removed at any time.
 */
package com.dradetia.lorvero.pm.realtime;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmData;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.interfaces.client.pm.RealtimePmDataObserver;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.components.PmModelEvent;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.ObjectUtils;
import org.jfree.data.time.Second;

public class ClientRealtimePmDataObserver implements RealtimePmDataObserver,
        MessageListener<PmMessage> {

    private static final long serialVersionUID = 3239866943343308854L;

    /**
     * Copy-on-write, so adding or removing data sources while onRealtimePmData iterates does not
     * disturb the loop, which walks a snapshot of the list.
     */
    private final List<PmDataSource> pmDataSourceList = new CopyOnWriteArrayList<PmDataSource>();

    private long taskId;

    /**
     * The Long is unboxed into the primitive field, so a null task id throws NullPointerException
     * here.
     */
    public ClientRealtimePmDataObserver(Long taskId) throws RemoteException {
        this.taskId = taskId;
    }

    public long getTaskId() {
        return taskId;
    }

    @Override
    public void close() {
        // Pairs with start; after this no further PM messages reach onMessage through the
        // dispatcher.
        ClientContext.getMessageDispatcher().removeMessageListener(this);
    }

    public void start() {
        ClientContext.getMessageDispatcher().addMessageListener(
                PmMessage.class, this);
    }

    public List<PmDataSource> getPmDataSources() {
        return pmDataSourceList;
    }

    public void addPmDataSources(PmDataSource... pmDataSources) {
        this.pmDataSourceList.addAll(Arrays.asList(pmDataSources));
    }

    public void removePmDataSources(PmDataSource... pmDataSources) {
        this.pmDataSourceList.removeAll(Arrays.asList(pmDataSources));
    }

    public void removeAllPmDataSources() {
        this.pmDataSourceList.clear();
    }

    public void onRealtimePmData(RealtimePmData realtimePmData) {
        // The long field is boxed for ObjectUtils.equals, so it only matches data whose task id is
        // a Long with the same value.
        if (!ObjectUtils.equals(this.taskId, realtimePmData.getTaskId()))
            return;
        if (!ObjectUtils.equals(ClientContext.getClientSession()
                .getSessionId(), realtimePmData.getSessionId()))
            return;
        PmData pmData = realtimePmData.getPmData();
        // Only the first data source matching both parameter name and target gets the sample; the
        // break at the end of the loop body stops the search even after an exception.
        for (PmDataSource pmDataSource : this.pmDataSourceList) {
            if (!pmData.getParameterName().equals(
                    pmDataSource.getPmParameter().getName()))
                continue;
            if (!pmData.getTarget().equals(pmDataSource.getTarget()))
                continue;
            try {
                Second secondTime = new Second(new Date(pmData.getTime()));
                // Samples are bucketed to whole seconds, so a second sample in a second already in
                // the series is dropped. For example, times 1000 ms and 1500 ms map to the same
                // Second, and only the first updates the series, statistics and listeners.
                if (pmDataSource.getTimeSeries().getIndex(secondTime) < 0) {
                    pmDataSource.getTimeSeries().add(secondTime,
                            pmData.getValue());
                    pmDataSource.setTheLastValue(pmData.getValue());
                    pmDataSource.setMaxValue(pmData.getMaxValue());
                    pmDataSource.setMinValue(pmData.getMinValue());
                    pmDataSource.setAverageValue(pmData.getAverageValue());
                    pmDataSource.setTime(pmData.getTime());
                    pmDataSource.firedPmDataChanged(new PmModelEvent(
                            pmDataSource, pmDataSource, PmModelEvent.UPDATE_DATA));
                }
            } catch (Exception ex) {
                // A failure in one update is only logged, and the loop still ends for this sample.
                ClientContext.getLogger("pm").error("", ex);
            }
            break;
        }
    }

    @Override
    public void onMessage(PmMessage pmMessage) {
        // Other PM object classes are ignored, and only the first element of getPmObjects is
        // handled.
        if (!pmMessage.getObjectClass().equals(RealtimePmData.class))
            return;
        final RealtimePmData realtimePmData = (RealtimePmData) pmMessage
                .getPmObjects()[0];
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                onRealtimePmData(realtimePmData);
            }
        });
    }

    /**
     * Plain concatenation of the object's string form and the parameter name, with no separator
     * between them.
     */
    public static String createPMDataSourceId(EqNaming mo,
            PmParameter pmParameter) {
        return mo + pmParameter.getName();
    }

}

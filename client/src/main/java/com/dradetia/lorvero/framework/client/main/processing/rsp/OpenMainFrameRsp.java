/*
 * Builds and shows the main window after login. It sets the topology facade and JVM default
 * locale, creates the status bar and output managers, and registers the output message listener.
 * It then constructs and shows the frame, refreshes the status bar and stores the frame in
 * ClientContext at progress 70.
 */
package com.dradetia.lorvero.framework.client.main.processing.rsp;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.output.OutputManager;
import com.dradetia.lorvero.framework.client.component.output.OutputManagerImpl;
import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusBarManager;
import com.dradetia.lorvero.framework.client.component.statusbar.view.StatusBarManagerImpl;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.main.MainFrame;
import com.dradetia.lorvero.framework.client.main.output.OutputMessageListener;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.interfaces.client.topo.TopoFacade;

import java.util.Locale;

/**
 * FileName: OpenMainFrameRsp
 */
public class OpenMainFrameRsp<T> extends AbstractClientStartResponsibility<T> {

    public boolean execute(T t) {
        // Needs the facades that CheckLoginInfoRsp reached; the message dispatcher used below
        // comes from StartMsgCenterRsp.
        TopoFacade topoFacade = FacadeProxyFactory.getFacade(TopoFacade.class);
        topoFacade.setLocale(ClientContext.getLocale());

        /**
         * load ui components
         */
        Locale.setDefault(ClientContext.getLocale());

        StatusBarManager statusBarManager = new StatusBarManagerImpl();
        ClientContext.setStatusBarManager(statusBarManager);

        // The output manager must be in ClientContext before the listener is registered, because
        // OutputMessageListener passes every message to it.
        OutputManager outputManager = new OutputManagerImpl();
        ClientContext.setOutputManager(outputManager);

        //add outputmessage listenner
        ClientContext.getMessageDispatcher().addMessageListener(OutputMessage.class, new OutputMessageListener());
        // the frame the language actions build again (ClientUtils.getMainFrame)
        MainFrame mainFrame = ClientUtils.getMainFrame();
        // The UI is built before the frame is shown, so it appears complete.
        mainFrame.constructUi();
        mainFrame.setVisible(true);

        statusBarManager.getStatusBarView().refreshStatus();
        // The frame is stored in ClientContext only after it is visible.
        ClientContext.setMainFrame(mainFrame);
        setProgress(t, 70);
        return true;
    }
}

/*
 * Shows optical power readings for the ONUs on one PON port of an OLT, in a table below a PON
 * selector and a refresh button. update stores the OLT, rebuilds the PON list from the device type
 * and loads the first PON. The combo box and the refresh button reload through a SwingWorker. Each
 * load asks the port facade to set up the PON view, waits four seconds, then reads power info into
 * onuInfo, which showInfo appends to the table. The incom flag ties these paths together: it is
 * false from an update until that load finishes, so combo events in that window trigger nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.onu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuPowerInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.ObjectUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class OnuPowerView extends AbstractTabView<Object> {
  private static final long serialVersionUID = 2987774472215385759L;
  protected DradetiaTTable<OnuPowerInfo> table;
  protected JButton refreshButton;
  private JLabel ponLabel;
  private JComboBox ponCombox;
  private EqNaming oltNe;
  /**
   * Looked up once when the view is constructed and shared by all facade calls.
   */
  private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
  /**
   * Gates the combo listener. update sets it false before rebuilding the PON list, because adding
   * the first item to an empty JComboBox selects it and fires an action event. showInfo, or a
   * failed event-thread load, sets it back to true.
   */
  private boolean incom = false;
  /**
   * Set to false once the PON list has been built. The list is rebuilt on every update.
   */
  private boolean isPonCombox = true;
  /**
   * Written by getInfo and read by showInfo. The two steps are split so the read can run off the
   * event thread and the table update can happen later.
   */
  private List<OnuPowerInfo> onuInfo;

  @Override
  public void update(Observable o, Object arg) {
    if (arg instanceof EqNaming) {
      oltNe = (EqNaming) arg;
      // incom must go false before setPonNoCombox so selection events during the rebuild are
      // ignored. The rebuilt list must exist before refreshThread reads the selected index.
      incom = false;
      setPonNoCombox();
      isPonCombox = false;
      refreshThread(true);
    }
  }

  /**
   * Off the event thread, as when called from a SwingWorker, the load runs synchronously, so the
   * caller's waiting dialog stays up until data arrives. On the event thread, the load goes to the
   * thread service and showInfo is queued back. Because the queued task sits in a finally there,
   * incom is set to true even if the load throws.
   */
  private void refreshThread(final boolean fromDevice) {
    if (!SwingUtilities.isEventDispatchThread()) {
      synchronized (this) {
        getInfo(fromDevice);
        showInfo();
      }
    } else {
      ClientUtils.getThreadService().execute(new Runnable() {

        @Override
        public void run() {
          // The outcome is copied into final locals so the queued task can see it.
          boolean loaded = false;
          Exception error = null;
          try {
            synchronized (OnuPowerView.this) {
              getInfo(fromDevice);
            }
            loaded = true;
          } catch (Exception ex) {
            error = ex;
          } finally {
            final boolean shown = loaded;
            final Exception failure = error;
            SwingUtilities.invokeLater(new Runnable() {
              @Override
              public void run() {
                if (shown) {
                  showInfo();
                } else {
                  // On failure the table stays as getInfo left it, but incom is still restored so
                  // the combo keeps working.
                  incom = true;
                  if (failure != null) {
                    DialogUtils.showErrorExpandDialog(getWindow(), failure);
                  }
                }
              }
            });
          }
        }
      });
    }
  }

  private void getInfo(boolean fromDevice) {
    // Converts the zero-based index to a one-based PON number: "PON3" is index 2, so ponNos is 3.
    // With nothing selected the index is -1 and ponNos is 0.
    int ponNos = ponCombox.getSelectedIndex() + 1;
    module.getOnuPortFacade().setOnuPortGlobalView(oltNe, ponNos, -1);
    try {
      // The table is emptied before the wait, so it stays blank for the four seconds and showInfo
      // later appends to an empty table. An interrupt cuts the wait short and is printed, and the
      // read still runs.
      table.getTableModel().clearRawData();
      Thread.sleep(4 * 1000L);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    onuInfo = module.getOnuAuthFacade().getOnuPowerInfo(oltNe, ponNos);
  }

  private void showInfo() {
    // Must follow getInfo, since it appends whatever onuInfo currently holds.
    table.addRowDatas(onuInfo);
    refreshUi();
    incom = true;
  }

  public void setPonNoCombox() {
    // The device type of the network element sizes the list, giving items PON1 to PONn. Clearing
    // first keeps repeated updates from stacking items.
    NetworkElement element = module.getEqmFacade().getNetworkElement(oltNe);
    DeviceType oltType = element.getDeviceType();
    // 清除组合框前面节点
    ponCombox.removeAllItems();
    // 取得PON口有几个，根据不同设备型号来决定
    int ponNum = ObjectUtil.getPonPortNumber(oltType);
    for (int i = 0; i < ponNum; i++) {
      ponCombox.addItem("PON" + (i + 1));
    }
  }

  public DradetiaTTable<OnuPowerInfo> getTable() {
    return table;
  }

  @Override
  public void addListener(Object controller) {
    ponCombox.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        if (incom) {
          // A zero result from setTimeInterval(3500L) drops the event. The refresh button applies
          // the same check.
          int isTime = ClientUtils.setTimeInterval(3500L);
          if (isTime == 0) {
            return;
          }
          final Window window = getWindow();
          final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
          SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() throws Exception {
              // doInBackground runs off the event thread, so refreshThread takes its synchronous
              // branch and the waiting dialog closes only after showInfo has run.
              refreshThread(true);
              return null;
            }

            @Override
            public void done() {
              try {
                get();
              } catch (Exception ex) {
                DialogUtils.showErrorExpandDialog(window, ex);
              } finally {
                waitingDialog.closeWaitingDialog();
              }
            }
          };
          worker.execute();
        }
      }
    });
    // Unlike the combo listener, the refresh button is not gated by incom.
    refreshButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        int isTime = ClientUtils.setTimeInterval(3500L);
        if (isTime == 0) {
          return;
        }
        final Window window = getWindow();
        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
          @Override
          protected Void doInBackground() throws Exception {
            refreshThread(true);
            return null;
          }

          @Override
          public void done() {
            try {
              get();
            } catch (Exception ex) {
              DialogUtils.showErrorExpandDialog(window, ex);
            } finally {
              waitingDialog.closeWaitingDialog();
            }
          }
        };
        worker.execute();
      }
    });
  }

  @Override
  protected String getTabTitle() {
    return "OnuPowerInfo.Title";
  }

  @Override
  protected void initGui() throws Exception {
    // Column 1 fills between 5 and 2 pixel margins. Row 1 is the 80-high selector panel and row 3,
    // which fills, holds the table.
    LayoutManager allLayout =
        DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 2 },
            { 5, 80, 5, -1 } });
    setLayout(allLayout);
    add(creataPenal(), "1,1,f,f");
    add(getMainPane(), "1,3,f,f");
  }

  private Component getMainPane() {
    JPanel contentPane = DradetiaSwingFactory.getPanel();
    LayoutManager allLayout =
        DradetiaSwingFactory.getTableLayout(new double[][] { { 5, -1, 5 },
            { 5, -1, 5 } });
    contentPane.setLayout(allLayout);
    JPanel pane = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getBorderLayout());
    pane.add(DradetiaSwingFactory.getTitleSeparator("OnuPowerInfo.Title"), BorderLayout.NORTH);
    pane.add(contentPane, BorderLayout.CENTER);

    // These OnuPowerInfo properties get no table column.
    String[] suppressFields = new String[] { "id", "ne", "ponNo", "onuPort" };
    table = DradetiaSwingFactory.getTable(OnuPowerInfo.class, suppressFields, new String[0]);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    add(DradetiaSwingFactory.getTitleSeparator("cm.vs.olt.port.nodes.OnuAuth"), BorderLayout.NORTH);
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(table);
    contentPane.add(scrollPane, "1,1,f,f");
    // Returns the outer pane with the title separator, which wraps contentPane.
    return pane;
  }

  protected JPanel creataPenal() {

    JPanel mainPane = DradetiaSwingFactory.getPanel();
    mainPane.setBorder(DradetiaSwingFactory.getTitleBorder("PonONUView.message"));
    LayoutManager mainlayout = DradetiaSwingFactory.getFlowLayout(FlowLayout.LEFT);
    mainPane.setLayout(mainlayout);
    JPanel pane = DradetiaSwingFactory.getPanel();
    double[][] ds = { { 5, 70, 5, 150, 5 }, { 0, -1, 5 } };
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(ds);
    pane.setLayout(tableLayout);
    // initPanel creates refreshButton, ponLabel and ponCombox, so it must run before they are
    // added here and before addListener attaches listeners to them.
    initPanel();
    pane.add(ponLabel, "1,1,f,c");
    pane.add(ponCombox, "3,1,f,c");
    JPanel buttonPane = DradetiaSwingFactory.getPanel();
    double[][] btnDs = { { -1, 80, 5 }, { 5, 30, 5 } };
    LayoutManager btnLayout = DradetiaSwingFactory.getTableLayout(btnDs);
    buttonPane.setLayout(btnLayout);
    buttonPane.add(refreshButton, "1,1,f,c");
    mainPane.add(pane, "0,0,f,c");
    mainPane.add(buttonPane, "0,1,f,c");
    return mainPane;
  }

  private void initPanel() {
    refreshButton = DradetiaSwingFactory.getButton();
    refreshButton.setText("Action.refresh");
    ponLabel = DradetiaSwingFactory.getLabel("PonONUView.label");
    ponCombox = DradetiaSwingFactory.getComboBox();
  }

  @Override
  public Window getWindow() {
    // Returns null while the view is not inside a window.
    return SwingUtilities.getWindowAncestor(this);
  }

  @Override
  public String getHelpId() {
    return "";
  }

  @Override
  protected JButton[] getSensitiveButtons() {
    return null;
  }
}

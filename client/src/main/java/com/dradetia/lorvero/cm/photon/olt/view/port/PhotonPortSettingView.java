/*
 * Shows the port settings of one OLT in a table and lets the user edit several ports at once
 * through a form above it. A fetch through the module's photon OLT facade fills oldInfos, and
 * showInfo copies that list into the table and empties the pending selection; update and the
 * Refresh button both start this path. Modify copies the selected rows into modifyInfos and fills
 * the form from the last of them. Apply then writes the form values into those entries, sends them
 * from a background worker and refetches from the device. Apply works on what Modify picked since
 * the last table refill, because each refill empties modifyInfos.
 */
package com.dradetia.lorvero.cm.photon.olt.view.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.Enable;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSpeedType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * OLT show the port Setting.<br>
 */
public class PhotonPortSettingView extends AbstractTabView<Bo> {

  private static final long serialVersionUID = -2376607870236764236L;
  /**
   * OLT that every fetch and apply addresses; set by update or setOltNe.
   */
  private EqNaming oltNe;
  /**
   * Looked up once, when the view is constructed.
   */
  private CmClientModule module =
      ClientContext.getModuleManager().getModule(CmClientModule.class);
  private JButton btnModify;
  private JComboBox portState;
  private JComboBox speed;
  private JComboBox flowControlTX;
  private JComboBox flowControlRX;
  private JTextField jumboFrame;
  private JTextField egressRateLimit;
  private JTextField egressBurst;
  private JTextField ingressRateLimit;
  private JTextField ingressBurst;
  private JTextField portRange;
  private JTextField description;
  private JButton btnRefresh;
  private DradetiaTTable<OltPortSettingInformation> portSettingTable;
  private JButton applyBtn;
  /**
   * Entries picked by Modify and edited by Apply; showInfo replaces it with an empty list, so
   * Apply after any refresh asks for a selection again.
   */
  private List<OltPortSettingInformation> modifyInfos;
  /**
   * Last list returned by getInfo and the only source showInfo reads; a failed fetch leaves the
   * previous list here.
   */
  private List<OltPortSettingInformation> oldInfos;

  @Override
  public void update(Observable o, Object arg) {
    // Other notification arguments are ignored; an EqNaming switches the view to that OLT and
    // refetches from the device.
    if (arg instanceof EqNaming) {
      this.oltNe = (EqNaming) arg;
      refreshThread(true);
    }
  }

  /**
   * Off the event thread the fetch runs directly on the caller's thread, so an exception from
   * getInfo reaches the caller, and the table refill is queued to the event thread. On the event
   * thread the fetch moves to the thread service so the UI does not block.
   */
  public void refreshThread(final boolean fromDevice) {
    if (!SwingUtilities.isEventDispatchThread()) {
      getInfo(fromDevice);
      SwingUtilities.invokeLater(new Runnable() {

        @Override
        public void run() {
          showInfo();
        }

      });
    } else {
      ClientUtils.getThreadService().execute(new Runnable() {

        @Override
        public void run() {
          try {
            synchronized (this) {
              getInfo(fromDevice);
            }
          } catch (Exception e) {
            DialogUtils.showErrorExpandDialog(getWindow(), e);
            return;
          } finally {
            // The return in the catch does not skip this finally, so after a failed fetch the
            // table is refilled from whatever oldInfos held before.
            SwingUtilities.invokeLater(new Runnable() {

              @Override
              public void run() {
                showInfo();
              }

            });
          }

        }

      });
    }
  }

  /**
   * The assignment happens only if getPortSetting returns, so an exception keeps the old list.
   */
  private void getInfo(boolean fromDevice) {
    oldInfos = module.getPhotonOltFacade().getPortSetting(oltNe, fromDevice);
  }

  /**
   * Must run on the event thread. Clearing before adding makes the table mirror oldInfos exactly,
   * and resetting modifyInfos and portRange keeps a selection made against the old rows from being
   * applied.
   */
  private void showInfo() {
    portSettingTable.getTableModel().clearRawData();
    portSettingTable.addRowDatas(oldInfos);
    modifyInfos = new ArrayList<>();
    portRange.setText("");

  }

  @Override
  public void addListener(Object controller) {
    btnModify.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {

        // Selection is captured here; Apply later uses this list, not whatever is selected at that
        // moment.
        modifyInfos = portSettingTable.getSelectRowDatas();
        int seleceedSize = modifyInfos.size();
        StringBuffer buffer = new StringBuffer();
        if (seleceedSize <= 0) {
          DialogUtils
              .showSelectRowConfirmDialog(PhotonPortSettingView.this
                  .getWindow());
          return;
        }
        for (OltPortSettingInformation info : modifyInfos) {
          buffer.append(info.getPortName() + " ");
        }

        // For two rows whose port names are 1/1 and 1/2 the field reads "1/1 1/2 " with a trailing
        // space.
        portRange.setText(buffer.toString());

        // the form is filled from the last selected row
        OltPortSettingInformation info =
            modifyInfos.get(seleceedSize - 1);
        // Enum value minus one gives the combo index, so value 1 selects index 0; Apply adds the
        // one back.
        portState.setSelectedIndex(info.getPortState().getValue() - 1);
        speed.setSelectedIndex(info.getSpeed().getValue() - 1);
        // Both flow-control boxes take the same single flowControl value, and Apply writes back
        // only the TX box.
        if (info.getFlowControl() != null) {
          flowControlTX.setSelectedIndex(info.getFlowControl().getValue() - 1);
        }
        if (info.getFlowControl() != null) {
          flowControlRX.setSelectedIndex(info.getFlowControl().getValue() - 1);
        }

        // A null value leaves the field's current text alone, so text from a row picked earlier
        // can stay visible.
        if (info.getJumboFrame() != null) {
          jumboFrame.setText(info.getJumboFrame() + "");
        }

        if (info.getEgressRateLimit() != null) {
          egressRateLimit.setText(info.getEgressRateLimit() + "");
        }

        if (info.getEgressBurst() != null) {
          egressBurst.setText(info.getEgressBurst());
        }

        if (info.getIngressRateLimit() != null) {
          ingressRateLimit.setText(info.getIngressRateLimit() + "");
        }
        if (info.getIngressBurst() != null) {
          ingressBurst.setText(info.getIngressBurst());
        }
        if (info.getDescription() != null) {
          description.setText(info.getDescription());
        }

      }

    });


    applyBtn.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();
        // Counts what Modify picked, not the table's current selection.
        int seleceedSize = modifyInfos.size();
        if (seleceedSize <= 0) {
          DialogUtils
              .showSelectRowConfirmDialog(PhotonPortSettingView.this
                  .getWindow());
          return;
        }
        for (OltPortSettingInformation info : modifyInfos) {


          // Every entry in the loop gets the same form values; the per-row values loaded by Modify
          // are not kept.
          int portStateValue = portState.getSelectedIndex() + 1;
          info.setPortState(Enable.getEnable(portStateValue));
          int speedValue = speed.getSelectedIndex() + 1;
          info.setSpeed(OltPortSpeedType.geOltPortSpeedType(speedValue));
          int flowControlTXValue = flowControlTX.getSelectedIndex() + 1;
          info.setFlowControl(Enable.getEnable(flowControlTXValue));

          String egressRateLimitText = egressRateLimit.getText();
          // The form does not change inside the loop, so an empty or bad field stops on the first
          // entry, after only its port state, speed and flow control were set and before anything
          // is sent.
          if (egressRateLimitText.isEmpty()) {
            DialogUtils
                .showWarnDialogCheckNull(
                    window,
                    "OltPortSettingInformation.egressRateLimit");
            return;
          }
          // parseInt accepts only a plain decimal integer. Any other text throws
          // NumberFormatException, which is shown as an error before returning.
          try {
            info.setEgressRateLimit(Integer.parseInt(egressRateLimitText));
          } catch (NumberFormatException ex) {
            DialogUtils.showErrorExpandDialog(window, ex);
            return;
          }


          // Reached only after the egress value parsed, so a failure here leaves the first entry
          // with its egress limit also set.
          String ingressRateLimitText = ingressRateLimit.getText();
          if (ingressRateLimitText.isEmpty()) {
            DialogUtils
                .showWarnDialogCheckNull(
                    window,
                    "OltPortSettingInformation.ingressRateLimit");
            return;
          }
          try {
            info.setIngressRateLimit(Integer.parseInt(ingressRateLimitText));
          } catch (NumberFormatException ex) {
            DialogUtils.showErrorExpandDialog(window, ex);
            return;
          }


          // Taken as typed; an empty description is accepted.
          String descriptionText = description.getText();
          info.setDescription(descriptionText);
        }
        // Opened before the worker starts and closed in done's finally whatever the outcome.
        final WaitingDialog waitingDialog =
            DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {

          @Override
          protected Void doInBackground() throws Exception {
            // Runs off the event thread; any exception is held by the worker and surfaces from get
            // in done.
            module
                .getPhotonOltFacade()
                .setPortSetting(oltNe, modifyInfos);
            return null;
          }

          /**
           * @see javax.swing.SwingWorker#done()
           */
          @Override
          public void done() {
            // get rethrows a setPortSetting failure wrapped in an ExecutionException, which skips
            // the refetch. On success refreshThread is called on the event thread, so the fetch
            // moves to the thread service and this waiting dialog closes before it finishes.
            try {
              get();
              refreshThread(true);
            } catch (Exception exe) {
              DialogUtils.showErrorExpandDialog(window, exe);
            } finally {
              // Runs after both success and failure.
              refreshUi();
              waitingDialog.closeWaitingDialog();
            }
          }
        }.execute();

      }

    });

    btnRefresh.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        final Window window = getWindow();

        final WaitingDialog waitingDialog =
            DialogUtils.showWaitingDialog(window);
        new SwingWorker<Void, Void>() {

          @Override
          protected Void doInBackground() throws Exception {
            // doInBackground is off the event thread, so refreshThread fetches right here: a fetch
            // failure reaches get in done, and showInfo is queued only after a fetch that
            // returned.
            refreshThread(true);
            return null;
          }

          /**
           * @see javax.swing.SwingWorker#done()
           */
          @Override
          public void done() {
            // Because the fetch ran inside doInBackground, the waiting dialog stays up until the
            // new data has arrived.
            try {
              get();
            } catch (Exception exe) {
              DialogUtils.showErrorExpandDialog(window, exe);
            } finally {
              refreshUi();
              waitingDialog.closeWaitingDialog();
            }
          }
        }.execute();
      }

    });
  }

  @Override
  protected void initGui() throws Exception {
    // The whole view is the middle cell of a three-by-three grid, framed by the 5.0 entries.
    LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
        new double[][] {
            {5.0, -1.0, 5.0},
            {5.0, -1.0, 5.0}});
    this.setLayout(allLayout);
    this.add(createMainPanel(), "1,1,f,f");

  }

  private JPanel createMainPanel() {
    JPanel panel = DradetiaSwingFactory.getPanel();
    // The form takes the 250.0 row and the table the row below it, with a 10.0 gap between them.
    LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
        new double[][] {
            {5.0, -1.0, 5.0},
            {5.0, 250.0, 10.0, -1.0, 5.0}});
    panel.setLayout(allLayout);
    panel.add(createUpPanel(), "1,1,f,f");
    panel.add(createDownPanel(), "1,3,f,f");
    return panel;
  }

  private JPanel createUpPanel() {
    JPanel panel = DradetiaSwingFactory.getPanel();
    // Labels go in the 120.0 column, inputs in the 150.0 column, hint labels in the 250.0 column
    // and the apply button in the 80.0 column.
    LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
        new double[][] {
            {10.0, 120.0, 5.0, 150.0, 5.0, 250.0, -1.0,
                80.0, 5.0},
            DradetiaSwingFactory.getTableLayoutRowParam(10)});
    panel.setLayout(allLayout);
    JLabel portRangeLabel =
        DradetiaSwingFactory.getLabel("OltPortSettingInformation.portRange");
    JLabel portStateLabel =
        DradetiaSwingFactory.getLabel("OltPortSettingInformation.portState");
    JLabel speedLabel =
        DradetiaSwingFactory.getLabel("OltPortSettingInformation.speed");
    JLabel flowControlLabel =
        DradetiaSwingFactory
            .getLabel("OltPortSettingInformation.flowControl");
    DradetiaSwingFactory.getLabel("OltPortSettingInformation.jumboFrame");
    JLabel egressRateLimitLabel =
        DradetiaSwingFactory
            .getLabel("OltPortSettingInformation.egressRateLimit");
    DradetiaSwingFactory.getLabel("OltPortSettingInformation.egressBurst");
    JLabel ingressRateLimitLabel =
        DradetiaSwingFactory
            .getLabel("OltPortSettingInformation.ingressRateLimit");
    DradetiaSwingFactory.getLabel("OltPortSettingInformation.ingressBurst");
    JLabel descriptionLabel =
        DradetiaSwingFactory.getLabel("OltPortSettingInformation.description");
    portRange =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.portRange");
    // Read-only: only Modify writes it and showInfo clears it.
    portRange.setEditable(false);
    // Modify and Apply convert between combo index and enum value by subtracting or adding one, so
    // item order here must line up with values starting at 1.
    portState =
        DradetiaSwingFactory.getEnumComboBox(Enable.class,
            "OltPortSettingInformation.portState");
    speed =
        DradetiaSwingFactory.getEnumComboBox(
            OltPortSpeedType.class,
            "OltPortSettingInformation.speed");
    flowControlTX =
        DradetiaSwingFactory.getEnumComboBox(Enable.class,
            "OltPortSettingInformation.flowControlTX");
    flowControlRX =
        DradetiaSwingFactory.getEnumComboBox(Enable.class,
            "OltPortSettingInformation.flowControlRX");
    jumboFrame =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.jumboFrame");
    egressRateLimit =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.egressRateLimit");
    egressBurst =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.egressBurst");
    ingressRateLimit =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.ingressRateLimit");
    ingressBurst =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.ingressBurst");
    description =
        DradetiaSwingFactory
            .getStringField("OltPortSettingInformation.description");

    applyBtn = DradetiaSwingFactory.getButton();
    applyBtn.setText("Action.apply");

    new JLabel("(1500-13312)");
    JLabel egressRateLimitText =
        new JLabel(
            "(Unit:k、m、g,range:64-10485760 kbps) ");

    new JLabel(
        " (Unit:k、m,range:32 kbit - 128 Mbit) ");
    JLabel ingressRateLimitText =
        new JLabel(
            " (Unit:k、m、g,range:64-10485760 kbps)  ");

    new JLabel(
        "(Unit:k、m,range:32 kbit - 128 Mbit) ");
    JLabel descriptionText =
        new JLabel("(Less than 256 characters)");

    panel.add(portRangeLabel, "1,1,f,c");
    // The 3,1,5 constraint stretches portRange from the input column through the hint column,
    // leaving room for a long list of port names.
    panel.add(portRange, "3,1,5,c");
    panel.add(portStateLabel, "1,3,f,c");
    panel.add(portState, "3,3,f,c");
    panel.add(speedLabel, "1,5,f,c");
    panel.add(speed, "3,5,f,c");
    panel.add(flowControlLabel, "1,7,f,c");
    panel.add(flowControlTX, "3,7,f,c");
    panel.add(egressRateLimitLabel, "1,9,f,c");
    panel.add(egressRateLimit, "3,9,f,c");
    panel.add(egressRateLimitText, "5,9,f,c");
    panel.add(ingressRateLimitLabel, "1,11,f,c");
    panel.add(ingressRateLimit, "3,11,f,c");
    panel.add(ingressRateLimitText, "5,11,f,c");
    panel.add(descriptionLabel, "1,13,f,c");
    panel.add(description, "3,13,f,c");
    panel.add(descriptionText, "5,13,f,c");
    // The apply button shares the description row, in the rightmost 80.0 column.
    panel.add(applyBtn, "7,13,f,c");

    panel.setBorder(DradetiaSwingFactory
        .getTitleBorder("OltPortSettingInformation.cfgTitle"));
    return panel;
  }

  /**
   * Static helper placing a label in the 20-wide first column and the given combo box in the third
   * column, with a 5-wide gap between.
   */
  public static JPanel createFlowPanel(JComboBox flowCombox, String scopeStr) {
    JPanel buttonPanel = DradetiaSwingFactory.getPanel();
    JLabel scopeValue = new JLabel(scopeStr);
    LayoutManager tableLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
        {20d, 5d, -1.0 }, { 25d } });
    buttonPanel.setLayout(tableLayout);
    buttonPanel.add(scopeValue, "0,0,f,f");
    buttonPanel.add(flowCombox, "2,0,f,f");
    return buttonPanel;

  }


  private JPanel createDownPanel() {

    JPanel tablePanel = DradetiaSwingFactory.getPanel();
    LayoutManager allLayout = DradetiaSwingFactory.getTableLayout(
        new double[][] {
            {5.0, -1.0, 5.0, 80.0, 5.0},
            {5.0, -1.0, 5.0}});
    tablePanel.setLayout(allLayout);
    // Table rows are OltPortSettingInformation objects; the array passes those property names on
    // to the factory.
    portSettingTable = DradetiaSwingFactory
        .getTable(OltPortSettingInformation.class, new String[] {
            "ne", "id", "jumboFrame", "egressBurst",

            "ingressBurst", "deviceIndex", "cardIndex",
            "portIndex" }, null);
    
    portSettingTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    JScrollPane scrollPane = DradetiaSwingFactory.getScrollPane(portSettingTable);
    tablePanel.setBorder(DradetiaSwingFactory
        .getTitleBorder("OltPortSettingInformation.tableTitle"));
    tablePanel.add(scrollPane, "1,1,f,f");
    // Button column sits to the right of the table, 80.0 wide.
    tablePanel.add(createButtonPanel(), "3,1,f,f");

    return tablePanel;
  }

  private JPanel createButtonPanel() {
    JPanel buttonPanel = DradetiaSwingFactory.getPanel();

    // Modify goes in row 1 and Refresh in row 3, each 25 high with 10 above and below.
    LayoutManager buttonLayout = DradetiaSwingFactory.getTableLayout(new double[][] {
        { 0, -1.0, 0 }, { 10, 25, 10, 25, 10 } });

    buttonPanel.setLayout(buttonLayout);

    btnModify = DradetiaSwingFactory.getButton();
    btnModify.setText("Action.modify");
    btnRefresh = DradetiaSwingFactory.getButton();
    btnRefresh.setText("Action.refresh");
    buttonPanel.add(btnModify, "1,1,f,f");
    buttonPanel.add(btnRefresh, "1,3,f,f");
    return buttonPanel;
  }

  @Override
  protected String getTabTitle() {
    return null;
  }

  @Override
  public Window getWindow() {
    // Null until the view has been added to a window; the dialogs opened by this view use it as
    // their owner.
    return SwingUtilities.getWindowAncestor(this);
  }


  /**
   * Only stores the target; unlike update it starts no fetch, so the table keeps showing the
   * previous OLT until a refresh.
   */
  public void setOltNe(EqNaming oltNe) {
    this.oltNe = oltNe;
  }

  @Override
  protected JButton[] getSensitiveButtons() {
    return null;
  }


}

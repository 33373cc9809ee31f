/*
 * Swing form that collects an IP address and an SNMP communication parameter, either to discover a
 * new network element or to update the login parameters of one that already exists. initializeData
 * refills the parameter combo box from the eqm facade, then either resets the controls (no device
 * name) or loads them from the element's existing login parameter. When OK is pressed, collectData
 * writes the chosen SNMP settings, the IP address and fixed discovery options into the first
 * NetworkElement held by the discovery controller's model. A SwingWorker then sends that element
 * to the server and disposes the view. setCheckBox keeps the two IP checkboxes exclusive and swaps
 * which address editor occupies their shared cell.
 */
package com.dradetia.lorvero.eqm.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.action.CommunicationParamRemoveAction;
import com.dradetia.lorvero.eqm.controller.CommunicationParamClientController;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.CommunicationParamClientModel;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.vo.ClientSnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.bo.eqm.SnmpProtocalLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.ProxiedNeDiscoverModel;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.interfaces.client.INetworkFacade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * <p>
 * Description: NE发现客户端视图
 * </p>
 */
public class NeDiscoverClientView extends AbstractValidateView<NetworkElement> {

    private static final long serialVersionUID = -4197701621790520728L;
    /**
     * Holds ClientSnmpCommunicationParam wrappers; collectData reads the selected one, and the
     * public add/get/remove methods below let other code change the list.
     */
    private JComboBox communicationParamComboBox;
    /**
     * The IPv4 and IPv6 editors share the cell "3,3,7,c", and setCheckBox keeps only one of them
     * on the panel at a time.
     */
    private JTextField ipAdressEditor;
    /**
     * These two boxes are kept mutually exclusive by setCheckBox rather than by a button group.
     */
    private JCheckBox ipV4CheckBox;
    private JCheckBox ipV6CheckBox;
    private JTextField ipv6AdressEditor;
    private JPanel loginParamPanel;
    private JButton newButton;
    private JButton delButton;
    /**
     * Resolved once when the view is built and used for the eqm facade when loading parameters and
     * when updating an existing element.
     */
    private CmClientModule module = (CmClientModule) ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * 初始化默认焦点及通信参数下拉框
     */
    private void initCompomentsValue() {
        ipAdressEditor.requestFocus(); //设置默认焦点
        // Clearing first keeps repeated initializeData calls from adding duplicate entries.
        communicationParamComboBox.removeAllItems();
        // CollectionUtils.isNotEmpty below covers both a null and an empty result from the facade.
        List<SnmpCommunicationParam> snmpCommunications = this.module.getEqmFacade().getAllSnmpCommunicationParams(); // 获得所有的SNMP通信参数
        if (CollectionUtils.isNotEmpty(snmpCommunications)) {
            for (SnmpCommunicationParam snmpCommunicationParam : snmpCommunications) {
                this.communicationParamComboBox.addItem(new ClientSnmpCommunicationParam(snmpCommunicationParam));
            }
        }
        // JComboBox.setSelectedIndex(0) throws on an empty combo, so it is guarded by the item
        // count.
        if (communicationParamComboBox.getItemCount() > 0) { // 如果含有通信参数，则默认选择第一个
            communicationParamComboBox.setSelectedIndex(0);
        }
    }

    @SuppressWarnings("rawtypes")
    /**
     * 为通信参数下拉框添加通信参数
     */
    public void addClientSnmpCommunicationParam(ClientSnmpCommunicationParam clientSnmpCommunicationParam) {
        // Selecting the added item makes it the parameter that collectData reads on the next OK.
        communicationParamComboBox.addItem(clientSnmpCommunicationParam);
        this.communicationParamComboBox.setSelectedItem(clientSnmpCommunicationParam);
    }

    @SuppressWarnings("rawtypes")
    /**
     * 获得通信参数下拉框中已选的通信参数
     */
    public ClientSnmpCommunicationParam getSelectedClientSnmpCommunicationParam() {
        // Returns null when the combo box is empty or nothing is selected.
        return (ClientSnmpCommunicationParam) this.communicationParamComboBox.getSelectedItem();
    }

    /**
     * 从通信参数下拉框中删除一个通信参数实体
     */
    public void removeSnmpCommunicationParam(ClientSnmpCommunicationParam clientSnmpCommunicationParam) {
        // If the removed item was selected, the default combo model moves the selection to a
        // neighbouring item, or to null if the list becomes empty.
        this.communicationParamComboBox.removeItem(clientSnmpCommunicationParam);
    }

    @Override
    /**
     * 布局UI
     */
    protected JComponent createContentPane() {
        JPanel mainPanel = DradetiaSwingFactory.getPanel();
        mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
        ipAdressEditor = DradetiaSwingFactory.getIpField("eqm.text.IpAddress", true);
        // The IPv6 editor is a plain string field; its contents are only checked in collectData.
        ipv6AdressEditor = DradetiaSwingFactory.getStringField("eqm.text.IpAddress", true);
        communicationParamComboBox = DradetiaSwingFactory.getComboBox();
        communicationParamComboBox.setEditable(false); // 设置为不可编辑的模式。
        newButton = DradetiaSwingFactory.getButton();
        delButton = DradetiaSwingFactory.getButton();
        loginParamPanel = DradetiaSwingFactory.getPanel();
        loginParamPanel.setBorder(DradetiaSwingFactory.getTitleBorder("eqm.login.parameter")); // 登录参数信息
        // Columns 1, 3, 5 and 7 hold content and the even ones are spacers; row 7 puts the new and
        // delete buttons in the two 80-wide columns 5 and 7.
        double[][] ds = {{20, 120, 5, -1, 5, 80, 5, 80, 10},
                DradetiaSwingFactory.getTableLayoutRowParam(4)};
        loginParamPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

        JPanel ipPanel = DradetiaSwingFactory.getPanel();
        double[][] ipDs = {{0, 80, 5, 80, 10},
                {0, 25, 0}};
        ipPanel.setLayout(DradetiaSwingFactory.getTableLayout(ipDs));
        ipV4CheckBox = DradetiaSwingFactory.getCheckBox();
        ipV4CheckBox.setText("IPV4");
        ipV6CheckBox = DradetiaSwingFactory.getCheckBox();
        ipV6CheckBox.setText("IPV6");
        ipPanel.add(ipV4CheckBox, "1,1,f,f");
        ipPanel.add(ipV6CheckBox, "3,1,f,f");
        loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.text.IpAccessMode"), "1,1,f,f");
        // The checkbox panel and both editors span columns 3 to 7.
        loginParamPanel.add(ipPanel, "3,1,7,f");
        loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.text.IpAddress"), "1,3,f,f");
        //默认ipv4
        loginParamPanel.add(ipAdressEditor, "3,3,7,c");
        loginParamPanel.add(DradetiaSwingFactory.getLabel("eqm.communication.parameter"), "1,5,f,f");
        loginParamPanel.add(communicationParamComboBox, "3,5,7,c");
        newButton.setText("eqm.button.new");
        loginParamPanel.add(newButton, "5,7,f,c");
        delButton.setText("eqm.button.del");
        loginParamPanel.add(delButton, "7,7,f,c");
        mainPanel.add(loginParamPanel, BorderLayout.CENTER);
        return mainPanel;
    }

    @Override
    /**
     * 收集并校验数据
     */
    public List<NetworkElement> collectData() {
        // The controller is looked up on every call instead of being kept in a field, so
        // collectData always reads its current model.
        EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
        NeDiscoverClientController neDiscoverClientController = eqmClientModule
                .getController(NeDiscoverClientModel.class, NeDiscoverClientView.class, NeDiscoverClientController.class);
        // When the controller's model is empty, an empty list is returned rather than null.
        if (CollectionUtils.isEmpty(((NeDiscoverClientModel) neDiscoverClientController.getClientModel()).getModel())) {
            return new ArrayList<>();
        }

        NetworkElement networkElement = (NetworkElement) ((NeDiscoverClientModel) neDiscoverClientController.getClientModel())
                .getModel().get(0);
        // A null return tells the OK listener to stop; the error dialog has already been shown.
        ClientSnmpCommunicationParam snmpParam = (ClientSnmpCommunicationParam) communicationParamComboBox.getSelectedItem();
        if (snmpParam == null) {
            DialogUtils.showErrorDialog(getWindow(), ClientContext.getString("eqm.loginparameter.need"));
            return null;
        }
        // A missing login parameter is created here, so the cast on the next line expects any
        // existing one to be an SnmpProtocalLoginParam.
        if (networkElement.getLoginParam() == null) {
            networkElement.setLoginParam(new SnmpProtocalLoginParam());
        }
        SnmpProtocalLoginParam loginParam = (SnmpProtocalLoginParam) networkElement.getLoginParam();
        // Read and write communities and the port come from the selected parameter, and the user
        // name comes from the current client login.
        loginParam.setReadCommunity(snmpParam.getSnmpCommunicationParam().getCommunity());
        loginParam.setWriteCommunity(snmpParam.getSnmpCommunicationParam().getWriteCommunity());
        loginParam.setSnmpPort(snmpParam.getSnmpCommunicationParam().getPort());
        loginParam.setUsername(ClientContext.getLoginInfo().getUser());

        // If neither checkbox is selected, no check runs and the empty string is stored as the
        // address.
        String ipAddress = "";
        if (this.ipV4CheckBox.isSelected()) {
            // 校验IP地址是否有效
            ipAddress = ipAdressEditor.getText();
            // An invalid address shows a warning that contains the entered text, and null aborts
            // the submit.
            if (!IpUtils.isValidAddress(ipAddress)) {
                DialogUtils.showWarnsDialogValue(getWindow(), ipAddress);
                return null;
            }
        } else if (this.ipV6CheckBox.isSelected()) {
            // 校验IP地址是否有效
            ipAddress = ipv6AdressEditor.getText();
            if (!IpUtils.isIpV6Address(ipAddress)) {
                DialogUtils.showWarnsDialogValue(getWindow(), ipAddress);
                return null;
            }
        }
        networkElement.getLoginParam().setIpAddress(ipAddress);
        networkElement.getLoginParam().setOtherDevice(0);
        //SNMP协议,设备是否自动上报&心跳
        if (networkElement.getNeDiscoverOptions() == null) {
            networkElement.setNeDiscoverOptions(new NeDiscoverOptions());
        }
        NeDiscoverOptions options = networkElement.getNeDiscoverOptions();
        // Every submit overwrites these four options, whatever values the element had before: auto
        // polling on, ServiceAndProxiedNeList discovery, auto polling of proxied elements and the
        // ProxiedNeService model.
        options.setIsAutoPolled(true);//自动上报
        options.setNeDiscoverModel(NeDiscoverModel.ServiceAndProxiedNeList);
        options.setAutoPollProxiedNe(true);
        options.setProxiedNeDiscoverModel(ProxiedNeDiscoverModel.ProxiedNeService);
        networkElement.setNeDiscoverOptions(options);
        // Arrays.asList returns a fixed-size list holding the single element.
        return Arrays.asList(networkElement);
    }

    /**
     * 初始化数据
     *
     * @param boList
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void initializeData(List<NetworkElement> boList) {
        // Reloads the parameter list from the server each time data is set, then re-enables OK.
        initCompomentsValue(); // 初始化默认焦点及通信参数下拉框
        okButton.setEnabled(true);
        // boList must be non-empty; only its first element is used.
        NetworkElement networkElement = boList.get(0); // 使用booList列表中的第一个参数
        // A null device name marks an element not yet known to the server, so the form is reset to
        // IPv4 with an empty address.
        if (networkElement.getDeviceName() == null) { // 如果设备名称为空，认为是第一次创建
            setCheckBox(0);
            ipAdressEditor.setText("");

            // With more than two parameters the third one (index 2) is preselected, with one or
            // two the first, and with none -1 clears the selection; for example 5 items give index
            // 2 and 2 items give index 0.
            if (communicationParamComboBox.getItemCount() > 2) {
                communicationParamComboBox.setSelectedIndex(2);
            } else if (communicationParamComboBox.getItemCount() > 0 && communicationParamComboBox.getItemCount() <= 2) {
                communicationParamComboBox.setSelectedIndex(0);
            } else {
                communicationParamComboBox.setSelectedIndex(-1);
            }
            return;
        }
        // NE已经存在，从model初始化控件
        if (networkElement.getLoginParam() != null) {
            // For an existing element the access mode is locked, so only the matching editor can
            // be used.
            ipV4CheckBox.setEnabled(false);
            ipV6CheckBox.setEnabled(false);
            String ipAddress = networkElement.getLoginParam().getIpAddress();
            // The IPv4 test runs first; if the stored address passes neither test, the checkboxes
            // and editors keep their previous state.
            if (IpUtils.isValidAddress(ipAddress)) {
                setCheckBox(0);
                ipAdressEditor.setText(ipAddress);
            } else if (IpUtils.isIpV6Address(ipAddress)) {
                setCheckBox(1);
                ipv6AdressEditor.setText(ipAddress);
            }
            ManufactureNeLoginParam manufactureNeLoginParam = networkElement.getLoginParam();
            // This assumes the login parameter is the SNMP type and that its port is non-null,
            // because intValue() is called on it.
            SnmpProtocalLoginParam loginparam = (SnmpProtocalLoginParam) manufactureNeLoginParam;
            ClientSnmpCommunicationParam clientSnmpCommunicationParam =
                    new ClientSnmpCommunicationParam(loginparam.getReadCommunity(),
                    loginparam.getWriteCommunity(), loginparam.getSnmpPort().intValue());
            DefaultComboBoxModel defaultComboBoxModel =
                    (DefaultComboBoxModel) this.communicationParamComboBox.getModel();
            // 如果当前的通信参数不在列表中
            if (defaultComboBoxModel.getIndexOf(clientSnmpCommunicationParam) < 0) {
                communicationParamComboBox.addItem(clientSnmpCommunicationParam);
            }
            communicationParamComboBox.setSelectedItem(clientSnmpCommunicationParam);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The observed model sends the element list as the notification argument; a null argument
        // is ignored.
        if (arg != null) {
            this.initData((List<NetworkElement>) arg);
        }
    }

    @Override
    protected void addButtonListener(Object controller) {
    	ipV4CheckBox.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Clicking a box that is already checked unchecks it, and this call checks it
				// again, so one mode always stays selected.
				setCheckBox(0);
			}
		});
    	
    	ipV6CheckBox.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				setCheckBox(1);
			}
		});
    	
        // new Button
        newButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Opens the communication parameter dialog through the eqm module's controller;
                // afterwards its model is reset to an empty list.
                WindowManager windowManager = ClientContext.getWindowManager();
                EqmClientModule eqmClientModule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
                @SuppressWarnings("unchecked")
                CommunicationParamClientController controller = eqmClientModule.getController(
                        CommunicationParamClientModel.class, CommunicationParamView.class,
                        CommunicationParamClientController.class);
                windowManager.openAsDialog(controller);
                ((CommunicationParamClientModel) controller.getClientModel()).setModel(new ArrayList<>());
            }
        });

        // ok button
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent arg0) {
                final Window window = getWindow();
                // collectData has already shown the reason when it returns null.
                List<NetworkElement> datas = NeDiscoverClientView.this.collectData();
                if (datas == null) {
                    return;
                }
                final NetworkElement networkElement = datas.get(0);
                if (networkElement.getLoginParam() == null) {
                    DialogUtils.showErrorDialog(window, ClientContext.getString("eqm.loginparameter.need"));
                    return;
                }
                // The waiting dialog is shown before the worker starts and is closed in done(), on
                // both success and failure.
                final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
                new SwingWorker<Void, Void>() {
                    @Override
                    protected Void doInBackground() throws Exception {
                        // 收集数据
                        INetworkFacade networkFacade = FacadeProxyFactory.getFacade(INetworkFacade.class);
                        // 新NE在服务器端添加，已有NE则更新其参数
                        if(networkElement.getDeviceName() == null) {
                        	// An element with no device name is added through the network facade
                        	// with its domain key and a null third argument; an existing one is
                        	// updated by device name on the eqm facade.
                        	networkFacade.addOlt(networkElement.getLoginParam(), networkElement.getNeDiscoverOptions(), null, networkElement.getDomainKey());
                        }else {
                        	module.getEqmFacade().updateNeworkElementParam(networkElement.getDeviceName(), networkElement.getLoginParam(), networkElement.getNeDiscoverOptions());
                        }
                        // 关闭此窗信息
                        NeDiscoverClientView.this.dispose();
                        return null;
                    }

                    /**
                     * 后台任务完成后执行
                     */
                    @Override
                    public void done() {
                        // get() rethrows any exception from doInBackground, which leads to the
                        // "check.addOltIp" error dialog.
                        try {
                            get();
                        } catch (Exception ex) {
                            waitingDialog.closeWaitingDialog();
                            DialogUtils.showErrorDialog(window, "check.addOltIp");
                            return;
                        } finally {
                            // 关闭模式对话框
                            waitingDialog.closeWaitingDialog();
                        }
                    }
                }.execute();
            }
        });
        // Deleting a communication parameter is handled by a separate action class.
        delButton.addActionListener(new CommunicationParamRemoveAction(""));
    }

    /**
     * 设置两个选择框是否选中.IPV4选项,需要设置为默认选中
     *
     * @param checkEnable 0 代表ipv4选中
     *                    其他值代表ipv6选中
     **/
    private void setCheckBox(int checkEnable) {
        // 0 selects IPv4 and any other value selects IPv6; the other editor is removed before the
        // chosen one is added to the shared cell.
        if (checkEnable == 0) {
            this.ipV4CheckBox.setSelected(true);
            this.ipV6CheckBox.setSelected(false);
            this.loginParamPanel.remove(this.ipv6AdressEditor);
            this.loginParamPanel.add(ipAdressEditor, "3,3,7,c");
        } else {
            this.ipV6CheckBox.setSelected(true);
            this.ipV4CheckBox.setSelected(false);
            this.loginParamPanel.remove(this.ipAdressEditor);
            this.loginParamPanel.add(ipv6AdressEditor, "3,3,7,c");
        }
        // Refreshes the panel so the swapped editor is laid out and shown.
        this.updateUI(); //进行UI更新
    }

    /**
     * Turns the combo box and both parameter buttons on or off together; the IP fields are not
     * affected.
     */
    public void setParameterEnable(boolean enable) {
        this.communicationParamComboBox.setEnabled(enable);
        this.newButton.setEnabled(enable);
        this.delButton.setEnabled(enable);
    }

    @Override
    public Window getWindow() {
        // Returns null until the view has been placed in a window.
        return SwingUtilities.getWindowAncestor(this);
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {
        // Fixed preferred size of 530 by 400 pixels for the dialog content.
        return new Dimension(530, 400);
    }

    @Override
    public JComponent getDefaultFoucs() {
        // Always the IPv4 editor, even when the view is in IPv6 mode.
        return this.ipAdressEditor;
    }

    @Override
    public String getHelpId() {
        return "NE DISCOVER";
    }

    @Override
    public String getTitle() {
        return "eqm.discover.ne";
    }

    @Override
    protected String getHeader() {
        return "eqm.nediscover.title";
    }

    @Override
    protected String getDescription() {
        return "eqm.nediscover.des";
    }

    public void setIpAddressEditorEnable(boolean enable) {
        // Changes only the IPv4 editor; the IPv6 editor stays editable.
        this.ipAdressEditor.setEditable(enable);
    }
}

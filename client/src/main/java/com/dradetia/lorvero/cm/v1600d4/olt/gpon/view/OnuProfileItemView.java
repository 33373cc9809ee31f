/*
 * Provides the dialog that adds or edits one GPON ONU profile on an OLT. The form is built in
 * createAddItemPane, filled by initializeData through setOnuProfileCfgInfo, and submitted by the
 * OK listener. initializeData must run before OK is pressed, because it sets the target profile,
 * the device and the list of other profiles that the listener reads. On OK, getOnuProfileCfgInfo
 * reads and range-checks the fields into a new object, judgeRepeat rejects a name used by another
 * profile, and a SwingWorker sends the one-element list to the profile facade off the event
 * thread, then refreshes the profile list view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.collections.CollectionUtils;

public class OnuProfileItemView extends AbstractValidateView<OnuProfileCfgInfo> implements ChangeListener {

    private static final long serialVersionUID = 1L;

    private JLabel onuPIdLabel;

    private JLabel onuPNameLabel;

    private JLabel onuPDescLabel;

    private JLabel onuPMaxTcontLabel;

    private JLabel onuPMaxGemportLabel;

    private JLabel onuPMaxEthLabel;

    private JLabel onuPMaxPotsLabel;

    private JLabel onuPMaxIphostLabel;

    private JLabel onuPMaxIpv6hostLabel;

    private JLabel onuPMaxVeipLabel;

    private JLabel onuPSrvN1Label;

    private JLabel onuPSrv1MLabel;

    private JLabel onuPSrv1PLabel;

    private JLabel onuPWMNOmciLabel;

    private JLabel onuPOmciSendModeLabel;

    private JLabel onuPDMRangeLabel;

    private JLabel onuPSrvAbilityLabel;

    /**
     * Read-only id field: createAddItemPane disables it and setOnuProfileCfgInfo fills it from the
     * profile, so getOnuProfileCfgInfo parses back the value it was given.
     */
    private JTextField onuPId;

    private JTextField onuPName;

    private JTextField onuPDesc;

    private JTextField onuPMaxTcont;

    private JTextField onuPMaxGemport;

    private JTextField onuPMaxEth;

    private JTextField onuPMaxPots;

    private JTextField onuPMaxIphost;

    private JTextField onuPMaxIpv6host;

    private JTextField onuPMaxVeip;

    /**
     * Each combo holds two string items, and getOnuProfileCfgInfo stores the selected index (0 or
     * 1), not the text, so the item order decides the stored value.
     */
    private JComboBox onuPSrvN1;

    private JComboBox onuPSrv1M;

    private JComboBox onuPSrv1P;

    private JComboBox onuPWMNOmci;

    private JComboBox onuPOmciSendMode;

    private JComboBox onuPDMRange;

    private JComboBox onuPSrvAbility;

    /**
     * The other profiles on the device, filled by initializeData with the edited or new profile
     * taken out; judgeRepeat compares the entered name against them.
     */
    private List<OnuProfileCfgInfo> oldInfo = null;

    /**
     * The profile this dialog opened on: a null id means a new profile, a non-null id means an
     * edit. Its id is copied onto the object that is submitted.
     */
    private OnuProfileCfgInfo addOrUpdateInfo;

    /**
     * Device taken from the first profile in initializeData; it is attached to the submitted
     * profile and passed to the facade call.
     */
    private EqNaming oltNe = null;

    /**
     * Looked up once when the view is created; it supplies both the profile facade used to write
     * and the controller whose list view is refreshed afterwards.
     */
    private CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

    /**
     * Attaches the submit logic to the OK button: validate the fields, check the name, then write
     * in the background.
     */
    @Override
    protected void addButtonListener(final Object controlle) {

        // Every step before the SwingWorker runs on the event thread, so warning dialogs from
        // validation and the name check appear before any write starts.
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                /**
                 * 从界面提取要添加的配置信息
                 */
                final List<OnuProfileCfgInfo> addInfoList = getOnuProfileCfgInfo();
                // CollectionUtils.isEmpty is true for null, so a null from failed validation ends
                // the handler here without sending anything.
                if (!CollectionUtils.isEmpty(addInfoList) && addInfoList != null) {

                    /**
                     * 若是更新操作，需要将原来的配置信息删除之后，再去判断文件名是否重复，否则将原来的配置信息也加入进去， 会出现配置信息并未改变却出现文件名重复的错误
                     */
                    OnuProfileCfgInfo addInfo = addInfoList.get(0);
                    // For an edit this carries the stored id onto the new object so the write
                    // targets the existing profile; for an add it copies null.
                    addInfo.setId(addOrUpdateInfo.getId());

                    // Only a new profile goes straight to the name check; an edit first resets the
                    // original and takes it out of the comparison list.
                    if (addOrUpdateInfo.getId() == null) {
                        Object o = judgeRepeat(addInfoList, oldInfo);// 判断文件名是否重复

                        // A null from judgeRepeat means the list was empty or the name was taken;
                        // the warning has already been shown, so the dialog stays open for
                        // correction.
                        if (o == null) {
                            return;
                        }
                    } else {
                        // The original object is changed only after the new one has been built
                        // from the fields, so these resets do not affect what is submitted.
                        addOrUpdateInfo.setAction(null);
                        addOrUpdateInfo.setOnuPSrvAbility(0);

                        oldInfo.remove(addOrUpdateInfo);
                        Object o = judgeRepeat(addInfoList, oldInfo);// 判断文件名是否重复

                        if (o == null) {
                            return;
                        }

                        // Reached only when the edited name passed the check; the original is then
                        // marked ADD like the submitted object.
                        addOrUpdateInfo.setAction(Action.ADD);
                    }

                    final Window window = getWindow();
                    // Shown before the worker starts and closed in done's finally block, so it
                    // closes on both success and failure.
                    final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);

                    SwingWorker<Void, Void> swingWorker = new SwingWorker<Void, Void>() {

                        @Override
                        protected Void doInBackground() throws Exception {

                            // The blocking facade call runs on the worker thread so the UI keeps
                            // painting while the device is written.
                            module.getOnuProfileFacade().setGponOnuProfile(oltNe, addInfoList);
                            // Reached only if the facade call returned without throwing; on an
                            // exception the dialog stays open and done shows the error.
                            dispose();
                            return null;
                        }

                        @Override
                        public void done() {

                            try {
                                get();

                                // Refreshes the profile list only after a successful write, so a
                                // new or renamed profile appears there.
                                module.getV1600d4OnuClientModule().getOnuProfileableController().getClientView().refreshData();
                            } catch (Exception e) {
                                DialogUtils.showErrorExpandDialog(window, e);
                            } finally {
                                // Runs on both outcomes, so the form is refreshed and the waiting
                                // dialog is closed even when the write failed.
                                refreshUi();
                                waitingDialog.closeWaitingDialog();
                            }
                        }
                    };
                    swingWorker.execute();

                }
            }

        });
    }

    /**
     * 判断文件名是否重复，
     * 
     * @param addInfoList
     *            新增的配置信息
     * @param oldInfo
     *            原有的配置信息
     * 
     */
    private Object judgeRepeat(List<OnuProfileCfgInfo> addInfoList, List<OnuProfileCfgInfo> oldInfo) {

        /**
         * 这里先判断addInfoList的大小，若其中不含值，说明信息不正确并没有进行其他处理，直接返回
         */
        if (addInfoList.size() > 0) {
            // Copies the profiles into a new list before looping, so the loop never iterates the
            // field list directly.
            List<OnuProfileCfgInfo> oldList = new ArrayList<OnuProfileCfgInfo>();
            OnuProfileCfgInfo addInfo = addInfoList.get(0);
            oldList.addAll(oldInfo);
            for (OnuProfileCfgInfo onuProfileInfo : oldList) {
                // Names must match exactly (String.equals, case-sensitive); the first match ends
                // the search with a warning and null.
                if (onuProfileInfo.getOnuPNameShow().equals(addInfo.getOnuPNameShow())) {
                    DialogUtils.showWarnDialog(getWindow(), "Template.exist");
                    return null;
                }
            }
            // Returns the candidate itself; callers only test for non-null.
            return addInfo;
        } else {
            return null;
        }
    }

    /**
     * 提取配置信息列表
     * 
     * @return 配置信息列表，输入不合法时返回null
     */
    private List<OnuProfileCfgInfo> getOnuProfileCfgInfo() {

        // Built as a list because the facade takes a list; this method adds at most one entry and
        // returns null on the first invalid field.
        List<OnuProfileCfgInfo> addInfo = new ArrayList<OnuProfileCfgInfo>();

        OnuProfileCfgInfo info = new OnuProfileCfgInfo();

        // Each combo is read only if it has a selection; setOnuProfileCfgInfo always selects one,
        // so in practice every value is set.
        if (onuPSrvAbility.getSelectedItem() != null) {
            info.setOnuPSrvAbility(1);
        }
        if (onuPSrvN1.getSelectedItem() != null) {
            // Index encoding follows createAddItemPane: "no" is 0 and "yes" is 1, so choosing
            // "yes" stores 1, which setOnuProfileCfgInfo shows again as "yes".
            info.setOnuPSrvN1Show(onuPSrvN1.getSelectedIndex());
        }

        if (onuPSrv1M.getSelectedItem() != null) {
            info.setOnuPSrv1MShow(onuPSrv1M.getSelectedIndex());
        }

        if (onuPSrv1P.getSelectedItem() != null) {
            info.setOnuPSrv1PShow(onuPSrv1P.getSelectedIndex());
        }

        if (onuPWMNOmci.getSelectedItem() != null) {
            // "Disable" is index 0 and "Enable" index 1, matching the zero test used when an
            // existing profile is shown.
            info.setOnuPWMNOmciShow(onuPWMNOmci.getSelectedIndex());
        }

        if (onuPOmciSendMode.getSelectedItem() != null) {
            // "async" is index 0 and "sync" is 1; for the range combo below, "none" is 0 and
            // "all_inclusive" is 1.
            info.setOnuPOmciSendModeShow(onuPOmciSendMode.getSelectedIndex());
        }

        if (onuPDMRange.getSelectedItem() != null) {
            info.setOnuPDMRangeShow(onuPDMRange.getSelectedIndex());
        }

        // The id text comes from the disabled field that setOnuProfileCfgInfo filled with a
        // number.
        info.setOnuPIdShow(Integer.parseInt(onuPId.getText()));
        info.setOnuPNameShow(onuPName.getText());

        info.setOnuPDescShow(onuPDesc.getText());

        /**
         * 下面的值在获取后，都经过判断，是否在正确的范围之内， 或是否到界面上输入合适的提示值
         */
        String tcont = onuPMaxTcont.getText();

        // Each numeric field follows the same pattern: empty text shows a missing-value warning
        // keyed by the field's label and stops; out-of-range text shows the value and stops.
        // Fields are checked in on-screen order, and the first failure wins.
        if (tcont != null && !tcont.isEmpty()) {
            int tcontNum = Integer.parseInt(tcont);
            // Accepted range 1 to 255 inclusive, the same as the field bounds and the "1~255"
            // hint. For example, "300" shows a warning for 300 and returns null, and "8" is
            // stored.
            if ((tcontNum <= 255) && (tcontNum >= 1)) {

                info.setOnuPMaxTcontShow(tcontNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), tcontNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxTcontLabel");
            return null;
        }

        String gemport = onuPMaxGemport.getText();
        if (gemport != null && !gemport.isEmpty()) {
            int gemportNum = Integer.parseInt(gemport);
            // Gemport range 1 to 255; zero is rejected here although the port-count fields below
            // accept it.
            if ((gemportNum <= 255) && (gemportNum >= 1)) {

                info.setOnuPMaxGemportShow(gemportNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), gemportNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxGemportLabel");
            return null;
        }

        String eth = onuPMaxEth.getText();
        if (eth != null && !eth.isEmpty()) {
            int ethNum = Integer.parseInt(eth);
            // Ethernet range 0 to 64 inclusive, so "0" is accepted and "65" is rejected.
            if ((ethNum <= 64) && (ethNum >= 0)) {

                info.setOnuPMaxEthShow(ethNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), ethNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxEthLabel");
            return null;
        }

        String pots = onuPMaxPots.getText();
        if (pots != null && !pots.isEmpty()) {
            int potsNum = Integer.parseInt(pots);
            if ((potsNum <= 64) && (potsNum >= 0)) {

                info.setOnuPMaxPotsShow(potsNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), potsNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxPotsLabel");
            return null;
        }

        String iphost = onuPMaxIphost.getText();
        if (iphost != null && !iphost.isEmpty()) {
            int iphostNum = Integer.parseInt(iphost);
            // IP host range 0 to 255; the IPv6 host field below uses the same bounds.
            if ((iphostNum <= 255) && (iphostNum >= 0)) {

                info.setOnuPMaxIphostShow(iphostNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), iphostNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxIphostLabel");
            return null;
        }

        String ipv6host = onuPMaxIpv6host.getText();
        if (ipv6host != null && !ipv6host.isEmpty()) {
            int ipv6hostNum = Integer.parseInt(ipv6host);
            if ((ipv6hostNum <= 255) && (ipv6hostNum >= 0)) {

                info.setOnuPMaxIpv6hostShow(ipv6hostNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), ipv6hostNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxIpv6hostLabel");
            return null;
        }

        String veip = onuPMaxVeip.getText();
        if (veip != null && !veip.isEmpty()) {
            int veipNum = Integer.parseInt(veip);
            // VEIP range 0 to 127, matching the "0~127" hint in the layout.
            if ((veipNum <= 127) && (veipNum >= 0)) {

                info.setOnuPMaxVeipShow(veipNum);
            } else {
                DialogUtils.showWarnsDialogValue(getWindow(), veipNum);
                return null;
            }
        } else {
            DialogUtils.showWarnDialogCheckNull(getWindow(), "OnuProfileItemView.maxVeipLabel");
            return null;
        }

        // Set only after every field has passed, so a returned entry always carries the device and
        // the ADD action.
        info.setNe(oltNe);
        info.setAction(Action.ADD);
        addInfo.add(info);
        return addInfo;
    }

    @Override
    protected JComponent createContentPane() {

        // The whole form comes from createAddItemPane, which also creates every field later read
        // or filled.
        return createAddItemPane();
    }

    @Override
    protected void initializeData(List<OnuProfileCfgInfo> data) {

        /*
         * 保存请求过来的配置信息列表，
         * 并将当前编辑的对象从中移除，判断文件名是否重复时不与其自身比较
         */
        oldInfo = (List) data.get(0);
        // The first element of the incoming list is the dialog's target: for an edit it is the
        // stored profile, for an add it holds the new id with a null id field.
        addOrUpdateInfo = oldInfo.get(0);
        oltNe = oldInfo.get(0).getNe();

        // A non-null id selects edit mode (0), which shows stored values and locks the name;
        // otherwise add mode (1) shows defaults with the name editable.
        if (addOrUpdateInfo.getId() != null) {

            setOnuProfileCfgInfo(addOrUpdateInfo, 0);

            onuPName.setEnabled(false);
        }

        else {

            setOnuProfileCfgInfo(addOrUpdateInfo, 1);

            onuPName.setEnabled(true);
        }

        // The target is taken out after the form is filled, so judgeRepeat later compares only
        // against the other profiles.
        oldInfo.remove(addOrUpdateInfo);
    }

    /**
     * 将配置信息显示到界面上，新增时显示默认值
     * 
     * @param info
     * @param mode
     *            0为更新，其他为新增
     */

    private void setOnuProfileCfgInfo(OnuProfileCfgInfo info, int mode) {

        // Set in both modes; in add mode the same id also builds the default name.
        onuPId.setText(String.valueOf(info.getOnuPIdShow()));

        if (mode == 0) {

            // Stored integers are turned back into combo text: 0 shows "Disable" and any other
            // value "Enable"; for the yes/no combos only 1 shows "yes". These texts must match the
            // items added in createAddItemPane or the selection does not change.
            onuPSrvAbility.setSelectedItem(info.getOnuPSrvAbility() == 0 ? "Disable" : "Enable");
            onuPSrvN1.setSelectedItem(info.getOnuPSrvN1Show() == 1 ? "yes" : "no");
            onuPSrv1M.setSelectedItem(info.getOnuPSrv1MShow() == 1 ? "yes" : "no");
            onuPSrv1P.setSelectedItem(info.getOnuPSrv1PShow() == 1 ? "yes" : "no");
            onuPWMNOmci.setSelectedItem(info.getOnuPWMNOmciShow() == 0 ? "Disable" : "Enable");
            onuPOmciSendMode.setSelectedItem(info.getOnuPOmciSendModeShow() == 0 ? "async" : "sync");
            onuPDMRange.setSelectedItem(info.getOnuPDMRangeShow() == 0 ? "none" : "all_inclusive");

            onuPName.setText(info.getOnuPNameShow());
            onuPDesc.setText(info.getOnuPDescShow());
            onuPMaxTcont.setText(String.valueOf(info.getOnuPMaxTcontShow()));
            onuPMaxGemport.setText(String.valueOf(info.getOnuPMaxGemportShow()));
            onuPMaxEth.setText(String.valueOf(info.getOnuPMaxEthShow()));
            onuPMaxPots.setText(String.valueOf(info.getOnuPMaxPotsShow()));
            onuPMaxIphost.setText(String.valueOf(info.getOnuPMaxIphostShow()));
            onuPMaxIpv6host.setText(String.valueOf(info.getOnuPMaxIpv6hostShow()));
            onuPMaxVeip.setText(String.valueOf(info.getOnuPMaxVeipShow()));
        } else {

            // Add-mode defaults; with these selections getOnuProfileCfgInfo would store 1 for each
            // yes/no combo and 0 for the OMCI, send-mode and range combos.
            onuPSrvAbility.setSelectedItem("Disable");
            onuPSrvN1.setSelectedItem("yes");
            onuPSrv1M.setSelectedItem("yes");
            onuPSrv1P.setSelectedItem("yes");
            onuPWMNOmci.setSelectedItem("Disable");
            onuPOmciSendMode.setSelectedItem("async");
            onuPDMRange.setSelectedItem("none");

            String idText = String.valueOf(info.getOnuPIdShow());
            // Default name built from the id, for example id 5 gives "onu_profile_5"; the user may
            // change it, since add mode leaves the name editable.
            onuPName.setText("onu_profile_" + idText);
            onuPDesc.setText("description");
            // Default counts lie inside each field's range (tcont 8, gemport 32, eth 1, IP host
            // 2), so an unedited form passes validation.
            onuPMaxTcont.setText("8");
            onuPMaxGemport.setText("32");
            onuPMaxEth.setText("1");
            onuPMaxPots.setText("0");
            onuPMaxIphost.setText("2");
            onuPMaxIpv6host.setText("0");
            onuPMaxVeip.setText("0");
        }
    }

    @Override
    public String getTitle() {

        // Returns a key, not display text, like the other keys passed to the factory.
        return "OnuProfileView.Title";
    }

    @Override
    protected String getDescription() {

        return null;
    }

    public JPanel createAddItemPane() {

        // Nine columns: margins at 0 and 8, labels in 1 and 5, inputs in 3 and 7, with a 30-pixel
        // gap at 4 between the two label-input pairs.
        double[][] paras = {
                { 10, 135, 5, 130, 30, 120, 5, 130, 10 },
                DradetiaSwingFactory.getTableLayoutRowParam(10) };

        LayoutManager layout = DradetiaSwingFactory.getTableLayout(paras);

        JPanel panel = DradetiaSwingFactory.getPanel(layout);

        onuPIdLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.profileIdLabel");
        // Built as a number field and then disabled, so the user sees the id but cannot change it.
        onuPId = DradetiaSwingFactory.getNumberField("OnuProfileItemView.profileIdLabel", true);
        onuPId.setEnabled(false);

        onuPNameLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.profileNameLabel");
        onuPName = DradetiaSwingFactory.getStringField("OnuProfileItemView.profileNameLabel");

        onuPDescLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.descriptionLabel");
        onuPDesc = DradetiaSwingFactory.getStringField("OnuProfileItemView.descriptionLabel");

        onuPMaxTcontLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxTcontLabel");
        // The factory bounds given to each number field are the same ranges getOnuProfileCfgInfo
        // checks again on submit.
        onuPMaxTcont = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxTcontLabel", false, 1, 255);

        onuPMaxGemportLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxGemportLabel");
        onuPMaxGemport = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxGemportLabel", false, 1, 255);

        onuPMaxEthLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxEthLabel");
        onuPMaxEth = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxEthLabel", false, 0, 64);

        onuPMaxPotsLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxPotsLabel");
        onuPMaxPots = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxPotsLabel", false, 0, 64);

        onuPMaxIphostLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxIphostLabel");
        onuPMaxIphost = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxIphostLabel", false, 0, 255);

        onuPMaxIpv6hostLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxIpv6hostLabel");
        onuPMaxIpv6host = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxIpv6hostLabel", false, 0, 255);

        onuPMaxVeipLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.maxVeipLabel");
        onuPMaxVeip = DradetiaSwingFactory.getNumberField("OnuProfileItemView.maxVeipLabel", false, 0, 127);

        onuPSrvAbilityLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.AbilityLabel");
        onuPSrvAbility = DradetiaSwingFactory.getComboBox("OnuProfileItemView.AbilityLabel");
        // Item order fixes the stored code: the first item added becomes index 0 and the second
        // index 1.
        onuPSrvAbility.addItem("Disable");
        onuPSrvAbility.addItem("Enable");

        onuPSrvN1Label = DradetiaSwingFactory.getLabel("OnuProfileItemView.abilityN1Label");
        onuPSrvN1 = DradetiaSwingFactory.getComboBox("OnuProfileItemView.abilityN1Label");
        // Yes/no combos list "no" first, so "no" is 0 and "yes" is 1, matching the test for 1 in
        // setOnuProfileCfgInfo.
        onuPSrvN1.addItem("no");
        onuPSrvN1.addItem("yes");

        onuPSrv1MLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.ability1MLabel");
        onuPSrv1M = DradetiaSwingFactory.getComboBox("OnuProfileItemView.ability1MLabel");
        onuPSrv1M.addItem("no");
        onuPSrv1M.addItem("yes");

        onuPSrv1PLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.ability1PLabel");
        onuPSrv1P = DradetiaSwingFactory.getComboBox("OnuProfileItemView.ability1PLabel");
        onuPSrv1P.addItem("no");
        onuPSrv1P.addItem("yes");

        onuPWMNOmciLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.PWMNOmciLabel");
        onuPWMNOmci = DradetiaSwingFactory.getComboBox("OnuProfileItemView.PWMNOmciLabel");
        onuPWMNOmci.addItem("Disable");
        onuPWMNOmci.addItem("Enable");

        onuPOmciSendModeLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.OmciSendModeLabel");
        onuPOmciSendMode = DradetiaSwingFactory.getComboBox("OnuProfileItemView.OmciSendModeLabel");
        onuPOmciSendMode.addItem("async");
        onuPOmciSendMode.addItem("sync");

        onuPDMRangeLabel = DradetiaSwingFactory.getLabel("OnuProfileItemView.DMRangeLabel");
        onuPDMRange = DradetiaSwingFactory.getComboBox("OnuProfileItemView.DMRangeLabel");
        onuPDMRange.addItem("none");
        onuPDMRange.addItem("all_inclusive");

        // Constraints read as column, row and alignment; components use odd rows 1 through 17, two
        // label-input pairs per row, with the range combo alone on the last row.
        panel.add(onuPIdLabel, "1,1,,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(90, 60, onuPId, DradetiaSwingFactory.getLabel("")), "3,1,f,c");
        panel.add(onuPNameLabel, "5,1,,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(90, 60, onuPName, DradetiaSwingFactory.getLabel("")), "7,1,f,c");
        panel.add(onuPDescLabel, "1,3,f,c");
        panel.add(DradetiaSwingFactory.createIPPane(90, 60, onuPDesc, DradetiaSwingFactory.getLabel("")), "3,3,f,c");
        panel.add(onuPMaxTcontLabel, "5,3,f,c");
        // Numeric inputs are wrapped with a hint label showing the same range that validation
        // enforces.
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxTcont, DradetiaSwingFactory.getLabel("1~255")), "7,3,f,c");
        panel.add(onuPMaxGemportLabel, "1,5,,f,c");
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxGemport, DradetiaSwingFactory.getLabel("1~255")), "3,5,f,c");
        panel.add(onuPMaxEthLabel, "5,5,f,c");
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxEth, DradetiaSwingFactory.getLabel("0~64")), "7,5,f,c");
        panel.add(onuPMaxPotsLabel, "1,7,,f,c");
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxPots, DradetiaSwingFactory.getLabel("0~64")), "3,7,f,c");
        panel.add(onuPMaxIphostLabel, "5,7,f,c");
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxIphost, DradetiaSwingFactory.getLabel("0~255")), "7,7,f,c");
        panel.add(onuPMaxIpv6hostLabel, "1,9,,f,c");
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxIpv6host, DradetiaSwingFactory.getLabel("0~255")), "3,9,f,c");
        panel.add(onuPMaxVeipLabel, "5,9,,f,c");
        panel.add(DradetiaSwingFactory.createNumPane(onuPMaxVeip, DradetiaSwingFactory.getLabel("0~127")), "7,9,f,c");
        panel.add(onuPSrvAbilityLabel, "1,11,f,c");
        panel.add(onuPSrvAbility, "3,11,f,c");
        panel.add(onuPSrvN1Label, "5,11,f,c");
        panel.add(onuPSrvN1, "7,11,f,c");
        panel.add(onuPSrv1MLabel, "1,13,,f,c");
        panel.add(onuPSrv1M, "3,13,f,c");
        panel.add(onuPSrv1PLabel, "5,13,f,c");
        panel.add(onuPSrv1P, "7,13,f,c");
        panel.add(onuPWMNOmciLabel, "1,15,,f,c");
        panel.add(onuPWMNOmci, "3,15,f,c");
        panel.add(onuPOmciSendModeLabel, "5,15,,f,c");
        panel.add(onuPOmciSendMode, "7,15,f,c");
        panel.add(onuPDMRangeLabel, "1,17,f,c");
        panel.add(onuPDMRange, "3,17,f,,c");

        return panel;
    }

    @Override
    public List<OnuProfileCfgInfo> collectData() {

        // Returns no list; the OK listener builds and submits its own list through
        // getOnuProfileCfgInfo.
        return null;
    }

    @Override
    public String getHelpId() {

        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {

        return null;
    }

    @Override
    protected Dimension getValidateViewPreferredSize() {

        // Fixed preferred size for the dialog content: 600 wide by 550 high.
        return new Dimension(600, 550);
    }

    @Override
    public void stateChanged(ChangeEvent e) {

    }
}

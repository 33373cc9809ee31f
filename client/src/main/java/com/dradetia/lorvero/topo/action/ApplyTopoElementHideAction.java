/*
 * Applies the show/hide setting per element category from the hide-setting dialog. It copies the
 * dialog's model and compares each entry with the current statuses from DomainTopoDataModel,
 * matched by category. It keeps the entries that are new or whose isShow differs, and returns
 * silently if the copy or that change list is empty. After the user confirms, it closes the dialog
 * and shows a waiting dialog. It then passes both the changed list and the full list to the data
 * model.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.main.MainFrame;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.DomainTopoDataModel;
import com.dradetia.lorvero.topo.model.vo.TopoElementHideVo;
import com.dradetia.lorvero.topo.view.SetTopoElementHideView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * @功能描述: 设置拓扑元素显隐Action
 */
public class ApplyTopoElementHideAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = 1314121771536601847L;

    public ApplyTopoElementHideAction(String actionId) {
        super(actionId);
    }

    public void actionPerformed(ActionEvent e) {
        final TopoClientModule module = ClientContext.getModuleManager().getModule(TopoClientModule.class);
        final DefaultClientController<TopoElementHideVo, SetTopoElementHideView, DefaultClientModel<TopoElementHideVo>> controller = module.getTopoElementHideController();

        // collectData runs before the model is read, so the list copied below reflects whatever it
        // stores.
        controller.collectData();
        DefaultClientModel<TopoElementHideVo> clientModel = controller.getClientModel();
        List<TopoElementHideVo> model = clientModel.getModel();
        final List<TopoElementHideVo> topoHideVoList = new ArrayList<TopoElementHideVo>();
        // The copy is a separate list object from the model's list, and it is the one the worker
        // later uses.
        topoHideVoList.addAll(model);

        //如果是空则直接返回
        if(CollectionUtils.isEmpty(topoHideVoList)){
            return;
        }

        //原始显隐状态集合
        List<TopoElementHideVo> oldTopoHideVoList = DomainTopoDataModel.getInstance().getTopoElementHideStatusList();
        //将原始显隐状态集合转变为Map，方便后面判断显隐状态是否变化时比较
        Map<String, TopoElementHideVo>oldTopoHideVoMap=new HashMap<String, TopoElementHideVo>();
        for(TopoElementHideVo vo:oldTopoHideVoList){
        	// Categories are the map keys; if two old entries share a category, the later one
        	// replaces the earlier.
        	oldTopoHideVoMap.put(vo.getElementCategory(), vo);
        }
        //显隐状态发生变化的集合
    	final List<TopoElementHideVo> changedTopoHideVoList = new ArrayList<TopoElementHideVo>();
        // For example, old {A shown, B hidden} and current {A shown, B shown, C hidden} give
        // changed {B, C}: B flipped and C has no old entry.
        for (TopoElementHideVo curVo : topoHideVoList) {
        	TopoElementHideVo oldVo=oldTopoHideVoMap.get(curVo.getElementCategory());
        	//在原集合中找不到，视为显隐状态发生了变化
        	if(oldVo==null){
        		changedTopoHideVoList.add(curVo);
        	}
        	else{
        		//如果显隐状态发生了改变，说明这个状态是要改变显隐状态的
        		if(curVo.isShow()!=oldVo.isShow()){
        			changedTopoHideVoList.add(curVo);
        		}
        	}
		}
        //要显隐的list如果是空，直接返回
        if(CollectionUtils.isEmpty(changedTopoHideVoList)){
        	return;
        }
        //否则要弹窗询问，点击否直接返回
        int option = DialogUtils.showConfirmDialog(controller.getClientView().getWindow(),
                "topo.SetTopoElementHideView.apply confirm message", "topo.SetTopoElementHideView.apply confirm title",
                JOptionPane.YES_NO_OPTION);
        // Only Yes goes on to apply the settings; No or closing the confirm dialog cancels.
        if (option != JOptionPane.YES_OPTION) {
            return;
        }
        // The dialog is closed only after Yes; every return above leaves it open.
        controller.getClientView().dispose();

        final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(false, false, null);
        SwingWorker<Void, Void> sw = new SwingWorker<Void, Void>() {

            // The background step is empty, so done runs right after on the event thread, and the
            // config update happens there.
            @Override
            protected Void doInBackground() throws Exception {
                return null;
            }

            @Override
            protected void done() {
                try {
                    // Both lists are passed: the changed entries and the full current list.
                    DomainTopoDataModel.getInstance().setTopoElementHideConfig(changedTopoHideVoList,topoHideVoList);
                } catch (Exception ex) {
                    MainFrame mainFrame = ClientContext.getMainFrame();
                    DialogUtils.showErrorExpandDialog(mainFrame, ex);
                } finally {
                    // The waiting dialog closes whether the update succeeds or fails.
                    waitingDialog.closeWaitingDialog();
                }
            }
        };
        sw.execute();
    }
}

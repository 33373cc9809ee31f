/*
 * Reports the outcome of an OLT link check: a read-only text area starts with a start message, and
 * when update receives a result array it appends a link-up or link-down line. It then records the
 * matching connection state through the EQM facade and sends a matching internal event through the
 * FM facade. Both calls use the neNaming field, so setNeNaming must be called before a result
 * arrives. The dialog offers only cancel and collects no data.
 */
package com.dradetia.lorvero.cm.olt.view;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * OLT连接状态检查
 */
public class OltLinkStatusCheckView extends AbstractValidateView<Object> {

    private static final long serialVersionUID = -2815275131212013207L;
    private JTextArea	 outputInfo;
    private EqNaming		 neNaming;

    /**
     * Registers nothing; the only button shown is the base class cancelButton.
     */
    @Override
    protected void addButtonListener(Object controller) {

    }

    @Override
    protected JComponent createContentPane() {
        // 文本框
        JPanel panel = DradetiaSwingFactory.getPanel();
        panel.setLayout(new BorderLayout());
        
        outputInfo = DradetiaSwingFactory.getTextArea();
        // Each later result is appended after "\r\n", so every outcome lands on its own line below
        // this start text.
        outputInfo.append(ClientContext.getString("cm.olt.OltLinkStatusCheck.start"));
        outputInfo.setEditable(false);
        panel.add(outputInfo, BorderLayout.CENTER);

        return panel;
    }

    @Override
    protected String getDescription() {
        return "cm.olt.OltLinkStatusCheck.description";
    }

    @Override
    public List<Object> collectData() {
        return null;
    }

    @Override
    public JComponent getDefaultFoucs() {
        return null;
    }

    @Override
    public String getHelpId() {
        return "cm.olt.OltLinkStatusCheck";
    }

    @Override
    public String getTitle() {
        return "cm.olt.OltLinkStatusCheck.title";
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg == null)
            return;
        if (!(arg instanceof Object[]))
            return;
        // Expects an Object[] whose index 0 holds a Boolean link result; a null first element
        // returns before any UI or facade work.
        Object[] fetchResult = (Object[]) arg;
        if (fetchResult[0] == null)
            return;

        // 更改UI
        boolean result = (Boolean) fetchResult[0];
        if (result) {
            outputInfo.append("\r\n");
            outputInfo.append(ClientContext.getString("cm.olt.OltLinkStatusCheck.linkup"));
        } else {
        	outputInfo.append("\r\n");
        	outputInfo.append(ClientContext.getString("cm.olt.OltLinkStatusCheck.linkdown"));
            boolean isException = fetchResult[1] instanceof Exception;
        }

        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

          // 修改数据库状态
          ConnectionState cs = result ? ConnectionState.NORMAL_CONNECTED : ConnectionState.DISCONNECTED;
          if (cs.equals(ConnectionState.DISCONNECTED)) {
              module.getEqmFacade().getNetworkElement(neNaming);
          }
          module.getEqmFacade().updateNeLinkStatus(neNaming, result ? ConnectionState.NORMAL_CONNECTED : ConnectionState.DISCONNECTED);
          // 发送状态变更告警
          module.getFmFacade().sendInnerEventMessage(neNaming,
          result ? ProbableCause.NE_DISCONNECTION_RESUME : ProbableCause.NE_DISCONNECTION , false, "");
    }

    @Override
    public JButton[] getButtons() {
        return new JButton[] {this.cancelButton};
    }

    @Override
    public JButton getDefaultButton() {
        return cancelButton;
    }

    @Override
    protected JButton[] getSensitiveButtons() {
        // An empty array, so no button here is enabled or disabled by selection.
        return new JButton[0];
    }

	public void setNeNaming(EqNaming neNaming) {
		this.neNaming = neNaming;
	}
}

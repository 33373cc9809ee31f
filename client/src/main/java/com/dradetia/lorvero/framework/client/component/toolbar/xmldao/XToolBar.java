/*
 * A bean that the XML reader returns for a toolbar configuration, holding the buttons that
 * ToolBarInterpreterImpl turns into JButtons, in list order.
 */
package com.dradetia.lorvero.framework.client.component.toolbar.xmldao;

import java.util.List;

public class XToolBar {

    List<XToolBarButton> toolBarButtons;

    public List<XToolBarButton> getToolBarButtons() {
        return toolBarButtons;
    }

    public void setToolBarButtons(List<XToolBarButton> toolBarButtons) {
        this.toolBarButtons = toolBarButtons;
    }
}

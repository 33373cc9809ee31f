/*
 * Builds the shared model, wraps it in the service window controller, hands that controller to the
 * tray controller and shows the window; each step needs the object built before it.
 */
package com.dradetia.lorvero.console.action;

import com.dradetia.lorvero.console.controller.ConsoleServiceControl;
import com.dradetia.lorvero.console.controller.ConsoleTrayControl;
import com.dradetia.lorvero.console.model.ConsoleServiceModel;

/**
 * 
 * 程序启动主函数
 */
public class RunConsole{

	public static void main(String[] args) {
		ConsoleServiceModel model=new ConsoleServiceModel();
		ConsoleServiceControl csView=new ConsoleServiceControl(model);
		ConsoleTrayControl ctView=new ConsoleTrayControl(csView);
		ctView.show();
	}

}

/*
 * Loads a separate Spring config from the classpath to get the sbiSysMgr bean, asks that bean to
 * shut the SBI down, logs the outcome and exits with status 0. If the bean cannot be obtained, it
 * logs and returns without calling System.exit.
 */
package com.dradetia.lorvero.sbi.launcher;

import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.sbi.bean.SbiContext;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class StopSbi {
	public static void main(String[] args) {
		//停止系统
		SbiSysMgr sbiSysMgr = null;
		try{
			ApplicationContext ctx = new ClassPathXmlApplicationContext(
					"com/dradetia/lorvero/sbi/launcher/stopsbi.xml");
			sbiSysMgr = (SbiSysMgr) ctx.getBean("sbiSysMgr");
		}catch (Exception ex){
			SbiContext.getLogger().info("ex="+ex.getMessage());
		}
		if (sbiSysMgr==null){
			SbiContext.getLogger().info("sbiSysMgr==null,will exit");
			return;
		}
		// Shutdown errors are only logged, so the process still exits with status 0 afterwards.
		try{
			sbiSysMgr.shutdownSbi();
		}catch (Exception ex){
			SbiContext.getLogger().info("ex="+ex.getMessage());
		}

		SbiContext.getLogger().info("SBI会立即被关闭!");
		System.exit(0);
	}
	
}

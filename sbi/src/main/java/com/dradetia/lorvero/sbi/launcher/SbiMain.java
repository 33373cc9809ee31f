/*
 * Starts the southbound process. It obtains the shared Spring context, then polls every three
 * seconds until SbiContext reports that the server ping succeeded. After the update check it
 * starts one trap receiver thread per configured port. Every receiver gets the same filter, which
 * drops traps whose sender IP is in the configured discard list.
 */
package com.dradetia.lorvero.sbi.launcher;

import com.dradetia.lorvero.framework.model.sbi.SbiConfigParameter;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.trap.TrapFilter;
import com.dradetia.lorvero.sbi.trap.TrapReceiver;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;

public class SbiMain {
	private static Logger logger = SbiContext.getLogger();
	@SuppressWarnings("unused")
	private static ApplicationContext context = null;

	public static void main(String[] args) throws Exception {
		logger.info("sbi begin to start");
		context = SbiContext.getContext();

		// Startup blocks here with no upper limit until the flag is set elsewhere; the trap
		// settings in sbiConfigParameter are read only after this loop exits.
		while (!SbiContext.isServerPingOk) {
			Thread.sleep(3 * 1000);
			logger.info("sbi wait for Server to initParameters");
		}

		// 进行版本检查,如有需要就进行自动更新
		if (checkUpdate()) {
			doUpdate();
		}

		// 配置数据载入完毕，启动traplistener
		initTrapReceivers();
		SbiContext.getLogger().info("sbi success to start");
		System.out.println("sbi success to start");
	}

	// 启动trapreceiver
	private static void initTrapReceivers() {
		stopTrapReceivers();
		SbiConfigParameter parameter = SbiContext.sbiConfigParameter;
		// A null or empty port list is replaced by [162] and written back into the shared config,
		// so later reads see the default.
		if (CollectionUtils.isEmpty(parameter.getTrapPorts())) {
			parameter.setTrapPorts(SbiUtils
					.newArrayList(new Integer[] { 162 }));
			logger.warn("no trap port specified，use default port:162!");
		}
		List<Integer> ports = parameter.getTrapPorts();
		logger.info("trap port listening:" + ports);
		// Declared final so the anonymous filter can capture it. A null or empty list discards
		// nothing; otherwise the sender IP must match an entry exactly.
		final List<String> disCardIps = parameter.getTrapDiscardIps();
		TrapFilter filter = new TrapFilter() {
			@Override
			public boolean needDiscard(String ip) {
				if (CollectionUtils.isEmpty(disCardIps)) {
					return false;
				}
				if (disCardIps.contains(ip)) {
					return true;
				}
				return false;
			}
		};
		logger.info("trap ip listening:" + disCardIps);
		for (int port : ports) {
			// Ports already in trapReceivers are skipped, so running this again does not start a
			// second receiver on the same port. A duplicated port in the list also starts only one
			// receiver: the first pass registers it and the second finds it.
			if (SbiContext.trapReceivers.containsKey(port)) {
				continue;
			} else {
				TrapReceiver receiver = new TrapReceiver(port);
				receiver.setFilters(SbiUtils.newArrayList(new TrapFilter[] { filter }));
				// Each receiver runs on its own new thread and is registered in trapReceivers
				// right after it starts.
				new Thread(receiver).start();
				SbiContext.trapReceivers.put(port, receiver);
			}
		}
		logger.info("trap listening started,begin to receive trap");
	}

	private static void stopTrapReceivers() {
		Collection<TrapReceiver> receivers = SbiContext.trapReceivers.values();
		Iterator<TrapReceiver> its = receivers.iterator();
		while (its.hasNext()) {
			TrapReceiver trapReceiver = its.next();
			trapReceiver.startListening();
		}
	}

	private static boolean checkUpdate() {

		return false;
	}

	private static void doUpdate() {

	}

}

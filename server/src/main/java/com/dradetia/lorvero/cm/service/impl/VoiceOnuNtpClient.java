/*
 * Drives a telnet session on a voice ONU's command-line menus to either write or read back its NTP
 * server, UTC offset and multi-SDP setting. Every step sends one line only after the expected
 * prompt has been read, so the order of prompts in each dialogue must match what the device
 * prints. Setting logs each prompt's transcript. Getting instead accumulates the whole transcript
 * in readInfoStringBuffer and slices values out from between fixed labels. The connection fields
 * are replaced on every call, so calls on one instance must not overlap. The inner Ping class
 * checks reachability through InetAddress and then an external ping command.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.CmContext;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceOnuNtp;
import com.dradetia.lorvero.framework.launch.BizContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.rmi.UnknownHostException;

import org.apache.commons.net.telnet.TelnetClient;
import org.slf4j.Logger;

public class VoiceOnuNtpClient {
	/**
	 * Output side of the current session, used by write; it is reassigned and closed by each set
	 * or get call.
	 */
	private PrintStream out;
	TelnetClient client;
	Logger logger = BizContext.getLogger();
	Ping ping = new Ping();

	/**
	 * 设置ONU的NTP
	 *
	 * @param server
	 *            输入语音onu地址
	 * @param ntpIp
	 *            输入ntp地址
	 * @param timezone
	 *            输入时区
	 * @param sdpEnable
	 *            是否开启sdp
	 * @return true：连接成功，false：连接失败
	 */
	public boolean setVoidOnuNtp(String server, String ntpIp, int timezone, String sdpEnable) {
		// Uses "admin" for both the login and enable passwords, and telnet port 23.
		return setVoidOnuNtp(server, "admin", "admin", 23, ntpIp, timezone, sdpEnable);
	}

	/**
	 * Returns false only when the connection fails. Errors later in the dialogue are logged, but
	 * the result stays true.
	 */
	private boolean setVoidOnuNtp(String server, String userName, String password, int port, String ntpIp, int timezone,
			String sdpEnable) {
		boolean flag = true;
		InputStream in = null;
		client = new TelnetClient();
		try {
			client.connect(server, port);
		} catch (Exception e) {
			CmContext.getLogger().error(e.getMessage(), e);
			flag = false;
		}
		if (!flag) {
			return flag;
		}
		try {
			in = client.getInputStream();
			out = new PrintStream(client.getOutputStream());
			// Each readUntil blocks until its prompt, a device error text or three seconds have
			// passed, and only then is the next answer written.
			logger.info(readUntil("Username: ", in));
			write(userName);
			logger.info(readUntil("Password: ", in));
			write(password);
			logger.info(readUntil("#", in));
			write("enable");
			logger.info(readUntil("Password: ", in));
			write(password);
			logger.info(readUntil("#", in));
			write("network");
			logger.info(readUntil("network>", in));
			write("ntp");
			logger.info(readUntil("Enable Ntpserver? [y/n]: ", in));
			write("y");
			logger.info(readUntil("NTPSERVER (Enter to pass): ", in));
			write(ntpIp);
			logger.info(readUntil("network>", in));
			// "exit effect" leaves the submenu, so the next expected prompt is the top-level '#'.
			write("exit effect");
			logger.info(readUntil("#", in));
			write("system");
			logger.info(readUntil("system> ", in));
			write("timezone");
			logger.info(readUntil("]: ", in));
			// The offset is sent as decimal text, for example 8 becomes "8".
			write("" + timezone);
			logger.info(readUntil("system> ", in));
			write("exit effect");
			logger.info(readUntil("#", in));
			write("protocol");
			String protocol = "protocol>";
			// The device either asks for a protocol index or goes straight to "protocol>". The
			// two-prompt reader returns exactly "protocol>" in the second case, so equals can tell
			// them apart, and the later prompts are then expected as "protocol>".
			String result = readUntil("Please input protocol index (0 ~ 1):", protocol, in);
			logger.info(result);
			String protocol_ep0 = "protocol_ep0>";
			if (result.equals(protocol)) {
				protocol_ep0 = protocol;
			}
			write("0");
			logger.info(readUntil(protocol_ep0, in));
			// sdpEnable is appended verbatim to the command.
			write("muti_sdp " + sdpEnable);
			logger.info(readUntil(protocol_ep0, in));
			write("exit effect");
			logger.info(readUntil("#", in));
			write("take-effect");
			logger.info(readUntil("#", in));
		} catch (Exception e) {
			CmContext.getLogger().error(e.getMessage(), e);
		} finally {
			// Closes the streams before disconnecting. A close failure is only logged and does not
			// change the result.
			try {
				if (out != null)
					out.close();
				if (in != null)
					in.close();
				if (client != null && client.isConnected())
					client.disconnect();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
		return flag;

	}

	/**
	 * A full endsWith test runs only when the incoming character equals the target's last
	 * character. For "Password: ", that means only on a space. The elapsed time is checked only
	 * after each read returns. Returns null if reading throws.
	 */
	private String readUntil(String str, InputStream in) {
		long startTime = System.currentTimeMillis();
		try {
			char lastChar = str.charAt(str.length() - 1);
			StringBuffer sb = new StringBuffer();
			char ch = (char) in.read();
			while (true) {
				sb.append(ch);
				if (ch == lastChar) {
					if (sb.toString().endsWith(str)) {
						return sb.toString();
					}
				} else if (sb.toString().endsWith("Timed out")) {
					logger.warn("set ONU NTP error：Timed out");
					return sb.toString();
				} else if (sb.toString().endsWith("Sorry, no more connection available now.")) {
					logger.warn("set ONU NTP error:Sorry, no more connection available now");
					return sb.toString();
				}
				if (System.currentTimeMillis() - startTime > 3000) {
					logger.warn("set ONU NTP time out: 等待超过3秒");
					return sb.toString();
				}
				ch = (char) in.read();
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Same loop as readUntil, but it also stops on otherPrompt, which is detected when a '>'
	 * arrives, so otherPrompt must end with '>'.
	 */
	private String readUntil(String prompt, String otherPrompt, InputStream in) {
		long startTime = System.currentTimeMillis();
		try {
			char lastChar = prompt.charAt(prompt.length() - 1);
			StringBuffer sb = new StringBuffer();
			char ch = (char) in.read();
			while (true) {
				sb.append(ch);
				if (ch == lastChar) {
					if (sb.toString().endsWith(prompt)) {
						return sb.toString();
					}
				} else if (ch == '>') {
					if (sb.toString().endsWith(otherPrompt)) {
						// Returns otherPrompt itself rather than the transcript, so the caller can test
						// the result with equals.
						return otherPrompt;
					}
				} else if (sb.toString().endsWith("Timed out")) {
					logger.warn("set ONU NTP error：Timed out");
					return sb.toString();
				} else if (sb.toString().endsWith("Sorry, no more connection available now.")) {
					logger.warn("set ONU NTP error:Sorry, no more connection available now");
					return sb.toString();
				}
				if (System.currentTimeMillis() - startTime > 3000) {
					logger.warn("set ONU NTP time out: 等待超过3秒");
					return sb.toString();
				}
				ch = (char) in.read();
			}
		} catch (Exception e) {
			logger.error("", e);
		}
		return null;
	}

	/**
	 * println appends the line separator the device treats as Enter, and flush sends it
	 * immediately.
	 */
	private void write(String value) {
		try {
			out.println(value);
			out.flush();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Holds the whole transcript of one get session. It is cleared at the start of getVoidOnuNtp,
	 * and both readUntilInfo variants append to it.
	 */
	StringBuffer readInfoStringBuffer = new StringBuffer();

	/**
	 * 获取ONU的NTP
	 *
	 * @param onuIpAddr
	 *            语音ONU IP地址
	 * @return VoiceOnuNtp
	 */
	public VoiceOnuNtp getVoidOnuNtp(String onuIpAddr) {
		VoiceOnuNtp ntp = new VoiceOnuNtp();
		InputStream in = null;
		client = new TelnetClient();
		try {
			client.connect(onuIpAddr, 23);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return null;
		}
		try {
			readInfoStringBuffer.delete(0, readInfoStringBuffer.length());
			in = client.getInputStream();
			out = new PrintStream(client.getOutputStream());
			readUntilInfo("Username: ", in);
			write("admin");
			readUntilInfo("Password: ", in);
			write("admin");
			readUntilInfo("#", in);
			write("enable");
			readUntilInfo("Password: ", in);
			write("admin");
			readUntilInfo("#", in);
			write("network");
			readUntilInfo("network>", in);
			write("exit effect");
			readUntilInfo("#", in);
			write("system");
			readUntilInfo("system> ", in);
			write("timezone");
			readUntilInfo("]: ", in);
			// Answers the timezone prompt with an empty line. The prompt text "UTC offset [..]:"
			// stays in the transcript and is where the offset is parsed from.
			write("");
			readUntilInfo("system> ", in);
			write("exit effect");
			readUntilInfo("#", in);
			write("protocol");
			String protocol = "protocol>";
			String result = readUntilInfo("Please input protocol index (0 ~ 1):", protocol, in);
			String protocol_ep0 = "protocol_ep0>";
			// This reader returns the whole transcript, so the test is endsWith rather than
			// equals.
			if (!result.endsWith(protocol)) {
				write("0");
				readUntilInfo(protocol_ep0, in);
				write("exit effect");
				readUntilInfo("#", in);
			}
			String substring = null;
			String sdpEnable = null;
			int i = 0;
			int m = 0;
			try {
				// The label is 17 characters long, so i + 18 skips the label and one more
				// character. The text up to the next label then loses 5 more characters and is
				// trimmed. Any failure, such as a missing label giving -1, falls back to
				// "disabled".
				i = readInfoStringBuffer.toString().indexOf("muti sdp support:");
				m = readInfoStringBuffer.toString().indexOf("sdp with fax support:");
				substring = readInfoStringBuffer.toString().substring(i + 18, m);
				sdpEnable = substring.substring(5, substring.length()).trim();
			} catch (Exception e) {
				sdpEnable = "disabled";
			}
			// "Ntphostname:" is 12 characters long, so i + 13 skips it plus one character. The end
			// is "Telnet port :", or "DHCP OP60:" when that label is absent. There is no fallback
			// here, so a failure jumps to the outer catch.
			i = readInfoStringBuffer.toString().indexOf("Ntphostname:");
			m = readInfoStringBuffer.toString().indexOf("Telnet port :");
			if (-1 == m) {
				m = readInfoStringBuffer.toString().indexOf("DHCP OP60:");
			}
			substring = readInfoStringBuffer.toString().substring(i + 13, m);
			String ntpIp = substring.substring(5, substring.length()).trim();
			// "UTC offset [" is 12 characters long, so "UTC offset [8]: " yields "8", which
			// becomes 8. The end is the first "]:" in the transcript.
			i = readInfoStringBuffer.toString().indexOf("UTC offset [");
			m = readInfoStringBuffer.toString().indexOf("]:");
			substring = readInfoStringBuffer.toString().substring(i + 12, m).trim();
			String timezone = substring;
			// The NTP address is set before parseInt, so a non-numeric offset leaves only ntpIp
			// filled.
			ntp.setNtpIp(ntpIp);
			ntp.setTimeZone(Integer.parseInt(timezone));
			ntp.setSdpEnable(sdpEnable);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		} finally {
			try {
				if (out != null)
					out.close();
				if (in != null)
					in.close();
				if (client != null && client.isConnected())
					client.disconnect();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
		return ntp;
	}

	/**
	 * Unlike readUntil, it has no time limit and no error-text check. It stops only at the prompt
	 * or at end of stream (-1), and every exit returns the whole buffer.
	 */
	private String readUntilInfo(String str, InputStream in) {
		try {
			char lastChar = str.charAt(str.length() - 1);
			int c = in.read();
			while (c != -1) {
				char ch = (char) c;
				readInfoStringBuffer.append(ch);
				if (ch == lastChar) {
					if (readInfoStringBuffer.toString().endsWith(str)) {
						return readInfoStringBuffer.toString();
					}
				}
				c = in.read();
			}
			return readInfoStringBuffer.toString();
		} catch (Exception e) {
			logger.error("read ONU NTP error", e);
			return readInfoStringBuffer.toString();
		}
	}

	private String readUntilInfo(String prompt, String otherPrompt, InputStream in) {
		try {
			char lastChar = prompt.charAt(prompt.length() - 1);
			int c = in.read();
			while (c != -1) {
				char ch = (char) c;
				readInfoStringBuffer.append(ch);
				if (ch == lastChar) {
					if (readInfoStringBuffer.toString().endsWith(prompt)) {
						// break and return give the same buffer, so the caller only sees which
						// prompt ended the read through endsWith.
						break;
					}
				} else if (ch == '>') {
					if (readInfoStringBuffer.toString().endsWith(otherPrompt)) {
						return readInfoStringBuffer.toString();
					}
				}
				c = in.read();
			}
			return readInfoStringBuffer.toString();
		} catch (Exception e) {
			logger.error("read ONU NTP error", e);
			return readInfoStringBuffer.toString();
		}
	}

	class Ping {
		String packetNumber = "1"; // 默认测试包为1个
		String millsec = "500";

		public static final String OS_WIN7 = "windows7";
		public static final String OS_WIN = "windows";
		public static final String OS_LINUX = "linux";
		public static final String OS_WIN8 = "windows8";

		private String platForm = null;

		/**
		 * Tries InetAddress.isReachable with a 500 ms limit first, and runs the ping command only
		 * if that fails.
		 */
		public boolean isReachable(String ip) {
			boolean flag = false;
			InetAddress ia = null;
			try {
				ia = InetAddress.getByName(ip);
				flag = ia.isReachable(500);
			} catch (UnknownHostException e) {
			} catch (IOException e) {
			} finally {
				ia = null;
			}
			if (!flag) {
				flag = pingIp(ip);
			}
			return flag;
		}

		/**
		 * Runs "ping ip -n count -w ms" and reads the received count from the summary line. For
		 * example, ", Received = 1, Lost = 0" gives pos + 13 up to the next comma, which is "1",
		 * and that equals packetNumber "1", so the result is true.
		 */
		private boolean pingIp(String ip) {
			if (millsec == null || millsec.equals("")) {
				millsec = "4000";
			}
			if (packetNumber == null || packetNumber.equals("")) {
				packetNumber = "1";
			}
			String os = getPlatForm();
			String pattern = null;
			String endPattern = null;
			int distance = -1;
			if (OS_WIN.equals(os)) {
				pattern = ", Received = ";
				distance = 13;
				endPattern = ",";
			} else if (OS_WIN7.equals(os) || OS_WIN8.equals(os)) {
				// "已接收 = " is 6 characters long, and the count ends at the full-width comma.
				pattern = "已接收 = ";
				distance = 6;
				endPattern = "，";
			}
			try {
				Process process = Runtime.getRuntime()
						.exec(new String[] { "ping", ip, "-n", packetNumber, "-w", millsec });
				InputStream is = process.getInputStream();
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
				String line = null;
				boolean available = false;
				while ((line = br.readLine()) != null) {
					String trimmedLine = line.trim();
					int pos = trimmedLine.indexOf(pattern);
					if (pos != -1) { // = -1 就是得不到已发送=2已接收=2
						int endPos = trimmedLine.indexOf(endPattern, pos + distance);
						String receivedNumber = trimmedLine.substring(pos + distance, endPos);
						available = receivedNumber.equals(packetNumber);
						break;
					}
				}
				// The readers are closed only on the success path.
				br.close();
				isr.close();
				is.close();
				return available;
			} catch (Exception ex) {
				ex.printStackTrace();
				return false;
			}
		}

		/**
		 * Caches the first result. "Windows 7" must match exactly, names starting with "Windows
		 * NT" map to OS_WIN8, and other Windows names map to OS_WIN. Any other OS leaves the field
		 * null, so the check is repeated on every call.
		 */
		public String getPlatForm() {
			if (platForm == null) {
				String property = System.getProperty("os.name");
				if (property.equals("Windows 7")) {
					platForm = OS_WIN7;
				} else if (property.startsWith("Windows NT")) {
					platForm = OS_WIN8;
				} else if (property.startsWith("Windows")) {
					platForm = OS_WIN;
				} else if (property.startsWith("Linux")) {
					platForm = OS_LINUX;
				}
			}
			return platForm;
		}

		/**
		 * The single-string form of Runtime.exec splits the command on whitespace, so arguments
		 * cannot contain spaces.
		 */
		public Process exeCmd(String commandStr) throws Exception {
			Runtime runtime = Runtime.getRuntime();
			return runtime.exec(commandStr);
		}
	}
}

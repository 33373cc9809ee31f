/*
 * Local-host network helpers. One finds the address this client uses toward the login server. The
 * other runs a read-only TFTP server on port 69 that serves files below the working directory. The
 * server thread hands each read request to its own transfer thread with a fresh socket. That
 * thread sends 512-byte blocks, each one waiting for its matching acknowledgement with timed
 * resends.
 */
package com.dradetia.lorvero.framework.client.util;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.main.login.model.LoginInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPAckPacket;
import org.apache.commons.net.tftp.TFTPDataPacket;
import org.apache.commons.net.tftp.TFTPErrorPacket;
import org.apache.commons.net.tftp.TFTPPacket;
import org.apache.commons.net.tftp.TFTPReadRequestPacket;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 客户端本机相关的工具：本机地址和本机的TFTP服务(设备升级时从客户端读取文件)
 */
public class SystemUtils {

	private static final Logger logger = LoggerFactory.getLogger(SystemUtils.class);

	/** TFTP服务的端口 */
	public static final int TFTP_PORT = 69;

	/**
	 * The single server thread; checked by RuningTftp so that a second start is skipped while it
	 * is alive.
	 */
	private static Thread tftpThread;

	/**
	 * 本机与服务器通信使用的地址；不知道服务器时为本机地址
	 */
	public static String getLocalIpAddress() {
		LoginInfo loginInfo = ClientContext.getLoginInfo();
		if (loginInfo != null && loginInfo.getServer() != null) {
			DatagramSocket socket = null;
			try {
				// A missing or empty port falls back to 1 so that connect still gets a valid port
				// number; a non-numeric port throws and is logged below.
				int port = loginInfo.getPort() == null || loginInfo.getPort().isEmpty() ? 1
						: Integer.parseInt(loginInfo.getPort());
				socket = new DatagramSocket();
				// Connecting a UDP socket sends nothing; it only selects the local interface that
				// routes to the server, which getLocalAddress then reports.
				socket.connect(new InetSocketAddress(loginInfo.getServer(), port));
				InetAddress local = socket.getLocalAddress();
				// A wildcard address means no route was chosen, so the host-address fallback below
				// is used.
				if (local != null && !local.isAnyLocalAddress()) {
					return local.getHostAddress();
				}
			} catch (Exception e) {
				logger.warn("can not find the local address towards " + loginInfo.getServer(), e);
			} finally {
				if (socket != null) {
					socket.close();
				}
			}
		}
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (IOException e) {
			// Used only when even the local host name cannot be resolved.
			return "127.0.0.1";
		}
	}

	/**
	 * 启动本机的TFTP服务(只读，文件在当前目录下)；已启动时不处理
	 */
	public static synchronized void RuningTftp() {
		if (tftpThread != null && tftpThread.isAlive()) {
			return;
		}
		// Requested file names are resolved against the process working directory at start time.
		final File root = new File(System.getProperty("user.dir"));
		final TFTP server = new TFTP();
		try {
			// Binding can fail, for example when the port is taken or privileged. The error is
			// shown to the user and no thread is started, so a later call tries again.
			server.open(TFTP_PORT);
		} catch (IOException e) {
			DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
			return;
		}
		tftpThread = new Thread("tftp server") {
			@Override
			public void run() {
				while (server.isOpen()) {
					try {
						// Zero means receive blocks indefinitely, so the loop waits for requests
						// until the socket is closed.
						server.setSoTimeout(0);
						TFTPPacket packet = server.receive();
						if (packet instanceof TFTPReadRequestPacket) {
							// Each read request is served on its own thread, so the listener is
							// not blocked during a transfer.
							sendFile(root, (TFTPReadRequestPacket) packet);
						} else {
							// Any other packet type, including write requests, is refused with an
							// illegal-operation error.
							server.send(new TFTPErrorPacket(packet.getAddress(), packet.getPort(),
									TFTPErrorPacket.ILLEGAL_OPERATION, "read only"));
						}
					} catch (Exception e) {
						// Errors for one packet are logged and the loop goes on, so a bad request
						// does not stop the server.
						logger.warn("tftp server", e);
					}
				}
			}
		};
		// Daemon, so the server does not keep the JVM alive at exit.
		tftpThread.setDaemon(true);
		tftpThread.start();
	}

	/**
	 * 按TFTP协议发送文件：每块512字节，收到确认后发送下一块
	 */
	private static void sendFile(final File root, final TFTPReadRequestPacket request) {
		new Thread("tftp transfer") {
			@Override
			public void run() {
				TFTP tftp = new TFTP();
				InputStream in = null;
				try {
					// A fresh socket on an ephemeral port carries the whole transfer, separate
					// from the listening port.
					tftp.open();
					// Five seconds is the acknowledgement wait before sendAndWait resends a block.
					tftp.setSoTimeout(5000);
					File file = new File(root, request.getFilename());
					// Names containing ".." and anything that is not a regular file are answered
					// with file-not-found before the file is opened.
					if (request.getFilename().contains("..") || !file.isFile()) {
						tftp.send(new TFTPErrorPacket(request.getAddress(), request.getPort(),
								TFTPErrorPacket.FILE_NOT_FOUND, "file not found"));
						return;
					}
					in = new FileInputStream(file);
					byte[] buffer = new byte[TFTPPacket.SEGMENT_SIZE];
					int block = 1;
					int length;
					do {
						length = readBlock(in, buffer);
						TFTPDataPacket data = new TFTPDataPacket(request.getAddress(), request.getPort(), block,
								buffer, 0, length);
						if (!sendAndWait(tftp, data, block)) {
							return;
						}
						// Block numbers wrap after 65535 to 0, matching the 16-bit field.
						block = (block + 1) & 0xFFFF;
					} while (length == TFTPPacket.SEGMENT_SIZE);
				} catch (Exception e) {
					logger.warn("tftp transfer of " + request.getFilename(), e);
				} finally {
					try {
						if (in != null) {
							in.close();
						}
					} catch (IOException e) {
						// closing only
					}
					tftp.close();
				}
			}
		}.start();
	}

	/**
	 * Keeps reading until the buffer is full or the stream ends, so a short count returned here
	 * always means end of file.
	 */
	private static int readBlock(InputStream in, byte[] buffer) throws IOException {
		int total = 0;
		while (total < buffer.length) {
			int n = in.read(buffer, total, buffer.length - total);
			if (n < 0) {
				break;
			}
			total += n;
		}
		return total;
	}

	/**
	 * 发送数据块并等待确认，超时重发，最多5次
	 */
	private static boolean sendAndWait(TFTP tftp, TFTPDataPacket data, int block) throws Exception {
		// Up to five sends of the same block; only a receive timeout leads to a resend.
		for (int retry = 0; retry < 5; retry++) {
			tftp.send(data);
			try {
				while (true) {
					TFTPPacket reply = tftp.receive();
					// Acknowledgements for other block numbers, such as duplicates of the previous
					// block, are ignored and the wait continues.
					if (reply instanceof TFTPAckPacket && ((TFTPAckPacket) reply).getBlockNumber() == block) {
						return true;
					}
					if (reply instanceof TFTPErrorPacket) {
						// An error packet from the client aborts the transfer without retrying.
						return false;
					}
				}
			} catch (SocketTimeoutException e) {
				// send the block again
			}
		}
		// Five timeouts in a row give up, and the caller ends the transfer.
		return false;
	}
}

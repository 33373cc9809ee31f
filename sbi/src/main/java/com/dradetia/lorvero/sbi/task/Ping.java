/*
 * Runs the operating system's ping for one address and reports whether it answered. execPing
 * stores the timeout and count in fields, getCommand builds a command for the detected OS from
 * them, and exec runs it on a RunCmd thread, checking every 200 ms until it finishes. Success
 * needs exit code 0, and on Linux and HP-UX also a reply line in the output.
 */
package com.dradetia.lorvero.sbi.task;

import org.apache.log4j.Logger;

public class Ping {
  public String osname = System.getProperty("os.name");

  private String TRY_NUM = "1";
  private int D_TIMEOUT = 1000;
  private int D_PINGTIMES = 2;
  private int timeout = 1000;
  private int pingTimes = 2;
  private String PING_CMD = "ping -n "+ pingTimes + " -w " + timeout;
  public static Logger log = Logger.getLogger(Ping.class);

  public Ping() {
  }

  /**
   * Check an IP Address.
   * Use the default values.
   */
  public boolean execPing(String ip) {
    // A timeout value of 0 selects the 1000 ms default.
    return execPing(ip, 0, D_PINGTIMES);
  }

  /**
   * Check an IP Address.
   * set the timeout value,set ping times default
   */
  public boolean execPing(String ip, int timeoutValue) {
  	timeout = timeoutValue;
   
  	return execPing(ip, timeoutValue, pingTimes);
  }

  /**
   * Check an IP Address.
   * set the timeout value, set times. ping times <= 0, setting default value.
   */
  public boolean execPing(String ip, int timeoutValue, int times) {
    // Addresses ending in .255 are rejected without running any command.
    if(ip.endsWith(".255")){
      return false;
    }
  	if (timeoutValue <= 0) {
  	  timeout = this.D_TIMEOUT;
  	} else {
  	  // The value is taken as seconds: 3 gives 3000 ms, which becomes "-W 3" on Linux and "-w
  	  // 3000" on Windows.
  	  timeout = timeoutValue * D_TIMEOUT;
  	}

  	if (times <= 0) {
  	  pingTimes = this.D_PINGTIMES;
  	}else{
  	  pingTimes = times;
  	}

    return exec(ip);
  }

  private boolean exec(String ip) {
    RunCmd cmd = null;
    boolean ok = false;
    String output = null;

    String command = getCommand(ip);
    cmd = new RunCmd(command);
    cmd.start();
    while (true) {
      try {
        Thread.sleep(200);
      } catch (Exception e) {}
      if (cmd.finished) {
        break;
      }
    }

    if (cmd.result && cmd.exitValue == 0) {
      output = cmd.stdout.toString();
      if (osname.startsWith("Linux")) {
        // Matches reply lines such as "64 bytes from".
        ok = output.indexOf("4 bytes from") != -1;
      } else if (osname.startsWith("HP-UX")) {
        ok = output.indexOf("4 bytes from") != -1;
      } else {
        ok =  cmd.result && cmd.exitValue == 0;
      }
    } else {
      return false;
    }

    return ok;
  }

  private String getCommand(String ip) {
    String cmd = null;

    if(osname.startsWith("SunOS") || osname.startsWith("Solaris")){
      this.PING_CMD="/usr/sbin/ping ";
      cmd = new String(this.PING_CMD + " " + ip + " " + TRY_NUM);
    }else if(osname.startsWith("Linux")) {
      this.PING_CMD="/bin/ping -c " + pingTimes;
      cmd = new String(PING_CMD + " " + ip + " " +  "-W " + (timeout / 1000) );
    }else if(osname.startsWith("HP-UX")) {
      this.PING_CMD="/usr/sbin/ping";
      cmd = new String(this.PING_CMD + " " + ip + " -n " + pingTimes);
    }else if(osname.startsWith("Windows")){
      this.PING_CMD="ping -n " + pingTimes;
      cmd = new String(PING_CMD + " " + ip + " " +  "-w " + timeout );
    }else{
      // For an OS not listed, PING_CMD holds the string built at construction (2 pings, 1000)
      // unless another branch has set it, so the current timeout and count are not applied.
      cmd = new String(this.PING_CMD + " " + ip);
    }
    return cmd;
  }

}

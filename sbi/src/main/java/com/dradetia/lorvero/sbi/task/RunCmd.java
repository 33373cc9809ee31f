/*
 * Thread that runs one command line as a process and collects its output. run calls runCommand,
 * which starts a second RunCmd with no command that shares the process and the stderr buffer; that
 * helper drains stderr line by line while this thread reads stdout one character at a time. Both
 * readers poll: when nothing is ready they ask for the exit value, sleep 100 ms if the process is
 * still running, and stop once it has exited. finished turns true only after result has been
 * stored.
 */
package com.dradetia.lorvero.sbi.task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * 使用进程执行命令行
 * 
 *
 */
public class RunCmd extends Thread {
  
	public static Logger logger=Logger.getLogger(RunCmd.class);
	public String command = null;
  public StringBuffer stdout = new StringBuffer();
  public StringBuffer stderr = new StringBuffer();
  public boolean result = false;
  /**
   * Stays -1 when the process could not be started or reading its output failed.
   */
  public int exitValue = -1;
  Process proc = null;
  RunCmd readErr = null;
  boolean finished = false;

  RunCmd() {}

  public RunCmd(String s) {
    this.command = s;
  }

  boolean getStdErr() {
    String line;
    BufferedReader reader = new BufferedReader(new
        InputStreamReader(proc.getErrorStream()));
    try {
      while (true) {
        if (!reader.ready()) {
          try {
            proc.exitValue();
            break;
          }
          catch (IllegalThreadStateException ise) {
            try {
              Thread.sleep(100);
            }
            catch (InterruptedException ie) {
							logger.error(ie.getMessage());
            }
          }
        } else {
          line = reader.readLine();
          this.stderr.append(line + "\n");
        }
      }
    }
    catch (IOException ex) {
      stderr.append("Error running command: " + command + " : " + ex);
      try{
      	reader.close();
      }
      catch (IOException closeEx) {
      	logger.error(closeEx.getMessage());
      }
      return false;
    }
    try{
      reader.close();
    }
    catch (IOException closeEx) {
    	logger.error(closeEx.getMessage());
    }
    return true;
  }

  public void run() {
    if (this.command == null){
      if (this.proc == null){
        // A helper with neither command nor process returns without setting finished.
        return;
      } else {
        this.getStdErr();
      }
    } else {
      this.result = this.runCommand(this.command);
    }
    this.finished = true;
  }

  public boolean runCommand(String commandLine) {
    char ch;
    InputStreamReader reader;
    Process process = null;

    try {
      process = Runtime.getRuntime().exec(commandLine);
    }
    catch (Exception ex) {
    	logger.error(ex.getMessage());
      stderr.append("Command did not execute: " + commandLine + " \nException: " + ex);
      return false;
    }

    readErr = new RunCmd();
    this.proc = process;
    readErr.proc = process;
    readErr.stderr = this.stderr;
    readErr.start();
    reader = new InputStreamReader(process.getInputStream());

    try {
      // end of stream (-1) becomes '\uffff' after the cast to char
      ch = (char) reader.read();
      // The first read above blocks until the process prints something or closes its output.
      if (ch != '\uffff') {
        stdout.append(ch);
      }
      while (ch != '\uffff') {
        if (!reader.ready()) {
          try {
            process.exitValue(); //throws exception when process is still running
            break;
          }
          catch (IllegalThreadStateException ise) {
            try {
              Thread.sleep(100);
            }
            catch (InterruptedException ie) {}
          }
        } else {
          ch = (char) reader.read();
          this.stdout.append(ch);
        }
      }
    }
    catch (IOException ex) {
      stderr.append("Error running command: " + commandLine + " : " + ex);
      // On a read error the process is destroyed, the result is false and exitValue keeps -1.
      process.destroy();
      try{
        reader.close();
      }
      catch (IOException closeEx) {
      	logger.error(closeEx.getMessage());
      }
      return false;
    }
    boolean stat = false;
    // Only exit code 0 makes the result true; the process is destroyed either way.
    exitValue = process.exitValue();
    if (exitValue == 0) {
      stat = true;
    }
    process.destroy();
    try{
      reader.close();
    }
    catch (IOException closeEx) {
    	logger.error(closeEx.getMessage());
    }
    return stat;
  }

  /**
   * Destroys the process only if one has been started.
   */
  public void stopCommand() {
    if (proc != null){
      proc.destroy();
    }
  }

  public boolean getFinished() {
    return finished;
  }
}

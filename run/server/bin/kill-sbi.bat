#!/bin/sh
# Stops the SBI that ../sbi/bin/run-sbi.bat started. When it listens on port 1612, StopSbi asks it
# over RMI to shut down; an SBI that is not so far, or that still runs after 60 s, is ended by its
# process id.
cd "$(dirname "$0")/../../sbi" || exit 1
. ../common.sh
stop_process sbi.pid sbi.classpath sbi com.dradetia.lorvero.sbi.launcher.StopSbi 1612

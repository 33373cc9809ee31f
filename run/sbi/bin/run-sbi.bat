#!/bin/sh
# Starts the SBI (SbiMain of sbi, built by "mvn install") with run/sbi as its working
# directory. Its output, standard error too, goes to standard output, where the server console
# looks for "sbi success to start" and for the errors it reports. The process id is kept in sbi.pid
# for ../server/bin/kill-sbi.bat.
cd "$(dirname "$0")/.." || exit 1
. ../common.sh
echo $$ > sbi.pid
CP=$(module_classpath sbi sbi.classpath) || { echo "$CP"; rm -f sbi.pid; exit 1; }
exec java $JAVA_OPTS -cp "$CP" com.dradetia.lorvero.sbi.launcher.SbiMain "$@" 2>&1

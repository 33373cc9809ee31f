#!/bin/sh
# Starts the server (StartServer of server, built by "mvn install") with run/server as its
# working directory. Its output, standard error too, goes to standard output, where the server
# console looks for "Vista Server Run Success" and for the errors it reports. The process id is kept
# in server.pid for kill-server.bat. Arguments go to StartServer (-b <ip>: the address to bind,
# else serverNICIP of system.properties, which the console writes).
cd "$(dirname "$0")/.." || exit 1
. ../common.sh
echo $$ > server.pid
CP=$(module_classpath server server.classpath) || { echo "$CP"; rm -f server.pid; exit 1; }
exec java $JAVA_OPTS -cp "$CP" com.dradetia.lorvero.framework.launch.StartServer "$@" 2>&1

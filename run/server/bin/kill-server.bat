#!/bin/sh
# Stops the server that run-server.bat started. When it listens on port 5188, StopServer asks it
# over RMI to shut down, which also stops the database and JMS servers it started; a server that is
# not so far, or that still runs after 60 s, is ended by its process id.
cd "$(dirname "$0")/.." || exit 1
. ../common.sh
stop_process server.pid server.classpath server com.dradetia.lorvero.framework.launch.StopServer 5188

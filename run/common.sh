# Sourced by the start and kill scripts in server/bin and sbi/bin, from server/ or sbi/ (the home of
# the program, which is its working directory).
ROOT=$(cd ../.. && pwd)
JAVA_OPTS="--add-opens java.base/java.lang=ALL-UNNAMED $JAVA_OPTS"

# Prints the class path of module $1 as "mvn install" built it: its classes, then its libraries
# (listed by Maven into the file $2, which the kill scripts read again); Maven's own output goes
# to standard error.
module_classpath() {
	if [ ! -d "$ROOT/$1/target/classes" ]; then
		echo "$1 is not built: run mvn install -DskipTests in $ROOT"
		return 1
	fi
	mvn -B -q -f "$ROOT/$1/pom.xml" dependency:build-classpath -Dmdep.outputFile="$PWD/$2" >&2 || return 1
	echo "$ROOT/$1/target/classes:$(cat "$2")"
}

# Stops the process whose id is in the file $1. When that process listens on port $5, the stop class
# $4 of module $3 (class path file $2) asks it over RMI to end, and it is given 60 s; a process that
# is not so far, or still runs then, is ended by its id.
stop_process() {
	pid=$(cat "$1" 2>/dev/null)
	if [ -z "$pid" ] || ! kill -0 "$pid" 2>/dev/null; then
		rm -f "$1"
		return 0
	fi
	if [ -s "$2" ] && ss -ltnp 2>/dev/null | grep ":$5 .*pid=$pid," >/dev/null \
		&& timeout 60 java $JAVA_OPTS -cp "$ROOT/$3/target/classes:$(cat "$2")" "$4"; then
		i=0
		while kill -0 "$pid" 2>/dev/null && [ $i -lt 60 ]; do
			sleep 1
			i=$((i + 1))
		done
	fi
	kill "$pid" 2>/dev/null
	rm -f "$1"
}

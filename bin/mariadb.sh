#!/bin/sh
# Starts or stops the MariaDB server that plays the MySQL the programs expect:
# 127.0.0.1 port 7788, database lorvero, user root with an empty password, lower_case_table_names=1.
# Usage: bin/mariadb.sh start|stop   (data under $LORVERO_DB_DIR, default /tmp/lorvero-db)
dir=${LORVERO_DB_DIR:-/tmp/lorvero-db}
ping() { mysqladmin -h127.0.0.1 -P7788 -uroot ping >/dev/null 2>&1; }
case "$1" in
start)
	ping && exit 0
	mkdir -p "$dir"
	if [ ! -d "$dir/data/mysql" ]; then
		mariadb-install-db --datadir="$dir/data" --user="$(id -un)" \
			--auth-root-authentication-method=normal >"$dir/install.log" 2>&1 || { cat "$dir/install.log"; exit 1; }
	fi
	nohup mariadbd --no-defaults --datadir="$dir/data" --tmpdir="$dir" --user="$(id -un)" --port=7788 --bind-address=127.0.0.1 \
		--socket="$dir/mysqld.sock" --pid-file="$dir/mysqld.pid" --log-error="$dir/error.log" \
		--lower_case_table_names=1 --character-set-server=utf8 --collation-server=utf8_general_ci \
		>/dev/null 2>&1 &
	i=0
	until ping; do
		i=$((i + 1)); [ $i -gt 60 ] && { cat "$dir/error.log"; exit 1; }
		sleep 1
	done
	mysql -h127.0.0.1 -P7788 -uroot -e "CREATE DATABASE IF NOT EXISTS lorvero DEFAULT CHARACTER SET utf8"
	;;
stop)
	ping && mysqladmin -h127.0.0.1 -P7788 -uroot shutdown
	# the server is gone only when its pid file is: a start before that would find the data in use
	i=0
	while [ -f "$dir/mysqld.pid" ] && [ $i -lt 60 ]; do
		i=$((i + 1))
		sleep 1
	done
	;;
*)
	echo "usage: $0 start|stop"; exit 2
	;;
esac

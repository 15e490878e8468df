#!/bin/bash
# Adds to build-excludes every file that fails to compile, until the build compiles. Run from the repo root.
# usage: excludes-fixpoint.sh [max-iterations]
max=${1:-30}
mkdir -p target
for i in $(seq 1 $max); do
  mvn -q -o compile > target/fix.log 2>&1 && { echo "compiles after $i"; exit 0; }
  grep -oE 'target/build-src/[^:]*\.(kt|java)' target/fix.log | sed 's|^target/build-src/|src/main/java/|' | sort -u > target/fix.new
  n=$(wc -l < target/fix.new)
  if [ "$n" = 0 ]; then echo "no file-level errors; see target/fix.log"; tail -30 target/fix.log; exit 1; fi
  cat build-excludes target/fix.new | sort -u > target/fix.all && cp target/fix.all build-excludes
  echo "iteration $i: +$n, excluded $(wc -l < build-excludes)"
done

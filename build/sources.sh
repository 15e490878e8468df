#!/bin/bash
# Copies src/main/java into target/build-src, less the paths listed in build-excludes (files that don't compile yet).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/build-src
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's|^src/main/java/|/|' build-excludes > target/build-excludes.rsync
rsync -a --delete --delete-excluded --exclude-from=target/build-excludes.rsync src/main/java/ target/build-src/
# Classes of the last build that a file now left out would leave behind: what kotlinc wrote (copied into
# target/classes) and what javac made of the Java files now excluded.
if [ -d target/kotlin-classes ]; then
  (cd target/kotlin-classes && find . -type f) | (cd target/classes 2>/dev/null && xargs -r rm -f)
  rm -rf target/kotlin-classes
fi
sed -n 's|^src/main/java/\(.*\)\.java$|\1|p' build-excludes | while read -r f; do rm -f "target/classes/$f.class" "target/classes/$f\$"*.class; done

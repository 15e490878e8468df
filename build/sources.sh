#!/bin/bash
# Copies src/main/java into target/build-src, less the paths listed in build-excludes (files that don't compile yet).
set -e
cd "$(dirname "$0")/.."
mkdir -p target/build-src
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's|^src/main/java/|/|' build-excludes > target/build-excludes.rsync
rsync -a --delete --delete-excluded --exclude-from=target/build-excludes.rsync src/main/java/ target/build-src/

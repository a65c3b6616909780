#!/usr/bin/env bash
# Installs what the build needs beside Maven: Debian's aapt, Debian's radicale (the CalDAV server the tests start),
# and the Maven core extension in tools/aar-maven-extension that .mvn/extensions.xml loads.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v radicale >/dev/null; then
  sudo=""; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -q && $sudo apt-get install -y -q aapt radicale
fi
mvn -B -q -f tools/aar-maven-extension/pom.xml install

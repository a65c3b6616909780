#!/bin/sh
# Starts the program under Robolectric: builds it, then runs the launcher intent through the manifest's
# PodologixApplication (ProgramStartTest's launcher test: the AndroidKeyStore stand-in installed first, stubs/backend
# started on a free loopback port with the system property podologix.backend.url pointed at it) and saves the first
# screen as target/screenshots/start.png (Robolectric's native graphics).
set -e
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest='ProgramStartTest#theLauncherStart*' -Dsurefire.failIfNoSpecifiedTests=false
echo "screenshot: target/screenshots/start.png"

#!/usr/bin/env bash
# Links the first commit's sources into target/src-included, which kotlinc and javac compile, leaving out the
# files that the pom's sources.leftout list names (one pattern a line, relative to src/main/java; * matches
# across folders; "!pattern" brings back what an earlier line left out; the last matching line decides).
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target/src-included
rm -rf "$out"
mkdir -p "$out"
mapfile -t patterns < <(printf '%s\n' "${1:-}" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' || true)
cd src/main/java
find . -type f \( -name '*.kt' -o -name '*.java' \) -printf '%P\n' | sort | while read -r f; do
  keep=1
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    if [[ $p == !* ]]; then [[ $f == ${p:1} ]] && keep=1; else [[ $f == $p ]] && keep=0; fi
  done
  [ $keep = 1 ] || continue
  mkdir -p "$out/$(dirname "$f")"
  ln -s "$PWD/$f" "$out/$f"
done

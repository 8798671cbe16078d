#!/usr/bin/env bash
# Rewrites build/excluded.txt: starts from every source file and leaves out, round by round, each file
# the compiler reports an error in, until the rest compiles. Run after gaps are filled; the list only shrinks.
set -u
cd "$(dirname "$0")/.."
: > build/excluded.txt
for round in $(seq 1 60); do
  mvn -B -o compile > target/fixpoint.log 2>&1 && { echo "round $round: compiles"; break; }
  files=$(sed -n 's#^\[ERROR\] \(file://\)\{0,1\}'"$PWD"'/target/main-src/\([^:]*\):.*#\2#p' target/fixpoint.log | sort -u)
  [ -n "$files" ] || { echo "round $round: failed outside the sources"; grep ERROR target/fixpoint.log | head; exit 1; }
  echo "round $round: $(echo "$files" | wc -l) files left out"
  printf '%s\n' "$files" >> build/excluded.txt
  sort -u -o build/excluded.txt build/excluded.txt
done
wc -l build/excluded.txt

#!/bin/bash
# usage: aar-unpack.sh <dir with *.aar> <dir to unpack each AAR into> [<dir to merge every classes.jar and libs/*.jar into>]
set -euo pipefail
src=$1; out=$2; classes=${3:-}
rm -rf "$out"; mkdir -p "$out"
shopt -s nullglob
for a in "$src"/*.aar; do
  n=$(basename "$a" .aar)
  mkdir -p "$out/$n"
  (cd "$out/$n" && jar xf "$a")
  if [ -n "$classes" ]; then
    mkdir -p "$classes"
    for j in "$out/$n/classes.jar" "$out/$n"/libs/*.jar; do
      [ -s "$j" ] || continue
      (cd "$classes" && jar xf "$j")
    done
  fi
done
if [ -n "$classes" ]; then
  rm -f "$classes/META-INF/MANIFEST.MF" "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes/module-info.class"
  find "$classes" -name module-info.class -delete
fi
echo "aar-unpack: $(ls "$out" | wc -l) AARs from $src"

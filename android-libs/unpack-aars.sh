#!/usr/bin/env bash
# Unzips each AAR of $1 into $2/<name>/ and its classes.jar (and libs/*.jar) into $3.
set -euo pipefail
src=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "${out:?}/$name"
  unzip -qo "$aar" -d "$out/$name"
  for jar in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes" -x "META-INF/MANIFEST.MF"; fi
  done
done

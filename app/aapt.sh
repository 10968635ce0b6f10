#!/usr/bin/env bash
# Runs Debian's aapt v1: R.java for the app (also under the second package name the code uses, and
# for each AAR's package) and the resource package Robolectric loads.
# aapt v1 quirks are fixed on a copy of the res folders: it knows no navigation folder (the graph
# becomes an xml resource), it wants <item type="id"> for <id>, no format on android: attrs inside
# styleables, and @+id/ on forward id references.
# Usage: aapt.sh <src/main> <unpacked aars> <framework-res.apk> <R output dir> <resources.ap_>
set -euo pipefail
main=$1 aars=$2 framework=$3 rdir=$4 apk=$5
work=$(dirname "$apk")/aapt-res
rm -rf "$work" "$rdir"
mkdir -p "$work" "$rdir"

cp -r "$main/res" "$work/app"
if [ -d "$work/app/navigation" ]; then
  mkdir -p "$work/app/xml"
  mv "$work/app/navigation"/* "$work/app/xml/"
  rmdir "$work/app/navigation"
fi

dirs=(-S "$work/app")
pkgs=com.sybero.add_in.showbytstv
for lib in "$aars"/*/; do
  name=$(basename "$lib")
  if [ -d "$lib/res" ]; then
    cp -r "$lib/res" "$work/$name"
    dirs+=(-S "$work/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="$pkgs:$pkg" ;; esac
done

find "$work" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#@navigation/#@xml/#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
find "$work" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 sed -i -e 's#"@id/#"@+id/#g'

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -I "$framework" "${dirs[@]}" \
  --extra-packages "$pkgs" -J "$rdir" -F "$apk"

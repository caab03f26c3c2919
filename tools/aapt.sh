#!/bin/bash
# usage: aapt.sh <manifest> <app res dir> <dir of unpacked AARs> <R.java out dir> <resource apk out> [<extra packages a:b:c>] [<assets dir>]
# Generates R.java for the app package and for every AAR package that has resources (R.txt not empty),
# and packs the binary resources (resources.arsc + compiled XML + manifest) that Robolectric loads.
set -euo pipefail
manifest=$1; appres=$2; aars=$3; rout=$4; apk=$5; more=${6:-}; assets=${7:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$rout"; mkdir -p "$rout" "$(dirname "$apk")"
# aapt v1 (Debian, Android 10) cannot read some things that newer AGP writes into AAR values files:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> inside a styleable ("already defined") -> drop the format
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;'
args=(-S "$appres")
pkgs=()
shopt -s nullglob
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# aapt v1 rejects a reference @id/x that comes before the @+id/x declaring it (aapt2 accepts it);
# declare every id named anywhere in one generated values file, added as the last overlay.
ids="$rout-ids"; rm -rf "$ids"; mkdir -p "$ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$appres" "$aars"/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    while read -r n; do echo "  <item type=\"id\" name=\"$n\"/>"; done
  echo '</resources>'; } > "$ids/values/ids.xml"
args+=(-S "$ids")
# extra in-repo packages that need an R class too (e.g. com.kevin.photo_browse)
[ -n "$more" ] && IFS=: read -r -a morepkgs <<< "$more" && pkgs+=("${morepkgs[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "aapt: ${#pkgs[@]} library packages with resources: $extra"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${args[@]}" -I "$FRAMEWORK" \
  -J "$rout" --extra-packages "$extra" -F "$apk" ${assets:+$( [ -d "$assets" ] && echo -A "$assets")}
# ButterKnife's R2 (FillingStationFragment) is the app's R under another name
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
rdir="$rout/${app//.//}"
sed 's/\bclass R\b/class R2/' "$rdir/R.java" > "$rdir/R2.java"
# the app's Manifest class (custom permissions) is committed source; aapt's copy would stand twice
rm -f "$rdir/Manifest.java"
echo "aapt: wrote $(find "$rout" -name R.java | wc -l) R.java files and $apk"

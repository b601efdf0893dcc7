#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links every resource
# with Debian's aapt into R classes and the resource package Robolectric loads. Usage: res.sh BUILD_DIR
set -euo pipefail
B=$1; P=$(cd "$(dirname "$0")/.." && pwd); X=$B/aar-x
mkdir -p "$X" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
unpack() { # $1 = aar folder, $2 = class output folder
  for a in "$1"/*.aar; do
    d=$X/$(basename "$a" .aar)
    [ -d "$d" ] && continue
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
    if [ -d "$d/res" ]; then # what aapt v1 can't read in aapt2-era library resources
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="fraction" name="\1">\2</item>#g' {} +
      for f in $(grep -rhoE 'type="fraction" name="[^"]*"' "$d/res" | cut -d'"' -f4); do
        grep -rl "@dimen/$f\b" "$d/res" | xargs -r sed -i "s#@dimen/$f\b#@fraction/$f#g"; done
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
}
unpack "$B/aar" "$B/classes"
unpack "$B/test-aar" "$B/test-classes"
M=$P/src/main/AndroidManifest.xml; AP=$B/res.ap_
if [ -f "$AP" ] && [ -z "$(find "$P/src/main/res" "$M" -newer "$AP")" ]; then exit 0; fi
args=(); pkgs=()
for a in "$B"/aar/*.aar; do
  d=$X/$(basename "$a" .aar)
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --max-res-version 29 --custom-package com.renrira.ssms \
  -M "$M" -S "$P/src/main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$B/generated-sources/r" -F "$AP" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
find "$B/generated-sources/r" -name R.java -exec sed -i -e '/^\s*\/\*\*.*\*\/\s*$/d' -e '/^\s*\/\*\*/,/\*\//d' {} +
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.renrira.ssms\n' "$M" "$AP" \
  > "$B/test-classes/com/android/tools/test_config.properties"

#!/usr/bin/env bash
# Unpacks each AAR under $1/aars: its classes into $1/classes, its res/ and manifest into $1/aar/NAME for aapt.
# aapt v1 wants <item type="id"> for <id>, and refuses a format on android:translationX/Y/Z in a styleable.
set -e
target=$1
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for values in "$dir"/res/values*/*.xml; do
    [ -f "$values" ] || continue
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g;
      s#<attr format="[^"]*" (name="android:translation[XYZ]")#<attr \1#g' "$values"
  done
done

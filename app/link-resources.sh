#!/usr/bin/env bash
# Links the app's resources with each library's through Debian's aapt (against its framework-res.apk):
# R for the app and for every library package, with the same ids, and the resource apk Robolectric loads.
set -e
cd "$(dirname "$0")"
libs=../libs/target/aar
args=() packages=()
for dir in "$libs"/*; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

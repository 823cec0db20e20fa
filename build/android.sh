#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and links the app's and the AARs'
# resources with Debian's aapt2 into R classes and target/resources.apk, the APK Robolectric reads.
set -euo pipefail
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
t=target
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/classes" "$t/generated-sources/r"
links=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$t/aar/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$t/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$aapt2" compile --dir "$dir/res" -o "$t/res/$name.zip"
    links+=(-R "$t/res/$name.zip")
  fi
  [ -f "$dir/classes.jar" ] && packages+=($(unzip -p "$dir/classes.jar" | grep -aoE '(androidx|com/google)[a-z0-9/]*/R\$' | sed 's|/R\$||; s|/|.|g' || true))
done
"$aapt2" compile --dir src/main/res -o "$t/res/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
"$aapt2" link -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay --java "$t/generated-sources/r" --custom-package com.syvimex.memorymaster \
  --extra-packages "$extra" -o "$t/resources.apk" "${links[@]}" -R "$t/res/app.zip"

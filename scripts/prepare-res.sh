#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (their classes onto the
# class path, their resources beside the app's), runs Debian's aapt to make R and the resource
# apk, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-res" "$T/aar-tmp" "$T/generated-sources/r"
RES_ARGS=()
PKGS=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$T/classes"
  case "$name" in androidx.test*) dest="$T/test-classes" ;; esac
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -qo "$aar" classes.jar -d "$T/aar-tmp/$name"
    unzip -qo "$T/aar-tmp/$name/classes.jar" -d "$dest"
  fi
  case "$name" in androidx.test*|me.dm7*) continue ;; esac
  if unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
    rm -rf "$T/aar-res/$name"; mkdir -p "$T/aar-res/$name"
    unzip -qo "$aar" 'res/*' -d "$T/aar-res/$name"
    RES_ARGS+=(-S "$T/aar-res/$name/res")
    unzip -qo "$aar" AndroidManifest.xml -d "$T/aar-tmp/$name"
    PKGS+=("$(grep -o 'package="[^"]*"' "$T/aar-tmp/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# me.dm7's resources are compiled too (its ids are fixed in res/values/public.xml), but its
# package keeps its own R.java under src/main/java.
for aar in "$T"/aars/me.dm7*.aar; do
  name=$(basename "$aar" .aar)
  if unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
    rm -rf "$T/aar-res/$name"; mkdir -p "$T/aar-res/$name"
    unzip -qo "$aar" 'res/*' -d "$T/aar-res/$name"
    RES_ARGS+=(-S "$T/aar-res/$name/res")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$EXTRA"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.example.yifuhua.apicture
PROPS

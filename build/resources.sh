#!/bin/sh
# Unpacks the AARs (classes into target/classes, res into target/aar/NAME) and has aapt make R
# for the app, for every AAR package with resources and for the app's other R packages.
set -e
T=$1; EXTRA=$2
cd "$T"
mkdir -p classes aar generated-sources/r test-classes/com/android/tools
for f in aar-files/*.aar; do
  d=aar/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d classes
done
RES=""; PKGS="$EXTRA"
for d in aar/*; do
  if [ -d "$d/res" ]; then
    RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
B=$(cd .. && pwd)
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" -A "$B/src/main/assets" $RES -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.torrotor.wifi.master.lite
P
# R2 (read only in ButterKnife annotations) holds the same ids as the app's R.
sed 's/public final class R {/public final class R2 {/' generated-sources/r/com/torrotor/wifi/master/lite/R.java > generated-sources/r/com/torrotor/wifi/master/lite/R2.java

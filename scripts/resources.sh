#!/bin/bash
# Build step run by maven-antrun in generate-sources. Unpacks the AARs that Maven copied to
# target/aars: their classes.jar go into target/classes, their res/ go to Debian's aapt 1, which
# writes R for the app and for each library package and packs target/resources.ap_ for Robolectric.
set -euo pipefail
base=$1
t=${2:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=()
[ -d "$base/src/main/res" ] && res+=(-S "$base/src/main/res")
for f in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # aapt 1 predates <id name=".."/> in values (lifecycle 2.3, savedstate 1.1): write it the old way.
    [ -d "$d/res" ] && grep -rl '<id name=' "$d/res" | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' || true
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*'; done
    touch "$d"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" ${extra:+--extra-packages "$extra"}
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.qd.eic.kaopei
PROPS

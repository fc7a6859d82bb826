#!/bin/bash
# Unpacks the AndroidX aars, runs Debian's aapt over the app's and the aars' resources,
# and writes Robolectric's test config. Run by Maven from the project root.
set -e
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # dir-of-aars classes-dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
        -e 's/(<attr) format="[^"]*" (name="android:)/\1 \2/g' -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    fi
  done
}
unpack $T/aars $T/classes
for a in $T/test-aars/*.aar; do [ -e "$T/aars/$(basename "$a")" ] && rm -f "$a"; done
unpack $T/test-aars $T/test-classes
res=(); pkgs=()
for d in $T/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -v '^\s*<!--' "$d/AndroidManifest.xml" | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=compass.app.digitalcompass.accuratecompass
P

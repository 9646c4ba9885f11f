#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources). Unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path (target/classes), fixes their res/ for Debian's aapt,
# makes every R class and the resource APK, and writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"
t="$base/target"
mkdir -p "$t/classes" "$t/aar-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d="$t/aar-x/$n"
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$t/aar-res/$n"
    rm -rf "$r"; cp -r "$d/res" "$r"
    if [ -f "$r/values/values.xml" ]; then
      sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g;
                 s#<attr format="[^"]*" name="android:#<attr name="android:#g;
                 s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$r/values/values.xml"
    fi
    for l in "$r"/layout*/*.xml; do [ -f "$l" ] && sed -i 's#"@id/#"@+id/#g' "$l"; done
    res+=(-S "$r")
    pkgs+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -A "$base/src/main/assets" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.cyrino.liveline
PROPS

#!/bin/bash
# Unpacks the AAR libraries that Maven copied to target/aars: their classes go to target/classes, their resources with
# src/main/res through Debian's aapt into target/resources.ap_ and the R classes in target/generated-sources/r.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
    # the old aapt knows <item type="id" name="x"/> only, no format on android: attributes, and no forward @id/ in layouts
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
done
# Robolectric's own AARs (androidx.test) go to the test class path
for aar in $T/aars-test/*.aar; do
  [ -f "$aar" ] && unzip -qo "$aar" classes.jar -d $T/aar-test && unzip -qo $T/aar-test/classes.jar -d $T/test-classes
done
mkdir -p src/main/res
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=mx.payback.client.android
PROPS

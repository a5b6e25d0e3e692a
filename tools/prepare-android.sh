#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars, puts their classes into target/classes, links the resources with Debian's aapt
# (R classes for the app, ma.lib.core and every library) and writes Robolectric's test config.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/res" "$t/assets" "$t/test-classes/com/android/tools"

resdirs=()
packages=(ma.lib.core)
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects three forms that newer AARs use.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$fw" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/res/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/res/resources.ap_
android_custom_package=nl.elmeno.thales
PROPS

#!/bin/bash
# Run by the pom in generate-sources: unpacks the AARs that Maven copied into target/aar-files,
# puts their classes on the class path, runs Debian's aapt over the app's and the AARs' resources,
# writes the R classes (a full one for the manifest package, small ones extending it for every
# other package that reads an R) and Robolectric's test_config.properties.
set -e
BASE=$(cd "$1" && pwd)
# A second argument puts the output elsewhere than target/; AAR_DIR may name another folder of AARs.
T=${2:-$BASE/target}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_PKG=com.bralabex.dfjkt.ui
WORK=$T/aar
GEN=$T/generated-sources/r
rm -rf "$WORK" "$GEN" "$T/aapt"
mkdir -p "$WORK" "$GEN" "$T/aapt/ids/values" "$T/aapt/r" "$T/classes" "$T/test-classes/com/android/tools"

RES_ARGS=()
PKGS=()
for aar in "${AAR_DIR:-$BASE/target/aar-files}"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$WORK/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # unzip exits 11 where a jar has no META-INF to leave out.
    [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/*' -d "$T/classes" || [ $? -eq 11 ]; }
  done
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  # The old support library's attributes clash with androidx: its resources stay out.
  case "$name" in com.android.support.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 reads neither <id name=".."/> nor format= on android: attributes in a styleable.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
done

# AARs that only the tests use (Robolectric's androidx.test): classes into test-classes.
for aar in "$BASE"/target/aar-test-files/*.aar; do
  [ -f "$aar" ] && [ ! -f "${AAR_DIR:-$BASE/target/aar-files}/$(basename "$aar")" ] || continue
  d=$WORK/test-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/*' -d "$T/test-classes" || [ $? -eq 11 ]; }
  done
done

# Every @+id/ of the app and the AARs, declared up front (layouts refer to ids forward).
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$BASE/src/main/res" "$WORK"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/aapt/ids/values/ids.xml"

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$BASE/src/main/res" "${RES_ARGS[@]}" -S "$T/aapt/ids" \
  "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/aapt/r" -F "$T/aapt/resources.ap_"

APP_R=$GEN/${APP_PKG//.//}/R.java
mkdir -p "$(dirname "$APP_R")"
sed 's/public static final class /public static class /' "$T/aapt/r/${APP_PKG//.//}/R.java" > "$APP_R"
KINDS=$(grep -oE 'public static class [A-Za-z_]+' "$APP_R" | awk '{print $4}')

# Packages that import an R, packages whose files read R unimported, and each AAR's package.
SRC=("$BASE/src/main/java")
[ -d "$BASE/stubs/java" ] && SRC+=("$BASE/stubs/java")
{
  grep -rhoE '^import [A-Za-z0-9_.]+\.R;' "${SRC[@]}" | sed -E 's/^import (.*)\.R;/\1/'
  for f in $(grep -rlE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' "${SRC[@]}"); do
    grep -qE '^import [A-Za-z0-9_.]+\.R;' "$f" || sed -n -E 's/^package ([A-Za-z0-9_.]+);.*/\1/p' "$f"
  done
  printf '%s\n' "${PKGS[@]}"
} | sort -u | grep -vxE "$APP_PKG|tech\.obnelor\.loadinglibrary|" | while read -r pkg; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"
  } > "$out"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$APP_PKG
PROPS

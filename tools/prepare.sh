#!/usr/bin/env bash
# Build step run by Maven at generate-sources:
#  1. unpacks each AAR (target/aar-files) into target/aar/NAME and its classes into target/classes;
#  2. rewrites the four things in newer AAR resources that Debian's aapt 1 can't read;
#  3. runs aapt for R (app and libraries) and the resource APK that Robolectric loads;
#  4. copies src/main/java into target/src-main, leaving out the files named in excluded-sources.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AARs
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -e "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    # 2. aapt 1 rewrites: <id name> -> <item type="id">, no format on android: attrs,
    #    fraction dimens as <item type="dimen">, no v31+ folders
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    fi
    touch "$d/.done"
  fi
done

# ids that library layouts use as @id/x before @+id/x
ids=$T/aar-ids/res/values
mkdir -p $ids
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' $T/aar/*/res/layout* 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed -E 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $ids/ids.xml

# 3. aapt
resdirs=() ; pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" -S $T/aar-ids/res "${assets[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/app.ap_ --extra-packages "$extra"

root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$root/$T/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.image.compress.and.convert
EOF

# 4. sources, less the exclusion list
grep -vE '^\s*(#|$)' excluded-sources.txt > $T/excluded.lst || true
rm -rf $T/src-main; mkdir -p $T/src-main
cp -r src/main/java/. $T/src-main/
sed 's#^/##' $T/excluded.lst | while read -r f; do rm -f "$T/src-main/$f"; done
echo "prepare: $(wc -l < $T/excluded.lst) source files still on excluded-sources.txt"

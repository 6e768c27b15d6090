#!/usr/bin/env bash
# The Android step of the Maven build (phase generate-sources), in place of the Android Gradle plugin:
#  1. unpacks each AAR that maven-dependency-plugin copied (classes into classes/ or, test-only, test-classes/);
#  2. links the AARs' resources and src/main/res with aapt2, pinning every id of the given R classes
#     (com.obvavo.chronometer.R, com.jm.adsdk.R, androidx.recyclerview.R) and failing if one comes out different;
#     the libraries' own R classes (and com.quaberel.base.R) are generated;
#  3. lays out the sources to compile: src/main/java and stubs/ (not stubs/server, a program of its own), less the files
#     listed in tools/excluded.txt (or the list $EXCLUDED names);
#  4. writes Robolectric's test_config.properties.
# Usage: bash tools/android-build.sh [res]      ("res": steps 1-2 only). BUILD_DIR: the build folder (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
B=$(realpath -m "${BUILD_DIR:-target}")
AARS=$B/aars; [ -d "$AARS" ] || AARS=target/aars
TEST_AARS=$B/aars-test; [ -d "$TEST_AARS" ] || TEST_AARS=target/aars-test
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.obvavo.chronometer
GIVEN="src/main/java/com/obvavo/chronometer/R.java src/main/java/com/jm/adsdk/R.java src/main/java/androidx/recyclerview/R.java"
mkdir -p "$B/aar" "$B/classes" "$B/test-classes" "$B/res-flat" "$B/generated-sources"

# 1. AARs: unpack once each; classes.jar and libs/*.jar into the class folders.
unpack() { # aar, class folder
  local name d; name=$(basename "$1" .aar); d=$B/aar/$name
  [ -f "$d/.unpacked-4" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
  # The WeChat and Umeng SDKs' classes say version 51 but carry no stack maps (the JVM rejects them): as version 50 they verify.
  [[ $name == wechat-sdk-android* || $name == common-* ]] && python3 - "$2/com/tencent/mm/opensdk" "$2/com/umeng" <<'PY'
import os, sys
for r, _, fs in (w for d in sys.argv[1:] for w in os.walk(d)):
    for f in fs:
        p = os.path.join(r, f); b = bytearray(open(p, 'rb').read())
        if f.endswith('.class') and b[6:8] == b'\x00\x33': b[7] = 0x32; open(p, 'wb').write(b)
PY
  # framework-res.apk is API 29: android:lStar (API 31) is unknown to it; it is put back into the R classes after linking.
  if [ -d "$d/res" ]; then
    # and resources qualified for API 31 and later name framework resources it lacks: they go.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    grep -rl 'android:lStar' "$d/res" | xargs -r sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g'  || true
  fi
  # Nor does it know <macro> (material): each @macro/name is replaced by the macro's value.
  [ -d "$d/res" ] && python3 - "$d/res" <<'PY'
import os, re, sys
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p).read()): macros[n] = v.strip()
if macros:
    sub = lambda t: re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    for p in files:
        t = open(p).read()
        if 'macro' not in t: continue
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(5): t = sub(t)
        open(p, 'w').write(t)
PY
  touch "$d/.unpacked-4"
}
for a in "$AARS"/*.aar; do unpack "$a" "$B/classes"; done
for a in "$TEST_AARS"/*.aar; do [ -f "$AARS/$(basename "$a")" ] || unpack "$a" "$B/test-classes"; done

# 2. Resources.
flats=(); pkgs=()
for d in "$B"/aar/*/; do
  name=$(basename "$d")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  [ "$B/res-flat/$name.zip" -nt "$d/.unpacked-4" ] || aapt2 compile --dir "$d/res" -o "$B/res-flat/$name.zip"
  flats+=(-R "$B/res-flat/$name.zip")
done
aapt2 compile --dir src/main/res -o "$B/res-flat/app.zip.tmp" && mv "$B/res-flat/app.zip.tmp" "$B/res-flat/app.zip"
python3 tools/rfields.py stable-ids "$B/stable-ids.txt" $GIVEN
R=$B/generated-sources/r; rm -rf "$R"; mkdir -p "$R"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$B/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml --java "$R" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.jm.adsdk:com.quaberel.base" --non-final-ids --auto-add-overlay \
  --stable-ids "$B/stable-ids.txt" "${assets[@]}" "${flats[@]}" -R "$B/res-flat/app.zip"
# Every given id must come out the same; then the given R classes stand in for their generated twins.
python3 tools/rfields.py check "$R" $GIVEN
# android:lStar back into the generated styleables, with android-all's id.
python3 tools/rfields.py lstar "$R"
[ "${1:-}" = res ] && exit 0

# 3. Sources to compile.
S=$B/src-main; rm -rf "$S"; mkdir -p "$S"
cp -r src/main/java/. "$S"/
[ -d stubs ] && (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) ! -path './server/*' -exec cp --parents {} "$S" \;)
{ grep -v '^\s*\(#\|$\)' "${EXCLUDED:-tools/excluded.txt}" || true; } | while read -r f; do rm -f "$S/$f"; done

# 4. Robolectric's view of the app.
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=$APP
EOF

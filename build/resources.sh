#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml). It
#  1. puts the classes of every .aar dependency into target/classes (javac and kotlinc can't read .aar),
#  2. copies src/main/java and stubs/src to target/app-src, the tree that is compiled, and builds the native stand-in (stubs/native),
#  3. compiles src/main/res with the libraries' resources through Debian's aapt, which writes R for the
#     app, for com.zendelia.funlife.ghsc and for each library package, and the resource apk,
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
rm -rf $T/aar-res/* $T/generated-sources/r/*

# 1. the libraries
packages=com.zendelia.funlife.ghsc
res_dirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=("$dir/res")
  fi
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

# The refresh layout still names the support library; rename those to androidx as jetifier would.
python3 build/jetify.py $T/classes/com/scwang

# aapt 10 quirks, mended in the copy of the library resources only:
# constraintlayout declares some android: attrs twice in one styleable; keep the first.
for f in $T/aar-res/constraintlayout-*/res/values/values.xml; do
  [ -f "$f" ] || continue
  python3 - "$f" <<'PY'
import re, sys
p = sys.argv[1]
s = open(p, encoding='utf-8').read()
def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="(android:[^"]+)"', line)
        if a:
            if a.group(1) in seen: continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)
s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
open(p, 'w', encoding='utf-8').write(s)
PY
done
# aapt 10 knows no <id> tag in values.
sed -i 's/<id name=/<item type="id" name=/g' $T/aar-res/*/res/values/values.xml
# material 1.4.0 and pictureselector name some ids before they declare them; declare them as ids instead.
for f in $T/aar-res/*/res/layout*/*.xml; do
  [ -f "$f" ] && sed -i 's/="@id\//="@+id\//g' "$f"
done

# 2. the sources that are compiled
rm -rf $T/app-src && cp -r src/main/java $T/app-src && cp -r stubs/src/. $T/app-src/

bash stubs/native/build.sh >/dev/null

# 3. aapt
args=()
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I $FRAMEWORK --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.apk

# 4. Robolectric's view of the app
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.zendelia.funlife
PROPS

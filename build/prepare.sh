#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): copies the source files that build/sources.txt names into
# target/src, unpacks the AndroidX AARs onto the class path, makes R classes and the resource APK
# with aapt, and writes Robolectric's test config. Argument: the framework-res.apk that aapt links.
set -euo pipefail
framework=$1
sources=${2:-build/sources.txt}
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar-res

# 1. Sources: a line names a file or folder under src/main/java; "-pattern" (a glob, ** allowed)
#    takes files out again. -Dsource.list=<list> names another list (build/sources.txt's "-" lines
#    still apply).
rm -rf $t/src && mkdir -p $t/src
shopt -s globstar nullglob
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  if [[ $line == -* ]]; then (cd $t/src && rm -rf ${line#-}); continue; fi
  mkdir -p "$t/src/$(dirname "$line")"
  cp -r "src/main/java/$line" "$t/src/$(dirname "$line")/"
done < <(cat "$sources"; [ "$sources" = build/sources.txt ] || grep '^-' build/sources.txt)
shopt -u globstar nullglob

# 2. AARs: classes into target/classes (main) or target/test-classes (test only), res kept aside.
unpack() { # $1 aar dir, $2 class dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" = $t/aar/test ] && [ -e "$t/aar/main/$(basename "$aar")" ] && continue
    name=$(basename "$aar" .aar); stamp="$t/aar-res/$name.stamp"
    [ "$stamp" -nt "$aar" ] && continue
    rm -rf "$t/aar-res/$name" && mkdir -p "$t/aar-res/$name"
    unzip -q -o "$aar" -d "$t/aar-res/$name"
    for jar in "$t/aar-res/$name"/classes.jar "$t/aar-res/$name"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    rm -f "$t/aar-res/$name"/classes.jar
    echo "$2" > "$stamp"
  done
}
unpack $t/aar/main $t/classes
unpack $t/aar/test $t/test-classes
rm -f $t/classes/module-info.class $t/test-classes/module-info.class $t/*classes/META-INF/*.{SF,RSA}

# 3. Robolectric reads the manifest packed in the resource APK: the app manifest with the test
#    libraries' activities.
mkdir -p $t/test-manifest $t/test-classes/com/android/tools
python3 - "$t" <<'PY'
import glob, re, sys
t = sys.argv[1]
app = open('src/main/AndroidManifest.xml').read()
extra = []
for m in glob.glob(f'{t}/aar-res/*/AndroidManifest.xml'):
    if open(f'{m[:-len("AndroidManifest.xml")]}../{m.split("/")[-2]}.stamp').read().strip() != f'{t}/test-classes':
        continue
    text = open(m).read()
    pkg = re.search(r'package="([^"]+)"', text).group(1)
    for a in re.findall(r'<activity\b(?:[^>]*?/>|.*?</activity>)', text, re.S):
        extra.append(re.sub(r'android:name="\.', f'android:name="{pkg}.', a))
open(f'{t}/test-manifest/AndroidManifest.xml', 'w').write(app.replace('</application>', '\n'.join(extra) + '\n</application>'))
PY
# 4. Resources: aapt 1 needs two patches to the libraries' res (see README).
resdirs=(); packages=()
for d in $t/aar-res/*/; do
  [ -d "$d/res" ] || continue
  { grep -rlE '<id name=|android:lStar' "$d/res" --include='*.xml' || true; } | while read -r f; do
    sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g; /<attr name="android:lStar"\s*\/>/d' "$f"
  done
  resdirs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p src/main/res src/main/assets
rm -rf $t/generated-sources/r && mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M $t/test-manifest/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I "$framework" -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/app.ap_
grep -rl 'ColorStateListItem_lStar' $t/generated-sources/r | xargs -r sed -i -E \
  's#(public static (final )?int ColorStateListItem_lStar=0x[0-9a-f]+;)#\1 public static final int ColorStateListItem_android_lStar=ColorStateListItem_lStar;#'

# 5. Robolectric's test config.
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/$t/test-manifest/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/app.ap_
android_custom_package=ee.evralor.garterio
PROPS

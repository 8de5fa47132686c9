#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks AAR classes onto the class paths,
# links all resources with aapt2 into target/resources.apk, writes R sources and
# Robolectric's test_config.properties.   Usage: android-build.sh BASEDIR GEN_DIR
set -euo pipefail
shopt -s nullglob
BASE=$1 GEN=$2
T=$BASE/target X=$BASE/target/aar-x F=$BASE/target/flat E=$BASE/target/android-ext
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.brivatix.newg9books
mkdir -p "$X" "$F" "$E/res/values" "$T/classes" "$T/test-classes/com/android/tools"

# unzip that accepts "excluded name not matched" (rc 11)
uz() { local rc=0; unzip -qo "$@" || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 11 ] || exit $rc; }

# Unpack AAR $1 to $X/<name>; copy its classes.jar and libs/*.jar into $2.
# The served PdfiumCore is left out: stubs/ holds a stand-in.
unpack() {
  local aar=$1 out=$2 d
  d=$X/$(basename "$aar" .aar)
  [ -f "$d/.done" ] && return 0   # names carry versions
  rm -rf "$d"; mkdir -p "$d"; uz "$aar" -d "$d" -x 'jni/*'
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    uz "$j" -d "$out" -x 'META-INF/MANIFEST.MF' \
      'com/shockwave/pdfium/PdfiumCore.class' 'com/shockwave/pdfium/PdfiumCore$*'
  done
  # material >= 1.7 uses <macro>, unknown to Debian's aapt2: expand @macro/NAME, drop definitions
  if [ -d "$d/res" ]; then
    local files; files=$(grep -rl --include='*.xml' -e '<macro' -e '@macro/' "$d/res" || true)
    [ -z "$files" ] || perl -e '
      my (%m, %t);
      for my $f (@ARGV) { open my $h, "<", $f or die; local $/; $t{$f} = <$h>;
        while ($t{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { (my $v = $2) =~ s/^\s+|\s+$//g; $m{$1} = $v } }
      for my $f (@ARGV) { my $s = $t{$f};
        $s =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*\n?//sg;
        for (1 .. 5) { $s =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
        open my $h, ">", $f or die; print $h $s; close $h }' $files
  fi
  touch "$d/.done"
}

for a in "$T"/aar/test/*.aar; do unpack "$a" "$T/test-classes"; done

libs=() pkgs=()
for a in "$T"/aar/main/*.aar; do
  unpack "$a" "$T/classes"
  n=$(basename "$a" .aar) d=$X/$(basename "$a" .aar)
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$F/$n.flata" ] || aapt2 compile --dir "$d/res" -o "$F/$n.flata"
    libs+=(-R "$F/$n.flata")
  fi
done

# android-ext: lStar and system_* colors that API 29's framework lacks, with their real ids
if [ ! -f "$E/android-ext.apk" ] || [ "$BASE/tools/android-ext-ids.txt" -nt "$E/android-ext.apk" ]; then
  { echo '<resources>'
    while read -r type name id; do
      case $type in
        attr) echo "  <attr name=\"$name\" format=\"float\"/>" ;;
        color) echo "  <color name=\"$name\">#ff000000</color>" ;;
      esac
      echo "  <public type=\"$type\" name=\"$name\" id=\"$id\"/>"
    done < "$BASE/tools/android-ext-ids.txt"
    echo '</resources>'; } > "$E/res/values/values.xml"
  aapt2 compile --dir "$E/res" -o "$E/res.flata"
  aapt2 link -x --allow-reserved-package-id --no-auto-version -o "$E/android-ext.apk" \
    --manifest "$BASE/tools/android-ext/AndroidManifest.xml" "$E/res.flata"
fi

# The app's manifest must carry package=; add it to a copy if it has none.
M=$BASE/src/main/AndroidManifest.xml
if ! grep -q 'package="' "$M"; then
  sed "0,/<manifest\b/s//<manifest package=\"$APP_PKG\"/" "$M" > "$T/AndroidManifest.xml"; M=$T/AndroidManifest.xml
fi

app=()
if [ -d "$BASE/src/main/res" ]; then
  rm -f "$F/app.flata"; aapt2 compile --dir "$BASE/src/main/res" -o "$F/app.flata"; app=(-R "$F/app.flata")
fi
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt2 link -o "$T/resources.apk" --manifest "$M" -I "$FW" -I "$E/android-ext.apk" \
  --min-sdk-version 21 --target-sdk-version 34 --auto-add-overlay \
  --java "$GEN" --custom-package "$APP_PKG" "${assets[@]}" "${libs[@]}" "${app[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

# copy-dependencies adds, never removes: clear so a changed version leaves no stale AAR
rm -rf "$T/aar"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$M
android_resource_apk=$T/resources.apk
android_custom_package=$APP_PKG
P

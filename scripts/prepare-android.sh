#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, the apklib's sources on a source root, and
# runs Debian's aapt once to build R.java (app and libraries) and target/resources.ap_.
# Usage: prepare-android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$(mkdir -p "$1" && cd "$1" && pwd)
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aars/unpacked
rm -rf "$unpacked" "$target/generated-sources/r" "$target/generated-sources/apklib"
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Extracts an archive's classes.jar and libs/*.jar into a class folder.
extract_classes() {
  local dir=$1 out=$2 jar
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out" && jar xf "$jar")
  done
  rm -rf "$out/META-INF"
}

res_args=()
for aar in "$target"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$unpacked/$name"
  (cd "$unpacked/$name" && jar xf "$aar")
  extract_classes "$unpacked/$name" "$target/classes"
  if [ -d "$unpacked/$name/res" ] && [ -n "$(ls -A "$unpacked/$name/res")" ]; then
    res_args+=(-S "$unpacked/$name/res")
  fi
done

# Test-only AARs (androidx.test and the like) go on the test class path.
for aar in "$target"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$unpacked/$name" ] && continue
  mkdir -p "$unpacked/test-$name"
  (cd "$unpacked/test-$name" && jar xf "$aar")
  extract_classes "$unpacked/test-$name" "$target/test-classes"
done

# ViewPagerIndicator comes as an apklib: only its CirclePageIndicator and PageIndicator are used.
for apklib in "$target"/aars/main/*.apklib; do
  name=$(basename "$apklib" .apklib)
  mkdir -p "$unpacked/$name"
  (cd "$unpacked/$name" && jar xf "$apklib")
  src=$target/generated-sources/apklib/com/viewpagerindicator
  mkdir -p "$src"
  cp "$unpacked/$name"/src/com/viewpagerindicator/{CirclePageIndicator,PageIndicator}.java "$src/"
  res_args+=(-S "$unpacked/$name/res")
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.mediacompat:android.support.v7.appcompat:com.astuetz.pagerslidingtabstrip:com.etsy.android.grid:com.viewpagerindicator \
  -F "$target/resources.ap_"

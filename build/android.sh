#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks the AARs that
# copy-dependencies left in target/aar (app libraries into target/classes, Robolectric's androidx.test
# ones into target/test-classes), makes R and the resource package with aapt, tells Robolectric where
# they are, and builds the JNI stand-in stubs/native-lib.c.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf $out/aar-unpacked $out/generated-sources/r
mkdir -p $out/aar-unpacked $out/classes $out/test-classes/com/android/tools $out/generated-sources/r $out/native
res=()
packages=()
for aar in $(find $out/aar -name '*.aar' | sort); do
  dir=$out/aar-unpacked/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  case "$aar" in
    $out/aar/androidx/*) classes=$out/test-classes ;;
    *) classes=$out/classes
       [ -d "$dir/res" ] && res+=(-S "$dir/res")
       packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)") ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $out/generated-sources/r -F $out/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welretra.roundedcorner
PROPS

java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" stubs/native-lib.c -o $out/native/libnative-lib.so

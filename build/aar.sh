#!/usr/bin/env bash
# Called by the pom (maven-antrun-plugin, generate-sources) after it has copied each AAR
# dependency into its own folder under AARS/main or AARS/test. Unpacks them, puts their classes
# on the main or test class path, makes R and the resource apk with aapt, and writes the file
# Robolectric reads to find the manifest and resources.
# Usage: build/aar.sh AARS CLASSES TEST_CLASSES FRAMEWORK_RES_APK
set -euo pipefail
aars=$1 classes=$2 test_classes=$3 framework=$4
target=$(dirname "$aars")
mkdir -p "$classes" "$test_classes"

unpack() { # folder of AAR folders, class output folder
    for aar in "$1"/*/*.aar; do
        [ -e "$aar" ] || continue
        dir=$(dirname "$aar")
        (cd "$dir" && unzip -qo "$(basename "$aar")")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # unzip says 11 when a jar holds nothing but META-INF.
            if [ -e "$jar" ]; then (cd "$2" && unzip -qo "$jar" -x 'META-INF/*' || [ $? = 11 ]); fi
        done
    done
}
unpack "$aars/main" "$classes"
unpack "$aars/test" "$test_classes"

res=(-S src/main/res)
for dir in "$aars"/main/*/res; do
    if [ -d "$dir" ]; then res+=(-S "$dir"); fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.transition:android.support.v7.recyclerview:android.support.v7.cardview:android.support.mediacompat

mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=vj.satyam.investments
EOF

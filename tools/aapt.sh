#!/usr/bin/env bash
# Build step (run by the pom): unpacks the AARs that Maven copied to target/aar, puts their classes
# on the class path, and links the app's resources with theirs through Debian's aapt. Robolectric
# finds the linked resources through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
src=$(cd "$(dirname "$0")/.." && pwd)/src/main
res=() packages=()
for kind in main test; do
    classes=$target/classes
    [ $kind = main ] || classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target"/aar/$kind/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
        [ $kind = main ] || continue
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$src/AndroidManifest.xml" -S "$src/res" "${res[@]}" \
    -A "$src/assets" -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$src/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.prinovia.luansantana
END

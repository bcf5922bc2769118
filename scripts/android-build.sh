#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: unpacks the AARs, links the resources with Debian's aapt into R,
# writes BuildConfig, and lays out the first-commit sources less those named in out-of-build.txt.
# Run by Maven in generate-sources: scripts/android-build.sh <project dir> <build dir>
set -euo pipefail
cd "$1"
t=$(realpath -m "${2:-target}")
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar-res $t/generated-sources/app $t/generated-sources/r
mkdir -p $t/classes $t/test-classes/com/android/tools $t/aar-res $t/generated-sources/{app,r,buildconfig/io/lordarel/disco}

# AARs: classes into the class path, res copied and mended for aapt 10
pkgs=() resdirs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/classes; case $name in androidx.test.*) out=$t/test-classes;; esac
  tmp=$t/aar-tmp/$name; rm -rf "$tmp"; mkdir -p "$tmp"; unzip -qo "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d $out
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] && [ "$out" = $t/classes ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    mkdir -p $t/aar-res/$name
    for d in "$tmp"/res/*; do
      v=$(basename "$d" | grep -o -- '-v[0-9]*' | tr -d -- '-v' || true)
      [ -n "$v" ] && [ "$v" -gt 29 ] && continue
      cp -r "$d" $t/aar-res/$name/
    done
    find $t/aar-res/$name -name '*.xml' -path '*/values*' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g; s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    find $t/aar-res/$name -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g; s/\s*android:lStar="[^"]*"//g' {} +
    pkgs+=("$pkg"); resdirs+=(-S $t/aar-res/$name)
  fi
done
rm -rf $t/aar-tmp

# R for the app and for every library package
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I $fw --extra-packages "$extra" -m -J $t/generated-sources/r -F $t/resources.ap_

cat > $t/generated-sources/buildconfig/io/lordarel/disco/BuildConfig.java <<'J'
package io.lordarel.disco;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "io.lordarel.disco";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SPOTIFY_CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
  public static final String SPOTIFY_REDIRECT_URI = "disco://spotify-auth-callback";
}
J

# first-commit sources less the out-of-build list
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's#^\./##' | sort > $t/all-sources.txt
awk -F'\t' '!/^#/ {print $1}' out-of-build.txt | sort > $t/out-sources.txt
comm -23 $t/all-sources.txt $t/out-sources.txt > $t/in-sources.txt
tar -C src/main/java -cf - -T $t/in-sources.txt | tar -C $t/generated-sources/app -xf -

# Robolectric reads the linked resources from here
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=io.lordarel.disco
P

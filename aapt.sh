#!/bin/bash
# Makes R.java and the resource package from src/main/res and the AARs' res, and puts the AARs' classes on the class path.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/classes $T/generated-sources/r $T/libres $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n; rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -o -q ../aar/$n/classes.jar -x 'META-INF/*' || true)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    rm -rf $T/libres/$n; cp -r $d/res $T/libres/$n
    find $T/libres/$n -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $T/libres/$n"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}:com.welvora.ads" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brirotix.id.photomaker.visa
P

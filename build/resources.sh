#!/bin/bash
# Unpacks the AAR dependencies (copied by maven-dependency-plugin into target/aar-files), puts their
# classes into target/classes and links their resources with the app's through aapt.
set -e
t=target
rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r
S=(-S src/main/res)
# the app's own modules whose R the code imports, and the MAX adapter R that the native ads read
pk=(com.fenrinix.data com.sysalin com.offertoro.sdk com.tapr com.velvera.withdrawfunds com.applovin.mediation.adapters.hyprmx)
for f in $t/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n; mkdir -p $d
  (cd $d && jar xf "$OLDPWD/$f" classes.jar AndroidManifest.xml res 2>/dev/null || true)
  [ -f $d/classes.jar ] && (cd $t/classes && jar xf "$OLDPWD/$d/classes.jar")
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    # aapt (version 1) reads the libraries' newer forms only when spelled its way: an id as
    # <item type="id"/>, no format on a framework attribute, and an id made where it is used
    find $d/res -name '*.xml' -path '*/values*' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find $d/res -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    S+=(-S $d/res); pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
P

#!/bin/bash
# Unpacks the aar dependencies onto the classpath and runs Debian's aapt over their res/ and ours:
# R classes in target/r, resources and assets in target/app.apk, read by Robolectric through
# test_config.properties.
set -e
t=target
rm -rf $t/r && mkdir -p $t/r $t/classes $t/test-classes/com/android/tools
res=() packages=()
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename $aar .aar)
    rm -rf $d && mkdir -p $d && unzip -qo $aar -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
    if [ -d $d/res/values ]; then
        # aapt v1 refuses format= on android: attributes.
        sed -i -E -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/' \
            -e 's/<attr format="[^"]*" (name="android:)/<attr \1/' $d/res/values/*.xml
        res+=(-S $d/res)
        packages+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/app.apk \
    -S src/main/res "${res[@]}" -A src/main/assets --extra-packages $(IFS=:; echo "${packages[*]}")
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.apk
android_custom_package=com.soldevel.motivation
PROPS

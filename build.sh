#!/bin/sh -e
F=/usr/share/android-framework-res/framework-res.apk C=node_modules/@capacitor/android/capacitor/src/main
command -v aapt >/dev/null && [ -f $F ] || { apt-get update -q; apt-get install -yq aapt android-framework-res; }
npm ci
mvn -q dependency:copy-dependencies -DincludeTypes=aar
mkdir -p target/gen
S="-S $C/res" P=
for a in target/dependency/*.aar; do d=${a%.aar}; unzip -qo $a -d $d
[ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
[ -d $d/res ] && S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' target/dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $F $S -A src/main/assets -A $C/assets -J target/gen -F target/app.apk --custom-package com.getcapacitor.android --extra-packages ${P#:}
mvn -B test

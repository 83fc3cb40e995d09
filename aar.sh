#!/bin/sh
# Unpacks the AARs into target/classes and makes R with aapt.
set -e
cd target
mkdir -p gen aar
S= P=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar); unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J gen -F r.apk --extra-packages ${P#:}
javac -nowarn -d classes $(find gen -name R.java)

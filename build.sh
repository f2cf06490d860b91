#!/bin/bash
# Links the resources, compiles Capacitor, then runs the tests under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
mkdir -p aar res gen classes
for a in lib/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
done
aapt2 compile --dir $C/res -o res/capacitor.zip
aapt2 compile --dir ../src/main/res -o res/app.zip
aapt2 link -o app.ap_ -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets -A $C/assets --java gen --extra-packages $P --auto-add-overlay \
  $R -R res/capacitor.zip -R res/app.zip
rm gen/com/synevan/linesofbattle/R.java
javac -d classes -cp "classes:lib/*" $(find gen $C/java -name '*.java')
cd ..
mvn -q test

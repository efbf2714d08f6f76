set -e
apt-get update -qq && apt-get install -y -qq aapt
npm install
rm -rf build && mkdir -p build/gen build/classes/com/android/tools && cd build
cap=../node_modules/@capacitor/android/capacitor/src/main
for c in androidx.appcompat:appcompat:1.4.2:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar androidx.webkit:webkit:1.12.1:aar org.apache.cordova:framework:10.1.1:aar org.robolectric:robolectric:4.18.1:jar junit:junit:4.13.2:jar org.robolectric:android-all:14-robolectric-10818077:jar; do
  IFS=: read g a v t <<<$c
  deps+="<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></dependency>"
done
echo "<project><modelVersion>4.0.0</modelVersion><groupId>be.soltadex</groupId><artifactId>mbwine</artifactId><version>1</version><dependencies>$deps</dependencies></project>" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
res="-S ../src/main/res -S $cap/res" pkgs=com.getcapacitor.android
for f in lib/*.aar; do
  d=${f%.aar}
  unzip -qo $f -d $d && mv $d/classes.jar $f.jar
  [ -d $d/res ] && res+=" -S $d/res"
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets -A $cap/assets -I lib/android-all-*.jar --extra-packages $pkgs -F app.apk
rm gen/be/soltadex/mbwine/R.java
javac -d classes -cp "lib/*" $(find ../src gen $cap/java -name '*.java')
printf "android_merged_manifest=../src/main/AndroidManifest.xml\nandroid_resource_apk=app.apk" >classes/com/android/tools/test_config.properties
java -cp "classes:lib/*" org.junit.runner.JUnitCore be.soltadex.mbwine.MainActivityTest

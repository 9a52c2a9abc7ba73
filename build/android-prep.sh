#!/usr/bin/env bash
# Android build step for Maven (no Android SDK, no Gradle): run by maven-antrun-plugin in generate-sources.
#  1. unpacks every AAR that maven-dependency-plugin copied (compile scope -> main, test scope -> test)
#     into target/aar/<file-name>/ and extracts its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes), so javac, surefire and Robolectric see them;
#  2. runs Debian's aapt (v1) once: R.java for the app package and for every AAR package
#     (--extra-packages), plus the binary resource apk Robolectric loads;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
#  4. copies the compile set (build/sources.txt) into <build-dir>/java-src, Maven's source folder, so javac
#     sees only the listed files and pulls in none that are left out.
#  0. first runs Jetifier (build/Jetify.java) over every AAR whose classes still use android.support.*
#     (e.g. Glide 4.8.0, dagger-android-support 2.16), as AGP's android.enableJetifier=true does.
# Usage: android-prep.sh <basedir> <build-dir> [<jetifier class path>]
set -euo pipefail
BASEDIR=$1; BUILD=$2; JETIFIER_CP=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_FILES=$BUILD/aar-files
AAR_DIR=$BUILD/aar
R_OUT=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
CFG_DIR=$BUILD/generated-test-resources/robolectric

command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <dest-dir> [unzip args...]; exit code 11 = "nothing matched" (e.g. no META-INF to exclude)
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"; unzip -qo "$zip" "$@" -d "$dest" || [ $? -eq 11 ]
}
manifest_package() { tr '\n\r' '  ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

# --- 0. Jetifier ---
JETIFY_ARGS=()
mkdir -p "$AAR_FILES/jetified"
for scope in main test; do
  for aar in "$AAR_FILES/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar")
    case $name in androidx.*|com.google.android.material.*) continue ;; esac   # already AndroidX
    [ $scope = test ] && [ -e "$AAR_FILES/main/$name" ] && continue
    tmp=$(mktemp -d); unzip -qo "$aar" classes.jar -d "$tmp" 2>/dev/null || true
    if [ -f "$tmp/classes.jar" ] && [ "$(unzip -p "$tmp/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
      out="$AAR_FILES/jetified/$name"
      if [ ! -f "$out" ] || [ "$aar" -nt "$out" ]; then JETIFY_ARGS+=("$aar" "$out"); fi
    fi
    rm -rf "$tmp"
  done
done
if [ ${#JETIFY_ARGS[@]} -gt 0 ]; then
  [ -n "$JETIFIER_CP" ] || { echo "AARs need Jetifier but no jetifier class path was given" >&2; exit 1; }
  echo "jetifying: $(printf '%s\n' "${JETIFY_ARGS[@]}" | awk 'NR%2==1' | xargs -n1 basename | paste -sd' ' -)"
  "${JAVA:-java}" -cp "$JETIFIER_CP" "$BASEDIR/build/Jetify.java" "${JETIFY_ARGS[@]}"
fi
jetified() { if [ -f "$AAR_FILES/jetified/$(basename "$1")" ]; then echo "$AAR_FILES/jetified/$(basename "$1")"; else echo "$1"; fi; }

S_ARGS=(-S "$APP_RES")
PKGS=()
for scope in main test; do
  [ -d "$AAR_FILES/$scope" ] || continue
  case $scope in main) CLASSES=$BUILD/classes ;; test) CLASSES=$BUILD/test-classes ;; esac
  for aar in "$AAR_FILES/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e "$AAR_FILES/main/$name.aar" ] && continue   # already on the main class path
    dir=$AAR_DIR/$name
    aar=$(jetified "$aar")
    if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
      rm -rf "$dir"; extract "$aar" "$dir"
      # aapt v1 rejects a format on a re-declared android: attribute inside declare-styleable
      # (e.g. constraintlayout 2.0.x: <attr format="float" name="android:alpha"/>); aapt2 ignores it.
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
          -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
          -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' {} +
      fi
      touch "$dir/.stamp"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$CLASSES" -x 'META-INF/*'
    done
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && S_ARGS+=(-S "$dir/res")
      if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(manifest_package "$dir/AndroidManifest.xml")
        # an R class is needed only for a package whose classes use it (AARs ship no R classes)
        if [ -n "$pkg" ] && { [ ! -f "$dir/classes.jar" ] \
             || [ "$(unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; }; then PKGS+=("$pkg"); fi
      fi
    fi
  done
done
# the app's own extra R packages (modules of a formerly multi-module app), e.g. APP_EXTRA_PACKAGES=com.module.a:com.module.b
[ -n "${APP_EXTRA_PACKAGES:-}" ] && PKGS+=(${APP_EXTRA_PACKAGES//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
A_ARGS=(); [ -d "$APP_ASSETS" ] && A_ARGS=(-A "$APP_ASSETS")

rm -rf "$R_OUT"; mkdir -p "$R_OUT"
CMD=(aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${S_ARGS[@]}" "${A_ARGS[@]}"
     -I "$FRAMEWORK" --extra-packages "$EXTRA" -J "$R_OUT" -F "$APK")
printf '%q ' "${CMD[@]}" > "$BUILD/aapt-command.txt"; echo >> "$BUILD/aapt-command.txt"
"${CMD[@]}"
# ButterKnife's R2 (final copy of R, for annotation values): aapt already writes final ids, so R2 = R renamed
for pkg in ${R2_PACKAGES//:/ }; do
  d="$R_OUT/${pkg//.//}"; [ -f "$d/R.java" ] || { echo "no R.java for $pkg (add it to APP_EXTRA_PACKAGES)" >&2; exit 1; }
  sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

mkdir -p "$CFG_DIR/com/android/tools"
cat > "$CFG_DIR/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$APP_ASSETS
android_resource_apk=$APK
android_custom_package=$(manifest_package "$MANIFEST")
CFG

# --- 4. the compile set: each line of build/sources.txt is a file or folder under src/main/java or stubs;
#        a line starting with ! takes a file or folder out again. The AppComponentImpl.N pieces never come in.
SRC_OUT=$BUILD/java-src
rm -rf "$SRC_OUT"; mkdir -p "$SRC_OUT"
LIST=$(mktemp)
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}; [ -z "$line" ] && continue
  case $line in
    !*) p=${line#!}; grep -v -e "^$p\$" -e "^$p/" "$LIST" > "$LIST.new" || true; mv "$LIST.new" "$LIST" ;;
    *) (cd "$BASEDIR" && find "$line" -name '*.java' ! -name '*.[0-9]*.java') >> "$LIST" ;;
  esac
done < "$BASEDIR/build/sources.txt"
while read -r f; do
  case $f in src/main/java/*) rel=${f#src/main/java/} ;; stubs/*) rel=${f#stubs/} ;; *) continue ;; esac
  mkdir -p "$SRC_OUT/$(dirname "$rel")"; cp "$BASEDIR/$f" "$SRC_OUT/$rel"
done < <(sort -u "$LIST")
echo "compile set: $(find "$SRC_OUT" -name '*.java' | wc -l) files"
rm -f "$LIST"

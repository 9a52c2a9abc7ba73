#!/usr/bin/env bash
# Compile check with javac alone (no Maven), into a private folder: safe to run beside the build and beside each other.
#   build/check.sh PATH...   compile these .java files/folders; src/main/java and stubs/ are on the -sourcepath, so what
#                            they reference is pulled in (and its errors show too)
#   build/check.sh --tree    the whole tree (the AppComponentImpl.N pieces aside): errors counted per part
# Needs one `mvn -B generate-sources` (or any build) first, for the library class path and the AARs it unpacks.
# Resources: aapt runs over the current src/main/res into the private folder (R and R2 as in the build).
set -uo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd); T=$BASE/target
[ -f "$T/classpath.txt" ] && [ -f "$T/aapt-command.txt" ] || { echo "run 'mvn -B generate-sources' once first" >&2; exit 2; }
LIBS=$T/check-libs
if [ ! -f "$LIBS/.stamp" ] || [ -n "$(find "$T/aar" -name .stamp -newer "$LIBS/.stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$LIBS.tmp"; mkdir -p "$LIBS.tmp"
  for jar in "$T"/aar/*/classes.jar "$T"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$LIBS.tmp" -x 'META-INF/*' 2>/dev/null
  done
  touch "$LIBS.tmp/.stamp"; rm -rf "$LIBS"; mv "$LIBS.tmp" "$LIBS" 2>/dev/null || true
fi
WORK=$(mktemp -d /tmp/check.XXXXXX); trap 'rm -rf "$WORK"' EXIT
# aapt into the private folder
read -r -a CMD < <(sed -e "s| -J [^ ]*| -J $WORK/gen|" -e "s| -F [^ ]*| -F $WORK/res.ap_|" "$T/aapt-command.txt")
mkdir -p "$WORK/gen"
eval "${CMD[@]}" >"$WORK/aapt.log" 2>&1 || { echo "aapt failed:"; cat "$WORK/aapt.log"; exit 1; }
for pkg in com.module.common com.module.customer com.module.butler com.module.supplier; do
  d="$WORK/gen/${pkg//.//}"; [ -f "$d/R.java" ] && sed 's/^public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
cd "$BASE"
if [ "${1:-}" = --tree ]; then set -- src/main/java stubs; TREE=1; else TREE=0; fi
find "$@" -name '*.java' ! -name '*.[0-9]*.java' > "$WORK/files.txt"
find "$WORK/gen" -name '*.java' >> "$WORK/files.txt"
javac -d "$WORK/out" -cp "$(cat "$T/classpath.txt"):$LIBS" -sourcepath "src/main/java:stubs:$WORK/gen" \
  -proc:none -nowarn -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -Xlint:none -implicit:class \
  @"$WORK/files.txt" > "$WORK/javac.log" 2>&1
RC=$?
if [ $TREE = 1 ]; then
  echo "compile errors per part:"
  grep -E '^[^ ].*\.java:[0-9]+: error:' "$WORK/javac.log" | sed -E \
    -e 's#^src/main/java/com/module/([a-z]+)/.*#\1#' -e 's#^src/main/java/com/base/([a-z]+)/.*#base.\1#' \
    -e 's#^src/main/java/com/app/willdone/client/.*#client (start)#' -e 's#^src/main/java/com/baidu/.*#baidu#' \
    -e 's#^stubs/.*#stubs#' -e 's#^/tmp/.*#generated R#' | sort | uniq -c | sort -rn
  echo "total: $(grep -cE '\.java:[0-9]+: error:' "$WORK/javac.log") errors in $(grep -E '\.java:[0-9]+: error:' "$WORK/javac.log" | cut -d: -f1 | sort -u | wc -l) files"
else
  cat "$WORK/javac.log"
fi
exit $RC

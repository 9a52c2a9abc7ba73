#!/usr/bin/env bash
# Runs tests in a private copy of the project (so it can run beside the build and beside each other).
#   build/test.sh [-s PATH]... TEST_PATTERN
#   -s PATH   adds a file or folder (under src/main/java or stubs) to the copy's compile set (build/sources.txt)
#   TEST_PATTERN as for surefire's -Dtest (e.g. UserSessionTest, 'com.base.net.*Test')
# Until the start (UPlusApplication) is in the compile set, a Robolectric test of a lower layer needs
# @Config(application = android.app.Application.class); use RuntimeEnvironment.getApplication() for a Context
# (androidx.test core is not on the class path).
# Prints the surefire summary and, on failure, the failing tests' reports.
set -uo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
EXTRA=()
while [ "${1:-}" = -s ]; do EXTRA+=("$2"); shift 2; done
PATTERN=${1:?test pattern}
COPY=$(mktemp -d /tmp/testrun.XXXXXX)
(cd "$BASE" && tar --exclude=./target --exclude=./.git -cf - .) | (cd "$COPY" && tar -xf -)
for p in "${EXTRA[@]}"; do echo "$p" >> "$COPY/build/sources.txt"; done
cd "$COPY" && mvn -B -o -q test -Dtest="$PATTERN" -Dsurefire.failIfNoSpecifiedTests=false > "$COPY/mvn.log" 2>&1
RC=$?
grep -E 'Tests run:|ERROR|FAIL' "$COPY/mvn.log" | head -60
[ $RC -ne 0 ] && for f in "$COPY"/target/surefire-reports/*.txt; do grep -q 'FAILURE\|ERROR' "$f" 2>/dev/null && head -60 "$f"; done
echo "(log: $COPY/mvn.log) exit $RC"
exit $RC

#!/bin/sh
# Builds the stand-in for the app's native library "yoc-lib" (see yoc-lib.c) into
# target/native/libyoc-lib.so with gcc, for the machine it runs on (x86_64 or arm64).
# Tests load it with -Djava.library.path=<repo>/target/native.
set -eu
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
if [ -z "${JAVA_HOME:-}" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
OUT="$ROOT/target/native"
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -Wall -Wextra \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$OUT/libyoc-lib.so" "$ROOT/stubs/native/yoc-lib.c"
echo "$OUT/libyoc-lib.so"

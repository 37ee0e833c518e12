#!/bin/bash
# Helpers for building an Android app with plain Maven (no Gradle, no Android SDK).
#   aar.sh classes <aar-dir> <out-dir>
#       unzip classes.jar (and libs/*.jar) of every *.aar in <aar-dir> into <out-dir>
#   aar.sh aapt <aar-dir> <work-dir> <manifest> <app-res> <gen-dir> <out-apk> <framework-apk>
#       link app res + every AAR's res/ with aapt (v1), write R.java for the app and
#       for taxi.tap30.ui and every AAR's package (--extra-packages) and a resource apk for Robolectric;
#       AAR_RES_EXCLUDE=<bash regex on the AAR file name> leaves those AARs' res/ out
#   aar.sh sources <src-dir> <list> <out-dir>
#       copy <src-dir> to <out-dir>, less the files named in <list> (paths relative to <src-dir>)
set -euo pipefail
cmd=$1; shift
case "$cmd" in
classes)
  AAR_DIR=$1; OUT=$2; mkdir -p "$OUT"
  for a in "$AAR_DIR"/*.aar; do
    [ -e "$a" ] || continue
    tmp="${a%.aar}.d"; rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -qo "$a" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$OUT" 2>/dev/null || true; fi
    done
  done ;;
sources)
  SRC=$1; LIST=$2; OUT=$3
  rm -rf "$OUT"; mkdir -p "$OUT"; cp -r "$SRC"/. "$OUT"/
  { grep -v '^#' "$LIST" || true; } | while read -r f; do if [ -n "$f" ]; then rm -f "$OUT/$f"; fi; done ;;
aapt)
  AAR_DIR=$1; WORK=$2; MANIFEST=$3; APP_RES=$4; GEN=$5; OUT=$6; FW=$7; ASSETS=$8
  rm -rf "$WORK"; mkdir -p "$WORK/assets" "$GEN" "$(dirname "$OUT")"
  if [ -d "$ASSETS" ]; then cp -r "$ASSETS"/. "$WORK/assets"/; fi
  # the UI-library code (taxi/tap30/ui) reads the app resources through its own R class
  S_ARGS=(-S "$APP_RES"); PKGS=(taxi.tap30.ui)
  for a in "$AAR_DIR"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar)
    unzip -qo "$a" 'assets/*' -d "$WORK" 2>/dev/null || true
    # only an AAR with res/ has (and its classes use) an R class of its own package
    unzip -Z1 "$a" | grep '^res/.*[^/]$' >/dev/null || continue
    pkg=$(unzip -p "$a" AndroidManifest.xml | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2 || true)
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
    if [[ -n "${AAR_RES_EXCLUDE:-}" && "$n" =~ $AAR_RES_EXCLUDE ]]; then
      echo "aar.sh: not linking res/ of $n (AAR_RES_EXCLUDE); R for $pkg still written" >&2
    else
      unzip -qo "$a" 'res/*' -d "$WORK/$n"
      S_ARGS+=(-S "$WORK/$n/res")
    fi
  done
  EXTRA=()
  if [ ${#PKGS[@]} -gt 0 ]; then
    EXTRA=(--extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)")
  fi

  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${S_ARGS[@]}" -I "$FW" -J "$GEN" -F "$OUT" -A "$WORK/assets" "${EXTRA[@]}" ;;
*) echo "unknown command $cmd" >&2; exit 2 ;;
esac

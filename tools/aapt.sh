#!/usr/bin/env bash
# Packages the app's resources with the libraries' (aapt v1) and writes the R classes and Robolectric's config.
#   $1: the framework to link against (android-all 14's jar: aapt v1 cannot link these libraries against
#       Debian's API 29 framework-res.apk, nor read android-all 15's resource table).
#   $2: the unpacked AAR folders, one a line (the property aar.dirs that tools/aar-maven-extension sets). Writes:
#   target/aapt/resources.ap_             the resource APK Robolectric loads
#   target/aapt/R.txt                     every symbol with its final id
#   target/generated-sources/r            R for the app and the module packages the code imports (every
#                                         symbol), and one per library package (the symbols of its own R.txt)
#   target/generated-test-resources/aapt/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
aar_dirs=$2
app=de.obrevex.podologix
out=target/aapt
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out/fixed-res" "$gen" target/generated-test-resources/aapt/com/android/tools

# aapt v1 does not know aapt2's <id name="x"/>; library copies get <item type="id" name="x"/>.
res_args=(-S src/main/res)
i=0
while read -r dir; do
  [ -d "$dir/res" ] || continue
  i=$((i + 1))
  if grep -rlq '<id name=' "$dir/res" 2>/dev/null; then
    cp -r "$dir/res" "$out/fixed-res/$i"
    grep -rl '<id name=' "$out/fixed-res/$i" | xargs sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$out/fixed-res/$i")
  else
    res_args+=(-S "$dir/res")
  fi
done <<< "$aar_dirs"

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  "${res_args[@]}" -A src/main/assets -J "$out" -F "$out/resources.ap_" --output-text-symbols "$out"
# aapt v1 puts attr at type 0x01; the code's ids have it at 0x03 (see src/main/res/values/public.xml).
python3 tools/restype.py "$out/resources.ap_" "$out/R.txt" 01 03

# R classes from the final ids: the app's and the module packages' the code imports with every symbol, each
# library's with its own symbols.
packages() {
  echo "$app $out/R.txt"
  while read -r dir; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && echo "$pkg $dir/R.txt"
  done <<< "$aar_dirs"
  for pkg in $(grep -rhoE '^import (de\.obrevex\.podologix\.features\.[a-z]+|resources|res)\.R$' src/main/java | sort -u | sed 's/^import //; s/\.R$//'); do
    echo "$pkg $out/R.txt"
  done
}
packages | while read -r pkg symbols; do
  target="$gen/${pkg//.//}/R.java"
  [ -e "$target" ] && continue
  mkdir -p "$(dirname "$target")"
  awk -v pkg="$pkg" -v own="$symbols" '
    FNR == NR { if ($1 == "int[]") { arr[$2 " " $3] = $0 } else { val[$2 " " $3] = $4 }; next }
    { want[$2 " " $3] = 1; if (!($2 in types)) { types[$2] = 1; order[++n] = $2 } }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t = 1; t <= n; t++) {
        type = order[t]
        print "  public static final class " type " {"
        for (k in want) {
          split(k, p, " ")
          if (p[1] != type) continue
          if (type == "styleable" && (k in arr)) {
            line = arr[k]; sub(/^int\[\] styleable [^ ]+ /, "", line)
            print "    public static final int[] " p[2] " = " line ";"
          } else if (k in val) {
            print "    public static final int " p[2] " = " val[k] ";"
          }
        }
        print "  }"
      }
      print "}"
    }' "$out/R.txt" "$symbols" > "$target"
done

cat > target/generated-test-resources/aapt/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=$app
PROPS

#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and runs Debian's aapt2 over the app's
# and the libraries' resources: it writes R for the app and each library, and the resource package that
# Robolectric loads. Called by the pom in generate-sources: tools/resources.sh TARGET FRAMEWORK_RES APP_PACKAGE
set -euo pipefail
target=$1 framework=$2 app=$3
aar_dir=$target/aar
mkdir -p "$aar_dir" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # unpack AARs of $1 into $aar_dir, their jars into $2
  local src=$1 classes=$2 aar name dir jar
  [ -d "$src" ] || return 0
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$aar_dir/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then # what Android 10's aapt cannot read in today's library XML
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's/<id name=/<item type="id" name=/g' \
          -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
          -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
        find "$dir/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) \
          -exec sed -i 's/"@id\//"@+id\//g' {} +
      fi
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$classes"
    done
  done
  return 0
}
unpack "$target/aars" "$target/classes"
# test-only AARs (androidx.test:monitor...): those not already in the runtime set
if [ -d "$target/test-aars" ]; then
  mkdir -p "$target/test-aars-only"
  for aar in "$target/test-aars"/*.aar; do
    [ -e "$aar" ] || continue
    [ -e "$target/aars/$(basename "$aar")" ] || cp -p "$aar" "$target/test-aars-only/"
  done
  unpack "$target/test-aars-only" "$target/test-classes"
fi

# resources: the app's, then each library's that has any
res_args=() packages=()
for dir in "$aar_dir"/*/; do
  [ -e "$target/aars/$(basename "$dir").aar" ] || continue
  [ -d "$dir/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] || continue
  if [ ! -f "$dir/res.flat.zip" ] || [ "$dir/.done" -nt "$dir/res.flat.zip" ]; then
    aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
  fi
  res_args+=(-R "$dir/res.flat.zip"); packages+=("$pkg")
done
# assets: the app's and the libraries' (libphonenumber's metadata), merged into one folder for aapt
assets=$target/merged-assets
rm -rf "$assets"; mkdir -p "$assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$assets/"
for dir in "$aar_dir"/*/; do
  [ -e "$target/aars/$(basename "$dir").aar" ] && [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$assets/"
done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
# aapt2, since the app's numeric attr ids (0x7f04...., pinned in res/values/public.xml) need attr to be type 4
# (each app file goes in as an overlay, so that a value that two files both define is taken once, as aapt did;
# the shared placeholders of *_common.xml go first, so that another file's own value wins)
rm -rf "$target/app-res.flat.zip" "$target/app-res-flat"; mkdir -p "$target/app-res-flat"
aapt2 compile --dir src/main/res -o "$target/app-res.flat.zip"
unzip -q -o "$target/app-res.flat.zip" -d "$target/app-res-flat"
app_flats=()
for flat in "$target/app-res-flat"/*_common.arsc.flat; do [ -e "$flat" ] && app_flats+=(-R "$flat"); done
for flat in "$target/app-res-flat"/*.flat; do case $flat in *_common.arsc.flat) ;; *) app_flats+=(-R "$flat");; esac; done
aapt2 link --auto-add-overlay --no-version-vectors \
  ${extra:+--extra-packages "$extra"} \
  --manifest src/main/AndroidManifest.xml -I "$framework" -A "$assets" "${res_args[@]}" "${app_flats[@]}" \
  --java "$gen" -o "$target/resources.ap_"

# one full R (the app's, its nested classes left open); each library's R only names the app's
app_r=$gen/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
kinds=$(sed -n 's/^ *public static class \([a-zA-Z]*\) {.*/\1/p' "$app_r")
for pkg in "${packages[@]}"; do
  [ "$pkg" = "$app" ] && continue
  r=$gen/${pkg//.//}/R.java
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $app.R.$k {}"; done
    echo "}"; } > "$r"
done

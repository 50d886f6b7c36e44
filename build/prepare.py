#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources): puts the AARs' classes on the class path and makes the
resources with Debian's aapt 1.

Usage: prepare.py BUILD_DIR PROJECT_DIR
- unpacks each AAR copied to BUILD_DIR/aars: classes.jar and libs/*.jar into BUILD_DIR/classes (less the classes that
  stubs/ defines), res into BUILD_DIR/aar/<name>/res,
  mending what aapt 1 can't read (see ../shared/BUILD-FACTS.md);
- runs aapt: R for the app and for every AAR package into BUILD_DIR/generated-sources/r, resources into BUILD_DIR/resources.ap_;
- writes com/android/tools/test_config.properties for Robolectric into BUILD_DIR/test-classes."""
import glob, os, re, shutil, subprocess, sys, zipfile

build, project = (os.path.abspath(a) for a in sys.argv[1:3])
classes = os.path.join(build, "classes")
unpacked = os.path.join(build, "aar")
gen = os.path.join(build, "generated-sources", "r")
os.makedirs(classes, exist_ok=True)
os.makedirs(unpacked, exist_ok=True)
SKIP = re.compile(r"^(META-INF/MANIFEST\.MF|META-INF/.*\.(SF|RSA|DSA)|META-INF/versions/.*|module-info\.class)$")
# the classes that stubs/ defines (stand-ins for parts of the device, such as Play services) replace the AARs' own
stubs = os.path.join(project, "stubs")
STUBBED = {os.path.relpath(f, stubs).rsplit(".", 1)[0] for f in glob.glob(os.path.join(stubs, "**", "*.java"), recursive=True)}


def unjar(data_zip):
    for info in data_zip.infolist():
        if info.is_dir() or SKIP.match(info.filename) or re.sub(r"(\$.*)?\.class$", "", info.filename) in STUBBED:
            continue
        target = os.path.join(classes, info.filename)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with data_zip.open(info) as src, open(target, "wb") as dst:
            shutil.copyfileobj(src, dst)


def mend_res(res):
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'\s*android:lStar="[^"]*"', "", new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        if os.path.basename(os.path.dirname(f)).startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(build, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(aar) as archive:
            for info in archive.infolist():
                entry = info.filename
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with archive.open(info) as stream, zipfile.ZipFile(stream) as jar:
                        unjar(jar)
                elif entry == "AndroidManifest.xml" or entry.startswith("res/"):
                    archive.extract(info, out)
        if os.path.isdir(os.path.join(out, "res")):
            mend_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    manifest = os.path.join(out, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(build, "resources.ap_")
manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", manifest]
if os.path.isdir(os.path.join(project, "src", "main", "res")):
    cmd += ["-S", os.path.join(project, "src", "main", "res")]
if os.path.isdir(os.path.join(project, "src", "main", "assets")):
    cmd += ["-A", os.path.join(project, "src", "main", "assets")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", apk]
# the in-tree libraries whose R classes the tree holds (their copies stay out of the build)
own = ["com.brasator.fancydialogs", "com.dailymotion.player.android.sdk", "com.peldarix.sdk", "com.google.android.play.corecommon"]
extra = [p for p in packages if p != "com.telranor.sso"] + [p for p in own if p not in packages]
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

# aapt 1 drops android:lStar, which core's ColorStateListInflaterCompat reads: give each R the field back.
for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(f, encoding="utf-8").read()
    m = re.search(r"public static int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar = %s;" % m.group(1))
        open(f, "w", encoding="utf-8").write(text)

config = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.telranor.sso\n" % (apk, manifest))

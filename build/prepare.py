"""Prepares the Android parts that Maven can't: run at generate-sources by the pom.

Arguments: basedir, target dir, the android-all jar, the sources left out of the build.
- links the compiled sources of src/main/java (less the left-out ones) into target/generated-sources/main;
- unpacks each AAR's classes into target/classes (test-only ones into target/test-classes) and its res into target/aars, in a form that aapt v1 reads;
- runs Debian's aapt on src/main/res and the libraries' res: target/resources.ap_ and R.txt;
- writes the R classes of the app and of each library into target/generated-sources/r;
- tells Robolectric where the resource apk is (test_config.properties).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, android_all, excluded = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.melbeto.voiceeffect.voicechanger"


def run(cmd, **kw):
    subprocess.run(cmd, check=True, **kw)


def link_sources():
    src = os.path.join(base, "src/main/java")
    out = os.path.join(target, "generated-sources/main")
    shutil.rmtree(out, ignore_errors=True)
    left_out = set(excluded.split())
    for root, _, files in os.walk(src):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, src)
            if rel in left_out or "src/main/java/" + rel in left_out:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)


def unpack_jar(data, classes):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.endswith("module-info.class") or name.startswith("META-INF/versions"):
                continue
            dest = os.path.join(classes, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(name))


def fix_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)

    def drop_format(m):
        text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", m.group(0))
        return re.sub(r'<attr format="[^"]*"\s+(name="android:)', r"<attr \1", text)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", drop_format, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return text


def unpack_aars():
    classes = os.path.join(target, "classes")
    aars_dir = os.path.join(target, "aars")
    listing = open(os.path.join(target, "aars.txt")).read().strip()
    libs = []
    for aar in sorted(p for p in listing.split(os.pathsep) if p):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(aars_dir, name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                for member in z.namelist():
                    if member == "classes.jar" or (member.startswith("libs/") and member.endswith(".jar")):
                        unpack_jar(z.read(member), classes)
                    elif member.startswith("res/") or member in ("R.txt", "AndroidManifest.xml"):
                        z.extract(member, out)
            fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        libs.append(out)
    test_only = set(open(os.path.join(target, "aars-test.txt")).read().strip().split(os.pathsep)) - set(listing.split(os.pathsep))
    for aar in sorted(p for p in test_only if p):
        with zipfile.ZipFile(aar) as z:
            unpack_jar(z.read("classes.jar"), os.path.join(target, "test-classes"))
    return libs


def fix_res(res):
    if not os.path.isdir(res):
        return
    # the framework-res.apk that aapt reads is API 29: resources for API 31 and later can't be built against it
    for d in os.listdir(res):
        if re.search(r"-v3[1-9]$", d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = []
    for root, _, names in os.walk(res):
        for n in names:
            if n.endswith(".xml"):
                files.append(os.path.join(root, n))
    for f in files:
        for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2)
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], new)
        folder = os.path.basename(os.path.dirname(f))
        if folder.startswith("values"):
            new = fix_values(new)
        elif folder.startswith("layout"):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


# How extra_framework declares a resource of each kind (its value doesn't matter, only its name and id).
DECLARE = {
    "attr": '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
    "id": '<item type="id" name="%s"/>',
    "style": '<style name="%s"/>',
    "dimen": '<dimen name="%s">0dp</dimen>',
    "color": '<color name="%s">#000000</color>',
    "string": '<string name="%s"></string>',
    "integer": '<integer name="%s">0</integer>',
    "bool": '<bool name="%s">false</bool>',
}


def extra_framework():
    """An apk of package android declaring the public framework resources newer than framework-res.apk."""
    out = os.path.join(target, "framework-extra")
    apk = out + ".apk"
    if os.path.exists(apk):
        return apk
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    specs = re.findall(r"spec resource 0x([0-9a-f]+) android:([a-z]+)/([A-Za-z0-9_.]+):", dump)
    known = {kind + "/" + name for _, kind, name in specs}
    last = {}
    for rid, kind, _ in specs:
        last[kind] = max(last.get(kind, 0), int(rid, 16))
    lines = []
    for kind in DECLARE:
        res = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                             capture_output=True, text=True).stdout
        found = re.findall(r"public static final int (\w+) = (-?\d+);", res)
        # a type that this apk declares must reach past the framework's own, or it hides the framework's ids
        if not any(int(v) > last.get(kind, 0) for _, v in found if kind + "/" + _ not in known):
            continue
        for name, value in found:
            aname = name if kind != "style" else name.replace("_", ".")
            if kind + "/" + aname in known:
                continue
            rid = "0x%08x" % (int(value) & 0xffffffff)
            lines.append('  <public type="%s" name="%s" id="%s"/>' % (kind, aname, rid))
            lines.append("  " + DECLARE[kind] % aname)
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "res/values"))
    open(os.path.join(out, "res/values/public.xml"), "w").write(
        "<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    open(os.path.join(out, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(out, "AndroidManifest.xml"),
         "-S", os.path.join(out, "res"), "-F", apk])
    return apk


def package_resources(libs, extra):
    gen = os.path.join(target, "aapt-gen")
    symbols = os.path.join(target, "r")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-I", extra, "-J", gen, "--output-text-symbols", symbols,
           "-F", os.path.join(target, "resources.ap_")]
    for res in [os.path.join(base, "src/main/res")] + [os.path.join(l, "res") for l in libs]:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(cmd)
    return os.path.join(symbols, "R.txt")


def read_symbols(path):
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table.setdefault(parts[1], {})[parts[2]] = (parts[0], parts[3].strip())
    return table


def write_r(package, table, names=None):
    out = [f"package {package};\n\npublic final class R {{"]
    methods = []
    for kind in sorted(table):
        fields = []
        for name, (typ, value) in sorted(table[kind].items()):
            if names is not None and name not in names.get(kind, ()):
                continue
            if typ == "int[]":
                method = "a%d" % len(methods)
                methods.append(f"  static int[] {method}() {{ return new int[] {value}; }}")
                fields.append(f"    public static final int[] {name} = R.{method}();")
            else:
                fields.append(f"    public static final int {name} = {value};")
        if fields:
            out.append(f"  public static final class {kind} {{")
            out += fields
            out.append("  }")
    out += methods
    out.append("}\n")
    dest = os.path.join(target, "generated-sources/r", package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, "w").write("\n".join(out))


def write_r_classes(libs, symbols):
    shutil.rmtree(os.path.join(target, "generated-sources/r"), ignore_errors=True)
    table = read_symbols(symbols)
    write_r(PACKAGE, table)
    done = {PACKAGE}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.exists(rtxt) or not os.path.exists(manifest):
            continue
        names = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                names.setdefault(parts[1], set()).add(parts[2])
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if names and package not in done:
            done.add(package)
            write_r(package, table, names)


def robolectric_config():
    dest = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    open(dest, "w").write("android_resource_apk=%s\nandroid_merged_manifest=%s\n"
                          % (os.path.join(target, "resources.ap_"), os.path.join(base, "src/main/AndroidManifest.xml")))


link_sources()
libraries = unpack_aars()
write_r_classes(libraries, package_resources(libraries, extra_framework()))
robolectric_config()

#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): unpacks the AARs that dependency:copy-dependencies
put in target/aars and target/test-aars, puts their classes on the class paths, and links the app's
resources with the libraries' by Debian's aapt into target/resources.ap_ and R classes.
aapt v1 takes neither res/navigation nor some newer value forms: they are staged in forms it takes
(see android-build.md)."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "corp.emojam.pancake"
APP_SUB_PACKAGES = ["corp.emojam.pancake.abc", "corp.emojam.pancake.core", "corp.emojam.pancake.keyboard"]
# Consumers before the libraries they build on: the first -S wins.
FIRST = ["material", "appcompat", "preference", "navigation-ui", "navigation-fragment", "exoplayer-ui"]


def unpack(aar_dir, classes_dir):
    libs = []
    for dirpath, _, names in sorted(os.walk(aar_dir)):
        for name in names:
            if not name.endswith(".aar"):
                continue
            artifact = name[:-4]
            out = os.path.join(T, "aar-x", artifact)
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(dirpath, name)) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            if os.path.isdir(os.path.join(out, "libs")):
                jars += [os.path.join(out, "libs", j) for j in sorted(os.listdir(os.path.join(out, "libs")))]
            for jar in jars:
                if os.path.isfile(jar) and jar.endswith(".jar"):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member == "META-INF/MANIFEST.MF" or member.endswith((".SF", ".RSA", ".DSA")):
                                continue
                            z.extract(member, classes_dir)
            libs.append((artifact, out))
    return libs


def fix_values(text):
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', text)
    return re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)


def stage(src, dst, navigation_to_xml):
    for dirpath, _, names in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        folder = rel.split(os.sep)[0]
        target_folder = "xml" if navigation_to_xml and folder == "navigation" else folder
        for name in names:
            source = os.path.join(dirpath, name)
            target = os.path.join(dst, target_folder, *rel.split(os.sep)[1:], name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(source, target)
                continue
            with open(source, encoding="utf-8") as f:
                text = f.read()
            text = text.replace("@navigation/", "@xml/")
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(target, "w", encoding="utf-8") as f:
                f.write(text)


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = unpack(os.path.join(T, "aars"), classes)
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(test_classes, exist_ok=True)
    unpack(os.path.join(T, "test-aars"), test_classes)

    staged = os.path.join(T, "res-staged")
    shutil.rmtree(staged, ignore_errors=True)
    stage(os.path.join(ROOT, "src", "main", "res"), os.path.join(staged, "app"), True)
    order = sorted(libs, key=lambda l: (next((i for i, f in enumerate(FIRST) if l[0].startswith(f + "-")), len(FIRST)), l[0]))
    res_dirs, packages = [os.path.join(staged, "app")], list(APP_SUB_PACKAGES)
    for artifact, out in order:
        if os.path.isfile(os.path.join(out, "AndroidManifest.xml")):
            packages.append(package_of(os.path.join(out, "AndroidManifest.xml")))
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            stage(os.path.join(out, "res"), os.path.join(staged, artifact), False)
            res_dirs.append(os.path.join(staged, artifact))
    packages = sorted(set(p for p in packages if p != APP_PACKAGE))

    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK]
    for d in res_dirs:
        command += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["--extra-packages", ":".join(packages), "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(command, check=True)

    # R.navigation: the graphs were linked as xml resources; give them their names back.
    for dirpath, _, names in os.walk(gen):
        for name in names:
            if name != "R.java":
                continue
            path = os.path.join(dirpath, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
            graphs = re.findall(r"public static final int (nav_graph\w*)=(0x[0-9a-f]+);", xml.group(1)) if xml else []
            fields = "".join(f"        public static final int {n}={v};\n" for n, v in graphs)
            text = text.rstrip()[:-1] + "    public static final class navigation {\n" + fields + "    }\n}\n"
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


if __name__ == "__main__":
    sys.exit(main())

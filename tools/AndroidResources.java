// Android resource step for a Maven build without the Android Gradle plugin.
// Run by exec-maven-plugin as a JDK 17 single-file program:  java tools/AndroidResources.java key=value ...
//
//  1. unpacks every AAR listed by dependency:build-classpath (main and test lists, pom order kept)
//     into target/aars/{main,test}/NNN-<artifact>/
//  2. extracts each AAR's classes.jar and libs/*.jar into target/classes (main) or
//     target/test-classes (test), so Kotlin, javac and Surefire see them
//  3. down-converts the AARs' res/ (written for aapt2 and newer framework levels) so that
//     Debian's aapt (aapt1) can compile it against framework-res.apk (API 29)
//  4. runs aapt: R.java for the app package and (--extra-packages) every library package that
//     has resources, plus a binary resource APK (resources.ap_)
//  5. writes com/android/tools/test_config.properties into target/test-classes for Robolectric
//  0. copies the app's sources (sources=) less the files named in the left-out list (leftOut=) into
//     target/generated-sources/app, the build's source root: the files that don't compile yet stay out
//
// Only the JDK is needed (plus the aapt binary).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Command-line arguments by key, filled by main from key=value pairs; a repeated key keeps its
     * last value.
     */
    static final Map<String, String> A = new LinkedHashMap<>();
    /**
     * Framework level of framework-res.apk (29 unless frameworkApi= is given); -vNN directories
     * above it are dropped and the log messages quote it.
     */
    static int frameworkApi;
    /**
     * Filled once by frameworkResources before any rewrite step reads it; an entry looks like
     * "attr/textColor".
     */
    static Set<String> fw;                       // public framework resources, "type/name"
    static final Map<String, String> macros = new LinkedHashMap<>();
    /**
     * Every drop, rewrite and removal, written to aapt-rewrites.txt at the end of main and counted
     * in its summary line.
     */
    static final List<String> log = new ArrayList<>();

    /**
     * Throws instead of calling fail, so a missing required key ends the run with the exception's
     * stack trace.
     */
    static String arg(String k) {
        String v = A.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
        return v;
    }

    static String arg(String k, String def) { return A.getOrDefault(k, def); }

    /**
     * The steps depend on each other's order: fw must be loaded before rewrite reads it, newer
     * -vNN directories are dropped before macros are collected so their macros never count, and
     * R.java exists only after aapt has run.
     */
    public static void main(String[] args) throws Exception {
        long t0 = System.nanoTime();
        // Splits at the first '=', so a value may contain '=' itself: "k=a=b" gives key k and
        // value a=b.
        for (String a : args) { int i = a.indexOf('='); A.put(a.substring(0, i), a.substring(i + 1)); }
        Path build = Paths.get(arg("buildDir")).toAbsolutePath();
        Path base = Paths.get(arg("baseDir")).toAbsolutePath();
        frameworkApi = Integer.parseInt(arg("frameworkApi", "29"));
        String aapt = arg("aapt", "aapt");
        String frameworkApk = arg("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
        // Checked before any work, so a missing framework-res.apk fails before anything under the
        // build directory is deleted.
        if (!Files.isRegularFile(Paths.get(frameworkApk)))
            fail("framework resources not found: " + frameworkApk + " (apt-get install -y aapt android-framework-res)");

        // 0: the sources that join the build
        if (A.containsKey("sources")) copySources(base.resolve(arg("sources")), base.resolve(arg("leftOut")),
                build.resolve("generated-sources/app"));

        // 1 + 2: unpack AARs, extract their classes
        List<Path> mainList = readList(build.resolve(arg("mainList")));
        // Copied because readList may return the unmodifiable List.of(), and removeAll below
        // changes the list.
        List<Path> testList = new ArrayList<>(readList(build.resolve(arg("testList"))));
        // What is left are the test-only AARs, so no AAR is unpacked or extracted in both places.
        testList.removeAll(mainList);                 // the test list holds every scope
        List<Path> mainAars = unpackAars(mainList, build.resolve("aars/main"));
        List<Path> testAars = unpackAars(testList, build.resolve("aars/test"));
        // Main AAR classes go to target/classes and test-only ones to target/test-classes,
        // matching the two lists.
        extractClasses(mainAars, build.resolve("classes"));
        extractClasses(testAars, build.resolve("test-classes"));

        // 3: make the library resources digestible for aapt1
        fw = frameworkResources(aapt, frameworkApk);
        // The app's copy comes first, then each main AAR's res in pom order, and aapt gets the -S
        // options in this order.
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve(arg("resDir", "src/main/res"));
        Map<String, String> navGraphs = new LinkedHashMap<>();
        // copyAppRes fills navGraphs with each navigation graph's name; a non-empty map later adds
        // R.navigation to R.java.
        if (Files.isDirectory(appRes)) resDirs.add(copyAppRes(appRes, build.resolve("aapt/app-res"), navGraphs));
        List<Path> libRes = new ArrayList<>();
        // Only main AARs contribute resources; test-only AARs never reach aapt.
        for (Path aar : mainAars) if (Files.isDirectory(aar.resolve("res"))) libRes.add(aar.resolve("res"));
        resDirs.addAll(libRes);
        // Deleting in place is possible because the AAR directories are the unpacked copies under
        // target/aars.
        for (Path r : resDirs) dropNewerConfigDirs(r);   // app res is a copy in target/aapt/app-res
        // All macros are read before the first rewrite, since a file in one directory may use a
        // macro defined in another.
        for (Path r : resDirs) collectMacros(r);
        for (Path r : resDirs) rewrite(r);

        // extra packages: every library whose R.txt is non-empty (its code reads <package>.R)
        String appPackage = arg("package");
        // A set, so two AARs declaring the same package add it once, in first-seen order.
        LinkedHashSet<String> extra = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            Path rtxt = aar.resolve("R.txt");
            // An AAR without R.txt, or with an empty one, has no resources of its own and gets no
            // R class.
            if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
                String p = manifestPackage(aar.resolve("AndroidManifest.xml"));
                // The app package is left out because aapt already writes its R.java from the
                // manifest.
                if (p != null && !p.equals(appPackage)) extra.add(p);
            }
        }

        // 4: aapt
        Path gen = build.resolve(arg("genDir", "generated-sources/aapt"));
        Path apk = build.resolve(arg("resourceApk", "resources.ap_"));
        // Writes the completed manifest under target/aapt, so the source manifest is never
        // changed.
        Path manifest = prepareManifest(base.resolve(arg("manifest", "src/main/AndroidManifest.xml")),
                build.resolve("aapt/AndroidManifest.xml"), appPackage, arg("minSdk", "24"), arg("targetSdk", "35"));
        Path assets = mergeAssets(base.resolve(arg("assetsDir", "src/main/assets")), mainAars, build.resolve("merged-assets"));
        // Clearing gen removes R.java files of packages that are no longer extra packages, and the
        // old APK goes before aapt writes a new one.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.deleteIfExists(apk);
        // In aapt, -f overwrites existing output, -m writes R.java into package directories under
        // -J, and --auto-add-overlay lets later -S directories add resources the earlier ones
        // lack.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", frameworkApk, "-J", gen.toString(), "-F", apk.toString(),
                "--min-sdk-version", arg("minSdk", "24"), "--target-sdk-version", arg("targetSdk", "35")));
        // Packages are joined with ':', e.g. "a.b:c.d" for two libraries.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // -A is passed only when the merged assets hold at least one file.
        if (hasFiles(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        String extraArgs = arg("aaptExtraArgs", "").trim();
        // Split on whitespace, so a single extra argument cannot itself contain a space.
        if (!extraArgs.isEmpty()) cmd.addAll(Arrays.asList(extraArgs.split("\\s+")));
        // One argument per line with backslash continuations, so the file reads as a shell command
        // that reruns the step.
        Files.writeString(build.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // stderr is merged into stdout and the output is read in full before waitFor, so aapt
        // cannot stall on a full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            fail("aapt failed (exit " + rc + "); command in " + build.resolve("aapt-command.txt"));
        }

        // Runs on every R.java under gen, the app's and each extra package's.
        stripJavadoc(gen);                            // aapt1's R.java is ~80% styleable javadoc
        if (!navGraphs.isEmpty()) addNavigationClass(gen, navGraphs.keySet());

        // 5: Robolectric's view of the "merged" resources (the keys AGP writes with includeAndroidResources)
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Path assetsForTest = assets;
        // Each path written here is absolute, since build was made absolute at the start.
        Files.writeString(cfg, "# generated by tools/AndroidResources.java\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assetsForTest + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // Written on every successful run, even with no rewrites, as an empty file.
        Files.write(build.resolve("aapt-rewrites.txt"), log);
        System.out.printf("[android-resources] %d AARs (+%d test), %d res dirs, %d extra R packages, %d rewrites, %.1fs%n",
                mainAars.size(), testAars.size(), resDirs.size(), extra.size(), log.size(), (System.nanoTime() - t0) / 1e9);
    }

    /** Every file under src, less those the left-out list names (paths relative to src, # comments), into dest. */
    static void copySources(Path src, Path leftOutList, Path dest) throws IOException {
        // Each line loses everything from '#' on and is trimmed: "com/x/A.kt  # later" gives
        // com/x/A.kt, and a line holding only a comment is skipped.
        Set<String> leftOut = new HashSet<>();
        if (Files.isRegularFile(leftOutList))
            for (String l : Files.readAllLines(leftOutList)) {
                l = l.replaceFirst("#.*", "").trim();
                if (!l.isEmpty()) leftOut.add(l);
            }
        // Wiped first, so a file deleted from the sources or newly left out does not remain from
        // an earlier run.
        deleteTree(dest);
        int n = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Set<String> seen = new HashSet<>();
        for (Path f : files) {
            // Forward slashes on every platform, so the relative path matches the entries of the
            // list.
            String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
            if (leftOut.contains(rel)) { seen.add(rel); continue; }
            Path out = dest.resolve(rel);
            Files.createDirectories(out.getParent());
            Files.copy(f, out);
            n++;
        }
        // What remains are names that matched no file; any such name stops the build, so the list
        // cannot go out of step with the sources unnoticed.
        leftOut.removeAll(seen);
        if (!leftOut.isEmpty()) fail("left-out list names files that are not there: " + leftOut);
        System.out.printf("[android-resources] %d source files in the build, %d left out%n", n, seen.size());
    }

    /**
     * System.exit does not return, so callers such as prepareManifest go on past a fail call only
     * when the check passed.
     */
    static void fail(String msg) { System.err.println("[android-resources] ERROR: " + msg); System.exit(1); }

    // ---------------------------------------------------------------- unpacking

    static List<Path> readList(Path listFile) throws IOException {
        // A missing or blank list file gives an empty list; otherwise it is split on the platform
        // path separator and empty pieces are dropped.
        if (!Files.exists(listFile)) return List.of();
        String s = Files.readString(listFile).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
                .map(Paths::get).collect(Collectors.toList());
    }

    static List<Path> unpackAars(List<Path> aars, Path dest) throws IOException {
        deleteTree(dest);
        List<Path> dirs = new ArrayList<>();
        int i = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            // The three-digit prefix keeps pom order in a sorted listing and keeps apart two AARs
            // with the same file name: the third AAR, core.aar, unpacks to 003-core.
            Path d = dest.resolve(String.format("%03d-%s", ++i, name));
            unzip(aar, d, e -> true);
            dirs.add(d);
        }
        return dirs;
    }

    static void extractClasses(List<Path> aarDirs, Path dest) throws IOException {
        // dest is not cleared here: files already there stay, and entries of the same name are
        // overwritten.
        Files.createDirectories(dest);
        Map<String, Path> kotlinModules = new HashMap<>();
        for (Path d : aarDirs) {
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
            Path libs = d.resolve("libs");
            if (Files.isDirectory(libs))
                try (Stream<Path> s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            for (Path j : jars)
                unzip(j, dest, e -> {
                    // one directory for all AAR classes: a clash of *.kotlin_module names would hide
                    // top-level Kotlin functions of one library from the Kotlin compiler
                    if (e.endsWith(".kotlin_module")) {
                        // Only warns: the later module file still overwrites the earlier one.
                        Path prev = kotlinModules.put(e, j);
                        if (prev != null) System.err.println("[android-resources] WARNING: " + e + " in both " + prev + " and " + j);
                    }
                    // The manifest, module descriptors and versioned entries under
                    // META-INF/versions/ are left out of the flat class directory.
                    return !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class")
                            && !e.startsWith("META-INF/versions/");
                });
        }
    }

    interface EntryFilter { boolean keep(String name); }

    static void unzip(Path zip, Path dest, EntryFilter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            // Directory entries are skipped; the directories a file needs are created from its own
            // path.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !f.keep(n)) continue;
                Path out = dest.resolve(n).normalize();
                // An entry such as "../x" normalizes to a path outside dest and stops the unpack
                // with an IOException before anything is written.
                if (!out.startsWith(dest)) throw new IOException("bad entry " + n + " in " + zip);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their parents: a/b/c.txt sorts after a/b,
            // so it goes first; a missing path is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    /** The app manifest as AGP's merged manifest would have it: package, uses-sdk, ${applicationId}. */
    static Path prepareManifest(Path src, Path dest, String pkg, String minSdk, String targetSdk) throws IOException {
        // Every ${applicationId} in the text becomes the package, not only those in attributes.
        String s = Files.readString(src).replace("${applicationId}", pkg);
        Matcher m = Pattern.compile("<manifest\\b[^>]*>").matcher(s);
        // Only the first <manifest ...> tag is looked at.
        if (!m.find()) fail("no <manifest> element in " + src);
        String tag = m.group();
        // A package attribute already present is kept as it is, even if it differs from pkg.
        if (!tag.contains("package=")) {
            String t = tag.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
            s = s.replace(tag, t);
            tag = t;
        }
        // A manifest that already has <uses-sdk anywhere keeps its own values; otherwise one is
        // inserted right after the manifest tag.
        if (!s.contains("<uses-sdk"))
            s = s.replace(tag, tag + "\n    <uses-sdk android:minSdkVersion=\"" + minSdk
                    + "\" android:targetSdkVersion=\"" + targetSdk + "\" />");
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, s);
        return dest;
    }

    /** app assets + every AAR's assets/ (app first, then pom order) in one directory, as AGP merges them */
    static Path mergeAssets(Path appAssets, List<Path> aars, Path dest) throws IOException {
        deleteTree(dest);
        Files.createDirectories(dest);
        List<Path> sources = new ArrayList<>();
        // App assets come first, then each AAR's assets in pom order.
        sources.add(appAssets);
        for (Path aar : aars) sources.add(aar.resolve("assets"));
        for (Path src : sources) {
            if (!Files.isDirectory(src)) continue;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path out = dest.resolve(src.relativize(f).toString());
                    // The first copy of a path wins: the app overrides every AAR, and an earlier
                    // AAR overrides a later one.
                    if (Files.exists(out)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(f, out);
                }
            }
        }
        return dest;
    }

    /**
     * A directory that holds only empty subdirectories counts as having no files.
     */
    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." found anywhere in the manifest text; no manifest or no
        // match gives null.
        Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- app res / navigation

    /**
     * aapt1 has no "navigation" resource type: the app's res/ is copied, navigation[-qualifiers]/ goes to
     * xml[-qualifiers]/ and @navigation/ references become @xml/; R.navigation is added back to R.java.
     */
    static Path copyAppRes(Path src, Path dest, Map<String, String> navGraphs) throws IOException {
        deleteTree(dest);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                // A file directly under res has no type directory, so it gets "" and is copied as
                // it is.
                String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
                if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                    String file = rel.getFileName().toString();
                    String name = file.substring(0, file.lastIndexOf('.'));
                    // The qualifiers carry over: res/navigation-w600dp/main.xml goes to
                    // xml-w600dp/main.xml, since "navigation" is ten characters and the rest is
                    // "-w600dp".
                    Path target = dest.resolve("xml" + dir.substring("navigation".length())).resolve(file);
                    // The clash is checked against the source xml directory, since that file may
                    // not have been copied to dest yet.
                    if (Files.exists(src.resolve("xml" + dir.substring("navigation".length())).resolve(file)))
                        fail("res/" + dir + "/" + file + " clashes with res/xml" + dir.substring(10) + "/" + file);
                    // The key is the file name without extension, e.g. nav_graph for
                    // nav_graph.xml; only the keys are used later.
                    navGraphs.put(name, dir);
                    // Made relative to dest so that dest.resolve(rel) below lands on the xml
                    // directory.
                    rel = dest.relativize(target);
                }
                Path out = dest.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
        for (Path f : xmlFiles(dest)) {
            // values files hold no such references in attribute form and are left alone.
            if (f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            // Only quoted references at the start of an attribute value change: "@navigation/main"
            // becomes "@xml/main" and "@id/x" becomes "@+id/x".
            String t = s.replace("\"@navigation/", "\"@xml/").replace("\"@id/", "\"@+id/");
            if (!t.equals(s)) Files.writeString(f, t);
        }
        return dest;
    }

    /**
     * Captures the xml class body up to the first newline followed by four spaces and a closing
     * brace, the class's own closing line in aapt's layout.
     */
    static final Pattern R_XML_CLASS = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL);
    /**
     * Matches both final and non-final int fields with their hex id.
     */
    static final Pattern R_FIELD = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);");

    static void addNavigationClass(Path gen, Set<String> names) throws IOException {
        for (Path r : listFiles(gen, "R.java")) {
            String s = Files.readString(r);
            Matcher m = R_XML_CLASS.matcher(s);
            // An R.java with no xml class gets no navigation class.
            if (!m.find()) continue;
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            Matcher fm = R_FIELD.matcher(m.group(1));
            // The navigation fields copy whether the xml fields are final.
            String mod = m.group(1).contains("static final int") ? "final " : "";
            // Only navigation graph names are copied, with the same ids, so R.navigation.main
            // equals R.xml.main.
            while (fm.find()) if (names.contains(fm.group(1)))
                nav.append("        public static " + mod + "int " + fm.group(1) + "=" + fm.group(2) + ";\n");
            nav.append("    }\n");
            // The last '}' closes the R class, so the navigation class becomes its last member.
            int at = s.lastIndexOf('}');
            Files.writeString(r, s.substring(0, at) + nav + s.substring(at));
        }
    }

    static void stripJavadoc(Path gen) throws IOException {
        Pattern doc = Pattern.compile("/\\*\\*.*?\\*/\\s*", Pattern.DOTALL);
        for (Path r : listFiles(gen, "R.java")) Files.writeString(r, doc.matcher(Files.readString(r)).replaceAll(""));
    }

    static List<Path> listFiles(Path root, String fileName) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(f -> f.getFileName().toString().equals(fileName)).collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- framework level

    static Set<String> frameworkResources(String aapt, String apk) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        // Flag bit 0x40000000 marks a public entry in the resource table: flags=0x40000000 is
        // kept, flags=0x00000000 is not.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/(\\S+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) s.add(m.group(1) + "/" + m.group(2));
            }
        }
        // A failed dump, or one that listed no public resource, stops the build rather than
        // letting every framework attr look unknown.
        if (p.waitFor() != 0 || s.isEmpty()) fail("could not list framework resources with: " + aapt + " dump resources " + apk);
        return s;
    }

    /**
     * Anchored at the end of the name: values-night-v31 gives 31, while values-v31-land does not
     * match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /** Resources for API levels the framework-res.apk does not know (values-v31, color-v31 ...) are removed. */
    static void dropNewerConfigDirs(Path res) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
                // With frameworkApi 29, values-v31 is dropped while values-v28 and values-v29
                // stay.
                if (m.find() && Integer.parseInt(m.group(1)) > frameworkApi) {
                    deleteTree(d);
                    log.add("dropped " + d);
                }
            }
        }
    }

    // ---------------------------------------------------------------- rewriting (aapt2 -> aapt1)

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            // Macros are read only from files in values directories.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted, so files are processed and logged in the same order on every run.
            return s.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static void rewrite(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            String dir = f.getParent().getFileName().toString();
            String in = Files.readString(f), s = in;
            // Macros are expanded first, so the rewrites below see the expanded text.
            if (s.contains("@macro/")) s = expandMacros(s, f);
            if (dir.startsWith("values")) s = rewriteValues(s, f);
            else s = rewriteXmlFile(s, f);
            // Only changed files are written back.
            if (!s.equals(in)) Files.writeString(f, s);
        }
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static String expandMacros(String s, Path f) {
        // Repeats because a macro body may reference another macro: a body of @macro/b takes two
        // rounds; references left after ten rounds stay in the text.
        for (int round = 0; round < 10 && s.contains("@macro/"); round++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                // Throws instead of calling fail, so the run ends with a stack trace naming the
                // file.
                if (v == null) throw new IllegalStateException("undefined macro " + m.group() + " in " + f);
                // Quoted, so '$' or '\' in a macro body are copied literally.
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        // Logged even when only an unresolved reference was present after ten rounds.
        log.add("expanded macros in " + f);
        return s;
    }

    /**
     * Turns <dimen name="x">30%</dimen> into <item name="x" type="dimen"
     * format="fraction">30%</item>; a value ending in %p is handled the same way.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    /**
     * Covers both <id name="x"/> and <id name="x"></id>; exactly one of the two groups holds the
     * attributes.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\b([^>]*?)\\s*/>|<id\\b([^>]*?)>\\s*</id>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)/>|<attr\\b([^>]*?)>(.*?)</attr>", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"");
    static final Pattern FORMAT = Pattern.compile("\\bformat\\s*=\\s*\"([^\"]+)\"");
    static final Pattern ITEM = Pattern.compile("<item\\b([^>]*?)/>|<item\\b([^>]*?)>(.*?)</item>", Pattern.DOTALL);
    /**
     * Group 1 is the type, absent for ?android:foo; an optional '*' after @ or ? also matches
     * private references.
     */
    static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)");

    static String rewriteValues(String s, Path f) {
        // aapt2's <macro> definitions: already expanded everywhere
        if (s.contains("<macro")) { s = MACRO.matcher(s).replaceAll(""); log.add("removed macros from " + f); }
        // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        Matcher idm = ID_TAG.matcher(s);
        if (idm.find()) {
            // A replacement function picks whichever group matched for each occurrence.
            s = ID_TAG.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(
                    "<item type=\"id\"" + (mr.group(1) != null ? mr.group(1) : mr.group(2)) + "/>"));
            log.add("<id> -> <item type=\"id\"> in " + f);
        }
        // aapt2 accepts fractions in <dimen> (material: m3_fab_corner_size = 30%), aapt1 wants a format
        Matcher dm = DIMEN_FRACTION.matcher(s);
        if (dm.find()) {
            s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            log.add("fraction <dimen> -> <item format=fraction> in " + f);
        }
        // declare-styleable: framework attrs are only referenced (no format, no duplicates);
        // framework attrs newer than the framework-res level become local placeholder attrs
        // (android:lStar -> android_lStar) so the R.styleable.X_android_lStar field still exists.
        Matcher sm = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (sm.find()) {
            String body = sm.group(2);
            // A fresh set per styleable, so only a repeat inside the same styleable is removed;
            // the same attr may still appear in other styleables.
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(body);
            StringBuilder b2 = new StringBuilder();
            while (am.find()) {
                String attrs = am.group(1) != null ? am.group(1) : am.group(2);
                Matcher nm = NAME.matcher(attrs);
                String name = nm.find() ? nm.group(1) : null;
                String repl = am.group();
                if (name != null && !seen.add(name)) {
                    repl = "";
                    log.add("duplicate attr " + name + " removed from styleable in " + f);
                } else if (name != null && name.startsWith("android:")) {
                    String n = name.substring("android:".length());
                    // A framework attr that exists is cut down to a bare reference, dropping any
                    // format or enum body.
                    if (fw.contains("attr/" + n)) {
                        repl = "<attr name=\"" + name + "\"/>";
                    } else {
                        Matcher fm = FORMAT.matcher(attrs);
                        // The attr's own format is kept if it has one; otherwise the placeholder
                        // accepts the broad list of formats.
                        String fmt = fm.find() ? fm.group(1) : "reference|string|integer|boolean|color|float|dimension|fraction";
                        repl = "<attr name=\"android_" + n + "\" format=\"" + fmt + "\"/>";
                        log.add("framework attr " + name + " (newer than API " + frameworkApi + ") -> local android_" + n + " in " + f);
                    }
                }
                // Logged for every change, so one attr may appear in the log twice, once with its
                // reason.
                if (!repl.equals(am.group())) log.add("styleable attr " + name + " rewritten in " + f);
                am.appendReplacement(b2, Matcher.quoteReplacement(repl));
            }
            am.appendTail(b2);
            // Only the body between the opening and closing declare-styleable tags is replaced;
            // both tags stay as written.
            sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group(1) + b2 + sm.group(3)));
        }
        sm.appendTail(sb);
        s = sb.toString();
        // style items that set or reference framework attrs/resources newer than the framework level
        Matcher im = ITEM.matcher(s);
        sb = new StringBuilder();
        while (im.find()) {
            String attrs = im.group(1) != null ? im.group(1) : im.group(2);
            String body = im.group(3) != null ? im.group(3) : "";
            Matcher nm = NAME.matcher(attrs);
            String name = nm.find() ? nm.group(1) : "";
            String why = null;
            // Eight is the length of "android:".
            if (name.startsWith("android:") && !fw.contains("attr/" + name.substring(8))) why = "framework attr " + name;
            String missing = missingFrameworkRef(body);
            // A missing referenced resource replaces the attr reason in the log; either one
            // removes the item.
            if (missing != null) why = "framework resource " + missing;
            if (why != null) log.add("item " + name + " removed (" + why + " unknown at API " + frameworkApi + ") in " + f);
            // The whole item is removed, value and all.
            im.appendReplacement(sb, Matcher.quoteReplacement(why != null ? "" : im.group()));
        }
        im.appendTail(sb);
        return sb.toString();
    }

    /** @return the first reference to a framework resource that framework-res does not have, or null */
    static String missingFrameworkRef(String text) {
        Matcher m = FW_REF.matcher(text);
        while (m.find()) {
            String type = m.group(1), name = m.group(2);
            if (type == null) type = "attr";           // ?android:foo
            // Returns the first missing one as "type/name", e.g. "attr/foo" for ?android:foo when
            // framework-res lacks it.
            if (!fw.contains(type + "/" + name)) return type + "/" + name;
        }
        return null;
    }

    /**
     * Includes the leading whitespace, so removing an attribute leaves no extra gap; only
     * double-quoted values match.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"([^\"]*)\"");

    /** layouts, drawables, colors, animators ...: drop android:X attributes (or values) unknown at the framework level */
    static String rewriteXmlFile(String s, Path f) {
        // aapt1 resolves @id/x only if x was already created: make every id reference creating
        if (s.contains("\"@id/")) { s = s.replace("\"@id/", "\"@+id/"); log.add("@id/ -> @+id/ in " + f); }
        Matcher m = XML_ATTR.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String why = null;
            // Unknown attrs are dropped outright; for a known attr the value is still checked for
            // framework references newer than framework-res.
            if (!fw.contains("attr/" + m.group(1))) why = "framework attr android:" + m.group(1);
            else {
                String missing = missingFrameworkRef(m.group(2));
                if (missing != null) why = "framework resource " + missing;
            }
            if (why != null) log.add("attribute android:" + m.group(1) + " removed (" + why + " unknown at API " + frameworkApi + ") in " + f);
            // A dropped attribute is replaced by nothing, name and value together.
            m.appendReplacement(sb, Matcher.quoteReplacement(why != null ? "" : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}

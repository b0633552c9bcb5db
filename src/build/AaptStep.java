import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import java.nio.ByteBuffer;

/**
 * Android resource step for a Maven build without the Android SDK (run by exec-maven-plugin as a
 * single-file program: java src/build/AaptStep.java key=value ...).
 *
 * 1. unpacks every AAR Maven resolved (lists written by dependency:build-classpath) into
 *    target/aar/NAME, and copies its classes.jar and libs/*.jar classes into the main (or, for
 *    test-only AARs, the test) output directory, since Maven puts no AAR on a class path;
 * 2. runs aapt (1) once to learn which resources exist, writes values/public.xml that pins every
 *    resource of the committed R.java that exists, and runs aapt again to build the resources apk;
 *    aapt 1 insists that attr is type 0x7f01, the committed ids (aapt2 layout) have attr at 0x7f03:
 *    aapt runs with those two type ids swapped and the apk/R.txt are rewritten back (remapApk);
 * 3. checks that aapt gave the committed ids, generates an R class for each library package from
 *    its R.txt with the final ids, and writes com/android/tools/test_config.properties for
 *    Robolectric.
 */
public class AaptStep {
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.nanoTime();
    Path base = Paths.get(opt.get("basedir"));
    Path target = Paths.get(opt.get("target"));
    Path work = target.resolve("aapt");
    Path classes = Paths.get(opt.get("classes"));
    Path testClasses = Paths.get(opt.get("testClasses"));
    Path genDir = Paths.get(opt.get("genDir"));
    String framework = opt.get("framework");
    String appPackage = opt.get("package");
    Path manifest = base.resolve(opt.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Files.createDirectories(work);
    // framework-res of API 29 lacks the foregroundServiceType microphone (API 30): aapt reads a
    // copy without it; Robolectric reads the manifest itself
    Path aaptManifest = work.resolve("AndroidManifest.xml");
    Files.writeString(aaptManifest, Files.readString(manifest)
        .replace(" android:foregroundServiceType=\"microphone\"", "").replace("|microphone", ""));
    Path appRes = base.resolve(opt.getOrDefault("res", "src/main/res"));
    Path rJava = base.resolve("src/main/java/" + appPackage.replace('.', '/') + "/R.java");

    List<Path> mainAars = readList(work.resolve("aars-main.txt"));
    List<Path> allAars = readList(work.resolve("aars-test.txt"));
    Set<Path> mainSet = new HashSet<>(mainAars);

    // 1. unpack AARs (in Maven's resolution order) and copy their classes
    List<Aar> libs = new ArrayList<>();
    Set<String> names = new HashSet<>();
    for (Path aar : allAars) {
      boolean main = mainSet.contains(aar);
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      if (!names.add(name)) name = aar.getParent().getParent().getParent().getFileName() + "." + name;
      Path dir = work.resolve("aar").resolve(name);
      if (unzipIfNewer(aar, dir)) sanitizeValues(dir.resolve("res"));
      Path out = main ? classes : testClasses;
      Path jar = dir.resolve("classes.jar");
      if (Files.exists(jar)) unzipClasses(jar, out);
      Path libsDir = dir.resolve("libs");
      if (Files.isDirectory(libsDir)) {
        try (Stream<Path> s = Files.list(libsDir)) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
            unzipClasses(j, out);
          }
        }
      }
      if (main) libs.add(new Aar(name, dir, manifestPackage(dir.resolve("AndroidManifest.xml"))));
    }

    // app res is copied so that a generated values/public.xml can sit beside it
    Path appResCopy = work.resolve("app-res");
    deleteTree(appResCopy);
    copyTree(appRes, appResCopy);
    sanitizeValues(appResCopy);
    Path publicXml = appResCopy.resolve("values/public.xml");
    if (Files.exists(publicXml)) throw new IllegalStateException("res/values/public.xml is generated, remove it");

    // 2a. first aapt run: which resources exist, and under which real names (R.txt flattens '.')
    Path pass1 = work.resolve("pass1");
    deleteTree(pass1);
    Files.createDirectories(pass1);
    aapt(aaptPackageArgs(aaptManifest, appResCopy, libs, framework, pass1, pass1.resolve("res.ap_")));
    Map<String, String> realNames = dumpResourceNames(pass1.resolve("res.ap_"));

    // 2b. pin committed ids of resources that exist
    Map<String, Long> committed = parseRJava(rJava);
    Map<String, long[]> committedArrays = parseRJavaArrays(rJava);
    // aapt 1 aborts unless attr is the first type (0x7f01: "First type is not attr!"), while the
    // committed ids (from aapt2) have attr elsewhere (0x7f03). aapt runs with attr's type id and
    // type 1 swapped, and the apk and R.txt are rewritten with the swap undone (remapApk).
    int attrType = committed.entrySet().stream().filter(e -> e.getKey().startsWith("attr/"))
        .map(e -> (int) ((e.getValue() >> 16) & 0xff)).findFirst().orElse(1);
    int[] swap = new int[256];
    for (int i = 0; i < 256; i++) swap[i] = i;
    swap[1] = attrType;
    swap[attrType] = 1;
    StringBuilder px = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int pinned = 0, absent = 0;
    for (Map.Entry<String, Long> e : committed.entrySet()) {
      String type = e.getKey().substring(0, e.getKey().indexOf('/'));
      String real = realNames.get(e.getKey());
      if (type.equals("id")) {
        // aapt 1 checks public ids before it reads the @+id of layouts ("Public symbol id/x declared
        // here is not defined"): declare every committed id as a value, which also keeps all of them
        if (real == null) real = e.getKey();
        px.append(String.format("  <item type=\"id\" name=\"%s\" />\n", real.substring(3)));
      } else if (real == null) { absent++; continue; }
      px.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", type,
          real.substring(real.indexOf('/') + 1), remapId(e.getValue().intValue(), swap)));
      pinned++;
    }
    px.append("</resources>\n");
    Files.createDirectories(publicXml.getParent());
    Files.writeString(publicXml, px);

    // 2c. second aapt run: the resources apk Robolectric loads
    Path out = work.resolve("out");
    deleteTree(out);
    Files.createDirectories(out);
    Path apk = work.resolve("resources.ap_");
    Path rawApk = out.resolve("aapt.ap_");
    aapt(aaptPackageArgs(aaptManifest, appResCopy, libs, framework, out, rawApk));
    if (attrType != 1) {
      remapApk(rawApk, apk, swap);
    } else {
      Files.copy(rawApk, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    // 3a. the committed R must hold aapt's values
    RTxt fin = RTxt.read(out.resolve("R.txt")).remap(swap);
    List<String> bad = new ArrayList<>();
    for (Map.Entry<String, Long> e : committed.entrySet()) {
      Long v = fin.ints.get(e.getKey());
      if (v != null && !v.equals(e.getValue())) bad.add(e.getKey() + " committed " + e.getValue() + " aapt " + v);
    }
    for (Map.Entry<String, long[]> e : committedArrays.entrySet()) {
      long[] v = fin.arrays.get(e.getKey());
      if (v != null && !Arrays.equals(v, e.getValue())) bad.add(e.getKey() + " array differs");
    }
    if (!bad.isEmpty()) {
      throw new IllegalStateException("committed R.java differs from aapt:\n  " + String.join("\n  ", bad));
    }

    // 3b. one R class per library package, with its own symbols (its R.txt) and the final values
    deleteTree(genDir);
    Map<String, RTxt> byPackage = new TreeMap<>();
    for (Aar lib : libs) {
      Path rtxt = lib.dir.resolve("R.txt");
      if (lib.pkg == null || !Files.exists(rtxt) || lib.pkg.equals(appPackage)) continue;
      RTxt own = RTxt.read(rtxt);
      if (own.ints.isEmpty() && own.arrays.isEmpty()) continue;
      byPackage.computeIfAbsent(lib.pkg, k -> new RTxt()).addAll(own);
    }
    for (Map.Entry<String, RTxt> e : byPackage.entrySet()) {
      writeR(genDir, e.getKey(), e.getValue(), fin);
    }

    // 3c. Robolectric's build-system API
    Path props = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props,
        "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
            + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
            + "android_custom_package=" + appPackage + "\n");

    System.out.printf("[aapt-step] %d AARs (%d main), %d library R classes, %d ids pinned, %d committed "
            + "resources absent, %.1fs%n", allAars.size(), mainAars.size(), byPackage.size(), pinned,
        absent, (System.nanoTime() - t0) / 1e9);
  }

  static final class Aar {
    final String name; final Path dir; final String pkg;
    Aar(String name, Path dir, String pkg) { this.name = name; this.dir = dir; this.pkg = pkg; }
  }

  static List<String> aaptPackageArgs(Path manifest, Path appRes, List<Aar> libs, String framework,
      Path javaOut, Path apk) {
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f",
        "--auto-add-overlay", "-M", manifest.toString(), "-I", framework, "-S", appRes.toString()));
    for (Aar lib : libs) {
      Path res = lib.dir.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) { cmd.add("-S"); cmd.add(res.toString()); }
    }
    cmd.addAll(List.of("-J", javaOut.toString(), "--output-text-symbols", javaOut.toString(),
        "-F", apk.toString()));
    return cmd;
  }

  static void aapt(List<String> cmd) throws Exception {
    if (opt.containsKey("verbose")) System.out.println(String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
    }
  }

  /** "type/javaName" -> "type/realName" from `aapt dump resources`. */
  static Map<String, String> dumpResourceNames(Path apk) throws Exception {
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", apk.toString())
        .redirectErrorStream(true).start();
    Map<String, String> m = new HashMap<>();
    Pattern spec = Pattern.compile("^\\s*spec resource 0x[0-9a-f]+ [^:]+:([^/]+)/(.+): flags=");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        Matcher mt = spec.matcher(line);
        if (mt.find()) m.put(mt.group(1) + "/" + mt.group(2).replaceAll("[.:-]", "_"), mt.group(1) + "/" + mt.group(2));
      }
    }
    if (p.waitFor() != 0 || m.isEmpty()) throw new IllegalStateException("aapt dump resources failed");
    return m;
  }

  static final Pattern INT_FIELD = Pattern.compile("public static final int (\\w+) = (-?\\w+);");
  static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
  static final Pattern ARRAY_FIELD = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};", Pattern.DOTALL);

  /** type/name -> value for the plain int fields of the committed R (styleable indexes left out). */
  static Map<String, Long> parseRJava(Path rJava) throws IOException {
    Map<String, Long> m = new LinkedHashMap<>();
    String type = null;
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = CLASS.matcher(line);
      if (c.find()) { type = c.group(1); continue; }
      Matcher f = INT_FIELD.matcher(line);
      if (f.find() && type != null && !type.equals("styleable")) m.put(type + "/" + f.group(1), Long.decode(f.group(2)));
    }
    return m;
  }

  static Map<String, long[]> parseRJavaArrays(Path rJava) throws IOException {
    Map<String, long[]> m = new LinkedHashMap<>();
    Matcher f = ARRAY_FIELD.matcher(Files.readString(rJava));
    while (f.find()) m.put("styleable/" + f.group(1), parseLongs(f.group(2)));
    return m;
  }

  static long[] parseLongs(String s) {
    return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToLong(Long::decode).toArray();
  }

  /** R.txt: "int type name 0x7f..." and "int[] styleable name { 0x..., ... }". */
  static final class RTxt {
    final Map<String, Long> ints = new LinkedHashMap<>();
    final Map<String, long[]> arrays = new LinkedHashMap<>();

    static RTxt read(Path p) throws IOException {
      RTxt r = new RTxt();
      for (String line : Files.readAllLines(p)) {
        if (line.isBlank()) continue;
        String[] t = line.trim().split("\\s+", 4);
        if (t[0].equals("int[]")) {
          String body = t[3].replaceAll("[{}]", "");
          r.arrays.put(t[1] + "/" + t[2], parseLongs(body));
        } else {
          r.ints.put(t[1] + "/" + t[2], Long.decode(t[3]));
        }
      }
      return r;
    }

    void addAll(RTxt o) { ints.putAll(o.ints); arrays.putAll(o.arrays); }

    RTxt remap(int[] map) {
      RTxt r = new RTxt();
      ints.forEach((k, v) -> r.ints.put(k, (long) remapId(v.intValue(), map) & 0xffffffffL));
      arrays.forEach((k, v) -> r.arrays.put(k, Arrays.stream(v).map(x -> remapId((int) x, map) & 0xffffffffL).toArray()));
      return r;
    }
  }

  static void writeR(Path genDir, String pkg, RTxt own, RTxt fin) throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String key : own.ints.keySet()) {
      Long v = fin.ints.get(key);
      // android:lStar (API 31) is unknown to the API-29 framework: core's index reads its own lStar
      if (v == null && key.endsWith("_android_lStar")) v = fin.ints.get(key.replace("_android_lStar", "_lStar"));
      if (v == null) continue; // symbol of a resource this build does not have
      String[] tn = key.split("/", 2);
      types.computeIfAbsent(tn[0], k -> new StringBuilder())
          .append(String.format("    public static final int %s = 0x%08x;%n", tn[1], v));
    }
    for (String key : own.arrays.keySet()) {
      long[] v = fin.arrays.get(key);
      if (v == null) continue;
      String[] tn = key.split("/", 2);
      String vals = Arrays.stream(v).mapToObj(x -> String.format("0x%08x", x)).collect(Collectors.joining(", "));
      types.computeIfAbsent(tn[0], k -> new StringBuilder())
          .append(String.format("    public static final int[] %s = { %s };%n", tn[1], vals));
    }
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated by AaptStep from aapt's R.txt. */\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
      sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    }
    sb.append("}\n");
    Path f = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb);
  }

  // ---- binary resource rewriting: permute the type ids of package 0x7f ----

  static int remapId(int id, int[] map) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    return t == 0 || map[t] == t ? id : (id & 0xff00ffff) | (map[t] << 16);
  }

  static void remapValue(ByteBuffer b, int v, int[] map) {
    int dataType = b.get(v + 3) & 0xff; // Res_value: size u16, res0 u8, dataType u8, data u32
    // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      b.putInt(v + 4, remapId(b.getInt(v + 4), map));
    }
  }

  static void remapApk(Path in, Path out, int[] map) throws IOException {
    try (ZipFile zf = new ZipFile(in.toFile());
        ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] data = zf.getInputStream(e).readAllBytes();
        if (e.getName().equals("resources.arsc")) remapArsc(data, map);
        else if (e.getName().endsWith(".xml")) remapXml(data, map);
        ZipEntry ne = new ZipEntry(e.getName());
        ne.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          ne.setSize(data.length);
          ne.setCompressedSize(data.length);
          ne.setCrc(crc.getValue());
        }
        zos.putNextEntry(ne);
        zos.write(data);
        zos.closeEntry();
      }
    }
  }

  static void remapArsc(byte[] data, int[] map) {
    java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    int pos = b.getShort(2) & 0xffff;
    while (pos < data.length) {
      int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) remapPackage(b, pos, map);
      pos += size;
    }
  }

  static void remapPackage(java.nio.ByteBuffer b, int pkg, int[] map) {
    int hs = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
    // type names are found by index (id - 1) in the type string pool: permute its offsets
    int pool = pkg + b.getInt(pkg + 12 + 256);
    int count = b.getInt(pool + 8), offs = pool + (b.getShort(pool + 2) & 0xffff);
    int[] old = new int[count];
    for (int i = 0; i < count; i++) old[i] = b.getInt(offs + 4 * i);
    for (int i = 0; i < count; i++) b.putInt(offs + 4 * (map[i + 1] - 1), old[i]);
    for (int c = pkg + hs; c < pkg + size; ) {
      int type = b.getShort(c) & 0xffff, chs = b.getShort(c + 2) & 0xffff, csize = b.getInt(c + 4);
      if (type == 0x0202) { // RES_TABLE_TYPE_SPEC_TYPE
        b.put(c + 8, (byte) map[b.get(c + 8) & 0xff]);
      } else if (type == 0x0201) { // RES_TABLE_TYPE_TYPE
        b.put(c + 8, (byte) map[b.get(c + 8) & 0xff]);
        boolean sparse = (b.get(c + 9) & 0x01) != 0;
        int n = b.getInt(c + 12), start = c + b.getInt(c + 16);
        for (int i = 0; i < n; i++) {
          int off = sparse ? (b.getShort(c + chs + 4 * i + 2) & 0xffff) * 4 : b.getInt(c + chs + 4 * i);
          if (!sparse && off == -1) continue;
          int e = start + off;
          int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
          if ((flags & 0x0001) != 0) { // FLAG_COMPLEX: ResTable_map_entry
            b.putInt(e + 8, remapId(b.getInt(e + 8), map)); // parent
            int mc = b.getInt(e + 12);
            long[] keys = new long[mc];
            for (int m = 0; m < mc; m++) {
              int me = e + esize + 12 * m;
              b.putInt(me, remapId(b.getInt(me), map));
              remapValue(b, me + 4, map);
              keys[m] = ((long) (b.getInt(me) & 0xffffffffL) << 32) | m;
            }
            sortMaps(b, e + esize, keys);
          } else {
            remapValue(b, e + esize, map);
          }
        }
      }
      c += csize;
    }
  }

  /** bag entries must stay sorted by attribute id */
  static void sortMaps(java.nio.ByteBuffer b, int first, long[] keys) {
    long[] sorted = keys.clone();
    Arrays.sort(sorted);
    if (Arrays.equals(sorted, keys)) return;
    byte[] copy = new byte[12 * keys.length];
    b.get(first, copy);
    for (int i = 0; i < sorted.length; i++) b.put(first + 12 * i, copy, 12 * (int) (sorted[i] & 0xffffffffL), 12);
  }

  static void remapXml(byte[] data, int[] map) {
    java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    if (data.length < 8 || (b.getShort(0) & 0xffff) != 0x0003) return;
    for (int c = b.getShort(2) & 0xffff; c < data.length; ) {
      int type = b.getShort(c) & 0xffff, chs = b.getShort(c + 2) & 0xffff, csize = b.getInt(c + 4);
      if (type == 0x0180) { // resource map: the attribute ids
        for (int i = c + chs; i < c + csize; i += 4) b.putInt(i, remapId(b.getInt(i), map));
      } else if (type == 0x0102) { // start element
        int ext = c + chs;
        int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff,
            attrCount = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) remapValue(b, ext + attrStart + attrSize * i + 12, map);
      } else if (type == 0x0104) { // CDATA
        remapValue(b, c + chs + 4, map);
      }
      c += csize;
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static boolean unzipIfNewer(Path zip, Path dir) throws IOException {
    Path stamp = dir.resolve(".unpacked");
    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(zip)) >= 0) return false;
    deleteTree(dir);
    unzip(zip, dir, name -> true);
    Files.writeString(stamp, zip.toString());
    return true;
  }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

  /**
   * AAR values are written for aapt2; two of its forms aapt 1 rejects: the short tag
   * <id name="x"/> (aapt 1 wants <item type="id" name="x"/>) and a format on an android: attr
   * named in a declare-styleable ("Attribute android:alpha has already been defined"). In layouts
   * and other XML files, aapt 1 also rejects @id/x before the @+id/x that declares it, so every
   * "@id/ becomes "@+id/ (same id either way).
   */
  static void sanitizeValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String x = Files.readString(f);
        if (!f.getParent().getFileName().toString().startsWith("values")) {
          // aapt 1 takes no forward reference to an id that a later @+id declares
          String y = x.replace("\"@id/", "\"@+id/");
          if (!y.equals(x)) Files.writeString(f, y);
          continue;
        }
        String y = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
        y = y.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        Matcher m = ANDROID_ATTR.matcher(y);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        m.appendTail(sb);
        y = sb.toString();
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
  }

  static void unzipClasses(Path jar, Path out) throws IOException {
    unzip(jar, out, name -> !name.startsWith("META-INF/") || name.endsWith(".version") || name.startsWith("META-INF/services/"));
  }

  static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      ZipEntry e;
      while ((e = in.getNextEntry()) != null) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path f = dir.resolve(e.getName()).normalize();
        if (!f.startsWith(dir)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(f.getParent());
        if (e.getName().startsWith("META-INF/services/") && Files.exists(f)) {
          mergeServices(in, f);
          continue;
        }
        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** several jars may register providers for one service: keep every distinct line */
  private static void mergeServices(InputStream in, Path f) throws IOException {
    List<String> lines = new ArrayList<>(Files.readAllLines(f, StandardCharsets.UTF_8));
    for (String l : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
      if (!l.isBlank() && !lines.contains(l)) lines.add(l);
    }
    Files.write(f, lines, StandardCharsets.UTF_8);
  }

  static boolean hasFiles(Path dir) {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    catch (IOException e) { return false; }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path d = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d);
        else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}

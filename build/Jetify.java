import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * What Gradle's Jetifier does to an AAR built against the old support library, for the classes the
 * served AARs of this build use: rewrites their references to android.support.* into androidx.*.
 * usage: java -cp asm.jar:asm-commons.jar:. Jetify DIR...   (class files under DIR are rewritten in place)
 */
public class Jetify {
    /**
     * Internal names with slashes, as class files store them. A key that no class references
     * changes nothing.
     */
    static final Map<String, String> MAP = new HashMap<>();
    static {
        MAP.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        MAP.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
    }

    public static void main(String[] args) throws Exception {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(file);
                    // ISO-8859-1 maps each byte to one char, so this is a plain byte search.
                    // Classes without the prefix are never rewritten on disk.
                    if (!new String(in, "ISO-8859-1").contains("android/support/")) {
                        continue;
                    }
                    // Flag 0 recomputes no frames or max sizes. Renaming types leaves the code
                    // unchanged, so the existing values stay valid.
                    ClassWriter out = new ClassWriter(0);
                    new ClassReader(in).accept(new ClassRemapper(out, new SimpleRemapper(MAP)), 0);
                    Files.write(file, out.toByteArray());
                    System.out.println("jetified " + file);
                }
            }
        }
    }
}

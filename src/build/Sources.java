import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays out the sources that the build compiles: every .kt and .java file under the given roots, less the
 * paths (relative to their root) listed in the exclusion list, unless all is "true".
 * Usage: java Sources.java LIST ALL OUT ROOT...
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Path list = Paths.get(args[0]);
        boolean all = Boolean.parseBoolean(args[1]);
        Path out = Paths.get(args[2]);
        Set<String> excluded = new HashSet<>();
        if (!all && Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0, skipped = 0;
        for (int i = 3; i < args.length; i++) {
            Path root = Paths.get(args[i]);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) { skipped++; continue; }
                Path target = out.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(f, target);
                copied++;
            }
        }
        System.out.println("[sources] " + copied + " files compiled, " + skipped + " left out by " + list.getFileName()
                + (all ? " (build.all: the list is ignored)" : ""));
    }
}

/*
 * Rewrites the dependencies of each opted-in Maven project once the projects are read. resolve
 * first settles one version per group:artifact in collection rounds. Each round forces the
 * versions chosen so far on the whole graph through dependency management. It then raises each
 * module to the highest version that any node or any module's metadata asks for, and stops when a
 * round changes nothing. Next it gives each module a scope from the roots that reach it, resolves
 * or unpacks its file, and replaces the project's dependencies with the flat list. The files cache
 * is shared by every project the call handles, so each artifact is resolved at most once.
 */
package local.tools.aar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.MavenExecutionException;
import org.apache.maven.RepositoryUtils;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Dependency;
import org.apache.maven.model.Exclusion;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.ArtifactTypeRegistry;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.CollectRequest;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;
import org.eclipse.aether.util.graph.manager.DependencyManagerUtils;
import org.eclipse.aether.util.version.GenericVersionScheme;
import org.eclipse.aether.version.InvalidVersionSpecificationException;

/**
 * Puts Android libraries (AARs) on the class path of a project that sets the property {@code aar.resolve=true},
 * resolving versions the way Gradle does, which AndroidX's POMs assume:
 * <ul>
 * <li>one version per group:artifact: a managed or directly declared version wins; otherwise the highest version
 * that the graph asks for, counting the {@code dependencyConstraints} of each chosen module's Gradle metadata;</li>
 * <li>each AAR's classes.jar, libs/, res/, manifest and R.txt are unpacked once under
 * {@code ~/.m2/repository/.aar-unpacked/g/a/v};</li>
 * <li>the project's dependencies become the flat result: AAR classes as system-scope jars, plain jars with all
 * their own dependencies excluded;</li>
 * <li>the property {@code aar.dirs} lists the unpacked AAR folders, one a line, dependents first, for the aapt
 * step.</li>
 * </ul>
 */
public class AarParticipant extends AbstractMavenLifecycleParticipant {
    /**
     * Matches a JSON object whose keys run group, module, version in that order and takes its
     * strictly, requires or prefers value: "group": "androidx.core", "module": "core", "version":
     * { "requires": "1.9.0" } yields androidx.core, core and 1.9.0. Other key orders are not
     * matched.
     */
    private static final Pattern CONSTRAINT = Pattern.compile("\"group\"\\s*:\\s*\"([^\"]+)\"\\s*,\\s*\"module\"\\s*:\\s*\"([^\"]+)\"\\s*,"
            + "\\s*\"version\"\\s*:\\s*\\{\\s*\"(?:strictly|requires|prefers)\"\\s*:\\s*\"([^\"]+)\"");
    /**
     * Takes the first packaging element of a POM, so <packaging>aar</packaging> gives aar.
     */
    private static final Pattern PACKAGING = Pattern.compile("<packaging>\\s*([^<\\s]+)\\s*</packaging>");
    private static final GenericVersionScheme VERSIONS = new GenericVersionScheme();

    private RepositorySystem system;
    /**
     * Resolved files keyed group:artifact:extension:version. An empty Optional records a failed
     * resolution so it is not tried again.
     */
    private final Map<String, java.util.Optional<File>> files = new HashMap<>();

    @Override
    public void afterProjectsRead(MavenSession session) throws MavenExecutionException {
        for (MavenProject project : session.getProjects()) {
            // Only the exact string true opts a project in; an absent property or TRUE leaves its
            // dependencies as they are.
            if (!"true".equals(project.getProperties().getProperty("aar.resolve"))) {
                continue;
            }
            Thread thread = Thread.currentThread();
            ClassLoader previous = thread.getContextClassLoader();
            // Downloads need the container's class loader ("Unsupported transport protocol https" otherwise).
            thread.setContextClassLoader(session.getContainer().getContainerRealm());
            try {
                resolve(session, project);
            } catch (Exception e) {
                // The first project that fails stops the loop and the build, so later projects are
                // not resolved.
                throw new MavenExecutionException("aar-maven-extension: " + e.getMessage(), e);
            } finally {
                thread.setContextClassLoader(previous);
            }
        }
    }

    private void resolve(MavenSession session, MavenProject project) throws Exception {
        // Works on a copy so that the graph and verbose settings below do not change the session
        // Maven resolves with.
        DefaultRepositorySystemSession repo = new DefaultRepositorySystemSession(session.getRepositorySession());
        // No conflict resolution: the collected graph keeps every node with the version it asked
        // for, which the rounds below need in order to see all requests.
        repo.setDependencyGraphTransformer(null);
        // Makes the dependency manager record premanaged versions, which getPremanagedVersion
        // reads below. Without it each node would report only the forced version.
        repo.setConfigProperty(DependencyManagerUtils.CONFIG_PROP_VERBOSE, true);
        List<RemoteRepository> remotes = project.getRemoteProjectRepositories();
        ArtifactTypeRegistry types = repo.getArtifactTypeRegistry();

        Map<String, String> pinned = new HashMap<>();
        Map<String, org.eclipse.aether.graph.Dependency> managed = new HashMap<>();
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                pinned.put(d.getGroupId() + ":" + d.getArtifactId(), d.getVersion());
                managed.put(d.getGroupId() + ":" + d.getArtifactId(), RepositoryUtils.toDependency(d, types));
            }
        }
        List<org.eclipse.aether.graph.Dependency> roots = new ArrayList<>();
        for (Dependency d : project.getDependencies()) {
            // Direct versions are pinned too, and because they are put after the managed ones they
            // win for the same key.
            pinned.put(d.getGroupId() + ":" + d.getArtifactId(), d.getVersion());
            roots.add(RepositoryUtils.toDependency(d, types));
        }

        Map<String, String> chosen = new HashMap<>(pinned);
        DependencyNode graph = null;
        // At most 12 rounds. If the versions still change after that, the last computed ones are
        // used.
        for (int round = 0; round < 12; round++) {
            // Forcing every chosen version on the whole graph makes each module's POM be read at
            // its chosen version. For example, chosen androidx.core:core 1.12.0 adds
            // core:jar:1.12.0 and core:aar:1.12.0.
            List<org.eclipse.aether.graph.Dependency> management = new ArrayList<>(managed.values());
            for (Map.Entry<String, String> e : chosen.entrySet()) {
                String[] ga = e.getKey().split(":");
                for (String extension : List.of("jar", "aar")) { // the manager keys on the extension too
                    management.add(new org.eclipse.aether.graph.Dependency(new DefaultArtifact(ga[0], ga[1], extension, e.getValue()), null));
                }
            }
            graph = system.collectDependencies(repo, new CollectRequest(roots, management, remotes)).getRoot();
            Map<String, String> next = new HashMap<>(pinned);
            for (DependencyNode node : nodes(graph)) {
                // The version that the node's parent asked for before management replaced it. For
                // example, requests for 1.9.0 and 1.10.1 of one module leave 1.10.1.
                String requested = DependencyManagerUtils.getPremanagedVersion(node);
                raise(next, pinned, key(node.getArtifact()), requested != null ? requested : node.getArtifact().getVersion());
            }
            for (Map.Entry<String, String> e : new ArrayList<>(next.entrySet())) {
                // Constraints from the metadata only raise modules already in the graph; they
                // never add a module.
                for (String[] c : constraints(repo, remotes, e.getKey(), e.getValue())) {
                    if (next.containsKey(c[0])) {
                        raise(next, pinned, c[0], c[1]);
                    }
                }
            }
            // A fixed point: the versions forced this round produced the same requests, so graph
            // already matches chosen.
            if (next.equals(chosen)) {
                break;
            }
            chosen = next;
        }

        // Scope per group:artifact: compile unless only test or provided roots reach it.
        Map<String, String> scopes = new LinkedHashMap<>();
        // The collection root's children are the direct dependencies. Insertion order, and so the
        // order of aar.dirs, follows where the walk first reaches each module, root by root,
        // breadth first.
        for (DependencyNode top : graph.getChildren()) {
            String rootScope = top.getDependency().getScope();
            for (DependencyNode node : nodes(top)) {
                // A module reached from both a test root and a compile root ends as compile. Roots
                // of any other scope, such as runtime, count as compile.
                String scope = "test".equals(rootScope) || "provided".equals(rootScope) ? rootScope : "compile";
                scopes.merge(key(node.getArtifact()), scope, AarParticipant::wider);
            }
        }

        File unpackRoot = new File(repo.getLocalRepository().getBasedir(), ".aar-unpacked");
        List<Dependency> flat = new ArrayList<>();
        List<String> aarDirs = new ArrayList<>();
        for (Map.Entry<String, String> e : scopes.entrySet()) {
            String[] ga = e.getKey().split(":");
            String version = chosen.get(e.getKey());
            // A pom-packaged module has no classes of its own and is skipped.
            String packaging = packaging(repo, remotes, ga[0], ga[1], version);
            if ("pom".equals(packaging)) {
                continue;
            }
            // An aar-packaged module without an .aar falls back to its .jar; every other packaging
            // asks for a .jar.
            File file = artifact(repo, remotes, ga[0], ga[1], "aar".equals(packaging) ? "aar" : "jar", version);
            if (file == null && "aar".equals(packaging)) {
                file = artifact(repo, remotes, ga[0], ga[1], "jar", version);
            }
            if (file == null) {
                continue; // a Kotlin multiplatform root without classes of its own
            }
            // A plain jar stays an ordinary dependency with the scope worked out above. Its
            // exclude-all keeps Maven from adding the jar's own dependencies, whose versions were
            // settled here.
            if (!file.getName().endsWith(".aar")) {
                flat.add(dependency(ga[0], ga[1], version, null, e.getValue(), null));
                continue;
            }
            // Folders are group/artifact/version with the group's dots kept, for example
            // .aar-unpacked/androidx.core/core/1.12.0.
            File dir = unpack(file, new File(unpackRoot, ga[0] + "/" + ga[1] + "/" + version));
            aarDirs.add(dir.getAbsolutePath());
            List<File> jars = new ArrayList<>();
            jars.add(new File(dir, "classes.jar"));
            File[] libs = new File(dir, "libs").listFiles((d, n) -> n.endsWith(".jar"));
            if (libs != null) {
                jars.addAll(List.of(libs));
            }
            for (File jar : jars) {
                if (jar.isFile()) {
                    // Each libs jar gets its own classifier so the system dependencies stay
                    // distinct: libs/foo.jar becomes libs-foo, and classes.jar has none.
                    String classifier = jar.getName().equals("classes.jar") ? null : "libs-" + jar.getName().replace(".jar", "");
                    // AAR jars always get system scope with an absolute path, whatever scope the
                    // module was given.
                    flat.add(dependency(ga[0], ga[1], version, classifier, "system", jar));
                }
            }
        }
        project.setDependencies(flat);
        // This is an empty string when no AAR was found.
        project.getProperties().setProperty("aar.dirs", String.join("\n", aarDirs));
    }

    private static String key(Artifact a) {
        return a.getGroupId() + ":" + a.getArtifactId();
    }

    /** The node and everything below it, breadth first. */
    private static List<DependencyNode> nodes(DependencyNode top) {
        List<DependencyNode> out = new ArrayList<>();
        Deque<DependencyNode> queue = new ArrayDeque<>();
        Set<String> seen = new HashSet<>();
        queue.add(top);
        while (!queue.isEmpty()) {
            DependencyNode node = queue.poll();
            // Dedups by the full artifact string, so a shared dependency reached twice is listed
            // and expanded once and cycles end. The collection root has a null artifact, so it is
            // walked but not listed.
            if (node.getArtifact() != null && !seen.add(node.getArtifact().toString())) {
                continue;
            }
            if (node.getArtifact() != null) {
                out.add(node);
            }
            queue.addAll(node.getChildren());
        }
        return out;
    }

    private static String wider(String a, String b) {
        List<String> order = List.of("compile", "provided", "test");
        // Keeps whichever of the two comes first in compile, provided, test; only those three
        // values ever reach it.
        return order.indexOf(a) <= order.indexOf(b) ? a : b;
    }

    /** Records a requested version unless the version is pinned; a range asks for its lower bound. */
    private static void raise(Map<String, String> versions, Map<String, String> pinned, String key, String requested)
            throws InvalidVersionSpecificationException {
        if (pinned.containsKey(key) || requested == null) {
            return;
        }
        // Range brackets are stripped and the first part is kept: [1.0,2.0) gives 1.0, while
        // (,2.0] gives an empty string, which is ignored.
        String v = requested.replaceAll("[\\[\\]()]", "").split(",")[0].trim();
        if (v.isEmpty()) {
            return;
        }
        String current = versions.get(key);
        // GenericVersionScheme compares numerically, so 1.10.0 beats 1.9.0. An equal or lower
        // request leaves the current version.
        if (current == null || VERSIONS.parseVersion(v).compareTo(VERSIONS.parseVersion(current)) > 0) {
            versions.put(key, v);
        }
    }

    /** The dependency constraints of a module's Gradle metadata, as {group:module, version}. */
    private List<String[]> constraints(DefaultRepositorySystemSession repo, List<RemoteRepository> remotes, String key, String version)
            throws IOException {
        String[] ga = key.split(":");
        // The .module file is Gradle's module metadata; a module that publishes none yields no
        // constraints.
        File module = artifact(repo, remotes, ga[0], ga[1], "module", version);
        List<String[]> out = new ArrayList<>();
        if (module != null) {
            Matcher m = CONSTRAINT.matcher(new String(Files.readAllBytes(module.toPath()), StandardCharsets.UTF_8));
            while (m.find()) {
                out.add(new String[] {m.group(1) + ":" + m.group(2), m.group(3)});
            }
        }
        return out;
    }

    private String packaging(DefaultRepositorySystemSession repo, List<RemoteRepository> remotes, String g, String a, String v)
            throws IOException {
        File pom = artifact(repo, remotes, g, a, "pom", v);
        // A missing POM counts as jar, the packaging Maven assumes by default.
        if (pom == null) {
            return "jar";
        }
        Matcher m = PACKAGING.matcher(new String(Files.readAllBytes(pom.toPath()), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : "jar";
    }

    private File artifact(DefaultRepositorySystemSession repo, List<RemoteRepository> remotes, String g, String a, String ext, String v) {
        return files.computeIfAbsent(g + ":" + a + ":" + ext + ":" + v, k -> {
            try {
                return java.util.Optional.of(system.resolveArtifact(repo, new ArtifactRequest(new DefaultArtifact(g, a, ext, v), remotes, null))
                        .getArtifact().getFile());
            } catch (ArtifactResolutionException e) {
                return java.util.Optional.empty();
            }
        }).orElse(null);
    }

    private static Dependency dependency(String g, String a, String v, String classifier, String scope, File systemPath) {
        Dependency d = new Dependency();
        d.setGroupId(g);
        d.setArtifactId(a);
        d.setVersion(v);
        d.setClassifier(classifier);
        d.setScope(scope);
        if (systemPath != null) {
            d.setSystemPath(systemPath.getAbsolutePath());
        }
        // Every dependency excludes *:*, so Maven resolves none of its transitive dependencies;
        // the flat list already holds every module.
        Exclusion all = new Exclusion();
        all.setGroupId("*");
        all.setArtifactId("*");
        d.addExclusion(all);
        return d;
    }

    /** Unpacks what the build needs of an AAR once; a temporary folder and a rename keep parallel builds apart. */
    private static File unpack(File aar, File dir) throws IOException {
        // An existing folder is reused as it stands and never refreshed.
        if (dir.isDirectory()) {
            return dir;
        }
        Files.createDirectories(dir.getParentFile().toPath());
        // The temporary folder sits next to the target so the rename stays on one file system,
        // which ATOMIC_MOVE needs.
        Path tmp = Files.createTempDirectory(dir.getParentFile().toPath(), dir.getName() + ".tmp");
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                String n = entry.getName();
                boolean wanted = n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
                        || n.startsWith("res/") || (n.startsWith("libs/") && n.endsWith(".jar"));
                // Parent folders are created as needed below. Names containing .. are skipped so
                // nothing is written outside the temporary folder.
                if (!wanted || entry.isDirectory() || n.contains("..")) {
                    continue;
                }
                Path target = tmp.resolve(n);
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, target);
                }
            }
        }
        try {
            Files.move(tmp, dir.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (FileAlreadyExistsException | java.nio.file.DirectoryNotEmptyException e) {
            // Another build moved its copy in first. This copy is deleted deepest paths first, so
            // files go before their folders, and the other build's folder is returned.
            try (Stream<Path> walk = Files.walk(tmp)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        return dir;
    }
}

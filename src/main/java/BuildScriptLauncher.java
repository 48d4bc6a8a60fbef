/*
 * Builds an in-memory Gradle project tree with ProjectBuilder, hands the root project and its
 * service registry to RootBuildScript, then runs that script. main prints what the script returned
 * and whether each project got the java plugin, then exits with status 0 or 1.
 */
import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does the host's part, as Gradle would: builds the project tree with one child project for each
 * name given (as {@code include} in settings.gradle), binds {@link RootBuildScript} to the root
 * project and runs it.
 */
public class BuildScriptLauncher {

    public static Object runBuild(String... subprojects) {
        Project root = ProjectBuilder.builder().build();
        for (String name : subprojects) {
            // The returned child is not kept because withParent registers it under root, where the
            // script and main find it again.
            ProjectBuilder.builder().withName(name).withParent(root).build();
        }
        RootBuildScript script = new RootBuildScript();
        // getServices is not on the public Project API, hence the cast; init must come before run
        // so the script has its project and services.
        script.init(root, ((ProjectInternal) root).getServices());
        return script.run();
    }

    public static void main(String[] args) {
        int status = 0;
        try {
            // Any non-Project result makes this cast throw, which the catch below turns into
            // status 1.
            Project result = (Project) runBuild(args);
            System.out.println("run() returned " + result);
            for (Project project : result.getRootProject().getAllprojects()) {
                System.out.println(project.getPath() + " java plugin applied: "
                        + project.getPlugins().hasPlugin("java"));
            }
        } catch (Throwable failure) {
            // Every failure, including a required project missing from the tree, ends here with
            // exit status 1.
            System.err.println(failure.getMessage());
            status = 1;
        }
        // Gradle's services leave a non-daemon thread behind, so the JVM would not end by itself.
        System.exit(status);
    }
}

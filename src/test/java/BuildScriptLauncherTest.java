/*
 * Runs the launcher end to end with ProjectBuilder projects. With common, server-core and api as
 * subprojects, the script returns :server-core and applies java to the subprojects only. With
 * server-core left out, the run fails with UnknownProjectException.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.gradle.api.Project;
import org.gradle.api.UnknownProjectException;
import org.junit.jupiter.api.Test;

class BuildScriptLauncherTest {

    @Test
    void appliesJavaToEverySubprojectAndReturnsServerCore() {
        // Each name becomes a direct child of the root, so its path is the name prefixed with a
        // colon.
        Project serverCore = (Project) BuildScriptLauncher.runBuild("common", "server-core", "api");
        assertEquals(":server-core", serverCore.getPath());

        Project root = serverCore.getRootProject();
        // The root is checked twice: once for the plugin and once for the compileJava task that
        // the java plugin adds.
        assertFalse(root.getPlugins().hasPlugin("java"));
        assertNull(root.getTasks().findByName("compileJava"));
        // This size check stops the loop below from passing vacuously on an empty subproject set.
        assertEquals(3, root.getSubprojects().size());
        for (Project project : root.getSubprojects()) {
            assertTrue(project.getPlugins().hasPlugin("java"), project.getPath());
            assertNotNull(project.getTasks().findByName("compileJava"), project.getPath());
        }
    }

    @Test
    void failsWhenServerCoreIsMissing() {
        UnknownProjectException failure = assertThrows(UnknownProjectException.class,
                () -> BuildScriptLauncher.runBuild("common"));
        // The message must quote the full path with its leading colon, not just the bare name.
        assertTrue(failure.getMessage().contains("':server-core'"), failure.getMessage());
    }
}

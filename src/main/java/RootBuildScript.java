/*
 * Runs a Gradle project script that makes three dynamic Groovy calls, each with a fresh closure
 * owned by this script. run() invokes slots named subprojects, project and project in that order,
 * passing the paths :common and :server-core to the last two. The call-site array is built lazily,
 * passed through Instrumented.groovyCallSites and shared by all instances in a static soft
 * reference. The metaclass comes from a cached ClassInfo only for this exact class.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class RootBuildScript extends ProjectScript implements ScriptOrigin {
    public static transient boolean __$stMC;

    public String getOriginalClassName() {
        return "_BuildScript_";
    }

    public String getContentHash() {
        return "f8b9591c61ed32e73c41d8f8931d46a2";
    }

    public RootBuildScript() {
        super();
        $getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = $getCallSiteArray();
        try {
            // Slot indices must match the names set in $createCallSiteArray_1; reordering one side
            // without the other makes the wrong call.
            sites[0].callCurrent(this, new SubprojectsClosure(this, this));
            sites[1].callCurrent(this, ":common", new CommonProjectClosure(this, this));
            // The :server-core project call's result becomes the script's return value.
            return sites[2].callCurrent(this, ":server-core", new ServerCoreProjectClosure(this, this));
        } catch (Throwable failure) {
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    private static ClassInfo $staticClassInfo;

    protected MetaClass $getStaticMetaClass() {

        // Subclasses go through initMetaClass rather than reusing this class's cached ClassInfo.
        if (this.getClass() == RootBuildScript.class) {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        } else {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "subprojects";
        names[1] = "project";
        names[2] = "project";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size must equal the number of slots run() uses.
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(RootBuildScript.class, names);
    }

    // Softly cached; rebuilt (and instrumented again) once collected.
    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Assigning inside the condition means an unset and a cleared reference both lead to a
        // rebuild.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $createInstrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }

    private static CallSiteArray $createInstrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}

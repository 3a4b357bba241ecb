// Run by gmavenplus at generate-sources (see pom.xml). Needs `aapt` on the PATH (Debian package aapt).
// 1. Every AAR that Maven resolved is unzipped to target/aar/<group>/<artifact>-<version>/, and the
//    Maven artifact is pointed at its unpacked classes (classes.jar + libs/*.jar) and marked as
//    class-path material: kotlin-maven-plugin, javac and surefire all see the AAR classes.
// 2. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
//    manifest and the resource apk are.
// 3. The AARs' res/ dirs are copied to target/aar-res/N/ with the rewrites aapt 1 needs.
// 4. aapt links src/main/res (first, so it wins) + all AAR res into target/resources.ap_ and the
//    app's R.java; each AAR package gets a small R whose inner classes extend the app's, so
//    library code finds every id through the superclass (JVM field lookup walks superclasses).
//    All R classes are compiled into target/classes.
import java.util.zip.ZipFile
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactRequest
import static groovy.io.FileType.FILES

def t0 = System.currentTimeMillis()
def secs = { String.format('%.1fs', (System.currentTimeMillis() - t0) / 1000.0) }
def fail = { String msg -> throw new org.apache.maven.plugin.MojoExecutionException(msg) }
def target = new File(project.build.directory)
def classesOut = new File(project.build.outputDirectory)
def unzip = { File zip, File to ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory) return
            def f = new File(to, e.name); f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { f.bytes = it.bytes }
        }
    }
}
def pkgOf = { File m -> def g = m.getText('UTF-8') =~ /package="([^"]+)"/; g.find() ? g.group(1) : null }
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def appPackage = pkgOf(manifest)
def apk = new File(target, 'resources.ap_')

// 0. The source set: src/main/java less the first-commit files named in left-out.txt (one path a line,
//    the reason after it), linked into target/main-sources, which pom.xml names as the source directory.
def srcOut = new File(project.build.sourceDirectory)
def javaDir = new File(project.basedir, 'src/main/java')
def leftOut = new File(project.basedir, 'left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
        .collect { it.split(/\s+/, 2)[0] } as Set
srcOut.deleteDir()
javaDir.eachFileRecurse(FILES) { f ->
    def rel = javaDir.toPath().relativize(f.toPath()).toString()
    if (("src/main/java/" + rel) in leftOut) return
    def dst = new File(srcOut, rel); dst.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(dst.toPath(), f.toPath())
}
log.info("android-res: ${leftOut.size()} first-commit files left out of the build")

// 1. AAR classes onto every class path
def resDirs = [], packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    def classes = new File(dir, 'classes')
    if (!classes.exists()) {
        unzip(a.file, dir)
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        jars.findAll { it.exists() }.each { unzip(it, classes) }
        classes.mkdirs()
    }
    a.file = classes
    a.artifactHandler.addedToClasspath = true
    def res = new File(dir, 'res'), rTxt = new File(dir, 'R.txt')
    if (res.directory) resDirs << res
    if (rTxt.exists() ? rTxt.length() > 0 : res.directory) packages << pkgOf(new File(dir, 'AndroidManifest.xml'))
}
packages.removeAll([appPackage, null])
packages.addAll(['app', 'id.co.fenbetor.commons'])   // the app's other modules import their R from these
log.info("android-res: ${resDirs.size()} AARs with res, ${packages.size()} library R packages (${secs()})")

// 2. Robolectric (binary resources mode) reads this from the test class path
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def props = new Properties()
props.android_merged_manifest = manifest.path
props.android_resource_apk = apk.path
props.android_custom_package = appPackage
def assets = new File(project.basedir, 'src/main/assets')
if (assets.directory) props.android_merged_assets = assets.path
cfg.withWriter { props.store(it, 'written by android-res.groovy') }

// Up to date? Inputs: app res, manifest, pom (the AAR set), this script.
def inputs = [manifest, new File(project.basedir, 'pom.xml'), new File(project.basedir, 'android-res.groovy')]
if (appRes.directory) appRes.eachFileRecurse(FILES) { inputs << it }
if (assets.directory) assets.eachFileRecurse(FILES) { inputs << it }
if (apk.exists() && new File(classesOut, appPackage.replace('.', '/') + '/R.class').exists()
        && inputs.every { it.lastModified() < apk.lastModified() }) {
    log.info('android-res: resources up to date')
    return
}

// 3. AAR res made digestible for aapt 1, which predates these aapt2-only forms
def macros = [:]
resDirs.each { r -> r.eachFileRecurse(FILES) { f ->
    if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
        (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
} }
def macro
macro = { String n -> def v = macros[n]; v.startsWith('@macro/') ? macro(v.substring(7)) : v }
def fixed = new File(target, 'aar-res'); fixed.deleteDir()
def sArgs = appRes.directory ? ['-S', appRes.path] : []
if (assets.directory) sArgs += ['-A', assets.path]
resDirs.eachWithIndex { r, i ->
    def out = new File(fixed, "$i")
    r.eachFileRecurse(FILES) { f ->
        def dst = new File(out, r.toPath().relativize(f.toPath()).toString()); dst.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { dst.bytes = f.bytes; return }
        def t = f.getText('UTF-8')
            .replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')                         // <macro>: inline it
            .replaceAll(/@macro\/([\w.]+)/) { all, n -> macro(n) }
            .replace('<id name=', '<item type="id" name=')                                // <id/> shorthand
            .replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/,                     // 30% dimens
                        '<item name="$1" type="dimen" format="fraction">$2</item>')
            .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')  // android: attr
            .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')  //   with a format
        if (!f.parentFile.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')    // forward @id refs
        dst.setText(t, 'UTF-8')
    }
    sArgs += ['-S', out.path]
}
log.info("android-res: AAR res rewritten (${secs()})")

// 4. aapt, linked against the API 34 framework resources inside android-all 14: Debian's
//    framework-res.apk is API 29 (no android:lStar, which androidx.core declares), and aapt 1
//    cannot read android-all 15's resource table.
def framework = session.container.lookup(RepositorySystem).resolveArtifact(session.repositorySession,
        new ArtifactRequest(new DefaultArtifact(project.properties['android.framework.res']),
                project.remoteProjectRepositories, null)).artifact.file
def gen = new File(target, 'generated-sources/r'); gen.deleteDir(); gen.mkdirs()
def err = new StringBuilder()
def p
try {
    p = (['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', framework.path,
          '-J', gen.path, '-F', apk.path] + sArgs).execute()
} catch (IOException e) { fail("cannot run aapt (apt-get install -y aapt): $e.message") }
p.consumeProcessOutput(err, err)
if (p.waitFor() != 0) fail('aapt failed:\n' + err.readLines().findAll { it && !it.contains('nothing matches overlay') }.join('\n'))
def appR = new File(gen, appPackage.replace('.', '/') + '/R.java')
appR.text = appR.text.replace('public static final class ', 'public static class ')
def kinds = (appR.text =~ /public static class (\w+) \{/).collect { it[1] }
packages.each { pkg ->
    def f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package $pkg;\npublic final class R {\n" +    // (top-level R_x: inside R a member `id` hides package id.*)
            kinds.collect { "    public static final class $it extends R_$it {}\n" }.join('') + '}\n' +
            kinds.collect { "class R_$it extends ${appPackage}.R.$it {}\n" }.join('')
}
def rFiles = []
gen.eachFileRecurse(FILES) { if (it.name == 'R.java') rFiles << it.path }
classesOut.mkdirs()
if (javax.tools.ToolProvider.systemJavaCompiler.run(null, null, null,
        (['-nowarn', '-encoding', 'UTF-8', '--release', '8', '-d', classesOut.path] + rFiles) as String[]) != 0)
    fail('javac of the R classes failed')
log.info("android-res: aapt made ${apk.name} and ${rFiles.size()} R classes (${secs()})")

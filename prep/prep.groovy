// Runs in the prep module's initialize phase, before the app module is built.
// Maven cannot take AndroidX as it comes (AARs, exact version ranges, KMP root POMs without
// <type>aar</type>), so this walks the app's dependencies as Gradle would (the highest version
// wins, the app's dependencyManagement is forced, the groups in the app's `prep.aligned` property
// get one version each), fetches each artifact as a jar, or as an aar where no jar exists,
// unpacks each AAR under app/target/aars, rewrites the resources that Debian's aapt (v1) rejects,
// and replaces the app's dependency list in memory: jars as plain dependencies, each AAR's
// classes.jar and libs/*.jar as system-scope dependencies. It writes app/target/aars/index.txt
// (package, R.txt, res dir of each AAR) for the app's resources.groovy.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import java.util.zip.ZipFile

def app = session.projects.find { it.artifactId == 'app' }
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = app.remoteProjectRepositories
def cmp = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) }
def clean = { String v ->
    v = v?.trim()
    if (v && (v.startsWith('[') || v.startsWith('('))) v = v.replaceAll(/[\[\]()]/, '').split(',').find { it.trim() }?.trim()
    v
}

def forced = [:]
app.dependencyManagement?.dependencies?.each { forced["${it.groupId}:${it.artifactId}".toString()] = it.version }
def aligned = (app.properties['prep.aligned'] ?: '').split(',')*.trim().findAll { it }
def roots = app.dependencies.findAll { it.scope in [null, 'compile', 'runtime'] || it.type == 'aar' }

def descriptors = [:]
def descriptor = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (!descriptors.containsKey(key))
        descriptors[key] = system.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, null))
    descriptors[key]
}

def walk = {
    def chosen = [:]
    def work = new ArrayDeque()
    roots.each { work.add([it.groupId, it.artifactId, it.version]) }
    while (work) {
        def (g, a, v) = work.poll()
        def ga = "$g:$a".toString()
        v = forced[ga] ?: clean(v)
        if (chosen[ga] && cmp(chosen[ga], v) >= 0) continue
        chosen[ga] = v
        descriptor(g, a, v).dependencies.each { d ->
            if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
            work.add([d.artifact.groupId, d.artifact.artifactId, d.artifact.version])
        }
    }
    chosen
}

def chosen
while (true) {
    chosen = walk()
    def changed = false
    aligned.each { prefix ->
        def members = chosen.findAll { k, v -> k.startsWith(prefix) }
        if (!members) return
        def max = members.values().max { a, b -> cmp(a, b) }
        members.each { k, v -> if (v != max) { forced[k] = max; changed = true } }
    }
    if (!changed) break
}

def resolve = { String g, String a, String v, String ext ->
    try {
        system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
    } catch (Exception ignored) { null }
}

def target = new File(app.build.directory)
def aars = new File(target, 'aars')
aars.mkdirs()

// aapt v1 rejects some of what aapt2 takes: rewrite it in the unpacked copy.
def fixRes = { File res ->
    res.eachDir { dir ->
        def m = dir.name =~ /-v(\d+)/
        if (m.find() && m.group(1).toInteger() >= 30) dir.deleteDir()
        else if (dir.name.startsWith('navigation')) dir.renameTo(new File(res, dir.name.replace('navigation', 'xml')))
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
        f.text.findAll(/<macro name="([^"]+)">([^<]*)<\/macro>/) { all, n, val -> macros[n] = val }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '').replace('@navigation/', '@xml/')
        macros.each { n, val -> t = t.replace("@macro/$n\"", "$val\"").replace("@macro/$n<", "$val<") }
        t = t.replaceAll(/\s*android:lStar="[^"]*"/, '').replaceAll(/<attr name="android:lStar"\s*\/>/, '')
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/<id name=("[^"]+")\s*\/>/, '<item type="id" name=$1/>')
            t = t.replaceAll(/<dimen name=("[^"]+")>([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
            t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1').replaceAll(/<attr format="[^"]*"\s+(name="android:)/, '<attr $1')
        } else {
            t = t.replace('"@id/', '"@+id/')
        }
        if (t != o) f.text = t
    }
}

def deps = app.dependencies.findAll { !(it in roots) }
def index = new StringBuilder()
chosen.each { ga, v ->
    def (g, a) = ga.split(':')
    // Glide publishes a jar beside its AAR; the jar lacks the R (a view tag id) its classes read.
    def jar = ga == 'com.github.bumptech.glide:glide' ? null : resolve(g, a, v, 'jar')
    if (jar) {
        def d = new Dependency(groupId: g, artifactId: a, version: v)
        d.addExclusion(new Exclusion(groupId: '*', artifactId: '*'))
        deps << d
        return
    }
    def aar = resolve(g, a, v, 'aar')
    if (!aar) return
    def dir = new File(aars, "$g-$a-$v")
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } }
            }
        }
        if (new File(dir, 'res').isDirectory()) fixRes(new File(dir, 'res'))
        new File(dir, '.done').text = ''
    }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.eachWithIndex { f, i ->
        deps << new Dependency(groupId: "aar.$g", artifactId: i ? "$a-lib$i" : a, version: v, scope: 'system', systemPath: f.absolutePath)
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    def res = new File(dir, 'res')
    if (pkg) index << "$pkg\t${new File(dir, 'R.txt')}\t${res.isDirectory() && res.list() ? res : '-'}\n"
}
app.dependencies = deps
new File(aars, 'index.txt').text = index.toString()
new File(aars, 'artifacts.txt').text = chosen.collect { k, v -> "$k:$v" }.sort().join('\n')
log.info("prep: ${chosen.size()} artifacts, ${index.toString().readLines().size()} AARs")

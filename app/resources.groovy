// Runs in the app's generate-sources phase, after ../prep/prep.groovy has unpacked the AARs.
// Debian's aapt (v1) compiles the manifest and src/main/res with the AARs' res/, writes R.java for
// the app package, R.txt and resources.ap_ (the resource package Robolectric loads). Then one R
// is written per library package: an AAR's R holds the names of its R.txt; the maker's own library
// packages (those with R$*.java hand copies, and any other package whose R the code names) get
// every name of the app's R. All values are the app's, as aapt gives them.
def root = new File(project.basedir, '..').canonicalFile
def target = new File(project.build.directory)
def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def appPkg = 'mt.driving.satelliteview.maps'
def index = new File(target, 'aars/index.txt').readLines()*.split('\t')

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "$root/src/main/AndroidManifest.xml", '-S', "$root/src/main/res", '-A', "$root/src/main/assets"]
index.each { if (it[2] != '-') cmd += ['-S', it[2]] }
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path,
        '--output-text-symbols', target.path, '-F', "$target/resources.ap_"]
def proc = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$out")

def values = [:]
new File(target, 'R.txt').eachLine { l ->
    def m = l =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m) values["${m[0][2]}/${m[0][3]}".toString()] = [m[0][1], m[0][4]]
}

def writeR = { String pkg, Map names ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    names.each { type, entries ->
        sb << "  public static final class $type {\n"
        entries.each { name, kind ->
            def v = values["$type/$name".toString()]
            if (!v && name == 'ColorStateListItem_android_lStar') v = values['styleable/ColorStateListItem_lStar']
            if (!v) v = [kind, kind == 'int' ? '0' : '{ }']
            sb << "    public static final ${v[0]} $name = ${v[1]};\n"
        }
        sb << "  }\n"
    }
    def dir = new File(gen, pkg.replace('.', '/'))
    dir.mkdirs()
    new File(dir, 'R.java').text = sb << "}\n"
}

def done = [appPkg] as Set
index.each { row ->
    def (pkg, rTxt) = row
    if (!done.add(pkg) || !new File(rTxt).exists()) return
    def names = [:].withDefault { [:] }
    new File(rTxt).eachLine { l ->
        def m = l =~ /^(int\[\]|int) (\w+) (\w+) /
        if (m) names[m[0][2]][m[0][3]] = m[0][1]
    }
    if (names) writeR(pkg, names)
}

def full = [:].withDefault { [:] }
values.each { k, v -> def (type, name) = k.split('/'); full[type][name] = v[0] }
def makers = [] as Set
new File(root, 'src/main/java').eachFileRecurse { f ->
    if (f.name.startsWith('R$') && f.name.endsWith('.java')) {
        makers << (f.text =~ /package ([\w.]+);/)[0][1]
    } else if (f.name.endsWith('.java') || f.name.endsWith('.kt')) {
        (f.text =~ /(?m)^import ([\w.]+)\.R;?\s*$/).each { makers << it[1] }
    }
}
makers.each { pkg -> if (done.add(pkg)) writeR(pkg, full) }
project.addCompileSourceRoot(gen.path)
log.info("resources: aapt done, R for ${done.size()} packages")

#!/usr/bin/env python3
"""Which pending files compile beside src/main? Kotlin first (kotlinc reads the Java sources), then javac; files
with errors drop out until the rest compiles.  Usage: tools/fixpoint.py WORKTREE [--move] [--only PREFIX ...]
Needs `mvn -q -B -DskipTests compile` run once in WORKTREE (AAR classes in target/classes, R in target/generated-sources/r).
Writes WORKTREE/target/fixpoint/{ok.txt,errors.txt}. --move git-mv's the pending files that compile into src/main."""
import subprocess, sys, re, os, shutil, glob
root = os.path.abspath(sys.argv[1]); move = '--move' in sys.argv
only = sys.argv[sys.argv.index('--only')+1:] if '--only' in sys.argv else None
os.chdir(root)
work = os.path.join(root, 'target/fixpoint'); os.makedirs(work, exist_ok=True)
cpf = os.path.join(root, 'target/cp.txt')
if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime('pom.xml'):
    subprocess.run(['mvn','-q','-B','dependency:build-classpath','-Dmdep.outputFile='+cpf,'-Dmdep.includeScope=test'],check=True)
cp = open(cpf).read().strip() + ':' + os.path.join(root,'target/classes')
m2 = os.path.expanduser('~/.m2/repository/')
kc = ':'.join(m2 + p for p in (  # the Kotlin compiler that kotlin-maven-plugin resolves
    'org/jetbrains/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar'))
def find(d, ext):
    return [p for p in glob.glob(d+'/**/*'+ext, recursive=True)] if os.path.isdir(d) else []
main = set(find('src/main/java','.java') + find('src/main/java','.kt'))
fixed = set(find('target/generated-sources/r','.java') + find('stubs','.java') + find('stubs','.kt'))
pend = set(find('src/pending/java','.java') + find('src/pending/java','.kt'))
if only:
    pend = {p for p in pend if any(p.startswith('src/pending/java/'+o) for o in only)}
cand = main | pend
ERR = re.compile(r'^(?:e: )?(?:file://)?(/?[^\s:]+\.(?:kt|java)):\d+(?::\d+)?:? (?:error)')
it = 0
errors = {}
while True:
    it += 1
    kout = os.path.join(work,'kout'); jout = os.path.join(work,'jout')
    shutil.rmtree(kout, ignore_errors=True); shutil.rmtree(jout, ignore_errors=True)
    files = sorted(cand | fixed)
    kts = [f for f in files if f.endswith('.kt')]
    bad = set(); log = ''
    if kts:
        open(work+'/kargs','w').write('\n'.join(files))
        r = subprocess.run(['java','-Xmx3g','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect',
                            '-jvm-target','17','-Xjvm-default=all-compatibility','-cp',cp,'-d',kout,'@'+work+'/kargs'],capture_output=True,text=True)
        log += r.stderr
        if 'exception:' in r.stderr:  # a compiler crash on one file: that file drops out
            m = re.search(r'While analysing (/?[^\s:]+\.kt):(\d+)', r.stderr)
            if not m: sys.exit('kotlinc failed:\n' + r.stderr[:2000])
            log += f'{m.group(1)}:{m.group(2)}: error: kotlinc crashed here\n'
    kbad = {os.path.relpath(m.group(1), root) if m.group(1).startswith('/') else m.group(1)
            for m in map(ERR.match, log.splitlines()) if m}
    if not (kbad & pend & cand):  # javac only once the Kotlin files compile: until then it sees no Kotlin classes
        javas = [f for f in files if f.endswith('.java')]
        open(work+'/jargs','w').write('\n'.join(javas))
        r2 = subprocess.run(['javac','-nowarn','-proc:none','-encoding','UTF-8','-Xmaxerrs','1000000','-XDshould-stop.ifError=FLOW','-d',jout,'-cp',cp+':'+kout,'-sourcepath','','@'+work+'/jargs'],capture_output=True,text=True)
        log += r2.stderr
    lines = log.splitlines()
    for i, line in enumerate(lines):
        m = ERR.match(line)
        if m:
            f = os.path.relpath(m.group(1), root) if m.group(1).startswith('/') else m.group(1)
            extra = [l.strip() for l in lines[i+1:i+4] if l.strip().startswith(('symbol', 'location'))]
            bad.add(f); errors.setdefault(f, []).append(' | '.join([line] + extra))
    badp = bad & cand
    print(f'iter {it}: {len(cand)} files, {len(badp)} with errors (of them in src/main or stubs: {len(bad - pend)})', flush=True)
    if bad - pend:
        for f in sorted(bad - pend): print('  MAIN/STUB ERROR:', f, errors[f][:3])
    if not badp or not (badp & pend):
        break
    cand -= (badp & pend)
ok = sorted(cand & pend)
open(work+'/ok.txt','w').write('\n'.join(ok)+'\n')
with open(work+'/errors.txt','w') as f:
    for k in sorted(errors):
        f.write(k+'\n'); [f.write('    '+l+'\n') for l in errors[k][:20]]
print(len(ok), 'pending files compile; list in target/fixpoint/ok.txt; first errors per file in target/fixpoint/errors.txt')
if move:
    for p in ok:
        d = 'src/main/java/' + p[len('src/pending/java/'):]
        os.makedirs(os.path.dirname(d), exist_ok=True)
        subprocess.run(['git','mv',p,d],check=True)
    print('moved', len(ok))

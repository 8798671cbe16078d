#!/usr/bin/env python3
"""Rewrites build/excluded.txt: starts from every source file; each round leaves out the files the
compiler reports an error in (beside the files kept out above the list's marker line), and with them every file that names a class declared in a file left out
(same package or imported), until the rest compiles. The list only shrinks as gaps are filled."""
import os, re, subprocess, sys

ROOTS = ['src/main/java', 'stubs/src']
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
files = {}
for root in ROOTS:
    for d, _, names in os.walk(root):
        for n in names:
            if n.endswith(('.kt', '.java')):
                p = os.path.join(d, n)
                files[os.path.relpath(p, root)] = open(p, encoding='utf-8', errors='replace').read()
pkg = {f: (re.search(r'^\s*package\s+([\w.]+)', t, re.M) or [None, ''])[1] for f, t in files.items()}
decl = {f: set(re.findall(r'^(?:[\w ]*\s)?(?:class|interface|object|typealias)\s+(\w+)', t, re.M)) for f, t in files.items()}

def users(out):
    """Files that name a class declared in a left-out file: same package or an import."""
    names, built = {}, {(pkg[f], c) for f in files if f not in out for c in decl[f]}
    for f in out:
        for c in decl[f]:
            if (pkg[f], c) not in built:  # a second copy left out while the first is built
                names.setdefault(c, set()).add(pkg[f])
    found = set()
    for f, t in files.items():
        if f in out:
            continue
        for w in set(re.findall(r'\b[A-Z_a-z]\w*\b', t)) & names.keys():
            if (pkg[f] in names[w] and w[0].isupper()) or any(re.search(r'import\s+' + re.escape(p) + r'\.' + w + r'\b', t) for p in names[w]):
                found.add(f)
                break
    return found

MARK = '# Left out until they compile: tools/excluded-fixpoint.py rewrites the lines below.\n'
head = open('build/excluded.txt').read().split(MARK)[0]
kept = {l.strip() for l in head.splitlines() if l.strip() and not l.startswith('#')}
out = set(kept)
if os.path.exists('target/fixpoint-errors.log'):
    os.remove('target/fixpoint-errors.log')
for rnd in range(1, 80):
    open('build/excluded.txt', 'w').write(head + MARK + ''.join(f + '\n' for f in sorted(out - kept)))
    log = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True).stdout
    if 'BUILD SUCCESS' in log:
        print(f'round {rnd}: compiles, {len(out)} files left out')
        break
    bad = set(re.findall(r'^\[ERROR\] (?:file://)?' + re.escape(os.getcwd()) + r'/target/main-src/([^:]+):', log, re.M))
    if not bad:
        sys.exit('build failed outside the sources:\n' + '\n'.join([l for l in log.splitlines() if 'ERROR' in l][:20]))
    out |= bad
    with open('target/fixpoint-errors.log', 'a') as f:
        f.write(''.join(l + '\n' for l in log.splitlines() if l.startswith('[ERROR]')))
    while True:
        more = users(out)
        if not more:
            break
        out |= more
    print(f'round {rnd}: {len(bad)} files with errors, {len(out)} left out', flush=True)

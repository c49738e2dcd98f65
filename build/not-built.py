#!/usr/bin/env python3
"""Recomputes not-built.txt: keeps the lines whose reason is not a compile error, then builds and
leaves out, round by round, each file that the compiler reports an error in, until the build passes."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
staged = re.escape(os.getcwd() + '/target/staged-java/')
pat = re.compile(r'^\[ERROR\] ' + staged + r'(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) ?(.*)$')
MARK = 'does not compile yet: '
kept = [l for l in open('not-built.txt').read().splitlines() if MARK not in l]
open('not-built.txt', 'w').write(''.join(l + '\n' for l in kept))
for rnd in range(100):
    r = subprocess.run(['mvn', '-o', '-B', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/not-built.log', 'w').write(out)
    if 'BUILD SUCCESS' in out:
        print('build passes after round', rnd); sys.exit(0)
    bad, lines = {}, out.splitlines()
    for i, line in enumerate(lines):
        m = pat.match(line)
        if m and m.group(1) not in bad:
            why = m.group(2).strip()
            if why == 'cannot find symbol' and i + 1 < len(lines) and 'symbol:' in lines[i + 1]:
                why += ': ' + lines[i + 1].split('symbol:')[1].strip()
            bad[m.group(1)] = why.replace('\t', ' ')[:160]
    if not bad:
        sys.exit('the build fails with no file to leave out: see target/not-built.log')
    with open('not-built.txt', 'a') as f:
        for p, why in sorted(bad.items()):
            f.write(f'{p}\t{MARK}{why}\n')
    print('round', rnd, 'left out', len(bad), flush=True)
sys.exit('no end after 100 rounds')

"""R class helpers for tools/android-build.sh.
  stable-ids OUT R.java...  write aapt2's --stable-ids lines for the given R classes
  check DIR R.java...       fail if a given id differs from the R class aapt2 generated in DIR (then drop the generated twin)
  lstar DIR                 put android:lStar back into ColorStateListItem of the generated R classes
"""
import os, re, sys

FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);')
ARRAY = re.compile(r'public static (?:final )?int\[\] (\w+)\s*=\s*\{([^}]*)\}', re.S)


def fields(path):
    """{'type.name': value} for every int field, and the int[] styleables as lists."""
    res, cls = {}, None
    src = open(path).read()
    for line in src.splitlines():
        m = re.search(r'static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = FIELD.search(line)
        if m and cls:
            res[cls + '.' + m.group(1)] = int(m.group(2), 0)
    for name, body in ARRAY.findall(src):
        res['styleable.' + name] = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', body)]
    return res


def stable_ids(out, given):
    with open(out, 'w') as f:
        for path in given:
            for key, val in fields(path).items():
                cls, name = key.split('.', 1)
                if cls != 'styleable':
                    f.write('com.obvavo.chronometer:%s/%s = 0x%08x\n' % (cls, name, val))


def check(gen_dir, given):
    bad = 0
    for path in given:
        gen = os.path.join(gen_dir, path.split('src/main/java/')[1])
        g, n = fields(path), fields(gen)
        for k, v in g.items():
            if n.get(k) != v:
                bad += 1
                print('R id differs: %s %s given %s, linked %s' % (path, k, v, n.get(k)))
        os.remove(gen)
    if bad:
        sys.exit('%d given R ids came out different' % bad)


def lstar(gen_dir, lstar_id=0x01010647):
    for root, _, files in os.walk(gen_dir):
        for f in files:
            p = os.path.join(root, f)
            src = open(p).read()
            m = re.search(r'int\[\] ColorStateListItem\s*=\s*\{([^}]*)\}', src)
            if not m or 'ColorStateListItem_android_lStar' in src:
                continue
            ids = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
            pos = sum(1 for v in ids if v < lstar_id)
            ids.insert(pos, lstar_id)
            src = src[:m.start(1)] + ', '.join('0x%08x' % v for v in ids) + src[m.end(1):]
            src = re.sub(r'(int ColorStateListItem_\w+\s*=\s*)(\d+);',
                         lambda x: x.group(1) + str(int(x.group(2)) + (int(x.group(2)) >= pos)) + ';', src)
            src = src.replace('public static int ColorStateListItem_alpha',
                              'public static int ColorStateListItem_android_lStar=%d;\n    public static int ColorStateListItem_alpha' % pos, 1)
            open(p, 'w').write(src)


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    {'stable-ids': lambda: stable_ids(args[0], args[1:]), 'check': lambda: check(args[0], args[1:]),
     'lstar': lambda: lstar(args[0])}[cmd]()

#!/usr/bin/env python3
"""Resource ids for the aapt v1 build (run by build/resources.xml).

  pin   JAVA_DIR GEN_RES            public.xml + ids.xml pinning every id of the hand-written R files
  aars  AAR_DIR OUT_DIR             each AAR's res, copied with the text fixes aapt v1 needs
  rgen  R_TXT AAR_DIR JAVA_DIR R_DIR  R classes of the AAR packages and of the own packages that have no
                                    R.java, from the final ids in aapt's R.txt; checks the pinned ids
"""
import collections, glob, os, re, shutil, sys

TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction', 'id',
         'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'navigation', 'plurals', 'raw', 'string', 'style',
         'styleable', 'transition', 'xml')


def strip_comments(text):
    return re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', text, flags=re.S))


def hand_written_r(java_dir):
    """{package: {(type, name): value}} of every R.java under java_dir (styleables left out)."""
    out = {}
    for path in glob.glob(os.path.join(java_dir, '**', 'R.java'), recursive=True):
        text = strip_comments(open(path, encoding='utf-8').read())
        pkg = re.search(r'package\s+([\w.]+)\s*;', text).group(1)
        entries = out.setdefault(pkg, {})
        styleable = ''
        for m in re.finditer(r'\bclass\s+(\w+)\s*\{', text):
            typ = m.group(1)
            if typ not in TYPES:
                continue
            depth, j = 1, m.end()
            while depth:
                depth += {'{': 1, '}': -1}.get(text[j], 0)
                j += 1
            body = text[m.end():j - 1]
            if typ == 'styleable':
                styleable = body
                continue
            values = dict(re.findall(r'\b(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;', body))
            for name in re.findall(r'\bint\s+(\w+)\s*[=;]', body):
                entries[(typ, name)] = int(values[name], 0)
        # attrs that only a styleable array holds: the index field X_name names the attr at array[index]
        index = dict(re.findall(r'\b(\w+)\s*=\s*(\d+)\s*;', styleable))
        for array, items in re.findall(r'\b(\w+)\s*=\s*(?:new\s+int\s*\[\s*\]\s*)?\{([^}]*)\}', styleable):
            for i, item in enumerate(x.strip() for x in items.split(',') if x.strip()):
                value = entries.get(('attr', item.rsplit('.', 1)[-1])) if not item[0].isdigit() else int(item, 0)
                attr = [f[len(array) + 1:] for f, k in index.items() if f.startswith(array + '_') and int(k) == i]
                if value is not None and value >> 24 == 0x7f and len(attr) == 1:
                    entries.setdefault(('attr', attr[0]), value)
    return out


def pin(java_dir, gen_res):
    ids = {}
    for entries in hand_written_r(java_dir).values():
        ids.update(entries)
    os.makedirs(os.path.join(gen_res, 'values'), exist_ok=True)
    with open(os.path.join(gen_res, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name), value in sorted(ids.items(), key=lambda e: e[1]):
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, name, value))
        f.write('</resources>\n')
    with open(os.path.join(gen_res, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for typ, name in sorted(k for k in ids if k[0] == 'id'):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write('</resources>\n')


def aars(aar_dir, out_dir):
    """Copies res/ of each unpacked AAR: <id name=> as <item type="id">, no format on android: attrs,
    "@id/ as "@+id/ (aapt v1 wants ids declared where they are used)."""
    shutil.rmtree(out_dir, ignore_errors=True)
    for res in sorted(glob.glob(os.path.join(aar_dir, '*', 'res'))):
        if not os.listdir(res):
            continue
        dest = os.path.join(out_dir, os.path.basename(os.path.dirname(res)))
        for root, _, files in os.walk(res):
            for name in files:
                src = os.path.join(root, name)
                dst = os.path.join(dest, os.path.relpath(src, res))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not name.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding='utf-8').read()
                text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
                text = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = text.replace('"@id/', '"@+id/')
                open(dst, 'w', encoding='utf-8').write(text)


def read_r_txt(path):
    """{(type, name): value} with int[] styleables as lists."""
    out = collections.OrderedDict()
    for line in open(path):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if not m:
            continue
        kind, typ, name, value = m.groups()
        if kind == 'int[]':
            out[(typ, name)] = [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', value)]
        else:
            out[(typ, name)] = int(value, 0)
    return out


def write_r(r_dir, pkg, entries):
    by_type = collections.defaultdict(list)
    for (typ, name), value in entries.items():
        by_type[typ].append((name, value))
    path = os.path.join(r_dir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ in sorted(by_type):
            f.write('    public static final class %s {\n' % typ)
            for name, value in sorted(by_type[typ]):
                if isinstance(value, list):
                    f.write('        public static final int[] %s = {%s};\n' % (name, ', '.join('0x%08x' % v for v in value)))
                elif typ == 'styleable':
                    f.write('        public static final int %s = %d;\n' % (name, value))
                else:
                    f.write('        public static final int %s = 0x%08x;\n' % (name, value))
            f.write('    }\n')
        f.write('}\n')


def code_refs(java_dir, skip):
    """{package: {(type, name)}}: the R symbols that sources take from packages not in skip."""
    refs = collections.defaultdict(set)
    for root, _, files in os.walk(java_dir):
        for fn in files:
            if not fn.endswith(('.java', '.kt')) or fn == 'R.java':
                continue
            text = strip_comments(open(os.path.join(root, fn), encoding='utf-8', errors='replace').read())
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            own = m.group(1) if m else ''
            imported = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
            default = imported[0] if imported else own
            found = [(q[:-1] if q else default, typ, name)
                     for q, typ, name in re.findall(r'(?<![\w])((?:[a-z_]\w*\.)*)R\.(\w+)\.(\w+)', text)]
            for pkg, alias in re.findall(r'^\s*import\s+([\w.]+)\.R\s+as\s+(\w+)', text, re.M):
                found += [(pkg, typ, name) for typ, name in re.findall(r'(?<![\w.])' + alias + r'\.(\w+)\.(\w+)', text)]
            for pkg, typ, name in found:
                if typ in TYPES and pkg != 'android' and pkg not in skip:
                    refs[pkg].add((typ, name))
    return refs


def rgen(r_txt, aar_dir, java_dir, r_dir):
    final = read_r_txt(r_txt)
    hand = hand_written_r(java_dir)
    wrong = ['%s %s/%s: R file 0x%08x, table %s' % (pkg, t, n, v, '0x%08x' % final[(t, n)] if (t, n) in final else 'missing')
             for pkg, entries in hand.items() for (t, n), v in entries.items() if final.get((t, n)) != v]
    if wrong:
        sys.exit('pinned ids differ from the resource table:\n  ' + '\n  '.join(wrong[:50]))
    wanted = collections.defaultdict(set)
    for manifest in glob.glob(os.path.join(aar_dir, '*', 'AndroidManifest.xml')):
        symbols = os.path.join(os.path.dirname(manifest), 'R.txt')
        pkg = re.search(r'package="([\w.]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if os.path.exists(symbols) and pkg not in hand:
            wanted[pkg] |= set(read_r_txt(symbols))
    for pkg, symbols in code_refs(java_dir, set(hand)).items():
        wanted[pkg] |= symbols
    shutil.rmtree(r_dir, ignore_errors=True)
    absent = set()
    for pkg, symbols in sorted(wanted.items()):
        entries = {}
        for typ, name in symbols:
            if (typ, name) in final:
                entries[(typ, name)] = final[(typ, name)]
            else:
                absent.add('%s.R.%s.%s' % (pkg, typ, name))
        if entries:
            write_r(r_dir, pkg, entries)
    print('R classes for %d packages; %d symbols that no resource defines' % (len(wanted), len(absent)))


if __name__ == '__main__':
    {'pin': pin, 'aars': aars, 'rgen': rgen}[sys.argv[1]](*sys.argv[2:])

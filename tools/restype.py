#!/usr/bin/env python3
"""Swaps two type ids of the app package (0x7f) in aapt's output, so that resource ids keep the values the code holds.

aapt v1 insists that attr is the package's first type (0x7f01xxxx); the code's ids have attr at 0x7f03xxxx.
Usage: restype.py <resources.ap_> <R.txt> <type a> <type b>   (type ids as hex, e.g. 01 03)

Rewrites, in the resource table: the type ids of the type spec and type chunks, the order of the type names, and
every reference (values, style parents, style and attribute keys); in each compiled XML of the APK: the attribute
resource map and every reference value; and the ids in R.txt.
"""
import struct
import sys
import zipfile

APP = 0x7F
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def main(apk, rtxt, a, b):
    swap = {a: b, b: a}

    def ref(v):
        if v >> 24 == APP and (v >> 16) & 0xFF in swap:
            return (v & 0xFF00FFFF) | (swap[(v >> 16) & 0xFF] << 16)
        return v

    def fix_ref(buf, pos):
        struct.pack_into('<I', buf, pos, ref(struct.unpack_from('<I', buf, pos)[0]))

    def fix_value(buf, pos):  # Res_value: size u16, res0 u8, dataType u8, data u32
        if buf[pos + 3] in REFERENCE_TYPES:
            fix_ref(buf, pos + 4)

    def chunks(buf, start, end):
        while start < end:
            ctype, header, size = struct.unpack_from('<HHI', buf, start)
            yield start, ctype, header, size
            start += size

    def table(buf):
        for pkg, ctype, header, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
            if ctype != 0x0200 or struct.unpack_from('<I', buf, pkg + 8)[0] != APP:
                continue
            type_strings = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
            ia, ib = (offsets + 4 * (a - 1), offsets + 4 * (b - 1))
            oa, ob = struct.unpack_from('<I', buf, ia)[0], struct.unpack_from('<I', buf, ib)[0]
            struct.pack_into('<I', buf, ia, ob)
            struct.pack_into('<I', buf, ib, oa)
            for c, ctype, header, size in chunks(buf, pkg + header, pkg + size):
                if ctype in (0x0201, 0x0202) and buf[c + 8] in swap:
                    buf[c + 8] = swap[buf[c + 8]]
                if ctype != 0x0201:
                    continue
                flags, count, entries = buf[c + 9], *struct.unpack_from('<II', buf, c + 12)
                if flags & 0x03:
                    raise SystemExit('restype.py: sparse or 16-bit entry offsets are not handled')
                for i in range(count):
                    off = struct.unpack_from('<I', buf, c + header + 4 * i)[0]
                    if off == 0xFFFFFFFF:
                        continue
                    e = c + entries + off
                    esize, eflags = struct.unpack_from('<HH', buf, e)
                    if not eflags & 0x0001:
                        fix_value(buf, e + esize)
                        continue
                    fix_ref(buf, e + 8)  # parent
                    m = e + esize
                    for _ in range(struct.unpack_from('<I', buf, e + 12)[0]):
                        fix_ref(buf, m)  # the attribute this item sets
                        fix_value(buf, m + 4)
                        m += 12

    def xml(buf):
        for c, ctype, header, size in chunks(buf, struct.unpack_from('<H', buf, 2)[0], len(buf)):
            if ctype == 0x0180:  # resource map: the attribute ids of the string pool's first names
                for p in range(c + header, c + size, 4):
                    fix_ref(buf, p)
            elif ctype == 0x0102:  # start element
                ext = c + header
                start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
                for i in range(count):
                    fix_value(buf, ext + start + i * asize + 12)

    with zipfile.ZipFile(apk) as z:
        entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
    for info, data in entries:
        if info.filename == 'resources.arsc':
            table(data)
        elif len(data) >= 8 and struct.unpack_from('<H', data, 0)[0] == 0x0003:
            xml(data)
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in entries:
            z.writestr(info, bytes(data))

    def fix_word(word):
        return '0x%08x' % ref(int(word, 16)) if word.startswith('0x7f') else word

    with open(rtxt) as f:
        lines = [' '.join(fix_word(w.rstrip(',')) + (',' if w.endswith(',') else '') for w in line.split())
                 for line in f]
    with open(rtxt, 'w') as f:
        f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], int(sys.argv[3], 16), int(sys.argv[4], 16))

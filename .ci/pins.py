#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every name that the resource tables under src/main/java
hold (colour, drawable, layout, mipmap, string) and that src/main/res defines, pinned at the table's
value, so that aapt numbers it as the code expects. Run it after adding a resource."""
import glob, os, re

root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
res = os.path.join(root, "src/main/res")
types = {0x05: "color", 0x07: "drawable", 0x0b: "layout", 0x0c: "mipmap", 0x0e: "string"}
table = {}
for path in glob.glob(os.path.join(root, "src/main/java/**/*.java"), recursive=True):
    src = open(path, encoding="utf-8").read()
    if "0x7f" not in src and "21" not in src:
        continue
    for name, val in re.findall(r"\b([A-Za-z_]\w*)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;", src):
        v = int(val, 0)
        t = types.get((v >> 16) & 0xff)
        if t and v >> 24 == 0x7f:
            table[(t, name)] = v
defined = set()
for f in glob.glob(os.path.join(res, "*/*")):
    folder = os.path.basename(os.path.dirname(f)).split("-")[0]
    if folder in ("layout", "drawable", "mipmap"):
        defined.add((folder, os.path.basename(f).split(".")[0]))
    elif folder == "values":
        for t, n in re.findall(r'<(color|string)\s+name="([^"]+)"', open(f, encoding="utf-8").read()):
            defined.add((t, n))
lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- written by .ci/pins.py -->", "<resources>"]
for (t, n) in sorted(defined & table.keys(), key=lambda k: table[k]):
    lines.append(f'    <public type="{t}" name="{n}" id="0x{table[(t, n)]:08x}"/>')
lines.append("</resources>")
open(os.path.join(res, "values/public.xml"), "w").write("\n".join(lines) + "\n")

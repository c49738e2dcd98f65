#!/bin/bash
# Stages src/main/java less the files listed in not-built.txt (one path a line, then its reason)
# into target/staged-java, which the Kotlin and Java compilers build, into a fresh target/classes.
set -e
# classes left from an earlier build would let a file compile against a class that is no longer built
rm -rf target/staged-java target/classes; mkdir -p target
cp -r src/main/java target/staged-java
sed -e 's/[[:space:]].*//' -e '/^#/d' -e '/^$/d' not-built.txt | (cd target/staged-java && xargs -r rm -f)

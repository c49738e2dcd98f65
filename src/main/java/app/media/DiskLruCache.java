package app.media;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * The ad cache's files: each key's value in "key.0" inside the directory (the name the path lookup
 * builds), written through a ".tmp" file that a commit renames, and a journal of the stored keys.
 * The cache has no size limit, so nothing is ever evicted.
 */
public final class DiskLruCache implements Closeable {
    public final File directory;
    private final File journal;
    /** Open while set; close() clears it. */
    public Writer journalWriter;

    private DiskLruCache(File directory) throws IOException {
        this.directory = directory;
        this.journal = new File(directory, "journal");
        this.journalWriter = new FileWriter(journal, true);
    }

    public static DiskLruCache open(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return new DiskLruCache(directory);
    }

    private File file(String key) {
        return new File(directory, key + ".0");
    }

    /** The bytes stored, over all keys. */
    public synchronized long size() {
        long size = 0;
        File[] files = directory.listFiles((dir, name) -> name.endsWith(".0"));
        if (files != null) {
            for (File f : files) size += f.length();
        }
        return size;
    }

    public synchronized Editor edit(String key) {
        return journalWriter == null ? null : new Editor(key);
    }

    /** The key's entry, or null when nothing is stored under it. */
    public synchronized Snapshot get(String key) {
        File f = file(key);
        return f.exists() ? new Snapshot(new long[]{f.length()}) : null;
    }

    public synchronized boolean remove(String key) throws IOException {
        File f = file(key);
        if (!f.exists() || !f.delete()) return false;
        journalWriter.write("REMOVE " + key + "\n");
        return true;
    }

    /** Nothing to trim: the cache has no size limit. */
    public synchronized void trimToSize() {
    }

    /** Rewrites the journal with the keys stored now. */
    public synchronized void rebuildJournal() throws IOException {
        journalWriter.close();
        try (Writer writer = new FileWriter(journal, false)) {
            File[] files = directory.listFiles((dir, name) -> name.endsWith(".0"));
            if (files != null) {
                for (File f : files) writer.write("CLEAN " + f.getName().substring(0, f.getName().length() - 2) + "\n");
            }
        }
        journalWriter = new FileWriter(journal, true);
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
            journalWriter = null;
        }
    }

    /** Writes one key's value; commit() makes it the stored one, abort() drops it. */
    public final class Editor {
        private final String key;
        private final File temp;
        public boolean hasErrors;

        Editor(String key) {
            this.key = key;
            this.temp = new File(directory, key + ".0.tmp");
        }

        public OutputStream newOutputStream() throws IOException {
            return new FileOutputStream(temp);
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                File target = file(key);
                if (target.exists()) target.delete();
                hasErrors = !temp.renameTo(target);
                journalWriter.write((hasErrors ? "REMOVE " : "CLEAN ") + key + "\n");
            }
        }

        public void abort() {
            temp.delete();
        }
    }

    public static final class Snapshot implements Closeable {
        public final long[] lengths;

        Snapshot(long[] lengths) {
            this.lengths = lengths;
        }

        @Override
        public void close() {
        }
    }
}

package files

import java.io.File
import java.util.ArrayDeque

/**
 * Enumerates the files nested inside [start], including itself, bottom-up:
 * the contents of a directory come before the directory itself.
 */
internal class FileTreeWalk(private val start: File) : Sequence<File> {
    /**
     * Bottom-up order lets deleteRecursively empty each directory before deleting the directory
     * itself.
     */
    private val direction: FileWalkDirection = FileWalkDirection.BOTTOM_UP
    /**
     * With no depth limit, the depth check in nextFile never stops a descent.
     */
    private val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> {
        return FileTreeIterator()
    }

    /** Base class for internal iteration walk states */
    private abstract class WalkState(val root: File) {
        /** Read next File or null if all files are visited. */
        abstract fun step(): File?
    }

    /** Abstract class that encapsulated file visiting in one directory, not depth-recursive. */
    private abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    private inner class FileTreeIterator : AbstractIterator<File>() {

        private val state = ArrayDeque<WalkState>().apply {
            // A start path that does not exist yields an empty sequence.
            if (start.isDirectory) push(directoryState(start)) else if (start.isFile) push(SingleFileState(start)) else done()
        }

        private fun directoryState(rootDir: File): DirectoryState {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(rootDir)
                FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(rootDir)
            }
        }

        override fun computeNext() {
            val file = nextFile()
            if (file != null) {
                setNext(file)
            } else {
                done()
            }
        }

        /**
         * Steps the topmost state until it yields a file, removing exhausted states
         * and descending into nested directories.
         * @return the next file, or null if no files are left
         */
        private tailrec fun nextFile(): File? {
            // Each state on the stack stands for one directory level being listed. An empty stack
            // means the walk is over.
            val topState = state.peek() ?: return null
            val file = topState.step()

            // An exhausted state is removed, and the walk resumes in its parent directory.
            if (file == null) {
                state.pop()
                return nextFile()
            }
            // A state that yields its own root is reporting that directory itself, so the walk
            // returns it instead of descending into it again.
            if (file == topState.root || !file.isDirectory || state.size >= maxDepth) {
                return file
            }
            // A nested directory is not returned here; its own state yields it later, after its
            // contents.
            state.push(directoryState(file))
            return nextFile()
        }

        private inner class SingleFileState(rootFile: File) : WalkState(rootFile) {
            private var visited: Boolean = false
            override fun step(): File? = if (visited) null else {
                visited = true
                root
            }
        }

        private inner class TopDownDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            private var rootVisited: Boolean = false
            private var fileList: Array<File>? = null
            private var fileIndex = 0

            override fun step(): File? {
                // Step 1. Visit root directory
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }

                // Step 2. Stop once `fileList` is exhausted
                if (fileList != null && fileIndex >= fileList!!.size) {
                    return null
                }

                // Step 3. Create `fileList` on the first time we get here; stop if it can't be read or is empty
                if (fileList == null) {
                    fileList = root.listFiles()
                    if (fileList == null || fileList!!.isEmpty()) {
                        return null
                    }
                }

                // Step 4. Get next file from `fileList`
                return fileList!![fileIndex++]
            }
        }

        private inner class BottomUpDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            private var fileList: Array<File>? = null
            private var fileIndex = 0
            private var rootVisited = false
            private var failed = false

            /**
             * A directory that cannot be listed still yields itself once, so its deletion is still
             * attempted.
             */
            override fun step(): File? {
                // Step 1. List the directory once, unless listing failed before
                if (!failed && fileList == null) {
                    fileList = root.listFiles()
                    if (fileList == null) {
                        failed = true
                    }
                }

                // Step 2. Get the next non-exhausted file from the list
                if (fileList != null && fileIndex < fileList!!.size) {
                    return fileList!![fileIndex++]
                }

                // Step 3. No more files, it's time to visit the root
                return if (!rootVisited) {
                    rootVisited = true
                    root
                } else {
                    // Step 4. This directory is done
                    null
                }
            }
        }
    }
}

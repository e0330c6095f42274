package app.model

/** A backup file in the backup folder: its path, its time, the note count its header gives and its size in bytes. */
data class BackupFile(
    @JvmField val path: String,
    @JvmField val lastModified: Long,
    @JvmField val noteCount: Int,
    @JvmField val size: Long
) {
    /** path and lastModified under the names the restore picker reads. */
    @JvmField val filePath: String = path
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString leave both
     * out.
     */
    @JvmField val timestamp: Long = lastModified
}

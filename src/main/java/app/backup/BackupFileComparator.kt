/*
 * Supplies a comparator for sorting BackupFile lists by lastModified.
 */
package app.backup

import app.model.BackupFile

// Orders backup files newest first
class BackupFileComparator : Comparator<BackupFile> {

    override fun compare(o1: BackupFile, o2: BackupFile): Int {

        // Swapped arguments give descending order.
        return compareValues(o2.lastModified, o1.lastModified)

    }

}

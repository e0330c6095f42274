/*
 * Reads one file's JSON into a Backup each time it is invoked as a no-argument function.
 */
package app.backup

import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class BackupFileReader(private val file: File) : () -> BackupManager.Backup? {

    override fun invoke(): BackupManager.Backup? {

        return BufferedReader(FileReader(file)).use {
            // Malformed JSON throws; an empty file yields null.
            Gson().fromJson(it, BackupManager.Backup::class.java)
        }

    }

}

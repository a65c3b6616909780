/*
 * Presents one flat folder on disk as a document tree. `query` lists the folder's sorted file
 * names or describes one document, `call` creates or deletes files, and `openFile` hands out
 * descriptors for them. The folder is the static `root`, which the test sets before registering
 * the provider. Every method resolves document ids against it, so instances hold no state of their
 * own.
 */
package de.obrevex.podologix.features.backup

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/**
 * The folder a user picks through SAF, over a temporary folder (document ids = file names). A plain provider speaking
 * the documents contract: Robolectric's resolver sends queries in the pre-O form, which DocumentsProvider refuses.
 */
class FolderProvider : ContentProvider() {
    /**
     * `ROOT_ID` means the folder itself. Any other id is taken as a file name inside it.
     */
    private fun file(id: String) = if (id == ROOT_ID) root else File(root, id)

    private fun MatrixCursor.row(id: String) = apply {
        newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file(id).name)
    }

    override fun onCreate() = true

    /**
     * The caller must pass a projection. A URI ending in "children" yields one row per file in
     * name order; any other URI yields a row for the single document it names.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection!!).apply {
            if (uri.pathSegments.last() == "children") root.list()!!.sorted().forEach { row(it) }
            else row(DocumentsContract.getDocumentId(uri))
        }

    /**
     * `createDocument` makes an empty file named by the display name and returns its document URI
     * under the given tree. `createNewFile` keeps an existing file with that name. Every other
     * method deletes the document named by the URI in the extras.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val target = extras!!.getParcelable<Uri>("uri")!!
        if (method == "android:createDocument") {
            val name = extras.getString(Document.COLUMN_DISPLAY_NAME)!!.also { File(root, it).createNewFile() }
            return Bundle().apply { putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(target, name)) }
        }
        file(DocumentsContract.getDocumentId(target)).delete()
        return Bundle()
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    /**
     * Every document reports the zip type. Insert, delete and update through the plain resolver do
     * nothing.
     */
    override fun getType(uri: Uri) = "application/zip"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "de.obrevex.podologix.test.folder"
        const val ROOT_ID = "root"
        /**
         * Reading this before the test assigns it throws `UninitializedPropertyAccessException`.
         */
        lateinit var root: File
    }
}

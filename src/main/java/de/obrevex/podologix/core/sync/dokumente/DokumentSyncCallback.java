package de.obrevex.podologix.core.sync.dokumente;

/**
 * The file store the document syncers move files through (DocumentFileStore): signed documents
 * and templates by id, as the bytes lie on disk (encrypted), so they cross the server unread.
 */
public interface DokumentSyncCallback {

    /** The stored bytes of a signed document; null when there is no file. */
    byte[] readCurrentBytes(String dokumentId);

    /** The stored bytes of a template; null when there is no file. */
    byte[] readTemplateBytes(String vorlageId);

    boolean exists(String dokumentId);

    void write(String dokumentId, byte[] bytes);

    void delete(String dokumentId);

    boolean hasVorlage(String vorlageId);

    void saveVorlage(String vorlageId, byte[] bytes);

    void deleteVorlage(String vorlageId);
}

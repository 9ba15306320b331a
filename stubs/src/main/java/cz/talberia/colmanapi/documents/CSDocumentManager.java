// Stand-in for the core application's document manager.
package cz.talberia.colmanapi.documents;

import cz.talberia.colman.model.documents.Document;

public interface CSDocumentManager {

    /**
     * @return the document of that document id (Duid), or null
     */
    Document getDocument(String duid);
}

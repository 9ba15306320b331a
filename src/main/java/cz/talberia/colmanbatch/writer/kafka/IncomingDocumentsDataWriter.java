/*
 * Writes a chunk of incoming Document entities by saving each one separately through the CRUD
 * manager EJB with the inherited execution context.
 */
package cz.talberia.colmanbatch.writer.kafka;

import cz.talberia.colman.model.documents.Document;
import cz.talberia.colmanbatch.writer.AbstractBatchItemWriter;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.util.CollectionUtils;
import hu.appello.webdp.util.EJBHelper;

import java.util.List;

public class IncomingDocumentsDataWriter extends AbstractBatchItemWriter<Document> {

    private final CrudManager crudManager = EJBHelper.getInstance().getEjb(CrudManager.class);

    /**
     * Saves every item of the chunk. An empty or null list and null items save nothing.
     */
    @Override
    public void doWrite(List<? extends Document> items) throws Exception {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        for (Document document : items) {

        // Each document gets its own save call rather than one batch save for the whole chunk.
        if (document != null) {
            crudManager.save(document, executionContext);
        }
        }
    }
}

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
     * Only the first item of a chunk is saved; the others are not written. An empty or null list
     * and a null first item save nothing.
     */
    @Override
    public void doWrite(List<? extends Document> items) throws Exception {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        Document document = items.get(0);

        if (document != null) {
            crudManager.save(document, executionContext);
        }
    }
}

/*
 * Deletes one property certificate per batch item, found by its id, through
 * PropertyCertificateManager. It always returns null.
 */
package cz.talberia.colmanbatch.processor.propertycertificate;

import cz.talberia.colman.model.collateralsandassets.realestate.PropertyCertificate;
import cz.talberia.colmanapi.propertycertificate.PropertyCertificateManager;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanbatch.util.BatchUtil;

import hu.appello.webdp.util.EJBHelper;

public class DeleteOutdatedPropertyCertificateProcessor extends FaultTolerantItemProcessor<Long, PropertyCertificate> {

    private final PropertyCertificateManager pcManager = EJBHelper.getInstance().getEjb(PropertyCertificateManager.class);

    @Override
    public String getErrorText(Long itemId) {
        return "Failed to process PropertyCertificate with id: " + itemId;
    }

    @Override
    public PropertyCertificate processItem(Long itemId) throws Exception {
        // Each item gets a new execution context from BatchUtil rather than one shared by the
        // processor.
        pcManager.deletePC(itemId, BatchUtil.createExecutionContext(), true);
        return null;
    }
}

// Stand-in for the core application's property certificate manager.
package cz.talberia.colmanapi.propertycertificate;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;

public interface PropertyCertificateManager {

    /**
     * Deletes the property certificate of that id.
     */
    void deletePC(Long propertyCertificateId, MethodExecutionContext context, boolean outdated);
}

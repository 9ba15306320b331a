// Stand-in for the core application's base of the outside-service callers.
package cz.talberia.colmanejb.esbintegration;

import cz.talberia.colman_default.bom.v02.service.CSServiceResult;
import cz.talberia.colman_default.bom.v02.service.CSServiceStatus;

import hu.appello.webdp.api.exception.ValidationException;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceWrapper<T> {

    private static final Logger logger = LoggerFactory.getLogger(ServiceWrapper.class);

    private final Class<T> serviceClass;

    private final T service;

    public ServiceWrapper(Class<T> serviceClass, T service) {
        this.serviceClass = serviceClass;
        this.service = service;
    }

    /**
     * Starts a new message; the stand-in ports take no header, so its id is only logged.
     */
    protected void setMessageHeader() {
        logger.info("Calling {} with message id {}", serviceClass.getSimpleName(), UUID.randomUUID());
    }

    protected T getService() {
        return service;
    }

    /**
     * Fails unless the status is OK or WRN.
     */
    protected void errorHandling(CSServiceStatus status, String operation) {
        if (status == null || (status.getResult() != CSServiceResult.OK && status.getResult() != CSServiceResult.WRN)) {
            throw new ValidationException(null, null, operation + " failed: " + (status == null ? "no status" : status.getMessage()));
        }
    }
}

// Stand-in for the core application's outside services: the requests they take.
package cz.talberia.colmanejb.esbintegration;

import cz.talberia.colman_default.bom.v02.service.CSServiceResult;
import cz.talberia.colman_default.bom.v02.service.CSServiceStatus;

import hu.appello.webdp.util.ApplicationProperties;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.xml.bind.JAXB;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.text.StrSubstitutor;

public class ServiceRequestFolder {

    /**
     * Keeps a request the service takes (refusal null) as an XML file of its own in the folder of
     * the setting batch.&lt;setting&gt;.
     *
     * @return the answer status: OK, or ERR with the refusal
     */
    public static CSServiceStatus take(String setting, String operation, Object request, String refusal) {
        CSServiceStatus status = new CSServiceStatus();
        status.setResult(refusal == null ? CSServiceResult.OK : CSServiceResult.ERR);
        status.setMessage(refusal);
        if (refusal == null) {
            File folder = new File(StrSubstitutor.replaceSystemProperties(ApplicationProperties.getPrefixedProperty("batch", setting)));
            try {
                FileUtils.forceMkdir(folder);
                JAXB.marshal(request, File.createTempFile(operation + "-", ".xml", folder));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return status;
    }
}

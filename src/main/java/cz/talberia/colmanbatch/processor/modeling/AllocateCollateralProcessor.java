/*
 * Turns a stored pre-processed allocation record, identified by its Long id, into a collateral
 * allocation call and keeps the answer on that record as XML. processItem loads the record with
 * its partner and builds an AllocateCollateralsRequest for that one partner, carrying the record's
 * compute and projection flags. It trims the cluid, calls pdbService, marshals the response with
 * the shared formatted marshaller and saves the record through responseManager. The result goes to
 * the database instead of being returned, so processItem returns null.
 */
package cz.talberia.colmanbatch.processor.modeling;

import com.google.common.collect.Sets;

import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsRequest;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsResponse;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.Client;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.Clients;
import cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.ENAllocateCollateralsDataProjection;
import cz.talberia.colman.model.modeling.ModelingEntity;
import cz.talberia.colman.model.partner.PreProcessedAllocateCollateralsResponse;
import cz.talberia.colmanapi.thread.MethodExecutionContextTreadLocal;
import cz.talberia.colmanbatch.processor.FaultTolerantItemProcessor;
import cz.talberia.colmanejb.modeling.PDBService;
import cz.talberia.colmanejb.modeling.integration.PreProcessedAllocateCollateralsResponseManager;

import hu.appello.webdp.api.businessmethod.MethodExecutionContext;
import hu.appello.webdp.util.EJBHelper;

import java.io.StringWriter;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllocateCollateralProcessor extends FaultTolerantItemProcessor<Long, PreProcessedAllocateCollateralsResponse> {

    private static final Logger logger = LoggerFactory.getLogger(AllocateCollateralProcessor.class);
    private PDBService pdbService;

    private PreProcessedAllocateCollateralsResponseManager responseManager = EJBHelper.getInstance().getEjb(PreProcessedAllocateCollateralsResponseManager.class);

    /**
     * Root element name for the marshalled response: the namespace is the response class name as
     * text and the local part is "response", so the XML root is a response element in that
     * namespace.
     */
    private static final QName RESPONSE_QNAME = new QName("cz.talberia.backendservices.colman.collateralmodellingservice.v02_01.AllocateCollateralsResponse", "response");

    private Marshaller jaxbMarshaller;


    public AllocateCollateralProcessor() {
        pdbService = EJBHelper.getInstance().getEjb(PDBService.class);
        try {
            // One marshaller is built per processor instance and reused for every item; formatted
            // output makes the stored XML indented.
            jaxbMarshaller = JAXBContext.newInstance(AllocateCollateralsResponse.class).createMarshaller();
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        } catch (JAXBException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    @Override
    public PreProcessedAllocateCollateralsResponse processItem(Long item) throws Exception {
        // Read from the thread-local before the service call and passed to pdbService; the save
        // below reads the thread-local again on the same thread.
        MethodExecutionContext methodExecutionContext = MethodExecutionContextTreadLocal.get();

        PreProcessedAllocateCollateralsResponse preProcessedResponse = responseManager.findWithPartner(item);

        AllocateCollateralsRequest request = new AllocateCollateralsRequest();

        Clients clients = new Clients();
        Client client = new Client();
        // The request always holds exactly one client, the partner of the loaded record.
        client.setCluid(preProcessedResponse.getPartner().getCluid());
        clients.getClient().add(client);
        request.setClients(clients);

        request.setComputeLegalStructure(preProcessedResponse.getComputeLegalStructure());
        request.setComputeToBeModel(preProcessedResponse.getComputeToBeModel());
        request.setProposeToBeModel(preProcessedResponse.getProposeToBeModel());
        request.setGenerateCollateralSheetDocument(preProcessedResponse.getGenerateCollateralSheetDocument());
        // Enum valueOf needs the stored projection text to match a constant name exactly; an
        // unknown name throws IllegalArgumentException and null throws NullPointerException, both
        // before any service call.
        request.setDataAttributesProjection(ENAllocateCollateralsDataProjection.valueOf(preProcessedResponse.getDataAttributesProjection()));

        // A new empty set is handed to each service call.
        Set<ModelingEntity> relatedModelings = Sets.newHashSet();

        AllocateCollateralsResponse response = pdbService.service(trimRequest(request), relatedModelings, methodExecutionContext);

        JAXBElement<AllocateCollateralsResponse> root = new JAXBElement<>(RESPONSE_QNAME, AllocateCollateralsResponse.class, response);
        StringWriter xml = new StringWriter();
        jaxbMarshaller.marshal(root, xml);

        preProcessedResponse.setResponse(xml.toString());

        responseManager.save(preProcessedResponse, MethodExecutionContextTreadLocal.get());

        return null;
    }

    /**
     * Strips leading and trailing whitespace from each client cluid in place and returns the same
     * request object, so " 123 " is sent as "123"; a null client list or a null cluid is left as
     * it is.
     */
    private AllocateCollateralsRequest trimRequest(AllocateCollateralsRequest request) {
        Clients clients = request.getClients();
        if (clients != null) {
            List<Client> clientList = clients.getClient();
            if (clientList != null) {
                for (Client client : clientList) {
                    if (client.getCluid() != null) {
                        client.setCluid(client.getCluid().trim());
                    }
                }
            }
        }
        return request;
    }

    @Override
    public String getErrorText(Long item) {
        return null;
    }
}

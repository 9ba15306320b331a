// Stand-in for the core application's client of the KN proxy service.
package cz.talberia.colmanejb.esbintegration.converter;

import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.Fault;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.GetNotificationMessagesRequest;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.GetNotificationMessagesResponse;
import cz.talberia.colman_sknp0001.services.knproxyservice.v02_01.NotificationMessage;

import hu.appello.webdp.util.ApplicationProperties;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.springframework.util.SystemPropertyUtils;

/**
 * The service is not served here: its messages are the *.xml files of the folder
 * batch.watchdog.knInputDir, one notification message a file. A request is answered with the
 * messages of ids above messageIDFrom in ascending order, at most batch.watchdog.knPageSize of them.
 */
public class KNProxyServiceWrapper {

    public GetNotificationMessagesResponse getNotificationMessages(GetNotificationMessagesRequest request) throws Fault {
        String folder = SystemPropertyUtils.resolvePlaceholders(ApplicationProperties.getPrefixedProperty("batch", "watchdog.knInputDir"));
        int pageSize = Integer.parseInt(ApplicationProperties.getPrefixedProperty("batch", "watchdog.knPageSize"));
        long messageIDFrom = request.getFilter().getMessageIDFrom();
        List<NotificationMessage> messages = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(folder), "*.xml")) {
            Unmarshaller unmarshaller = JAXBContext.newInstance(NotificationMessage.class).createUnmarshaller();
            for (Path file : files) {
                NotificationMessage message = (NotificationMessage) unmarshaller.unmarshal(file.toFile());
                if (message.getMessageID() > messageIDFrom) {
                    messages.add(message);
                }
            }
        } catch (IOException | JAXBException e) {
            throw new Fault("Cannot read the notification messages in " + folder, e);
        }
        messages.sort(Comparator.comparingLong(NotificationMessage::getMessageID));
        List<NotificationMessage> page = new ArrayList<>(messages.subList(0, Math.min(pageSize, messages.size())));
        return new GetNotificationMessagesResponse(page, messages.size() <= pageSize);
    }
}

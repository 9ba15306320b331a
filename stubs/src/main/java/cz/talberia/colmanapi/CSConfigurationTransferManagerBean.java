// Stand-in for the core application's configuration import.
package cz.talberia.colmanapi;

import hu.appello.webdp.model.SystemPropertyEntity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The archive is a zip file; every name=value pair of its *.properties entries is stored as a system
 * property.
 */
@Stateless
@Local(CSConfigurationTransferManager.class)
public class CSConfigurationTransferManagerBean implements CSConfigurationTransferManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void processArchive(String fileName) {
        try (ZipInputStream archive = new ZipInputStream(new FileInputStream(fileName))) {
            for (ZipEntry entry = archive.getNextEntry(); entry != null; entry = archive.getNextEntry()) {
                if (entry.getName().endsWith(".properties")) {
                    Properties properties = new Properties();
                    properties.load(archive);
                    for (String name : properties.stringPropertyNames()) {
                        SystemPropertyEntity property = new SystemPropertyEntity();
                        property.setId(name);
                        property.setValue(properties.getProperty(name));
                        em.merge(property);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read configuration archive " + fileName, e);
        }
    }
}

// Stand-in for the core application's configuration import.
package cz.talberia.colmanapi;

public interface CSConfigurationTransferManager {

    /**
     * Imports the configuration archive of that file name.
     */
    void processArchive(String fileName);
}

// Stand-in for the core application's code-table map manager.
package cz.talberia.colmanapi.codetablemap;

public interface CodeTableMapManager {

    /**
     * @return the name that the code of that system has in the code table, or null where it is not mapped
     */
    String getCodeTableItemName(String system, String codeTable, String code);
}

// Stand-in for the core application's code list manager.
package hu.appello.webdp.api.codelist;

import hu.appello.webdp.model.CodeBase;

import java.util.List;

public interface CodeListManager {

    List<CodeBase> getEnumBasedCodeBases();

    /**
     * @return the code base of that code in that module, or null
     */
    CodeBase getCodeBaseByCode(String code, String module);
}

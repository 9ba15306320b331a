// Stand-in for the core application's code list manager.
package hu.appello.webdp.api.codelist;

import hu.appello.webdp.model.CodeBase;
import hu.appello.webdp.model.CodeElement;

import java.util.List;

public interface CodeListManager {

    List<CodeBase> getEnumBasedCodeBases();

    /**
     * @return the code base of that code in that module, or null
     */
    CodeBase getCodeBaseByCode(String code, String module);

    /**
     * @return the element of that code in the code base of that module, or null
     */
    CodeElement getCodeElementByCodeBaseCodeAndCodeElementCode(String codeBase, String code, String module);
}

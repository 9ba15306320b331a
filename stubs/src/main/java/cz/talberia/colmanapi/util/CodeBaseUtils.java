// Stand-in for the core application's code list helpers.
package cz.talberia.colmanapi.util;

import hu.appello.webdp.ejb.core.CrudManager;
import hu.appello.webdp.model.CodeElement;
import hu.appello.webdp.util.EJBHelper;

import java.util.List;
import java.util.Map;

public class CodeBaseUtils {

    /**
     * @return the element of that display name in the code base of that module, or null
     */
    public static CodeElement getCodeElementByCodeBaseCodeAndCodeElementDisplayName(String codeBase, String displayName, String module) {
        List<CodeElement> elements = EJBHelper.getInstance().getEjb(CrudManager.class).runJPQLQuery(
                "SELECT e FROM CodeElement e WHERE e.codeBase.code = :codeBase AND e.codeBase.module = :module AND e.displayName = :displayName",
                CodeElement.class, Map.of("codeBase", codeBase, "module", module, "displayName", displayName));
        return elements.isEmpty() ? null : elements.get(0);
    }
}

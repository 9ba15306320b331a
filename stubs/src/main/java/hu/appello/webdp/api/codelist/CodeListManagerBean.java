// Stand-in for the core application's code list manager.
package hu.appello.webdp.api.codelist;

import hu.appello.webdp.model.CodeBase;
import hu.appello.webdp.model.CodeElement;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CodeListManager.class)
public class CodeListManagerBean implements CodeListManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public List<CodeBase> getEnumBasedCodeBases() {
        return em.createQuery("SELECT c FROM CodeBase c WHERE c.enumBased = true", CodeBase.class).getResultList();
    }

    @Override
    public CodeBase getCodeBaseByCode(String code, String module) {
        List<CodeBase> codeBases = em.createQuery("SELECT c FROM CodeBase c WHERE c.code = :code AND c.module = :module", CodeBase.class)
                .setParameter("code", code).setParameter("module", module).getResultList();
        return codeBases.isEmpty() ? null : codeBases.get(0);
    }

    @Override
    public CodeElement getCodeElementByCodeBaseCodeAndCodeElementCode(String codeBase, String code, String module) {
        return em.createQuery("SELECT e FROM CodeElement e WHERE e.codeBase.code = :codeBase AND e.codeBase.module = :module AND e.code = :code",
                CodeElement.class).setParameter("codeBase", codeBase).setParameter("module", module).setParameter("code", code)
                .getResultStream().findFirst().orElse(null);
    }
}

// Stand-in for the core application's code-table map manager.
package cz.talberia.colmanapi.codetablemap;

import cz.talberia.colman.model.codetablemap.CodeTableMapItem;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Reads the map from the table CMS_CODE_TABLE_MAP (sourceSystem, codeTable, code, name).
 */
@Stateless
@Local(CodeTableMapManager.class)
public class CodeTableMapManagerBean implements CodeTableMapManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public String getCodeTableItemName(String system, String codeTable, String code) {
        List<CodeTableMapItem> items = em.createQuery("SELECT i FROM CodeTableMapItem i WHERE i.sourceSystem = :system AND i.codeTable = :codeTable AND i.code = :code",
                CodeTableMapItem.class).setParameter("system", system).setParameter("codeTable", codeTable).setParameter("code", code).getResultList();
        return items.isEmpty() ? null : items.get(0).getName();
    }
}

// Stand-in for the core application's document manager.
package cz.talberia.colmanapi.documents;

import cz.talberia.colman.model.documents.Document;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
@Local(CSDocumentManager.class)
public class CSDocumentManagerBean implements CSDocumentManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public Document getDocument(String duid) {
        return em.createQuery("SELECT d FROM Document d WHERE d.duid = :duid", Document.class).setParameter("duid", duid)
                .getResultStream().findFirst().orElse(null);
    }
}

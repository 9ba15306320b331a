package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import java.util.List;

import org.hibernate.Query;

/**
 * Interface pro třídu, která dle vstupních parametrů filtruje id entit pro EntityIdListReader.
 */
public interface IdListFilter {

    /**
     * Vrácí hibernate query
     */
    <E extends AuditedEntity<?>> Query getHibernateQuery();

    /**
     * Inicializace scrollable cursoru
     */
    void open();

    /**
     * Vrátí seznam id entit
     * 
     * @return seznam id entit nebo null (v případě, že byl celý scrollable cursor spotřebován)
     */
    List<Long> scroll();

    /**
     * Zavírání scrollable cursoru po doběhnutí plnení
     */
    void close();
}

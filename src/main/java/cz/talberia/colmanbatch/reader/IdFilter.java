package cz.talberia.colmanbatch.reader;

import hu.appello.webdp.model.common.AuditedEntity;

import org.hibernate.Query;

/**
 * Interface pro třídu, která dle vstupních parametrů filtruje id entit pro EntityIdReader.
 */
public interface IdFilter {

    /**
     * Vrácí hibernate query
     */
    <E extends AuditedEntity<?>> Query getHibernateQuery();

    /**
     * Inicializace scrollable cursoru
     */
    void open();

    /**
     * Vrátí id
     * 
     * @return id entity nebo null (v případě, že byl celý scrollable cursor spotřebován)
     */
    Long scroll();

    /**
     * Zavírání scrollable cursoru po doběhnutí plnení
     */
    void close();

}

// Stand-in for the core application's code-table map: the name of a source system's code in a code table.
package cz.talberia.colman.model.codetablemap;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CODE_TABLE_MAP")
public class CodeTableMapItem extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    private String sourceSystem;

    private String codeTable;

    private String code;

    private String name;

    public String getName() {
        return name;
    }
}

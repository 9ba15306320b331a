// Stand-in for the core application's loan and collateral service client's note.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Note {

    private String note;

    public void setNote(String note) {
        this.note = note;
    }
}

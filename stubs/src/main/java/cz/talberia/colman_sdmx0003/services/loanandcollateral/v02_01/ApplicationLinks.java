// Stand-in for the core application's loan and collateral service client's application link list.
package cz.talberia.colman_sdmx0003.services.loanandcollateral.v02_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ApplicationLinks {

    private List<ApplicationLink> applicationLink;

    public List<ApplicationLink> getApplicationLink() {
        if (applicationLink == null) {
            applicationLink = new ArrayList<>();
        }
        return applicationLink;
    }
}

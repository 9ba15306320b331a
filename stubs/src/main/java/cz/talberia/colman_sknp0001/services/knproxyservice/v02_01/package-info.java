// Stand-in for the core application's client of the KN proxy service: its JAXB binding by fields.
@XmlAccessorType(XmlAccessType.FIELD)
package cz.talberia.colman_sknp0001.services.knproxyservice.v02_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

// Stand-in for the core application's simplified evidence of a watchdog lot.
package cz.talberia.colman.model.watchdog;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_WD_LOT_SIMPLIFIED_EVIDENCE")
public class WatchdogLotSimplifiedEvidence extends WatchdogBaseEntity {

    private static final long serialVersionUID = 1L;

    private String originalCadastreTerritory;

    private String lotPart;

    private String cadastreLotOrigin;

    @ManyToOne
    private WatchdogLot lot;

    @ManyToOne
    private WatchdogLotIdent lotIdent;

    public void setOriginalCadastreTerritory(String originalCadastreTerritory) {
        this.originalCadastreTerritory = originalCadastreTerritory;
    }

    public void setLotPart(String lotPart) {
        this.lotPart = lotPart;
    }

    public void setCadastreLotOrigin(String cadastreLotOrigin) {
        this.cadastreLotOrigin = cadastreLotOrigin;
    }

    public void setLot(WatchdogLot lot) {
        this.lot = lot;
    }

    public void setLotIdent(WatchdogLotIdent lotIdent) {
        this.lotIdent = lotIdent;
    }
}

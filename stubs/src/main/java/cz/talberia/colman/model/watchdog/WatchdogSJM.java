// Stand-in for the core application's watchdog community property of spouses (SJM).
package cz.talberia.colman.model.watchdog;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class WatchdogSJM extends WatchdogPartner {

    private static final long serialVersionUID = 1L;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogPerson spouse1;

    @ManyToOne(cascade = CascadeType.ALL)
    private WatchdogPerson spouse2;

    public void setSpouse1(WatchdogPerson spouse1) {
        this.spouse1 = spouse1;
    }

    public void setSpouse2(WatchdogPerson spouse2) {
        this.spouse2 = spouse2;
    }

    public WatchdogPerson getSpouse1() {
        return spouse1;
    }

    public WatchdogPerson getSpouse2() {
        return spouse2;
    }
}

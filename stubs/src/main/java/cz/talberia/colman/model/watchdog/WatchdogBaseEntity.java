// Stand-in for the core application's base of the watchdog (cadastre monitoring) entities.
package cz.talberia.colman.model.watchdog;

import cz.talberia.colman.model.CSDynamicBaseEntity;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class WatchdogBaseEntity extends CSDynamicBaseEntity {

    private static final long serialVersionUID = 1L;
}

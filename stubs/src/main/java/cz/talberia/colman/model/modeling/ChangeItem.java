// Stand-in for the core application's modelled change, with the changes that follow from it.
package cz.talberia.colman.model.modeling;

import hu.appello.webdp.model.common.GeneratedIdEntity;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "CMS_CHANGE_ITEM")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class ChangeItem extends GeneratedIdEntity {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    private ChangeItem parentChangeItem;

    @ManyToOne
    private ChangeItem synchParentChangeItem;

    @OneToMany(mappedBy = "parentChangeItem")
    private Set<ChangeItem> childChangeItems;

    @OneToMany(mappedBy = "synchParentChangeItem")
    private Set<ChangeItem> synchChildChangeItems;

    public Set<ChangeItem> getChildChangeItems() {
        return childChangeItems;
    }

    public Set<ChangeItem> getSynchChildChangeItems() {
        return synchChildChangeItems;
    }
}

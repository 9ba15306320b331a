// Stand-in for the core application's allocation cluster manager.
package cz.talberia.colmanapi.allocation;

import org.hibernate.Hibernate;
import cz.talberia.colman.model.loan.BasicLoan;
import cz.talberia.colman.model.allocation.AllocationCluster;
import cz.talberia.colman.model.collateralsandassets.LoanCollateralLink;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * A cluster is a connected part of the graph whose nodes are loans and collaterals and whose edges
 * are the loan-collateral links; every link gets the cluster it belongs to.
 */
@Stateless
@Local(AllocationClusterManager.class)
public class AllocationClusterManagerBean implements AllocationClusterManager {

    @PersistenceContext(unitName = "cscoll")
    private EntityManager em;

    @Override
    public void defineAllClusters() {
        List<LoanCollateralLink> links = em.createQuery("SELECT l FROM LoanCollateralLink l", LoanCollateralLink.class).getResultList();
        Map<String, String> parents = new HashMap<>();
        for (LoanCollateralLink link : links) {
            parents.put(root(parents, "L" + link.getLoan().getId()), root(parents, "C" + link.getCollateral().getId()));
        }
        for (LoanCollateralLink link : links) {
            link.setAllocationCluster(null);
        }
        em.flush();
        em.createQuery("UPDATE BasicLoan l SET l.allocationCluster = NULL").executeUpdate();
        em.createQuery("UPDATE CollateralAsset a SET a.allocationCluster = NULL").executeUpdate();
        em.createQuery("DELETE FROM AllocationCluster").executeUpdate();
        Map<String, AllocationCluster> clusters = new HashMap<>();
        for (LoanCollateralLink link : links) {
            link.setAllocationCluster(clusters.computeIfAbsent(root(parents, "L" + link.getLoan().getId()), r -> {
                AllocationCluster cluster = new AllocationCluster();
                em.persist(cluster);
                return cluster;
            }));
        }
    }

    private String root(Map<String, String> parents, String node) {
        String parent = parents.getOrDefault(node, node);
        return parent.equals(node) ? node : root(parents, parent);
    }

    @Override
    public void refreshClusters() {
        List<LoanCollateralLink> links = em.createQuery("SELECT l FROM LoanCollateralLink l WHERE (l.deleted IS NULL OR l.deleted = 0) "
                + "AND l.collateral.collateralAsset IS NOT NULL", LoanCollateralLink.class).getResultList();
        Map<String, String> parents = new HashMap<>();
        for (LoanCollateralLink link : links) {
            parents.put(root(parents, "L" + link.getLoan().getId()), root(parents, "A" + link.getCollateral().getCollateralAsset().getId()));
        }
        Map<String, AllocationCluster> clusters = new HashMap<>();
        for (LoanCollateralLink link : links) {
            AllocationCluster existing = link.getLoan().getAllocationCluster() != null ? link.getLoan().getAllocationCluster()
                    : link.getCollateral().getCollateralAsset().getAllocationCluster();
            if (existing != null) {
                clusters.putIfAbsent(root(parents, "L" + link.getLoan().getId()), existing);
            }
        }
        for (LoanCollateralLink link : links) {
            AllocationCluster cluster = clusters.computeIfAbsent(root(parents, "L" + link.getLoan().getId()), r -> {
                AllocationCluster created = new AllocationCluster();
                em.persist(created);
                return created;
            });
            link.setAllocationCluster(cluster);
            link.getLoan().setAllocationCluster(cluster);
            link.getCollateral().getCollateralAsset().setAllocationCluster(cluster);
        }
    }

    @Override
    public void refreshUnsecuredLoans() {
        for (BasicLoan loan : em.createQuery("SELECT l FROM BasicLoan l WHERE l.allocationCluster IS NULL AND l.state <> 'Terminated'", BasicLoan.class)
                .getResultList()) {
            AllocationCluster cluster = new AllocationCluster();
            em.persist(cluster);
            loan.setAllocationCluster(cluster);
        }
    }

    @Override
    public AllocationCluster loadCluster(Long clusterId) {
        AllocationCluster cluster = em.find(AllocationCluster.class, clusterId);
        Hibernate.initialize(cluster.getLoans());
        Hibernate.initialize(cluster.getCollateralAssets());
        return cluster;
    }
}

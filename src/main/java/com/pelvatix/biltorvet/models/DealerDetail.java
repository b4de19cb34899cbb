/*
 * Groups one Dealer with a list of DealerBranche entries. The list starts empty rather than null,
 * getDealerBranches hands back that same list so callers can add to it directly, and
 * setDealerBranches replaces it, null included.
 */
package com.pelvatix.biltorvet.models;

import java.util.ArrayList;
import java.util.List;

public class DealerDetail {
    private Dealer Dealer;
    private List<DealerBranche> DealerBranches = new ArrayList<>();

    public com.pelvatix.biltorvet.models.Dealer getDealer() {
        return Dealer;
    }

    public List<DealerBranche> getDealerBranches() {
        return DealerBranches;
    }

    public void setDealer(com.pelvatix.biltorvet.models.Dealer dealer) {
        Dealer = dealer;
    }

    public void setDealerBranches(List<DealerBranche> dealerBranches) {
        DealerBranches = dealerBranches;
    }
}

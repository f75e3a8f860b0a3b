/*
 * Declares only a serialization version, so an instance carries no data and serializes with no
 * field values.
 */
package vj.satyam.investments.model;

import java.io.Serializable;

/**
 * Item type of ViewPortfolioReport's portFolioDetailsItems list, which that screen declares but
 * never fills or reads; no other code in the app uses it. It therefore has no fields yet: add them
 * here when a screen starts building the detailed portfolio rows.
 */
public class PortFolioDetailsItems implements Serializable {
    private static final long serialVersionUID = 1L;
}

package vj.satyam.investments.adapter;

/**
 * Type of ViewPortfolioReport's portfolioDetailsAdapter field, which that screen declares but never
 * creates or uses (its detail report goes through PortfolioReportAdapter); no other code in the app
 * uses it, and its item type PortFolioDetailsItems has no fields. It therefore has no members yet:
 * make it a BaseAdapter over PortFolioDetailsItems when a screen starts listing detailed rows.
 */
public class PortfolioDetailsAdapter {
}

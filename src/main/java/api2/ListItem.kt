package api2

/**
 * A row of the offers lists (AllOffersAdapter, AllSocialOffersAdapter): offers, offer sections,
 * header cells and offerwall/survey tiles all are one.
 */
interface ListItem

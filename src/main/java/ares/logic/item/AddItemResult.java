/*
 * Closed set of result codes for adding an item: SUCC plus six other outcomes.
 */
package ares.logic.item;

public enum AddItemResult {

    SUCC,

    FULL,

    MAX_OWN_NUM,

    BIND_ITEM,
    
    POS_NOT_AVAILABLE,
    
    TIMEOUT_CANNOT_TRADE,

    CODE_EXCEPTION,

}

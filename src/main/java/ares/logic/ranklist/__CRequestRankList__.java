/*
 * No-member abstract extension of xio.Protocol for use inside this package.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __CRequestRankList__ extends Protocol {
}

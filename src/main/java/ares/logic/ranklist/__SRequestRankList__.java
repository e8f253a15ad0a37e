/*
 * Abstract package-private xio.Protocol subclass that adds nothing.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __SRequestRankList__ extends Protocol {
}

/*
 * Empty abstract subclass of xio.Protocol, kept package-private.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __CRequestRankFactionData__ extends Protocol {
}

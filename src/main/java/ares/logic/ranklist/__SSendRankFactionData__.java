/*
 * Empty abstract base that SSendRankFactionData extends to become an xio.Protocol.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __SSendRankFactionData__ extends Protocol {
}

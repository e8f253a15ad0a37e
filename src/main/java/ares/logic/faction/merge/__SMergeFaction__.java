/*
 * Abstract protocol base that SMergeFaction extends to inherit Protocol behaviour.
 */
package ares.logic.faction.merge;

import xio.Protocol;

abstract class __SMergeFaction__ extends Protocol {
}

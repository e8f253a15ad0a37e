/*
 * Package-private abstract base with no members, extending xio Protocol unchanged.
 */
package ares.logic.faction.construction;

import xio.Protocol;

abstract class __CUpgradeFaction__ extends Protocol { }

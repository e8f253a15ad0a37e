/*
 * Member-less abstract base through which SUpgradeFaction extends xio Protocol.
 */
package ares.logic.faction.construction;

import xio.Protocol;

abstract class __SUpgradeFaction__ extends Protocol { }

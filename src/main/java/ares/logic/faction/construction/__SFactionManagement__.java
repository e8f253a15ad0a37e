/*
 * Member-less abstract base through which SFactionManagement extends xio Protocol.
 */
package ares.logic.faction.construction;

import xio.Protocol;

abstract class __SFactionManagement__ extends Protocol { }

/*
 * Extends xio Protocol and declares nothing itself; an abstract base.
 */
package ares.logic.faction.contribute;

import xio.Protocol;

abstract class __CHelpFactionContribute__ extends Protocol
{
}

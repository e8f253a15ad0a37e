/*
 * Empty abstract Protocol subclass, visible only inside this package.
 */
package ares.logic.activity.faction.territorybattle;

import xio.Protocol;

abstract class __STerritoryEndTime__ extends Protocol {}

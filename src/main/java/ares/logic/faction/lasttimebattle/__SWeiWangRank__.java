/*
 * Empty abstract base extending xio Protocol with no members of its own.
 */
package ares.logic.faction.lasttimebattle;

import xio.Protocol;

abstract class __SWeiWangRank__ extends Protocol { }

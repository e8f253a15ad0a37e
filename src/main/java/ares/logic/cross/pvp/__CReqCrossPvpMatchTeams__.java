/*
 * Empty abstract base that makes this message an xio Protocol.
 */
package ares.logic.cross.pvp;

import xio.Protocol;

abstract class __CReqCrossPvpMatchTeams__ extends Protocol { }

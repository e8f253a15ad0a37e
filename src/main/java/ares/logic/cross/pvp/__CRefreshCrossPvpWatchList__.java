/*
 * Empty package-private base that gives this message the xio Protocol type.
 */
package ares.logic.cross.pvp;

import xio.Protocol;

abstract class __CRefreshCrossPvpWatchList__ extends Protocol { }

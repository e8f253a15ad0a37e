/*
 * Empty package-private base linking this message to xio Protocol.
 */
package ares.logic.cross.pvp;

import xio.Protocol;

abstract class __SCrossPvpChampionRoles__ extends Protocol { }

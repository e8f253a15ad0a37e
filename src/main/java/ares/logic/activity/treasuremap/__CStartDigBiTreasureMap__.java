/*
 * Empty package-private abstract subclass of xio Protocol, declaring no members.
 */
package ares.logic.activity.treasuremap;

import xio.Protocol;

abstract class __CStartDigBiTreasureMap__ extends Protocol {}

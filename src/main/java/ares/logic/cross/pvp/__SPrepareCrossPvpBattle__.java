/*
 * Empty abstract base linking this message to xio Protocol behaviour.
 */
package ares.logic.cross.pvp;

import xio.Protocol;

abstract class __SPrepareCrossPvpBattle__ extends Protocol { }

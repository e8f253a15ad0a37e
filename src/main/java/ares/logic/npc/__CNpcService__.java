/*
 * Empty abstract Protocol subclass; package-private, with no members of its own.
 */
package ares.logic.npc;

import xio.Protocol;

abstract class __CNpcService__ extends Protocol { }

/*
 * Declares an empty abstract subclass of xio.Protocol, package-private, with no members.
 */
package ares.logic.faction;

import xio.Protocol;

@SuppressWarnings("unchecked")
abstract class __SExchangeGlodBar__ extends Protocol { }

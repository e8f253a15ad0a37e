/*
 * Package-private abstract class extending xio.Protocol; it adds no fields or methods.
 */
package ares.logic.faction;

import xio.Protocol;

@SuppressWarnings("unchecked")
abstract class __SStolenFactionOpen__ extends Protocol { }

/*
 * Package-private abstract base extending xio Protocol, declaring no members.
 */
package ares.logic.faction.animal;

import xio.Protocol;

abstract class __CFactionAnimalInfo__ extends Protocol {}

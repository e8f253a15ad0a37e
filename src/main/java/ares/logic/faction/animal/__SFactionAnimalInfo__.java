/*
 * Abstract base linking SFactionAnimalInfo to the xio Protocol type.
 */
package ares.logic.faction.animal;

import xio.Protocol;

abstract class __SFactionAnimalInfo__ extends Protocol {}

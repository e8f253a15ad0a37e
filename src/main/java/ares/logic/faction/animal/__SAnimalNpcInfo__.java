/*
 * Abstract base linking SAnimalNpcInfo to the xio Protocol type.
 */
package ares.logic.faction.animal;

import xio.Protocol;

abstract class __SAnimalNpcInfo__ extends Protocol {}

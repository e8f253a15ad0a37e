/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.logic.pet.petdefendstar;

import xio.Protocol;

abstract class __CAddPetDefendStar__ extends Protocol { 
}

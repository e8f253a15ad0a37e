/*
 * Empty abstract Protocol base that SPetSoulUpdate extends.
 */
package ares.logic.pet.petsoul;

import xio.Protocol;

abstract class __SPetSoulUpdate__ extends Protocol {

}

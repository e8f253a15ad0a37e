/*
 * Empty abstract Protocol base that SPetElementUpdate extends.
 */
package ares.logic.pet.petsoul;

import xio.Protocol;

abstract class __SPetElementUpdate__ extends Protocol {

}

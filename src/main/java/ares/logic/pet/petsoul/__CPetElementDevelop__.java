/*
 * Declares an empty package-private abstract subclass of xio.Protocol.
 */
package ares.logic.pet.petsoul;

import xio.Protocol;

abstract class __CPetElementDevelop__ extends Protocol {

}

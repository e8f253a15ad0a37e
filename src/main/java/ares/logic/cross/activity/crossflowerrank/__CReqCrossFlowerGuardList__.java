/*
 * Abstract Protocol subclass that declares no members of its own.
 */
package ares.logic.cross.activity.crossflowerrank;

import xio.Protocol;

abstract class __CReqCrossFlowerGuardList__ extends Protocol {
}

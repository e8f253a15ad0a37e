/*
 * Memberless abstract Protocol base; SCrossFlowerGuardList extends it and supplies all fields and
 * coding.
 */
package ares.logic.cross.activity.crossflowerrank;

import xio.Protocol;

abstract class __SCrossFlowerGuardList__ extends Protocol {
}

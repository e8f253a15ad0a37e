/*
 * Package-private abstract parent of SDrawGiftBox, extending xio.Protocol with no members.
 */
package ares.logic.activity.activelist;

import xio.Protocol;

abstract class __SDrawGiftBox__ extends Protocol {
}

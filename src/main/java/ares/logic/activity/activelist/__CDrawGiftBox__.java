/*
 * Package-private abstract base extending xio.Protocol; it adds no members of its own.
 */
package ares.logic.activity.activelist;

import xio.Protocol;

abstract class __CDrawGiftBox__ extends Protocol {
}

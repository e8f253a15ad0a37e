/*
 * Package-private abstract base that makes SAvatarFrameInfo an xio Protocol.
 */
package ares.logic.item.avatarframe;

import xio.Protocol;

abstract class __SAvatarFrameInfo__ extends Protocol {
}

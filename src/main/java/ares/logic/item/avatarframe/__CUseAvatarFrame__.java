/*
 * Package-private abstract base that makes CUseAvatarFrame an xio Protocol.
 */
package ares.logic.item.avatarframe;

import xio.Protocol;

abstract class __CUseAvatarFrame__ extends Protocol {
}

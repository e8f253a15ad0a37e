/*
 * Package-private abstract base that makes SUseAvatarFrame an xio Protocol.
 */
package ares.logic.item.avatarframe;

import xio.Protocol;

abstract class __SUseAvatarFrame__ extends Protocol {
}

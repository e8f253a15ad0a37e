/*
 * Package-private abstract base that ties GetLinkPeer to the xio Protocol type and adds no members
 * of its own.
 */
package gnet.link;

import xio.Protocol;

abstract class __GetLinkPeer__ extends Protocol {
}

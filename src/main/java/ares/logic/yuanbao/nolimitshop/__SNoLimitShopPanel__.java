/*
 * Abstract protocol base with no members of its own; subclasses inherit behaviour from
 * xio.Protocol.
 */
package ares.logic.yuanbao.nolimitshop;

import xio.Protocol;

abstract class __SNoLimitShopPanel__ extends Protocol
{
}

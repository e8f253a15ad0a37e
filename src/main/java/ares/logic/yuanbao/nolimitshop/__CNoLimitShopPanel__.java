/*
 * Abstract base for the shop panel request protocol; it adds nothing to Protocol.
 */
package ares.logic.yuanbao.nolimitshop;

import xio.Protocol;

abstract
class __CNoLimitShopPanel__ extends Protocol {

}

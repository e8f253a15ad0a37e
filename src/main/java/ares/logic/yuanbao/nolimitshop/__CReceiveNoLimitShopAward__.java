/*
 * Abstract base for the award claim protocol; it adds nothing to Protocol.
 */
package ares.logic.yuanbao.nolimitshop;

import xio.Protocol;

abstract
class __CReceiveNoLimitShopAward__ extends Protocol {

}

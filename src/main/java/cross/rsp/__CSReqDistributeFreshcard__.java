/*
 * Package-private abstract xio Protocol subclass with no added fields or methods.
 */
package cross.rsp;

import xio.Protocol;

abstract class __CSReqDistributeFreshcard__ extends Protocol {
}

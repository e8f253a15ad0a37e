/*
 * Empty abstract base that SReqDistributeFreshcard extends; adds nothing to xio Protocol.
 */
package cross.rsp;

import xio.Protocol;

abstract class __SReqDistributeFreshcard__ extends Protocol {
}

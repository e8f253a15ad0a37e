/*
 * Empty package-private base letting SCrossPvpRefreshActivityInfo extend xio Protocol.
 */
package cross.rsp.pvp;

import xio.Protocol;

abstract class __SCrossPvpRefreshActivityInfo__ extends Protocol {
}

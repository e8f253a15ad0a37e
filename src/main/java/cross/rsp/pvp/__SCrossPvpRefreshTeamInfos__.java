/*
 * Empty package-private base letting SCrossPvpRefreshTeamInfos extend xio Protocol.
 */
package cross.rsp.pvp;

import xio.Protocol;

abstract class __SCrossPvpRefreshTeamInfos__ extends Protocol {
}

/*
 * Empty package-private abstract base for SBroadcastRankInfo, extending Protocol.
 */
package cross.rsp.rank;

import xio.Protocol;

abstract class __SBroadcastRankInfo__ extends Protocol 
{ 
}

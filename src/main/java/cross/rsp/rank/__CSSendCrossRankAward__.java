/*
 * Empty package-private abstract base for CSSendCrossRankAward, extending Protocol.
 */
package cross.rsp.rank;

import xio.Protocol;

abstract class __CSSendCrossRankAward__ extends Protocol 
{ 
}

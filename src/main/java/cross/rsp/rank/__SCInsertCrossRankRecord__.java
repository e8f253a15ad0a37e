/*
 * Empty package-private abstract base for SCInsertCrossRankRecord, extending Protocol.
 */
package cross.rsp.rank;

import xio.Protocol;

abstract class __SCInsertCrossRankRecord__ extends Protocol 
{ 
}

/*
 * Empty package-private abstract class extending Protocol, adding no members.
 */
package cross.rsp.rank;

import xio.Protocol;

abstract class __SBroadcastRemoveSchoolRankInfo__ extends Protocol 
{ 
}

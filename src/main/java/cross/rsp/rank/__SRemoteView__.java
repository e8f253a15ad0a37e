/*
 * Empty package-private abstract base for SRemoteView, extending xio Protocol.
 */
package cross.rsp.rank;

import xio.Protocol;

abstract class __SRemoteView__ extends Protocol 
{ 
}

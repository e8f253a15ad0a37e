/*
 * Empty package-private abstract base for CSRemoteView, extending xio Protocol.
 */
package cross.rsp.rank;

import xio.Protocol;

abstract class __CSRemoteView__ extends Protocol 
{ 
}

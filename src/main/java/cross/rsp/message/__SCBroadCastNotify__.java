/*
 * Empty abstract link between SCBroadCastNotify and xio.Protocol, adding no members of its own.
 */
package cross.rsp.message;

import xio.Protocol;

abstract class __SCBroadCastNotify__ extends Protocol
{
}

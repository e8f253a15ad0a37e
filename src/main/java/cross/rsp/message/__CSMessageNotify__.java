/*
 * Empty abstract link between CSMessageNotify and xio.Protocol, adding no members of its own.
 */
package cross.rsp.message;

import xio.Protocol;

abstract class __CSMessageNotify__ extends Protocol
{
}

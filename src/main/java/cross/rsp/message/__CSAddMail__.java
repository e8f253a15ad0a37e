/*
 * Empty abstract link between CSAddMail and xio.Protocol, adding no members of its own.
 */
package cross.rsp.message;

import xio.Protocol;

abstract class __CSAddMail__ extends Protocol
{
}

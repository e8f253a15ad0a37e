/*
 * Empty abstract link between CSHoldRoleMsg and xio.Protocol, adding no members of its own.
 */
package cross.rsp.message;

import xio.Protocol;

abstract class __CSHoldRoleMsg__ extends Protocol
{
}

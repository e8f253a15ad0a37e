/*
 * Empty package-private abstract subclass of xio.Protocol that adds no members.
 */
package cross.rsp.login;

import xio.Protocol;

abstract class __SRegisterRole__ extends Protocol
{
}

/*
 * Empty abstract subclass of xio.Protocol, package-private, with no own members.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __CReqQieCuo__ extends Protocol
{
}

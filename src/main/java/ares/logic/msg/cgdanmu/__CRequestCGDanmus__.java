/*
 * Empty package-private abstract base for CRequestCGDanmus; all behaviour comes from xio.Protocol.
 */
package ares.logic.msg.cgdanmu;

import xio.Protocol;

abstract class __CRequestCGDanmus__ extends Protocol
{
}

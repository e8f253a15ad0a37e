/*
 * Empty package-private abstract base for SReceiveSelfDanmu; all behaviour comes from
 * xio.Protocol.
 */
package ares.logic.msg.cgdanmu;

import xio.Protocol;

abstract class __SReceiveSelfDanmu__ extends Protocol
{
}

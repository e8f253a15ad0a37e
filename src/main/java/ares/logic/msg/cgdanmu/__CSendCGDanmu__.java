/*
 * Empty package-private abstract base for CSendCGDanmu; all behaviour comes from xio.Protocol.
 */
package ares.logic.msg.cgdanmu;

import xio.Protocol;

abstract class __CSendCGDanmu__ extends Protocol
{
}

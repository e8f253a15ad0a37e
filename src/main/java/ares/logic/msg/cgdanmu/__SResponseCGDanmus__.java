/*
 * Empty package-private abstract base for SResponseCGDanmus; all behaviour comes from
 * xio.Protocol.
 */
package ares.logic.msg.cgdanmu;

import xio.Protocol;

abstract class __SResponseCGDanmus__ extends Protocol
{
}

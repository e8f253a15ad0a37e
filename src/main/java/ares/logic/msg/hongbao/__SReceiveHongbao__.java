/*
 * Empty abstract base that SReceiveHongbao extends, inheriting from xio.Protocol.
 */
package ares.logic.msg.hongbao;

import xio.Protocol;

abstract class __SReceiveHongbao__ extends Protocol
{
}

/*
 * Empty abstract base that SReceiveHongbaoHistory extends, inheriting from xio.Protocol.
 */
package ares.logic.msg.hongbao;

import xio.Protocol;

abstract class __SReceiveHongbaoHistory__ extends Protocol
{
}

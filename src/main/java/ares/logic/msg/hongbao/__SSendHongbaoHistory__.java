/*
 * Empty abstract base that SSendHongbaoHistory extends, inheriting from xio.Protocol.
 */
package ares.logic.msg.hongbao;

import xio.Protocol;

abstract class __SSendHongbaoHistory__ extends Protocol
{
}

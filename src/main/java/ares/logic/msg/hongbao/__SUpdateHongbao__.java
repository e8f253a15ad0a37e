/*
 * Empty abstract base that SUpdateHongbao extends, inheriting from xio.Protocol.
 */
package ares.logic.msg.hongbao;

import xio.Protocol;

abstract class __SUpdateHongbao__ extends Protocol
{
}

/*
 * Empty abstract base that SHongbaoPanel extends to become an xio.Protocol.
 */
package ares.logic.msg.hongbao;

import xio.Protocol;

abstract class __SHongbaoPanel__ extends Protocol
{
}

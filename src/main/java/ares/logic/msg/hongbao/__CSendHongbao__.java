/*
 * Empty abstract layer between xio.Protocol and its message subclass here.
 */
package ares.logic.msg.hongbao;

import xio.Protocol;

abstract class __CSendHongbao__ extends Protocol
{
}

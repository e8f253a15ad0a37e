/*
 * Abstract protocol base with no members; all behaviour comes from xio.Protocol.
 */
package ares.logic.yuanbao.petlimitsell;

import xio.Protocol;

abstract class __COpenPetLimit__ extends Protocol
{
}

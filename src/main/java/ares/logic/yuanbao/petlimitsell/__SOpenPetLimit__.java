/*
 * Abstract protocol base that SOpenPetLimit extends; it declares no members itself.
 */
package ares.logic.yuanbao.petlimitsell;

import xio.Protocol;

abstract class __SOpenPetLimit__ extends Protocol
{
}

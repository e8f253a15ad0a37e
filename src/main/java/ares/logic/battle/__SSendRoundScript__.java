/*
 * Abstract protocol base in the battle package that adds no members.
 */
package ares.logic.battle;

import xio.Protocol;

abstract class __SSendRoundScript__ extends Protocol
{
}

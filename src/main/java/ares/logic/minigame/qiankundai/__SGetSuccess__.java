/*
 * Empty package-private abstract class that only extends Protocol and adds no members.
 */
package ares.logic.minigame.qiankundai;

import xio.Protocol;

abstract class __SGetSuccess__ extends Protocol
{
}

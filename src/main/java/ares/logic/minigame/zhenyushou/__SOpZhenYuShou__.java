/*
 * Server-to-client protocol base for an equipped-slot operation; op 1 means unequip.
 */
package ares.logic.minigame.zhenyushou;

import xio.Protocol;

abstract class __SOpZhenYuShou__ extends Protocol { }
//op为1 代表卸下

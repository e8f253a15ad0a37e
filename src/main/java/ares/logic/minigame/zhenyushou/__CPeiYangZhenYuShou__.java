package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**  添加培养栏信息
 *   int pos
 *   ItemId itemid
 *   boolean hasskill 是否有技能
 */
abstract class __CPeiYangZhenYuShou__ extends Protocol { }

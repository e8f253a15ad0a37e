package ares.logic.minigame.zhenyushou;

import xio.Protocol;

/**  添加培养栏信息
 *   int pos
 *   PeiYangInfo peiyanginfo
 */
abstract class __SPeiYangZhenYuShou__ extends Protocol { }

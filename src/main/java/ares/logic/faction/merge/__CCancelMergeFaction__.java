package ares.logic.faction.merge;

import xio.Protocol;

// 取消合并
abstract class __CCancelMergeFaction__ extends Protocol {
}

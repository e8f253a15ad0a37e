package ares.logic.faction.merge;

import xio.Protocol;

// 请求合并帮派界面选择帮派
abstract class __CClickMergeFaction__ extends Protocol {
}

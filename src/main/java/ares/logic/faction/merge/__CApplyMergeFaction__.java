package ares.logic.faction.merge;

import xio.Protocol;

// 帮派请求合并
abstract class __CApplyMergeFaction__ extends Protocol {
}

package ares.logic.faction.merge;

import xio.Protocol;

// 同意被并帮请求
abstract class __CAcceptMergeFaction__ extends Protocol {
}

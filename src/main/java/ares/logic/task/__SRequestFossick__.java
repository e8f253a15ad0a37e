package ares.logic.task;

import xio.Protocol;

// 请求寻宝
abstract class __SRequestFossick__ extends Protocol {
}
